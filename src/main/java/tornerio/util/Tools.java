package tornerio.util;

import java.util.Map;

public class Tools {
	/**
	 * Uniform in [0,1).
	 */
	public static double random(){
		return Math.random();
	}
	
	/**
	 * Draws one key with probability proportional to its value. When every value is 0 the last
	 * key is given.
	 */
	public static <K> K selectKey(ListMap<K,Double> map){
		double sum = 0;
		for(double v:map.values()) sum += v;
		double r = random() * sum;
		K ret = null;
		for(Map.Entry<K,Double> e:map.entrySet()){
			ret = e.getKey();
			r -= e.getValue();
			if(r < 0) return ret;
		}
		return ret;
	}
}
