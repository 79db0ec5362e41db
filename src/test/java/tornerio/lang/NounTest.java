/*
 * Checks how Noun.getKind classifies a word: the game master's name, a colour, a group, a role, a
 * death kind, a player from the game master's name set, or NONE.
 */
package tornerio.lang;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

import tornerio.info.GameMaster;

public class NounTest {
	GameMaster gm = GameMaster.getInstance();

	@Test
	public void classifiesWords() {
		// WOLF is in the name set but is still classified GROUP, so the group check comes before
		// player names.
		gm.setNameSet(new HashSet<String>(Arrays.asList("Alice", "WOLF")));
		assertEquals(Noun.GAMEMASTER, Noun.getKind(gm.getName()));
		assertEquals(Noun.COLOUR, Noun.getKind("PANDA"));
		assertEquals(Noun.GROUP, Noun.getKind("WOLF"));
		assertEquals(Noun.ROLE, Noun.getKind("SEER"));
		assertEquals(Noun.DEAD, Noun.getKind("MELTING"));
		assertEquals(Noun.PLAYER, Noun.getKind("Alice"));
		assertEquals(Noun.NONE, Noun.getKind("Bob"));
		assertEquals(Noun.NONE, Noun.getKind("白"));
	}

	@Test
	public void noNameSetMeansNoPlayers() {
		// With no name set, a player name gives NONE and does not throw.
		gm.setNameSet(null);
		assertEquals(Noun.NONE, Noun.getKind("Alice"));
	}
}
