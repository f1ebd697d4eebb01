/*
 * Decodes an image-transfer packet. After the destination and a packed depth/cache byte, it
 * handles an optional cache signature, an optional compression flag, and an optional palette. The
 * image bytes are then passed to dumpit, which applies the doImages setting. When expansion is
 * enabled and succeeds, decoding continues on a new packet built from the decompressed bytes.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.ThinXProxy.Util.DecompData;
import com.hcl.xdis.ThinXProxy.Util.Decompress;
import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.byteArrayPacket;

public final class PutImage extends xpp {

    static private final String[] CacheMode
            = {"None", "Add to Cache", "From Cache", "(unknown)"};

    @Override
    void dis(Packet p, int len) throws PacketOverflowException {

        boolean logit = false;
        int mask = 0x3f;
        // dataLen starts as the bytes after the 17-byte fixed part and shrinks as each optional
        // field is read.
        int dataLen = len - 17;
        String pfx = "";

        if (!ThinXProxyDisassemble(p)) {
            return;
        }

        DRAWABLE(p);
        GCONTEXT(p);
        xywh(p);   // dst xywh
        int dataB = p.CARD8();
        boolean compressed = false;
        // The top two bits hold the cache mode and the low six bits hold the depth.
        int cache = dataB >>> 6;
        int depth = dataB & mask;
        int palLen = 0;   // Length of palette in bytes
        int palSz = 0;    // Number of palette entries
        pr("depth", depth);
        if (cache != 0) {
            ShowIndex("cache operation", cache, CacheMode);
            // Cache mode 3 has no defined meaning, so the packet is flagged for logUnknown.
            if (cache == 3) {
                logit = true;
            }
            inlineDump(p, 16, "cache signature");
            dataLen -= 16;
        }
        // Mode 2 has no extra data byte. Its image data is dumped directly below.
        if (cache != 2) {
            dataB = p.CARD8();     // add'l data byte
            --dataLen;
            compressed = (dataB & 0x20) == 0x20;
            prB("compressed", compressed);
            // On success, p is replaced by a packet over the decompressed bytes, dataLen takes
            // their length, and the labels get a prefix. A null result leaves the data compressed.
            if (compressed && xdis.doDataExpansion.isActive()) {
                DecompData uc = Decompress.rest(p);
                if (uc != null) {
                    p = new byteArrayPacket(xdis, uc.data);
                    dataLen = uc.length;
                    compressed = false;
                    pfx = "decompressed ";
                }
            }
            // Bit 0x01 marks a palette. Depth 1 implies one entry with no count byte, and a count
            // of 0 means 256.
            if (!compressed && (dataB & 0x01) == 0x01) {
                if (depth == 1) {
                    palSz = 1;
                } else {
                    palSz = p.CARD8();
                    --dataLen;
                }
                if (palSz == 0) {
                    palSz = 256;
                }
                palLen = palSz;
                // Above depth 8, each entry is depth / 8 bytes. For example, depth 24 with count 0
                // gives 256 * 3 = 768 palette bytes.
                if (depth > 8) {
                    palLen *= depth / 8;
                }
                pr("palette entries", palSz);
                dumpit(p, palLen, pfx + "palette data");
                dumpit(p, dataLen - palLen, pfx + "image data");
                // The palette path returns here, so logUnknown is not reached.
                return;
            }
        }
        if (compressed) {
            dumpit(p, dataLen, "compressed image data");

        } else {
            dumpit(p, dataLen, pfx + "image data");
            xdis.logUnknown(logit);
        }
    }

    /**
     * Shows nothing for zero bytes. When doImages is off, only the byte count is shown and the
     * bytes are not read.
     */
    private void dumpit(Packet p, int len, String id) throws PacketOverflowException {

        if (len == 0) {
            return;
        }

        if (!xdis.doImages.isActive()) {
            pr(". . . " + len + " bytes of image data omitted . . . ");

        } else {
            inlineDump(p, len, id);
        }
    }
}
