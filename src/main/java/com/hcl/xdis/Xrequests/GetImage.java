/*
 * Prints GetImage requests and replies. The request shows the format, drawable, rectangle and
 * plane mask; the reply shows the depth and visual, and optionally the image bytes.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class GetImage extends XProto {
    /**
     * Index 0 has no format name, so it prints as 0x0; 1 is XYPixmap and 2 is ZPixmap.
     */
    private static final String[] format = { "0x0", "XYPixmap", "ZPixmap" };

    @Override
    public void XreqDis(final Packet p, final int dummy, final int len)
            throws PacketOverflowException {
        ShowIndex("format", dummy, format); DRAWABLE(p); xywh(p);
        prH("plane mask", p.CARD32());
    }

    @Override
    public void XrepDis(final Packet p, final int dummy, final int len,
            final int seq) throws PacketOverflowException {

        pr("depth", dummy); VISUAL(p);

        // The reply len counts 4-byte units, so a len of 100 means 400 bytes. With doImages
        // inactive, only that size is reported, and nothing at all when len is 0; otherwise 20
        // bytes are skipped before the dump.
        if (!xdis.doImages.isActive()) {
            if (len != 0)
                pr(". . . " + (len * 4) + " bytes of image data omitted . . . ");
        } else {
            p.SkipBytes(20); inlineDump(p, len * 4, "image data");
        }
    }
}
