/*
 * Checks extension disassembly through ExtensionTrace. Each test declares an extension with its
 * numbering, feeds it requests, replies, events and errors built with b(), and looks for the
 * decoded lines. The numbers after a name are the major opcode, first event, event count, first
 * error and error count. XVideo's case bears this out: its two events start at 93 and its three
 * errors at 155.
 */
package com.hcl.xdis;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

/**
 * RENDER, XKEYBOARD, the input and video extensions, X-Resource, Multi-Buffering and XPRINT.
 */
public class ExtensionGraphicsInputTest {

	private static Trace.Bytes b() {
		return Trace.b();
	}

	/**
	 * Converts to 16.16 fixed point: 0.5 gives 32768, and the cast truncates toward zero.
	 */
	private static int fx(double v) {
		return (int) (v * 65536);
	}

	@Test
	public void renderTrapsSolidFillAndGradients() throws Exception {
		ExtensionTrace x = new ExtensionTrace("RENDER", 139, 0, 0, 142, 5);
		// One trapezoid after picture 0x400001 and offset [1, 2]: top [1, 2] y 3, bottom [4, 5] y
		// 6.
		x.req(32, b().u32(0x400001).u16(1, 2).u32(fx(1), fx(2), fx(3), fx(4), fx(5), fx(6)));
		// Color red 0xffff, green 0, blue 0, alpha 0x8000.
		x.req(33, b().u32(0x400002).u16(0xffff, 0, 0, 0x8000));
		// Linear gradient from [0, 0] to [10, 0] with two stops, 0 and 1.0, then their two RGBA
		// colors.
		x.req(34, b().u32(0x400003, 0, 0, fx(10), 0, 2, 0, fx(1)).u16(0, 0, 0, 0xffff).u16(0xffff, 0xffff, 0xffff, 0xffff));
		// Radial gradient: both centers [5, 5], radii 0 and 5, and one stop at 0.5 with color 1,
		// 2, 3, 4.
		x.req(35, b().u32(0x400004, fx(5), fx(5), fx(5), fx(5), 0, fx(5), 1, fx(0.5)).u16(1, 2, 3, 4));
		// Conical gradient: center [8, 8], angle 90, and one stop at 1.0 with color 5, 6, 7, 8.
		x.req(36, b().u32(0x400005, fx(8), fx(8), fx(90), 1, fx(1)).u16(5, 6, 7, 8));
		// Op 3, source, destination, mask format 0x24, glyph set 0x400006 and source [10, 20],
		// then one element of 3 glyphs at delta [5, 6].
		x.req(23, b().u8(3, 0, 0, 0).u32(0x400002, 0x400001, 0x24, 0x400006).u16(10, 20).u8(3, 0, 0, 0).u16(5, 6)
				.str("ABC"));
		x.req(7, b().u32(0x400001));
		// Error 143 is the second RENDER error after base 142, listed as RenderBadPicture.
		x.err(143, 0x400001, 7);
		x.has("RenderAddTraps (RENDER)", "offset xy         [1, 2]", "top             [1.0, 2.0] y 3.0",
				"bottom          [4.0, 5.0] y 6.0", "RenderCreateSolidFill (RENDER)",
				"color             R=0xffff  G=0       B=0       A=0x8000", "RenderCreateLinearGradient",
				"p2                [10.0, 0.0]", "stop[1]           1.0",
				"color[1]          R=0xffff  G=0xffff  B=0xffff  A=0xffff", "RenderCreateRadialGradient",
				"outer radius      5.0", "stop[0]           0.5", "RenderCreateConicalGradient",
				"center            [8.0, 8.0]", "angle             90.0", "color[0]          R=5       G=6",
				"glyph set         0x400006", "|ABC", "RenderBadPicture (RENDER)");
	}

