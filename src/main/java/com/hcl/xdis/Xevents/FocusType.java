/*
 * Decodes focus events. The detail comes from the header byte passed as anc_idx and is named from
 * anc; then come the event window and a mode byte named from mode.
 */
package com.hcl.xdis.Xevents;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class FocusType extends XProto {
    public static final String[] anc = {
	"Ancestor", "Virtual", "Inferior", "NonLinear", "NonLinearVertical",
	"Pointer", "PointerRoot", "None"
    };

    public static final String[] mode = {
	"Normal", "Grab", "Ungrab", "WhileGrabbed"
    };

    @Override
	public void XrepDis(Packet p, int anc_idx, int seq, int len) throws PacketOverflowException {
	ShowIndex("detail", anc_idx, anc);
	WINDOW(p, "event");					// [6-9]
	ShowIndex("mode", p.CARD8(), mode);			// [10]
    }
}
