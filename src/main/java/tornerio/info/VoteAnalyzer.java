/*
 * Tallies one round of votes among living players: put stores each voter's target, calcListNum
 * turns those targets into a per-player count, and getBest, getMax and isVoted read that count, so
 * calcListNum must run after all votes are put and before those readers.
 */
package tornerio.info;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import tornerio.player.Agent;
import tornerio.util.ListMap;
import tornerio.util.Tools;

public class VoteAnalyzer {

	Map<Agent, Agent> list; // first Agent: who vote, second Agent: who to
	Map<Agent, Integer> num; // # of received votes
	List<Agent> alist;

	public VoteAnalyzer(List<Agent> alivelist) {
		list = new ListMap<Agent, Agent>(alivelist.size());
		num = new ListMap<Agent, Integer>(alivelist.size());
		alist = alivelist;
	}

	/**
	 * A voter who votes again has the new target replace the old one.
	 */
	public void put(Agent from, Agent to) {
		list.put(from, to);
	}

	/**
	 * Every living player starts at 0 so unvoted players still have a count; a vote for an agent
	 * not in the living list is printed instead of counted.
	 */
	public void calcListNum() {
		for (Agent alive_player : alist) {
			num.put(alive_player, 0);
		}

		for (Agent target : list.values()) {
			if (num.containsKey(target)) {
				num.put(target, num.get(target) + 1);
			} else {
				System.out.println("error " + target);
			}
		}
	}

	// returns the most voted agent, or null when the lead is tied
	public Agent getBest() {
		// A strictly higher count takes the lead and sets the flag, while a different agent with
		// an equal count clears it; with A and B at one vote each, null is returned.
		Agent max = null;
		boolean flag = false;
		Iterator<Agent> iterator = list.values().iterator();
		while (iterator.hasNext()) {
			Agent to = iterator.next();
			if (max == null) {
				max = to;
				flag = true;
			} else {
				if (num.get(max) < num.get(to)) {
					max = to;
					flag = true;
				} else if (max != to && num.get(max) == num.get(to)) {
					flag = false;
				}
			}
		}
		if (flag) {
			return max;
		} else {
			return null;
		}
	}

	public Agent getMax() {
		Agent max = null;
		for (Agent to : list.values()) {
			if (max == null) {
				max = to;
			} else {
				if (num.get(max) < num.get(to)) {
					max = to;
				} else if (num.get(max) == num.get(to)){
					// Each equal-count target may replace the leader on a coin flip, so ties end
					// with a random pick.
					if(Tools.random() < 0.5){
						max = to;
					}
				}
			}
		}
		return max;
	}

	public Map<Agent, Agent> getVoteList() {
		return list;
	}

	public boolean isVoted(Agent key) {
		// Any exception while reading the count prints the state and ends the process.
		try {
			if (num.get(key) > 0) {
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			System.out.println(alist + " " + num + " " + key);
			System.exit(0);
			return false;
		}
	}

}
