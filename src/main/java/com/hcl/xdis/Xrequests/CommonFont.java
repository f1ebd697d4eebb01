/*
 * Shows the font-information block shared by font replies: bounds, ranges, counts, properties,
 * then a name or the per-character metrics. ShowFont reads fields in wire order, so a skipped
 * field must still consume its bytes to keep later reads aligned.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

import java.util.Arrays;
import java.util.HashSet;

/* 
 * functions shared among font requests
 */
public class CommonFont extends XProto {

    /**
     * Properties whose values are printed as atom names; values of any other property print in
     * hex.
     */
    static final public HashSet<String> font_prop = new HashSet<>(Arrays
            .asList(new String[] { "FONT", "COPYRIGHT", "NOTICE", "FONT_NAME", "FAMILY_NAME", "FULL_NAME", "FOUNDRY", "FONTNAME_REGISTRY", "SLANT", "WEIGHT_NAME", "SETWIDTH_NAME", "ADD_STYLE_NAME", "SPACING", "CHARSET_REGISTRY", "CHARSET_ENCODING", "FACE_NAME", "FONT_TYPE", "FONT_VERSION", "RASTERSIZE_NAME", "RASTERSIZE_VERSION" }));

    /**
     * A nonzero nameProp is the name length for a font-with-info reply, which ends with the name
     * instead of metrics; isLbx selects the LBX metric form.
     */
    public void ShowFont(Packet p, int nameProp, boolean isLbx) throws PacketOverflowException {
	int first_col, last_col;
	XCHARINFO(p, "min-bounds");
	p.SkipBytes(4);
	XCHARINFO(p, "max-bounds");
	p.SkipBytes(4);
	 /* first/last char */
	pr("first column", first_col = p.CARD16());
	pr("last column", last_col = p.CARD16());
	/* default char */
	int dc = p.CARD16();
	// The default char splits into row and column, e.g. 0x0120 gives row 1, column 32.
	pr("default char", ici(dc >> 8, dc & 0xFF));
	int num_props;
	pr("num font props", num_props = p.CARD16());
	ShowIndex("draw direction", p.CARD8(), direction);
	int first_row, last_row;
	pr("first row", first_row = p.CARD8());
	pr("last row", last_row = p.CARD8());
	BOOL(p, "all-chars-exist");
	pr("font ascent", p.INT16());
	pr("font descent", p.INT16());
	int num_chars = p.CARD32();
	if (nameProp != 0) {
	    pr("replies hint", num_chars);
	} else {
	    pr("num char infos", num_chars);
	}
	// Omitted properties are skipped at 8 bytes each: an atom plus a value.
	if (num_props != 0 && !this.xdis.doFontProperties.isActive()) {
	    /* this also takes care of num_char_info for ListFontsWithInfo */
	    pr(". . . " + num_props + " font properties omitted . . . ");
	    p.SkipBytes(num_props*8);
	} else {
	   /*
	    * Only the values of the properties in font_prop are shown
	    * as atom names; all other values are shown in hex.
	    */
	    for (int i = 0; i < num_props; i++) {
		String pname = GetAtom(p.CARD32());
		int value = p.CARD32();
		String vname;
		// wasAtomAName reports whether the last GetAtom call resolved a real name.
		if (wasAtomAName()) {
		    if (font_prop.contains(pname)) {
			vname = GetAtom(value);
			if (! wasAtomAName()) {
			    // A value that did not resolve is marked with atom(...).
			    vname = "atom(" + vname + ")";
			}
		    } else {
			//print as hexadecimal string
			vname = HEX(value);
		    }
		    pr(bracket("fontprop", i), pname + " = " + vname);  
		} else {
		    // An unresolved property atom prints with its raw value.
		    pr(bracket("fontprop", i), "atom(" + pname
			       + ") = " + value);
		}
	    }
	}
	// The name of nameProp bytes ends a font-with-info reply.
	if (nameProp != 0) {
	    pr("name", p.STRING8(nameProp));
	} else {
	    if (num_chars == 0)
		; /* do nothing (for listFont[s]WithInfo) */
	    else if (!this.xdis.doExtents.isActive()) {
		/* this handles omitted stuff for QueryFont,
		and num_char_info for listFont[s]WithInfo */
		if (num_chars != 0) {
		    pr(". . . " + num_chars + " metrics omitted . . . ");
		}
	    } else {
		String mtitle;
		if (isLbx) {
		    mtitle = "LBXmetric";
		} else {
		    mtitle = "metric";
		}
		// If the row and column ranges cover exactly num_chars entries, each metric is labelled by
		// its code; otherwise they are printed unlabelled.
		if ((last_row - first_row + 1) * (last_col - first_col + 1)
			!= num_chars) {
		    for (int i = 0; i < num_chars; i++)
			XCHARINFO(p, mtitle, isLbx);
		} else {
		    // Single-row fonts use column labels, e.g. columns 32 to 126 give 95 metrics.
		    if (first_row == 0 && last_row == 0) {
			for (int col = first_col; col <= last_col; col++) {
			    XCHARINFO(p, bracket(mtitle, col),
				    isLbx);
			}
		    } else {
			// Two-byte fonts are walked row by row, with the column varying fastest.
			for (int row = first_row; row <= last_row; row++) {
			    for (int col = first_col; col <= last_col; col++) {
				XCHARINFO(p, mtitle + ici(row, col),
					isLbx);
			    }
			}
		    }
		}
	    }
	}
    } /* end ShowFont */
    
}
