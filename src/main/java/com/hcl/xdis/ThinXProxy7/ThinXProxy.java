/*
 * Registers the decoders for ThinXProxy version 7 opcodes with an Xdis instance. Register stores
 * the instance in x and sets the package prefix before creating any entry, because each
 * constructor passes x to XStub. Each entry is keyed by Xdis.MakeThinXProxyKey(opcode, 7). When
 * xdis.needVectors is set, each entry is also appended to TXP7, and the list is sorted once every
 * entry has been added.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.XStub;
import com.hcl.xdis.Xdis.Xdis;

import java.util.Collections;

public
class ThinXProxy extends XStub {

/* package */ static Xdis x;

/**
 * Uses one name as both the decoder class and the request name, and keeps the opcode in intParm.
 */
public ThinXProxy(String n, int b) {
super(n,x,n,Xdis.MakeThinXProxyKey(b,7));
intParm = b;
if (xdis.needVectors)
  xdis.TXP7.addElement(this);
}

/**
 * A true headerOnly marks entries that have no body fields to decode, as used below for the Noop
 * entries.
 */
public ThinXProxy(String n, int b, boolean headerOnly) {
this(n,b);
this.headerOnly = headerOnly;
}

/**
 * rn names the decoder class and n the request name, which lets several opcodes share one decoder,
 * such as PolyPointLine for PolyPoint and PolyLine.
 */
public ThinXProxy(String rn, String n, int b) {
super(rn,x,n,Xdis.MakeThinXProxyKey(b,7));
intParm = b;
if (xdis.needVectors)
  xdis.TXP7.addElement(this);
}

public ThinXProxy(String rn, String n, int b, boolean headerOnly) {
this(rn,n,b);
this.headerOnly = headerOnly;
}

public static void Register(Xdis X) {
X.currentPackage = "com.hcl.xdis.ThinXProxy7.";

x = X;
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
new ThinXProxy("DestroyDrawable","MapWindow",59);
new ThinXProxy("DestroyDrawable","UnmapWindow",60);
new ThinXProxy("CreateColormap",61);
new ThinXProxy("NewChangeColormap","ChangeColormap",62);
new ThinXProxy("DestroyColormap",63);
new ThinXProxy("SetProperty",64);
new ThinXProxy("Abort",67);
new ThinXProxy("TokenNotify",68);
new ThinXProxy("Noop","RefreshScreens",69,true);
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
new ThinXProxy("XInputOpenDevice",102);
new ThinXProxy("XInputOpenDevice","XInputCloseDevice",103);
new ThinXProxy("DestroyFont","SaveFont",108);
new ThinXProxy("Render",120);
// Sorting happens once, after every entry has been added.
if (x.needVectors)
  Collections.sort(x.TXP7);
}

}
