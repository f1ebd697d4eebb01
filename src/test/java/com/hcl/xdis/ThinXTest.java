package com.hcl.xdis;

import static com.hcl.xdis.Trace.has;
import static com.hcl.xdis.Trace.b;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.zip.Deflater;

import org.junit.Test;

/**
 * ThinX proxy requests (packet types 29, 30, 36) and the HCL_ThinX extension, one test per
 * protocol version, and the zlib path of PutImage.
 */
public class ThinXTest {

	/** A ThinX version packet, the HCL_ThinX extension at major 140, and an X client on socket 1. */
	private static Trace thinx(int version) {
		Trace t = new Trace().packet(36, 0, b().u8(version, version).get());
		t.packet(28, 0, b().u8(140, 0, 0, 0, 0, 9).str("HCL_ThinX").get());
		return t.setup(1);
	}

	/** A version 6 or 7 proxy request: opcode, length byte, body. */
	private static byte[] req(int op, byte[] body) {
		return b().u8(op, body.length).str(new String(body, java.nio.charset.StandardCharsets.ISO_8859_1)).get();
	}

	private static String run(Trace t) throws Exception {
		String dis = t.run();
		assertEquals(dis, 0, t.xdis.getOverflowCount());
		assertEquals(dis, 0, t.xdis.getUnknownCount());
		return dis;
	}

	@Test
	public void version1() throws Exception {
		// Version 1 proxy requests are MSB first.
		Trace t = thinx(1);
		t.packet(29, 3, b().u8(31, 0x01, 0xb8, 0, 100, 0, 50).get());
		t.packet(29, 3, b().u8(45, 0, 0, 0, 3).str("abc").get());
		// ChangeColormap 0x20, entries 1..2, split after the first entry
		t.packet(29, 3, b().u8(9, 0, 0, 0, 0x20, 1, 2, 0xff, 0, 0).get());
		t.packet(30, 3, b().u8(0, 0xff, 0).get());
		// ErrorMessage (a warning), CreateAndSaveFont and XSelectionData, each split before its end
		t.packet(29, 3, b().u8(47, 2).get()).packet(30, 3, b().u8(1).get());
		t.packet(29, 3, b().u8(106, 0, 0, 5, 1, 0, 0, 1, 5).get()).packet(30, 3, b().str("fixed").get());
		t.packet(29, 3, b().u8(70, 0, 0, 1, 0, 3).get()).packet(30, 3, b().str("abc").get());
		// CreateARGBCursor and Render DestroyPicture, split before their end
		t.packet(29, 3, b().u8(76, 0, 0, 5, 1, 0, 0, 6, 1).get()).packet(30, 3, b().u8(0, 5, 0, 6).get());
		t.packet(29, 3, b().u8(120, 7, 0, 0, 0, 4, 0, 0).get()).packet(30, 3, b().u8(7, 1).get());
		// HCL_ThinX RegisterDevice: width, height and depth (bit 4)
		t.request(1, 140, 2, b().u32(1 | 2 | 4, 1024, 768, 24).get());
		String dis = run(t);
		has(dis, "ThinXProxy1 31 Bell", "pitch             440", "volume            50",
				"ThinXProxy1 45 CompressDataLong", "00: 61 62 63",
				"6-7: [0.0] (3) ThinXProxy1 9 ChangeColormap", "pixel[2]          R=0       G=0xff",
				"Request 140.2 ThinXRegisterDevice (HCL_ThinX)", "width x height    1024 x 768",
				"depth             24", "ThinXProxy1 47 ErrorMessage", "warning           true",
				"code              No data", "name              fixed", "ThinXProxy1 70 XSelectionData",
				"picture           0x601", "hotspot xy        [5, 6]", "request           DestroyPicture",
				"picture           0x701");
		assertEquals(dis, dis.indexOf("ThinXProxy1 9"), dis.lastIndexOf("ThinXProxy1 9"));
	}

	@Test
	public void version6() throws Exception {
		Trace t = thinx(6);
		// CreateFont split before its name
		byte[] cf = req(80, b().u32(0x501).u8(0, 0, 1).str("fixed").get());
		t.packet(29, 3, java.util.Arrays.copyOf(cf, 9));
		t.packet(30, 3, java.util.Arrays.copyOfRange(cf, 9, cf.length));
		// Render CreateLinearPicture: points (0, 1) and (0.5, 2), one stop at 0.5
		t.packet(29, 3, req(120, b().u8(17).u32(0x905, 0, 0x10000, 0x8000, 0x20000, 0x8000)
				.u16(1, 2, 3, 4).get()));
		t.request(1, 140, 7, b().u8(38, 0).u16(2).get());
		String dis = run(t);
		has(dis, "ThinXProxy6 80 CreateFont", "name              fixed",
				"1xy               [0.0, 1.0]", "2xy               [0.5, 2.0]", "stop 1            0.5",
				"rgba              r=1 b=3 g=2 a=4", "Request 140.7 ThinXKeyPress (HCL_ThinX6)",
				"keycode           38");
	}

	@Test
	public void version7() throws Exception {
		Trace t = thinx(7);
		t.props.setProperty("xdis.ThinXProxy.Bell", "false");
		t.packet(29, 3, req(31, b().u16(440, 100, 50).get()));
		// ClearArea split after its drawable
		byte[] ca = req(75, b().u32(0x400001).u16(1, 2, 30, 40).get());
		t.packet(29, 3, java.util.Arrays.copyOf(ca, 6));
		t.packet(30, 3, java.util.Arrays.copyOfRange(ca, 6, ca.length));
		// HCL_ThinX QueryDesktop and its reply: flags 0x11 add "fixed" and the magic size
		t.request(1, 140, 1, new byte[0]);
		t.reply(1, 1, 1, b().u32(0x11, 0, 0, 0, 0, 0, 1, 8).get());
		String dis = run(t);
		has(dis, "5-6: [0.0] (3) ThinXProxy7 75 ClearArea", "width x height    30 x 40",
				"Reply to Request 140.1 ThinXQueryDesktop (HCL_ThinX7)", "magic size        8",
				"62 ThinX Bytes Sent"); // 22 proxy bytes, split or not, and the 40-byte reply
		assertFalse(dis, dis.contains("pitch"));
	}

	@Test
	public void putImageInflatesZlibData() throws Exception {
		byte[] z = new byte[64];
		Deflater d = new Deflater();
		d.setInput(b().str("0123456789abcdef").get());
		d.finish();
		z = java.util.Arrays.copyOf(z, d.deflate(z));
		// drawable, gc, x, y, w, h, depth 32, flags: zlib
		byte[] pi = req(20, b().u32(1, 2).u16(0, 0, 2, 2).u8(32, 0x20)
				.str(new String(z, java.nio.charset.StandardCharsets.ISO_8859_1)).get());
		Trace t = new Trace().packet(36, 0, b().u8(7, 7).get()).packet(29, 3, pi);
		has(run(t), "compression       Zlib", "decompressed image data (0x)30 31 32 33 34 35 36 37 38 39 61 62 63 64 65 66");
		t = new Trace().packet(36, 0, b().u8(7, 7).get()).packet(29, 3, pi);
		t.props.setProperty("xdis.data.DataExpansion", "false");
		assertFalse(run(t).contains("decompressed"));
	}
}
