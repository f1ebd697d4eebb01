/*
 * Runs core X protocol disassembly end to end. Each test builds a capture with Trace from setup,
 * request, reply and raw packets on numbered sockets, runs it, and checks the listing for expected
 * lines. The tests cover connection setup, reply fields in wire order, events and errors,
 * SendEvent, big requests and opcodes learned from QueryExtension. They also cover byte order,
 * replies split across packets, sequence numbering, unknown data, packet overflow and resource
 * lifetimes.
 */
package com.hcl.xdis;

import static com.hcl.xdis.Trace.has;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class CoreDisassemblyTest {

	/**
	 * Fails on the first forbidden string found, with the whole listing in the message so the
	 * offending output can be read.
	 */
	static void lacks(String listing, String... parts) {
		for (String s : parts)
			assertFalse("unexpected: " + s + "\n" + listing, listing.contains(s));
	}

	/** One 32-byte event or error. */
	static byte[] msg(Trace.Bytes b) {
		// Arrays.copyOf pads with zero bytes up to 32 or cuts longer input, so callers write only
		// the leading fields.
		return java.util.Arrays.copyOf(b.get(), 32);
	}

	/** The body of InternAtom "WM_XY" (LSB). */
	static final byte[] INTERN = Trace.b().u16(5, 0).str("WM_XY").pad().get();

	/** InternAtom "WM_XY" from an MSB client, and its reply (atom 0x123). */
	static final byte[] MSB_INTERN = Trace.b().u8(16, 0, 0, 4, 0, 5, 0, 0).str("WM_XY").pad().get();
	/**
	 * MSB reply: type 1, sequence 0x0001 in bytes 2-3, length 0, and bytes 8-11 as 00 00 01 23,
	 * which read most-significant first give atom 0x123.
	 */
	static final byte[] MSB_ATOM = msg(Trace.b().u8(1, 0, 0, 1, 0, 0, 0, 0, 0, 0, 1, 0x23));

	@Test
	public void setupRequestsAndRepliesAreListed() throws Exception {
		Trace t = new Trace().setup(1);
		// setup reply: success, version 11.0, 36 more bytes, vendor "Test", no screens or formats
		t.packet(14, 1, Trace.b().u8(1, 0).u16(11, 0, 9).u32(7, 0x400000, 0x1fffff, 256)
				.u16(4, 65535).u8(0, 0, 0, 0, 32, 32, 8, 255).u32(0).str("Test").get());
		// Opcode 16 is InternAtom; data byte 0 is only-if-exists False, and the body starts with
		// name length 5.
		t.request(1, 16, 0, INTERN);
		t.reply(1, 1, 0, Trace.b().u32(0x123).get());
		// CreateWindow with depth 24 in the data byte, window 0x400001, parent 0x50d, x 10, y 20,
		// size 300 x 200, border 1, class 1, visual 0 and no value mask.
		t.request(1, 1, 24, Trace.b().u32(0x400001, 0x50d).u16(10, 20, 300, 200, 1, 1)
				.u32(0, 0).get());
		// GetProperty of atom 0x123; the listing can name it WM_XY only because the InternAtom
		// reply before it was decoded.
		t.request(1, 20, 0, Trace.b().u32(0x400001, 0x123, 31, 0, 100).get());
		// ImageText16 of 13 characters: a dump of 12 per line
		t.request(1, 77, 13, Trace.b().u32(0x400001, 7).u16(1, 2).str("\0h\0e\0l\0l\0o\0,\0 \0w\0o\0r\0l\0d\0!").pad().get());
		String dis = t.run();
		// Worked example: 13 sixteen-bit characters fill one 12-character line, so the 13th, '!'
		// (0x0021), starts a new line at offset 0c.
		has(dis, "X Connection Attempt", "vendor            Test",
				"--> Request 16 InternAtom", "WM_XY", "Reply to Request 16 InternAtom", "0x123",
				"--> Request 1 CreateWindow", "depth             24", "window            0x400001",
				"parent            0x50d", "[10, 20]", "300 x 200",
				"property          0x123 (WM_XY)", "0064  |hello, world|\n0c: 0021   ");
	}

	@Test
	public void connectionWithAuthorization() throws Exception {
		Trace t = new Trace();
		// 'l' marks an LSB client, followed by protocol 11.0, authorization name length 4 and data
		// length 3; the name and data come in the next packet.
		t.packet(3, 1, Trace.b().u8('l', 0).u16(11, 0, 4, 3, 0).get());
		t.packet(4, 1, Trace.b().str("AUTH").str("xyz").pad().get());
		// The attempt is listed as 1-2 because it spans both packets; the data 'xyz' prints as 78
		// 79 7a.
		has(t.run(), "1-2: [0.0] (1) X Connection Attempt", "proto name length 4",
				"auth name         AUTH", "auth data (0x)    78 79 7a");
	}

	@Test
	public void replyFieldsAreReadInWireOrder() throws Exception {
		Trace t = new Trace().setup(1);
		t.request(1, 39, 0, Trace.b().u32(0x400001, 0, 0).get()); // GetMotionEvents
		// One motion event after 20 pad bytes: time 777 prints as 0x309, then x 5 and y 6.
		t.reply(1, 1, 0, Trace.b().u32(1, 0, 0, 0, 0, 0, 777).u16(5, 6).get());
		t.request(1, 87, 0, Trace.b().u32(0x20).u16(1, 1, 1, 1).get()); // AllocColorPlanes
		t.reply(1, 2, 0, Trace.b().u16(1, 0).u32(0xff0000, 0xff00, 0xff, 0, 0, 0xabc).get());
		t.request(1, 103, 0, new byte[0]); // GetKeyboardControl
		// LED mask 2, key-click 50, bell percent 60, pitch 400, duration 100, then the auto-repeat
		// bitmap starting 0xaa.
		t.reply(1, 3, 1, Trace.b().u32(2).u8(50, 60).u16(400, 100, 0).u8(0xaa).pad()
				.u32(0, 0, 0, 0, 0, 0, 0).get());
		t.request(1, 48, 0, Trace.b().u32(0x400002).u16(0x41).pad().get()); // QueryTextExtents
		// The reply's data byte 1 is the draw direction, listed as RightToLeft.
		t.reply(1, 4, 1, Trace.b().u16(10, 2).get());
		has(t.run(), "event 0:          time = 0x309  x = 5  y = 6", "pixel[0]          0xabc",
				"bell duration     100", "keys   0-127 (0x) aa 00", "direction         RightToLeft");
	}

	@Test
	public void eventsErrorsAndSendEventCopies() throws Exception {
		Trace t = new Trace().setup(1);
		t.request(1, 43, 0, new byte[0]);
		Trace.Bytes three = Trace.b();
		three.str(new String(msg(Trace.b().u8(12, 0).u16(1).u32(0x400001).u16(1, 2, 3, 4, 0)), "ISO-8859-1"));
		// 0x8c is Expose (12) with the high bit set, which marks a copy sent by SendEvent and is
		// listed as (sent).
		three.str(new String(msg(Trace.b().u8(0x8c, 0).u16(1).u32(0x400001).u16(5, 6, 7, 8, 0)), "ISO-8859-1"));
		// Error type 0 with code 3 (Window), bad id 0x400009, minor 0 and major opcode 43.
		three.str(new String(msg(Trace.b().u8(0, 3).u16(1).u32(0x400009).u16(0).u8(43)), "ISO-8859-1"));
		// The three 32-byte messages share one packet; ISO-8859-1 maps each byte to one char and
		// back unchanged.
		t.packet(14, 1, three.get());
		has(t.run(), "<-- Event 12 Expose", "width x height    3 x 4", "<-- (sent) Event 12 Expose",
				"width x height    7 x 8", "<-- Error 3 Window", "bad resource id   0x400009",
				"major opcode      43");
	}

	@Test
	public void sendEventRequestShowsTheEvent() throws Exception {
		Trace t = new Trace().setup(1);
		// SendEvent with propagate 1 to destination 1 (InputFocus) and event mask 0, carrying a
		// MapNotify for window 0x400002 with override-redirect 1.
		t.request(1, 25, 1, Trace.b().u32(1, 0).str(new String(
				msg(Trace.b().u8(19, 0).u16(0).u32(0x400001, 0x400002).u8(1)), "ISO-8859-1")).get());
		has(t.run(), "--> Request 25 SendEvent", "destination       InputFocus", "Event 19 MapNotify",
				"window            0x400002", "override redirect True");
	}

	@Test
	public void bigRequestTakesItsLengthFromThePacket() throws Exception {
		Trace t = new Trace().setup(1);
		// Length 0 marks a big request whose real length follows: 6 words is 24 bytes, the header
		// and length word plus drawable, GC and two points.
		t.packet(0, 1, Trace.b().u8(64, 0).u16(0).u32(6).u32(0x400001, 0x400002).u16(5, 6, 7, 8).get());
		has(t.run(), "-BIG-> Request 64 PolyPoint", "drawable          0x400001", "point             [5, 6]",
				"point             [7, 8]");
	}

	@Test
	public void genericEventOfAnExtension() throws Exception {
		Trace t = new Trace();
		// Ties extension major opcode 200 to the 14-byte name that follows, so the generic event
		// in the next packet can be named.
		t.packet(28, 0, Trace.b().u8(200, 0, 0, 0, 0, 14).str("Exceed-Freedom").get());
		// GenericEvent type 35 carries extension opcode 200 in byte 1 and event type 5 at bytes
		// 8-9, listed as 200.5.
		t.packet(14, 1, msg(Trace.b().u8(35, 200).u16(0).u32(0).u16(5).u8(1)));
		has(t.run(), "<-- Event 200.5 Close", "exit only         True");
	}

	@Test
	public void queryExtensionTeachesOpcodes() throws Exception {
		Trace t = new Trace().setup(1);
		t.request(1, 98, 0, Trace.b().u16(5, 0).str("SHAPE").pad().get());
		// SHAPE is present with major opcode 150 and first event 70, which the request and event
		// after it are decoded with.
		t.reply(1, 1, 0, Trace.b().u8(1, 150, 70, 0).get());
		t.request(1, 150, 0, new byte[0]);
		t.packet(14, 1, msg(Trace.b().u8(70, 0).u16(2).u32(0x400001)));
		has(t.run(), "major opcode      150", "--> Request 150.0 ShapeQueryVersion (SHAPE)",
				"ShapeNotify");
	}

	@Test
	public void msbClientIsReadMsbFirst() throws Exception {
		Trace t = new Trace();
		// 'B' makes the client MSB first, so its major version 11 sits in the low byte of a
		// big-endian 16-bit field.
		t.packet(3, 1, Trace.b().u8('B', 0, 0, 11, 0, 0, 0, 0, 0, 0, 0, 0).get());
		t.packet(1, 1, MSB_INTERN).packet(15, 1, MSB_ATOM);
		has(t.run(), "byte order        MSBfirst", "name              WM_XY",
				"Reply to Request 16 InternAtom", "atom              0x123", "1 X Request (MSB)");
	}

	@Test
	public void forcedByteOrderAppliesToTheFollowingPackets() throws Exception {
		Trace t = new Trace().setup(1);
		// Type 24 with no body switches the byte order for the packets after it; a zero overflow
		// count is expected because the MSB lengths then fit their packets.
		t.packet(24, 1, new byte[0]).packet(0, 1, MSB_INTERN).packet(14, 1, MSB_ATOM);
		String dis = t.run();
		has(dis, "X Force Byte Order (MSB)", "name              WM_XY", "atom              0x123");
		assertEquals(0, t.xdis.getOverflowCount());
	}

	@Test
	public void replySplitAcrossPacketsAndMatchedBySequence() throws Exception {
		Trace t = new Trace().setup(1);
		t.request(1, 16, 0, INTERN);
		t.request(1, 43, 0, new byte[0]);
		String r1 = new String(msg(Trace.b().u8(1, 0).u16(1).u32(0).u32(0x123)), "ISO-8859-1");
		String r2 = new String(msg(Trace.b().u8(1, 1).u16(2).u32(0).u32(0x400001)), "ISO-8859-1");
		byte[] both = (r1 + r2).getBytes("ISO-8859-1");
		// cut inside the first reply's header, then inside the second one's
		t.packet(14, 1, java.util.Arrays.copyOfRange(both, 0, 5));
		// Bytes 5-34 finish the first 32-byte reply and start the second, which ends in the last
		// chunk, bytes 35-63.
		t.packet(14, 1, java.util.Arrays.copyOfRange(both, 5, 35));
		t.packet(14, 1, java.util.Arrays.copyOfRange(both, 35, 64));
		// Each reply is stamped with the packets it spans: 4-5 for the first and 5-6 for the
		// second.
		has(t.run(), "4-5: [0.0] (1) <-- Reply to Request 16 InternAtom", "atom              0x123",
				"5-6: [0.0] (1) <-- Reply to Request 43 GetInputFocus", "focus             0x400001");
	}

	@Test
	public void tooLargeRequestStillTakesASequenceNumber() throws Exception {
		Trace t = new Trace().setup(1);
		// NoOperation (127) claims 20000 words but still takes sequence 1, so the reply with
		// sequence 2 matches InternAtom, not GetInputFocus.
		t.packet(6, 1, Trace.b().u8(127, 0).u16(0).u32(20000).get()); // only its start is traced
		t.request(1, 16, 0, INTERN).request(1, 43, 0, new byte[0]);
		t.packet(14, 1, msg(Trace.b().u8(1, 0).u16(2).u32(0).u32(0x123)));
		has(t.run(), "<-- Reply to Request 16 InternAtom", "atom              0x123");
	}

	@Test
	public void unknownOpcodesAreDumpedAndCounted() throws Exception {
		Trace t = new Trace().setup(1);
		// Opcode 120 has no core request; the dump shows 78, data 00, length 2 words, then
		// 0xdeadbeef as ef be ad de.
		t.request(1, 120, 0, Trace.b().u32(0xdeadbeef).get());
		t.reply(1, 1, 0, new byte[0]);
		t.request(1, 200, 1, new byte[0]);
		has(t.run(), "--> Request 120.0 Unknown", "00: 78 00 02 00 ef be ad de",
				"<-- Unknown outgoing X data", "--> Request 200.1 Unknown", "***** Unknown Quantity *****");
		// The count is three: two requests and the reply that follows the first.
		assertEquals(3, t.xdis.getUnknownCount());
	}

	@Test
	public void overflowingRequestIsReportedAndSkipped() throws Exception {
		Trace t = new Trace().setup(1);
		// Name length 40 against a 2-byte name overruns the request; with StopOnPOException false
		// the run reports it and goes on to GetInputFocus.
		t.request(1, 16, 0, Trace.b().u16(40, 0).str("WM").pad().get()); // name longer than the packet
		t.request(1, 43, 0, new byte[0]);
		t.props.setProperty("xdis.misc.StopOnPOException", "false");
		has(t.run(), "***** PacketOverflowException *****", "Packet 2 overflows",
				"--> Request 43 GetInputFocus", "There was 1 PacketOverflowException at packet 2");
	}

	@Test
	public void resourceLifetimesRecordEachWindowOnce() throws Exception {
		Trace t = new Trace().setup(1);
		t.request(1, 1, 0, Trace.b().u32(0x400001, 0x50d).u16(0, 0, 9, 9, 0, 1).u32(0, 0).get());
		t.request(1, 1, 0, Trace.b().u32(0x400002, 0x400001).u16(0, 0, 9, 9, 0, 1).u32(0, 0).get());
		// window 2 is reparented to 3 and back to 1
		t.request(1, 1, 0, Trace.b().u32(0x400003, 0x50d).u16(0, 0, 9, 9, 0, 1).u32(0, 0).get());
		// ReparentWindow moves window 2 under window 3, and the next request moves it back under
		// window 1.
		t.request(1, 7, 0, Trace.b().u32(0x400002, 0x400003, 0).get());
		t.request(1, 7, 0, Trace.b().u32(0x400002, 0x400001, 0).get());
		t.request(1, 4, 0, Trace.b().u32(0x400002).get());
		t.request(1, 4, 0, Trace.b().u32(0x400001).get());
		// a colormap created and freed
		t.request(1, 78, 0, Trace.b().u32(0x400010, 0x50d, 0x21).get());
		t.request(1, 79, 0, Trace.b().u32(0x400010).get());
		t.props.setProperty("xdis.misc.DisplayLifeTime", "true");
		String life = t.run();
		life = life.substring(life.indexOf("X Resource Lifetimes"));
		has(life, "Destroy     Window        0x400002", "Destroy     Window        0x400001",
				"Destroy     Colormap      0x400010");
		// Splitting on the id counts its mentions: exactly two, so the two reparentings add no
		// lifetime entries of their own.
		assertEquals(2, life.split("0x400002").length - 1);
	}
}
