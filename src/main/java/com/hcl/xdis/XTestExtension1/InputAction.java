/*
 * Decodes the input-action reply as a 28-byte action list, dumped as bytes with ASCII only when
 * forced.
 */
package com.hcl.xdis.XTestExtension1;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class InputAction extends XProto {
    public void XrepDis(Packet p, int data, int rSeq, int rLen) throws PacketOverflowException {
        pr("actions:");
        DumpCARD8NA(p,28);
    }
}
