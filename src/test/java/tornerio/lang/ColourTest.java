/*
 * Checks the colour join and the parsing of colour names. It also checks the colour and group that
 * each role gives, and the colour of each group.
 */
package tornerio.lang;

import static org.junit.Assert.*;

import org.junit.Test;

public class ColourTest {
	@Test
	public void joinPrecedenceIsNoneThenPandaThenTheNonGreyColour() {
		// Join precedence: NONE on either side wins, then PANDA on either side, and white with
		// black gives PANDA. GREY gives way to the other colour, and a colour joined with itself
		// stays as it is.
		assertEquals(Colour.NONE, Colour.PANDA.join(Colour.NONE));
		assertEquals(Colour.NONE, Colour.NONE.join(Colour.WHITE));
		assertEquals(Colour.PANDA, Colour.GREY.join(Colour.PANDA));
		assertEquals(Colour.PANDA, Colour.WHITE.join(Colour.BLACK));
		assertEquals(Colour.BLACK, Colour.GREY.join(Colour.BLACK));
		assertEquals(Colour.WHITE, Colour.WHITE.join(Colour.GREY));
		assertEquals(Colour.BLACK, Colour.BLACK.join(Colour.BLACK));
	}

	@Test
	public void convertReadsConstantNamesOnly() {
		assertEquals(Colour.GREY, Colour.convert("GREY"));
		// Only the constant names parse, and any other string, as well as null, gives NONE.
		assertEquals(Colour.NONE, Colour.convert("灰"));
		assertEquals(Colour.NONE, Colour.convert(null));
	}

	@Test
	public void rolesAndGroupsGiveTheirColours() {
		assertEquals(Colour.BLACK, Role.WOLF.getColour());
		assertEquals(Colour.WHITE, Role.LUNATIC.getColour());
		assertEquals(Group.WOLF, Role.FANATIC.getGroup());
		assertEquals(Group.FOX, Role.IMMORALIST.getGroup());
		assertEquals(Group.HUMAN, Role.VICTIM.getGroup());
		// Fox and wolf cannot be the victim, but the lunatic can.
		assertFalse(Role.FOX.beVictim());
		assertFalse(Role.WOLF.beVictim());
		assertTrue(Role.LUNATIC.beVictim());
		assertEquals(Colour.BLACK, Group.WOLF.getColour());
		assertEquals(Colour.WHITE, Group.FOX.getColour());
	}
}
