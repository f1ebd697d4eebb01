/*
 * Prints the acceleration and threshold of a ChangePointerControl request.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/** Disassemble a ChangePointerControl request. */

public final class ChangePointerControl extends xpp {

    /** Disassemble a ChangePointerControl request. */
     @Override
    void dis(Packet p,int r) throws PacketOverflowException {
        boolean doAccel = false;
        boolean doThresh = false;

       if (!ThinXProxyDisassemble(p))
          return;

        int accelNum = p.CARD16();
        int accelDenom = p.CARD16();
        int thresh = p.CARD16();
        // All three values are read first because the two flag bytes follow them. The fraction is
        // printed only when the acceleration flag is nonzero, and the threshold only when its own
        // flag is nonzero.
        doAccel = p.CARD8()!=0;
        doThresh = p.CARD8() != 0;
        if (doAccel) {
            pr("numerator", accelNum);
            pr("denominator", accelDenom);
        }
        if (doThresh)
            pr("threshold", thresh);

    }

}
