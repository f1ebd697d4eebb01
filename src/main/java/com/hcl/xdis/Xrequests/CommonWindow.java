/*
 * Shows the window attribute list from a 15-bit value mask, reading one 4-byte value per set bit
 * in ascending bit order, and offers name tables for enumerated attributes.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public class CommonWindow extends XProto {
 
    /**
     * Names for pixmap values 0 and 1.
     */
    public static final String[] BackgroundPixmap = {"None", "ParentRelative"};
    /**
     * Names value 0 as CopyFromParent.
     */
    public static final String[] CopyFromParent = {"CopyFromParent"};
    public static final String[] BitGravity = {"Forget", "NorthWest", "North",
	    "NorthEast", "West", "Center", "East", "SouthWest", "South",
	    "SouthEast", "Static"};
    /**
     * Same as BitGravity except that value 0 is Unmap rather than Forget.
     */
    public static final String[] WinGravity = {"Unmap", "NorthWest", "North",
	    "NorthEast", "West", "Center", "East", "SouthWest", "South",
	    "SouthEast", "Static"};
    public static final String[] BackingStore2 = {"NotUseful", "WhenMapped", "Always"};
    public static final String[] WindowClass = {"CopyFromParent", "InputOutput",
	    "InputOnly"};

    /**
     * Each set bit consumes one value, so the checks must stay in bit order.
     */
    public void ShowWindow(Packet p, int mask) throws PacketOverflowException {
        // The mask prints only when it is zero or has bits above the 15 defined, e.g. 0x8001.
        if ((mask & ~0x7fff) != 0 || (mask == 0)) {
            prH("value mask", mask);
        }
        if ((mask & 0x0001) != 0) {
            PIXMAP(p, "background pixmap", BackgroundPixmap);
        }
        if ((mask & 0x0002) != 0) {
            PIXEL(p, "background pixel");
        }
        if ((mask & 0x0004) != 0) {
            PIXMAP(p, "border pixmap", CopyFromParent);
        }
        if ((mask & 0x0008) != 0) {
            PIXEL(p, "border pixel");
        }
        if ((mask & 0x0010) != 0) {
            // Only the low byte of the word holds the gravity.
            ShowIndex("bit gravity", p.CARD32() & 0x0FF, BitGravity);
        }
        if ((mask & 0x0020) != 0) {
            ShowIndex("win gravity", p.CARD32() & 0x0FF, WinGravity);
        }
        if ((mask & 0x0040) != 0) {
            ShowIndex("backing store", p.CARD32() & 0x0FF, BackingStore2);
        }
        if ((mask & 0x0080) != 0) {
            prH("backing planes", p.CARD32());
        }
        if ((mask & 0x0100) != 0) {
            PIXEL(p, "backing pixel");
        }
        if ((mask & 0x0200) != 0) {
            // Booleans occupy the low byte of the word.
            BOOL("override redirect", p.CARD32() & 0x0FF);
        }
        if ((mask & 0x0400) != 0) {
            BOOL("save under", p.CARD32() & 0x0FF);
        }
        if ((mask & 0x0800) != 0) {
            ShowEventMask("event mask", p.CARD32());
        }
        if ((mask & 0x1000) != 0) {
            ShowEventMask("do not prop mask", p.CARD32());
        }
        if ((mask & 0x2000) != 0) {
            COLORMAP(p, CopyFromParent);
        }
        if ((mask & 0x4000) != 0) {
            CURSOR(p);
        }
    }

}
