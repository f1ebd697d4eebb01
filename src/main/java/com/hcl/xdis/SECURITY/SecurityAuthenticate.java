/*
 * Prints the SECURITY extension's version-query, authorization-generation and revocation requests,
 * and the replies to the first two, picking the layout by the minor number held in intParm. Each
 * branch reads fields from the packet in wire order, so the calls must stay in this sequence. In
 * the generate request, each optional field is read only when its value-mask bit is set, lowest
 * bit first.
 */
package com.hcl.xdis.SECURITY;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

final public class	SecurityAuthenticate
    extends		XProto
{
    static private final String[] trustLevels = {
	"SecurityClientTrusted",
	"SecurityClientUntrusted",
    };

    static private final String[] eventMasks = {
	"None",
	"SecurityAuthorizationRevoked",
    };


    @Override
    public void
    XreqDis(
	    Packet p,
	    int data,
	    int length)
	throws PacketOverflowException
    {
	switch (intParm) {
	case 0:		// SecurityQueryVersion
	    pr("client version",
	       p.CARD16() + "." + p.CARD16());
	    break;
	case 1:		// SecurityGenerateAuthorization
	    {
		int	authlen = p.CARD16();
		int	datalen = p.CARD16();
		int	valuemask = p.CARD32();

		pr("auth proto name",
		   p.STRING8(authlen, true));
		if (datalen != 0) {
		    pr("Auth protocol data:");
		    DumpCARD8(p, datalen);
		    // Called with the same length as the dump so the value-mask fields are read from after
		    // any padding.
		    p.SkipPad(datalen);
		}

		if ((valuemask & 1) != 0) {
		    prH("timeout",		p.CARD32());
		}
		if ((valuemask & 2) != 0) {
		    ShowIndex("trust level",	p.CARD32(), trustLevels);
		}
		if ((valuemask & 4) != 0) {
		    None("group",		p.CARD32());
		}
		if ((valuemask & 8) != 0) {
		    ShowIndex("event mask",	p.CARD32(), eventMasks);
		}
	    }
	    break;
	case 2:		// SecurityRevokeAuthorization
	    prH("authorization id",	p.CARD32());
	    break;
	}
    }


    @Override
    public void
    XrepDis(
	    Packet p,
	    int data,
	    int length,
	    int size)
        throws PacketOverflowException
    {
	switch (intParm) {
	case 0:		// SecurityQueryVersion
	    pr("server version",
	       p.CARD16() + "." + p.CARD16());
	    break;
	case 1:		// SecurityGenerateAuthorization
	    {
		prH("authorization id",	p.CARD32());
		int	datalen = p.CARD16();
		if (datalen != 0) {
		    // Eighteen bytes sit between the data length field and the data itself, so they are
		    // passed over first.
		    p.SkipBytes(18);
		    pr("authorization data-return:");
		    DumpCARD8(p, datalen);
		}
	    }
	    break;
	}
    }
}
