/*
 * Decodes a ChangeWindowAttributes request. It first checks that the packet holds the 11-byte
 * header and the value bytes that the header announces, then prints the window and one value for
 * each set bit of the value mask, lowest bit first. False is returned only when the packet is
 * shorter than the header or shorter than the header plus its announced values.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xrequests.CommonWindow;

public final
class ChangeWindowAttributes extends xpp {

    @Override
    boolean dis(Packet p) throws PacketOverflowException {
        int wnd;
        int mask;
        int nbytes;

        size = p.Size();
        // The header is the first byte, the window (4), the value mask (4) and nbytes (2).
	if (size < 3+4+4)
	    return false;
        // The header fields are read before the disassembly check because nbytes is needed for the
        // second length test.
        p.pos(1);
        wnd = (int)p.CARD32();
        mask = (int)p.CARD32();
        nbytes = (int)p.CARD16();
	// nbytes counts the value bytes after the 11-byte header.
	if (size < 3+4+4+nbytes)
	    return false;

        if (!ThinXProxyDisassemble(p))
            return true;

        WINDOW(wnd);
        // The raw mask is printed only when it is zero or sets bits above the 15 known ones
        // (0x7fff). For example, 0x8001 is printed and 0x0001 is not.
        if ((mask & ~0x7fff) != 0 || mask == 0)
            prH("value mask", mask);
        // Values follow in mask-bit order; gravities, backing store and the booleans take one byte.
        if ((mask & 0x1) != 0)
            PIXMAP(p, "background pixmap", CommonWindow.BackgroundPixmap);
        if ((mask & 0x2) != 0)
            PIXEL(p, "background pixel");
        if ((mask & 0x4) != 0)
            PIXMAP(p, "border pixmap", CommonWindow.CopyFromParent);
        if ((mask & 0x8) != 0)
            PIXEL(p, "border pixel");
        if ((mask & 0x10) != 0)
            ShowIndex("bit gravity", p.CARD8(), CommonWindow.BitGravity);
        if ((mask & 0x20) != 0)
            ShowIndex("win gravity", p.CARD8(), CommonWindow.WinGravity);
        if ((mask & 0x40) != 0)
            ShowIndex("backing store", p.CARD8(), CommonWindow.BackingStore2);
        // Backing planes is a 4-byte value shown in hex.
        if ((mask & 0x80) != 0)
            prH("backing planes", p.CARD32());
        if ((mask & 0x100) != 0)
            PIXEL(p, "backing pixel");
        if ((mask & 0x200) != 0)
            BOOL("override redirect", p.CARD8());
        if ((mask & 0x400) != 0)
            BOOL("save under", p.CARD8());
        if ((mask & 0x800) != 0)
            ShowEventMask("event mask", p.CARD32());
        if ((mask & 0x1000) != 0)
            ShowEventMask("do not prop mask", p.CARD32());
        if ((mask & 0x2000) != 0)
            COLORMAP(p, CommonWindow.CopyFromParent);
        if ((mask & 0x4000) != 0)
            CURSOR(p);
        // Mask bits above 0x4000 read no bytes, so any value bytes for them are left unread.
        return true;
    }

}
