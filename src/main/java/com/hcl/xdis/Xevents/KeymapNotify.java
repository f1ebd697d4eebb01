/*
 * Decodes KeymapNotify by rewinding the packet past byte 0, then printing bytes 1 to 31 as two hex
 * runs of 15 and 16 bytes.
 */
package com.hcl.xdis.Xevents;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class KeymapNotify extends XProto {

    @Override
    public void XrepDis(Packet p, int unused, int seq, int len) throws PacketOverflowException {
	p.Reset();		// Just re-examine the useful parts
	p.SkipBytes(1);
	pr("keys" + "   8-127 (0x)", "   " + hexString(p, 15));	// [1-15]
	pr("keys" + " 128-255 (0x)", hexString(p, 16));		// [16-31]
    }
}
