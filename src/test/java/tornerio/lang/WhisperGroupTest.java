/*
 * Checks which whisper channel each role may read and write. Wolves read and write the wolf
 * channel and freemasons the freemason channel. The fanatic reads the wolf channel but writes to
 * none, and a seer's read and write channels differ.
 */
package tornerio.lang;

import static org.junit.Assert.*;

import org.junit.Test;

public class WhisperGroupTest {
	@Test
	public void channelsFollowTheRole() {
		assertEquals(WhisperGroup.GROUPW, WhisperGroup.canRead(Role.WOLF));
		assertEquals(WhisperGroup.GROUPW, WhisperGroup.canWrite(Role.WOLF));
		assertEquals(WhisperGroup.GROUPF, WhisperGroup.canRead(Role.FREEMASON));
		assertEquals(WhisperGroup.GROUPF, WhisperGroup.canWrite(Role.FREEMASON));
		assertEquals(WhisperGroup.GROUPW, WhisperGroup.canRead(Role.FANATIC));
		assertEquals(WhisperGroup.NONEW, WhisperGroup.canWrite(Role.FANATIC));
		assertNotEquals(WhisperGroup.canRead(Role.SEER), WhisperGroup.canWrite(Role.SEER));
	}
}
