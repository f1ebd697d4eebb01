package com.hcl.xdis.SUN_OVL;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/**
 * IsOverlayWindow
 *
 *  Determines if an already specified window is an overlay window or not.
 */
final public class	IsOverlayWindow
    extends XProto
{
    @Override
    public void XreqDis(Packet p, int data, int length) throws PacketOverflowException
    {
	WINDOW(p);
    }

    @Override
    public void XrepDis(Packet p, int data, int length, int size)
					throws PacketOverflowException
    {
	// The answer is in the reply header's data byte, so nothing is read from the packet.
	prB("overlay",		data);
    }
}
