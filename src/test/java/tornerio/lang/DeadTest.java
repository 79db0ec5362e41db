/*
 * Checks the parsing of death kinds and the phrase that getMessage gives for a verb or a death
 * kind.
 */
package tornerio.lang;

import static org.junit.Assert.*;

import org.junit.Test;

import tornerio.player.Agent;

public class DeadTest {
	@Test
	public void convertsAndWordsDeaths() {
		assertEquals(Dead.CHASING, Dead.convert("CHASING"));
		// Anything other than a constant name, and null as well, parses to NONE.
		assertEquals(Dead.NONE, Dead.convert("後追"));
		assertEquals(Dead.NONE, Dead.convert(null));
		assertEquals("が投票の結果処刑されました", Dead.getMessage(Verb.EXECUTE));
		assertEquals("狼の襲撃にあう", Dead.getMessage(Dead.VITING));
		assertEquals("最終日生存", Dead.getMessage(Dead.NONE));
	}

	@Test
	public void chasePhraseBelongsToTheChaseVerbNotAClaim() {
		Message chase = Message.gmChaseMessage(new Agent("A"));
		assertEquals("が狐の後を追いました", Dead.getMessage(chase.getVerb()));
		// A verb with no death phrase, such as COMINGOUT, gives the empty string.
		assertEquals("", Dead.getMessage(Verb.COMINGOUT));
	}
}
