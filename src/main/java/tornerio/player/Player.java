package tornerio.player;

/**
 * A participant in the game, owning its agent.
 */
public class Player {
	private Agent agent;
	public Player(Agent a)
	{
		agent = a;
	}
	public Agent getAgent()
	{
		return agent;
	}
}
