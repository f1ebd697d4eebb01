/*
 * Drives the font server decoder with synthetic traces. Packet type 16 carries the client's bytes,
 * 17 the server's bytes, and 32 sets the number of the next request. Helpers build each message in
 * the LSB layout chosen by the connection prefix, with lengths in 4-byte units. conversation()
 * plays one connection through a long run of requests, then errors and events. Other tests cover
 * splitting byte streams into messages and joining them across packets, continuations on connect
 * and CreateAC, sequence numbering, display options, and filter properties that hide single
 * requests, events, errors and XDMCP messages.
 */
package com.hcl.xdis;

import static com.hcl.xdis.Trace.has;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayOutputStream;
import java.util.Properties;
import java.util.ResourceBundle;

import org.junit.Test;

import com.hcl.xdis.FS.FSProtoStub;
import com.hcl.xdis.Xdis.XStub;
import com.hcl.xdis.Xdis.Xdis;
import com.hcl.xdis.Xdis.XdisObservable;

/**
 * Font server streams (packet types 16, 17, 32) in the trace's own byte order, and the filter's
 * FS and XDMCP selections.
 */
public class FontServerTest {
	/**
	 * These are the packet types for client and server bytes, and the socket used by default.
	 */
	static final int FS_OUT = 16, FS_IN = 17, S = 2;


	static Trace.Bytes b() {
		return Trace.b();
	}

	/**
	 * Joins byte arrays in order, for messages built in parts or for several messages in one
	 * packet.
	 */
	static byte[] cat(byte[]... parts) {
		ByteArrayOutputStream o = new ByteArrayOutputStream();
		for (byte[] p : parts)
			o.writeBytes(p);
		return o.toByteArray();
	}

	/** A request: opcode, data byte, CARD16 length in 4-byte units, padded body. */
	static byte[] req(int op, int data, Trace.Bytes body) {
		// The 4-byte header counts as one unit: an empty body gives length 1, and a 4-byte font id
		// body gives length 2.
		byte[] p = body.pad().get();
		return cat(b().u8(op, data).u16(1 + p.length / 4).get(), p);
	}

	/** A reply: type 0, data byte, sequence number, CARD32 length, padded body. */
	static byte[] rep(int data, int seq, Trace.Bytes body) {
		// The 8-byte header is two units, so a 4-byte body such as GetEventMask's gives length 3.
		byte[] p = body.pad().get();
		return cat(b().u8(0, data).u16(seq).u32(2 + p.length / 4).get(), p);
	}

	/** An error (type 1) or event (type 2): code, sequence number, length, timestamp, body. */
	static byte[] msg(int type, int code, int seq, Trace.Bytes body) {
		// The 12-byte header is three units and includes the fixed timestamp 1234, which the
		// listing shows as timestamp 1234.
		byte[] p = body.pad().get();
		return cat(b().u8(type, code).u16(seq).u32(3 + p.length / 4).u32(1234).get(), p);
	}

	/** Connection prefix (LSB, version 2.0) and a Success reply with vendor "TestFS". */
	static Trace connect(Trace t, byte[] auth, int nAuth, Trace.Bytes replyAuth) {
		// The prefix holds byte order 'l', nAuth, protocol version 2.0 and the auth length in
		// units, followed by the authorization bytes.
		t.packet(FS_OUT, S, cat(b().u8('l', nAuth).u16(2, 0, auth.length / 4).get(), auth));
		byte[] ra = replyAuth.pad().get();
		// The reply holds status 0 (Success), version 2.0, the reply auth length in units before
		// the auth bytes, and then the server block. Its maximum request length of 1024 units
		// lists as 4096 bytes, and 6 is the vendor name length.
		return t.packet(FS_IN, S, cat(b().u16(0, 2, 0).u8(0, 0).u16(0, ra.length / 4).get(), ra,
				b().u32(5).u16(1024, 6).u32(6000).str("TestFS").pad().get()));
	}

