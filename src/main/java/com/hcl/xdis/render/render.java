/*
 * Registers the X RENDER extension with the dissector: its major opcode, five error codes, no
 * events, and one request entry per minor code. Register must run before any render is
 * constructed, because the constructor passes the static x and me that Register sets. Each request
 * name matches a decoder class in this package, such as RenderFillRectangles.
 */
package com.hcl.xdis.render;

import com.hcl.xdis.Xdis.Extension;
import com.hcl.xdis.Xdis.XReqStub;
import com.hcl.xdis.Xdis.Xdis;
import com.hcl.xdis.Xerrors.XError;

public class render extends XReqStub {
    /**
     * The major opcode, passed to the Extension and to every request entry.
     */
    private static final int OPCODE = 152;

    /**
     * headerOnly goes unchanged to XReqStub, together with the extension and Xdis stored by
     * Register.
     */
    public render(String name, int minor, boolean headerOnly) {
        super(name, x, name, OPCODE, minor, me, headerOnly);
    }

    /**
     * Registers a request whose body is shown.
     */
    public render(String name, int minor) {
        this(name, minor, false);
    }

    /**
     * The first error code; the five errors registered below take codes 163 through 167.
     */
    public static final int ERBASE = 163;
    private static final int ERCOUNT = 5;
    /**
     * No events: the base and the count are both 0.
     */
    public static final int EVBASE = 0;
    private static final int EVCOUNT = 0;
    /**
     * Set once by Register and read by every constructor call.
     */
    static Extension me = null; // Our extension.
    static Xdis x; // Xdis.

    public static void Register(Xdis x1) {

        x = x1;
        // Assigned before the Extension and the request entries below are created.
        x1.currentPackage = "com.hcl.xdis.render.";

        // Created before the error and request entries, since all of them receive it.
        me = new Extension(x1, "RENDER", OPCODE, ERBASE, ERCOUNT, EVBASE, EVCOUNT);

        // Error codes follow ERBASE in this order, one for each offset from 0 to 4.
        new XError(x1, "RenderBadPictFormat", ERBASE, me);
        new XError(x1, "RenderBadPicture", ERBASE + 1, me);
        new XError(x1, "RenderBadPictOp", ERBASE + 2, me);
        new XError(x1, "RenderBadGlyphSet", ERBASE + 3, me);
        new XError(x1, "RenderBadGlyph", ERBASE + 4, me);

        // Create all the commands available in this extension.
        new render("RenderQueryVersion", 0);
        // The minor code is the second argument. It runs 0 to 36 in this list, and only this entry
        // passes true for headerOnly.
        new render("RenderQueryPictFormats", 1, true);
        new render("RenderQueryPictIndexValues", 2);
        new render("RenderQueryDithers", 3);
        new render("RenderCreatePicture", 4);
        new render("RenderChangePicture", 5);
        new render("RenderSetPictureClipRectangles", 6);
        new render("RenderFreePicture", 7);
        new render("RenderComposite", 8);
        new render("RenderScale", 9);
        new render("RenderTrapezoids", 10);
        new render("RenderTriangles", 11);
        new render("RenderTriStrip", 12);
        new render("RenderTriFan", 13);
        new render("RenderColorTrapezoids", 14);
        new render("RenderColorTriangles", 15);
        new render("RenderTransform", 16);
        new render("RenderCreateGlyphSet", 17);
        new render("RenderReferenceGlyphSet", 18);
        new render("RenderFreeGlyphSet", 19);
        new render("RenderAddGlyphs", 20);
        new render("RenderAddGlyphsFromPicture", 21);
        new render("RenderFreeGlyphs", 22);
        new render("RenderCompositeGlyphs8", 23);
        new render("RenderCompositeGlyphs16", 24);
        new render("RenderCompositeGlyphs32", 25);
        new render("RenderFillRectangles", 26);
        new render("RenderCreateCursor", 27);
        new render("RenderSetPictureTransform", 28);
        new render("RenderQueryFilters", 29);
        new render("RenderSetPictureFilter", 30);
        new render("RenderCreateAnimCursor", 31);
        new render("RenderAddTraps", 32);
        new render("RenderCreateSolidFill", 33);
        new render("RenderCreateLinearGradient", 34);
        new render("RenderCreateRadialGradient", 35);
        new render("RenderCreateConicalGradient", 36);
    }
}
