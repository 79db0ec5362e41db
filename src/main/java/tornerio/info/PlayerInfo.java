package tornerio.info;

import java.util.List;

import tornerio.lang.Colour;
import tornerio.lang.Dead;
import tornerio.lang.Role;
import tornerio.player.Agent;
import tornerio.util.ListMap;

/**
 * Holds what each seer and medium has reported about the owner agent, plus its role, death state
 * and a certainty value.
 */
public class PlayerInfo {
	private Agent agent;
	private Role role;
	private Dead dead;
	private ListMap<Agent, Colour> seer_data;
	private ListMap<Agent, Colour> medium_data;
	private double certain;
	private boolean checked;
	
	public PlayerInfo(Agent owner){
		this.agent = owner;
		this.role = Role.NONE;
		this.dead = Dead.NONE;
		this.seer_data = new ListMap<Agent, Colour>();
		this.medium_data = new ListMap<Agent, Colour>();
		this.certain = 0.0;
		this.checked = false;
	}
	
	/** @brief copy constructor
	 * 
	 * @param other input
	 */
	public PlayerInfo(PlayerInfo other)
	{
		this.agent = other.agent;
		this.role = other.role;
		this.dead = other.dead;
		// Both maps are built as new ListMap instances instead of sharing the original's, while
		// the agent itself is shared.
		this.seer_data = new ListMap<Agent, Colour>(other.seer_data);
		this.medium_data = new ListMap<Agent, Colour>(other.medium_data);
		this.certain = other.certain;
		this.checked = other.checked;
	}
	
	// getter
	public Agent getAgent(){return agent;}
	public Role getRole(){return role;}
	public Dead getDead(){return dead;}
	public double getCertain(){return certain;}
	// setter
	public void setRole(Role r){this.role = r;}
	public void setDead(Dead d){this.dead = d;}
	public void setCertain(double c){this.certain = c;}
	
	/** @brief set seers
	 * 
	 * @param seers list of seers.
	 */
	public void setSeers(List<Agent> seers)
	{
		// append new seers data to the existing data
		for(Agent seer : seers){
			// Only seers not yet present get a GREY placeholder, so a result already recorded is
			// never reset by a later call.
			if( ! seer_data.containsKey(seer)){
				seer_data.put(seer, Colour.GREY);
			}
		}
	}
	
	/** @brief set mediums
	 * 
	 * @param mediums list of mediums.
	 */
	public void setMediums(List<Agent> mediums)
	{
		// append new mediums data to the existing data
		for(Agent medium : mediums){
			// Same rule as setSeers: existing medium results are kept.
			if( ! medium_data.containsKey(medium)){
				medium_data.put(medium, Colour.GREY);
			}
		}
	}
	
	// getter for seer
	public Agent getSeer(int index){return seer_data.getKey(index);}
	public Agent getMedium(int index){return medium_data.getKey(index);}
	/**
	 * getSeer and getInspect with the same index read the same entry, as do getMedium and
	 * getSense.
	 */
	public Colour getInspect(int index){return seer_data.getValue(index);}
	public Colour getSense(int index){return medium_data.getValue(index);}
	
	
	// putter
	public void putMedium(Agent medium, Colour c){
		medium_data.put(medium, c);
		// Set by every put, even when c is GREY, and never cleared inside this class.
		this.checked = true;
	}
	public void putSeer(Agent seer, Colour c){
		seer_data.put(seer, c);
		this.checked = true;
	}
	
	/**
	 * 
	 * @return how many seers are recorded for this player
	 */
	public int getSeerSize(){
		return seer_data.size();
	}
	
	/**
	 * 
	 * @return how many mediums are recorded for this player
	 */
	public int getMediumSize(){
		return medium_data.size();
	}
	
	/** 
	 * 
	 * @return whether this player has an inspection or a sense
	 */
	public boolean isChecked(){
		return checked;
	}
	
	/**
	 * 
	 * @param seer seer to check
	 * @return whether the seer checked this player
	 */
	public boolean isChecked(Agent seer){
		if (seer_data.containsKey(seer) && seer_data.get(seer) != Colour.GREY){
			return true;
		}else{
			return false;
		}
	}
	
}
