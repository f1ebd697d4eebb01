/*
 * Decodes a shared-memory image put: port, drawable, gc, shmseg, image id and byte offset as
 * 32-bit values, then the source and drawable rectangles and the image width and height.
 */
package com.hcl.xdis.generated.xv;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class ShmPutImage extends XProto {
   @Override
   public void XreqDis(Packet p, int data0, int xReqLen ) 
            throws PacketOverflowException {
        prH("port", p.CARD32());
        prH("drawable", p.CARD32());
        prH("gc", p.CARD32());
        prH("shmseg", p.CARD32());
        prH("id", p.CARD32());
        prH("offset", p.CARD32());
        pr("src_x", p.INT16());
        pr("src_y", p.INT16());
        prH("src_w", p.CARD16());
        prH("src_h", p.CARD16());
        pr("drw_x", p.INT16());
        pr("drw_y", p.INT16());
        prH("drw_w", p.CARD16());
        prH("drw_h", p.CARD16());
        prH("width", p.CARD16());
        prH("height", p.CARD16());
        // The three pad bytes after the one-byte send_event bring the fixed fields to 48 bytes (24
        // + 20 + 1 + 3), a multiple of four.
        prH("send_event", p.CARD8());
        p.SkipBytes(3);
    }
}
