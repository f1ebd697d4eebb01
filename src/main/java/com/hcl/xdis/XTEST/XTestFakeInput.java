package com.hcl.xdis.XTEST;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class XTestFakeInput extends XProto {
    static final String FAKE_EVENT_TYPE[] = { null, null, "KeyPress", "KeyRelease", "ButtonPress", "ButtonRelease", "MotionNotify"};

    public void XreqDis(Packet p, int pc, int UnusedFormatType) throws PacketOverflowException {
        // The event type byte is a core event code (KeyPress is 2), shown against the
        // FAKE_EVENT_TYPE names.
        ShowIndex("fake dev ev type",p.CARD8(),FAKE_EVENT_TYPE);
        // detail is a plain card8
        pr("detail",p.CARD8());
        p.SkipBytes(2); // unused
        TIMESTAMP(p,"delay");
        WINDOW(p,"root window");
        // Eight unused bytes separate the root window from the x,y pair.
        p.SkipBytes(8); // unused
        xy(p);
    }
}
