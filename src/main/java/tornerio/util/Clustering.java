/*
 * Groups named numeric vectors, stored in vector by put, in several ways. analyze merges groups
 * bottom-up by Ward cost and keeps every intermediate partition in clusterlist. analyzeHCM (hard)
 * and analyzeFCM/analyzeFCM2 (fuzzy) start from centers picked by initCenters. They then alternate
 * between assigning memberships and recomputing centers until the centers settle, and leave the
 * result in classlist and classificationlist. getClass, getCenter and getClassification read those
 * two fields, so one of the c-means methods must run first; main shows the whole sequence on
 * synthetic data.
 */
package tornerio.util;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

public class Clustering {
	/**
	 * Input data: each name mapped to its coordinate list; every analysis walks it by position
	 * with getKey/getValue and expects all lists to have the same length.
	 */
	private ListMap<Object,List<Double>> vector = new ListMap<Object,List<Double>>();
	/**
	 * Filled by analyze: each partition, from all singletons down to one group, paired with the
	 * Ward cost of the merge that produced it (0.0 for the first).
	 */
	private ListMap<List<List<Object>>,Double> clusterlist;
	/**
	 * Hard result of the c-means methods: each class's member names mapped to its center, in class
	 * order, so getClass and getCenter share an index.
	 */
	private ListMap<List<Object>,List<Double>> classlist;
	/**
	 * Membership vector per name after a c-means run: one-hot for analyzeHCM, fuzzy degrees for
	 * the FCM variants.
	 */
	private ListMap<Object,List<Double>> classificationlist;
	
	static int count = 0;
	
	public Clustering(){
	}
	
	public boolean put(Object name,List<Double> data){
		// Returns true when the ListMap put reports no earlier value under name, false otherwise.
		if(vector.put(name, data)==null) return true;
		return false;
	}
	
	public boolean remove(Object name){
		if(vector.containsKey(name)){
			vector.remove(name);
			return true;
		}
		return false;
	}
	
	public double distance(List<Double> x,List<Double> y){
		return Math.sqrt(sqdistance(x,y));
	}

	/**
	 * Squared Euclidean distance over x's coordinates, so y must be at least as long as x.
	 * Example: (0,0) and (3,4) give 9 + 16 = 25, and distance returns 5.
	 */
	public double sqdistance(List<Double> x,List<Double> y){
		double sum = 0;
		for(int i=0;i<x.size();i++){
			double temp = Math.abs(x.get(i) - y.get(i));
			sum+=temp * temp;
		}
		return sum;
	}
	
	public List<Double> center(List<Object> a){
		// Centroid built by adding each coordinate already divided by the group size, so no
		// separate division pass is needed. Example: (1,2) and (3,4) give (0.5+1.5, 1+2) = (2,3).
		// An empty group yields an empty list.
		List<Double> ret = new ArrayList<Double>();
		for(int i=0;i<a.size();i++){
			List<Double> temp = vector.get(a.get(i));
			for(int j=0;j<temp.size();j++){
				if(ret.size()<=j){
					ret.add(temp.get(j) / a.size());
				}else{
					ret.set(j,ret.get(j)+temp.get(j) / a.size());
				}
			}
		}
		return ret;
	}
	
	public double var(List<Object> a){
		// Within-group sum of squared distances to the centroid; a single point gives 0.
		double ret = 0;
		List<Double> c = center(a);
		for(int i=0;i<a.size();i++){
			ret += sqdistance(vector.get(a.get(i)) , c);
		}
		return ret;
	}
	
	public double ward(List<Object> a,List<Object> b){
		// Ward merge cost, the growth of the within-group sum of squares when a and b are joined.
		// Example: singletons (0,0) and (2,0) have centroid (1,0), so the union's var is 1 + 1 = 2
		// and the cost is 2 - 0 - 0 = 2.
		List<Object> c = new ArrayList<Object>();
		c.addAll(a);c.addAll(b);
		return var(c) - var(a) - var(b);
	}
	
