/*
 * Decodes a ClientMessage event; Xim may claim format 8 or format 32 data first, and otherwise the
 * data prints as hex.
 */
package com.hcl.xdis.Xevents;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class ClientMessage extends XProto {

    @Override
	public void XrepDis(Packet p, int format, int seq, int len) throws PacketOverflowException {
	pr("format", format);					// [1]
	int window = WINDOW(p);					// [6-9]
	int type = ATOM(p);					// [10-13]

	// An unclaimed format 8 falls into default, as does any unknown format. len items of format
	// bits cover the 20 data bytes (20x8, 10x16, 5x32), or 3x32 once WM_PROTOCOLS has read 8
	// bytes.
	switch(format) {
    case 8:
	if(xdis.Xim.ClientMessage8(p, type))
	    return;
    default:
	format = 8;
	len = 20;
	break;
    case 16:
	len = 10;
	break;
    case 32:
	if(xdis.Xim.ClientMessage32(p, type, window))
	    return;
	if(GetAtom(type).equals("WM_PROTOCOLS")) {
	    ATOM(p, "protocol");			// [14-17]
	    TIMESTAMP(p);				// [18-21]
	    len = 3;
	} else
	    len = 5;
	break;
    }
	pr("data (0x)", hexString(p, len, format));
    }
}
