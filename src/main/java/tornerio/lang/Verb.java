package tornerio.lang;

/*
 *主語 動詞 目的語 で文章を構成する
 */
public enum Verb {
	/**
	 * Message.match compares verbs by identity, and Noun.getKind never classes verb names.
	 */
	IS,
	VOTE,
	COMINGOUT,
	INSPECT,
	SENSE,
	GUARD,
	ATTACK,
	EXECUTE,
	CHASE,
	ELIMINATE,
	PRETEND,
	ORDER,
	OVER,
	WIN,
	ERROR,
	NONE;
}
