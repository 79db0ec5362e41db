package tornerio.player;

/**
 * A player's identity, compared by identity; toString gives the name.
 */
public class Agent {
	private String name;
	public Agent(String name)
	{
		this.name = name;
	}
	public String getName()
	{
		return name;
	}
	@Override
	public String toString() {
		return name;
	}
}
