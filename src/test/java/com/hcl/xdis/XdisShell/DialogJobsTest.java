/*
 * Drives the Swing window to check the preferences dialog, the output filter dialog and the filter
 * file menu items. Each test opens a dialog from a menu item, changes fields inside the callback
 * given to on, and then checks the fields of the ui instance. Lambdas cannot assign locals, so
 * one-element arrays carry values out of the callbacks. Every test needs a display and its own
 * temporary folder.
 */
package com.hcl.xdis.XdisShell;

import static com.hcl.xdis.XdisShell.Gui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.Files;
import java.util.Enumeration;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.filechooser.FileFilter;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Preferences, the output filter dialog and the filter files. */
public class DialogJobsTest {
	/**
	 * Gives each test a new folder for the preference, trace and filter files.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	File dir;
	ui u;

	@Before
	public void setUp() throws Exception {
		// Skips every test where no display is available, since each one opens windows.
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
		dir = tmp.getRoot();
		u = start(dir);
	}

	@After
	public void tearDown() {
		end();
	}

	@Test
	public void preferencesTabsOkCancelDefaultsStoredAndReadBack() throws Exception {
		File in = tmp.newFolder("in");
		int[] tabs = new int[2];
		press(u, "prefEdit");
		on(prefDialog.class, w -> {
			tabs[0] = find(w, JTabbedPane.class).getTabCount();
			text(w, "inputDir", in.getPath());
			// Sets runPause, which is read back as runSleep 7.
			text(w, "runPause", "7");
			((JCheckBox) get(w, "produceLog")).doClick(); // logging on, no log name
		}, "OK");
		// The first OK is refused. The dialog stays open, so the next on call can name the log
		// file.
		assertEquals("Logging is on but no log file is named", answer("OK"));
		on(prefDialog.class, w -> {
			tabs[1] = find(w, JTabbedPane.class).getSelectedIndex();
			text(w, "logName", dir + "/x.log");
		}, "OK");
		sync();
		assertEquals(5, tabs[0]); // with the Tweaks tab
		assertEquals(1, tabs[1]); // the Output tab was shown for the log name
		XdisPrefs p = u.currentPrefs;
		// PrefsChanged must be set once OK is accepted.
		assertTrue(p.logFile && p.PrefsChanged && p.runSleep == 7);
		assertEquals(in, u.defaultSourceDir);
		// Defaults resets the fields only; Cancel keeps the preferences
		String[] shown = new String[1];
		press(u, "prefEdit");
		on(prefDialog.class, w -> {
			button(w, "Defaults").doClick();
			// The two fields are joined so that one assertion covers both defaults.
			shown[0] = ((JTextField) get(w, "inputDir")).getText() + ((JTextField) get(w, "runPause")).getText();
		}, "Cancel");
		sync();
		assertEquals("500", shown[0]);
		// Cancel after Defaults leaves the stored input dir as it was.
		assertEquals(in.getPath(), p.inputDir);
		p.StorePrefs();
		// A new XdisPrefs reads back what StorePrefs wrote, so these assertions test the round
		// trip.
		XdisPrefs back = new XdisPrefs(u);
		assertEquals(in.getPath(), back.inputDir);
		assertEquals(dir + "/x.log", back.logName);
		assertEquals(7, back.runSleep);
	}

	static DefaultMutableTreeNode node(DefaultMutableTreeNode root, String... path) {
		DefaultMutableTreeNode n = root;
		// Each name picks the first child with an equal user object. If no child matches, the walk
		// stays on the current node, and the check after the loop catches that.
		for (String s : path)
			for (Enumeration<?> e = n.children(); e.hasMoreElements();) {
				DefaultMutableTreeNode c = (DefaultMutableTreeNode) e.nextElement();
				if (s.equals(c.getUserObject())) {
					n = c;
					break;
				}
			}
		assertEquals(path[path.length - 1], n.getUserObject());
		return n;
	}

	@Test
	public void outputFilterDialogAppliesToTheNextRun() throws Exception {
		int[] states = new int[2];
		press(u, "propEdit");
		on(optionDialog.class, w -> {
			optionDialog d = (optionDialog) w;
			((optionDialog.CheckStub) node(d.root, "X Window System Protocol", "Requests", "Core Protocol",
					"GetInputFocus")).setChecked(false);
			optionDialog.TreeNode sockets = (optionDialog.TreeNode) node(d.root, "Sockets");
			d.tree.setSelectionPath(new TreePath(sockets.getPath()));
			button(w, "Disable").doClick();
			// Disable on a selected branch gives state -1, and Enable then gives 1.
			states[0] = sockets.getState();
			button(w, "Enable").doClick();
			states[1] = sockets.getState();
			((JComboBox<?>) get(d, "symbolicMode")).setSelectedIndex(1); // single line
			((JCheckBox) get(d, "limitRange")).doClick();
			text(d, "startPacket", "5");
			// First 5 past last 2 is refused, and the next on call sets first to 1.
			text(d, "stopPacket", "2");
		}, "OK");
		assertEquals("Invalid range: numbers must be 0 or more and first not past last", answer("OK"));
		on(optionDialog.class, w -> text(w, "startPacket", "1"), "OK");
		sync();
		// reopened, the dialog shows the stored range, and OK keeps it
		String[] range = new String[1];
		press(u, "propEdit");
		on(optionDialog.class, w -> range[0] = ((JTextField) get(w, "startPacket")).getText() + "-"
				+ ((JTextField) get(w, "stopPacket")).getText(), "OK");
		sync();
		// The range stored by OK reappears when the dialog is reopened.
		assertEquals("1-2", range[0]);
		assertEquals(-1, states[0]);
		assertEquals(1, states[1]);
		assertTrue(u.propsChanged);
		assertEquals("false", u.currentProperties.getProperty("xdis.X.request.GetInputFocus"));
		assertEquals("true", u.currentProperties.getProperty("xdis.option.SingleLineMode"));
		assertEquals("2", u.currentProperties.getProperty("xdis.special.lastPacketToDo"));
		// Request 8 must still be listed, while request 43, disabled above, must not.
		trace(dir, "t.trx", req(8, 0x400001), req(43), COMMENT);
		JTextField src = get(u, "srcTextViewer");
		later(() -> src.setText("t"));
		later(u::doDis);
		// The listing is read only after waitIdle, once the run has finished.
		waitIdle(u);
		String dis = read(new File(dir, "t.dis"));
		assertTrue(dis, dis.contains("MapWindow") && !dis.contains("--> Request 43") && !dis.contains("hi"));
	}

	void choose(String field, File f) throws Exception {
		press(u, field);
		on(JFileChooser.class, w -> {
			JFileChooser c = find(w, JFileChooser.class);
			for (FileFilter ff : c.getChoosableFileFilters())
				if (ff instanceof GenericRegexFileFilter)
					c.setFileFilter(ff);
			c.setSelectedFile(f);
			c.approveSelection();
		}, null);
		sync();
	}

	@Test
	public void filterFilesSaveSaveAsLoadDefaultAndTheUnsavedQuestion() throws Exception {
		File f = new File(dir, "f.xpf");
		u.currentProperties.setProperty("xdis.X.request.MapWindow", "false");
		u.propsChanged = true;
		choose("mSaveProperties", new File(dir, "f")); // Save As adds .xpf
		assertEquals(f.getPath(), u.currentPropertyFile);
		// Saving clears the unsaved-changes flag.
		assertFalse(u.propsChanged);
		u.currentProperties.setProperty("xdis.X.request.Bell", "false");
		u.propsChanged = true;
		call(u, "setPropState");
		press(u, "mSaveCurrentProperties");
		sync();
		String saved = read(f);
		// A saved filter starts with its header and holds the sanity key along with both changed
		// keys.
		assertTrue(saved, saved.startsWith("#Xdis Output Filter") && saved.contains("xdis.filter.sanity=true")
				&& saved.contains("Bell=false") && saved.contains("MapWindow=false"));
		// unsaved changes: Default filter asks first
		u.propsChanged = true;
		press(u, "mDefaultProperties");
		// Answering No keeps the current filter file.
		assertEquals("The output filter has unsaved changes. Discard them?", answer("No"));
		assertEquals(f.getPath(), u.currentPropertyFile);
		press(u, "mDefaultProperties");
		answer("Yes");
		sync();
		// Yes empties both the properties and the file name.
		assertTrue(u.currentProperties.isEmpty() && u.currentPropertyFile.isEmpty());
		// load: a file without the sanity key, a missing file, then the saved one
		File bad = new File(dir, "bad.xpf");
		Files.write(bad.toPath(), "xdis.X.request.Bell=false\n".getBytes());
		// Each case gives a file to load and the message expected for it: a file without the
		// sanity key, then a missing file.
		String[][] cases = { { bad.getPath(), "Not a valid Xdis output filter file" },
				{ dir + "/none.xpf", "Cannot load the output filter" } };
		for (String[] c : cases) {
			press(u, "mLoadProperties");
			on(JFileChooser.class, w -> {
				JFileChooser ch = find(w, JFileChooser.class);
				ch.setSelectedFile(new File(c[0]));
				ch.approveSelection();
			}, null);
			assertEquals(c[1], answer("OK"));
			sync();
			// A failed load leaves the properties empty.
			assertTrue(u.currentProperties.isEmpty());
		}
		choose("mLoadProperties", f);
		assertEquals(f.getPath(), u.currentPropertyFile);
		// Loading the saved file brings back both the file name and its keys.
		assertEquals("false", u.currentProperties.getProperty("xdis.X.request.Bell"));
	}
}
