/*
 * A message is a subject–verb–object statement with a sender, a day and a certainty. Static
 * factories build the statement bundles that players and the game master post, and they stamp the
 * current day from the shared GameMaster singleton. Each bundle keeps a fixed order: a COMINGOUT
 * first, then the claims it backs. TalkLog's info queries expect that order when they read the
 * bundles back. match lets callers filter on any subset of fields.
 */
package tornerio.lang;

import java.util.ArrayList;
import java.util.List;

import tornerio.info.GameMaster;
import tornerio.player.Agent;

public class Message {
	/**
	 * Shared by every factory, so the day and the GM identity are whatever this singleton reports
	 * at the moment of the call.
	 */
	private static GameMaster gm = GameMaster.getInstance();

	private Agent from;
	/**
	 * Who the statement is about, usually an agent name; the GM factories mostly put the GM name
	 * here.
	 */
	private String subject;
	private Verb verb;
	private String object;
	private int atday;
	/**
	 * Every factory passes 1.0 except the two pretend factories, which take it from their caller.
	 */
	private double certain;
	public Message()
	{
	}
	public Message(Agent f,String s,Verb v,String o,int d,double c)
	{
		from = f;
		subject = s;
		verb = v;
		object = o;
		atday = d;
		certain = c;
	}
	public Agent getFrom()
	{
		return from;
	}
	public String getSubject()
	{
		return subject;
	}
	public Verb getVerb()
	{
		return verb;
	}
	public String getObject()
	{
		return object;
	}
	public int getDay()
	{
		return atday;
	}
	public double getCertain()
	{
		return certain;
	}
	/**
	 * Each non-null argument must equal its field, comparing agents and verbs by identity and
	 * strings by equals; null means any. For example, match(null,null,Verb.IS,null,null,1.0)
	 * accepts any IS statement of certainty 1.0. The Integer and Double arguments are unboxed for
	 * comparison.
	 */
	public boolean match(Agent f,String s,Verb v,String o,Integer d,Double c)
	{
		if(f!=null)
		{
			if(from!=f)
			{
				return false;
			}
		}
		if(s!=null)
		{
			if(!s.equals(subject))
			{
				return false;
			}
		}
		if(v!=null)
		{
			if(verb!=v)
			{
				return false;
			}
		}
		if(o!=null)
		{
			if(!o.equals(object))
			{
				return false;
			}
		}
		if(d!=null)
		{
			if(atday!=d)
			{
				return false;
			}
		}
		if(c!=null)
		{
			if(certain!=c)
			{
				return false;
			}
		}
		return true;
	}

	@Override
	public String toString() {
		return "from:"+from+" "+subject+" "+verb+" "+object+" at "+atday+" day "+certain+".";
	}
	
	/**
	 * The list needs at least three entries: indexes 0, 1 and 2 become the objects of the SEER,
	 * MEDIUM and VILLAEGER statements, all on day 0 with certainty c.
	 */
	public static List<Message> getPretendPatternMessage(Agent from,List<Integer> list,double c)
	{
		List<Message> ms = new ArrayList<Message>();
		ms.add(new Message(from,Role.SEER.toString(),Verb.IS,list.get(0).toString(),0,c));
		ms.add(new Message(from,Role.MEDIUM.toString(),Verb.IS,list.get(1).toString(),0,c));
		ms.add(new Message(from,Role.VILLAEGER.toString(),Verb.IS,list.get(2).toString(),0,c));
		return ms;
	}
	/**
	 * Day 0, with the sender's own name as the subject.
	 */
	public static Message getPretendMessage(Agent from,Role object,double c)
	{
		return new Message(from,from.getName(),Verb.PRETEND,object.toString(),0,c);
	}
	
