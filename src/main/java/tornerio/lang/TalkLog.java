/*
 * Posted messages are stored twice: in a log indexed by game day and in an unread queue. put
 * checks the sender and then appends to both. The day-indexed queries read the log without
 * changing it. The parameterless queries and getUnreadMessages consume the unread queue, so a
 * message returned by one of them is not seen by the next. The info queries rebuild the
 * coming-out, claim and result bundles that Message's factories create.
 */
package tornerio.lang;

import java.util.ArrayList;
import java.util.List;

import tornerio.info.GameMaster;
import tornerio.player.Agent;
import tornerio.player.Player;
import tornerio.util.Printer;

public class TalkLog {
	/**
	 * Indexed by game day; put creates the lists on demand, so days with no posts hold empty
	 * lists.
	 */
	private List<List<Message>> log;
	private List<Message> unread;
	
	public TalkLog()
	{
		clear();
	}
	public void clear()
	{
		log=new ArrayList<List<Message>>();
		unread=new ArrayList<Message>();
	}
	/**
	 * Accepts only messages sent by the GM agent; anything else is printed and rejected with
	 * false.
	 */
	public boolean put(Message m)
	{
		GameMaster gm = GameMaster.getInstance();
		if(m.getFrom()!=gm.getAgent())
		{
			Printer.put("送信者をGMにしてください");
			return false;
		}
		// Pads the log so that index gm.getDay() exists. With size 2 and day 4, empty lists for
		// days 2 and 3 are added, then one for day 4.
		while(log.size()<=gm.getDay())
		{
			log.add(new ArrayList<Message>());
		}
		log.get(gm.getDay()).add(m);
		unread.add(m);
		return true;
	}
	/**
	 * Requires the message's sender to be the player's own agent. The message is filed under the
	 * current game day, not under its own day field.
	 */
	public boolean put(Player p,Message m)
	{
		GameMaster gm = GameMaster.getInstance();
		if(m.getFrom()!=p.getAgent())
		{
			Printer.put("送信者情報が一致しません"+m.getFrom()+" "+p);
			return false;
		}
		while(log.size()<=gm.getDay())
		{
			log.add(new ArrayList<Message>());
		}
		log.get(gm.getDay()).add(m);
		unread.add(m);
		return true;
	}
	/**
	 * Returns the live list rather than a copy; a day past the end of the log throws
	 * IndexOutOfBoundsException.
	 */
	public List<Message> getMessageList(int day)
	{
		return this.log.get(day);
	}
	/**
	 * A null index searches every day in order; a negative index or one past the end of the log
	 * gives an empty list. The d filter is separate and checks each message's own day field.
	 */
	private List<Message> matchMessages(Integer index,Agent f,String s,Verb v,String o,Integer d,Double c)
	{
		List<Message> ret = new ArrayList<Message>();
		if(index==null)
		{
			for(int day=0;day<log.size();day++)
			{
				ret.addAll(matchMessages(day, f, s, v, o, d, c));
			}
			return ret;
		}else{
			if(index>=0)
			{
				if(log.size()>index)
				{
					for(Message m:log.get(index))
					{
						if(m.match(f, s, v, o, d, c))
						{
							ret.add(m);
						}
					}
				}
			}
		}
		return ret;
	}
	
	/**
	 * For each seer coming out that day, collects that sender's INSPECT statements with the same
	 * subject. For each inspected name, it then collects the sender's IS statements about that
	 * name at certainty 1.0. The result keeps this nesting order.
	 */
	public List<Message> getSeerInfoMessages(int day)
	{
		List<Message> ret = new ArrayList<Message>();
		for(Message m:matchMessages(day,null,null,Verb.COMINGOUT,Role.SEER.toString(),null,null))
		{
			ret.add(m);
			for(Message m2:matchMessages(day,m.getFrom(),m.getSubject(),Verb.INSPECT,null,null,null))
			{
				ret.add(m2);
				for(Message m3:matchMessages(day,m.getFrom(),m2.getObject(),Verb.IS,null,null,1.0))
				{
					ret.add(m3);
				}
			}
		}
		return ret;
	}
	public List<Message> getMediumInfoMessages(int day)
	{
		List<Message> ret = new ArrayList<Message>();
		for(Message m:matchMessages(day,null,null,Verb.COMINGOUT,Role.MEDIUM.toString(),null,null))
		{
			ret.add(m);
			for(Message m2:matchMessages(day,m.getFrom(),m.getSubject(),Verb.SENSE,null,null,null))
			{
				ret.add(m2);
				for(Message m3:matchMessages(day,m.getFrom(),m2.getObject(),Verb.IS,null,null,1.0))
				{
					ret.add(m3);
				}
			}
		}
		return ret;
	}
	public List<Message> getFreemasonInfoMessages(int day)
	{
		List<Message> ret = new ArrayList<Message>();
		for(Message m:matchMessages(day,null,null,Verb.COMINGOUT,Role.FREEMASON.toString(),null,null))
		{
			ret.add(m);
			for(Message m2:matchMessages(day,m.getFrom(),null,Verb.IS,Role.FREEMASON.toString(),null,1.0))
			{
				ret.add(m2);
			}
		}
		return ret;
	}

