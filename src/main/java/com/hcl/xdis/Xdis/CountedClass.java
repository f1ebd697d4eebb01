/*
 * Base for the classes that print decoded packet parts, holding the shared xdis and an optional
 * key built by Xdis.Makekey. The pr family writes one labelled field per line, or, in single-line
 * mode, a whole record on one line where the first item is the name, the second follows a colon
 * and the rest follow commas. A ShowSymbolicHeader call starts each record by resetting that
 * position, so it must come before the record's fields. The Dump and inlineDump helpers read
 * values from the Packet and either pass them to the output's dump or format them inline.
 */
package com.hcl.xdis.Xdis;

public class CountedClass extends NamedClass {

    protected int count = 0; // caller wants immediate access to this

    public Xdis xdis;
    public Integer key;
    /**
     * Position within the current single-line record: 0 before the first item, 1 after it, 2 or
     * more after the second; prNextHeader sets it back to 0.
     */
    private int state;

    protected CountedClass() {
    }

    /* the no key constructors should only be for the request goo */

    public CountedClass(Xdis xdis, String name, Integer key) {
        super(name);
        this.xdis = xdis;
        this.key = key;
    }

    public CountedClass(Xdis xdis, String name, String name2) {
        super(name, name2);
        this.xdis = xdis;
        this.key = null;
    }

    public CountedClass(Xdis xdis, String name) {
        super(name);
        this.xdis = xdis;
        this.key = null;
    }

    public CountedClass(Xdis xdis, String name, int key) {
        super(name);
        this.xdis = xdis;
        this.key = Xdis.Makekey(key);
    }

    public CountedClass(Xdis xdis, String name, int type,  int event) {
        super(name);
        this.xdis = xdis;
        // The key combines type and event through Xdis.Makekey.
        this.key = Xdis.Makekey(type, event);
    }

    public int Count() {
        return count;
    }

    /* single digits are shown without the 0x prefix */
    public String HEX(int d) {
        // Negative values take the hex branch and show as two's complement, e.g. -1 gives
        // 0xffffffff, while 10 gives 0xa.
        if (0 <= d && d <= 0x9)
            return Integer.toString(d);
        else
            return "0x" + Integer.toHexString(d);
    }

    /* longs always get the 0x prefix */
    public String HEX(long d) {
        // Even 5L gives 0x5 here, unlike the int form.
        return "0x" + Long.toHexString(d);
    }

    public String HEX(int d, int width) {
        // Pads on the right to width, so HEX(3, 6) yields "3" and five spaces.
        return String.format("%-"+ width +"s", HEX(d));
    }

    /* sd only */
    public String DEC(int d, int width) {
        // Left-aligned within width; DECr right-aligns instead.
        return String.format("%-"+ width +"s", d);
    }

    public String DECr(int d, int width) {
        return String.format("%"+ width +"s", d);
    }

    /* begins new record */
    private void prNextHeader() {
        // The blank line separates records in both modes.
        xdis.out.println();
        state = 0;
    }

    public void pr() {
        // In single-line mode the items stay on the current line, so a line break would split the
        // record.
        if (!xdis.singleLineModeBool)
            xdis.out.println();
    }


    /* intended for arrays */
    public void pr(String value) {
        if (xdis.singleLineModeBool) {
            // With items A, B and C the line reads "A: B, C".
            switch (state) {
                case 0:
                    xdis.out.print(value);
                    state++;
                    break;
                case 1:
                    xdis.out.print(": "+ value);
                    state++;
                    break;
                default:
                    xdis.out.print(", "+ value);
                    break;
            }
        } else
            xdis.out.println(value);
    }

    /* if one wants to print c[3] on the same line */
    public void pr(String label, String value) {
        // The single-line form is label[value], which then takes the next separator from state
        // like any other item.
        if (xdis.singleLineModeBool)
            pr(label + "[" + value + "]");
        else {
            xdis.out.printHeader(label);
            xdis.out.println(value);
        }
    }

    public void pr(String label, int val) {
        pr(label, String.valueOf(val));
    }

    public void pr(String label, long val) {
        pr(label, String.valueOf(val));
    }


    /* don't mask out top bit of card32, but will display negative */
    public void prU(String label, int val) {
        // A CARD32 above 0x7fffffff arrives negative, so it is shown in hex, e.g. -2 as
        // 0xfffffffe, instead of as a negative decimal.
        if (val < 0)
            prH(label, val);
        else
            pr(label, val);
    }

    public void prH(String label, int val) {
        pr(label, HEX(val));
    }

    public void prH(String label, long val) {
        pr(label, HEX(val));
    }

    /* only 0 -- 1 values! */
    public void prB(String label, int val) {
        // Any nonzero value prints true.
        pr(label, String.valueOf(val != 0));
    }

