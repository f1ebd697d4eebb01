/*
 * Decodes an extension event selection request: a window, a 16-bit class count, two padding bytes,
 * then that many 32-bit class values, so a count of 2 reads 8 bytes.
 */
package com.hcl.xdis.generated.xinput;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class SelectExtensionEvent extends XProto {
    public void XreqDis(Packet p, int data, int len) throws PacketOverflowException {
        prH("window", p.CARD32());
        int num_classes = p.CARD16();
        prH("num_classes", num_classes);
        p.SkipBytes(2);
        for (int i = 0; i < num_classes; i++) {
            int classes = p.CARD32();
            prH("classes " + (i + 1), classes);
        }
    }
}
