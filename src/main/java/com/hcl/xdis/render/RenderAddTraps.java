/*
 * Lists a RENDER AddTraps request: the picture, the offset point, then each trapezoid's top and
 * bottom span, six fixed values per trapezoid.
 */
package com.hcl.xdis.render;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class RenderAddTraps extends renderProto {

    public void XreqDis(Packet packet, int data, int reqlen) throws PacketOverflowException {
        Picture(packet);
        xy(packet, "offset ");
        // Twelve bytes precede the 24-byte traps: reqlen 60 gives 2.
        int ntrap = (reqlen - 12) / 24;
        for (int i = 0; i < ntrap; i++) {
            // A lone trapezoid gets no numbered heading, so only its top and bottom lines appear.
            if (ntrap > 1)
                pr("Trap", i + 1);
            // Each span is left, right, then y.
            pr("  top", "[" + Double.toString(Fixed(packet)) + ", " + Double.toString(Fixed(packet)) + "] y " + Double.toString(Fixed(packet)));
            pr("  bottom", "[" + Double.toString(Fixed(packet)) + ", " + Double.toString(Fixed(packet)) + "] y " + Double.toString(Fixed(packet)));
        }
    }
}
