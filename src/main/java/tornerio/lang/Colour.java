/*
 * Colour verdicts with their labels, plus join, which combines two verdicts into one.
 */
package tornerio.lang;

public enum Colour {
	WHITE("白"),
	BLACK("黒"),
	GREY("灰"),
	PANDA("パンダ"),
	NONE("");
	private String name;
	private Colour(String label)
	{
		name = label;
	}
	public String getName()
	{
		return name;
	}
	/**
	 * Matches the constant name, such as "WHITE", not the label; any other text, including null,
	 * gives NONE.
	 */
	public static Colour convert(String text)
	{
		for(Colour c:Colour.values())
		{
			if(c.toString().equals(text))
			{
				return c;
			}
		}
		return NONE;
	}

	/**
	 * NONE wins over everything, then PANDA; GREY yields to the other colour, so GREY join BLACK
	 * is BLACK, while WHITE join BLACK is PANDA.
	 */
	public Colour join(Colour c)
	{
		if(this==Colour.NONE || c==Colour.NONE)
		{
			return Colour.NONE;
		}
		if(this==Colour.PANDA || c==Colour.PANDA)
		{
			return Colour.PANDA;
		}
		if(this==c)
		{
			return c;
		}
		if(this==Colour.GREY)
		{
			return c;
		}
		if(c==Colour.GREY)
		{
			return this;
		}
		return Colour.PANDA;
	}
}