	/** XFONTINFO with two properties (20-byte PROPOFFSETs) and 11 bytes of property data. */
	static Trace.Bytes fontInfo(Trace.Bytes b) {
		// The pair u32(2, 11) gives two 20-byte property offsets into the 11 bytes FOUNDRYMisc.
		// The second offset has name at 0 with length 7, value 120 and type byte 1, and it lists
		// as name= 7 @ 0 Unsigned 120.
		return b.u32(3).u8(0, 0x20, 0, 0x7e, 0, 0, 0, 0x20).u16(0, 5, 6, 10, 2, 0, 1, 6, 6, 11, 3, 0)
				.u16(11, 3).u32(2, 11).u32(0, 7, 7, 4).u8(0, 0, 0, 0).u32(0, 7, 120, 0).u8(1, 0, 0, 0)
				.str("FOUNDRYMisc");
	}

	static String run(Trace t) throws Exception {
		String dis = t.run();
		// The message count must be zero for unknown and for overflowing messages. On failure, the
		// listing is shown as the assertion message.
		assertEquals(dis, 0, t.xdis.getUnknownCount() + t.xdis.getOverflowCount());
		return dis;
	}

	/** The font service conversation: setup, every request the FS package decodes, replies, errors, events. */
	static Trace conversation(Trace t) {
		connect(t, new byte[0], 0, b());
		// Rows hold opcode, data byte, body, and the server's answer or null. Each row is one
		// request, so a reply's sequence number is its row's 1-based position. The last row
		// repeats QueryXInfo to draw a Font error at 23, and the ListFontsWithXInfo row adds a
		// header-only reply that lists as the last reply indicator.
		int seq = 0;
		Object[][] rr = {
			{ 0, 0, b(), null },
			{ 1, 0, b(), rep(1, 2, b().u8(9).str("FontCache")) },
			{ 2, 9, b().str("FontCache"), rep(1, 3, b().u16(1, 0).u8(129, 3, 1, 12, 0)) },
			{ 3, 0, b().u32(10).u16(1, 0).str("*"), rep(0, 4, b().u32(0, 1).u8(3).str("all")) },
			{ 4, 1, b().u8(3).str("all"), null },
			{ 5, 0, b(), rep(1, 6, b().u8(3).str("cat")) },
			{ 6, 0, b().u32(3), null },
			{ 7, 0, b(), rep(0, 8, b().u32(2)) },
			{ 8, 1, b().u32(0x100001).u16(18, 3).str("MIT-MAGIC-COOKIE-1").u8(0, 0).str("abc"), rep(2, 9, b().u16(0, 0).str("okok")) },
			{ 9, 0, b().u32(0x100001), null },
			{ 10, 0, b().u32(0x100002), null },
			{ 11, 2, b().u16(75, 75, 120, 100, 100, 140), null },
			{ 12, 0, b(), rep(1, 13, b().u16(72, 72, 100)) },
			{ 13, 0, b().u32(5).u16(5, 0).str("*misc"), rep(0, 14, b().u32(0, 2).u8(5).str("fixed").u8(4).str("6x13")) },
			{ 14, 0, b().u32(5).u16(5, 0).str("fixed"), cat(rep(5, 15, fontInfo(b().u32(1)).str("fixed")), b().u8(0, 0).u16(15).u32(2).get()) },
			{ 15, 0, b().u32(0x40, 0x1f, 0x2201).u8(5).str("fixed"), rep(1, 16, b().u32(0x41).u8(1)) },
			{ 16, 0, b().u32(0x40), rep(0, 17, fontInfo(b())) },
			{ 17, 1, b().u32(0x40, 2).str("AB"), rep(0, 18, b().u32(1).u16(0, 5, 6, 10, 2, 0)) },
			{ 18, 0, b().u32(0x40, 1).u8(0, 0x41), rep(0, 19, b().u32(1).u16(0, 6, 7, 11, 2, 0)) },
			{ 19, 0, b().u32(0x40, 0x2201, 1).str("A"), rep(0, 20, b().u32(0, 1, 4, 0, 4).u8(0xf0, 0x90, 0x90, 0xf0)) },
			{ 20, 0, b().u32(0x40, 0x2201, 1).u8(0, 0x41), rep(0, 21, b().u32(0, 1, 4, 0, 4).u8(0x18, 0x24, 0x24, 0x18)) },
			{ 21, 0, b().u32(0x40), null },
			{ 16, 0, b().u32(0x40), msg(1, 2, 23, b().u8(16, 0).u16(0).u32(0x40)) },
		};
		for (Object[] r : rr) {
			seq++;
			t.packet(FS_OUT, S, req((Integer) r[0], (Integer) r[1], (Trace.Bytes) r[2]));
			if (r[3] != null)
				t.packet(FS_IN, S, (byte[]) r[3]);
		}
		// There are 23 requests, so the trailing error and events carry 23, the last sequence
		// number.
		assertEquals(23, seq);
		// Error code 10 with bad value 99 lists as a Length error with bad length 0x63.
		t.packet(FS_IN, S, msg(1, 10, 23, b().u8(16, 0).u16(0).u32(99)));
		t.packet(FS_IN, S, msg(2, 0, 23, b()));
		// Event 0 is KeepAlive, and event 2 with byte 1 lists as FontListNotify added True.
		return t.packet(FS_IN, S, msg(2, 2, 23, b().u8(1, 0)));
	}

