/*
 * Checks that the disassembler decodes the smaller X extensions from short synthetic traces. Each
 * test declares its extensions through ExtensionTrace in six-value records. These records put an
 * extension-definition packet at the head of the trace and choose the major opcode that later
 * requests carry; setting major afterwards switches later requests to another declared extension.
 * Requests, replies, events and errors are appended in call order, and each reply takes the
 * sequence number of the latest request. has() then runs the trace once and requires every given
 * line to appear in the listing.
 */
package com.hcl.xdis;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

/**
 * The smaller extensions: each request, reply, event and error their packages decode, mapped
 * from the trace's opcodes by an extension-definition packet.
 */
public class ExtensionRequestsTest {

	private static Trace.Bytes b() {
		return Trace.b();
	}

	/**
	 * BIG-REQUESTS is at major 133 and RENDER at 139. The enable reply gives its maximum in 4-byte
	 * units, so 0x3fffff (4194303) prints as 4194303 × 4 = 16777212 bytes. A request whose 16-bit
	 * length is 0 is read with the 32-bit length that follows it, and it is marked -BIG->.
	 */
	@Test
	public void bigRequestsEnableReplyAndBigExtensionRequest() throws Exception {
		ExtensionTrace x = new ExtensionTrace("BIG-REQUESTS", 133, 0, 0, 0, 0, "RENDER", 139, 0, 0, 142, 5);
		x.req(0).rep(0, b().u32(0x3fffff));
		x.major = 139;
		// RenderFillRectangles as a big request: length 0, then the extended length
		x.t.packet(0, 1, b().u8(139, 26).u16(0).u32(7).u8(3, 0, 0, 0).u32(0x400001).u16(1, 2, 3, 4)
				.u16(5, 6, 7, 8).get());
		x.has("BigReqEnable (BIG-REQUESTS)", "max request len   16777212 bytes",
				"-BIG-> Request 139.26 RenderFillRectangles", "rectangle         [5, 6]  7 x 8");
	}

	@Test
	public void shapeRequestsRepliesAndNotify() throws Exception {
		ExtensionTrace x = new ExtensionTrace("SHAPE", 129, 64, 1, 0, 0);
		x.req(1, b().u8(0, 1, 2, 0).u32(0x400001).u16(5, 6).u16(1, 2, 3, 4));
		x.req(5, b().u32(0x400001)).rep(0, b().u8(1, 0, 0, 0).u16(1, 2, 3, 4, 5, 6, 7, 8));
		// The reply's count word 2 sets how many rectangles are read after the 20 pad bytes.
		x.req(8, b().u32(0x400001).u8(0, 0, 0, 0)).rep(3, b().u32(2).str(ExtensionTrace.z(20))
				.u16(1, 2, 3, 4).u16(5, 6, 7, 8));
		// Event 64 is SHAPE's first and only event. Detail 1 lists as shape kind Clip, and the
		// final byte 1 lists as shaped True.
		x.ev(64, 1, b().u32(0x400001).u16(1, 2, 3, 4).u32(99).u8(1));
		x.has("ShapeRectangles (SHAPE)", "ordering          YXSorted", "rectangle         [1, 2]  3 x 4",
				"bounding shape    True", "clip xy           [5, 6]",
				// the rectangles follow the 20 pad bytes of the reply header
				"number of rects   2", "rectangle         [5, 6]  7 x 8",
				"Event 64 ShapeNotify (SHAPE)", "shape kind        Clip", "shaped            True");
	}

	@Test
	public void xtestFakeInputEventTypesAndVersion() throws Exception {
		ExtensionTrace x = new ExtensionTrace("XTEST", 132, 0, 0, 0, 0);
		// The version is split across the reply: data byte 2 is the major version and the CARD16
		// body 1 is the minor version.
		x.req(0, b().u8(2, 0).u16(2)).rep(2, b().u16(1));
		x.req(2, b().u8(4, 3, 0, 0).u32(0, 0x50d).u32(0, 0).u16(10, 20).u32(0, 0));
		x.req(2, b().u8(2, 38, 0, 0).u32(0, 0).u32(0, 0).u16(0, 0).u32(0, 0));
		// In CompareCursor the second word 1 lists as CurrentCursor, and the empty reply's data
		// byte 1 lists as cursors same True.
		x.req(1, b().u32(0x400001, 1)).rep(1, b());
		x.has("server major ver  2", "server minor ver  1", "fake dev ev type  ButtonPress",
				"detail            3", "root window       0x50d", "xy                [10, 20]",
				"fake dev ev type  KeyPress", "cursor id         CurrentCursor", "cursors same      True");
	}