	/**
	 * Three statements in order: the seer coming out, the inspection of to, then to IS c.
	 * TalkLog.getSeerInfoMessages chains exactly this shape.
	 */
	public static List<Message> getInspectMessage(Agent from ,Agent to,Colour c)
	{
		List<Message> ms = new ArrayList<Message>();
		int d = gm.getDay();
		ms.add(new Message(from,from.getName(), Verb.COMINGOUT,Role.SEER.toString(),d,1.0));
		ms.add(new Message(from,from.getName(), Verb.INSPECT,to.getName(),d,1.0));
		ms.add(new Message(from,to.getName(), Verb.IS,c.toString(),d,1.0));
		return ms;
	}
	public static List<Message> getSenseMessage(Agent from ,Agent to,Colour c)
	{
		List<Message> ms = new ArrayList<Message>();
		int d = gm.getDay();
		ms.add(new Message(from,from.getName(), Verb.COMINGOUT,Role.MEDIUM.toString(),d,1.0));
		ms.add(new Message(from,from.getName(), Verb.SENSE,to.getName(),d,1.0));
		ms.add(new Message(from,to.getName(), Verb.IS,c.toString(),d,1.0));
		return ms;
	}
	public static List<Message> getGuardMessage(Agent from ,Agent to)
	{
		List<Message> ms = new ArrayList<Message>();
		int d = gm.getDay();
		ms.add(new Message(from,from.getName(), Verb.COMINGOUT,Role.HUNTER.toString(),d,1.0));
		ms.add(new Message(from,from.getName(), Verb.GUARD,to.getName(),d,1.0));
		return ms;
	}
	//1日目からの護衛の履歴を渡す
	public static List<Message> getGuardUntilNowMessage(Agent from ,List<Agent> tos)
	{
		List<Message> ms = new ArrayList<Message>();
		// Days count from 1, and the coming out shares day 1 with the first guard, so tos [A, B]
		// gives GUARD A on day 1 and GUARD B on day 2.
		int d = 1;
		ms.add(new Message(from,from.getName(), Verb.COMINGOUT,Role.HUNTER.toString(),d,1.0));
		for(Agent to:tos)
		{
			ms.add(new Message(from,from.getName(), Verb.GUARD,to.getName(),d,1.0));
			d++;
		}
		return ms;
	}
	/**
	 * After the sender's own coming out, each agent in tos is stated to be a freemason.
	 */
	public static List<Message> getFreemasonMessage(Agent from ,List<Agent> tos)
	{
		List<Message> ms = new ArrayList<Message>();
		int d = gm.getDay();
		ms.add(new Message(from,from.getName(), Verb.COMINGOUT,Role.FREEMASON.toString(),d,1.0));
		for(Agent to:tos)
		{
			ms.add(new Message(from,to.getName(), Verb.IS,Role.FREEMASON.toString(),d,1.0));
		}
		return ms;
	}
	public static List<Message> getMediumMessage(Agent from)
	{
		List<Message> ms = new ArrayList<Message>();
		int d = gm.getDay();
		ms.add(new Message(from,from.getName(), Verb.COMINGOUT,Role.MEDIUM.toString(),d,1.0));
		return ms;
	}
	public static Message getAgentOrderMessage(Agent from ,String to)
	{
		int d = gm.getDay();
		return new Message(from,from.getName(), Verb.ORDER,to,d,1.0);
	}
	public static Message getVerbOrderMessage(Agent from ,String to,Verb v,String target)
	{
		int d = gm.getDay();
		return new Message(from,to, v,target,d,1.0);
	}
	/**
	 * Two statements: an ORDER naming to, then to as the subject of v on target.
	 */
	public static List<Message> getOrderMessage(Agent from ,String to,Verb v,String target)
	{
		List<Message> ret = new ArrayList<Message>();
		ret.add(Message.getAgentOrderMessage(from, to));
		ret.add(Message.getVerbOrderMessage(from, to, v, target));
		return ret;
	}
	/**
	 * Subject and object are null, so a match that filters on either with a non-null string skips
	 * this message.
	 */
	public static Message getOverMessage(Agent from)
	{
		return new Message(from,null, Verb.OVER,null,gm.getDay(),1.0);
	}
	
	public static Message getBlackMessage(Agent from,Agent to)
	{
		return new Message(from,to.getName(),Verb.IS,Colour.BLACK.toString(),gm.getDay(),1.0);
	}
	public static Message getWhiteMessage(Agent from,Agent to)
	{
		return new Message(from,to.getName(),Verb.IS,Colour.WHITE.toString(),gm.getDay(),1.0);
	}
	
	/**
	 * GM messages use the GM agent as sender, which TalkLog.put(Message) requires, and the GM name
	 * as subject, which getGMInfoMessages filters on.
	 */
	public static Message gmChaseMessage(Agent to)
	{
		return new Message(gm.getAgent(),gm.getName(),Verb.CHASE,to.getName(),gm.getDay(),1.0);
	}
	public static Message gmExecuteMessage(Agent to)
	{
		return new Message(gm.getAgent(),gm.getName(),Verb.EXECUTE,to.getName(),gm.getDay(),1.0);
	}
	public static Message gmEliminateMessage(Agent to)
	{
		return new Message(gm.getAgent(),gm.getName(),Verb.ELIMINATE,to.getName(),gm.getDay(),1.0);
	}
	public static Message gmWinMessage(Group g)
	{
		return new Message(gm.getAgent(),gm.getName(),Verb.WIN,g.toString(),gm.getDay(),1.0);
	}
	/**
	 * Unlike the other GM factories, this one uses the agent's name as the subject, so
	 * getGMInfoMessages, which filters on the GM name, does not return it.
	 */
	public static Message gmColourMessage(Agent to,Colour c)
	{
		return new Message(gm.getAgent(),to.getName(),Verb.IS,c.toString(),gm.getDay(),1.0);
	}

}