	@Test
	public void everyRequestReplyErrorAndEventDecodes() throws Exception {
		String dis = run(conversation(new Trace()));
		for (String r : new String[] { "OpenConnectionLSB", "NoOp", "ListExtensions", "QueryExtension",
				"ListCatalogues", "SetCatalogues", "GetCatalogues", "SetEventMask", "GetEventMask", "CreateAC",
				"FreeAC", "SetAuthorization", "SetResolution", "GetResolution", "ListFonts", "ListFontsWithXInfo",
				"OpenBitmapFont", "QueryXInfo", "QueryXExtents8", "QueryXExtents16", "QueryXBitmaps8",
				"QueryXBitmaps16", "CloseFont" })
			has(dis, "--> Font Server " + r + "\n");
		for (String r : new String[] { "OpenConnectionLSB", "ListExtensions", "QueryExtension", "ListCatalogues",
				"GetCatalogues", "GetEventMask", "CreateAC", "GetResolution", "ListFonts", "ListFontsWithXInfo",
				"OpenBitmapFont", "QueryXInfo", "QueryXExtents8", "QueryXExtents16", "QueryXBitmaps8",
				"QueryXBitmaps16" })
			has(dis, "<-- Font Server Reply to " + r + "\n");
		has(dis, "max request len   4096 bytes", "vendor string     TestFS", "extension         FontCache",
				"first event       3", "catalogue:        all", "event mask        FontListChangeMask",
				"name              MIT-MAGIC-COOKIE-1\ndata:\n00: 61 62 63", "status            Success", "auth data (0x)    6f 6b 6f 6b",
				"x res = 100  y res = 100  point size = 140", "font:             6x13",
				"range             0x20-->0x7e", "property          name= 7 @ 0            Unsigned 120",
				"name              fixed", "last reply indicator", "format mask       ByteOrderMask|",
				"other id          0x41", "metrics[0]        lsb=0 rsb=6 width=7", "glyph images:",
				"00: 18 24 24 18", "<-- Font Server Error Font", "request           QueryXInfo",
				"bad font id       0x40", "bad length        0x63", "<-- Font Server Event KeepAlive",
				"<-- Font Server Event FontListNotify\n\nsequence number   23\ntimestamp         1234\nadded             True");
	}

