/*
 * Handles GetAtomName in two steps for each direction. XreqProcess reads the atom and stores it
 * for the socket under propName, and XreqDis prints it. XrepProcess reads the name and, if an atom
 * was stored for the reply's sequence, pairs the two through CreateAtom; XrepDis then prints the
 * name. Each Process method must run before its Dis partner, because the Dis methods only print
 * the fields that the Process methods fill in.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class GetAtomName extends XProto {
    private int atom; private String atomName;

    @Override
    public void XreqProcess(final Packet p, final int dummy, final int len)
            throws PacketOverflowException {
        atom = p.CARD32();
        xdis.SocketTable[p.Socket()].setSeqPrivate(propName, atom);
    }

    @Override
    public void XreqDis(final Packet p, final int dummy, final int len)
            throws PacketOverflowException {
        pr("atom", HEX(atom));
    }

    @Override
    public void XrepProcess(final Packet p, final int dummy, final int len,
            final int seq) throws PacketOverflowException {
        // The name length is a CARD16, and the 22 bytes after it are skipped before the name
        // string.
        final int nlen = p.CARD16(); p.SkipBytes(22);
        atomName = p.STRING8(nlen);

        // The lookup key is seq narrowed to short. If nothing was stored for it, the name is still
        // kept for printing but is not recorded.
        Integer val = (Integer) xdis.SocketTable[p.Socket()].getSeqPrivate(propName, (short) seq);
        if (val != null) {
            CreateAtom(val, atomName);
        }
    }

    @Override
    public void XrepDis(final Packet p, final int dummy, final int len,
            final int seq) throws PacketOverflowException {
        pr("name", atomName);
    }
}
