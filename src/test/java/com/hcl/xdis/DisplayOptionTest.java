/*
 * Checks how display modes, selections, and data and misc properties change one listing. Most
 * tests build the same eight-packet capture from trace, set properties on it, and compare what
 * appears and what is left out. lists supplies one request or reply for each data switch.
 */
package com.hcl.xdis;

import static com.hcl.xdis.Trace.has;
import static com.hcl.xdis.CoreDisassemblyTest.lacks;
import static com.hcl.xdis.CoreDisassemblyTest.msg;

import org.junit.Test;

/** What the filter's display modes, selections and data/misc options do to a listing. */
public class DisplayOptionTest {

	/**
	 * 1 comment, 2 setup(1), 3 InternAtom, 4 its reply, 5 setup(2), 6 GetInputFocus, 7 Expose, 8 Window error.
	 */
	static Trace trace(String... props) {
		Trace t = new Trace();
		t.packet(13, 0, "hello".getBytes()).setup(1);
		t.request(1, 16, 0, CoreDisassemblyTest.INTERN).reply(1, 1, 0, Trace.b().u32(0x123).get());
		t.setup(2).request(2, 43, 0, new byte[0]);
		t.packet(14, 2, msg(Trace.b().u8(12, 0).u16(1).u32(0x400001).u16(1, 2, 3, 4, 0)));
		t.packet(14, 2, msg(Trace.b().u8(0, 3).u16(1).u32(0x400009).u16(0).u8(43)));
		// Each argument is key=value split at the first '=', so a value may itself contain '='.
		for (String p : props)
			t.props.setProperty(p.substring(0, p.indexOf('=')), p.substring(p.indexOf('=') + 1));
		return t;
	}

	@Test
	public void binaryAndSymbolicDisplay() throws Exception {
		// Expected dump of the InternAtom request: opcode 0x10, data 0, length 4 words (size 0x10
		// bytes), name length 5, then WM_XY and its pad.
		String hex = "00: 10 00 04 00 05 00 00 00 57 4d 5f 58 59 00 00 00";
		has(trace("xdis.option.DisplayBinary=true").run(), "3: Type = 0  Socket = 1  Size = 0x10  X Request (LSB)",
				hex, "3: [0.0] (1) --> Request 16 InternAtom");
		// With DisplaySymbolic off only the hex dump remains, and the decoded lines must be gone.
		String dis = trace("xdis.option.DisplayBinary=true", "xdis.option.DisplaySymbolic=false").run();
		has(dis, hex);
		lacks(dis, "--> Request 16", "name              WM_XY");
	}

	@Test
	public void rawListsPacketHeadersOnly() throws Exception {
		String dis = trace("xdis.option.DisplayRaw=true").run();
		// Raw mode prints one header line per packet, here with size 00000010 for the InternAtom
		// request, and no counts.
		has(dis, "   File size = ", "3:\t00000021 00 01 00000010  X Request (LSB)", "8:\t");
		lacks(dis, "WM_XY", "Packet Counts");
	}

	@Test
	public void headersOnlySingleLineAndCountsOnly() throws Exception {
		String dis = trace("xdis.option.HeadersOnly=true").run();
		has(dis, "3: [0.0] (1) --> Request 16 InternAtom", "7: [0.0] (2) <-- Event 12 Expose");
		lacks(dis, "WM_XY", "0x400001");
		// SingleLineMode puts each message on one line with its fields in brackets, numbered per
		// socket.
		has(trace("xdis.option.SingleLineMode=true").run(), "1 --> InternAtom: only-if-exists[False], name[WM_XY]",
				"1 <-- Reply to InternAtom: atom[0x123]", "2 <-- Expose: window[0x400001]");
		// CountOnly keeps only the per-name counts, with no message lines and no comment packet.
		dis = trace("xdis.option.CountOnly=true").run();
		has(dis, "Packet Counts", "        1 InternAtom", "        1 Expose", "        1 Window");
		lacks(dis, "-->", "hello");
	}

