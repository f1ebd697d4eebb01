package com.hcl.xdis.XdisShell;

import static org.junit.Assert.assertTrue;

import com.hcl.xdis.Trace;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.prefs.Preferences;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Drives the window from a test as a user would: starts it, presses its controls on the event
 * thread, answers its modal dialogs from another thread and waits for a run to end.
 */
final class Gui {
	static final String TIMEOUT = "(no dialog)";

	/** A new window with -tweak, its preferences reset, bare input names resolving in dir. */
	static ui start(File dir, String... args) throws Exception {
		ui.bundle = java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls");
		Preferences.userNodeForPackage(ui.class).clear();
		ui[] u = new ui[1];
		SwingUtilities.invokeAndWait(() -> u[0] = new ui(args));
		assertTrue(u[0].startupErrorString, u[0].startupErrorString == null);
		u[0].currentPrefs.SETinputDir(dir.getPath());
		u[0].defaultSourceDir = dir;
		u[0].currentPrefs.runSleep = 0;
		return u[0];
	}

	/** Closes every window left showing (a failed test may leave a dialog up). */
	static void end() {
		for (Window w : Window.getWindows())
			if (w.isShowing())
				later(w::dispose);
	}

	/** A private field of o. */
	@SuppressWarnings("unchecked")
	static <T> T get(Object o, String field) {
		try {
			Field f = o.getClass().getDeclaredField(field);
			f.setAccessible(true);
			return (T) f.get(o);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** Sets the text of a private text field of o. */
	static void text(Object o, String field, String text) {
		((JTextField) get(o, field)).setText(text);
	}

	/** Calls a private method of o, without arguments, on the event thread. */
	static void call(Object o, String method) throws Exception {
		Method m = o.getClass().getDeclaredMethod(method);
		m.setAccessible(true);
		SwingUtilities.invokeAndWait(() -> {
			try {
				m.invoke(o);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		});
	}

	/** Runs r on the event thread and returns at once (r may open a modal dialog). */
	static void later(Runnable r) {
		SwingUtilities.invokeLater(r);
	}

	/** Presses a private button or menu item of o. */
	static void press(Object o, String field) {
		AbstractButton b = get(o, field);
		later(b::doClick);
	}

	/** Waits until the event queue has run what is queued so far. */
	static void sync() throws Exception {
		SwingUtilities.invokeAndWait(() -> { });
	}

	/** Answers the next message box with the button labelled click; returns its message. */
	static String answer(String click) throws Exception {
		return on(JOptionPane.class, null, click);
	}

	/**
	 * Waits for a showing window that is, or holds, a kind; runs set on the event thread, then
	 * presses the button labelled click (null: none). Returns the message of its JOptionPane, or
	 * TIMEOUT when no such window showed within 20 s.
	 */
	static <T> String on(Class<T> kind, Consumer<Window> set, String click) throws Exception {
		CompletableFuture<String> f = CompletableFuture.supplyAsync(() -> {
			try {
				for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(50))
					for (Window w : Window.getWindows())
						if (w.isShowing() && find(w, kind) != null) {
							if (set != null)
								SwingUtilities.invokeAndWait(() -> set.accept(w));
							String text = text(w);
							if (click != null) {
								AbstractButton b = button(w, click);
								later(b::doClick);
								for (int i = 0; i < 20 && w.isShowing(); i++)
									Thread.sleep(50);
							}
							return text;
						}
				return TIMEOUT;
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		return f.get(30, TimeUnit.SECONDS);
	}

	static <T> T find(Component c, Class<T> kind) {
		if (kind.isInstance(c))
			return kind.cast(c);
		if (c instanceof Container)
			for (Component k : ((Container) c).getComponents()) {
				T t = find(k, kind);
				if (t != null)
					return t;
			}
		return null;
	}

	static AbstractButton button(Component c, String text) {
		if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()))
			return (AbstractButton) c;
		if (c instanceof Container)
			for (Component k : ((Container) c).getComponents()) {
				AbstractButton b = button(k, text);
				if (b != null)
					return b;
			}
		return null;
	}

	static String text(Window w) {
		JOptionPane p = find(w, JOptionPane.class);
		if (p == null)
			return "";
		Object m = p.getMessage();
		StringBuilder sb = new StringBuilder();
		for (Object o : m instanceof Object[] ? (Object[]) m : new Object[] { m })
			if (o instanceof String)
				sb.append(o);
		return sb.toString();
	}

	/** Waits (20 s at most) until no run is going, then returns the status line. */
	static String waitIdle(ui u) throws Exception {
		for (int i = 0; i < 400; i++) {
			Thread.sleep(50);
			if ((Boolean) get(u, "inUserPanel") && u.xdis == null)
				break;
		}
		Thread.sleep(100);
		sync();
		return ((JLabel) get(u, "statusBar")).getText();
	}

	/** A trace file (new little-endian layout) holding the given packets. */
	static File trace(File dir, String name, byte[]... packets) throws Exception {
		Trace.Bytes b = Trace.b().u8(0xF3, 0xFF, 0x0A, 0x12);
		for (byte[] p : packets)
			b.str(new String(p, "ISO-8859-1"));
		File f = new File(dir, name);
		Files.write(f.toPath(), b.get());
		return f;
	}

	/** One packet: type, socket, length, body. */
	static byte[] pkt(int type, int socket, int... body) {
		return Trace.b().u8(type, socket).u32(body.length).u8(body).get();
	}

	/** An LSB core request packet of four-byte words after the opcode byte. */
	static byte[] req(int opcode, int... words) {
		Trace.Bytes b = Trace.b().u8(opcode, 0).u16(1 + words.length).u32(words);
		byte[] r = b.get();
		int[] body = new int[r.length];
		for (int i = 0; i < r.length; i++)
			body[i] = r[i] & 0xff;
		return pkt(0, 1, body);
	}

	static final byte[] COMMENT = pkt(13, 0, 'h', 'i');

	static String read(File f) throws Exception {
		return new String(Files.readAllBytes(f.toPath()), "ISO-8859-1");
	}
}
