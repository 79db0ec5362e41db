/*
 * Checks Printer. With no default name set, a one-argument put goes to standard output. setPrinter
 * opens a named writer under the default path, and lines reach it by name or through the default
 * name. A put to an unknown name is dropped. After clear, setting the same printer again starts
 * the file empty.
 */
package tornerio.util;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PrinterTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void namedWritersWriteUtf8Lines() throws Exception {
		Printer.put("to standard output");
		Printer.setDefaultPath(folder.getRoot() + "/");
		Printer.setPrinter("printer.txt");
		// The path is only read when setPrinter runs, so resetting it straight away keeps the
		// writer in the temporary folder.
		Printer.setDefaultPath("");
		Printer.put("printer.txt", "一行目");
		Printer.setDefaultFileName("printer.txt");
		Printer.put("二行目");
		Printer.setDefaultFileName("");
		Printer.put("no such writer", "dropped");
		// The file is read as UTF-8, which the non-ASCII lines must survive.
		assertEquals(Arrays.asList("一行目", "二行目"), Files.readAllLines(new File(folder.getRoot(), "printer.txt").toPath(), StandardCharsets.UTF_8));
		Printer.clear();
		Printer.setDefaultPath(folder.getRoot() + "/");
		Printer.setPrinter("printer.txt");
		Printer.setDefaultPath("");
		Printer.put("printer.txt", "after clear");
		assertEquals(Arrays.asList("after clear"), Files.readAllLines(new File(folder.getRoot(), "printer.txt").toPath(), StandardCharsets.UTF_8));
	}
}
