/*
 * Prints the set-window-transparent request, whose only field read is a window id.
 */
package com.hcl.xdis.SUN_OVL;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

final public class	SetWindowTransparent
    extends XProto
{
    @Override
    public void XreqDis(Packet p, int data, int length)
					throws PacketOverflowException
    {
		WINDOW(	p);
    }
}
