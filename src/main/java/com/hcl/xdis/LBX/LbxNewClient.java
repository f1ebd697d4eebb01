/*
 * Decodes the LBX new-client request and its reply. The request prints the client id, byte order
 * and version, then an optional auth name and auth data whose lengths precede them. The reply
 * reuses the standard connection-reply dissector registered under key 0. It rewinds the packet and
 * hands the reply to that dissector when the status fails or no deltas apply; otherwise it prints
 * the delta header and a list of root input masks.
 */
package com.hcl.xdis.LBX;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;
import com.hcl.xdis.Xdis.Xdis;
import com.hcl.xdis.Xrequests.ConnectReply;

public final class LbxNewClient extends XProto
{
    private final static String[] changeType =
    {
       "no deltas", // LbxDeltaNoChange
       "normal client deltas",
       "app group deltas",
    };
    @Override
    public void XreqDis(Packet p, int l, int b1)  throws PacketOverflowException
    {
	prH("client", p.CARD32());
	// Only 0x6c maps to LSBfirst; any other byte is shown as MSBfirst.
	pr("byte order", p.CARD8() == 0x6c ? "LSBfirst" : "MSBfirst");
	p.SkipBytes(1);
	// The major version is read before the minor because the concatenation is evaluated left to
	// right.
	pr("version", p.CARD16() + "." + p.CARD16());

	int cb, db;
	// Both lengths are read here but used only after the two padding bytes are skipped.
	pr("proto name len", cb = p.CARD16());
	pr("proto data len", db = p.CARD16());
	p.SkipBytes(2);
	if (cb != 0)
            pr("auth name", p.STRING8(cb, true));
	if (db != 0)
        {
	    pr("auth data:");
	    DumpCARD8(p, db);
	}
    }

    @Override
    public void XrepDis(Packet p, int b1, int l4, int info)  throws PacketOverflowException
    {
// The connection reply dissector (key 0) decodes the standard X form of the reply.
	Xdis xdis = this.xdis;
	XProto o = xdis.GetProto(Xdis.Makekey(0));
	if (o == null)
	    return;
	ConnectReply real = (ConnectReply) o;

	// Rewinding lets both the status byte read and the standard decoder start at the beginning of
	// the reply.
	p.Reset ();

	boolean status = p.CARD8() == 1;
	// A failed status means the reply has the plain X form, so all of it goes to the standard
	// decoder.
	if (!status)
        {
	    real.StandardXConnectReply(p, true);
	    return;
	}
	int dtype = p.CARD8();
	ShowIndex("change type", dtype, changeType);
	switch (dtype)
        {
	case 0: // no deltas
	    real.StandardXConnectReply(p, true);
	    return;
	case 1: // normal client deltas
	case 2: // app group deltas, root info follows
	    pr("version", p.CARD16() + "." + p.CARD16());
	    // The fixed fields are subtracted from nd, and whatever is left is printed as masks, e.g.
	    // nd 5 with type 1 gives 3 masks; a negative remainder prints none.
	    int nd = p.CARD16();
	    prH("tag", p.CARD32());
	    prH("resource id base", p.CARD32());
	    if (dtype == 1)
                nd -= 2;
	    else
            {
		nd -= 7;
		WINDOW(p, "root id base");
		VISUAL(p);
		COLORMAP(p);
		PIXEL(p, "white pixel");
		PIXEL(p, "black pixel");
	    }
	    for (int i = 0; i < nd; i++)
		prH("root input mask", p.CARD32());
	}
    }
}
