package tornerio.info;

import java.util.Set;

import tornerio.player.Agent;

/**
 * Process-wide singleton of the game's master: the current day from 0, the master's own name and
 * agent, and the player names, which stay null until set.
 */
public class GameMaster {
	private static GameMaster instance = new GameMaster();
	private String name = "GM";
	private Agent agent = new Agent(name);
	private int day = 0;
	private Set<String> nameSet;
	
	private GameMaster(){
	}
	
	public static GameMaster getInstance(){
		return instance;
	}
	
	public int getDay(){
		return day;
	}
	
	public void setDay(int d){
		day = d;
	}
	
	public String getName(){
		return name;
	}
	
	public Agent getAgent(){
		return agent;
	}
	
	public Set<String> getNameSet(){
		return nameSet;
	}
	
	public void setNameSet(Set<String> s){
		nameSet = s;
	}
}
