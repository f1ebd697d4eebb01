/*
 * Registers the version-6 ThinXProxy request table with the disassembler. Each constructor builds
 * an `XStub` from a handler name, a display name and a key from
 * `Xdis.MakeThinXProxyKey(request,6)`, and keeps the request code in `intParm`. When `needVectors`
 * is set, each entry is also appended to `xdis.TXP6`, which `Register` sorts once every entry
 * exists. `Register` must store the static `x` before constructing entries, because every
 * constructor passes it to `XStub`.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.XStub;
import com.hcl.xdis.Xdis.Xdis;

import java.util.Collections;

public class ThinXProxy extends XStub
   {
   /**
    * Shared by all constructors as the `Xdis` handed to `XStub`; it is null until `Register`
    * assigns it.
    */
   static Xdis x;

   /**
    * The handler name also serves as the display name here.
    */
   public ThinXProxy(final String rName, final int request)
      {
      super(rName,x,     rName,Xdis.MakeThinXProxyKey(request,6));
      intParm=request;
      if (xdis.needVectors) xdis.TXP6.addElement(this);
      }

   /**
    * Same as the two-argument form, then records the header-only flag; the `Noop` entries below
    * pass true.
    */
   public ThinXProxy(final String rName, final int request, final boolean headerOnly)
      {
      this(rName,       request);
      this.headerOnly=headerOnly;
      }

   /**
    * Separate handler and display names let several request codes share one handler class, as
    * PolyPoint and PolyLine do with PolyPointLine.
    */
   public ThinXProxy(final String rName, final String longName, final int request)
      {
      super(rName, x, longName, Xdis.MakeThinXProxyKey( request, 6));
      intParm = request;
      if (xdis.needVectors)   xdis.TXP6.addElement(this);
      }
   
   public ThinXProxy(final String rName, final String longName, final int request, final boolean headerOnly)
      {
      this(rName,longName,     request);
      this.headerOnly=headerOnly;
      }

   public static void Register(final Xdis x)
      {
      // Set before the first entry is built, as is the static `x` that the constructors pass to
      // `XStub`.
      x.currentPackage="com.hcl.xdis.ThinXProxy6.";
      ThinXProxy.x=x;
      new ThinXProxy("CreateDrawable",1);
      new ThinXProxy("DestroyDrawable",2);
      new ThinXProxy("GC","CreateGC",3);
      new ThinXProxy("GC","ChangeGC",4);
      new ThinXProxy("DestroyGC",5);
      new ThinXProxy("DestroyFont",8);
      new ThinXProxy("DestroyColormap","InstallColormap",9);
      new ThinXProxy("PolyPointLine","PolyPoint",10);
      new ThinXProxy("PolyPointLine","PolyLine",11);
      new ThinXProxy("PolySegment",12);
      new ThinXProxy("PolyRect","PolyRectangle",13);
      new ThinXProxy("PolyRect","PolyFillRect",14);
      new ThinXProxy("PolyArcFill","PolyArc",15);
      new ThinXProxy("PolyArcFill","PolyFillArc",16);
      new ThinXProxy("FillPolygon",17);
      new ThinXProxy("Noop","ResetAll",18,true);
      new ThinXProxy("AddXdmcpHost",19);
      new ThinXProxy("PutImage",20);
      new ThinXProxy("GetImage",21);
      new ThinXProxy("CopyArea",22);
      new ThinXProxy("CopyPlane",23);
      new ThinXProxy("PolyBitBlt",24);
      new ThinXProxy("CreateGlyphCursor",26);
      new ThinXProxy("FreeCursor",27);
      new ThinXProxy("DisplayCursor",28);
      new ThinXProxy("RecolorCursor",29);
      new ThinXProxy("SetCursorPos",30);
      new ThinXProxy("Bell",31);
      new ThinXProxy("Noop","Suspend",38,true);
      new ThinXProxy("Noop","Ping",39,true);
      new ThinXProxy("Recalibrate",40);
      new ThinXProxy("Noop","Resume",41,true);
      new ThinXProxy("Noop","CompressReset",42,true);
      new ThinXProxy("ErrorMessage",47);
      new ThinXProxy("Noop","Quit",50,true);
      new ThinXProxy("Noop","ClientClosed",51,true);
      new ThinXProxy("Noop","ResetColormap",52,true);
      new ThinXProxy("Noop","StartClient",53,true);
      new ThinXProxy("StartupUserPrompt",54);
      new ThinXProxy("ChangeSetting",55);
      new ThinXProxy("Noop","ReadyToSuspend",56,true);
      new ThinXProxy("ChangeWindowAttributes",57);
      new ThinXProxy("ConfigureWindow",58);
      // MapWindow and UnmapWindow reuse the `DestroyDrawable` handler under their own display
      // names and codes.
      new ThinXProxy("DestroyDrawable","MapWindow",59);
      new ThinXProxy("DestroyDrawable","UnmapWindow",60);
      new ThinXProxy("CreateColormap",61);
      new ThinXProxy("NewChangeColormap","ChangeColormap",62);
      new ThinXProxy("DestroyColormap",63);
      new ThinXProxy("SetProperty",64);
      // skip 65 66
      new ThinXProxy("Abort",67);
      new ThinXProxy("TokenNotify",68);
      new ThinXProxy("XSelectionData",70);
      new ThinXProxy("WindowCopyRect",71);
      new ThinXProxy("CreateSubWindow",72);
      new ThinXProxy("ReparentWindow",73);
      new ThinXProxy("ManipulateWindow",74);
      new ThinXProxy("ClearArea",75);
      new ThinXProxy("CreateARGBCursor",76);
      new ThinXProxy("CreateInputWindow",77);
      new ThinXProxy("CreateAnimCursor",78);
      new ThinXProxy("CreateFont",80);
      new ThinXProxy("AddFontInfo",81);
      new ThinXProxy("AddCharsInfo",82);
      new ThinXProxy("OpenFont",83);
      new ThinXProxy("DrawText",84);
      new ThinXProxy("DestroyFont",85);
      new ThinXProxy("OpenFontByName",86);
      new ThinXProxy("FreeClientResources",91);
      new ThinXProxy("SetPointerMapping",94);
      new ThinXProxy("ChangePointerControl",95);
      new ThinXProxy("GrabButton",96);
      new ThinXProxy("UngrabButton",97);
      new ThinXProxy("ChangeActivePointerGrab",98);
      new ThinXProxy("GLX","GLX Forwarded",100);
      new ThinXProxy("MatchVisuals",101);
      new ThinXProxy("DestroyFont","SaveFont",108);
      new ThinXProxy("Render",120);
      // Sorting is done once, after all entries have been added, and only when the vector list was
      // being filled.
      if (x.needVectors) Collections.sort(x.TXP6);
      } // ENDproc Register
   } // ENDclass