    public void prB(String label, boolean val) {
        pr(label, String.valueOf(val));
    }

    public void pr(String label, float val) {
        pr(label, String.valueOf(val));
    }

    public void pr(String label, double val) {
        pr(label, String.valueOf(val));
    }

    public void pr(String label, boolean b) {
        pr(label, String.valueOf(b));
    }

    protected void DumpData(Packet p, int size, int sz, boolean a) throws PacketOverflowException {
        xdis.out.DumpData(p, size, sz, a);
    }

    /* byte units, ascii */
    protected void DumpBytes(Packet p, int size) throws PacketOverflowException {
        xdis.out.DumpData(p, size, 1, true, false);
    }

    protected void DumpUnit(Packet p, int n, int sz) throws PacketOverflowException {
        xdis.out.DumpData(p, n, sz, sz == 1);
    }

    protected void DumpCARD8(Packet p, int n) throws PacketOverflowException {
        xdis.out.DumpData(p, n, 1, true);
    }

    protected void DumpCARD8NA(Packet p, int n) throws PacketOverflowException {
        xdis.out.DumpData(p, n, 1, xdis.forceASCIIon.isActive());
    }

    protected void DumpCARD16(Packet p, int n) throws PacketOverflowException {
        xdis.out.DumpData(p, n, 2, false);
    }

    protected void DumpCHAR2B(Packet p, int n) throws PacketOverflowException {
        // CHAR2B values are big-endian, so the byte order is forced to MSB first for the dump and
        // restored even if the dump throws.
        boolean old = p.ByteOrder();
        p.ByteOrder(false);
        try {
            xdis.out.DumpData(p, n, 2, true);
        } finally {
            p.ByteOrder(old);
        }
    }

    protected void DumpBE(Packet p, int n, int sz) throws PacketOverflowException {
        // Same save, force and restore as DumpCHAR2B, for big-endian values of size sz.
        boolean old = p.ByteOrder();
        p.ByteOrder(false);
        try {
            xdis.out.DumpData(p, n, sz, false);
        } finally {
            p.ByteOrder(old);
        }
    }

    protected void DumpCARD32(Packet p, int n) throws PacketOverflowException {
        xdis.out.DumpData(p, n, 4, false);
    }

    protected void DumpFloats(Packet p, int n) throws PacketOverflowException {
        // Four floats per row, each row prefixed by the index of its first value; n = 6 gives a
        // "0:" row of four and a "4:" row of two.
        int seq = 0;
        while (n > 0) {
            xdis.out.format("%-5s", seq + ":");
            // The bound i ends the row after four values, and n reaching zero ends a short last
            // row.
            for (int i = seq + 4;  seq < i && n != 0; n--) {
                xdis.out.format("%18s", p.FLOAT());
                ++seq;
            }
            xdis.out.println();
        }
    }

    protected void DumpDoubles(Packet p, int n) throws PacketOverflowException {
        // Two doubles per row; with n = 3 the "0:" row holds two, the "2:" row one, and the loop
        // breaks after that row's newline.
        int seq = 0;
        while (n > 0) {
            xdis.out.format("%-5s%37s", seq + ":", p.DOUBLE());
            if (--n == 0) {
                xdis.out.println();
                break;
            } else
                xdis.out.format("%37s%n", p.DOUBLE());
            --n;
            seq += 2;
        }
    }

    /* sd only; negative sizes are signed */
    protected void DumpDEC(Packet p, int n, int sz)  throws PacketOverflowException {
        // Column width fits the widest value of each size, e.g. 11 for a signed 32-bit value with
        // its minus sign; size 1 falls to the default of 4.
        int w;
        switch(sz) {
            case -4: w = 11; break;
            case -2: w = 6; break;
            case -1: w = 5; break;
            case 2: w = 5; break;
            case 4: w = 10; break;
            default: w = 4;
        }
        // Values per row fit 74 columns after the index, e.g. 74 / 5 = 14 CARD16 values or 74 / 11
        // = 6 INT32 values.
        int k = 74 / w;
        int seq = 0;
        String fmt = "%"+ w +"s";
        while (n > 0) {
            xdis.out.format("%-5s", seq + ":");
            for (int i = seq + k; seq < i && n != 0; n--, ++seq) {
                switch(sz) {
                    case -4:
                        xdis.out.format(fmt, p.INT32());
                        break;
                    case -2:
                        xdis.out.format(fmt, p.INT16());
                        break;
                    case -1:
                        xdis.out.format(fmt, p.INT8());
                        break;
                    case 1:
                        xdis.out.format(fmt, p.CARD8());
                        break;
                    case 2:
                        xdis.out.format(fmt, p.CARD16());
                        break;
                    case 4:
                        xdis.out.format(fmt, p.UINT32());
                        break;
                }
            }
            xdis.out.println();
        }
    }



