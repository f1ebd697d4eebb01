/*
 * Decodes QueryVersion requests and replies, which share one layout: two 32-bit numbers printed
 * together as major.minor, so 3 and 1 print as 3.1.
 */
package com.hcl.xdis.ExceedFreedom;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class QueryVersion extends XProto {

    @Override
    public void XreqDis(Packet xr, int bias, int aSize) throws PacketOverflowException {
        int major = xr.CARD32();
        int minor = xr.CARD32();
        pr("version", "" + major + "." + minor);
    }

    @Override
    public void XrepDis(Packet xr, int bias, int aSize, int sequence) throws PacketOverflowException {
        int major = xr.CARD32();
        int minor = xr.CARD32();
        pr("version", "" + major + "." + minor);
    }
}
