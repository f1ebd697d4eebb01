/*
 * Decodes the get-input request, whose body is one 32-bit mode word printed in hex.
 */
package com.hcl.xdis.XTestExtension1;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class GetInput extends XProto {
    public void XreqDis(Packet p, int pc, int UnusedFormatType) throws PacketOverflowException {
        prH("mode",p.CARD32());
    }
}
