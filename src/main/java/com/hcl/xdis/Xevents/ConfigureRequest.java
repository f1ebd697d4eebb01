/*
 * Decodes a ConfigureRequest event. The stack mode comes from the header byte passed in as sm_idx
 * and is named from sm. The body holds the parent, window and sibling ids, the geometry block, and
 * a CARD16 value mask whose bits are named through vm.
 */
package com.hcl.xdis.Xevents;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class ConfigureRequest extends XProto {
    private static final String[] sm = {
	"Above", "Below", "TopIf", "BottomIf", "Opposite"
    };
    private static final String[] vm = {
	"x", "y", "width", "height", "border width", "sibling", "stack mode"
};

    @Override
	public void XrepDis(Packet p, int sm_idx, int seq, int len) throws PacketOverflowException {
	ShowIndex("stack mode", sm_idx, sm);
	WINDOW(p, "parent");					// [6-9]
	WINDOW(p);						// [10-13]
	WINDOW(p, "sibling");					// [14-17]
	xywhb(p);						// [18-27]
	ShowMask("value mask", p.CARD16(), vm);			// [28-29]
    }
}
