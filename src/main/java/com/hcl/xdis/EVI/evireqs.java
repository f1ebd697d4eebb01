/*
 * Decodes requests and replies about visuals and their plane levels, choosing the layout by
 * intParm: 0 is a version exchange and 1 a visual query. Requests print the client version or the
 * visuals asked about. Replies print the server version, or one block per visual followed by a
 * shared conflict list.
 */
package com.hcl.xdis.EVI;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class evireqs extends XProto {

    private static final String transparencyNames[] = { "none", "transparerent pixel", "transparent mask"};

    @Override
    public void XreqDis(Packet xr, int bias, int aSize) throws PacketOverflowException {
        // intParm selects the request kind, and any value other than 0 or 1 prints nothing.
        switch (intParm) {
            case 0: // GetVersion
                // The two version fields are decoded only when aSize is at least 8, so a shorter
                // GetVersion request prints no fields.
                if (aSize >= 8) {
                    pr("client major ver", xr.CARD16());
                    pr("client minor ver", xr.CARD16());
                }
                break;
            case 1:
                int n = xr.CARD32();
                pr("number of visuals", n);
                // A count of 0 means every visual is asked about, 1 reads a single visual id
                // inline, and any larger count dumps that many 32-bit ids.
                switch (n) {
                    case 0:
                        pr("visuals", "all");
                        break;
                    case 1:
                        VISUAL(xr);
                        break;
                    default:
                        pr("visuals:");
                        DumpCARD32(xr, n);
                }
                break;
            default:
        }
    }

    @Override
    public void XrepDis(Packet xr, int bias, int aSize, int sequence) throws PacketOverflowException {
        switch (intParm) {
            case 0: // GetVersion
                pr("server major ver", xr.CARD16());
                pr("server minor ver", xr.CARD16());
                break;
            case 1: {
                int n = xr.CARD32();
                int m = xr.CARD32();
                // n is the number of visual entries and m the length of the conflict list after
                // them; the 16 bytes before the first entry are skipped without printing.
                xr.SkipBytes(16);
                pr("number of visuals", n);
                pr("num conflicts", m);
                for (int i = 0; i < n; ++i) {
                    pr(bracket("visualInfo", i));
                    VISUAL(xr, "core visual");
                    pr("screen", xr.INT8());
                    // level is signed: 0 is normal planes, negatives are underlays and positives
                    // overlays, so a level of -2 prints underlays(-2).
                    int level = xr.INT8();
                    if (level == 0)
                        pr("level", "normal planes (0)");
                    else if (level < 0)
                        pr("level", "underlays(" + level + ")");
                    else
                        pr("level", "overlays(" + level + ")");

                    // The transparency type indexes transparencyNames, so valid values are 0 to 2,
                    // and the byte after it is skipped.
                    ShowIndex("transparency", xr.CARD8(), transparencyNames);
                    xr.SkipBytes(1);
                    PIXEL(xr, "trans value");
                    pr("min hw colormaps", xr.CARD8());
                    pr("max hw colormaps", xr.CARD8());
                    // Each entry carries its own conflict count, separate from the total m read
                    // before the entries.
                    pr("num conflicts", xr.CARD16());

                }
                // The conflict list of m 32-bit values is printed only when m is nonzero.
                if (m != 0)
                    LIST32("visual conflict", xr, m);
            }
            break;
        }
    }

}