	@Test
	public void startAfterTheFirstXConnection() throws Exception {
		Trace t = new Trace();
		// Before any connection, the packet after the comment sets the time to 1000, and packet 27
		// defines atom 300 named MY_ATOM.
		t.packet(13, 0, "hello".getBytes()).packet(18, 0, Trace.b().u32(1000).get());
		t.packet(27, 0, Trace.b().u32(300).u16(7).str("MY_ATOM").get()).setup(1);
		t.request(1, 23, 0, Trace.b().u32(300).get());
		t.props.setProperty("xdis.option.StartAfterXConnection", "true");
		String dis = t.run();
		// the time and the atoms defined before the connection still hold
		has(dis, "4: [1000.0] (1) X Connection Attempt", "selection         0x12c (MY_ATOM)");
		lacks(dis, "hello");
		// with a range that starts after it, the hidden connection still counts as the first
		has(trace("xdis.option.StartAfterXConnection=true", "xdis.special.limitPacketRange=true",
				"xdis.special.firstPacketToDo=3", "xdis.special.lastPacketToDo=4").run(),
				"3: [0.0] (1) --> Request 16 InternAtom", "4: [0.0] (1) <-- Reply to Request 16");
	}

	@Test
	public void packetRange() throws Exception {
		String dis = trace("xdis.special.limitPacketRange=true", "xdis.special.firstPacketToDo=3",
				"xdis.special.lastPacketToDo=4").run();
		// Only packets 3 and 4 are listed; the comment, the setup and the second connection fall
		// outside the range.
		has(dis, "3: [0.0] (1) --> Request 16 InternAtom", "4: [0.0] (1) <-- Reply to Request 16");
		lacks(dis, "hello", "Connection", "GetInputFocus");
		// a reply in the range is decoded through the state of its request, after a hidden one
		Trace t = new Trace().setup(1).request(1, 43, 0, new byte[0]);
		t.request(1, 20, 0, Trace.b().u32(0x400001, 0x123, 31, 0, 100).get());
		// GetProperty reply with format 8 in the data byte, type 31, bytes-after 0 and length 2,
		// so the data prints as AB.
		t.reply(1, 2, 8, Trace.b().u32(31, 0, 2, 0, 0, 0).str("AB").pad().get());
		t.props.setProperty("xdis.special.limitPacketRange", "true");
		t.props.setProperty("xdis.special.firstPacketToDo", "3");
		t.props.setProperty("xdis.special.lastPacketToDo", "4");
		has(t.run(), "data:\nAB");
	}

	@Test
	public void socketSelection() throws Exception {
		// Turning socket 2 off hides every message tagged (2) but keeps the comment packet.
		String dis = trace("xdis.socket.2=false").run();
		has(dis, "hello", "(1) --> Request 16 InternAtom");
		lacks(dis, "(2)");
	}

	@Test
	public void requestEventAndErrorSelection() throws Exception {
		String dis = trace("xdis.X.request.InternAtom=false", "xdis.X.event.Expose=false",
				"xdis.X.error.Window=false").run();
		has(dis, "--> Request 43 GetInputFocus");
		// Deselecting the InternAtom request also hides its reply.
		lacks(dis, "--> Request 16", "Reply to Request 16", "<-- Event", "<-- Error");
	}

	@Test
	public void summaryTimingAndSizeInfo() throws Exception {
		String dis = trace("xdis.misc.DisplaySummary=false", "xdis.misc.ShowTimingInfo=false",
				"xdis.misc.ShowSizeInfo=true").run();
		// ShowSizeInfo replaces the [0.0] timing stamp with the packet size in braces, 16 here.
		has(dis, "3: {16} (1) --> Request 16 InternAtom");
		lacks(dis, "[0.0]", "Packet Counts");
	}

	@Test
	public void limitDumpsAndOmitUnknownBinary() throws Exception {
		Trace t = new Trace();
		// PutImage ZPixmap, 25 x 1 at depth 32, with 100 zero data bytes, of which LimitDumps
		// reports 68 omitted.
		t.request(1, 72, 2, Trace.b().u32(1, 2).u16(25, 1, 0, 0).u8(0, 32, 0, 0).str(new String(new byte[100])).get());
		t.request(1, 120, 0, Trace.b().u32(0xdeadbeef).get());
		t.props.setProperty("xdis.misc.LimitDumps", "true");
		t.props.setProperty("xdis.misc.OmitUnknownBinary", "true");
		String dis = t.run();
		// OmitUnknownBinary keeps the Unknown heading but drops the dump bytes.
		has(dis, "image data:", "**** 68 elements omitted", "--> Request 120.0 Unknown");
		lacks(dis, "ef be ad de");
	}

	@Test
	public void packetOverflowStopsTheRun() throws Exception {
		Trace t = new Trace();
		// The same overrun as in the core test, but with StopOnPOException at its default the run
		// stops with a fatal error before GetInputFocus.
		t.request(1, 16, 0, Trace.b().u16(40, 0).str("WM").pad().get());
		t.request(1, 43, 0, new byte[0]);
		String dis = t.run();
		has(dis, "***** PacketOverflowException *****", "***** Fatal Error *****");
		lacks(dis, "GetInputFocus");
	}

