/*
 * Decodes LBX extension events and prints each field as it is read from the packet. The field
 * layout is chosen by the inherited intParm value rather than by any argument. Two tag-type name
 * tables serve the tag-carrying cases, and the remaining cases print client ids, delta lists,
 * motion deltas or colormap and pixel values.
 */
package com.hcl.xdis.LBX;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class LBXEvent extends XProto {
    /**
     * Indexed by the tag type read in case 3; slot 0 has no name and is only a placeholder.
     */
    private final static String[] tagtype =
    {
      "0x0",		    // not used
        "LbxTagTypeModmap",	    /* = 1 */
	"LbxTagTypeKeymap",	    /* = 2 */
	"LbxTagTypeProperty",	    /* = 3 */
	"LbxTagTypeFont",	    /* = 4 */
	"LbxTagTypeConnInfo",	    /* = 5 */
    };
    /**
     * Used for the free-compressed-tag case, where only type 3 has a name and lower slots hold
     * bare numbers.
     */
    private final static String[] tagtype2 =
    {
      "0x0",            // not used
        "0x1",
        "0x2",
	"LbxTagTypeProperty",	    /* = 3 */
    };
    @Override
	public void XrepDis(Packet p, int b1, int l, int info) throws PacketOverflowException
    {
	// Values 6 and anything above 9 match no case, so nothing is printed for them.
	switch(intParm)
	{
	case 0:  // Squashed
	case 1:
	    prH("client", p.CARD32());
	    break;
	case 2:  // LargeDeltaEvent
	    {
	    p.SkipBytes(2); // unused
	    // The count is read before the cache index, and each entry takes two bytes, so a count of
	    // 3 consumes six more bytes after the cache index.
	    int count = p.CARD8();
	    pr("diff count", count);
	    pr("cache index", p.CARD8());
	    for (int i = 0; i < count; i++) {
                int offset = p.CARD8();
                int diff = p.CARD8();
		pr(bracket("diff", i), String.format ("offset = %3d  diff = %3d",
                                                      offset, diff));
            }
	    }
	    break;
	case 3:
	    prH("tag", p.CARD32());
            ShowHexIndex("tag type", p.CARD32(), tagtype);
	    break;
	case 4:  // LbxEventType_FreeCompressedTag
	    prH("tag", p.CARD32());
	    ShowHexIndex("tag type", p.CARD32(), tagtype2);
	    break;
	case 5: // FreeServerTag
	    {
		int client = p.CARD32();
                // CARD32 is stored in a Java int, so an all-ones value reads back as -1.
                if (client == -1)
                    pr("client", "not managed by proxy");
                else
                    prH("client", client);
	    }
	    break;
	case 7:
	    xy(p, "delta ");
	    pr("delta time", p.CARD16());
	    pr("delta seq", p.CARD16());
	    break;
	case 8: // MotionDeltaHint
	    COLORMAP(p);
	    break;
	case 9: // MotionDeltaHint2
	    COLORMAP(p);
	    PIXEL(p, "pixel start");
	    PIXEL(p, "pixel end");
	    break;
	}
    }
}
