/*
 * Checks the clustering helper: Ward merging, hard and fuzzy c-means, fuzzy c-means with scatter
 * matrices, the quadratic-form distance and the demo main. The fixture puts three groups of four
 * 2-D points at far-apart corners. assertGroupsFound checks that each group falls into a class of
 * its own whose center is the group's mean.
 */
package tornerio.util;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ClusteringTest {
	/**
	 * Runs r with System.out captured and returns what was printed, restoring the stream in
	 * finally even if r throws.
	 */
	static String printed(Runnable r) {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try {
			r.run();
		} finally {
			System.setOut(out);
		}
		return buf.toString();
	}

	static double[][] corners = { { 0, 0 }, { 1000, 0 }, { 0, 1000 } };

	/** Three far apart groups of four points, named g0.0 to g2.3. */
	static Clustering groups() {
		Clustering c = new Clustering();
		// The offsets average to (1.25, 0.75): x is (0+2+0+3)/4 and y is (0+0+1+2)/4, which is the
		// center offset checked below.
		double[][] offsets = { { 0, 0 }, { 2, 0 }, { 0, 1 }, { 3, 2 } };
		for (int g = 0; g < 3; g++) {
			for (int i = 0; i < 4; i++) {
				c.put("g" + g + "." + i, Arrays.asList(corners[g][0] + offsets[i][0], corners[g][1] + offsets[i][1]));
			}
		}
		return c;
	}

	static void assertGroupsFound(Clustering c) {
		List<Integer> classes = new ArrayList<Integer>();
		for (int g = 0; g < 3; g++) {
			int k = c.getClass("g" + g + ".0");
			for (int i = 1; i < 4; i++) {
				assertEquals(k, c.getClass("g" + g + "." + i));
			}
			// Each group's class must differ from the classes of the groups already checked.
			assertFalse(classes.contains(k));
			classes.add(k);
			assertEquals(corners[g][0] + 1.25, c.getCenter(k).get(0), 0.01);
			assertEquals(corners[g][1] + 0.75, c.getCenter(k).get(1), 0.01);
		}
	}

	@Test
	public void wardMergesTheCheapestPairFirst() {
		Clustering c = new Clustering();
		assertTrue(c.put("a", Arrays.asList(0.0)));
		assertTrue(c.put("b", Arrays.asList(1.0)));
		assertTrue(c.put("c", Arrays.asList(10.0)));
		assertTrue(c.put("d", Arrays.asList(50.0)));
		// put refuses a key already present, and remove refuses a key that is absent.
		assertFalse(c.put("a", Arrays.asList(0.0)));
		assertTrue(c.remove("d"));
		assertFalse(c.remove("d"));
		c.analyze();
		// Each partition maps to its merge cost. a and b merge first at 1·1/(1+1)·1² = 0.5. c then
		// joins their mean 0.5 at 2·1/3·9.5² ≈ 60.167.
		assertEquals("{[[a], [b], [c]]=0.0, [[b, a], [c]]=0.5, [[c, b, a]]=60.16666666666667}", printed(c::printClusterList).trim());
	}

	@Test
	public void hardCMeansSplitsTheGroups() {
		Clustering c = groups();
		c.analyzeHCM(3);
		assertGroupsFound(c);
		int k = c.getClass("g1.2");
		// Hard membership is 1 for the point's own class and adds up to 1 over all classes.
		assertEquals(1.0, c.getClassification("g1.2").get(k), 0.0);
		assertEquals(1.0, c.getClassification("g1.2").stream().mapToDouble(Double::doubleValue).sum(), 0.0);
		assertTrue(printed(c::printClassList).contains("[g1.0, g1.1, g1.2, g1.3]="));
	}

	@Test
	public void hardCMeansKeepsTheCenterOfAClusterWithoutMembers() {
		// The starting centers are fixed at 0 and 100. Both points fall to center 0, which moves
		// to their mean 2, while center 1 gets no members and stays at 100.
		Clustering c = new Clustering() {
			@Override
			public List<List<Double>> initCenters(int k) {
				return new ArrayList<List<Double>>(Arrays.asList(Arrays.asList(0.0), Arrays.asList(100.0)));
			}
		};
		c.put("a", Arrays.asList(1.0));
		c.put("b", Arrays.asList(3.0));
		c.analyzeHCM(2);
		assertEquals(0, c.getClass("b"));
		assertEquals(Arrays.asList(2.0), c.getCenter(0));
		assertEquals(Arrays.asList(100.0), c.getCenter(1));
	}

	@Test
	public void fuzzyCMeansGivesMembershipsThatSumToOne() {
		Clustering c = groups();
		c.analyzeFCM(3, 2.0);
		assertGroupsFound(c);
		List<Double> u = c.getClassification("g2.3");
		// A point's fuzzy memberships add up to 1, and its own class takes almost all of it.
		assertEquals(1.0, u.get(0) + u.get(1) + u.get(2), 1e-9);
		assertTrue(u.get(c.getClass("g2.3")) > 0.99);
		assertTrue(printed(c::printClassificationlist).contains("g2.3=["));
	}

	@Test
	public void fuzzyCMeansWithScatterMatrices() {
		Clustering c = groups();
		// The scatter-matrix variant prints as it runs, so its output is captured and discarded.
		printed(() -> c.analyzeFCM2(3, 2.0));
		assertGroupsFound(c);
		Clustering two = groups();
		printed(() -> two.analyzeFCM2(2, 2.0));
		// With two classes, each point gets two memberships.
		assertEquals(2, two.getClassification("g0.0").size());
		List<double[][]> identity = new ArrayList<double[][]>();
		// With a null second argument and a single center, the test expects the first row of the
		// added matrix to be (1, 0).
		c.calcMatrix(identity, null, Arrays.asList(Arrays.asList(0.0, 0.0)));
		assertArrayEquals(new double[] { 1, 0 }, identity.get(0)[0], 0.0);
		double[][] m = { { 2, 1 }, { 0, 1 } };
		// The distance is (x−y)ᵀM(x−y): with d = (1, 2), M·d = (4, 2), and d·(4, 2) = 8.
		assertEquals(8.0, c.mdistance(m, Arrays.asList(1.0, 2.0), Arrays.asList(0.0, 0.0)), 0.0);
	}

	@Test
	public void demoPrintsAndWritesTheCsv() throws Exception {
		// The demo writes all.csv into a fixed folder. The test creates that folder and afterwards
		// deletes the file, and it removes the folders only if the top path did not exist before.
		File top = new File("C:");
		boolean made = !top.exists();
		File dir = new File("C:/Users/sample/Desktop");
		dir.mkdirs();
		try {
			String out = printed(() -> Clustering.main(new String[0]));
			assertTrue(out.contains("x0=["));
			List<String> rows = Files.readAllLines(new File(dir, "all.csv").toPath());
			// The test expects 303 rows. The first row is labelled x0 with a class from 0 to 2
			// followed by five more fields, and the last row starts with c2.
			assertEquals(303, rows.size());
			assertTrue(rows.get(0).matches("x0:[0-2],[^,]+,[^,]+,[^,]+,[^,]+,[^,]+"));
			assertTrue(rows.get(302).startsWith("c2,"));
		} finally {
			new File(dir, "all.csv").delete();
			if (made) {
				for (File f = dir; f != null; f = f.getParentFile()) {
					f.delete();
				}
			}
		}
	}
}