	@Test
	public void xtestExtension1Requests() throws Exception {
		// There are two events from 65, so 65 decodes as InputAction and 66, the second, decodes
		// as FakeAck.
		ExtensionTrace x = new ExtensionTrace("XTestExtension1", 131, 65, 2, 0, 0);
		x.req(1, b().u32(7).str(ExtensionTrace.z(64)));
		x.req(2, b().u32(1));
		x.req(5);
		x.ev(65, 0, b().u8(1, 2, 3));
		x.ev(66, 0, b());
		x.has("FakeInput (XTestExtension1)", "ack               7", "GetInput (XTestExtension1)",
				"mode              1", "QueryInputSize (XTestExtension1)",
				"InputAction (XTestExtension1)", "00: 01 02 03", "FakeAck (XTestExtension1)");
	}

	@Test
	public void securityRepliesDecodeThroughSecurityAuthenticate() throws Exception {
		ExtensionTrace x = new ExtensionTrace("SECURITY", 137, 86, 1, 138, 2);
		x.req(0, b().u16(1, 0)).rep(0, b().u16(1, 0));
		// Name length 18 and data length 0 are followed by value mask 3. Two values therefore
		// follow the padded name in bit order: 60 as timeout 0x3c and 1 as trust level
		// SecurityClientUntrusted.
		x.req(1, b().u16(18, 0).u32(3).str("MIT-MAGIC-COOKIE-1").pad().u32(60, 1));
		// The reply body starts at offset 8. The id 0x517 and data length 2 take 6 bytes, and 18
		// zero bytes bring the offset to 32, where the data ab cd begins.
		x.rep(0, b().u32(0x517).u16(2).str(ExtensionTrace.z(18)).u8(0xab, 0xcd));
		x.ev(86, 0, b().u32(0x517));
		// Error 139 is the second of the two errors starting at 138. err() stores minor 1 with the
		// current major 137, so the listing can name the bad request
		// SecurityGenerateAuthorization.
		x.err(139, 0x517, 1);
		x.has("server version    1.0", "auth proto name   MIT-MAGIC-COOKIE-1", "timeout           0x3c",
				"trust level       SecurityClientUntrusted", "authorization id  0x517",
				"00: ab cd", "SecurityAuthorizationRevoked (SECURITY)", "auth id           0x517",
				"SecurityBadAuthorizationProtocol (SECURITY)", "bad request       SecurityGenerateAuthorization");
	}

	@Test
	public void appGroupCreateValuesInMaskBitOrder() throws Exception {
		ExtensionTrace x = new ExtensionTrace("XC-APPGROUP", 140, 0, 0, 150, 1);
		// single screen, default root, ... app group leader: bits 0 to 6
		x.req(1, b().u32(0x400001, 0x43).u32(0, 0x50e, 1));
		x.req(3, b().u32(0x400001)).rep(0, b().u32(0x50d, 0x21, 0x20, 0, 0xffffff).u8(1, 0));
		x.req(5, b().u32(0x400002).u16(0, 4).u32(0x400003));
		// The trace's error code 150 appears in the listing as Error 157 AppGroup.
		x.err(150, 0x400001, 2);
		x.has("single screen     false", "default root      0x50e", "app group leader  true",
				"root visual       0x21", "white pixel       0xffffff", "app group leader  False",
				"window type       X11", "window            0x400003", "Error 157 AppGroup (XC-APPGROUP)");
	}

