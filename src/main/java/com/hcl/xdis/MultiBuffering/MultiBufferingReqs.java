package com.hcl.xdis.MultiBuffering;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/**
 * Decoder for multibuffering extension
 * this extension enables clients to double-buffer display objects
 *
 */

public final class MultiBufferingReqs extends XProto {
 
  /**
   * Each table below is indexed directly by the wire value of its field.
   */
  private final static String[] updateAction = {
    "Undefined", "Background", "Untouched", "Copied",
  };
  private final static String[] updateHint = {
    "Frequent", "Intermittent", "Static", 
  };
  private final static String[] windowMode = {
    "Mono", "Stereo", 
  };
  private final static String[] bufferSide = {
    "Mono", "Left", "Right",
  };
  
  @Override
  public void XreqDis(Packet b, int z, int len) throws PacketOverflowException {
    switch (intParm) {
    case 0:
      break;
    case 1:  // CreateImageBuffers(window; updateAction; updateHint; [(CARD32*)  buffer] )
      WINDOW(b);
      ShowIndex("action", b.CARD8(), updateAction);
      ShowIndex("hint", b.CARD8(), updateHint);
      b.SkipBytes(2);
      // len counts bytes, and the fixed part is 12 bytes, so len 20 gives (20 - 12) / 4 = 2 buffer
      // ids.
      inlineDump(b, (len - 12) / 4, "buffer", 4);
      break;
    case 2:    //  DestroyImageBuffers(CARD32 window)
      WINDOW(b);
      break;
    case 3:    //  DisplayImageBuffers (window; patch; [(CARD32*)  buffer])
      pr("min delay", b.CARD16());
      pr("max delay", b.CARD16());
      // The fixed part is 8 bytes, so len 16 gives (16 - 8) / 4 = 2 buffer ids.
      inlineDump(b, (len - 8) / 4, "buffer", 4);
      break;
    case 4:    // SetMBufferAttributes: CARD32 window WINDOW window; mask
               //     CARD32 updateHint (present if indicated by bit 0 of mask)
               //     CARD32 nativeWindow (present if indicated by bit 1 of mask)
      WINDOW(b); // we ignore the nativeWindow info
      // The mask word is read only to test bit 0; when bit 0 is set, the next word is the hint.
      if ((b.CARD32() & 1) != 0)
	ShowIndex("hint", b.CARD32(), updateHint);
      break;
    case 5:    //  GetMBufferAttributes: CARD32 CARD32 window
                                  //  CARD32 updateAction; updateHint; windowMode)
      WINDOW(b);
      break;
    case 6:    //  SetBufferAttributes(buffer; mask;
                             //  CARD32 eventMask only present if indicated by bit 0 of mask)
      prH("buffer", b.CARD32());
      // The mask is read just to test bit 0, which says whether an event mask word follows.
      if ((b.CARD32() & 1) != 0)
	prH("event mask", b.CARD32());
      break;
    case 7:       //  GetBufferAttributes(buffer; eventMask; pad2)
      prH("buffer", b.CARD32());
      break;
    case 8:   //  Card32 GetBufferInfo: CARD32 window; pad4
	    DRAWABLE(b);
      break;

    case 10: // ClearImageBuffer: CARD32 buffer CARD16 x y w h CARD8 order pad
      prH("buffer", b.CARD32());
      xywh(b);
      // Three bytes are skipped so the exposures flag is read from the last byte of the request.
      b.SkipBytes(3);
      BOOL(b, "exposures");
      break;
    default:
      // Minor codes without a case, such as 9, are dumped raw.
      inlineDump(b, len -4, "FIXME");
      break;
    }
  }
  @Override
  public void XrepDis(Packet b, int z, int n, int len) throws PacketOverflowException {
    switch (intParm) {
    case 0:      // GetVersion(->Card16 major Card16 minor)
      pr("version", b.CARD8()  + "." + b.CARD8());
      break;
    case 1:{     // CreateImageBuffers(Card32[nbuf]: buffer)
      pr("number", b.CARD16());
      break;
    }
    case 5:    // ("GetMBufferAttributes": CARD32 updateAction CARD32 updateHint CARD32 windowMode)
      pr("buffer", b.CARD16());
      ShowIndex("action", b.CARD8(), updateAction);
      ShowIndex("hint", b.CARD8(), updateHint);
      ShowIndex("mode", b.CARD8(), windowMode);
      break;
    case 7:        //   "GetBufferAttributes", 
      WINDOW(b);
      prH("event mask", b.CARD32());
      pr("index", b.CARD16());
      ShowIndex("side", b.CARD8(), bufferSide);
      break;
    case 8: {  //  [(CARD32* [CARD32*]) visualInfo]
      // Each visual entry is 8 bytes: visual id, max buffers, depth, one pad byte. A zero count
      // reads none.
      int nvisuals = b.CARD16();
      b.CARD16();  // second count is read but not shown
      // Moves past the rest of the fixed reply to the first visual entry.
      b.SkipBytes(20);
      while (nvisuals-- != 0) {
	prH("visual", b.CARD32());
	pr(" max buffers", b.CARD16());
	pr(" depth", b.CARD8());
	b.SkipBytes(1);
      }
      break;
    }
    default:
      pr("FIXME: undecoded");
    }
  }
}
