package tornerio.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Map kept in insertion order with access by position. A key put again keeps its place.
 */
public class ListMap<K,V> extends LinkedHashMap<K,V> {
	public ListMap(){
	}
	
	public ListMap(int size){
		super(size);
	}
	
	public ListMap(ListMap<K,V> m){
		super(m);
	}
	
	public List<K> keyList(){
		return new ArrayList<K>(keySet());
	}
	
	public List<V> valueList(){
		return new ArrayList<V>(values());
	}
	
	public K getKey(int index){
		return keyList().get(index);
	}
	
	public V getValue(int index){
		return valueList().get(index);
	}
}
