/*
 * Prints a CreateWindow request: the depth from the header byte, the new window and its parent,
 * the geometry through xywhb, the class name, the visual, and the value list that ShowWindow
 * decodes from its 32-bit mask. When resources are being saved, Resource.createWindow records the
 * window together with its parent id.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.Resource;

public class CreateWindow extends CommonWindow {
    @Override
    public void XreqDis(final Packet p, final int dummy, final int len)
            throws PacketOverflowException {

        pr("depth", dummy); final int wid = p.CARD32(); WINDOW(wid);
        final int parent = p.CARD32(); WINDOW(parent, "parent");
        xywhb(p); ShowIndex("class", p.CARD16(), WindowClass);
        VISUAL(p, CopyFromParent); ShowWindow(p, p.CARD32());

        if (xdis.savingResources)
            Resource.createWindow(xdis, p, wid, parent);
    }
}
