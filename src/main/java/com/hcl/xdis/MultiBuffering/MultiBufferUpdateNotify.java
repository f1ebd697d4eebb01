package com.hcl.xdis.MultiBuffering;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/**
 * Decoder for multibuffering extension
 * this extension enables clients to double-buffer display objects
 *
 */

// ("UpdateNotify": CARD32 buffer; TIMESTAMP timestamp)
public final class MultiBufferUpdateNotify extends XProto {
  
  @Override
  public void XrepDis(Packet b, int z, int n, int len) throws PacketOverflowException {
    // The buffer id comes first, then the timestamp.
    prH("buffer", b.CARD32());  
    TIMESTAMP(b);
  }
}
