/*
 * Decodes the cursor-compare request as a window followed by a cursor id, labelled through
 * cursorChoices, and shows its reply's data byte as whether the cursors match.
 */
package com.hcl.xdis.XTEST;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class XTestCompareCursor extends XProto {
    private static final String[] cursorChoices = { "None", "CurrentCursor" };

    public void XreqDis(Packet p, int pc, int UnusedFormatType) throws PacketOverflowException {
        WINDOW(p);
        CURSOR(p,"cursor id",cursorChoices);
    }

    public void XrepDis(Packet p, int data, int rSeq, int rLen) throws PacketOverflowException {
        BOOL("cursors same", data);
    }
}
