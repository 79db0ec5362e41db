/*
 * Factions with labels; getColour reports BLACK only for WOLF, so HUMAN, FOX and NONE all read
 * WHITE.
 */
package tornerio.lang;

public enum Group {
	HUMAN("村陣営"),
	WOLF("狼陣営"),
	FOX("狐陣営"),
	NONE("");
	private String name;
	private Group(String label)
	{
		name = label;
	}
	public String getName()
	{
		return name;
	}
	public Colour getColour()
	{
		if(this==WOLF)
		{
			return Colour.BLACK;
		}else{
			return Colour.WHITE;
		}
	}
};
