/*
 * Base handler: ThinXProxyDis calls the subclass dis. When dis returns true it clears the socket's
 * pending packet and handler; when dis returns false it records both.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/**
 * ThinXProxy Packet Handler
 */
public class xpp extends XProto {
    protected int size, count;

    protected static final String[] origin = { "Origin", "Previous" };

    /**
     * Reads a 16-bit count from the header's last two bytes; size and count stay set for the
     * subclass, and false means fewer than required + count × recsize bytes.
     */
    protected boolean testCount(Packet d, int required, int recsize)
	    throws PacketOverflowException {
	size = d.Size();
	if (size < required)
	    return false;

	d.pos(required - 2);
	count = d.CARD16();
	if (size < required + count * recsize)
	    return false;

	return true;
    }

    boolean dis(Packet d) throws PacketOverflowException {
	return false;
    }

    @Override
    public void ThinXProxyDis(Packet d) throws PacketOverflowException {
	int socket = d.Socket();

	if (dis(d)) {
	    xdis.Pending(socket, null);
	    xdis.TXPpending(socket, null);
	} else {
	    xdis.Pending(socket, d);
	    xdis.TXPpending(socket, this);
	}
    }
}