	@Test
	public void xkeyboardRequestsRepliesAndStateNotify() throws Exception {
		ExtensionTrace x = new ExtensionTrace("XKEYBOARD", 135, 85, 1, 137, 1);
		x.req(0, b().u16(1, 0)).rep(1, b().u16(1, 0));
		// Affects 0x0c, StateNotify and ControlsNotify; the two trailing words are the
		// ControlsNotify clear and set details.
		x.req(1, b().u16(0x100, 0x0c, 0x04, 0, 0xffff, 0xffff).u32(1, 1));
		x.req(3, b().u16(0x100, 0x300, 0x400).u8(50, 1, 0, 0).u16(440, 100, 0).u32(0, 0));
		x.req(4, b().u16(0x100)).rep(3, b().u8(1, 0, 0, 2, 0, 0).u16(0, 0).u8(1, 1, 0, 1, 0, 0).u16(0x100));
		// XKEYBOARD's single event code 85 with type byte 2, StateNotify; the last bytes give
		// event type 2 (KeyPress) and request 135 minor 5.
		x.ev(85, 2, b().u32(99).u8(3, 1, 0, 0, 1, 0).u16(0, 0).u8(0, 1, 0, 1, 0, 1).u16(0, 3).u8(50, 2, 135, 5));
		x.err(137, 0x100, 8);
		x.has("supported         True", "version           1.0", "affect            StateNotify|ControlsNotify",
				"ControlsNotify    clear: 1 set: 1", "bell              0x400", "percent           50",
				"pitch             440", "locked mods       2", "ptr button state  0x100",
				"event             StateNotify", "changed           ModifierState|ModifierBase",
				"event type        KeyPress", "req minor         5", "Keyboard (XKEYBOARD)");
	}

	@Test
	public void xinputRequestsOfBothPackagesAndEvents() throws Exception {
		ExtensionTrace x = new ExtensionTrace("XInputExtension", 131, 66, 17, 129, 5);
		x.req(1, b().u16(15, 0).str("XInputExtension")).rep(1, b().u16(1, 5).u8(1));
		// Reply with two classes, the second carrying event type base 80, shown as 0x50.
		x.req(3, b().u8(2)).rep(1, b().u8(2).str(ExtensionTrace.z(23)).u8(0, 77, 1, 80));
		x.req(7, b().u32(0x400001)).rep(1, b().u16(1, 1).str(ExtensionTrace.z(20)).u32(0x24d, 0x24e));
		x.req(13, b().u32(0x400001, 0).u16(1).u8(1, 0, 1, 2, 0, 0).u32(0x24d)).rep(1, b().u8(0));
		x.req(27, b().u8(2, 1, 0, 0).u8(50, 62, 0, 0, 0, 0, 0, 0)).rep(1, b().u8(0));
		x.ev(66, 2, b().u16(0x100).u8(2, 0).u32(1, 2));
		// Device id byte 0x82 has the high bit set, which is listed as more events true.
		x.ev(67, 38, b().u32(5, 0x50d, 0x400001, 0).u16(1, 2, 3, 4, 0x100).u8(1, 0x82));
		x.ev(72, 0, b().u32(5, 0x400001).u8(0, 2));
		x.ev(76, 0x82, b().u32(5).u8(10, 3, 2, 0x47, 0x05, 0, 0, 0, 0, 0, 0, 0).u32(-3, 4));
		x.ev(79, 2, b().str(ExtensionTrace.z(28)));
		x.err(129, 2, 3);
		x.has("version           1.5", "present           true", " event_type_base  0x50",
				"this client count 1", "00: 0000024d", "all client count  1", "this_device_mode  Async",
				"classes 1         0x24d", "status            Success",
				// keycodes_per_modifier is followed by two pad bytes
				"keymaps (0x)      32 3e 00 00 00 00 00 00",
				"DeviceValuator (XInputExtension)", "valuator 0-1      1, 2",
				"DeviceKeyPress (XInputExtension)", "detail            38", "event xy          [3, 4]",
				"more events       true", "DeviceFocusIn (XInputExtension)", "detail            Ancestor",
				// buttons come before keys in DeviceStateNotify
				"DeviceStateNotify (XInputExtension)", "num buttons       3", "buttons (0x)      05",
				"keys (0x)         00 00", "valuator          -3, 4",
				"DeviceKeyStateNotify (XInputExtension)", "Error 148 Device (XInputExtension)");
	}

