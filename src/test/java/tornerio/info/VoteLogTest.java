/*
 * Checks that the vote log files each vote round under the game master's current day and keeps
 * each day's executed agent. update returns false when no one is executed.
 */
package tornerio.info;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import tornerio.player.Agent;

public class VoteLogTest {
	@Test
	public void logsVotesAndExecutionsByDay() {
		GameMaster gm = GameMaster.getInstance();
		Agent a = new Agent("A"), b = new Agent("B");
		Map<Agent, Agent> tie = new HashMap<Agent, Agent>(), revote = new HashMap<Agent, Agent>();
		tie.put(a, b);
		tie.put(b, a);
		revote.put(a, b);
		VoteLog log = new VoteLog();
		gm.setDay(1);
		// The tie round has no execution, so it returns false. The revote is filed as the second
		// round of day 1.
		assertFalse(log.update(tie, null));
		assertTrue(log.update(revote, b));
		gm.setDay(2);
		// An empty vote map still records day 2's execution.
		assertTrue(log.update(new HashMap<Agent, Agent>(), a));
		assertEquals(2, log.getVoteList(1).size());
		assertSame(revote, log.getVoteList(1).get(1));
		assertSame(b, log.getResult(1));
		assertSame(a, log.getResult(2));
	}
}
