/*
 * Checks the medium's record. It keeps one verdict a day, counted from day 1, in subject order,
 * with black and white counts. A put whose day is out of step, or whose subject already has a
 * verdict, is dropped.
 */
package tornerio.info;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import tornerio.lang.Colour;
import tornerio.player.Agent;

public class MediumInfoTest {
	Agent medium = new Agent("M"), a = new Agent("A"), b = new Agent("B"), c = new Agent("C");

	@Test
	public void recordsOneResultADayFromDayOne() {
		MediumInfo info = new MediumInfo(medium);
		info.put(1, a, Colour.WHITE);
		info.put(2, b, Colour.BLACK);
		info.put(3, c, Colour.GREY);
		assertEquals(Arrays.asList(a, b, c), info.getSubjects());
		assertEquals(Colour.BLACK, info.getColour(b));
		assertEquals(1, info.blackNum());
		assertEquals(1, info.whiteNum());
	}

	@Test
	public void outOfStepDayOrRepeatedSubjectIsDropped() {
		MediumInfo info = new MediumInfo(medium);
		// Day 0 is refused because the first accepted day is 1. a's day-2 put is then refused too,
		// since day 1 is still unfilled.
		info.put(0, a, Colour.BLACK);
		info.put(2, a, Colour.BLACK);
		info.put(1, b, Colour.WHITE);
		// Day 2 is now in step, but b already has a verdict, so its first colour, white, is kept.
		info.put(2, b, Colour.BLACK);
		assertEquals(Arrays.asList(b), info.getSubjects());
		assertEquals(Colour.WHITE, info.getColour(b));
		// An agent with no verdict reads as GREY.
		assertEquals(Colour.GREY, info.getColour(a));
	}
}