	@Test
	public void xcMiscIdListAndRange() throws Exception {
		ExtensionTrace x = new ExtensionTrace("XC-MISC", 136, 0, 0, 0, 0);
		x.req(1).rep(0, b().u32(0x400000, 100));
		// The reply repeats the count 2 and pads 20 bytes, and the two ids are then dumped as
		// 32-bit words.
		x.req(2, b().u32(2)).rep(0, b().u32(2).str(ExtensionTrace.z(20)).u32(0x400010, 0x400011));
		x.has("start id          0x400000", "count             100", "00: 00400010 00400011");
	}

	@Test
	public void mitShmRequestsRepliesEventError() throws Exception {
		ExtensionTrace x = new ExtensionTrace("MIT-SHM", 130, 65, 1, 128, 1);
		x.req(0).rep(1, b().u16(1, 2, 1000, 100).u8(2));
		x.req(1, b().u32(0x400001, 0x1234).u8(1));
		x.req(3, b().u32(0x400002, 0x400003).u16(64, 32, 0, 0, 64, 32, 5, 6).u8(24, 2, 1, 0).u32(0x400001, 0));
		// Plane mask -1 prints as 0xffffffff.
		x.req(4, b().u32(0x400002).u16(1, 2, 3, 4).u32(-1).u8(2, 0, 0, 0).u32(0x400001, 8));
		x.rep(24, b().u32(0x21, 128));
		x.ev(65, 0, b().u32(0x400002).u16(3).u8(130, 0).u32(0x400001, 0));
		x.err(128, 0x400001, 2);
		x.has("version           1.2", "shared pixmaps    true", "pixmap format     ZPixmap",
				"ShmId             0x1234", "dest xy           [5, 6]", "send event        True",
				"plane mask        0xffffffff", "depth             24", "size              0x80",
				"ShmCompletion (MIT-SHM)", "minor event       3", "BadShmSeg (MIT-SHM)");
	}

	@Test
	public void recordContextsAndClientInfo() throws Exception {
		ExtensionTrace x = new ExtensionTrace("RECORD", 146, 0, 0, 154, 1);
		// The range is kept as a string for str(). ISO-8859-1 maps each byte to one char of the
		// same value. The checks read only its request ranges: core 1 to 127, and extension major
		// 128 to 255 with minor 0 to 65535.
		String range = new String(b().u8(1, 127, 0, 0, 128, 255).u16(0, 65535).u8(0, 0).u16(0, 0)
				.u8(2, 34, 0, 0, 0, 17, 1, 0).get(), "ISO-8859-1");
		x.req(1, b().u32(0x400001).u8(1, 0, 0, 0).u32(1, 1, 3).str(range));
		x.req(4, b().u32(0x400001)).rep(1, b().u8(1, 0, 0, 0).u32(1).str(ExtensionTrace.z(16))
				.u32(0x200000, 1).str(range));
		x.req(5, b().u32(0x400001)).rep(1, b().u8(1, 1, 0, 0).u32(0x200000, 5000, 9, 0, 0).u8(1, 2, 3, 4));
		x.err(154, 0x400001, 7);
		x.has("client spec[0]    AllClients", "core requests     first = 1   last = 127",
				"ext requests      major: first = 128 last = 255  minor: first = 0   last = 65535",
				"client resource   0x200000", "num record ranges 1", "category          FromClient",
				"recorded seq num  9", "00: 01 02 03 04", "invalid context   0x400001");
	}

	@Test
	public void doubleBufferRepliesThroughThreeArgumentHook() throws Exception {
		ExtensionTrace x = new ExtensionTrace("DOUBLE-BUFFER", 145, 0, 0, 153, 1);
		x.req(0, b().u8(1, 0)).rep(0, b().u8(1, 0));
		x.req(3, b().u32(1, 0x400001).u8(3));
		// a reply with the standard header: its length counts the visual infos
		x.req(6, b().u32(0)).rep(0, b().u32(1).str(ExtensionTrace.z(20)).u32(2)
				.u32(0x21).u8(24, 1, 0, 0).u32(0x22).u8(24, 0, 0, 0));
		x.req(7, b().u32(0x400002)).rep(0, b().u32(0x400001));
		x.err(153, 0x400002, 2);
		String dis = x.has("version           1.0", "swap action = Copied", "VISINFO count     2",
				"VISINFO[1]        visual = 0x22", "buffer attributes 0x400001", "bad buffer        0x400002");
		// The listing must hold no "overflow" text, so both visual infos were read inside the
		// reply.
		assertFalse(dis, dis.contains("overflow"));
	}

