/*
 * Death causes with labels, plus lookups that turn a GM announcement verb or a death cause into
 * fixed display text.
 */
package tornerio.lang;

public enum Dead {
	VOTING("投票"),
	VITING("襲撃"),
	MELTING("呪殺"),
	CHASING("後追"),
	NONE(""); 
	private String name;
	private Dead(String label)
	{
		name = label;
	}
	public String getName()
	{
		return name;
	}
	/**
	 * Matches the constant name, not the label; unmatched text gives NONE.
	 */
	public static Dead convert(String text)
	{
		for(Dead c:Dead.values())
		{
			if(c.toString().equals(text))
			{
				return c;
			}
		}
		return NONE;
	}
	/**
	 * Uses equals on the argument, so a null verb throws; verbs other than these four give an
	 * empty string.
	 */
	public static String getMessage(Verb v)
	{
		if(v.equals(Verb.ELIMINATE))
		{
			return "が無残な姿で発見されました";
		}
		if(v.equals(Verb.EXECUTE))
		{
			return "が投票の結果処刑されました";
		}
		if(v.equals(Verb.CHASE))
		{
			return "が狐の後を追いました";
		}
		if(v.equals(Verb.OVER))
		{
			return "平和な朝を迎えました";
		}
		return "";
	}
	/**
	 * NONE and any unlisted cause fall through to the final default text.
	 */
	public static String getMessage(Dead d)
	{
		if(d.equals(VOTING))
		{
			return "人外容疑で処刑される";
		}
		if(d.equals(VITING))
		{
			return "狼の襲撃にあう";
		}
		if(d.equals(MELTING))
		{
			return "占い師に呪い殺される";
		}
		if(d.equals(CHASING))
		{
			return "狐の後を追う";
		}
		return "最終日生存";
	}
};
