/*
 * Checks the flags singleton: a name never set reads false, and a value set through one
 * getInstance call is seen through another.
 */
package tornerio.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class FlagsTest {
	@Test
	public void namedSwitchesReadFalseUntilSet() {
		Flags flags = Flags.getInstance();
		assertFalse(flags.getFlag("flags-test"));
		flags.setFlag("flags-test", true);
		assertTrue(Flags.getInstance().getFlag("flags-test"));
		flags.setFlag("flags-test", false);
		assertFalse(flags.getFlag("flags-test"));
	}
}
