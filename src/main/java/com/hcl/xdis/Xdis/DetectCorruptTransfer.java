package com.hcl.xdis.Xdis;

import java.util.Vector;

final class DetectCorruptTransfer extends XdisFilePacket {

    /**
     * Expected first eight bytes of an intact trace file.
     */
    private Vector<Integer> detect;

    DetectCorruptTransfer(Xdis xdis, String db) {
        super(xdis, "DetectCorruptTransfer", db);
        ignoreSocket = true;
        detect = new Vector<Integer>(8);
        detect.add(0xa0);
        detect.add((int) 'T');
        detect.add((int) 'R');
        detect.add((int) 'X');
        detect.add((int) '\r');
        detect.add((int) '\n');
        detect.add(26);
        detect.add((int) '\n');
    }
    
    /* if fail, will throw a TraceCorruptedException -- if all is well, skip */
    void dis(Packet p) throws PacketOverflowException, TraceCorruptedException {
        xdis.ThinXisLSB = true; //endian is no longer known to be the problem
        // Exactly eight bytes are read, and the first mismatch throws. The Integer is unboxed for
        // !=, so the comparison is by value.
        for (int k = 0; k < 8; ++k ) {
            if (detect.get(k) != p. CARD8()) {
                throw new TraceCorruptedException();
            }
        }
    }

}