	@Test
	public void xvideoAndXResource() throws Exception {
		ExtensionTrace x = new ExtensionTrace("XVideo", 149, 93, 2, 155, 3, "X-Resource", 148, 0, 0, 0, 0);
		x.req(0).rep(0, b().u16(2, 2));
		// One adaptor with base port 0x60, name length 5, one port, one format and type 0x12; 0x12
		// sets bits 1 and 4, OutputMask and ImageMask in name.Type.
		x.req(1, b().u32(0x50d)).rep(0, b().u16(1).str(ExtensionTrace.z(22)).u32(0x60).u16(5, 1, 1).u8(0x12, 0).str("video")
				.pad().u32(0x21).u8(24));
		// GrabPort reply data byte 0 indexes GrabPortStatus, giving Success.
		x.req(3, b().u32(0x60, 0)).rep(0, b());
		// UngrabPort has no reply and is listed through the generic XProto stub.
		x.req(4, b().u32(0x60, 0));
		x.req(14, b().u32(0x60, 0x44)).rep(0, b().u32(-5));
		// Events 93 and 94 are VideoNotify and PortNotify, at event base plus 0 and 1; error 155
		// is BadPort at error base plus 0.
		x.ev(93, 1, b().u32(10, 0x400001, 0x60));
		x.ev(94, 0, b().u32(10, 0x60, 0x44, 7));
		x.err(155, 0x60, 3);
		// Later requests go to major opcode 148, X-Resource.
		x.major = 148;
		x.req(1).rep(0, b().u32(1).str(ExtensionTrace.z(20)).u32(0x200000, 0x1fffff));
		// The reply's 4096 bytes are listed as 0x1000.
		x.req(3, b().u32(0x400000)).rep(0, b().u32(4096, 0));
		x.has("QueryExtension (XVideo)", "major             2", " type             OutputMask|ImageMask",
				" name             video", "visual          0x21", "result            Success",
				"UngrabPort (XVideo)", "value             -5", "VideoNotify (XVideo)", "PortNotify (XVideo)",
				"value             7", "BadPort (XVideo)", "QueryClients (X-Resource)",
				"resource_base    0x200000", "bytes             0x1000");
	}

	@Test
	public void multiBufferingRequestsRepliesEvents() throws Exception {
		ExtensionTrace x = new ExtensionTrace("Multi-Buffering", 152, 81, 2, 161, 1);
		x.req(0).rep(0, b().u8(1, 1));
		x.req(1, b().u32(0x400001).u8(2, 1, 0, 0).u32(0x400002, 0x400003)).rep(0, b().u16(2));
		x.req(5, b().u32(0x400001)).rep(0, b().u16(2).u8(1, 1, 0));
		x.req(8, b().u32(0x400001)).rep(0, b().u16(1, 0).str(ExtensionTrace.z(20)).u32(0x21).u16(2).u8(24));
		x.req(10, b().u32(0x400002).u16(1, 2, 3, 4).u8(0, 0, 0, 1));
		x.ev(81, 0, b().u32(0x400002).u8(2));
		x.ev(82, 0, b().u32(0x400002, 1234));
		// Error 161 is the Multi-Buffering error base, listed as Buffer.
		x.err(161, 0x400002, 7);
		x.has("version           1.1", "buffers           0x400002, 0x400003", "number            2",
				"action            Background", "max buffers      2", "exposures         True",
				"state             FullyClobbered", "MultiBufferUpdateNotify", "time              1234",
				"Buffer (Multi-Buffering)");
	}

	@Test
	public void xprintRequestsRepliesAndEvents() throws Exception {
		ExtensionTrace x = new ExtensionTrace("XpExtension", 160, 71, 2, 144, 2);
		x.req(1, b().u32(3, 5).str("lpt").pad().str("en_US")).rep(0, b().u32(1).str(ExtensionTrace.z(20)).u32(3).str("lpt")
				.pad().u32(4).str("desc"));
		x.req(12, b().u32(0x400001, 4096)).rep(0, b().u32(0, 1, 2).str(ExtensionTrace.z(12)).str("hi"));
		x.req(16, b().u32(0x400001)).rep(0, b().u32(1, 2));
		// An 8-byte attribute pool holding two newline-separated attributes.
		x.req(17, b().u32(0x400001).u8(1)).rep(0, b().u32(8).str(ExtensionTrace.z(20)).str("a:b\nc:d\n"));
		x.req(21, b().u32(0x400001)).rep(0, b().u16(850, 1100, 10, 20, 830, 1080));
		x.ev(71, 4, b().u32(0x400001).u8(1));
		x.ev(72, 3, b().u32(0x400001));
		x.err(145, 0x400001, 3);
		String dis = x.has("locale            en_US", "description       desc", "context           0x400001",
				"maximum bytes     4096", "finished flag     true", "00: 68 69",
				"event mask        XPPrintMask", "all events mask   XPAttributeMask",
				// the attribute pool is shown one line per attribute
				"\na:b\nc:d\n", "offset-xy         [10, 20]", "detail            XPStartPageNotify",
				"detail            XPPageAttr", "XPBadSequence (XpExtension)");
		// The pool's newlines must come out as real line breaks, never escaped as \x0A.
		assertFalse(dis, dis.contains("\\x0A"));
	}
}
