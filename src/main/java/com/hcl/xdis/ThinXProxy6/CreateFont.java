/*
 * Prints a CreateFont request: the font id, the row range, the flags byte decoded by ShowMask
 * against flags, then the name.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/** Disassemble a CreateFont request. */

public final class CreateFont extends xpp {

    /** Disassemble a CreateFont request. */
     @Override
    void dis(Packet p,int r) throws PacketOverflowException {
       if (!ThinXProxyDisassemble(p))
          return;
        FONT(p);
        pr("first row", p.CARD8());
        pr("last row", p.CARD8());
        ShowMask("flags", p.CARD8(), flags);
        // r minus 7 is used as the name length, covering the id, the two row bytes and the flags
        // byte.
        pr("name", StringData(p, r - 7, false));
    }
    static final String[] flags = {
        "Saved", "Reserved", "WFF", "MagicNumber"
    };

}
