/*
 * Decodes a selection data packet: when ThinXProxyDisassemble accepts it, the type, destination
 * and flag bytes are shown as names from the three tables, and the rest is dumped as data.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

//-----------------------------------------------------------------------------
// XSelectionData - selection data packet
//-----------------------------------------------------------------------------
public final class XSelectionData extends xpp {

    private final static String type[] = { "8-bit text" };

    private final static String flag[] = { "continue", "last" };

    private final static String dest[] = { "clipboard", "auto clipboard", "file", "printer" };

    @Override
    void dis(Packet p, int len) throws PacketOverflowException {

        if (ThinXProxyDisassemble(p)) {
            ShowIndex("type", p.CARD8(), type);
            ShowIndex("destination", p.CARD8(), dest);
            ShowIndex("flag", p.CARD8(), flag);
            // len counts the three header bytes just read, so len - 3 leaves only the data; e.g.
            // len 10 dumps 7 bytes.
            inlineDump(p, len - 3, "data", true);
        }
    }

}