	@Test
	public void togCupColormapItemsAndSundryBugMode() throws Exception {
		ExtensionTrace x = new ExtensionTrace("TOG-CUP", 150, 0, 0, 0, 0, "MIT-SUNDRY-NONSTANDARD", 151, 0, 0, 0, 0);
		// Items start after 24 pad bytes. Each item is a pixel word, three CARD16 colours and a
		// flags byte with pad, so pixel 1 lists as R=0x100 G=0x200 B=0x300.
		x.req(1, b().u32(0)).rep(0, b().str(ExtensionTrace.z(24)).u32(1).u16(0x100, 0x200, 0x300).u8(7, 0));
		x.req(2, b().u32(0x20).u32(3).u16(0xffff, 0, 0).u8(7, 0));
		x.rep(0, b().str(ExtensionTrace.z(24)).u32(3).u16(0xffff, 0, 0).u8(8, 0));
		// Requests now go to MIT-SUNDRY-NONSTANDARD, where the set request's byte 1 lists as on
		// True.
		x.major = 151;
		x.req(0, b().u8(1));
		x.req(1).rep(1, b());
		x.has("GetReservedColormapEntries (TOG-CUP)", "pixel[1]          R=0x100   G=0x200   B=0x300",
				"colormap          0x20", "pixel[3]          R=0xffff  G=0       B=0       *",
				"MITSetBugMode (MIT-SUNDRY-NONSTANDARD)", "on                True");
	}

	@Test
	public void eviVisualInfo() throws Exception {
		ExtensionTrace x = new ExtensionTrace("Extended-Visual-Information", 147, 0, 0, 0, 0);
		x.req(1, b().u32(2, 0x21, 0x22));
		x.rep(0, b().u32(1, 1).str(ExtensionTrace.z(16)).u32(0x21).u8(0, 1, 1, 0).u32(5).u8(1, 2).u16(1)
				.u32(0x22));
		x.has("00: 00000021 00000022", "core visual       0x21", "level             overlays(1)",
				"trans value       5", "max hw colormaps  2", "num conflicts     1", "visual conflict   0x22");
	}

	/**
	 * Only names are checked here, apart from the GLX error's bad value. Each code is its
	 * extension's base plus an index, so SYNC's 84 is its second event, SyncAlarmNotify, and GLX's
	 * 158 is its first error, GLXBadContext.
	 */
	@Test
	public void extensionsWithoutDecodersShowNames() throws Exception {
		ExtensionTrace x = new ExtensionTrace("SYNC", 134, 83, 2, 134, 2, "DAMAGE", 143, 91, 1, 152, 1, "XFIXES", 138, 87, 2, 140, 1,
				"Composite", 142, 0, 0, 0, 0, "XINERAMA", 141, 0, 0, 0, 0, "GLX", 150, 95, 2, 158, 14);
		x.req(0, b().u8(3, 1)).rep(0, b().u8(3, 1));
		x.ev(84, 0, b());
		x.major = 143;
		x.req(1, b().u32(0x400001, 0x400002).u8(3));
		x.ev(91, 3, b());
		x.err(152, 1, 2);
		x.major = 138;
		x.req(0, b().u32(5, 0));
		x.ev(88, 0, b());
		x.major = 142;
		x.req(0, b().u32(0, 4));
		x.major = 141;
		x.req(5);
		x.major = 150;
		x.req(7, b().u32(1, 4)).rep(0, b().u32(1, 4));
		x.err(158, 0x400001, 4);
		x.has("SyncInitialize (SYNC)", "SyncAlarmNotify (SYNC)", "DamageCreate (DAMAGE)",
				"DamageNotify (DAMAGE)", "BadDamage (DAMAGE)", "XFixesQueryVersion (XFIXES)",
				"XFixesCursorNotify (XFIXES)", "CompositeQueryVersion (Composite)",
				"XineramaQueryScreens (XINERAMA)", "Reply to Request 150.7 glXQueryVersion (GLX)",
				"GLXBadContext (GLX)", "context           0x400001");
	}
}
