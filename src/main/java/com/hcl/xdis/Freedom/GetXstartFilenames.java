/*
 * Reads a two-byte file count and skips 22 bytes. It then prints each file name, each one preceded
 * by its own two-byte length.
 */
package com.hcl.xdis.Freedom;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class GetXstartFilenames extends XProto {

  public void XrepDis(Packet p, int det, int seq, int len) throws PacketOverflowException {
    int nfiles = p.CARD16();
    p.SkipBytes(22);

    for (int i = 0; i < nfiles; i++) {
      int flen = p.CARD16();
      pr("file "+i, p.STRING8(flen));
      // Each entry is padded to an even length. For example, a 5-byte name takes 2 + 5 + 1 bytes.
      if ((flen & 1) != 0) p.SkipBytes(1);
    }
  }
}
