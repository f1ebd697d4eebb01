/*
 * Checks the window's own controls, apart from running jobs: startup flags, typed or browsed
 * paths, drop and paste, View, About, Help and Exit. Each test starts a fresh window in a
 * temporary folder and inspects private fields by name through Gui. Exit ends the JVM, so the Help
 * and Exit test starts main below in a child JVM. That child has its own preferences root and a
 * PATH led by a script called xdg-open. The parent then checks the files the child left behind.
 */
package com.hcl.xdis.XdisShell;

import static com.hcl.xdis.XdisShell.Gui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Desktop;
import java.awt.GraphicsEnvironment;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The window's own controls: start, input and output, drop and paste, View, About, Help, Exit. */
public class WindowJobsTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	File dir;
	ui u;
	/**
	 * The source and destination fields, fetched once per test in setUp.
	 */
	JTextField src, dst;

	@Before
	public void setUp() throws Exception {
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
		dir = tmp.getRoot();
		u = start(dir);
		src = get(u, "srcTextViewer");
		dst = get(u, "dstTextViewer");
	}

	@After
	public void tearDown() {
		end();
	}

	/**
	 * The first sync waits for setText. The second waits for anything queued while the first ran,
	 * so the Disassemble button is read only after the field's change has been handled.
	 */
	void set(JTextField f, String text) throws Exception {
		later(() -> f.setText(text));
		sync();
		sync();
	}

	/**
	 * Whether the Disassemble toolbar button is enabled, that is, whether the window accepts the
	 * current input.
	 */
	boolean canDisassemble() throws Exception {
		return ((JButton) get(u, "goDisTB")).isEnabled();
	}

	@Test
	public void startsWithItsFlags() throws Exception {
		assertFalse(get(u, "doLoadAll"));
		later(u::dispose);
		// Flags are matched regardless of case: "-TWEAK" sets doTweak. The empty argument,
		// "-other" and "name" still let the window start, since start fails on any startup error.
		u = start(dir, "", "-TWEAK", "-loadall", "-other", "name");
		assertEquals("Xdis", u.getTitle());
		assertTrue(get(u, "doTweak"));
		assertTrue(get(u, "doLoadAll"));
		// No input has been entered yet, so Disassemble is off.
		assertFalse(canDisassemble());
	}

	@Test
	public void inputAndOutputTypedOrBrowsed() throws Exception {
		File one = trace(dir, "one.trx", COMMENT);
		// Each case pairs an input with whether Disassemble should be on: a bare name resolving to
		// one.trx, a missing name, the directory, a matching pattern, a pattern that matches
		// nothing, and empty.
		String[][] cases = { { "one", "true" }, { "none", "false" }, { dir.getPath(), "true" },
				{ dir + "/o*", "true" }, { dir + "/q*", "false" }, { "", "false" } };
		for (String[] c : cases) {
			set(src, c[0]);
			assertEquals(c[0], Boolean.valueOf(c[1]), canDisassemble());
		}
		press(u, "browseSrc");
		// on waits for the chooser, then selects and approves the file on the event thread. No
		// button is given because approveSelection closes the dialog itself.
		on(JFileChooser.class, w -> {
			JFileChooser c = find(w, JFileChooser.class);
			c.setSelectedFile(one);
			c.approveSelection();
		}, null);
		sync();
		sync();
		assertEquals(one.getPath(), src.getText());
		// Choosing an input fills in an output with the same base name and a .dis ending in the
		// same directory, and stores that directory as the default.
		assertEquals(new File(dir, "one.dis").getPath(), dst.getText());
		assertEquals(dir.getPath(), u.currentPrefs.defaultDir);
		assertTrue(canDisassemble());
		File out = new File(dir, "other.dis");
		press(u, "browseDst");
		on(JFileChooser.class, w -> {
			JFileChooser c = find(w, JFileChooser.class);
			c.setSelectedFile(out);
			c.approveSelection();
		}, null);
		sync();
		assertEquals(out.getPath(), dst.getText());
		// a bare output name is written beside the input, where View finds it
		set(dst, "bare.dis");
		later(u::doDis);
		waitIdle(u);
		assertTrue(new File(dir, "bare.dis").exists());
	}

	/**
	 * getTransferData ignores the flavor it is asked for and returns data regardless.
	 */
	static Transferable of(DataFlavor flavor, Object data) {
		return new Transferable() {
			public DataFlavor[] getTransferDataFlavors() {
				return new DataFlavor[] { flavor };
			}

			public boolean isDataFlavorSupported(DataFlavor f) {
				return f.equals(flavor);
			}

			public Object getTransferData(DataFlavor f) {
				return data;
			}
		};
	}

	/**
	 * Calls the field's TransferHandler the way a drop or paste would, and returns whether it
	 * accepted the data. It uses two syncs for the same reason as set.
	 */
	boolean drop(JTextField f, Transferable t) throws Exception {
		boolean[] ok = new boolean[1];
		SwingUtilities.invokeAndWait(() -> ok[0] = f.getTransferHandler()
				.importData(new TransferHandler.TransferSupport(f, t)));
		sync();
		sync();
		return ok[0];
	}

	@Test
	public void dropAndPasteIntoEitherField() throws Exception {
		File one = trace(dir, "one.trx", COMMENT);
		set(dst, "old.dis");
		// Dropping a file list into the source field sets its path and clears the old output name
		// "old.dis".
		assertTrue(drop(src, of(DataFlavor.javaFileListFlavor, Arrays.asList(one))));
		assertEquals(one.getPath(), src.getText());
		assertEquals("", dst.getText());
		assertTrue(canDisassemble());
		DataFlavor uris = new DataFlavor("text/uri-list;class=java.lang.String");
		// A uri-list entry is decoded to a plain path: the %20 becomes a space and the trailing
		// CRLF is dropped.
		assertTrue(drop(dst, of(uris, "file:///tmp/a%20b.dis\r\n")));
		assertEquals("/tmp/a b.dis", dst.getText());
		// In "/tmp/a b.dis" positions 7 to 8 select the "b", so dropped plain text "x y" replaces
		// it, giving "/tmp/a x y.dis".
		SwingUtilities.invokeAndWait(() -> dst.select(7, 8));
		assertTrue(drop(dst, new StringSelection("x y")));
		assertEquals("/tmp/a x y.dis", dst.getText());
	}

	@Test
	public void viewWithTheViewerCommandAndItsMessages() throws Exception {
		File seen = new File(dir, "seen");
		File sh = new File(dir, "rec.sh");
		// The script writes its first argument into seen, which shows the test which path the
		// viewer was given.
		Files.write(sh.toPath(), ("echo \"$1\" > " + seen + "\n").getBytes());
		File out = new File(dir, "one.dis");
		Files.write(out.toPath(), new byte[] { 'x' });
		// {0} in the viewer command is replaced by the file to view.
		u.currentPrefs.viewer = "/bin/sh " + sh + " {0}";
		set(dst, out.getPath());
		u.checkView(); // as a key typed in the field does
		sync();
		press(u, "viewTB");
		// The viewer runs as a separate process, so this polls for up to 5 s (100 × 50 ms) until
		// seen has content.
		for (int i = 0; i < 100 && !(seen.exists() && seen.length() > 0); i++)
			Thread.sleep(50);
		assertEquals(out.getPath() + "\n", read(seen));
		// the log's View in the preferences runs the viewer typed there, not yet stored
		seen.delete();
		// The stored viewer is empty, so only the text typed into the dialog can produce the next
		// call.
		u.currentPrefs.viewer = "";
		press(u, "prefEdit");
		// Inside the preferences dialog, this fills in the viewer and the log name, ticks
		// produceLog and presses View. Cancel then closes the dialog without storing anything.
		on(prefDialog.class, w -> {
			text(w, "outputViewerText", "/bin/sh " + sh + " {0}");
			text(w, "logName", out.getPath());
			((JCheckBox) get(w, "produceLog")).doClick();
			((JButton) get(w, "viewButton")).doClick();
		}, "Cancel");
		for (int i = 0; i < 100 && !(seen.exists() && seen.length() > 0); i++)
			Thread.sleep(50);
		assertEquals(out.getPath() + "\n", read(seen));
		// Each case is the file to view, the viewer command and the expected message. The first
		// has a file but no viewer.
		String[][] cases = { { out.getPath(), "", "No viewer configured (Preferences, System tab)" },
				{ "", "v {0}", "No output file to view" },
				{ dir + "/none.dis", "v {0}", "The file to view does not exist" },
				{ dir.getPath(), "v {0}", "The file to view is a directory" } };
		for (String[] c : cases) {
			// doView shows a modal message, so it is queued with later and answered from here.
			later(() -> u.doView(c[0], c[1]));
			assertEquals(c[2], answer("OK"));
		}
	}

	@Test
	public void aboutShowsVersionAndCopyright() throws Exception {
		press(u, "mAbout");
		String text = answer("OK");
		assertTrue(text, text.contains("version 11.2.6.2") && text.contains("Copyright \u00a9 2009"));
	}

	/**
	 * Help (menu and editDialog) runs a stand-in xdg-open; Exit asks about the unsaved filter and
	 * stores the preferences. Exit ends the JVM, so this runs in a child JVM (main below).
	 */
	@Test
	public void helpThenExitInAChildJvm() throws Exception {
		// Runs only when the Desktop cannot browse, which is the case where the checks below
		// expect Help to reach the xdg-open script on PATH.
		Assume.assumeFalse(Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE));
		File bin = tmp.newFolder("bin"), root = tmp.newFolder("prefs");
		File open = new File(bin, "xdg-open");
		Files.write(open.toPath(), ("#!/bin/sh\necho \"$1\" >> " + dir + "/opened\n").getBytes());
		open.setExecutable(true);
		// The child gets the same class path, preferring the surefire test class path when that
		// property is set. Its preferences root points at the prefs folder, so stored preferences
		// land in a file there.
		ProcessBuilder pb = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")),
				"-Djava.util.prefs.userRoot=" + root, WindowJobsTest.class.getName(), dir.getPath());
		pb.environment().put("PATH", bin + ":" + System.getenv("PATH"));
		pb.redirectErrorStream(true).redirectOutput(new File(dir, "child.out"));
		Process p = pb.start();
		// main ends with System.exit(3) after its final 20 s sleep, so exit status 0 shows that
		// File>Exit ended the JVM first.
		assertTrue(p.waitFor(90, TimeUnit.SECONDS));
		assertEquals(read(new File(dir, "child.out")), 0, p.exitValue());
		String url = "http://docs.example/trac/ExceedTools/wiki/XDis\n";
		// Two lines are expected: one from the Help menu and one from the editDialog's Help
		// button.
		assertEquals(url + url, read(new File(dir, "opened")));
		// With the user root set, Java's file-based preferences store writes this package's node
		// as prefs.xml under .java/.userPrefs.
		String xml = read(new File(root, ".java/.userPrefs/com/hcl/xdis/XdisShell/prefs.xml"));
		assertTrue(xml, xml.contains("key=\"viewer\" value=\"v {0}\""));
	}

	/**
	 * Runs in the child JVM. a[0] is the parent's temporary folder, where the script appends each
	 * URL to the opened file.
	 */
	public static void main(String[] a) throws Exception {
		File dir = new File(a[0]), opened = new File(dir, "opened");
		ui u = start(dir);
		press(u, "mHelp");
		// Waits up to 10 s for the Help menu to reach the script.
		for (int i = 0; i < 200 && !opened.exists(); i++)
			Thread.sleep(50);
		Thread.sleep(300);
		// editDialog is modal, so it is created through later. The arguments are a title, a text
		// and a further string.
		later(() -> new editDialog(u, "t", "text", "ro"));
		// Presses the dialog's own Help button, then closes the dialog with Cancel.
		on(editDialog.class, w -> button(w, "Help").doClick(), "Cancel");
		for (int i = 0; i < 200 && read(opened).split("\n").length < 2; i++)
			Thread.sleep(50);
		u.currentPrefs.SETviewer("v {0}");
		// Marking the properties changed makes Exit ask about the unsaved filter.
		u.propsChanged = true;
		press(u, "mExit");
		// The dialog text is printed into child.out, where it shows in the parent's assertion
		// message on failure.
		System.out.println(answer("No")); // keeps the window
		press(u, "mExit");
		System.out.println(answer("Yes")); // exits, storing the preferences
		// If Exit did not end the JVM, exit code 3 after 20 s fails the parent's check.
		Thread.sleep(20000);
		System.exit(3);
	}
}
