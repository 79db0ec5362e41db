/*
 * Runs one scripted day of a five-player game. It first gives the game master singleton the player
 * names and day 1. Seer and freemason claims then go into a talk log and are read back into a seer
 * record and a per-player record for Dave. A vote is counted and logged, the game master announces
 * the execution, and a medium's verdict on the executed player is recorded. The static players map
 * is shared by both helpers, so it must be filled before agent or talk is called.
 */
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import tornerio.info.GameMaster;
import tornerio.info.MediumInfo;
import tornerio.info.PlayerInfo;
import tornerio.info.SeerInfo;
import tornerio.info.VoteAnalyzer;
import tornerio.info.VoteLog;
import tornerio.lang.Colour;
import tornerio.lang.Dead;
import tornerio.lang.Message;
import tornerio.lang.Noun;
import tornerio.lang.TalkLog;
import tornerio.lang.Verb;
import tornerio.player.Agent;
import tornerio.player.Player;

/**
 * One scripted game day: claims are talked, read back and recorded, the vote executes a player
 * and the game master announces it.
 */
public class Example {
	static Map<String,Player> players = new HashMap<String,Player>();

	static Agent agent(String name)
	{
		// A name that is not in players gives null here, so getAgent throws NullPointerException.
		return players.get(name).getAgent();
	}

	/**
	 * Puts a builder's statements into the log one by one, in list order, with the named player as
	 * sender.
	 */
	static void talk(TalkLog log,String name,List<Message> ms)
	{
		for(Message m:ms)
		{
			log.put(players.get(name), m);
		}
	}

	public static void main(String[] args)
	{
		List<String> names = Arrays.asList("Alice","Bob","Carol","Dave","Eve");
		GameMaster gm = GameMaster.getInstance();
		gm.setNameSet(new HashSet<String>(names));
		// The day is set before any statement is built, because the builders stamp the game
		// master's current day and the reads below ask for day 1.
		gm.setDay(1);
		for(String n:names)
		{
			players.put(n, new Player(new Agent(n)));
		}
		System.out.println("day " + gm.getDay() + ", players " + names);

		TalkLog log = new TalkLog();
		// The inspect builder yields three statements in order: the seer coming-out, the inspect,
		// and an IS statement that gives Dave's colour.
		talk(log, "Alice", Message.getInspectMessage(agent("Alice"), agent("Dave"), Colour.BLACK));
		talk(log, "Carol", Message.getFreemasonMessage(agent("Carol"), Arrays.asList(agent("Eve"))));
		System.out.println("talk of the day:");
		for(Message m:log.getMessageList(1))
		{
			System.out.println("  " + m);
		}

		SeerInfo seer = new SeerInfo(agent("Alice"));
		PlayerInfo dave = new PlayerInfo(agent("Dave"));
		dave.setSeers(Arrays.asList(agent("Alice")));
		// The seer read returns whole claim chains. Only the IS statements carry a result, so the
		// coming-out and inspect statements are skipped.
		for(Message m:log.getSeerInfoMessages(1))
		{
			if(m.getVerb()==Verb.IS)
			{
				Colour c = Colour.convert(m.getObject());
				// Seer results count from day 0, so day 1's result is stored at day 0. The subject
				// is a name string and is turned back into an agent through players.
				seer.put(gm.getDay() - 1, agent(m.getSubject()), c);
				dave.putSeer(m.getFrom(), c);
			}
		}
		System.out.println("seer Alice: " + seer.getSubjects() + " black " + seer.blackNum() + ", white " + seer.whiteNum());
		System.out.println("Dave by Alice: " + dave.getInspect(0).getName() + ", checked " + dave.isChecked());
		List<Message> masons = log.getFreemasonInfoMessages(1);
		// The freemason builder yields a coming-out statement followed by one IS statement per
		// partner, so index 1 holds Carol's first partner, Eve.
		System.out.println("freemasons: " + masons.size() + " statements, Carol names " + masons.get(1).getSubject());

		List<Agent> alive = Arrays.asList(agent("Alice"), agent("Bob"), agent("Carol"), agent("Dave"), agent("Eve"));
		VoteAnalyzer va = new VoteAnalyzer(alive);
		for(Agent a:alive)
		{
			// Four votes go to Dave and Dave's one vote goes to Alice, so Dave is the sole leader
			// and getBest returns him.
			va.put(a, a==agent("Dave") ? agent("Alice") : agent("Dave"));
		}
		va.calcListNum();
		Agent executed = va.getBest();
		VoteLog votes = new VoteLog();
		// The round is filed under the game master's current day, which is why it is read back
		// below with day 1.
		votes.update(va.getVoteList(), executed);
		System.out.println("votes " + votes.getVoteList(1) + ", executed " + votes.getResult(1));
		// No sender player is given, because the game master's builder already makes the game
		// master the sender.
		log.put(Message.gmExecuteMessage(executed));
		Message said = log.getGMInfoMessages(1).get(0);
		System.out.println(said.getSubject() + ": " + said.getObject() + Dead.getMessage(Verb.EXECUTE));

		talk(log, "Bob", Message.getSenseMessage(agent("Bob"), executed, Colour.BLACK));
		MediumInfo medium = new MediumInfo(agent("Bob"));
		for(Message m:log.getMediumInfoMessages(1))
		{
			if(m.getVerb()==Verb.IS)
			{
				// Medium results count from day 1, so unlike the seer's result this one is stored
				// at the current day itself.
				medium.put(gm.getDay(), agent(m.getSubject()), Colour.convert(m.getObject()));
				dave.setMediums(Arrays.asList(m.getFrom()));
				dave.putMedium(m.getFrom(), Colour.convert(m.getObject()));
			}
		}
		System.out.println("medium Bob: " + medium.getSubjects() + " is " + medium.getColour(executed).getName() + ", Dave by Bob: " + dave.getSense(0).getName());

		// Prints the kind that Noun.getKind gives each word: the game master's name, a player
		// name, a colour, a group, a role and words of no listed kind.
		for(String w:Arrays.asList("GM","Eve","BLACK","WOLF","SEER","VOTING","moon"))
		{
			System.out.println("Noun " + w + ": " + Noun.getKind(w));
		}
	}
}
