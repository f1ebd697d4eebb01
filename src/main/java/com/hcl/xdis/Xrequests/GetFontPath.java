/*
 * Prints a GetFontPath reply: the CARD16 string count, then, after skipping 22 bytes, one STRNAME
 * entry for each path. A count of zero prints only the count.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class GetFontPath extends XProto {
    @Override
    public void XrepDis(final Packet p, final int dummy, final int len,
            final int seq) throws PacketOverflowException {
        final int npath = p.CARD16(); pr("num strs in path", npath);
        p.SkipBytes(22);

        for (int i = 0; i < npath; ++i)
            STRNAME(p, "path");
    }
}
