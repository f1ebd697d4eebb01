/*
 * Checks decoders beyond the core set in two ways: every registered decoder must be created
 * without error, and LBX and several vendor extensions must decode from ExtensionTrace traces.
 * Each trace test declares its extensions, sends requests to the current major opcode with replies
 * after them, and searches the listing for expected lines. Raw type-14 packets inject events that
 * ev() cannot build, namely LBX events with chosen bytes where ev() writes the sequence number,
 * and generic events longer than the 32 bytes ev() keeps.
 */
package com.hcl.xdis;

import static org.junit.Assert.assertNull;

import com.hcl.xdis.Xdis.Xdis;
import com.hcl.xdis.Xdis.XdisObservable;

import java.util.Properties;
import java.util.ResourceBundle;

import org.junit.Test;

/**
 * LBX, the vendor extensions (HCL, Hummingbird, XFree86, Sun) and the creation of every
 * registered decoder.
 */
public class ExtensionVendorTest {

	private static Trace.Bytes b() {
		return Trace.b();
	}

	/**
	 * loadAll creates the decoders. A null ErrorStatus afterwards means none of them reported a
	 * failure.
	 */
	@Test
	public void loadAllCreatesEveryRegisteredDecoder() throws Exception {
		ResourceBundle bundle = ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls");
		// not privileged: the ThinX proxy decoders are left out
		Xdis x = new Xdis(new XdisObservable(), new Properties(), true, false, "in.trx", "out.dis", false, 0, bundle);
		x.loadAll();
		assertNull(x.ErrorStatus());
	}

	@Test
	public void lbxRequestsAndFatEventsAtAnotherEventBase() throws Exception {
		// the server's LBX events are at 75, not at LBX's own 93
		ExtensionTrace x = new ExtensionTrace("LBX", 143, 75, 2, 152, 1);
		x.req(0).rep(0, b().u16(1, 0));
		x.req(3, b().u32(5));
		// StartProxy with an option code that has no name
		x.req(1, b().u8(1, 9, 2));
		// The request carries two names, each a CARD16 length followed by text. The reply's atoms
		// pair with them in order: 0x150 with FOO and 0x151 with BAR.
		x.req(38, b().u16(2, 3).str("FOO").u16(3).str("BAR")).rep(0, b().u32(0x150, 0x151));
		x.req(16, b().u8(0x00, 2, 1, 2, 3, 4));
		x.req(8, b().u32(0x20, 0x55));
		x.req(42, b().u32(0x20, 0x56).u16(0xffff, 0x8000, 0, 0));
		// Code 75 with detail 3 lists as Event 93.3 LbxInvalidateTagEvent. Tag 0x1234 follows, and
		// tag type 3 lists as LbxTagTypeProperty.
		x.t.packet(14, 1, b().u8(75, 3, 0, 0).u32(0x1234, 3).str(ExtensionTrace.z(20)).get());
		// This is the second event. Detail 5 is the delta time, and the signed bytes 0xfe and 3
		// give delta xy [-2, 3].
		x.t.packet(14, 1, b().u8(76, 5, 0xfe, 3).str(ExtensionTrace.z(28)).get());
		x.err(152, 5, 5);
		x.has("version           1.0", "client            5", "atom 0x150        FOO",
				"atom 0x151        BAR", "drawable cix      0", "rectangle         [1, 2]  3 x 4",
				"colormap          0x20", "pixel             0x55", "pixel             0x56",
				"color             R=0xffff  G=0x8000  B=0",
				"Event 93.3 LbxInvalidateTagEvent (LBX)", "tag               0x1234",
				"tag type          LbxTagTypeProperty", "LBXQuickMotionDeltaEvent (LBX)",
				"delta time        5", "delta xy          [-2, 3]", "LbxClient (LBX)",
				"OPT-REQUEST[0]:   unknown option 9", "***** Unknown option type");
	}

	@Test
	public void hclDosAccessDirectoryAndFiles() throws Exception {
		ExtensionTrace x = new ExtensionTrace("HCL-DOS-ACCESS", 160, 0, 0, 0, 0, "HCLMISC", 161, 0, 0, 0, 0);
		// Attribute byte 0x10 lists as SubDir and exclusion byte 1 as exclude normal files. The
		// pattern ends in a NUL.
		x.req(22, b().u32(1).u16(0, 0, 0).u8(0x10, 1).str("*.*").u8(0));
		// version 2 names sit in a 13-byte field, cut at the first NUL
		x.rep(1, b().u32(1234).u16(0, 0, 0x2C21).u8(1).str("ABC.TXT").str(ExtensionTrace.z(6)));
		x.req(4, b().u32(1, 7).u16(16)).rep(0, b().u32(0).u16(0, 3).str(ExtensionTrace.z(16)).str("xyz"));
		// Identify, version 5: OS type 4 gives the OS pair (NT-Intel) and its version
		x.req(19, b().u32(1)).rep(5, b().u32(0).u16(0, 0, 4).str(ExtensionTrace.z(14)).str("C:\\\0").u8(3, 1, 4, 0).str("D:\\\0"));
		// Device Vector: drives A and C
		x.req(20, b().u32(1)).rep(0, b().u32(0).u16(0, 0).u32(5));
		x.major = 161;
		x.req(2, b().u32(0x400001)).rep(1, b().u32(0x1234));
		String dis = x.has("ReadDirExtended (HCL-DOS-ACCESS)", "attribute mask    SubDir",
				"exclusion flag    exclude normal files", "pattern           *.*", "file size         0x4d2",
				"name              ABC.TXT", "number of bytes   0x10", "bytes read        3",
				"|xyz", "GetWindowHandle (HCLMISC)", "status            Success", "handle            0x1234",
				"OS encoding       NT-Intel version 4.0\nhome path         D:\\", "dev vector        AC");
		CoreDisassemblyTest.lacks(dis, "Unknown Quantity");
	}

