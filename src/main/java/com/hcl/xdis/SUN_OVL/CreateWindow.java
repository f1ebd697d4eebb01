/*
 * Prints this extension's window-creation request with CommonWindow's helpers. When
 * xdis.savingResources is set, it also records the new window id with its parent through Resource.
 */
package com.hcl.xdis.SUN_OVL;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.Resource;
import com.hcl.xdis.Xrequests.CommonWindow;

final public class	CreateWindow
    extends		CommonWindow
{
    @Override
    public void
    XreqDis(
	Packet p,
	int data,
	int length)
	    throws PacketOverflowException
    {
	// The ids are kept in locals because the packet has moved past them by the time
	// Resource.createWindow needs them.
	int		wid =		p.CARD32();
	WINDOW(				wid);
	int		parent =	p.CARD32();
	WINDOW(				parent, "parent");
	xywhb(				p);
	pr("depth",			p.INT16());
	ShowIndex("class",		p.CARD32(), WindowClass);
	VISUAL(				p, CopyFromParent);
	ShowWindow(			p, p.CARD32());
	if (xdis.savingResources) {
	    Resource.createWindow(xdis, p, wid, parent);
	}
    }
}
