/*
 * Decodes an error or notice message: a flags byte and a code byte, then optional text. The flags
 * and code are read before the common header check, so the packet position is already past them
 * when the check runs. The code is named from a fixed table, and the text is shown as characters
 * or as raw bytes depending on its length.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

import java.util.HashMap;

public final class ErrorMessage extends xpp {

/**
 * Codes 0 to 15 are consecutive, and 0xFE and 0xFF are the only codes above them; any other code
 * has no name here.
 */
private static final HashMap<Integer, String> msgs = new HashMap<Integer, String>() {
	{
		put(0, "rcmd string");
		put(1, "xsel no data");
		put(2, "xsel bad format");
		put(3, "xsel internal err");
		put(4, "open logfile");
		put(5, "write logfile");
		put(6, "xdmcp host");
		put(7, "rexec host");
		put(8, "rexec userid");
		put(9, "rexec password");
		put(10, "rexec command");
		put(11, "xdmcp timed out");
		put(12, "rexec unknown method");
		put(13, "xdmcp add host");
		put(14, "rcmd hostreply");
		put(15, "unauthorized xapp");
		put(0xFE, "admin string");
		put(0xFF, "generic string");		
	}
};

	/**
	 * The names match the flag bits in order, so bit 0 is Terminate and bit 1 is Info.
	 */
	private static final String[] flag_names = {
	"Terminate",
	"Info"
	};

	@Override
	void dis(Packet pkt, int length) throws PacketOverflowException {
		int flags = pkt.CARD8();
		int id = pkt.CARD8();
		// The text length is the message length minus the flags and code bytes; for example,
		// length 12 gives 10 text bytes.
		int slen = length - 2;

		if (!ThinXProxyDisassemble(pkt))
			return;

		ShowMask("flags", flags, flag_names);
		ShowIndex("code", id, msgs);
		
		if ( slen > 60 ) // long texts are dumped as raw bytes
		{
			pr("text:");
			this.DumpCARD8(pkt, slen);
		}
		else if ( slen > 0 )
		{
			// Texts of 1 to 60 bytes are shown as 8-bit characters, and an empty text shows
			// nothing.
			this.dumpImageText(pkt, slen, true);
		}		
	}
}
