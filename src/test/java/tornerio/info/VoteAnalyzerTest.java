/*
 * Checks the vote tally. Votes are put voter to target and calcListNum counts them. getBest names
 * a sole leader, getMax names a leader even in a tie, and isVoted tells whether an agent got any
 * vote. A vote for an agent outside the living list is printed and left out of the count.
 */
package tornerio.info;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Test;

import tornerio.player.Agent;

public class VoteAnalyzerTest {
	Agent a = new Agent("A"), b = new Agent("B"), c = new Agent("C"), d = new Agent("D"), e = new Agent("E");

	@Test
	public void countsVotesAndPicksTheLeader() {
		VoteAnalyzer va = new VoteAnalyzer(Arrays.asList(a, b, c, d, e));
		va.put(a, c);
		va.put(b, c);
		va.put(d, e);
		va.calcListNum();
		// c has 2 votes and e has 1, so c is both best and max.
		assertSame(c, va.getBest());
		assertSame(c, va.getMax());
		assertTrue(va.isVoted(e));
		assertFalse(va.isVoted(a));
	}

	@Test
	public void tiedLeadGivesNoBestButAMax() {
		VoteAnalyzer va = new VoteAnalyzer(Arrays.asList(a, b, c, e));
		va.put(a, c);
		va.put(b, e);
		va.put(c, e);
		va.put(e, c);
		va.calcListNum();
		// c and e have 2 votes each, so there is no best, and max is one of the two.
		assertNull(va.getBest());
		assertTrue(Arrays.asList(c, e).contains(va.getMax()));
	}

	@Test
	public void voteForAgentNotAliveIsReportedAndUncounted() {
		VoteAnalyzer va = new VoteAnalyzer(Arrays.asList(a, b, c));
		va.put(a, d);
		va.put(b, c);
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// Standard output is captured because the stray target is reported on System.out, and it
		// is restored in finally.
		System.setOut(new PrintStream(buf, true));
		try {
			va.calcListNum();
		} finally {
			System.setOut(out);
		}
		assertEquals("error D", buf.toString().trim());
		// The num field is read directly, which this test can do because it shares the package.
		assertFalse(va.num.containsKey(d));
		assertTrue(va.isVoted(c));
	}
}