    /* value of time is added to header */
    private String time() {
        // Returns the separator after the packet number, with server time and diffTime when timing
        // is shown; diffTime is zeroed after it is read so a later header does not repeat it.
        if (!xdis.showTiming)
            return ": ";
        long n = xdis.diffTime;
        xdis.diffTime = 0;
        return ": [" + xdis.serverTime + "." + n + "] ";
    }

    private String size(Packet p) {
        // The packet size in braces, e.g. "{32} ", or nothing when sizes are hidden.
        if (!xdis.showSize)
            return "";
        return "{" + p.Size() + "} ";
    }

    /* assumes caller has processed timing & size */
    /* prefix it with \n for spacing */
    public void ShowSymbolicHeader(Packet p, String name) {
        // Single-line headers carry only the socket and name, leaving out the number, time and
        // size.
        prNextHeader();
        if (xdis.singleLineModeBool)
            pr(p.Socket() + " " + name);
        else
            pr(p.NumberRep() + time() + size(p) + "(" + p.Socket() + ") " + name);
    }

    public void ShowSymbolicHeaderNoSocket(Packet p, String name) {
        // Unlike ShowSymbolicHeader, neither the socket nor the size appears.
        prNextHeader();
        if (xdis.singleLineModeBool)
            pr(name);
        else
            pr(p.NumberRep() + time() + name);
    }

    public void ShowSymbolicHeaderNoSocketOrTime(Packet p, String name) {
        prNextHeader();
        if (xdis.singleLineModeBool)
            pr(name);
        else
            pr(p.NumberRep() + ": " + name);
    }

    public String hexString(Packet p, int n, int width) throws PacketOverflowException {
        // Returns n values of width bits as zero-padded hex separated by single spaces, e.g. three
        // bytes 1, 2 and 255 give "01 02 ff"; the builder is sized for the digits plus one
        // separator per value.
        if (n == 0)
            return "";
        StringBuilder b = new StringBuilder(n * (width / 4 + 1));
        for (int k = 0; k < n-1 ; ++k) {
            b.append(hexBits(p, width));
            b.append(' ');
        }
        b.append(hexBits(p, width));
        return b.toString();
    }

    public String hexBits(Packet p, int width) throws PacketOverflowException {
        // The digit count is width / 4, so 16-bit values use %04x.
        return String.format("%0" + width / 4 + "x", p.UNSIGNEDINT(width));
    }

    public String hexString(Packet p, int n) throws PacketOverflowException {
        return hexString(p, n, 8);
    }

    /**
     * Lengths from 1 to 20 print inline as "name (0x)" followed by hex unless force or the ASCII
     * option is on; zero, negative or longer lengths go through the dump.
     */
    public void inlineDump(Packet p, int n, String name, boolean force) throws PacketOverflowException {

        /* short data is shown inline as hex */
        if (force || n < 1 || n > 20 || xdis.forceASCIIon.isActive() )  {
            pr(name + ":");
            // The ASCII column is on when either force or the ASCII option is active.
            xdis.out.DumpData(p, n, 1, force || xdis.forceASCIIon.isActive());
        } else {
            pr(name + " (0x)", hexString(p,n ));
        }
    }

    public void inlineDump(Packet p, int n, String name) throws PacketOverflowException {
        inlineDump(p, n , name, false);
    }

    /* short CARD16 and CARD32 lists are shown inline */
    public void inlineDump(Packet p, int n, String name, int packing,  boolean forceAscii) throws PacketOverflowException {
        // Packing 2 goes inline up to nine CARD16 values and 4 up to six CARD32 values; 1 goes to
        // the byte form, and any other packing goes to the dump.
        boolean inline = false;
        switch(packing) {
            case 2: inline = n <= 9; break;
            case 4: inline = n <= 6; break;
            case 1:
                inlineDump(p, n, name, forceAscii);
                return;
        }
        if (inline) {
            StringBuilder b = new StringBuilder(70);
            for (int i = 0; i < n; ++i) {
                if (i != 0) {
                    b.append(", ");
                }
                b.append(HEX(packing == 2 ? p.CARD16() : p.CARD32()));
            }
            // Names other than "data" get a plural s unless exactly one value is listed, so three
            // values under "window" print as "windows".
            if (n != 1 && !name.equalsIgnoreCase("data"))
                name = name + "s";
            pr(name, b.toString());
        }  else {
            pr(name + ":");
            xdis.out.DumpData(p, n, packing, false);
        }
    }

    public void inlineDump(Packet p, int n, String name, int packing) throws PacketOverflowException {
        inlineDump(p, n, name, packing, false);
    }

}
