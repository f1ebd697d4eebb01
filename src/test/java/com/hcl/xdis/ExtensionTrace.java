package com.hcl.xdis;

/**
 * A trace of one LSB client using X extensions: an extension-definition packet (type 28) maps
 * the trace's opcodes, event and error codes; requests, replies, events and errors follow.
 */
class ExtensionTrace {
	final Trace t = new Trace();
	int major;
	private int seq;

	/**
	 * Extension records, six values each: name, trace major opcode, first event, event count,
	 * first error, error count (as a server's QueryExtension gives them). Requests go to the
	 * first one until major is changed.
	 */
	ExtensionTrace(Object... defs) {
		Trace.Bytes b = Trace.b();
		for (int i = 0; i < defs.length; i += 6) {
			String name = (String) defs[i];
			for (int j = 1; j < 6; j++)
				b.u8((Integer) defs[i + j]);
			b.u8(name.length()).str(name);
		}
		major = (Integer) defs[1];
		t.packet(28, 0, b.get());
		t.setup(1);
	}

	/** n zero bytes, for pads. */
	static String z(int n) {
		return new String(new byte[n], java.nio.charset.StandardCharsets.ISO_8859_1);
	}

	ExtensionTrace req(int minor, Trace.Bytes body) {
		seq++;
		t.request(1, major, minor, body.pad().get());
		return this;
	}

	ExtensionTrace req(int minor) {
		return req(minor, Trace.b());
	}

	/** A reply to the last request: data byte, then the body from offset 8. */
	ExtensionTrace rep(int data, Trace.Bytes body) {
		t.reply(1, seq, data, body.pad().get());
		return this;
	}

	ExtensionTrace ev(int code, int detail, Trace.Bytes body) {
		byte[] e = new byte[32];
		byte[] b = Trace.b().u8(code, detail).u16(seq).str(new String(body.get(), java.nio.charset.StandardCharsets.ISO_8859_1)).get();
		System.arraycopy(b, 0, e, 0, Math.min(32, b.length));
		t.packet(14, 1, e);
		return this;
	}

	ExtensionTrace err(int code, int bad, int minor) {
		return ev(0, code, Trace.b().u32(bad).u16(minor).u8(major));
	}

	/** Runs the trace and checks that the listing holds every part. */
	String has(String... parts) throws Exception {
		String dis = t.run();
		Trace.has(dis, parts);
		return dis;
	}
}
