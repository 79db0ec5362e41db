/*
 * Game roles with labels, each mapped to a colour, a faction and a true/false answer from
 * beVictim.
 */
package tornerio.lang;

public enum Role {
	VILLAEGER("村人"),
	SEER("占い師"),
	MEDIUM("霊能者"),
	HUNTER("狩人"),
	FREEMASON("共有者"),

	WOLF("狼"),
	LUNATIC("狂人"),
	FANATIC("狂信者"),
	
	FOX("妖狐"),
	IMMORALIST("背徳者"),
	VICTIM("初日犠牲者"),
	NONE("");
	private String name;
	private Role(String label)
	{
		name = label;
	}
	public String getName()
	{
		return name;
	}
	/**
	 * Only WOLF is BLACK; LUNATIC, FANATIC and FOX all read WHITE.
	 */
	public Colour getColour()
	{
		switch(this)
		{
		case WOLF:
			return Colour.BLACK;
		default:
			return Colour.WHITE;
		}
	}
	public Group getGroup()
	{
		switch(this)
		{
		case WOLF:
		case LUNATIC:
		case FANATIC:
			return Group.WOLF;
		case FOX:
		case IMMORALIST:
			return Group.FOX;
		default:
			return Group.HUMAN;
		}		
	}
	/**
	 * Returns false only for WOLF and FOX.
	 */
	public boolean beVictim()
	{
		if(this==WOLF || this==FOX)
		{
			return false;
		} else {
			return true;
		}
	}
};
