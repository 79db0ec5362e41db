/*
 * Table of doubles addressed by row and column labels: labels are collected first, init allocates
 * the array at the label counts, and put and getData map each label to its position with indexOf,
 * where an unknown label gives index -1.
 */
package tornerio.util;

import java.util.ArrayList;
import java.util.List;

public class Matrix<T,U> {
	private List<T> row = new ArrayList<T>();
	private List<U> column = new ArrayList<U>();
	private double[][] matrix;
	
	public void setRow(List<T> r){
		row = r;
	}
	
	public void setColumn(List<U> c){
		column = c;
	}
	
	public void addRow(T r){
		row.add(r);
	}
	
	public void addColumn(U c){
		column.add(c);
	}
	
	public void init(){
		matrix = new double[row.size()][column.size()];
	}
	
	public void put(T r,U c,double s){
		int i = row.indexOf(r);
		int j = column.indexOf(c);
		matrix[i][j] = s;
	}
	
	public List<T> getRow(){
		return row;
	}
	
	public List<U> getColumn(){
		return column;
	}
	
	public double getData(T r,U c){
		int i = row.indexOf(r);
		int j = column.indexOf(c);
		return matrix[i][j];
	}
}
