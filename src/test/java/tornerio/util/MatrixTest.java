/*
 * Checks the labelled matrix. Rows and columns are added by label, init is called before any put
 * or read, and a cell never put reads 0. A column label never added throws
 * ArrayIndexOutOfBoundsException.
 */
package tornerio.util;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class MatrixTest {
	@Test
	public void storesNumbersByLabels() {
		Matrix<String, Integer> m = new Matrix<String, Integer>();
		m.addRow("a");
		m.addRow("b");
		m.setColumn(Arrays.asList(1, 2, 3));
		m.init();
		m.put("b", 3, 0.5);
		assertEquals(0.5, m.getData("b", 3), 0.0);
		assertEquals(0.0, m.getData("a", 3), 0.0);
		assertEquals(Arrays.asList("a", "b"), m.getRow());
	}

	@Test(expected = ArrayIndexOutOfBoundsException.class)
	public void unknownLabelThrows() {
		Matrix<String, String> m = new Matrix<String, String>();
		m.addRow("a");
		m.addColumn("x");
		m.init();
		m.getData("a", "y");
	}
}
