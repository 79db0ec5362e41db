/*
 * Process-wide singleton holding named boolean switches in a HashMap; a name never set reads as
 * false.
 */
package tornerio.util;

import java.util.HashMap;
import java.util.Map;

public class Flags {
	private static Flags instance = new Flags();
	private Map<String,Boolean> map = new HashMap<String,Boolean>();
	
	private Flags(){
	}
	
	public static Flags getInstance(){
		return instance;
	}
	
	public void setFlag(String s,Boolean b){
		map.put(s, b);
	}
	
	public boolean getFlag(String s){
		if(map.containsKey(s)) return map.get(s).booleanValue();
		return false;
	}
}