	@Test
	public void dataSwitchesHideLists() throws Exception {
		// data, shown and hidden are parallel: turning switch i off replaces shown[i] with
		// hidden[i].
		String[] data = { "Points", "Segments", "Rectangles", "Arcs", "Pixels", "TextStrings", "KeySyms",
				"ColorItems", "ClipExtents", "Images", "FontNames", "ICCCM" };
		String[] shown = { "point             [3, 4]", "segment           [1, 2] --> [3, 4]",
				"rectangle         [1, 2]  3 x 4", "arc               [1, 2]  3 x 4  <1.0, 2.0>",
				"pixel[1]          8", "string            ab", "keycode[10]       0x61 (a)",
				"pixel[5]          R=1", "rectangle         [1, 2]  3 x 4", "image data (0x)   ff ff ff 00",
				"font              fixed", "name              xlogo" };
		String[] hidden = { ". . . 2 points omitted", ". . . 1 segments omitted", ". . . 1 rectangles omitted",
				". . . 1 arcs omitted", ". . . 2 pixels omitted", ". . . 2 characters omitted",
				". . . 1 keysyms omitted", ". . . 1 COLORITEMs omitted", ". . . 1 clip rectangles omitted",
				". . . 4 bytes of image data omitted", ". . . 1 font names omitted", "data:" };
		String dis = lists().run();
		has(dis, shown);
		lacks(dis, hidden);
		Trace t = lists();
		for (String d : data)
			t.props.setProperty("xdis.data." + d, "false");
		dis = t.run();
		has(dis, hidden);
		lacks(dis, shown);
		t = lists();
		t.props.setProperty("xdis.data.AnglesAsDegrees", "false");
		// Arc angles are in 64ths of a degree, so 64 and 128 print as 1.0 and 2.0, or raw with
		// AnglesAsDegrees off.
		has(t.run(), "arc               [1, 2]  3 x 4  <64, 128>");
	}

	/** One request (or reply) for each data switch. */
	static Trace lists() {
		Trace t = new Trace().setup(1);
		t.request(1, 64, 0, Trace.b().u32(1, 2).u16(1, 2, 3, 4).get());
		t.request(1, 66, 0, Trace.b().u32(1, 2).u16(1, 2, 3, 4).get());
		t.request(1, 67, 0, Trace.b().u32(1, 2).u16(1, 2, 3, 4).get());
		t.request(1, 68, 0, Trace.b().u32(1, 2).u16(1, 2, 3, 4, 64, 128).get());
		// FreeColors on colormap 0x20 with plane mask 0 and pixels 7 and 8.
		t.request(1, 88, 0, Trace.b().u32(0x20, 0, 7, 8).get());
		t.request(1, 76, 2, Trace.b().u32(1, 2).u16(1, 2).str("ab").pad().get());
		// ChangeKeyboardMapping of one keycode starting at 10, with one keysym per keycode, 0x61.
		t.request(1, 100, 1, Trace.b().u8(10, 1, 0, 0).u32(0x61).get());
		// StoreColors: pixel 5 with red 1, green 2, blue 3 and flags 7.
		t.request(1, 89, 0, Trace.b().u32(0x20, 5).u16(1, 2, 3).u8(7, 0).get());
		t.request(1, 59, 0, Trace.b().u32(2).u16(0, 0, 1, 2, 3, 4).get());
		// PutImage of one 24-bit pixel 0xffffff, dumped as ff ff ff 00.
		t.request(1, 72, 2, Trace.b().u32(1, 2).u16(1, 1, 0, 0).u8(0, 24, 0, 0).u32(0xffffff).get());
		t.request(1, 49, 0, Trace.b().u16(1, 1).str("f").pad().get());
		// ListFonts reply with one name: 22 pad bytes, then the counted name fixed.
		t.reply(1, 11, 0, Trace.b().u16(1).str(new String(new byte[22])).u8(5).str("fixed").pad().get());
		// ChangeProperty of WM_NAME (39) as STRING (31), format 8, 5 bytes xlogo; the ICCCM switch
		// hides it.
		t.request(1, 18, 0, Trace.b().u32(0x400001, 39, 31).u8(8, 0, 0, 0).u32(5).str("xlogo").pad().get());
		return t;
	}
}