	public List<Message> getGMInfoMessages(int day)
	{
		GameMaster gm = GameMaster.getInstance();
		List<Message> ret = new ArrayList<Message>();
		for(Message m:matchMessages(day,gm.getAgent(),gm.getName(),null,null,null,1.0))
		{
			ret.add(m);
		}
		return ret;
	}
	
	
	
	
	/**
	 * Applies the same filters to the unread queue, but removes every match from it, so repeated
	 * or nested calls never return a message twice.
	 */
	private List<Message> matchMessages(Agent f,String s,Verb v,String o,Integer d,Double c)
	{
		List<Message> ret = new ArrayList<Message>();

		for(Message m:unread)
		{
			if(m.match(f, s, v, o, d, c))
			{
				ret.add(m);
			}
		}
		//マッチさせたものは未読ログから削除してあげよう
		unread.removeAll(ret);
		return ret;
	}
	
	
	/**
	 * Copies the queue and then empties it, so a second call returns only messages put since the
	 * first.
	 */
	public List<Message> getUnreadMessages()
	{
		List<Message> ret = new ArrayList<Message>(unread);
		unread.clear();
		return ret;
	}
	
	
	/**
	 * Each inner match consumes what it finds. So an IS statement collected under one INSPECT is
	 * not available to a later one, and a second seer coming out by the same sender finds no
	 * INSPECT left.
	 */
	public List<Message> getSeerInfoMessages()
	{
		List<Message> ret = new ArrayList<Message>();
		for(Message m:matchMessages(null,null,Verb.COMINGOUT,Role.SEER.toString(),null,null))
		{
			ret.add(m);
			for(Message m2:matchMessages(m.getFrom(),m.getSubject(),Verb.INSPECT,null,null,null))
			{
				ret.add(m2);
				for(Message m3:matchMessages(m.getFrom(),m2.getObject(),Verb.IS,null,null,1.0))
				{
					ret.add(m3);
				}
			}
		}
		return ret;
	}
	public List<Message> getMediumInfoMessages()
	{
		List<Message> ret = new ArrayList<Message>();
		for(Message m:matchMessages(null,null,Verb.COMINGOUT,Role.MEDIUM.toString(),null,null))
		{
			ret.add(m);
			for(Message m2:matchMessages(m.getFrom(),m.getSubject(),Verb.SENSE,null,null,null))
			{
				ret.add(m2);
				for(Message m3:matchMessages(m.getFrom(),m2.getObject(),Verb.IS,null,null,1.0))
				{
					ret.add(m3);
				}
			}
		}
		return ret;
	}
	public List<Message> getFreemasonInfoMessages()
	{
		List<Message> ret = new ArrayList<Message>();
		for(Message m:matchMessages(null,null,Verb.COMINGOUT,Role.FREEMASON.toString(),null,null))
		{
			ret.add(m);
			for(Message m2:matchMessages(m.getFrom(),null,Verb.IS,Role.FREEMASON.toString(),null,1.0))
			{
				ret.add(m2);
			}
		}
		return ret;
	}

	/**
	 * Returns only GM statements whose subject is the GM name and whose certainty is 1.0, and
	 * consumes them.
	 */
	public List<Message> getGMInfoMessages()
	{
		GameMaster gm = GameMaster.getInstance();
		List<Message> ret = new ArrayList<Message>();
		for(Message m:matchMessages(gm.getAgent(),gm.getName(),null,null,null,1.0))
		{
			ret.add(m);
		}
		return ret;
	}


	
}
