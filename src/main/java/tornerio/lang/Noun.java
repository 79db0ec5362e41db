/*
 * Classifies a word by the kind of thing it names, checking in a fixed order so that the first hit
 * wins.
 */
package tornerio.lang;

import java.util.Set;

import tornerio.info.GameMaster;

public enum Noun {
	GAMEMASTER,
	PLAYER,
	COLOUR,
	GROUP,
	ROLE,
	DEAD,
	ALL,
	NONE;
	/**
	 * The order is: the GM name, then Colour, Group, Role and Dead constant names, then player
	 * names. So "NONE" reads as COLOUR. Null text throws at the first equals.
	 */
	public static Noun getKind(String text)
	{
		GameMaster gm = GameMaster.getInstance();
		if(text.equals(gm.getName()))
		{
			return Noun.GAMEMASTER;
		}
		for(Colour c:Colour.values())
		{
			if(c.toString().equals(text))
			{
				return Noun.COLOUR;
			}
		}
		for(Group g:Group.values())
		{
			if(g.toString().equals(text))
			{
				return Noun.GROUP;
			}
		}
		for(Role r:Role.values())
		{
			if(r.toString().equals(text))
			{
				return Noun.ROLE;
			}
		}
		for(Dead d:Dead.values())
		{
			if(d.toString().equals(text))
			{
				return Noun.DEAD;
			}
		}
		// A null name set is skipped, which leaves NONE.
		Set<String> set = gm.getNameSet();
		if(set!=null)
		{
			if(set.contains(text))
			{
				return Noun.PLAYER;
			}
		}
		return Noun.NONE;
	}
};
