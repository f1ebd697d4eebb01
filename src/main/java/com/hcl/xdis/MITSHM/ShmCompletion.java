package com.hcl.xdis.MITSHM;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/**
 * Decoder for MIT Shared Memory Extension.
 * This extension is a way of sharing Pixmaps between clients
 * and the server.
 *
 */

// ("ShmCompletion": [CARD32 drawable][ CARD16 event_code][ CARD8 major][ CARD8 minor]]
// [CARD32 segment][ CARD32 offset])

public final class ShmCompletion extends XProto {

  @Override
  public void XrepDis(Packet b, int z, int n, int len) throws PacketOverflowException {
    DRAWABLE(b);
    // The 16-bit field comes before the major byte on the wire, so it is held here and printed
    // after the major event.
    int minorEvent = b.CARD16();
    pr("major event", b.CARD8());
    pr("minor event", minorEvent);
    // Skips one byte so the segment and offset words stay 4-byte aligned.
    b.SkipBytes(1);
    prH("shmseg", b.CARD32());
    prH("offset", b.CARD32());
  }
}
