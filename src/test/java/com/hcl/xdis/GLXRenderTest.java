/*
 * Checks how glXRender and glXRenderLarge requests are decoded, using small synthetic traces.
 * glxTrace sets up the extension and two sockets. cmd packs render commands into one buffer, and
 * render or large wraps them in a request. f and d append floats and doubles as little-endian
 * words. Each test runs the trace, then checks the listing text, the GLX summary section and the
 * unknown count kept by the Xdis instance.
 */
package com.hcl.xdis;

import static com.hcl.xdis.Trace.has;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** GLX glXRender / glXRenderLarge: the GL rendering commands they carry. */
public class GLXRenderTest {
	static final int GLX = 150;


	/** A trace that maps GLX to major 150 and sets up sockets 1 and 2. */
	private static Trace glxTrace() {
		Trace t = new Trace();
		t.packet(28, 0, Trace.b().u8(GLX, 95, 2, 158, 14, 3).str("GLX").get());
		return t.setup(1).setup(2);
	}

	/** One render command: CARD16 length (header included), CARD16 opcode, padded body. */
	private static Trace.Bytes cmd(Trace.Bytes into, int op, Trace.Bytes body) {
		// The body is padded before the length is taken, so the length covers the padding. Five
		// unsigned bytes after n and type make 13 bytes, padded to 16, so the length is 20.
		byte[] b = body.pad().get();
		// Decoding as ISO-8859-1 maps each byte 0..255 to one char, so the bytes reach Bytes.str
		// unchanged.
		return into.u16(4 + b.length, op).str(new String(b, java.nio.charset.StandardCharsets.ISO_8859_1));
	}

	private static Trace render(Trace t, int socket, Trace.Bytes cmds) {
		// Minor opcode 1 with context tag 7 before the commands. The commands are already padded,
		// so the body length is a multiple of 4.
		return t.request(socket, GLX, 1, Trace.b().u32(7).str(str(cmds.get())).get());
	}

	private static Trace large(Trace t, int socket, int num, int tot, Trace.Bytes data) {
		byte[] d = data.get();
		// Minor opcode 2, then request number and total as two u16s. The data length counts only
		// the unpadded bytes, and the request body is padded after them.
		return t.request(socket, GLX, 2, Trace.b().u32(7).u16(num, tot).u32(d.length).str(str(d)).pad().get());
	}

	private static String str(byte[] b) {
		return new String(b, java.nio.charset.StandardCharsets.ISO_8859_1);
	}

	private static Trace.Bytes f(Trace.Bytes b, float... v) {
		// Each float is written as its IEEE bits in one little-endian u32.
		for (float x : v)
			b.u32(Float.floatToIntBits(x));
		return b;
	}

	private static Trace.Bytes d(Trace.Bytes b, double... v) {
		for (double x : v) {
			long l = Double.doubleToLongBits(x);
			// The low word goes first, so the eight bytes are the double in little-endian order.
			b.u32((int) l, (int) (l >>> 32));
		}
		return b;
	}

	/** TexSubImage2D header after the command header: pixel store, then the image description. */
	private static Trace.Bytes texSubImageHeader(int w, int h) {
		// Four pad bytes, then 13 words, 56 bytes in all. The 1 and 2 after the target are listed
		// as the xy offset [1, 2], and w and h as width x height.
		return Trace.b().u8(0, 0, 0, 0).u32(0, 0, 0, 1, 0x0de1, 0, 1, 2, w, h, 0x1908, 0x1401, 0);
	}

	private static String glxSummary(String dis) {
		// Fails with the whole listing if the summary is missing.
		int i = dis.indexOf("GLX Render Requests");
		assertTrue("no GLX summary\n" + dis, i >= 0);
		int j = dis.indexOf("-----", i);
		// The section runs to the next dashed line, or to the end of the listing if there is none.
		return j < 0 ? dis.substring(i) : dis.substring(i, j);
	}

