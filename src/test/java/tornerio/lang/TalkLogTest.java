/*
 * Checks the talk log. It keeps statements per day and reads whole claim chains back by kind. It
 * refuses a wrong sender with a printed line, and its unread getters give each statement once.
 * Setup on day 2 puts 12 statements: two interleaved seer chains of three, a medium chain of
 * three, a freemason chain of two and one game master execution.
 */
package tornerio.lang;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import tornerio.info.GameMaster;
import tornerio.player.Agent;
import tornerio.player.Player;
import tornerio.util.Printer;

public class TalkLogTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	GameMaster gm = GameMaster.getInstance();
	Player seer = new Player(new Agent("S")), fake = new Player(new Agent("F"));
	Player medium = new Player(new Agent("M")), mason = new Player(new Agent("K"));
	Agent x = new Agent("X"), y = new Agent("Y");
	TalkLog log = new TalkLog();

	void put(Player p, List<Message> ms) {
		for (Message m : ms) {
			// Each statement put through this helper must be accepted.
			assertTrue(log.put(p, m));
		}
	}

	@Before
	public void talkOnDayTwo() {
		gm.setDay(2);
		List<Message> s = Message.getInspectMessage(seer.getAgent(), x, Colour.BLACK);
		List<Message> f = Message.getInspectMessage(fake.getAgent(), y, Colour.WHITE);
		// The two seers' statements are interleaved, yet the seer read returns each chain whole:
		// the real seer's three statements, then the fake's three.
		for (int i = 0; i < 3; i++) {
			log.put(seer, s.get(i));
			log.put(fake, f.get(i));
		}
		put(medium, Message.getSenseMessage(medium.getAgent(), y, Colour.WHITE));
		put(mason, Message.getFreemasonMessage(mason.getAgent(), Arrays.asList(y)));
		assertTrue(log.put(Message.gmExecuteMessage(x)));
	}

	@Test
	public void keepsEachDayAndReadsClaimChainsBack() {
		// Day 0 has no talk and gives an empty list.
		assertTrue(log.getMessageList(0).isEmpty());
		assertEquals(12, log.getMessageList(2).size());
		List<Message> seers = log.getSeerInfoMessages(2);
		assertEquals(6, seers.size());
		assertSame(seer.getAgent(), seers.get(2).getFrom());
		assertSame(x.getName(), seers.get(2).getSubject());
		assertSame(fake.getAgent(), seers.get(3).getFrom());
		assertSame(y.getName(), seers.get(5).getSubject());
		assertEquals(3, log.getMediumInfoMessages(2).size());
		assertEquals(2, log.getFreemasonInfoMessages(2).size());
		assertEquals(Verb.EXECUTE, log.getGMInfoMessages(2).get(0).getVerb());
		// A day with no seer talk, or one past any talk, gives an empty list rather than null.
		assertTrue(log.getSeerInfoMessages(1).isEmpty());
		assertTrue(log.getSeerInfoMessages(5).isEmpty());
	}

	@Test
	public void refusesAWrongSenderWithAPrintedLine() throws Exception {
		Printer.setDefaultPath(folder.getRoot() + "/");
		Printer.setPrinter("talklog.txt");
		Printer.setDefaultFileName("talklog.txt");
		try {
			// In the first put the player is not the statement's sender. The second has no player
			// but is not from the game master. Both are refused and printed, and day 2 still holds
			// 12 statements.
			assertFalse(log.put(fake, Message.getWhiteMessage(seer.getAgent(), x)));
			assertFalse(log.put(Message.getWhiteMessage(seer.getAgent(), x)));
		} finally {
			Printer.setDefaultFileName("");
			Printer.setDefaultPath("");
		}
		assertEquals(12, log.getMessageList(2).size());
		List<String> lines = Files.readAllLines(new File(folder.getRoot(), "talklog.txt").toPath());
		assertTrue(lines.get(0).startsWith("送信者情報が一致しません" + seer.getAgent()));
		assertEquals("送信者をGMにしてください", lines.get(1));
	}

	@Test
	public void unreadTalkIsReadOnce() {
		// The no-argument getters return only statements not read before, so a second seer read is
		// empty. getUnreadMessages takes what is left, here the two freemason statements, so the
		// freemason read then finds nothing.
		assertEquals(6, log.getSeerInfoMessages().size());
		assertTrue(log.getSeerInfoMessages().isEmpty());
		assertEquals(3, log.getMediumInfoMessages().size());
		assertEquals(1, log.getGMInfoMessages().size());
		assertEquals(2, log.getUnreadMessages().size());
		assertTrue(log.getFreemasonInfoMessages().isEmpty());
		// A read by day ignores read state, and clear empties the whole log.
		assertEquals(6, log.getSeerInfoMessages(2).size());
		log.clear();
		assertTrue(log.getSeerInfoMessages(2).isEmpty());
	}
}