	public void analyze(){
		// Starts with every name in its own group and repeatedly joins the pair with the smallest
		// Ward cost until one group remains.
		clusterlist = new ListMap<List<List<Object>>,Double>();
		List<List<Object>> cluster = new ArrayList<List<Object>>();
		for(int i=0;i<vector.size();i++){
			List<Object> temp = new ArrayList<Object>();
			temp.add(vector.getKey(i));
			cluster.add(temp);
		}
		// Lower-triangular table: row i holds only costs against groups 0..i-1, so each pair is
		// stored once and j is always below i.
		double[][] distance = new double[cluster.size()][];
		for(int i=0;i<distance.length;i++){
			distance[i] = new double[i];
			for(int j=0;j<distance[i].length;j++){
				distance[i][j] = ward(cluster.get(i),cluster.get(j));
			}
		}		
		clusterlist.put(cluster,  0.0);
		// One partition is added per merge after the initial one, so n names give n-1 passes
		// ending in a single group; with zero or one name the loop never runs.
		while(clusterlist.size() < vector.size()){
			List<List<Object>> new_cluster = new ArrayList<List<Object>>();
			double min = Double.MAX_VALUE;
			int min_j = 0,min_i = 0;
			for(int i=0;i<distance.length;i++){
				for(int j=0;j<distance[i].length;j++){
					// Every cost is recomputed before comparing; strict < keeps the first pair
					// found on ties.
					distance[i][j] = ward(cluster.get(i),cluster.get(j));
					if(distance[i][j]<min){
						min = distance[i][j];
						min_i = i;
						min_j = j;
					}
				}
			}
			List<Object> temp = new ArrayList<Object>();
			temp.addAll(cluster.get(min_i));			
			temp.addAll(cluster.get(min_j));
			
			// Refreshes costs involving the joined group in row and column min_j (min_j is always
			// below min_i); row min_i is left alone because it is dropped below.
			for(int i=0;i<distance.length;i++){
				for(int j=0;j<distance[i].length;j++){
					if(i!=min_i && j!=min_j) continue;
					if(i==min_j){
						distance[i][j] = ward(temp,cluster.get(j));
					}else if(j==min_j){
						distance[i][j] = ward(cluster.get(i),temp);
					}
				}
			}
			
			// Next partition: the joined group takes position min_j, group min_i is left out, and
			// the rest keep their order.
			for(int i=0;i<cluster.size();i++){
				if(i==min_i || i==min_j){
					if(i==min_j){
						temp = new ArrayList<Object>();
						temp.addAll(cluster.get(min_i));			
						temp.addAll(cluster.get(min_j));
						new_cluster.add(temp);						
					}
				}else{
					new_cluster.add(cluster.get(i));
				}
			}
			
			// Copies the table without row and column min_i, shifting later indices down by one so
			// positions match new_cluster.
			double[][] new_distance = new double[distance.length-1][];
			for(int i=0;i<new_distance.length;i++){
				new_distance[i] = new double[i];
				for(int j=0;j<new_distance[i].length;j++){
					new_distance[i][j] = distance[i<min_i?i:i+1][j<min_i?j:j+1];
				}
			}
			
			clusterlist.put(new_cluster,min);
			
			cluster = new_cluster;
			distance = new_distance;
		}
	}
	
	/*
	 * cluster:パターンに属するクラス(nは分けるクラスの数)
	 * center:クラスの中心点(0<i<nの時、ベクトルが等しくならない)
	 * u:帰属度(0<i<nでu+は非零)
	 */
	
	public List<List<Double>> initCenters(int k){
		// In the first round every vector weighs 1.0. Later each remaining vector weighs its
		// squared distance to the nearest chosen center, and Tools.selectKey picks one from these
		// weights. The pick is removed from rem, so it cannot be chosen twice.
		List<List<Double>> centers = new ArrayList<List<Double>>();
		ListMap<List<Double>,Double> rem = new ListMap<List<Double>,Double>();
		for(int i=0;i<k;i++){
			if(i == 0){
				for(List<Double> key:vector.valueList()){
					rem.put(key, 1.0);
				}
			}else{
				for(List<Double> key:rem.keyList()){
					double min = Double.MAX_VALUE;
					for(List<Double> c:centers){
						double buf = sqdistance(key,c);
						if(buf < min) min = buf;
					}
					rem.put(key, min);
				}
			}
			
			// key,weight
			List<Double> temp = Tools.selectKey(rem);
			centers.add(temp);
			rem.remove(temp);
		}
		
		return centers;
	}
	
