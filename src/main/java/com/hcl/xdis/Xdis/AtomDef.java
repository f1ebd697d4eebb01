/*
 * Reads atom definitions from a file packet and registers each one with xdis, printing them only
 * when the atom display is active and neither count-only nor headers-only is set. Each entry is a
 * 32-bit atom, a 16-bit name length and the name, read in the file's byte order.
 */
package com.hcl.xdis.Xdis;

final class AtomDef extends XdisFilePacket {

    AtomDef(Xdis xdis, String fname) {
        super(xdis, "AtomDef", fname);
        ignoreSocket = true;
        // A hidden packet still defines its atoms.
        processAlways = true;
    }

    void dis(Packet p) throws PacketOverflowException {
        disassemble(p, true);
    }

    @Override
    void disassemble(Packet p, boolean show) throws PacketOverflowException {
        boolean xdp = show &&
            xdis.showAtomDef.isActive() && !xdis.countOnlyBool && !xdis.headersOnlyBool;
        if (xdp) {
            ShowSymbolicHeaderNoSocket(p, fname);
            pr();
        }
        p.ByteOrder(xdis.fileStructureIsLittleEndian);
        int bytesleft = p.Size();
        while (bytesleft >= 6) {
            int atom = p.CARD32();
            int nameLen = p.CARD16();
            String atomName = p.STRING8(nameLen);
            xdis.insertAtomDefinition(atom, atomName, false);
            if (xdp)
                pr(HEX(atom), atomName);
            // Six bytes is the fixed part of an entry, so a 10-byte name uses 16 bytes; fewer than
            // six left ends the loop.
            bytesleft -=  6 + nameLen;
        }
    }
}
