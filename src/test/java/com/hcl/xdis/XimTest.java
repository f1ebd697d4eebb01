package com.hcl.xdis;

import static com.hcl.xdis.Trace.b;
import static com.hcl.xdis.Trace.has;

import java.util.Arrays;

import org.junit.Test;

/**
 * XIM messages in ClientMessage events (SendEvent requests from the library, sent events from
 * the input method server) and in properties.
 */
public class XimTest {

	private static final int W = 0x400010, SW = 0x500020, PROTOCOL = 301, MOREDATA = 302, SERVER0 = 304;

	/** One ClientMessage event; sent marks a copy delivered through another client's SendEvent. */
	private static byte[] clientMessage(boolean sent, int format, int window, int atom, byte[] data) {
		return b().u8(sent ? 0xa1 : 33, format).u16(1).u32(window, atom)
				.str(new String(Arrays.copyOf(data, 20), java.nio.charset.StandardCharsets.ISO_8859_1)).get();
	}

	@Test
	public void ximTrafficIsDecoded() throws Exception {
		Trace t = new Trace();
		t.packet(27, 0, b().u32(PROTOCOL).u16(13).str("_XIM_PROTOCOL").u32(MOREDATA).u16(13)
				.str("_XIM_MOREDATA").u32(SERVER0).u16(8).str("_server0").get());
		t.setup(1);
		// CONNECT from the library, in a SendEvent request
		byte[] connect = b().u8(1, 0).u16(2).u8(0x6c, 0).u16(1, 0, 0).get();
		t.request(1, 25, 0, b().u32(SW, 0).str(new String(clientMessage(false, 8, SW, PROTOCOL, connect),
				java.nio.charset.StandardCharsets.ISO_8859_1)).get());
		// COMMIT from the server in two chunks: _XIM_MOREDATA, then _XIM_PROTOCOL
		byte[] commit = b().u8(63, 0).u16(8).u16(1, 1, 2, 24).str("committed by two chunks!").get();
		t.packet(14, 1, clientMessage(true, 8, W, MOREDATA, Arrays.copyOf(commit, 20)));
		t.packet(14, 1, clientMessage(true, 8, W, PROTOCOL, Arrays.copyOfRange(commit, 20, 36)));
		// SYNC_REPLY left by the server in property _server0, then read by the library
		t.packet(14, 1, clientMessage(true, 32, W, PROTOCOL, b().u32(8, SERVER0).get()));
		t.request(1, 20, 1, b().u32(W, SERVER0, 0, 0, 100).get());
		t.reply(1, 2, 8, b().u32(31, 0, 8, 0, 0, 0).u8(62, 0).u16(1).u16(1, 1).get());
		// CREATE_IC_REPLY and SET_IC_VALUES_REPLY from the server, UNSET_IC_FOCUS from the library
		t.packet(14, 1, clientMessage(true, 8, W, PROTOCOL, b().u8(51, 0).u16(1).u16(1, 7).get()));
		t.packet(14, 1, clientMessage(true, 8, W, PROTOCOL, b().u8(55, 0).u16(1).u16(1, 7).get()));
		t.request(1, 25, 0, b().u32(SW, 0).str(new String(clientMessage(false, 8, SW, PROTOCOL,
				b().u8(59, 0).u16(1).u16(1, 7).get()), java.nio.charset.StandardCharsets.ISO_8859_1)).get());
		// ENCODING_NEGOTIATION from the library in two chunks; its name list is padded to 4 bytes
		byte[] neg = b().u8(38, 0).u16(5).u16(1, 5).u8(4).str("UTF8").u8(0, 0, 0).u16(4, 0).u16(2).str("ab").get();
		t.request(1, 25, 0, b().u32(SW, 0).str(new String(clientMessage(false, 8, SW, MOREDATA, neg),
				java.nio.charset.StandardCharsets.ISO_8859_1)).get());
		t.request(1, 25, 0, b().u32(SW, 0).str(new String(clientMessage(false, 8, SW, PROTOCOL,
				Arrays.copyOfRange(neg, 20, 24)), java.nio.charset.StandardCharsets.ISO_8859_1)).get());
		has(t.run(), "atom              0x12d (_XIM_PROTOCOL)",
				"XIM: IM Library -> IM Server  CONNECT", "byte order        LSB first",
				"XIM: IM Server -> IM Library  COMMIT", "flag              XLookupChars",
				"|committed by two|", "data atom         0x130 (_server0)",
				"XIM: IM Server -> IM Library  SYNC_REPLY", "input context id  1",
				"IM Library  CREATE_IC_REPLY\ninput method id   1\ninput context id  7",
				"XIM: IM Server -> IM Library  SET_IC_VALUES_REPLY",
				"XIM: IM Library -> IM Server  UNSET_IC_FOCUS",
				"ENCODING_NEGOTIATION\ninput method id   1\nencoding name[0]  UTF8\nencoding info[0]\n00: 61 62");
	}
}
