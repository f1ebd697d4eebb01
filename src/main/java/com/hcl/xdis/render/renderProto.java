/*
 * Base class for the RENDER decoders: helpers that each read one field or structure from the
 * packet and print it with a label. Every helper consumes bytes in the order it is called, so
 * subclasses chain them in wire order. The package-private constructor limits subclasses to this
 * package.
 */
package com.hcl.xdis.render;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public class renderProto extends XProto {
    renderProto() {
    }

    /**
     * Glyph set, format and picture ids are each read as 32-bit values and printed in hex; the
     * one-argument forms supply default labels.
     */
    void GlyphSet(Packet packet, String x) throws PacketOverflowException {
        prH(x, packet.CARD32());
    }

    void GlyphSet(Packet packet) throws PacketOverflowException {
        GlyphSet(packet, "glyph set");
    }

    void PictFormat(Packet packet, String x) throws PacketOverflowException {
        prH(x, packet.CARD32());
    }

    void PictFormat(Packet packet) throws PacketOverflowException {
        PictFormat(packet, "picture format");
    }

    /**
     * Reads 16 bytes: a shift and a mask for each of red, green, blue and alpha, with shifts
     * printed in decimal and masks in hex.
     */
    void DirectFormat(Packet packet) throws PacketOverflowException {
        pr(" red shift", packet.CARD16());
        prH(" red mask", packet.CARD16());
        pr(" green shift", packet.CARD16());
        prH(" green mask", packet.CARD16());
        pr(" blue shift", packet.CARD16());
        prH(" blue mask", packet.CARD16());
        pr(" alpha shift", packet.CARD16());
        prH(" alpha mask", packet.CARD16());
    }

    void Picture(Packet packet, String x) throws PacketOverflowException {
        prH(x, packet.CARD32());
    }

    void Picture(Packet packet) throws PacketOverflowException {
        Picture(packet, "picture");
    }

    /**
     * Reads one operator byte and maps it by range. Values 0 to 13 index pictOps; 0x10 to 0x1B
     * index pictDisjointOps after subtracting 0x10; 0x20 to 0x2B index pictConjointOps after
     * subtracting 0x20. Any other value is printed in hex. For example, 0x13 fails the first test
     * (19 is not below 14) and shows Over from the disjoint table.
     */
    void PictOp(Packet packet) throws PacketOverflowException {
        int x;

        x = packet.CARD8();
        // The disjoint and conjoint tables have the same entries, so 0x03, 0x13 and 0x23 all print
        // as Over.
        if (x < pictOps.length) {
            ShowIndex("picture operation", x, pictOps);
            return;
        }
        if (x >= 0x10 && x - 0x10 < pictDisjointOps.length) {
            ShowIndex("picture operation", x - 0x10, pictDisjointOps);
            return;
        }
        if (x >= 0x20 && x - 0x20 < pictConjointOps.length) {
            ShowIndex("picture operation", x - 0x20, pictConjointOps);
            return;
        }
        prH("picture operation", x);
    }

    /**
     * Reads four 16-bit channels, 8 bytes in all. Java evaluates the concatenation left to right,
     * so the reads happen in R, G, B, A order.
     */
    void renderColor(Packet packet, String x) throws PacketOverflowException {
        pr(x,
                "R=" + HEX(packet.CARD16(), 7) +
                        " G=" + HEX(packet.CARD16(), 7) +
                        " B=" + HEX(packet.CARD16(), 7) +
                        " A=" + HEX(packet.CARD16(), 7));
    }

    void renderColor(Packet packet) throws PacketOverflowException {
        renderColor(packet, "color");
    }

    /**
     * The index equals the operator code: 14 entries, for codes 0 to 13.
     */
    static public final String[] pictOps =
        {
            "Clear",
            "Src",
            "Dst",
            "Over",
            "OverReverse",
            "In",
            "InReverse",
            "Out",
            "OutReverse",
            "Atop",
            "AtopReverse",
            "Xor",
            "Add",
            "Saturate" };

    /**
     * 12 entries, for codes 0x10 to 0x1B.
     */
    static public final String[] pictDisjointOps =
        {
            "Clear",
            "Src",
            "Dst",
            "Over",
            "OverReverse",
            "In",
            "InReverse",
            "Out",
            "OutReverse",
            "Atop",
            "AtopReverse",
            "Xor" };

    /**
     * 12 entries, for codes 0x20 to 0x2B.
     */
    static public final String[] pictConjointOps =
        {
            "Clear",
            "Src",
            "Dst",
            "Over",
            "OverReverse",
            "In",
            "InReverse",
            "Out",
            "OutReverse",
            "Atop",
            "AtopReverse",
            "Xor" };

    /**
     * Signed 16.16 fixed point: the 32-bit value divided by 65536, so 98304 gives 1.5 and -65536
     * gives -1.0.
     */
    double Fixed(Packet packet) throws PacketOverflowException {
        return (double) ((long) packet.INT32()) / (double) (1 << 16);
    }

    /**
     * Reads two Fixed values (8 bytes) as an x, y pair; left-to-right evaluation keeps x first.
     */
    void PointFixed(Packet packet, String x) throws PacketOverflowException {
        pr(x, "[" + Double.toString(Fixed(packet)) + ", " + Double.toString(Fixed(packet)) + "]");
    }

    /**
     * Reads four Fixed values (16 bytes): the first point, then the second, printed with an arrow
     * between them.
     */
    void LineFixed(Packet packet, String x) throws PacketOverflowException {
        String line = "[" + Double.toString(Fixed(packet)) + ", " + Double.toString(Fixed(packet)) + "]";
        line += " --> ";
        pr(x, line + "[" + Double.toString(Fixed(packet)) + ", " + Double.toString(Fixed(packet)) + "]");
    }

    /**
     * Each trapezoid reads 40 bytes: top and bottom, then the left and right edges as lines. The
     * trapezoid number is printed only when there is more than one.
     */
    void TRAPEZOID(Packet packet, int ntrap) throws PacketOverflowException {
        for (int i = 0; i < ntrap; i++) {
            if (ntrap > 1)
                pr("Trapezoid", i + 1);
            pr("  top", Double.toString(Fixed(packet)));
            pr("  bottom", Double.toString(Fixed(packet)));
            LineFixed(packet, "  left");
            LineFixed(packet, "  right");
        }
    }

    /**
     * A gradient's stop count, then that many Fixed stops, then as many colors.
     */
    void GradientStops(Packet packet) throws PacketOverflowException {
        // With nstops 2, this reads 4 + 2*4 + 2*8 = 28 bytes; with 0, it prints only the count.
        int nstops = packet.CARD32();
        pr("stops", nstops);
        for (int i = 0; i < nstops; i++)
            pr(bracket("stop", i), Double.toString(Fixed(packet)));
        for (int i = 0; i < nstops; i++)
            renderColor(packet, bracket("color", i));
    }
}
