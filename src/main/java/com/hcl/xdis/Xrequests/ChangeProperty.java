/*
 * Decodes change-property: mode, window, property and type atoms, format, and unit count, then
 * shows the data. Eight-bit data goes first to the input-method handler and ICCCM-aware decoding
 * may go next; otherwise atom lists print as atom names and other data as a dump.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/*
 * The 'change-property' request.
 */
public final class ChangeProperty extends ICCCM {
    /**
     * The predefined ATOM type, whose 32-bit data is a list of atoms.
     */
    private static final int XA_ATOM = 4;
    public static final String[] mode = {"Replace", "Prepend", "Append"};

    public void XreqDis(Packet p, int hlen, int unused) throws PacketOverflowException {
	ShowIndex("mode", hlen, mode);
	WINDOW(p);
	int prop = ATOM(p, "property");
	// The name must be captured now, because the next ATOM call overwrites lastAtomName.
	String propName = AtomNameFound ? lastAtomName : null;
	int type = ATOM(p, "type");
	int format;
	pr("format", format = p.CARD8());
	p.SkipBytes(3);
	int units;
	prU("format units", units = p.CARD32());
	// No units means no data follows.
	if (units == 0) return;
	// qualitySize: number of bytes in one format unit
	int qualitySize;
	// Only formats 8, 16 and 32 are decoded; any other format stops here.
	switch (format) {
	    case 8:
		qualitySize = 1;
		/*
		 * Let the input-method handler take 8-bit properties first.
		 */
		if (propName != null && xdis.Xim.ChangeProperty(p, propName)) {
		    return;
		}
		break;
	    case 16: qualitySize = 2; break; 
	    case 32: qualitySize = 4; break;
	    default: 
		return;
	}
	// When ICCCM decoding is active and doSpecial handles the property, the generic display below
	// is skipped.
	if (! (xdis.doICCCM.isActive() && doSpecial(p, prop, type, format, units))) {
	    boolean isAtomList = false;
	    if (format == 32) {
		if (type == XA_ATOM) isAtomList = true;
		// A SEL-prefixed property typed TARGETS is also shown as an atom list.
		if (propName != null && propName.startsWith("SEL") &&
		 	GetAtom(type).equals("TARGETS")) {
		    isAtomList = true;
		}
	    }
	    if (isAtomList) {
		for (int i = 0; i < units; i++) {
		    ATOM(p, bracket("atom", i));
		}
	    } else {
		// For example, 3 units of format 16 dump 6 bytes in 2-byte groups.
		inlineDump(p, units, "data", qualitySize, true);
	    }
	}
	
    }
}
