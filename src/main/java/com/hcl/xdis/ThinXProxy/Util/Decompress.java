/*
 * Inflates every byte left in a packet from its current position and returns them as a DecompData
 * whose length marks the valid prefix of a possibly larger buffer. A read error, bad compressed
 * data, growth past MAX_BUFFER or empty output all yield null, so callers must check for null and
 * read only length bytes.
 */
package com.hcl.xdis.ThinXProxy.Util;

import com.hcl.xdis.Xdis.Packet;

import java.io.IOException;
import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/** Decompress rest of data. */

public class Decompress {

    /** Largest array size the virtual machine reliably allocates. */
    private static final int MAX_BUFFER = Integer.MAX_VALUE - 8;

    public static DecompData rest(Packet p) {
        int n = p.bytesToReadFromCurrentPos();
        byte indata[] = new byte[n];
        try {
            p.readFully(indata);
        } catch (IOException ee) {
            return null;
        }
        Inflater decomp = new Inflater();
        decomp.setInput(indata);
        // grow the output buffer until the inflated data fits; start above zero so it can grow
        byte[] outbuf = new byte[(int) Math.min((long) Math.max(n, 1) * 10, MAX_BUFFER)];
        int bufl = 0;
        try {
            while (true) {
                int count = decomp.inflate(outbuf, bufl, outbuf.length - bufl);
                bufl += count;
                // needsInput means all input was consumed, so the loop ends here keeping what was
                // inflated so far. Example: n=100 starts a 1000-byte buffer; 2500 inflated bytes
                // grow it to 2000, then 4000, and the loop ends with bufl at 2500.
                if (decomp.finished() || decomp.needsInput() || decomp.needsDictionary())
                    break;
                if (bufl < outbuf.length) {
                    if (count == 0)
                        break;
                    continue;
                }
                if (outbuf.length >= MAX_BUFFER)
                    return null;
                outbuf = Arrays.copyOf(outbuf, (int) Math.min((long) outbuf.length * 2, MAX_BUFFER));
            }
        } catch (DataFormatException ee) {
            return null;
        } finally {
            decomp.end();
        }
        if (bufl > 0) {
            DecompData dd = new DecompData();
            dd.data = outbuf;
            dd.length = bufl;
            return dd;
        }
        return null;
    }
}
