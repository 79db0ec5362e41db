/*
 * Checks the statement builders, their day stamps, their text form and match. A statement prints
 * as sender, subject, verb, object, day and a trailing number. Builders stamp the game master's
 * current day, and since that singleton keeps its day between tests, each test sets the day first.
 */
package tornerio.lang;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import tornerio.info.GameMaster;
import tornerio.player.Agent;
import tornerio.util.PatternList;

public class MessageTest {
	GameMaster gm = GameMaster.getInstance();
	Agent a = new Agent("A"), b = new Agent("B"), c = new Agent("C");

	@Test
	public void buildersComposeStatementsStampedWithTheDay() {
		gm.setDay(3);
		// The inspect builder yields the seer coming-out, then the inspect, then an IS statement
		// about the target.
		List<Message> inspect = Message.getInspectMessage(a, b, Colour.BLACK);
		assertEquals("from:A A COMINGOUT SEER at 3 day 1.0.", inspect.get(0).toString());
		assertEquals("from:A A INSPECT B at 3 day 1.0.", inspect.get(1).toString());
		assertEquals("from:A B IS BLACK at 3 day 1.0.", inspect.get(2).toString());
		assertEquals("from:A B IS WHITE at 3 day 1.0.", Message.getWhiteMessage(a, b).toString());
		assertEquals("from:A A COMINGOUT MEDIUM at 3 day 1.0.", Message.getMediumMessage(a).get(0).toString());
		// Entry 1 of the order builder carries the given subject, verb and object, while the
		// sender stays the first argument.
		assertEquals("from:A B GUARD C at 3 day 1.0.", Message.getOrderMessage(a, "B", Verb.GUARD, "C").get(1).toString());
		assertEquals("from:GM GM EXECUTE B at 3 day 1.0.", Message.gmExecuteMessage(b).toString());
		// The freemason builder puts one IS statement per partner after its coming-out, so entry 2
		// names the second partner, c.
		assertEquals("from:A C IS FREEMASON at 3 day 1.0.", Message.getFreemasonMessage(a, Arrays.asList(b, c)).get(2).toString());
	}

	@Test
	public void guardHistoryCountsDaysFromOneAndPretencesStampDayZero() {
		gm.setDay(3);
		// Guard history follows a leading statement with entries numbered by day from 1, whatever
		// the current day is. assertSame shows that the object is the very name string of the
		// guarded agent.
		List<Message> guards = Message.getGuardUntilNowMessage(a, Arrays.asList(b, c));
		assertEquals(1, guards.get(1).getDay());
		assertEquals(2, guards.get(2).getDay());
		assertSame(c.getName(), guards.get(2).getObject());
		// Pretend statements are stamped day 0, and their trailing number is the one passed in, as
		// 0.3 shows below.
		assertEquals(0, Message.getPretendMessage(a, Role.SEER, 0.5).getDay());
		// PatternList(2, 3) lists the ways to split 2 into three parts. The test expects entries 1
		// and 2 of the built statements to give MEDIUM and VILLAEGER a count of 1.
		List<Message> pattern = Message.getPretendPatternMessage(a, new PatternList(2, 3).getLists().get(1), 0.3);
		assertEquals("from:A MEDIUM IS 1 at 0 day 0.3.", pattern.get(1).toString());
		assertEquals("from:A VILLAEGER IS 1 at 0 day 0.3.", pattern.get(2).toString());
	}

	@Test
	public void matchTreatsNullAsWildcardAndNeedsEveryGivenField() {
		gm.setDay(2);
		Message m = Message.getSenseMessage(a, b, Colour.WHITE).get(1);
		// A null argument matches anything, so all nulls match every statement.
		assertTrue(m.match(null, null, null, null, null, null));
		assertTrue(m.match(a, a.getName(), Verb.SENSE, b.getName(), 2, 1.0));
		// Fresh String copies match, so names are compared by content and not by identity.
		assertTrue(m.match(null, new String("A"), null, new String("B"), null, null));
		assertFalse(m.match(b, null, null, null, null, null));
		assertFalse(m.match(null, null, Verb.INSPECT, null, null, null));
		// Day 1 against the stamped day 2 fails, and likewise 0.5 against the trailing 1.0 fails.
		assertFalse(m.match(null, null, null, null, 1, null));
		assertFalse(m.match(null, null, null, null, null, 0.5));
		Message over = Message.getOverMessage(a);
		assertTrue(over.match(a, null, Verb.OVER, null, null, null));
		// The over statement comes from a, but its subject is not a's name.
		assertFalse(over.match(null, a.getName(), null, null, null, null));
	}
}
