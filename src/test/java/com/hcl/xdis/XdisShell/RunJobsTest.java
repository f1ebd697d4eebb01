/*
 * Drives whole disassembly runs through the window. Each test writes small trace files into a
 * temporary folder and types an input path into the source field. It then queues doDis on the
 * event thread, answers the modal questions from the test thread and waits for the run to go idle.
 * After that it checks the status line, the .dis outputs and the x.log file. setUp starts a fresh
 * window with cleared preferences for every test. tearDown disposes any windows still showing, so
 * a dialog left up by a failed test cannot block the next one.
 */
package com.hcl.xdis.XdisShell;

import static com.hcl.xdis.XdisShell.Gui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.Files;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Disassembling from the window: one file, a batch, cancelling, the log. */
public class RunJobsTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	File dir;
	ui u;

	@Before
	public void setUp() throws Exception {
		// Skips every test on a headless JVM, since the window and its dialogs need a display.
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
		dir = tmp.getRoot();
		// Bare input names such as "one" resolve in dir, because start makes dir both the input
		// directory and the default source directory.
		u = start(dir);
	}

	@After
	public void tearDown() {
		end();
	}

	/**
	 * The text is set on the event thread, and sync then waits until that change has run, so a
	 * doDis queued afterwards sees the new text.
	 */
	void input(String text) throws Exception {
		JTextField src = get(u, "srcTextViewer");
		later(() -> src.setText(text));
		sync();
	}

	/**
	 * Turns logging on into dir/x.log. With append false the log is overwritten, which the last
	 * test checks by counting headers after a single run.
	 */
	void log(boolean append) {
		u.currentPrefs.SETlogInfo(true, append, new File(dir, "x.log").getPath());
	}

	@Test
	public void oneFileWithItsQuestionsAndMessages() throws Exception {
		// COMMENT is a packet of type 13 on socket 0 with the body "hi". req(43) is core request
		// 43, which the output names GetInputFocus.
		trace(dir, "one.trx", COMMENT, req(43));
		input("one"); // bare name, no extension
		// doDis goes through later, not invokeAndWait, because it may open a modal dialog that the
		// test thread must then answer.
		later(u::doDis);
		assertEquals("Disassembly complete", waitIdle(u));
		// After the run the field holds the resolved path: "one" has become dir/one.trx.
		assertEquals(new File(dir, "one.trx").getPath(), ((JTextField) get(u, "srcTextViewer")).getText());
		File out = new File(dir, "one.dis");
		assertTrue(read(out).contains("Request 43 GetInputFocus"));
		// the output exists: No leaves it alone
		Files.write(out.toPath(), new byte[] { 'x' });
		// promptIfOutExists is still on, so a second run on the same input asks before replacing
		// one.dis.
		later(u::doDis);
		assertEquals(out.getPath() + " already exists. Overwrite it?", answer("No"));
		waitIdle(u);
		assertEquals("x", read(out));
		// an overflow (run on when StopOnPOException is off) is reported at the end
		trace(dir, "ovf.trx", pkt(0, 1, 16, 0, 3, 0, 50, 0, 0, 0, 'W', 'M', '_', 'X'), req(200, 1));
		u.currentProperties = new Properties();
		// With StopOnPOException false the overflow is recorded and the run goes on. The summary
		// therefore appears only at the end, and the output still holds the exception text.
		u.currentProperties.setProperty("xdis.misc.StopOnPOException", "false");
		// Turns off the overwrite question, so the overflow summary is the only dialog left to
		// answer.
		u.currentPrefs.promptIfOutExists = false;
		input(new File(dir, "ovf.trx").getPath());
		later(u::doDis);
		assertEquals("One packet overflow, at packet 1", answer("OK"));
		waitIdle(u);
		assertTrue(read(new File(dir, "ovf.dis")).contains("PacketOverflowException"));
	}

	@Test
	public void batchOfADirectoryWithTheFiveButtonQuestion() throws Exception {
		for (String n : new String[] { "a", "b", "c" })
			trace(dir, n + ".trx", COMMENT);
		Files.write(new File(dir, "a.dis").toPath(), new byte[] { 'x' });
		Files.write(new File(dir, "b.dis").toPath(), new byte[] { 'x' });
		// Overwriting the log keeps only this batch in it, for the pattern at the end of the test.
		log(false);
		input(dir.getPath());
		later(u::doDis);
		// c has no existing output, so after "No to All" it is the only file that runs.
		answer("No to All"); // skips a and, without asking, b
		assertEquals("Disassembly complete", waitIdle(u));
		assertEquals("x", read(new File(dir, "b.dis")));
		assertTrue(read(new File(dir, "c.dis")).contains("Comment"));
		// A directory input is left as typed, unlike a single bare name, which is replaced by its
		// resolved path.
		assertEquals(dir.getPath(), ((JTextField) get(u, "srcTextViewer")).getText());
		String log = read(new File(dir, "x.log"));
		// The log lists each file and its outcome in the order a, b, c.
		assertTrue(log, log.matches("(?s).*a.trx\n    Skipped\n.*b.trx\n    Skipped\n.*c.trx\n    Disassembled\n.*"));
		// a wildcard: Yes to All overwrites both
		input(dir + "/*");
		later(u::doDis);
		answer("Yes to All");
		waitIdle(u);
		assertTrue(read(new File(dir, "b.dis")).contains("Comment"));
	}

	@Test
	public void batchErrors() throws Exception {
		// Each input fails before any file runs and shows one OK message. The cases are a missing
		// directory, a pattern that matches nothing, and a directory with no trace files.
		String[][] cases = { { "/nonexistent/dir/*.trx", "The directory does not exist" },
				{ dir + "/z*", "No files match the pattern" },
				{ dir.getPath(), "No .trx/.tdx files in the directory" } };
		for (String[] c : cases) {
			input(c[0]);
			later(u::doDis);
			// The input itself is the assertion message, so a failure names its case.
			assertEquals(c[0], c[1], answer("OK"));
		}
		sync();
		// After the errors the browse button is enabled again, so a batch that failed to start
		// leaves the window usable.
		assertTrue(((JButton) get(u, "browseSrc")).isEnabled());
	}

	@Test
	public void cancelResumeOrCancelOneFileOrAllOfABatch() throws Exception {
		trace(dir, "a.trx", COMMENT, req(43));
		trace(dir, "b.trx", COMMENT);
		// The 1500 ms start delay means that, 300 ms after doDis, the run has begun but not
		// finished.
		u.currentPrefs.runSleep = 1500; // the start delay leaves time to press Stop
		log(true);
		input("a");
		later(u::doDis);
		Thread.sleep(300);
		assertFalse("Disassemble is off while running", ((JButton) get(u, "goDisTB")).isEnabled());
		press(u, "stopTB");
		// Answering No to the cancel question resumes the run, which then completes normally.
		assertTrue(answer("No").startsWith("Cancel the disassembly?")); // resumes
		assertEquals("Disassembly complete", waitIdle(u));
		assertTrue(read(new File(dir, "a.dis")).contains("GetInputFocus"));
		later(u::doDis);
		// a.dis now exists, so this run first asks to overwrite it.
		answer("Yes"); // overwrite
		// File>Exit during a run asks the same cancel question. Yes cancels the run and keeps the
		// window, so waitIdle still reads the status line.
		press(u, "mExit"); // File>Exit while running cancels too
		answer("Yes");
		assertEquals("Disassembly cancelled", waitIdle(u));
		// The cancelled run did not write the decoded request into a.dis.
		assertFalse(read(new File(dir, "a.dis")).contains("GetInputFocus"));
		// a batch: Yes cancels this file only, the next one runs; Cancel stops the rest too
		for (String answer : new String[] { "Yes", "Cancel" }) {
			new File(dir, "a.dis").delete();
			new File(dir, "b.dis").delete();
			input(dir.getPath());
			later(u::doDis);
			Thread.sleep(300);
			press(u, "stopTB");
			answer(answer);
			waitIdle(u);
			assertEquals(answer.equals("Yes"), new File(dir, "b.dis").exists());
		}
		String log = read(new File(dir, "x.log"));
		// log(true) appended across all runs. The final entry is a's cancellation from the Cancel
		// batch, with nothing about b after it.
		assertTrue(log, log.endsWith("a.trx\n    Disassembly cancelled\n\n"));
		assertFalse(log, log.contains("cancelled\n    Disassembled"));
	}

	@Test
	public void logHeaderAndLinesAppendedOrOverwritten() throws Exception {
		trace(dir, "a.trx", COMMENT);
		// u.trx holds only request 200, which decodes as one unknown quantity at packet 1.
		trace(dir, "u.trx", req(200, 1));
		u.currentPrefs.promptIfOutExists = false;
		log(true);
		for (String n : new String[] { "a", "u" }) {
			input(n);
			later(u::doDis);
			if (n.equals("u"))
				assertEquals("One unknown quantity, at packet 1", answer("OK"));
			waitIdle(u);
		}
		String log = read(new File(dir, "x.log"));
		assertTrue(log, log.matches("(?s)\n-{55}\nXdis X protocol disassembler, version 11.2.6.2\n"
				+ "Copyright \\(c\\) 2009 .*\nFile = .*a.trx\n    Disassembled\n\n\n-{55}\n.*"
				+ "u.trx\n    One unknown quantity, at packet 1\n\n"));
		log(false);
		input("a");
		later(u::doDis);
		waitIdle(u);
		// Splitting on the dash line gives one more piece than there are headers, so one header
		// means the earlier entries were overwritten.
		assertEquals(1, read(new File(dir, "x.log")).split("-{55}").length - 1);
	}
}