	public boolean isSameCenter(List<List<Double>> a,List<List<Double>> b){
		// Compares every coordinate exactly, walking the sizes of a, so b must be at least as
		// large; a null on either side counts as different.
		if(a==null || b==null) return false;
		for(int i=0;i<a.size();i++){
			for(int j=0;j<a.get(i).size();j++){
				if(!a.get(i).get(j).equals(b.get(i).get(j))) return false;
			}
		}
		return true;
	}
	
	public boolean isNearCenter(List<List<Double>> a,List<List<Double>> b){
		// Like isSameCenter, but coordinates within 1e-7 of each other count as equal; this is the
		// stop test of the fuzzy methods.
		if(a ==null || b==null) return false;
		for(int i=0;i<a.size();i++){
			for(int j=0;j<a.get(i).size();j++){
				if(Math.abs(a.get(i).get(j)-b.get(i).get(j))>0.0000001) return false;
			}
		}
		return true;
	}
	
	public void analyzeHCM(int k){
		// Hard c-means: each vector goes to its nearest center, each center moves to the mean of
		// its members, and this repeats until the centers stop changing exactly.
		classlist = new ListMap<List<Object>,List<Double>>();
		classificationlist = new ListMap<Object,List<Double>>();

		List<List<Double>> centers = initCenters(k);
		while(true){
			List<List<Object>> new_cluster = new ArrayList<List<Object>>();
			for(int i=0;i<k;i++){
				new_cluster.add(new ArrayList<Object>() );
			}
			for(int i=0;i<vector.size();i++){
				double min = Double.MAX_VALUE;
				int min_j = -1;
				for(int j=0;j<centers.size();j++){
					double temp = distance(vector.getValue(i),centers.get(j));
					// Strict < sends a point equidistant from several centers to the
					// lowest-indexed one.
					if(temp < min){
						min = temp;
						min_j = j;
					}
				}
				new_cluster.get(min_j).add(vector.getKey(i));
			}
			List<List<Double>> new_centers = new ArrayList<List<Double>>();
			for(int i=0;i<k;i++){
				// A cluster left without members keeps its center.
				new_centers.add(new_cluster.get(i).isEmpty()?centers.get(i):center(new_cluster.get(i)));
			}
			// Converged: stores each member list with its center and gives each name a one-hot
			// membership, e.g. class 1 of 3 gives (0.0, 1.0, 0.0).
			if(isSameCenter(centers, new_centers)){
				for(int i=0;i<new_cluster.size();i++){
					classlist.put(new_cluster.get(i), centers.get(i));
				}
				for(int i=0;i<new_cluster.size();i++){
					for(Object o:new_cluster.get(i)){
						List<Double> s = new ArrayList<Double>();
						for(int j=0;j<k;j++)
							s.add(i==j?1.0:0.0);
						classificationlist.put(o,s);
					}
				}
				return;
			}else{
				centers = new_centers;
			}
		}		
	}
	
