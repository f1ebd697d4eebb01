/*
 * Decodes an image-put request: four 32-bit ids, source and drawable rectangles, and the image
 * width and height, followed by raw image bytes.
 */
package com.hcl.xdis.generated.xv;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class PutImage extends XProto {
   @Override
   public void XreqDis(Packet p, int data0, int xReqLen ) 
            throws PacketOverflowException {
        prH("port", p.CARD32());
        prH("drawable", p.CARD32());
        prH("gc", p.CARD32());
        prH("id", p.CARD32());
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
        // Everything after the 36 fixed bytes counts as image data, sized by
        // bytesToReadFromCurrentPos and handed to inlineDump under the label data.
        int reminder = p.bytesToReadFromCurrentPos() / 1;
        inlineDump(p, reminder, "data");
    }
}
