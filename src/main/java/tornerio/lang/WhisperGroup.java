/*
 * Maps a role to the whisper channel it may read and the channel it may write.
 */
package tornerio.lang;

public enum WhisperGroup {
	GROUPW("狼"),
	GROUPF("共有"),
	NONER(""),
	NONEW("");
	private String name;
	private WhisperGroup(String label)
	{
		name = label;
	}
	
	/**
	 * FANATIC reads the wolf channel, but canWrite gives it NONEW. NONER and NONEW are distinct
	 * constants, so the results for two roles without a channel never compare equal.
	 */
	public static WhisperGroup canRead(Role r)
	{
		switch(r)
		{
		case FREEMASON:
			return WhisperGroup.GROUPF;
		case WOLF:
		case FANATIC:
			return WhisperGroup.GROUPW;
		default:
			return WhisperGroup.NONER;
		}
	}

	public static WhisperGroup canWrite(Role r)
	{
		switch(r)
		{
		case FREEMASON:
			return WhisperGroup.GROUPF;
		case WOLF:
			return WhisperGroup.GROUPW;
		default:
			return WhisperGroup.NONEW;
		}
	}
	
	
}
