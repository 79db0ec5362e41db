/*
 * Static registry of named PrintWriters: the empty name is standard output, and setPrinter opens a
 * UTF-8 file at the default path plus the name, printing any failure. put writes and flushes a
 * line to the named writer, or to the default file name, and drops lines for a name with no open
 * writer.
 */
package tornerio.util;

import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;

public class Printer{
	static Map<String,PrintWriter> printer = new HashMap<String,PrintWriter>();
	static String path = "";
	static String filename = "";
	static{
		printer.put("", new PrintWriter(System.out));
	}
	public Printer(){
	}
	
	public static void clear(){
		// Named writers are closed and forgotten; standard output stays open.
		PrintWriter out = printer.remove("");
		for(String k:printer.keySet()) printer.get(k).close();
		printer.clear();
		printer.put("", out);
	}
	
	public static void setDefaultPath(String s){
		path = s;
	}
	
	public static void setDefaultFileName(String s){
		filename = s;
	}
	
	public static void setPrinter(String s){
		if(printer.containsKey(s)) return;
		try{
			printer.put(s, new PrintWriter(path + s,"utf-8"));
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public static void put(String s){
		put(filename,s);
	}
	
	public static void put(String key,String s){
		PrintWriter pw = printer.get(key);
		if(pw == null) return;
		pw.println(s); pw.flush();
	}
}
