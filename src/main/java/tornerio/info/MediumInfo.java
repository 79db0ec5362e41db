package tornerio.info;

import java.util.List;

import tornerio.lang.Colour;
import tornerio.player.Agent;
import tornerio.util.ListMap;

/**
 * Class for medium information.
 *
 */
public class MediumInfo 
{
    ///
    /// Members
    Agent agent;///< owner agent.
    ListMap<Agent, Colour> mediuminfo;///< information of owner agent.
    
    ///
    /// Methods
    public MediumInfo(Agent owner)
    {
        this.agent = owner;
        this.mediuminfo = new ListMap<Agent, Colour>();
    }
    
    
    /** @brief setter for information.
     * 
     * @param day The day when the subject was executed.
     * @param subject subject agent.
     * @param colour the role of the subject.
     */
    public void put(int day, Agent subject, Colour colour)
    {
        // A subject already recorded is ignored, so the first result for an agent stands.
        if(mediuminfo.containsKey(subject)){
            return;
        }
        
        // Entries must arrive one per day in order: day 1's executed subject is accepted only at
        // size 0, day 2's only at size 1; a skipped or repeated day is dropped silently.
        if(mediuminfo.size() == day - 1){///since mediums take no action in the first day, day 1,
            ///one information is input after the first execution.
            mediuminfo.put(subject, colour);
        }else{
            return;
        }
    }
    
    /// getters
    public List<Agent> getSubjects(){return mediuminfo.keyList();}
    public Agent getSubject(int index){return mediuminfo.getKey(index);}
    public Colour getColour(int index){return mediuminfo.getValue(index);}
    /**
     * Agents never recorded give GREY rather than a missing value.
     */
    public Colour getColour(Agent key){
        if(mediuminfo.containsKey(key)){
            return mediuminfo.get(key);
        }else{
            return Colour.GREY;///grey means unjudged.
        }
    }
    public int getSize(){return mediuminfo.size();}
    public Agent getAgent(){return agent;}
    
    /** @brief count the num of black
     * 
     * @return the number of black.
     */
    public int blackNum()
    {
        // GREY entries count toward neither total, so blackNum plus whiteNum can be below getSize.
        int ret = 0;
        for(Colour c : mediuminfo.valueList()){
            if(c == Colour.BLACK){
                ret++;
            }
        }
        return ret;
    }
    
    /** @brief count the num of white
     * 
     * @return the number of white.
     */
    public int whiteNum()
    {
        int ret = 0;
        for(Colour c : mediuminfo.valueList()){
            if(c == Colour.WHITE){
                ret++;
            }
        }
        return ret;
    }
}
