/*
 * Checks the seer's record. It keeps one result a day, counted from day 0, in subject order, with
 * black and white counts. A put with an out-of-step day is dropped and reported through Printer's
 * default writer.
 */
package tornerio.info;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import tornerio.lang.Colour;
import tornerio.player.Agent;
import tornerio.util.Printer;

public class SeerInfoTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	Agent seer = new Agent("S"), a = new Agent("A"), b = new Agent("B"), c = new Agent("C");

	@Test
	public void recordsOneResultADayFromDayZero() {
		SeerInfo info = new SeerInfo(seer);
		info.put(0, a, Colour.BLACK);
		info.put(1, b, Colour.WHITE);
		info.put(2, c, Colour.WHITE);
		assertEquals(Arrays.asList(a, b, c), info.getSubjects());
		assertEquals(Colour.BLACK, info.getColour(a));
		assertEquals(1, info.blackNum());
		assertEquals(2, info.whiteNum());
		// The seer has no result about itself, so it reads as GREY.
		assertEquals(Colour.GREY, info.getColour(seer));
	}

	@Test
	public void outOfStepDayIsReportedAndDropped() throws Exception {
		SeerInfo info = new SeerInfo(seer);
		// setPrinter opens the named writer under the default path set just before it. The default
		// file name sends one-argument puts to that writer.
		Printer.setDefaultPath(folder.getRoot() + "/");
		Printer.setPrinter("seer.txt");
		Printer.setDefaultFileName("seer.txt");
		try {
			// a at day 1 comes before day 0 is filled, so it is dropped and reported. b at day 0
			// is taken. b again at day 1 is dropped without a report, since the file ends up with
			// one line.
			info.put(1, a, Colour.BLACK);
			info.put(0, b, Colour.WHITE);
			info.put(1, b, Colour.BLACK);
		} finally {
			// Reset in finally so the static Printer settings do not carry over into other tests.
			Printer.setDefaultFileName("");
			Printer.setDefaultPath("");
		}
		assertEquals(Arrays.asList(b), info.getSubjects());
		assertEquals(Colour.WHITE, info.getColour(b));
		assertEquals(Arrays.asList("占い結果の入力が不正です"), Files.readAllLines(new File(folder.getRoot(), "seer.txt").toPath()));
	}
}
