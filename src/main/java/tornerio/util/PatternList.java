/*
 * Lists every ordered split of num into size non-negative parts: put recursively appends each
 * value 0..rem, and the last part takes the rest. Example: num 2, size 2 gives [0,2], [1,1],
 * [2,0].
 */
package tornerio.util;

import java.util.ArrayList;
import java.util.List;

public class PatternList {
	List<List<Integer>> lists;
	
	public PatternList(int num,int size){
		lists = new ArrayList<List<Integer>>();
		put(new ArrayList<Integer>(),num,size);
	}
	
	public List<List<Integer>> getLists(){
		return lists;
	}
	
	private void put(List<Integer> lst,int rem,int size){
		if(lst.size() >= size - 1){
			lst.add(rem);
			lists.add(lst);
			return ;
		}
		
		for(int i=0;i<=rem;i++){
			List<Integer> temp = new ArrayList<Integer>(lst);
			temp.add(i);
			put(temp,rem-i,size);
		}
	}
}
