/*
 * Builds one XDMCP message for each opcode from 1 to 14 with a big-endian writer. It feeds them
 * through a Trace, the display-to-manager ones as packet type 8 and the manager-to-display ones as
 * type 9, all on one socket. It then checks that nothing was unknown or overflowed and that every
 * message prints its name and fields. Be writes the fields, and xdmcp puts the six-byte header in
 * front of each body.
 */
package com.hcl.xdis;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** XDMCP messages (packet types 8 and 9), always most significant byte first. */
public class XdmcpTest {
	/** Big-endian CARD8/16/32 values and ARRAY8s (CARD16 length, then the bytes). */
	static class Be {
		/**
		 * Holds the bytes written so far; xdmcp reads its size as the body length.
		 */
		final ByteArrayOutputStream b = new ByteArrayOutputStream();

		/**
		 * ByteArrayOutputStream.write(int) keeps only the low byte, so values above 255 are cut to
		 * 8 bits.
		 */
		Be u8(int... v) {
			for (int x : v)
				b.write(x);
			return this;
		}

		/**
		 * High byte first: for example 0x9c40 becomes 9c 40.
		 */
		Be u16(int... v) {
			for (int x : v)
				u8(x >> 8 & 0xff, x & 0xff);
			return this;
		}

		/**
		 * Splits the value into two CARD16s, high half first. The unsigned shift keeps the top
		 * half in range for negative values, so 0x1234 becomes 00 00 12 34.
		 */
		Be u32(int... v) {
			for (int x : v)
				u16(x >>> 16, x & 0xffff);
			return this;
		}

		/**
		 * The length is written through u16, so an array longer than 65535 bytes would get a
		 * truncated length.
		 */
		Be a8(byte[] v) {
			u16(v.length);
			b.writeBytes(v);
			return this;
		}

		/**
		 * Each string becomes its own ARRAY8, so a8("a", "b") writes two arrays. ISO-8859-1 gives
		 * one byte per character.
		 */
		Be a8(String... v) {
			for (String s : v)
				a8(s.getBytes(StandardCharsets.ISO_8859_1));
			return this;
		}
	}

	/** Header: version 1, opcode, body length. */
	static byte[] xdmcp(int opcode, Be body) {
		// The header is version 1, the opcode and the body length. The length excludes the
		// header's own 6 bytes.
		Be m = new Be().u16(1, opcode, body.b.size());
		m.b.writeBytes(body.b.toByteArray());
		return m.b.toByteArray();
	}

	@Test
	public void everyMessageDecodes() throws Exception {
		final int D = 8, M = 9, S = 7;
		// Used as raw bytes in ForwardQuery and Request, and printed as 0a 00 00 05.
		byte[] addr = { 10, 0, 0, 5 };
		Trace t = new Trace();
		t.packet(D, S, xdmcp(1, new Be().u8(1).a8("MIT-MAGIC-COOKIE-1")));
		t.packet(D, S, xdmcp(2, new Be().u8(0)));
		t.packet(D, S, xdmcp(3, new Be().u8(2).a8("XDM-AUTHENTICATION-1", "MIT-MAGIC-COOKIE-1")));
		// ForwardQuery carries the client address, a two-byte client port, one authentication name
		// count and that name.
		t.packet(M, S, xdmcp(4, new Be().a8(addr).a8(new byte[] { (byte) 0x9c, 0x40 }).u8(1).a8("MIT-MAGIC-COOKIE-1")));
		t.packet(M, S, xdmcp(5, new Be().a8("MIT-MAGIC-COOKIE-1", "dm.example", "Linux 6.1")));
		t.packet(M, S, xdmcp(6, new Be().a8("dm.example", "too busy")));
		// In Request, connection type 0 is printed as Internet and 6 as a plain number. The two
		// empty arrays are the authentication name and data.
		t.packet(D, S, xdmcp(7, new Be().u16(1).u8(2).u16(0, 6).u8(1).a8(addr).a8("", "").u8(1)
				.a8("MIT-MAGIC-COOKIE-1", "MIT-unspecified")));
		t.packet(M, S, xdmcp(8, new Be().u32(0x1234).a8("XDM-AUTHENTICATION-1").a8(new byte[] { 1, 2 })
				.a8("MIT-MAGIC-COOKIE-1").a8(new byte[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15 })));
		t.packet(M, S, xdmcp(9, new Be().a8("no auth", "XDM-AUTHENTICATION-1").a8(new byte[] { 1, 2, 3, 4 })));
		t.packet(D, S, xdmcp(10, new Be().u32(0x1234).u16(1).a8("MIT-unspecified")));
		t.packet(M, S, xdmcp(11, new Be().u32(0x1234)));
		t.packet(M, S, xdmcp(12, new Be().u32(0x1234).a8("cannot open display")));
		t.packet(D, S, xdmcp(13, new Be().u16(1).u32(0x1234)));
		t.packet(M, S, xdmcp(14, new Be().u8(1).u32(0x1234)));
		String dis = t.run();
		// Unknown and overflow counts must both be zero; the whole disassembly is the message if
		// not.
		assertEquals(dis, 0, t.xdis.getUnknownCount() + t.xdis.getOverflowCount());
		// Each expected block must appear in the disassembly.
		Trace.has(dis,
				"display->manager  BroadcastQuery\n\nauth name         MIT-MAGIC-COOKIE-1",
				"display->manager  Query\n",
				"display->manager  IndirectQuery\n\nauth name         XDM-AUTHENTICATION-1\nauth name         MIT-MAGIC-COOKIE-1",
				"manager->display  ForwardQuery\n\nclient address (0x)0a 00 00 05\nclient port (0x)  9c 40\nauth name         MIT-MAGIC-COOKIE-1",
				"manager->display  Willing\n\nauth name         MIT-MAGIC-COOKIE-1\nhost name         dm.example\nstatus            Linux 6.1",
				"manager->display  Unwilling\n\nhost name         dm.example\nstatus            too busy",
				"display->manager  Request\n\ndisplay number    1\nconnection type   Internet\nconnection type   6\nconn addr 1 (0x)  0a 00 00 05\nauthorization 1   MIT-MAGIC-COOKIE-1\nmanufacturer id   MIT-unspecified",
				"manager->display  Accept\n\nsession id        0x1234\nauthentication    XDM-AUTHENTICATION-1\nauth data (0x)    01 02\nauthorization     MIT-MAGIC-COOKIE-1\nauthz data (0x)   00 01 02 03 04 05 06 07 08 09 0a 0b 0c 0d 0e 0f",
				"manager->display  Decline\n\nstatus            no auth\nauthentication    XDM-AUTHENTICATION-1\nauth data (0x)    01 02 03 04",
				"display->manager  Manage\n\nsession id        0x1234\ndisplay number    1\ndisplay class     MIT-unspecified",
				"manager->display  Refuse\n\nsession id        0x1234",
				"manager->display  Failed\n\nsession id        0x1234\nstatus            cannot open display",
				"display->manager  KeepAlive\n\ndisplay number    1\nsession id        0x1234",
				"manager->display  Alive\n\nsession running   true\nsession id        0x1234");
	}
}