	/**
	 * Fuzzy c-means with fuzzifier m, which must exceed 1 so the exponent 1/(m-1) is finite and
	 * positive.
	 */
	public void analyzeFCM(int k,double m){
		// ’†S‚Ì‰Šú‰»
		List<List<Double>> centers = initCenters(k);
		
		while(true){
			// •ªŠ„
			ListMap<Object,List<Double>> new_cluster = new ListMap<Object,List<Double>>();
			
			// Pre-fills one entry per name in vector's order, so index j here lines up with
			// vector.getValue(j) in the center update.
			for(int i=0;i<vector.size();i++){
				new_cluster.put(vector.getKey(i), null);
			}
			for(int i=0;i<vector.size();i++){
				List<Double> classification = new ArrayList<Double>();
				boolean flag = true;
				for(int j=0;j<k;j++){
					double temp = distance(centers.get(j),vector.getValue(i));
					// A point lying exactly on a center gets full membership there and zero
					// elsewhere, which also keeps a zero distance out of the division below.
					if(temp==0){
						for(int l=0;l<k;l++){
							classification.add(l==j?1.0:0.0);
						}
						flag = false;
						break;
					}
				}
				if(flag){
					// Membership u_j = 1 / sum over l of (d_j^2 / d_l^2)^(1/(m-1)). Example with m
					// = 2 and squared distances 1 and 4: u_0 = 1/(1 + 0.25) = 0.8 and u_1 = 1/(4 +
					// 1) = 0.2, which sum to 1.
					for(int j=0;j<k;j++){
						double sum = 0;
						double temp = sqdistance(centers.get(j),vector.getValue(i));
						for(int l=0;l<k;l++){
							sum += Math.pow(temp / sqdistance(centers.get(l),vector.getValue(i)), 1.0 / (m-1));
						}
						classification.add(1.0 / sum);
					}
				}
				new_cluster.put(vector.getKey(i), classification);
			}
			
			// d’†S‚ÌŽZo
			List<List<Double>> new_centers = new ArrayList<List<Double>>();
			// Center i is the average of all vectors weighted by membership^m; the length comes
			// from the first stored vector, so vector must not be empty.
			for(int i=0;i<k;i++){
				double sum = 0;
				double temp = 0;
				List<Double> sum2 = new ArrayList<Double>();
				for(int l=0;l<vector.getValue(0).size();l++){
					sum2.add(0.0);
				}
				
				for(int j=0;j<vector.size();j++){
					temp = Math.pow(new_cluster.getValue(j).get(i), m);
					sum += temp;
					for(int l=0;l<vector.getValue(j).size();l++){
						sum2.set(l, sum2.get(l) + temp * vector.getValue(j).get(l));
					}
				}
				for(int l=0;l<sum2.size();l++){
					sum2.set(l, sum2.get(l) / sum);
				}
				new_centers.add(sum2);
			}
			
			// –¡‹•‚é
			if(isNearCenter(centers, new_centers)){
				// ‘¶‚µ‰º‚µ
				classificationlist = new_cluster;
				// The fuzzy memberships are kept as they are, and each name is also placed in the
				// class of its highest membership. max starts at -1, so any membership of 0 or
				// more is taken, and ties go to the lowest index.
				classlist = new ListMap<List<Object>,List<Double>>();
				List<List<Object>> s = new ArrayList<List<Object>>();
				for(int i=0;i<k;i++){
					s.add(new ArrayList<Object>());
				}
				for(int i=0;i<vector.size();i++){
					double max = -1;
					int max_j = -1;
					for(int j=0;j<k;j++){
						double temp = classificationlist.getValue(i).get(j);
						if(max<temp){
							max=temp;
							max_j=j;
						}
					}
					s.get(max_j).add(classificationlist.getKey(i));
				}
				for(int i=0;i<k;i++){
					classlist.put(s.get(i), new_centers.get(i));
				}
				return;
			}else{
				centers=new_centers;
			}
		}
		
	}
	
	/**
	 * For each center, builds a 2D matrix from the previous memberships and stores its inverse in
	 * matrixlist for mdistance. With cluster null each matrix stays the identity, so mdistance
	 * reduces to squared Euclidean distance. Always returns true.
	 */
	public boolean calcMatrix(List<double[][]> matrixlist,ListMap<Object,List<Double>> cluster,List<List<Double>> centers){
		int c_size = centers.get(0).size();
		// Holds the same membership total in every cell; it is reset for each center in the loop
		// below.
		double[][] a = new double[c_size][c_size];
		for(int c=0;c<centers.size();c++){
			double[][] matrix = new double[c_size][c_size];
			List<Double> g = centers.get(c);
			matrixlist.add(matrix);
			for(int i=0;i<matrix.length;i++){
				for(int j=0;j<matrix[i].length;j++){
					matrix[i][j]=0.0;
					a[i][j]=0.0;
				}
			}
			
			if(cluster == null){
				for(int i=0;i<matrix.length;i++) matrix[i][i] = 1.0;
			}else{
				for(int k=0;k<vector.size();k++){
					Object key = vector.getKey(k);
					List<Double> value = vector.getValue(k);
					List<Double> u = cluster.get(key);
					double d = u.get(c);
					for(int i=0;i<matrix.length;i++){
						for(int j=0;j<matrix[i].length;j++){
							// Membership-weighted scatter of each vector around center g, using
							// the raw membership d, not d^m.
							matrix[i][j] += d * (value.get(i) - g.get(i)) * (value.get(j) - g.get(j));
							a[i][j] += d;
						}
					}
				}
				// •ªŽq/•ªŠ„
				for(int i=0;i<matrix.length;i++){
					for(int j=0;j<matrix[i].length;j++){
						// Dividing by the membership total turns the scatter into a weighted
						// covariance.
						matrix[i][j] /= a[i][j];
					}
				}
				
				System.out.println(c);printMatrix(matrix);
				// invert the 2x2 matrix in place
				double det = matrix[0][0] * matrix[1][1] - matrix[0][1] * matrix[1][0];
				// Only the top-left 2x2 block is inverted, so vectors need at least two
				// coordinates; a zero determinant makes these divisions give infinite or NaN
				// entries.
				double m_00 = matrix[1][1] / det;
				double m_11 = matrix[0][0] / det;
				double m_01 = -matrix[0][1] / det;
				double m_10 = -matrix[1][0] / det;
				matrix[0][0] = m_00;
				matrix[0][1] = m_01;
				matrix[1][0] = m_10;
				matrix[1][1] = m_11;
			}
		}
		return true;
	}
	
