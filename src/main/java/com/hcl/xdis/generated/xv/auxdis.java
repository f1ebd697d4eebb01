/*
 * Decodes four XVideo wire structures (adaptor, encoding, image format and attribute descriptions)
 * and prints each field through the XProto it is given. Each method takes bytes from the Packet's
 * cursor in wire order. A method must consume its whole structure, padding included, so that a
 * caller walking several entries back to back starts each one at the right byte. The methods are
 * static and keep no state; idx only labels the output. PacketOverflowException is not caught
 * here, so any fields already printed for a cut-off entry stay in the output when it reaches the
 * caller.
 */
package com.hcl.xdis.generated.xv;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/**
 * Each method decodes one XVideo wire structure from the packet's current position. Fields are
 * read strictly in wire order and printed under idx plus the field name.
 */
public final class auxdis {

    /**
     * 12 bytes, then the name padded to 4 bytes, then num_formats 8-byte Format entries.
     */
    public static void AdaptorInfo(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        // The fixed header is 12 bytes, ending with the pad byte after type. For example,
        // name_size 5 and num_formats 2 take 12 + 8 (name padded) + 2 × 8 = 36 bytes.
        final int base_id = packet.CARD32();
        proto.prH(idx + "base_id", base_id);
        final int name_size = packet.CARD16();
        proto.prH(idx + "name_size", name_size);
        final int num_ports = packet.CARD16();
        proto.prH(idx + "num_ports", num_ports);
        final int num_formats = packet.CARD16();
        proto.prH(idx + "num_formats", num_formats);
        final int type = packet.CARD8();
        // type is decoded with ShowMask against name.Type, while the ImageFormatInfo fields use
        // ShowIndex.
        proto.ShowMask(idx + "type", type, name.Type);
        // unused
        packet.SkipBytes(1);
        // The name has to be read before the loop, because the Format entries follow the padded
        // name. Its length is name_size, read above.
        proto.pr(idx + "name", packet.STRING8(name_size, true));
        for (int i0 = 0; i0 < num_formats; i0++) {
            // Entries are numbered from 1. Each one is 8 bytes: visual 4, depth 1 and 3 bytes of
            // padding.
            proto.pr(idx + "formats " + (i0 + 1) + ":");
            final int visual = packet.CARD32();
            proto.prH(idx + " visual", visual);
            final int depth = packet.CARD8();
            proto.prH(idx + " depth", depth);
            // unused
            packet.SkipBytes(3);
        }
    }

    /**
     * 20 bytes, the rate being two INT32 values, then the name padded to 4 bytes.
     */
    public static void EncodingInfo(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        final int encoding = packet.CARD32();
        proto.prH(idx + "encoding", encoding);
        final int name_size = packet.CARD16();
        proto.prH(idx + "name_size", name_size);
        final int width = packet.CARD16();
        proto.prH(idx + "width", width);
        final int height = packet.CARD16();
        proto.prH(idx + "height", height);
        // unused
        packet.SkipBytes(2);
        // The rate parts are read as INT32 and printed with pr, unlike the unsigned fields above,
        // which go through prH. A name_size of 3 pads to 4 bytes, so the entry takes 24 bytes.
        final int numerator = packet.INT32();
        proto.pr(idx + "rate numerator", numerator);
        final int denominator = packet.INT32();
        proto.pr(idx + "rate denominator", denominator);
        proto.pr(idx + "name", packet.STRING8(name_size, true));
    }

    /**
     * Fixed 128 bytes.
     */
    public static void ImageFormatInfo(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        // The reads add up to 128 bytes: 4+1+1+2, 16 guid, 1+1+2, 1+3, 12 masks, 1+3, 36 for the
        // nine periods and sample bits, 32 vcomp_order, then 1+11.
        final int id = packet.CARD32();
        proto.prH(idx + "id", id);
        final int type = packet.CARD8();
        proto.ShowIndex(idx + "type", type, name.ImageFormatInfoType);
        final int byte_order = packet.CARD8();
        proto.ShowIndex(idx + "byte_order", byte_order, com.hcl.xdis.generated.xproto.name.ImageOrder);
        // unused
        packet.SkipBytes(2);
        // The guid is shown as a raw 16-byte dump with no field-level decoding.
        proto.inlineDump(packet, 16, idx + "guid");
        final int bpp = packet.CARD8();
        proto.prH(idx + "bpp", bpp);
        final int num_planes = packet.CARD8();
        proto.prH(idx + "num_planes", num_planes);
        // unused
        packet.SkipBytes(2);
        final int depth = packet.CARD8();
        proto.prH(idx + "depth", depth);
        // unused
        packet.SkipBytes(3);
        final int red_mask = packet.CARD32();
        proto.prH(idx + "red_mask", red_mask);
        final int green_mask = packet.CARD32();
        proto.prH(idx + "green_mask", green_mask);
        final int blue_mask = packet.CARD32();
        proto.prH(idx + "blue_mask", blue_mask);
        final int format = packet.CARD8();
        proto.ShowIndex(idx + "format", format, name.ImageFormatInfoFormat);
        // unused
        packet.SkipBytes(3);
        final int y_sample_bits = packet.CARD32();
        proto.prH(idx + "y_sample_bits", y_sample_bits);
        final int u_sample_bits = packet.CARD32();
        proto.prH(idx + "u_sample_bits", u_sample_bits);
        final int v_sample_bits = packet.CARD32();
        proto.prH(idx + "v_sample_bits", v_sample_bits);
        final int vhorz_y_period = packet.CARD32();
        proto.prH(idx + "vhorz_y_period", vhorz_y_period);
        final int vhorz_u_period = packet.CARD32();
        proto.prH(idx + "vhorz_u_period", vhorz_u_period);
        final int vhorz_v_period = packet.CARD32();
        proto.prH(idx + "vhorz_v_period", vhorz_v_period);
        final int vvert_y_period = packet.CARD32();
        proto.prH(idx + "vvert_y_period", vvert_y_period);
        final int vvert_u_period = packet.CARD32();
        proto.prH(idx + "vvert_u_period", vvert_u_period);
        final int vvert_v_period = packet.CARD32();
        proto.prH(idx + "vvert_v_period", vvert_v_period);
        // vcomp_order is also a raw dump of 32 bytes. That brings the offset to 116, and the
        // scanline byte plus 11 bytes of padding end the structure at 128.
        proto.inlineDump(packet, 32, idx + "vcomp_order");
        final int vscanline_order = packet.CARD8();
        proto.ShowIndex(idx + "vscanline_order", vscanline_order, name.ScanlineOrder);
        // unused
        packet.SkipBytes(11);
    }

    /**
     * 16 bytes, min and max read signed, then the name padded to 4 bytes.
     */
    public static void AttributeInfo(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        final int flags = packet.CARD32();
        proto.ShowMask(idx + "flags", flags, name.AttributeFlag);
        // min and max use INT32 so that negative bounds print as signed numbers.
        final int min = packet.INT32();
        proto.pr(idx + "min", min);
        final int max = packet.INT32();
        proto.pr(idx + "max", max);
        final int size = packet.CARD32();
        proto.prH(idx + "size", size);
        // size is the name length in bytes. With size 6 the name pads to 8, so the entry takes 24
        // bytes.
        proto.pr(idx + "name", packet.STRING8(size, true));
    }
}
