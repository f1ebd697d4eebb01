/*
 * Registers, on one Xdis instance, decoding stubs for one X extension: its events, a single error
 * and its requests. Register must run before any LBX constructor, because each constructor passes
 * the static x and extension fields to XReqStub, and those stay null until Register sets them.
 * Register first sets the package prefix, then builds the Extension from the opcode, error and
 * event constants, and then creates the event, error and request stubs in that order.
 */
package com.hcl.xdis.LBX;

import com.hcl.xdis.Xdis.Extension;
import com.hcl.xdis.Xdis.XEventStub;
import com.hcl.xdis.Xdis.XReqStub;
import com.hcl.xdis.Xdis.Xdis;
import com.hcl.xdis.Xerrors.XError;

public class LBX
    extends XReqStub {


   /**
    * Error base and count given to Extension; the one error stub below uses ERBASE.
    */
   static final int ERBASE = 154;
   static final int ERCOUNT = 1;

   /**
    * Major opcode shared by every request stub.
    */
   static final int OPCODE = 144;
   static final int EVBASE = 93;
   /**
    * Two event codes are used: EVBASE and EVBASE+1.
    */
   static final int EVCOUNT = 2;

   /**
    * Set only by Register and read by the constructors and by LBXEvent.
    */
   static Extension extension;
   static Xdis x;

   /**
    * Uses "lbxreq" as the package name.
    */
   public LBX( String proc, int idx, boolean headerOnly) {
      this ("lbxreq", proc, idx, headerOnly);
   }
   public LBX( String pkg, String proc, int idx, boolean headerOnly) {
      super( pkg, x, proc, OPCODE, idx, extension, headerOnly);
      // Stores the minor opcode in intParm.
      intParm = idx;
   }
   public LBX( String proc, int idx) {
      this (proc, idx, false);
   }
   public LBX( String pkg, String proc, int idx) {
      this (pkg, proc, idx, false);
   }

   /**
    * Makes a stub under event code EVBASE for one minor code, with skipSeqNum taken from dl.
    */
   private static void LBXEvent( String name, int minor, boolean dl) {
      XEventStub s = new XEventStub( "LBXEvent", x, name, EVBASE, minor, extension);
      s.intParm = minor;
      s.skipSeqNum = dl;
   }
   private static void LBXEvent( String name, int minor) {
      LBXEvent( name, minor, false);
   }

   static public void Register( Xdis x) {
      x.currentPackage = "com.hcl.xdis.LBX.";
      LBX.x = x;
      extension = new Extension( x, "LBX", OPCODE, ERBASE, ERCOUNT, EVBASE, EVCOUNT);

      x.AddFatEvent( EVBASE);
      // The second event code, EVBASE+1, gets its own stub rather than a minor code under EVBASE.
      XEventStub s2 = new XEventStub( x, "LBXQuickMotionDeltaEvent", EVBASE+1, extension);
      s2.skipSeqNum = true;

      // Minor codes 0 to 9; only 2 and 7 pass true and so set skipSeqNum.
      LBXEvent( "LbxSwitchEvent", 0);
      LBXEvent( "LbxCloseEvent", 1);
      LBXEvent( "LbxDeltaResponse", 2, true);
      LBXEvent( "LbxInvalidateTagEvent", 3);
      LBXEvent( "LbxSendTagDataEvent", 4);
      LBXEvent( "LbxListenToOne", 5);
      LBXEvent( "LbxListenToAll", 6);
      LBXEvent( "LbxMotionDeltaEvent", 7, true);
      LBXEvent( "ReleaseCmapEvent", 8);
      LBXEvent( "LbxFreeCellsEvent", 9);

	   new XError(x, "LbxClient", ERBASE, extension);

      // Minor opcodes run from 0 to 43, and 11 gets no stub. A third argument of true marks the
      // request as header only: nothing past its header is shown.
      new LBX( "LbxQueryVersion", 0);
      // The four-argument form uses the stub's own name as its package instead of "lbxreq".
      new LBX( "LbxStartProxy", "LbxStartProxy", 1);
      new LBX( "LbxStopProxy", 2, true);
      new LBX( "LbxSwitch", 3);
      // The stub is kept so it can be passed to AddDirtyReplyKey.
      XReqStub r5 = new LBX( "LbxNewClient", "LbxNewClient", 4);
   x.AddDirtyReplyKey( r5, extension);
      new LBX( "LbxCloseClient", 5);
      new LBX( "LbxModifySequence", 6);
      new LBX( "LbxAllowMotion", 7);
      new LBX( "LbxIncrementPixel", 8);
      new LBX( "LbxDelta", 9);
      new LBX( "LbxGetModifierMapping", 10, true);
      new LBX( "LbxInvalidateTag", 12);
      new LBX( "LbxPolyPoint", 13);
      new LBX( "LbxPolyLine", 14);
      new LBX( "LbxPolySegment", 15);
      new LBX( "LbxPolyRectangle", 16);
      new LBX( "LbxPolyArc", 17);
      new LBX( "LbxFillPoly", 18);
      new LBX( "LbxPolyFillRect", 19);
      new LBX( "LbxPolyFillArc", 20);
      new LBX( "LbxGetKeyboardMapping", 21);
      new LBX( "LbxQueryFont", 22);
      new LBX( "LbxChangeProperty", 23);
      new LBX( "LbxGetProperty", 24);
      new LBX( "LbxTagData", 25);
      new LBX( "LbxCopyArea", 26);
      new LBX( "LbxCopyPlane", 27);
      new LBX( "LbxPolyText8", 28);
      new LBX( "LbxPolyText16", 29);
      new LBX( "LbxImageText8", 30);
      new LBX( "LbxImageText16", 31);
      new LBX( "LbxQueryExtension", 32);
      new LBX( "LbxPutImage", 33);
      new LBX( "LbxGetImage", 34);
      new LBX( "LbxBeginLargeRequest", 35);
      new LBX( "LbxLargeRequestData", 36);
      new LBX( "LbxEndLargeRequest", 37, true);
      new LBX( "LbxInternAtoms", 38);
      new LBX( "LbxGetWinAttrAndGeom", 39);
      new LBX( "LbxGrabCmap", 40);
      new LBX( "LbxReleaseCmap", 41);
      new LBX( "LbxAllocColor", 42);
      new LBX( "LbxSync", 43, true);
   }

}