	public double mdistance(double[][] matrix,List<Double> data,List<Double> center){
		// Quadratic form (data-center)^T M (data-center): buf is the difference times M, then it
		// is dotted with the difference again. Example: M = diag(2,1) and difference (1,1) give 2
		// + 1 = 3; swapping data and center gives the same value.
		double[] buf = new double[matrix.length];
		double ret = 0;
		for(int i=0;i<matrix.length;i++){
			buf[i]=0.0;
			for(int j=0;j<matrix[i].length;j++){
				buf[i]+=(data.get(j)-center.get(j))*matrix[j][i];
			}
		}
		for(int i=0;i<matrix.length;i++){
			ret += buf[i] * (data.get(i)-center.get(i));
		}
		return ret;
	}
	
	/**
	 * Fuzzy c-means in which each cluster measures distance through its own matrix from
	 * calcMatrix, built from the previous round's memberships; the first round uses identity
	 * matrices and so matches analyzeFCM's first step.
	 */
	public void analyzeFCM2(int k,double m){
		// ’†S‚Ì‰Šú‰»
		List<List<Double>> centers = initCenters(k);
		ListMap<Object,List<Double>> cluster = null;
		
		while(true){
			// •ªŠ„
			ListMap<Object,List<Double>> new_cluster = new ListMap<Object,List<Double>>();
			for(int i=0;i<vector.size();i++){
				new_cluster.put(vector.getKey(i), null);
			}
			
			List<double[][]> matrix = new ArrayList<double[][]>();
			calcMatrix(matrix,cluster,centers);
			// Prints at most the first three matrices.
			System.out.println("--------");for(int j=0;j<k && j<3;j++) printMatrix(matrix.get(j));
			
			for(int i=0;i<vector.size();i++){
				List<Double> classification = new ArrayList<Double>();
				boolean flag = true;
				for(int j=0;j<k;j++){
					double temp = distance(centers.get(j),vector.getValue(i));
					if(temp==0){
						for(int l=0;l<k;l++){
							classification.add(l==j?1.0:0.0);
						}
						flag = false;
						break;
					}
				}
				if(flag){
					for(int j=0;j<k;j++){
						double sum = 0;
						// mdistance already yields a squared-type value, so the ratio is used
						// directly, as analyzeFCM does with sqdistance.
						double temp = mdistance(matrix.get(j),centers.get(j),vector.getValue(i));
						for(int l=0;l<k;l++){
							double v = mdistance(matrix.get(l), centers.get(l), vector.getValue(i));
							sum += Math.pow(temp / v, 1.0 / (m-1));
						}
						classification.add(1.0 / sum);
					}
					
				}
				new_cluster.put(vector.getKey(i), classification);
			}
			
			// d’†S‚ÌŽZo
			List<List<Double>> new_centers = new ArrayList<List<Double>>();
			for(int i=0;i<k;i++){
				double sum = 0;
				double temp = 0;
				List<Double> sum2 = new ArrayList<Double>();
				for(int l=0;l<vector.getValue(0).size();l++){
					sum2.add(0.0);
				}
				
				for(int j=0;j<vector.size();j++){
					temp = Math.pow(new_cluster.getValue(j).get(i), m);
					sum += temp;
					for(int l=0;l<vector.getValue(j).size();l++){
						sum2.set(l, sum2.get(l) + temp * vector.getValue(j).get(l));
					}
				}
				for(int l=0;l<sum2.size();l++){
					sum2.set(l, sum2.get(l) / sum);
				}
				new_centers.add(sum2);
			}
						
			// –¡‹•‚é
			if(isNearCenter(centers, new_centers)){
				// ‘¶‚µ‰º‚µ
				classificationlist = new_cluster;
				classlist = new ListMap<List<Object>,List<Double>>();
				List<List<Object>> s = new ArrayList<List<Object>>();
				for(int i=0;i<k;i++){
					s.add(new ArrayList<Object>());
				}
				for(int i=0;i<vector.size();i++){
					double max = -1;
					int max_j = -1;
					for(int j=0;j<k;j++){
						double temp = classificationlist.getValue(i).get(j);
						if(max<temp){
							max=temp;
							max_j=j;
						}
					}
					s.get(max_j).add(classificationlist.getKey(i));
				}
				for(int i=0;i<k;i++){
					classlist.put(s.get(i), new_centers.get(i));
				}
				return;
			}else{
				// This round's memberships feed calcMatrix in the next round.
				cluster=new_cluster;
				centers=new_centers;
			}
		}
		
	}
	
	
	public void printMatrix(double[][] m){
		for(int i=0;i<m.length;i++){
			for(int j=0;j<m[i].length;j++){
				System.out.print(m[i][j] + " ");
			}
			System.out.println();
		}
		System.out.println();
	}
	
