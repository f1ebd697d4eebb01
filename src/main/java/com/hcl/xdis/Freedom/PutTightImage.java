/*
 * Prints the drawable, graphics context, rectangle, depth and pad count of an image request. It
 * then either dumps the image bytes or prints a one-line summary of their size.
 */
package com.hcl.xdis.Freedom;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class PutTightImage extends XProto {

  public void XreqDis(Packet p, int tag, int seq)
                                        throws PacketOverflowException {
    DRAWABLE(p);
    GCONTEXT(p);
    xywh(p);
    pr("depth", p.CARD8());
    pr("npad", p.CARD8());
    // The image byte count is the seq argument minus 24. For example, 124 gives 100 bytes.
    int nimages = seq - 24;

    if (!xdis.doImages.isActive()) {
      if (nimages != 0)
        pr(". . . "+nimages+" bytes of image data omitted . . . ");
    } else {
      // These two bytes are skipped only when dumping; the summary branch reads nothing further.
      p.SkipBytes(2);
      inlineDump(p, nimages, "compressed image data");
    }
  }
}
