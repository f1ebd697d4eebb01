/*
 * Decodes a set-picture-filter request: the picture id, the filter name length, two pad bytes, the
 * name, then the parameters. The parameter count is worked out from the request length rather than
 * read, and each parameter is a 16.16 fixed-point number.
 */
package com.hcl.xdis.render;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class RenderSetPictureFilter extends RenderCommonPicture {

    public void XreqDis(Packet packet, int data, int reqlen) throws PacketOverflowException {
        Picture(packet);
        int nbytes = packet.CARD16();
        packet.SkipBytes(2);
        pr("name", packet.STRING8(nbytes, true));
        // Counts the 4-byte values left after the 12 fixed bytes and the name. A reqlen of 32 with
        // a 7-byte name gives (32-12-7)/4 = 3, because integer division absorbs the name padding.
        int nparams = (reqlen - 12 - nbytes) / 4;
        for (int i = 0; i < nparams; i++) {
            pr("", Fixed(packet));
        }
    }
}