	@Test
	public void freedomRequestsAndEvents() throws Exception {
		ExtensionTrace x = new ExtensionTrace("Hummingbird-Freedom", 162, 83, 1, 0, 0);
		x.req(0, b().u32(1, 2)).rep(0, b().u32(1, 3));
		x.req(1, b().u32(0x43));
		// The request gives title length 4 and two NUL-separated items. Items are numbered from 0,
		// so the second one lists as item 1 two.
		x.req(2, b().u16(4, 2).str("Menu").str("one\0two\0"));
		x.req(10, b().u16(1, 1).u32(0x400001));
		x.req(8, b().u32(2)).rep(0, b().u32(2, 1, 2, 3, 4));
		x.ev(83, 2, b().str("hello"));
		// The detail byte picks the event kind: 2 is a trace comment, and 0x40 is a menu selection
		// whose CARD16 7 is the item.
		x.ev(83, 0x40, b().u16(7));
		x.has("version           1.3", "mask              Suspend|Trace|Config Changed",
				"title             Menu", "item 1            two", "command           Capture Mouse",
				"window            0x400001", "data 4            4", "event             Trace Comment",
				"comment           hello\n", "menu item         7");
	}

	@Test
	public void exceedFreedomGenericEvents() throws Exception {
		ExtensionTrace x = new ExtensionTrace("Exceed-Freedom", 163, 0, 0, 0, 0);
		x.req(0, b().u32(1, 2)).rep(0, b().u32(1, 3));
		// GenericEvents: 35, extension opcode, sequence, length, event type, then the body
		x.t.packet(14, 1, b().u8(35, 163).u16(1).u32(2).u16(2).u16(5).str(ExtensionTrace.z(20)).str("hello")
				.str(ExtensionTrace.z(3)).get());
		x.t.packet(14, 1, b().u8(35, 163).u16(1).u32(0).u16(64).u16(7).str(ExtensionTrace.z(20)).get());
		x.has("QueryVersion (Exceed-Freedom)", "version           1.3",
				"Event 163.2 Trace Comment (Exceed-Freedom)", "comment           hello",
				"Event 163.64 Menu Select (Exceed-Freedom)", "menu item         7");
	}

	@Test
	public void xfree86MiscAndBigfont() throws Exception {
		ExtensionTrace x = new ExtensionTrace("XFree86-Misc", 164, 0, 0, 162, 8, "XFree86-Bigfont", 165, 0, 0, 0, 0);
		x.req(3).rep(0, b().u32(6, 1200, 100, 200, 3).u8(1, 0, 0, 0).u32(50, 0x80, 4).str("/dev"));
		x.req(5, b().u32(6, 1200, 100, 200, 3).u8(1, 0).u16(4).u32(50, 1).str("/dev"));
		x.req(7, b().u8(1)).rep(0, b().u32(1));
		// Three lengths 3, 4 and 5 come first, then 18 pad bytes. cfg is padded to 4 bytes, so
		// mods starts on a word boundary and log.x follows it directly.
		x.req(9).rep(0, b().u16(3, 4, 5).str(ExtensionTrace.z(18)).str("cfg").pad().str("mods").str("log.x"));
		x.major = 165;
		x.req(0).rep(1, b().u16(1, 1).u32(0, 0, 0x1234));
		// This is a 12-byte character info: lsb 0, rsb 5, width 6, ascent 7, descent 1 and
		// attributes 0. The reply uses it for min-bounds, max-bounds and the one unique metric.
		String ci = new String(b().u16(0, 5, 6, 7, 1, 0).get(), "ISO-8859-1");
		x.req(1, b().u32(0x400001, 1)).rep(0, b().str(ci).u32(0).str(ci).u32(0).u16(32, 126, 32, 0)
				.u8(0, 0, 0, 1).u16(10, 2).u32(2, 1, -1, 0).str(ci).u16(0, 0));
		x.has("mouse type        PS/2", "em3 timeout       50", "flags             Reopen",
				"device name       /dev", "flags             Clear DTR", "status            Locked",
				"config file       cfg", "module path       mods", "log file          log.x",
				"signature         0x1234", "min-bounds        lsb=0 rsb=5 width=6 ascent=7 descent=1",
				"last column       126", "shm id            0xffffffff", "metric 1", "index 2           0");
	}

	@Test
	public void sunOverlayRequestsAndReplies() throws Exception {
		ExtensionTrace x = new ExtensionTrace("SUN_OVL", 166, 0, 0, 0, 0);
		x.req(1, b().u32(0)).rep(0, b().u16(1).str(ExtensionTrace.z(22)).u32(0x21, 0x22));
		x.req(3, b().u32(0)).rep(0, b().u16(1).str(ExtensionTrace.z(22)).u32(0x21, 1, -1));
		x.req(5, b().u32(0x400001)).rep(1, b());
		x.req(8, b().u32(0x400001, 0x400003, 0x400002).u16(1, 2, 3, 4, 5, 6).u32(1, 0xff));
		// The words 0x11223344 and 0x55667788 are written least significant byte first, so the
		// image data dump shows 44 33 22 11 88 77 66 55.
		x.req(10, b().u32(0x400001).u16(0, 0, 2, 1).u8(1)).rep(0, b().str(ExtensionTrace.z(24)).u32(0x11223344, 0x55667788));
		x.has("underlay         0x22", "count            -1", "overlay           true",
				"dest xy           [3, 4]", "action            copy opaque", "plane             0xff",
				"include cursor    True", "image data (0x)   44 33 22 11 88 77 66 55");
	}
}
