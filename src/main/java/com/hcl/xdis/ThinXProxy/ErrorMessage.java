/*
 * Decodes an error-message packet: a flags byte whose bits 0 and 1 mean terminate and warning,
 * then a code byte. A nonzero code names a fixed message. Code 0 instead carries its own text as a
 * CARD16 length and that many bytes, checked before printing.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final
class ErrorMessage extends xpp {

    private String[] msgs = {
	"No data",
	"Bad format",
	"Internal error",
	"Error opening log",
	"Error writing log",
	"XDMCP host missing or invalid",
	"REXEC/RSHELL host missing or invalid",
	"REXEC/RSHELL userid missing or invalid",
	"REXEC password missing or invalid",
	"REXEC/RSHELL command missing or invalid",
	"XDMCP timed out"};

    @Override
    boolean dis(Packet p) throws PacketOverflowException {
	boolean terminate;
	boolean warning;
	int flags;
	int code;

	size = p.Size();
	if (size < 3)
	    return false;
	p.pos(1);
	flags = p.CARD8();
	terminate = ((flags & 1) != 0);
	warning = ((flags & 2) != 0);
	code = p.CARD8();
	if (code == 0) {
	    if (size < 5)
		return false;
	    count = (int)p.CARD16();
	    if (size < 5+count)
		return false;
	}

        if (!ThinXProxyDisassemble(p))
            return true;

	prB("terminate", terminate);
	prB("warning", warning);
	// Codes are 1-based into msgs, so code 1 prints No data.
	if (code != 0)
            ShowIndex("code",code-1,msgs);
	else {
	    // Text of up to 60 bytes is shown as characters, and longer text as a byte dump.
	    if (count <= 60)
	        dumpImageText(p,count,true);
	    else {
	        pr("text:");
	        DumpCARD8(p,count);
	    }
	}
        return true;
    }
}
