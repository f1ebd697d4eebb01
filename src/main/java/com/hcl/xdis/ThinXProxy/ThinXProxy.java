/*
 * Registers a stub with Xdis for each proxy request code. Register must run first: it stores the
 * Xdis in the static x that every constructor passes to XStub, sets the package prefix and creates
 * one stub per code. When needVectors is on, it then sorts the TXP list the constructors appended
 * to.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.XStub;
import com.hcl.xdis.Xdis.Xdis;

import java.util.Collections;

public class ThinXProxy extends XStub {
    /**
     * Set by Register before any stub is built; constructors read it, so a stub created earlier
     * would pass null.
     */
    static Xdis x;

    /**
     * Uses s as both the first and third XStub argument and keys the stub by MakeThinXProxyKey(n);
     * intParm keeps the raw code.
     */
    public ThinXProxy(String s, int n) {
	super(s, x, s, Xdis.MakeThinXProxyKey(n));
	intParm = n;

	if (xdis.needVectors)
	    xdis.TXP.addElement(this);
    }

    /**
     * noheader sets headerOnly, used below for the Noop and Ping registrations.
     */
    public ThinXProxy(String s, int n, boolean noheader) {
	this(s, n);
	headerOnly = noheader;
    }

    /**
     * s1 is passed first and s2 third, letting one first name such as GC or PolyPointLine serve
     * several codes under different request names.
     */
    public ThinXProxy(String s1, String s2, int n) {
	super(s1, x, s2, Xdis.MakeThinXProxyKey(n));
	intParm = n;

	if (xdis.needVectors)
	    xdis.TXP.addElement(this);
    }

    public ThinXProxy(String s1, String s2, int n, boolean noheader) {
	this(s1, s2, n);
	headerOnly = noheader;
    }

    public static void Register(Xdis xx) {
	xx.currentPackage = "com.hcl.xdis.ThinXProxy.";
	// x must be assigned before the first new ThinXProxy, since the constructors pass it to XStub.
	x = xx;

	new ThinXProxy("CreateDrawable", 1);
	new ThinXProxy("DestroyDrawable", 2);
	new ThinXProxy("GC", "CreateGC", 3);
	new ThinXProxy("GC", "ChangeGC", 4);
	new ThinXProxy("DestroyGC", 5);
	new ThinXProxy("CreateFont", 6);
	new ThinXProxy("NewAddFontInfo", "AddFontInfo", 7);
	new ThinXProxy("DestroyFont", 8);
	new ThinXProxy("NewChangeColormap", "ChangeColormap", 9);
	new ThinXProxy("PolyPointLine", "PolyPoint", 10);
	new ThinXProxy("PolyPointLine", "PolyLine", 11);
	new ThinXProxy("PolySegment", 12);
	new ThinXProxy("PolyRect", "PolyRectangle", 13);
	new ThinXProxy("PolyRect", "PolyFillRect", 14);
	new ThinXProxy("PolyArcFill", "PolyArc", 15);
	new ThinXProxy("PolyArcFill", "PolyFillArc", 16);
	new ThinXProxy("FillPolygon", 17);
	new ThinXProxy("Noop", "ResetAll", 18, true);
	new ThinXProxy("AddXdmcpHost", 19);
	new ThinXProxy("PutImage", 20);
	new ThinXProxy("GetImage", 21);
	new ThinXProxy("CopyArea", 22);
	new ThinXProxy("CopyPlane", 23);
	new ThinXProxy("PolyBitBlt", 24);
	new ThinXProxy("CreateJavaCursor", 25);
	new ThinXProxy("CreateGlyphCursor", 26);
	new ThinXProxy("FreeCursor", 27);
	new ThinXProxy("DisplayCursor", 28);
	new ThinXProxy("RecolorCursor", 29);
	new ThinXProxy("SetCursorPos", 30);
	new ThinXProxy("Bell", 31);
	new ThinXProxy("GlyphBlt", "PolyGlyphBlt", 32);
	new ThinXProxy("GlyphBlt", "ImageGlyphBlt", 33);

	// Four codes share the GlyphBltFixed first name, differing by Poly/Image and 8/16 in their
	// request names.
	new ThinXProxy("GlyphBltFixed", "PolyGlyphBltFixed8", 34);
	new ThinXProxy("GlyphBltFixed", "PolyGlyphBltFixed16", 35);
	new ThinXProxy("GlyphBltFixed", "ImageGlyphBltFixed8", 36);
	new ThinXProxy("GlyphBltFixed", "ImageGlyphBltFixed16", 37);

	new ThinXProxy("Noop", "Suspend", 38, true);
	new ThinXProxy("Ping", 39, true);
	new ThinXProxy("Recalibrate", 40);
	new ThinXProxy("Noop", "Resume", 41, true);
	new ThinXProxy("Noop", "CompressReset", 42, true);
	new ThinXProxy("CompressDataByte", 43);
	new ThinXProxy("CompressDataShort", 44);
	new ThinXProxy("CompressDataLong", 45);
	new ThinXProxy("XSelectionData", "ClipboardData", 46);
	new ThinXProxy("ErrorMessage", 47);
	new ThinXProxy("TagInit", 48);
	new ThinXProxy("TagRequest", 49);
	new ThinXProxy("Noop", "Quit", 50, true);
	new ThinXProxy("Noop", "ClientClosed", 51, true);
	new ThinXProxy("Noop", "ResetColormap", 52, true);
	new ThinXProxy("Noop", "StartClient", 53, true);
	new ThinXProxy("StartupUserPrompt", 54);
	new ThinXProxy("ChangeSetting", 55);

	new ThinXProxy("Noop", "ReadyToSuspend", 56, true);
	new ThinXProxy("ChangeWindowAttributes", 57);
	new ThinXProxy("ConfigureWindow", 58);
	// MapWindow and UnmapWindow reuse DestroyDrawable as their first name.
	new ThinXProxy("DestroyDrawable", "MapWindow", 59);
	new ThinXProxy("DestroyDrawable", "UnmapWindow", 60);

	new ThinXProxy("CreateColormap", 61);
	// Codes 9 and 62 register the same pair of names; only the key built from the code differs.
	new ThinXProxy("NewChangeColormap", "ChangeColormap", 62);
	new ThinXProxy("CreateColormap", "DestroyColormap", 63);
	new ThinXProxy("SetProperty", 64);
	new ThinXProxy("Abort", 67);
	new ThinXProxy("TokenNotify", 68);
	new ThinXProxy("Noop", "RefreshScreens", 69, true);

	new ThinXProxy("XSelectionData", 70);
	new ThinXProxy("WindowCopyRect", 71);
	new ThinXProxy("CreateSubWindow", 72);

	new ThinXProxy("ReparentWindow", 73);
	new ThinXProxy("ManipulateWindow", 74);
	new ThinXProxy("ClearArea", 75);
	new ThinXProxy("CreateARGBCursor", 76);
	new ThinXProxy("CopyArea", 77);
	new ThinXProxy("CopyPlane", 78);

	new ThinXProxy("NewCreateFont", 80);
	new ThinXProxy("NewAddFontInfo", 81);
	new ThinXProxy("AddCharsInfo", 82);
	new ThinXProxy("OpenFont", 83);
	new ThinXProxy("DrawText", 84);
	new ThinXProxy("DestroyFont", 85);

	new ThinXProxy("FreeClientResources", 91);

	new ThinXProxy("Noop", "GLX Forwarded", 100, true);
	new ThinXProxy("MatchVisuals", 101);

	new ThinXProxy("CreateAndSaveFont", 106);
	new ThinXProxy("OpenFont", 107);
	new ThinXProxy("DestroyFont", "SaveFont", 108);
	// Code 120 goes to Render, which reads the extension's own minor opcode.
	new ThinXProxy("Render", 120);

	// Sorted once after all registrations, so the order of the calls above does not decide the
	// order of TXP.
	if (x.needVectors)
	    Collections.sort(x.TXP);
    }
}