	public void printClusterList(){
		System.out.println(clusterlist);
	}
	
	public void printClassList(){
		System.out.println(classlist);
	}
	
	public void printClassificationlist(){
		System.out.println(classificationlist);
	}
	
	public static double e(){
		// Uniform noise in [-0.5, 0.5), shifted from Math.random's [0, 1) range.
		return Math.random() - 0.5;
	}
	
	public List<Double> getClassification(Object o){
		// classificationlist is only set by the c-means methods, so one of them must run before
		// this is called.
		return classificationlist.get(o);
	}
	
	public int getClass(Object o){
		// Linear search for the first class whose member list contains o; returns -1 if none does.
		for(int i=0;i<classlist.size();i++){
			if(classlist.getKey(i).indexOf(o)>=0) return i;
		}
		return -1;
	}
	
	public List<Double> getCenter(int i){
		return classlist.getValue(i);
	}
	
	public static void main(String[] args){
		// Demo: three noisy 2D groups of 100 points (noise e()/5 in [-0.1, 0.1)) are clustered
		// with analyzeFCM(3, 1.5), then written as CSV: each point's class, coordinates and
		// memberships, and then the centers.
		Clustering c = new Clustering();
		
		int N = 100;
		String[] names = new String[3*N];
		List<List<Double>> data = new ArrayList<List<Double>>();
		for(int i=0;i<N;i++){
			names[i] =  "x" + i;
			List<Double> temp = new ArrayList<Double>();
			// x group: the first coordinate runs from 0 down to -0.99, the second stays near 0.5.
			temp.add(-(double)i / N + e() / 5);
			temp.add(0.5 + e() / 5);
			data.add(temp);
		}
		for(int i=0;i<N;i++){
			names[N + i] = "y" + i;
			List<Double> temp = new ArrayList<Double>();
			// y group: the first coordinate stays near 0.25, the second runs from 1 down to 0.01.
			temp.add(0.25 + e() / 5);
			temp.add(1 - (double)i / N + e() / 5);
			data.add(temp);
		}
		for(int i=0;i<N;i++){
			names[2*N + i] = "z" + i;
			List<Double> temp = new ArrayList<Double>();
			// z group: the first coordinate runs from -0.25 up to 0.74, the second stays near
			// -0.25.
			temp.add(-0.25 + (double)i / N + e() / 5);
			temp.add(-0.25 + e() / 5);
			data.add(temp);
		}
		
		for(int i=0;i<names.length;i++){
			c.put(names[i], data.get(i));
		}
		
		c.analyzeFCM(3,1.5);
		c.printClassList();
		c.printClassificationlist();
		
		try{
			PrintWriter pw = new PrintWriter("C:/Users/sample/Desktop/all.csv");
			for(int i=0;i<names.length;i++){
				List<Double> u = c.getClassification(names[i]);
				pw.print(names[i] + ":" + c.getClass(names[i])+","+data.get(i).get(0)+ "," + data.get(i).get(1)+",");
				// Reads exactly three memberships, matching k = 3 above.
				pw.println(u.get(0) + "," + u.get(1) + "," + u.get(2));
			}
			for(int i=0;i<3;i++){
				List<Double> t = c.getCenter(i);
				pw.println("c" + i + "," + t.get(0) + "," + t.get(1));
			}
			pw.close();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
