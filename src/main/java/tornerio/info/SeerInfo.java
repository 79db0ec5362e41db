package tornerio.info;

import java.util.List;

import tornerio.lang.Colour;
import tornerio.player.Agent;
import tornerio.util.ListMap;
import tornerio.util.Printer;

/** @brief Class for seer information.
 * 
 */
public class SeerInfo {
    
    ///
    /// Members.
    Agent agent;///< owner agent info
    ListMap<Agent, Colour> seerinfo;///< informations of owner agent.
    
    ///
    /// Methods
    public SeerInfo(Agent this_agent)
    {
        this.agent = this_agent;
        this.seerinfo = new ListMap<Agent, Colour>();
    }
    
    /**
     * Results must arrive one per day starting from day 0: the first only at size 0, the third
     * only with day 2.
     */
    public void put(int day, Agent subject, Colour colour) 
    {
        // A subject already inspected is ignored, so its first colour stands.
        if(seerinfo.containsKey(subject)){
            return;
        }
        
        if(seerinfo.size() == day){
            seerinfo.put(subject, colour);
        }else{
            // A day out of step prints a message and the result is dropped.
            Printer.put("占い結果の入力が不正です");
        }
    }
    
    ///getters
    public List<Agent> getSubjects(){return seerinfo.keyList();}
    public Agent getSubject(int index){return seerinfo.getKey(index);}
    public Colour getColour(int index){return seerinfo.getValue(index);}
    public Colour getColour(Agent key){
        if(seerinfo.containsKey(key)){
            return seerinfo.get(key);
        }else{
            return Colour.GREY;///grey means unjudged.
        }
    }
    public int getSize(){return seerinfo.size();}
    public Agent getAgent(){return agent;}
    
    /** @brief count the num of black
     * 
     * @return the number of black.
     */
    public int blackNum()
    {
        int ret = 0;
        // GREY entries count toward neither total.
        for(Colour c : seerinfo.valueList()){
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
        for(Colour c : seerinfo.valueList()){
            if(c == Colour.WHITE){
                ret++;
            }
        }
        return ret;
    }
}
