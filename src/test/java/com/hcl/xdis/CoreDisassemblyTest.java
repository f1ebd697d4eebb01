package com.hcl.xdis;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CoreDisassemblyTest {

	private static void has(String listing, String... parts) {
		for (String s : parts)
			assertTrue("missing: " + s + "\n" + listing, listing.contains(s));
	}

	@Test
	public void setupRequestsAndRepliesAreListed() throws Exception {
		Trace t = new Trace().setup(1);
		// setup reply: success, version 11.0, 36 more bytes, vendor "Test", no screens or formats
		t.packet(14, 1, Trace.b().u8(1, 0).u16(11, 0, 9).u32(7, 0x400000, 0x1fffff, 256)
				.u16(4, 65535).u8(0, 0, 0, 0, 32, 32, 8, 255).u32(0).str("Test").get());
		t.request(1, 16, 0, Trace.b().u16(5, 0).str("WM_XY").pad().get());
		t.reply(1, 1, 0, Trace.b().u32(0x123).get());
		t.request(1, 1, 24, Trace.b().u32(0x400001, 0x50d).u16(10, 20, 300, 200, 1, 1)
				.u32(0, 0).get());
		t.request(1, 20, 0, Trace.b().u32(0x400001, 0x123, 31, 0, 100).get());
		String dis = t.run();
		has(dis, "X Connection Attempt", "vendor            Test",
				"--> Request 16 InternAtom", "WM_XY", "Reply to Request 16 InternAtom", "0x123",
				"--> Request 1 CreateWindow", "depth             24", "window            0x400001",
				"parent            0x50d", "[10, 20]", "300 x 200",
				"property          0x123 (WM_XY)");
	}
}