	/** Messages sharing a buffer, or split across buffers, are each decoded once whole. */
	@Test
	public void streamsAreSplitAndJoinedIntoMessages() throws Exception {
		Trace t = connect(new Trace(), new byte[0], 0, b());
		// Two requests in one packet and two replies in the next each list under their packet's
		// number, 3 and 4.
		t.packet(FS_OUT, S, cat(req(12, 0, b()), req(7, 0, b())));
		t.packet(FS_IN, S, cat(rep(1, 1, b().u16(75, 75, 120)), rep(0, 2, b().u32(1))));
		byte[] q = req(16, 0, b().u32(0x40));
		// The 8-byte QueryXInfo is cut after 3 bytes, inside its length field, so it lists as
		// packets 5-6.
		t.packet(FS_OUT, S, java.util.Arrays.copyOfRange(q, 0, 3));
		t.packet(FS_OUT, S, java.util.Arrays.copyOfRange(q, 3, 8));
		byte[] r = cat(rep(0, 3, fontInfo(b())), msg(2, 0, 3, b()));
		// The reply and the event are cut at bytes 5 and 30 across three packets. The reply lists
		// as 7-9, and the event, which ends in packet 9, lists as 9.
		t.packet(FS_IN, S, java.util.Arrays.copyOfRange(r, 0, 5));
		t.packet(FS_IN, S, java.util.Arrays.copyOfRange(r, 5, 30));
		t.packet(FS_IN, S, java.util.Arrays.copyOfRange(r, 30, r.length));
		String dis = run(t);
		has(dis, "3: [0.0] (2) --> Font Server GetResolution", "3: [0.0] (2) --> Font Server GetEventMask",
				"4: [0.0] (2) <-- Font Server Reply to GetResolution\n\nsequence number   1",
				"4: [0.0] (2) <-- Font Server Reply to GetEventMask\n\nsequence number   2",
				"5-6: [0.0] (2) --> Font Server QueryXInfo\n\nfont id           0x40",
				"7-9: [0.0] (2) <-- Font Server Reply to QueryXInfo\n\nsequence number   3",
				"00: 46 4f 55 4e 44 52 59 4d 69 73 63", "9: [0.0] (2) <-- Font Server Event KeepAlive");
	}

	/**
	 * A CreateAC answered with Continue goes on with header-less continuations that keep its
	 * sequence number; the next request gets the following one. The connection prefix counts its
	 * authorization, and a type-32 packet sets the number of the next request.
	 */
	@Test
	public void continuationsAndSequenceNumbers() throws Exception {
		// The prefix carries one authorization: name length 8 and data length 3, then hostname and
		// abc, padded.
		Trace t = connect(new Trace(), b().u16(8, 3).str("hostname").str("abc").pad().get(), 1, b().str("cook"));
		t.packet(FS_OUT, S, req(8, 0, b().u32(0x100001)));
		t.packet(FS_IN, S, rep(7, 1, b().u16(1, 0).str("more")));
		// A continuation has no opcode. Its first word 3 is its length in units, 4 + 8 bytes. It
		// keeps CreateAC's sequence number 1, so GetCatalogues gets 2.
		t.packet(FS_OUT, S, b().u32(3).str("abcdefgh").get());
		t.packet(FS_IN, S, b().u32(3).u16(0, 0).str("done").get());
		t.packet(FS_OUT, S, req(5, 0, b()));
		t.packet(FS_IN, S, rep(1, 2, b().u8(3).str("all")));
		// Type 32 sets the next request's number to 7, which the GetResolution reply with sequence
		// 7 matches.
		t.packet(32, S, b().u16(7).get());
		t.packet(FS_OUT, S, req(12, 0, b()));
		t.packet(FS_IN, S, rep(1, 7, b().u16(75, 75, 120)));
		String dis = run(t);
		has(dis, "AUTH 0:\nname              hostname\ndata:\n00: 61 62 63",
				"authorization data:\n00: 63 6f 6f 6b", "vendor string     TestFS",
				"status            Continue\nauth data (0x)    6d 6f 72 65\n\nauth data (0x)    61 62 63 64 65 66 67 68\n\nstatus            Success\nauth data (0x)    64 6f 6e 65",
				"Reply to GetCatalogues\n\nsequence number   2", "Reply to GetResolution\n\nsequence number   7");
	}

