/*
 * Keeps the vote history: update files each round's votes under the current day taken from
 * GameMaster, and records the executed agent when there is one.
 */
package tornerio.info;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import tornerio.player.Agent;

public class VoteLog {

	private List<List<Map<Agent, Agent>>> votelog = new ArrayList<List<Map<Agent, Agent>>>();
	private List<Agent> result = new ArrayList<Agent>();

	public boolean update(Map<Agent, Agent> list, Agent dead) {
		GameMaster gm = GameMaster.getInstance();
		int index = gm.getDay() - 1;

		// Empty days are padded in, and repeated rounds on one day append in order.
		while (votelog.size() <= index) {
			votelog.add(new ArrayList<Map<Agent, Agent>>());
		}

		votelog.get(index).add(list);

		if (dead != null) {
			result.add(dead);
			return true;
		} else {
			return false;
		}
	}

	public List<Map<Agent, Agent>> getVoteList(int day) {
		return votelog.get(day - 1);
	}

	public Agent getResult(int day) {
		return result.get(day - 1);
	}

}
