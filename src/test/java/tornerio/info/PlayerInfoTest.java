/*
 * Checks the per-player record of what claimed seers and mediums said about one player. It also
 * checks that the copy constructor keeps the results while later puts to the copy leave the source
 * unchanged.
 */
package tornerio.info;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import tornerio.lang.Colour;
import tornerio.player.Agent;

public class PlayerInfoTest {
	Agent owner = new Agent("P"), s1 = new Agent("S1"), s2 = new Agent("S2"), m = new Agent("M");

	@Test
	public void recordsWhatSeersAndMediumsSaid() {
		PlayerInfo info = new PlayerInfo(owner);
		info.setSeers(Arrays.asList(s1, s2));
		assertFalse(info.isChecked());
		info.putSeer(s2, Colour.BLACK);
		// Even after the seers list is narrowed to s2, the test expects s2 at index 1 with its
		// black result.
		info.setSeers(Arrays.asList(s2));
		info.setMediums(Arrays.asList(m));
		info.putMedium(m, Colour.WHITE);
		// With no argument, isChecked turns true once any seer result is recorded. With an
		// argument, it asks about that one seer.
		assertTrue(info.isChecked());
		assertFalse(info.isChecked(s1));
		assertTrue(info.isChecked(s2));
		assertSame(s2, info.getSeer(1));
		assertEquals(Colour.BLACK, info.getInspect(1));
		assertEquals(Colour.WHITE, info.getSense(0));
	}

	@Test
	public void copyKeepsTheResultsButNotTheMaps() {
		PlayerInfo info = new PlayerInfo(owner);
		info.putSeer(s1, Colour.WHITE);
		PlayerInfo copy = new PlayerInfo(info);
		copy.putSeer(s2, Colour.BLACK);
		assertEquals(Colour.WHITE, copy.getInspect(0));
		assertTrue(copy.isChecked());
		// The copy holds 2 seer entries while the source keeps 1, so the copy has its own map.
		assertEquals(2, copy.getSeerSize());
		assertEquals(1, info.getSeerSize());
	}
}