	/**
	 * A connection answered with Continue takes the client's further auth data until the server's
	 * last word: Success, followed by its server block, or (socket 3) Denied.
	 */
	@Test
	public void connectionContinuesUntilSuccessOrDenied() throws Exception {
		Trace t = new Trace();
		for (int s = 2; s <= 3; s++) {
			t.packet(FS_OUT, s, b().u8('l', 0).u16(2, 0, 0).get());
			// Status 1 lists as Continue with version 2.0 and one unit of auth data, more. Each
			// socket then sends its own continuation.
			t.packet(FS_IN, s, b().u16(1, 2, 0).u8(0, 0).u16(0, 1).str("more").get());
			t.packet(FS_OUT, s, b().u32(3).str("abcdefgh").get());
		}
		// Socket 2 ends with status 0, Success, followed at once by its server block in the same
		// packet.
		t.packet(FS_IN, S, cat(b().u32(3).u16(0, 0).str("done").get(), b().u32(5).u16(1024, 6).u32(6000).str("TestFS").pad().get()));
		// Socket 3 ends with status 3, which lists as Denied. This 2-unit message carries no auth
		// data.
		t.packet(FS_IN, 3, b().u32(2).u16(3, 0).get());
		t.packet(FS_OUT, S, req(12, 0, b()));
		t.packet(FS_IN, S, rep(1, 1, b().u16(75, 75, 120)));
		has(run(t), "status            Continue\nversion           2.0", "authorization data:\n00: 6d 6f 72 65",
				"auth data (0x)    61 62 63 64 65 66 67 68", "authorization data:\n00: 64 6f 6e 65",
				"status            Success\nauthorization data", "vendor string     TestFS",
				"status            Denied\n\n", "Reply to GetResolution\n\nsequence number   1");
	}

	/** A hidden connection or CreateAC answered with Continue still takes the client's further data as its own. */
	@Test
	public void hiddenContinuedRequestsKeepTheirData() throws Exception {
		Trace t = new Trace();
		t.packet(FS_OUT, S, b().u8('l', 0).u16(2, 0, 0).get());
		t.packet(FS_IN, S, b().u16(1, 2, 0).u8(0, 0).u16(0, 0).get());
		// This continuation holds only its length word, 1 unit, and no data.
		t.packet(FS_OUT, S, b().u32(1).get());
		t.packet(FS_IN, S, cat(b().u32(2).u16(0, 0).get(), b().u32(5).u16(1024, 6).u32(6000).str("TestFS").pad().get()));
		t.packet(FS_OUT, S, req(8, 0, b().u32(0x100001)));
		t.packet(FS_IN, S, rep(7, 1, b().u16(1, 0).str("more")));
		t.packet(FS_OUT, S, b().u32(3).str("abcdefgh").get());
		t.packet(FS_IN, S, b().u32(3).u16(0, 0).str("done").get());
		t.packet(FS_OUT, S, req(12, 0, b()));
		t.packet(FS_IN, S, rep(1, 2, b().u16(75, 75, 120)));
		// Both messages are hidden, yet their continuations are still consumed with them, which
		// keeps GetResolution at packet 9 with sequence 2.
		t.props.setProperty("xdis.FS.request.OpenConnectionLSB", "false");
		t.props.setProperty("xdis.FS.request.CreateAC", "false");
		// Only the text before the Packet Counts summary is checked for hidden names.
		String dis = run(t), shown = dis.substring(0, dis.indexOf("Packet Counts"));
		has(dis, "9: [0.0] (2) --> Font Server GetResolution", "Reply to GetResolution\n\nsequence number   2");
		assertFalse(dis, shown.contains("OpenConnection") || shown.contains("CreateAC") || shown.contains("status"));
	}

	/** With font properties off, a PROPINFO's 20-byte offsets and its data are skipped whole. */
	@Test
	public void omittedFontPropertiesAreSkipped() throws Exception {
		Trace t = connect(new Trace(), new byte[0], 0, b());
		t.packet(FS_OUT, S, req(14, 0, b().u32(5).u16(5, 0).str("fixed")));
		// The 2 offsets of 20 bytes each and the 11 data bytes are skipped, and the name fixed
		// after them is still read in place.
		t.packet(FS_IN, S, rep(5, 1, fontInfo(b().u32(0)).str("fixed")));
		t.props.setProperty("xdis.data.FontProperties", "false");
		has(run(t), ". . . 2 font property offsets omitted", "11 bytes of font property data omitted . . . \nname              fixed\n");
	}

