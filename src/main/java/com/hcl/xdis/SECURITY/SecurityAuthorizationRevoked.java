/*
 * Prints the one CARD32 authorization id read from the packet with prH; nothing else is read from
 * it.
 */
package com.hcl.xdis.SECURITY;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

final public class	SecurityAuthorizationRevoked
    extends		XProto
{
    @Override
    public void
    XrepDis(
	Packet p,
	int data,
	int length,
	int size)
        throws PacketOverflowException
    {
	prH("auth id",		p.CARD32());
    }
}
