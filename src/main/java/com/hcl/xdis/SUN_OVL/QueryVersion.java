/*
 * Prints the reply's version; the major and minor CARD16 fields are read into locals first, so
 * their wire order is explicit.
 */
package com.hcl.xdis.SUN_OVL;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

final public class	QueryVersion
    extends		XProto
{
    @Override
    public void
    XrepDis(Packet p, int data, int length, int size)
						throws PacketOverflowException
    {
	int	major = p.CARD16();
	int	minor =	p.CARD16();
	pr("version",		major + "." + minor);
    }
}
