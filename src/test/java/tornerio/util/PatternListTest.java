/*
 * Checks that PatternList(n, k) lists every ordered split of n into k non-negative parts. (2, 2)
 * gives three, in the order shown, (3, 3) gives ten, and (4, 1) gives only [4].
 */
package tornerio.util;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class PatternListTest {
	@Test
	public void listsEveryOrderedSplit() {
		assertEquals(Arrays.asList(Arrays.asList(0, 2), Arrays.asList(1, 1), Arrays.asList(2, 0)), new PatternList(2, 2).getLists());
		assertEquals(10, new PatternList(3, 3).getLists().size());
		assertEquals(Arrays.asList(Arrays.asList(4)), new PatternList(4, 1).getLists());
	}
}