	@Test
	public void renderCommandsDecodeByNameInEachRun() throws Exception {
		// Two disassemblies in one JVM, as two runs from one window: each Xdis has its own table.
		for (int run = 0; run < 2; run++) {
			Trace t = glxTrace();
			Trace.Bytes c = Trace.b();
			cmd(c, 139, Trace.b().u32(0x0b71));                             // Enable
			cmd(c, 8, f(Trace.b(), 1f, 0.5f, 0.25f));                        // Color3fv
			cmd(c, 2, Trace.b().u32(3, 0x1403).u16(7, 8, 9));              // CallLists ushort
			cmd(c, 144, f(f(Trace.b().u32(0x0d97), 0f, 1f).u32(2), 1f, 2f, 3f, 4f, 5f, 6f)); // Map1f
			cmd(c, 4100, texSubImageHeader(2, 1).u32(0x03020100, 0x07060504)); // TexSubImage2D
			cmd(c, 115, d(Trace.b(), 2.5).u32(0x2000, 0x2500));            // TexGend
			cmd(c, 77, d(Trace.b(), 1, 2, 3, 4).u32(0x3000));               // ClipPlane
			cmd(c, 198, d(Trace.b(), 0.5).u32(0x84c0));                     // MultiTexCoord1dv
			cmd(c, 207, f(Trace.b().u32(0x84c1), 1f, 2f, 3f));              // MultiTexCoord3fv
			cmd(c, 4119, Trace.b().u32(0x0de0, 1, 0x1907, 2, 3, 4, 0));    // CopyTexImage1D
			cmd(c, 97, f(Trace.b().u32(0x0404, 0x1601), 32f));              // Materialfv GL_SHININESS
			// Opcode 999 has no decoder. It must be listed as unknown, and it is the one unknown
			// checked at the end of the run.
			cmd(c, 999, Trace.b().u32(0xdeadbeef));                          // unknown
			cmd(c, 23, Trace.b());                                           // End
			render(t, 1, c);
			// glXRenderLarge: a PixelMapfv of 6 entries over three requests
			large(t, 1, 1, 3, Trace.b().u32(8 + 8 + 24, 168).u32(0x0c76, 6));
			large(t, 1, 2, 3, f(Trace.b(), 0f, 0.25f, 0.5f));
			large(t, 1, 3, 3, f(Trace.b(), 0.75f, 1f, 2f));
			// Turns on the GLX summary that glxSummary extracts.
			t.props.setProperty("xdis.misc.GLXSummary", "true");
			String dis = t.run();
			has(dis, "--> Request 150.1 glXRender (GLX)", "context tag       7",
					"... Enable\ncap               GL_DEPTH_TEST",
					"... Color3fv\nvalue             1.0, 0.5, 0.25",
					"... CallLists\nn                 3\ntype              GL_UNSIGNED_SHORT\n0:       7    8    9",
					"... Map1f\ntarget            GL_MAP1_VERTEX_3\nu1                0.0\nu2                1.0\n"
							+ "order             2\npoint             1.0, 2.0, 3.0, 4.0, 5.0, 6.0",
					"... TexSubImage2D", "xy offset         [1, 2]", "width x height    2 x 1",
					"format            GL_RGBA", "type              GL_UNSIGNED_BYTE",
					"image:\n00: 00 01 02 03 04 05 06 07",
					"... TexGend\nparam             2.5\ncoord             GL_S\npname             GL_TEXTURE_GEN_MODE",
					"... ClipPlane\nequation          1.0, 2.0, 3.0, 4.0\nplane             GL_CLIP_PLANE0",
					"... MultiTexCoord1dv\ns                 0.5\ntarget            GL_TEXTURE0",
					"... MultiTexCoord3fv\ntarget            GL_TEXTURE1\ns                 1.0\nt                 2.0\nr                 3.0",
					"xy                [2, 3]\nwidth             4\nborder            0",
					"... Materialfv\nface              GL_FRONT\npname             GL_SHININESS\nparam             32.0\n",
					"... Unknown rendering command 999", "... End",
					"--> Request 150.2 glXRenderLarge (GLX)", "request number    1/3",
					"... PixelMapfv\nmap               GL_PIXEL_MAP_R_TO_R\nmapsize           6",
					"request number    2/3\n... PixelMapfv\n0:                  0.0              0.25               0.5",
					"request number    3/3\n... PixelMapfv\n0:                 0.75               1.0               2.0");
			// PixelMapfv spans three requests but must be counted once.
			String sum = glxSummary(dis);
			for (String name : new String[] { "CallLists", "Color3fv", "Enable", "End", "Map1f", "PixelMapfv",
					"TexGend", "TexSubImage2D" })
				has(sum, "        1 " + name + "\n");
			// The same count in the second run shows that no count is carried over between Xdis
			// instances.
			assertEquals(1, t.xdis.getUnknownCount());
		}
	}

