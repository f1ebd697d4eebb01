package com.hcl.xdis;

import com.hcl.xdis.Xdis.Xdis;
import com.hcl.xdis.Xdis.XdisObservable;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * Builds a small trace file (new little-endian layout) and runs it through Xdis the way the
 * window does.
 */
public class Trace {
	private final ByteArrayOutputStream file = new ByteArrayOutputStream();
	public final Properties props = new Properties();
	public Xdis xdis;

	public Trace() {
		file.writeBytes(new byte[] { (byte) 0xF3, (byte) 0xFF, 0x0A, 0x12 });
	}

	/** Little-endian bytes: u8/u16/u32 values, then strings padded by the caller. */
	public static class Bytes {
		final ByteArrayOutputStream b = new ByteArrayOutputStream();

		public Bytes u8(int... v) {
			for (int x : v)
				b.write(x);
			return this;
		}

		public Bytes u16(int... v) {
			for (int x : v)
				u8(x & 0xff, (x >> 8) & 0xff);
			return this;
		}

		public Bytes u32(int... v) {
			for (int x : v)
				u16(x & 0xffff, (x >>> 16) & 0xffff);
			return this;
		}

		public Bytes str(String s) {
			b.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1));
			return this;
		}

		public Bytes pad() {
			while (b.size() % 4 != 0)
				b.write(0);
			return this;
		}

		public byte[] get() {
			return b.toByteArray();
		}
	}

	public static Bytes b() {
		return new Bytes();
	}

	public Trace packet(int type, int socket, byte[] body) {
		file.writeBytes(new Bytes().u8(type, socket).u32(body.length).get());
		file.writeBytes(body);
		return this;
	}

	/** Appends bytes as they are, for damaged files. */
	public Trace raw(byte[] b) {
		file.writeBytes(b);
		return this;
	}

	/** Rewrites the packets so far in the "be" (32-bit big-endian) or "old" (16-bit) layout. */
	public Trace layout(String layout) {
		byte[] f = file.toByteArray();
		boolean old = layout.equals("old");
		file.reset();
		file.writeBytes(old ? new byte[] { (byte) 0xF3, (byte) 0xFF, 0x09, 0x12 } : new byte[] { (byte) 0xFF, (byte) 0xF3, 0x12, 0x0A });
		for (int i = 4; i < f.length;) {
			int n = (f[i + 2] & 0xff) | (f[i + 3] & 0xff) << 8 | (f[i + 4] & 0xff) << 16 | (f[i + 5] & 0xff) << 24;
			file.writeBytes(new byte[] { f[i], f[i + 1] });
			file.writeBytes(old ? b().u16(n).get() : new byte[] { f[i + 5], f[i + 4], f[i + 3], f[i + 2] });
			file.write(f, i + 6, n);
			i += 6 + n;
		}
		return this;
	}

	/** Connection setup (type 3) of an LSB client without authorization. */
	public Trace setup(int socket) {
		return packet(3, socket, b().u8('l', 0).u16(11, 0, 0, 0, 0).get());
	}

	/** One LSB request (type 0); the length field counts the padded body. */
	public Trace request(int socket, int opcode, int data, byte[] body) {
		return packet(0, socket, b().u8(opcode, data).u16(1 + body.length / 4).str(new String(body, StandardCharsets.ISO_8859_1)).get());
	}

	/** One LSB reply (type 14): the 32-byte header holds data, seq, length and body[0..23]. */
	public Trace reply(int socket, int seq, int data, byte[] body) {
		byte[] r = new byte[Math.max(32, 8 + body.length)];
		System.arraycopy(b().u8(1, data).u16(seq).u32((r.length - 32) / 4).get(), 0, r, 0, 8);
		System.arraycopy(body, 0, r, 8, body.length);
		return packet(14, socket, r);
	}

	/** Writes the trace, disassembles it as ui.runDis0 does and returns the listing. */
	public String run() throws Exception {
		File in = File.createTempFile("xdis", ".trx");
		File out = new File(in.getPath().replace(".trx", ".dis"));
		in.deleteOnExit();
		out.deleteOnExit();
		Files.write(in.toPath(), file.toByteArray());
		ResourceBundle bundle = ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls");
		xdis = new Xdis(new XdisObservable(), props, true, false, in.getPath(), out.getPath(), true, 0, bundle);
		xdis.InputBufferSize(512);
		xdis.start();
		xdis.join();
		return new String(Files.readAllBytes(out.toPath()), StandardCharsets.ISO_8859_1);
	}

	/** Fails, showing the listing, unless it holds every part. */
	public static void has(String listing, String... parts) {
		for (String s : parts)
			assertTrue("missing: " + s + "\n" + listing, listing.contains(s));
	}
}