	/** Single-line mode dumps no data, but the fields after a dump are still read in place. */
	@Test
	public void singleLineSkipsDumpedData() throws Exception {
		Trace t = connect(new Trace(), new byte[0], 0, b());
		t.packet(FS_OUT, S, req(14, 0, b().u32(5).u16(5, 0).str("fixed")));
		t.packet(FS_IN, S, rep(5, 1, fontInfo(b().u32(0)).str("fixed")));
		t.props.setProperty("xdis.option.SingleLineMode", "true");
		has(run(t), "name[fixed]");
	}

	/** Requests shown as headers only still lead to their replies, errors and events. */
	@Test
	public void headersOnlyShowsEveryMessage() throws Exception {
		Trace t = connect(new Trace(), new byte[0], 0, b());
		// Both requests share one packet, and the reply, a Font error and a KeepAlive share the
		// next.
		t.packet(FS_OUT, S, cat(req(12, 0, b()), req(16, 0, b().u32(0x40))));
		t.packet(FS_IN, S, cat(rep(1, 1, b().u16(75, 75, 120)), msg(1, 2, 2, b().u8(16, 0).u16(0).u32(0x40)), msg(2, 0, 2, b())));
		t.props.setProperty("xdis.option.HeadersOnly", "true");
		has(run(t), "<-- Font Server Reply to GetResolution\n\n4: [0.0] (2) <-- Font Server Error Font\n\n4: [0.0] (2) <-- Font Server Event KeepAlive");
	}

	/** The option dialog's FS and XDMCP entries, turned off, hide just those messages. */
	@Test
	public void filterDeselectsFontServerAndXdmcpMessages() throws Exception {
		Xdis gui = new Xdis(new XdisObservable(), new Properties(), false, true, null, null, true, 0,
				ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls"));
		// The three lists GetFSList returns line up with the request, event and error properties
		// checked below. One entry is turned off in each list.
		String[][] off = { { "ListFonts" }, { "KeepAlive" }, { "Font" } };
		for (int k = 0; k < 3; k++)
			for (FSProtoStub s : gui.GetFSList().get(k))
				if (s.propName().equals(off[k][0]))
					s.isActive(false);
		for (Object s : gui.GetXdmList())
			if (((XStub) s).propName().equals("Accept"))
				((XStub) s).isActive(false);
		Properties p = gui.GetUpdatedProperties(false);
		assertEquals("false", p.getProperty("xdis.FS.request.ListFonts"));
		assertEquals("false", p.getProperty("xdis.FS.event.KeepAlive"));
		assertEquals("false", p.getProperty("xdis.FS.error.Font"));
		assertEquals("false", p.getProperty("xdis.XDMCP.Accept"));

		Trace t = conversation(new Trace());
		// This adds ListFonts (24), whose reply with 6x13 must be hidden, and GetEventMask (25),
		// which stays visible.
		t.packet(FS_OUT, S, cat(req(13, 0, b().u32(5).u16(1, 0).str("*")), req(7, 0, b())));
		t.packet(FS_IN, S, cat(rep(0, 24, b().u32(0, 1).u8(4).str("6x13")), rep(0, 25, b().u32(1))));
		// These are XDMCP packets of type 9. Opcode 8 is the Accept that the filter hides, and 11
		// is the Refuse that is still shown.
		t.packet(9, 3, XdmcpTest.xdmcp(8, new XdmcpTest.Be().u32(0x1234).a8("").a8("").a8("MIT-MAGIC-COOKIE-1").a8("")));
		t.packet(9, 3, XdmcpTest.xdmcp(11, new XdmcpTest.Be().u32(0x1234)));
		t.props.putAll(p);
		String dis = run(t), shown = dis.substring(0, dis.indexOf("Packet Counts"));
		assertFalse(dis, shown.contains("ListFonts\n") || shown.contains("6x13") || shown.contains("KeepAlive")
				|| shown.contains("Error Font") || shown.contains("Accept"));
		has(dis, "--> Font Server ListFontsWithXInfo", "Reply to ListFontsWithXInfo", "Event FontListNotify",
				"Error Length", "Reply to GetEventMask\n\nsequence number   25", "manager->display  Refuse");
	}
}