	@Test
	public void countedListsReadTheirItemsAndSkipThePadding() throws Exception {
		Trace t = glxTrace();
		Trace.Bytes c = Trace.b();
		// Body 8 + 5 = 13 bytes, padded to 16. The Enable on the last command line is read only if
		// those 3 bytes are skipped.
		cmd(c, 2, Trace.b().u32(5, 0x1401).u8(1, 2, 3, 4, 5));       // 5 bytes, 3 bytes of padding
		cmd(c, 2, Trace.b().u32(2, 0x1407).u8(1, 2, 3, 4));          // GL_2_BYTES: big-endian pairs
		// With GL_DOUBLE the listing shows the raw 8 bytes, not decoded items.
		cmd(c, 2, Trace.b().u32(1, 0x140a).u32(0x11223344, 0x55667788)); // GL_DOUBLE: not a list type
		cmd(c, 170, Trace.b().u32(0x0c70, 3).u16(10, 20, 30));       // PixelMapusv, 3 entries
		// PrioritizeTextures: n = 2, two texture names, then two float priorities.
		cmd(c, 4118, Trace.b().u32(2, 5, 6).u32(Float.floatToIntBits(0.5f), Float.floatToIntBits(1f)));
		cmd(c, 139, Trace.b().u32(0x0b50));                           // Enable after the lists
		render(t, 1, c);
		String dis = t.run();
		has(dis, "type              GL_UNSIGNED_BYTE\n0:      1   2   3   4   5\n... CallLists",
				"type              GL_2_BYTES\n00: 0102 0304\n... CallLists",
				"type              GL_DOUBLE\n00: 44 33 22 11 88 77 66 55\n... PixelMapusv",
				"mapsize           3\n00: 000a 0014 001e\n... PrioritizeTextures",
				"textures:\n00: 00000005 00000006\npriorities:\n0:                  0.5               1.0",
				"... Enable\ncap               GL_LIGHTING");
		// Not even the GL_DOUBLE list counts as unknown.
		assertEquals(0, t.xdis.getUnknownCount());
	}

	@Test
	public void largeRendersArePutTogetherPerSocketAndInOrder() throws Exception {
		Trace t = glxTrace();
		// Socket 1: CallLists of 6 CARD32s in three parts; socket 2: TexSubImage2D in two,
		// interleaved with it.
		large(t, 1, 1, 3, Trace.b().u32(8 + 8 + 24, 2).u32(6, 0x1405).u32(5, 6));
		// Length 68 = 8 header bytes + 56 header bytes from texSubImageHeader + 4 image bytes,
		// which arrive in part 2.
		large(t, 2, 1, 2, Trace.b().u32(8 + 56 + 4, 4100).str(str(texSubImageHeader(1, 1).get())));
		large(t, 1, 2, 3, Trace.b().u32(1, 2));
		large(t, 2, 2, 2, Trace.b().u8(0xa, 0xb, 0xc, 0xd));
		large(t, 1, 3, 3, Trace.b().u32(3, 4));
		// A part that does not follow the last one seen on its socket is refused.
		large(t, 2, 2, 2, Trace.b().u32(9));
		// Socket 1 last saw 3/3, so 2/3 goes backwards.
		large(t, 1, 2, 3, Trace.b().u32(9));
		String dis = t.run();
		has(dis, "request number    1/3\n... CallLists\nn                 6\ntype              GL_UNSIGNED_INT\n"
				+ "00: 05 00 00 00 06 00 00 00\n\n",
				"request number    1/2\n... TexSubImage2D",
				"request number    2/3\n... CallLists\n00: 01 00 00 00 02 00 00 00",
				"request number    2/2\n... TexSubImage2D\n00: 0a 0b 0c 0d",
				"request number    3/3\n... CallLists\n00: 03 00 00 00 04 00 00 00",
				"Invalid RenderLarge continuation");
		// split with limit -1 keeps trailing pieces, so pieces minus one is the exact count of the
		// message.
		assertEquals(2, dis.split("Invalid RenderLarge continuation", -1).length - 1);
		// Two unknowns, as many as the refused parts.
		assertEquals(2, t.xdis.getUnknownCount());
		String sum = glxSummary(dis);
		has(sum, "        1 CallLists\n", "        1 TexSubImage2D\n");
	}
}
