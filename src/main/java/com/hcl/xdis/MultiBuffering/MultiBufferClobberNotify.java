package com.hcl.xdis.MultiBuffering;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/**
 * Decoder for multibuffering extension
 * this extension enables clients to double-buffer display objects
 *
 */
// ("ClobberNotify": CARD32 buffer; CARD8 state)

public final class MultiBufferClobberNotify extends XProto {
  /**
   * Indexed by the state byte; ShowIndex maps values 0 to 2 onto these names.
   */
  private final static String[] ClobberState
       = { "Unclobbered", "PartiallyClobbered", "FullyClobbered"};
 
  @Override
  public void XrepDis(Packet b, int z, int n, int len) throws PacketOverflowException {
    // The buffer id precedes the one-byte state, so the order of these reads matters.
    prH("buffer", b.CARD32());  
    ShowIndex("state", b.CARD8(), ClobberState);
  }
}
