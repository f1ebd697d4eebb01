/*
 * Prints a request that adds character metrics and glyphs to a font: an 8-byte header with font
 * ID, row, column range and flag byte, then metric records, then glyph data. The header is read
 * before ThinXProxyDisassemble so the flags and column count are known even when nothing is
 * printed. len shrinks as each part is consumed, so what is left at the end is the glyph data
 * length.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class AddCharsInfo extends xpp
{
	/**
	 * Prints one record as five signed 16-bit values, 10 bytes; Metrics8 reads the same fields as
	 * 5 signed bytes.
	 */
	private void Metrics16 (Packet pkt, String txt)
	throws PacketOverflowException {
		pr(txt + ":");
		pr("  left bearing", pkt.INT16());
		pr("  right bearing", pkt.INT16());
		pr("  character width", pkt.INT16());
		pr("  ascent", pkt.INT16());
		pr("  descent", pkt.INT16());
	}
	
	private void Metrics8 (Packet pkt, String txt)
	throws PacketOverflowException {
		pr(txt + ":");
		pr("  left bearing", pkt.INT8());
		pr("  right bearing", pkt.INT8());
		pr("  character width", pkt.INT8());
		pr("  ascent", pkt.INT8());
		pr("  descent", pkt.INT8());
	}
	
	@Override
	final void dis (Packet pkt, int len)
	throws PacketOverflowException
	{
		int fontID = (int) pkt.CARD32();
		int row = pkt.CARD8();
		int firstCol = pkt.CARD8();
		int lastCol = pkt.CARD8();
		int flagBits = pkt.CARD8 ();
		len -= 8;
		
		// Bit 1 selects 8-bit records, bits 2-3 hold a compression code and bit 4 a single shared
		// record; e.g. 0x06 gives 8-bit records with compression code 1.
		boolean do8bits = (flagBits & 2) != 0;
		int complength = (flagBits >>> 2) & 3;
		boolean do16bits = (flagBits & 0x10) != 0;
		boolean inkboundsZ = (flagBits & 0x20) != 0;
		boolean dontSave = (flagBits & 0x40) != 0;
		boolean doMore = (flagBits & 0x80) != 0;
		
		int numFonts;
		String flagPrefix;
		if (do16bits) {
			numFonts = 1;
			flagPrefix = "Terminal Font";
		}
		else {
			// Columns are inclusive, so 32 to 126 gives 95 records.
			numFonts = 1 + lastCol - firstCol;
			flagPrefix = (do8bits)? "8 bit metrics" : "16 bit metrics";
		}
		
		if (!ThinXProxyDisassemble(pkt)) {
			return;
		}
		
		FONT(fontID);
		pr("first column", firstCol);
		pr("last column", lastCol);
		pr("row", row);
		
		boolean unknownChar = false;
		String compText = "";
		if (complength != 0) {
			if (complength == 1) {
				flagPrefix += ", LZB glyph compression";
			}
			else {
				// Codes 2 and 3 are passed to logUnknown at the end.
				flagPrefix += ", unknown glyph compression(" + complength + ")";
				unknownChar = true;
			}
			compText = "compressed ";
		}
		if (inkboundsZ) {
			flagPrefix += ", all exist";
		}
		if (dontSave) {
			flagPrefix += ", don't save";
		}
		if (doMore) {
			flagPrefix += ", end of metrics";
		}
		
		pr("flags", flagPrefix);
		if (do16bits) {
			Metrics16(pkt, "metric");
			// The single shared record is always read in the 10-byte form, whatever bit 1 says.
			len -= 10;
		}
		else {
			// With extents display off, two or more records are skipped rather than printed; e.g.
			// 95 8-bit records skip 475 bytes.
			if (!xdis.doExtents.isActive() && numFonts > 1) {
				pr (". . . " + numFonts + " extents omitted . . . ");
				if (do8bits) {
					pkt.SkipBytes(numFonts * 5);
					len -= numFonts * 5;
				}
				else {
					pkt.SkipBytes(numFonts * 10);
					len -= numFonts * 10;
				}
			}
			else if (!do8bits) {
				for (int j = firstCol; j <= lastCol; j += 1) {
					Metrics16(pkt, "Metric " + j);
					len -= 10;
				}
			}
			else {
				for (int j = firstCol; j <= lastCol; j += 1) {
					Metrics8(pkt, "Metric " + j);
					len -= 5;
				}
			}
		}
		
		// Glyph data is dumped when glyph display is on or when it is empty; otherwise only its
		// byte count is printed.
		if (xdis.doGlyphs.isActive() || len == 0) {
			pr (compText + "glyph data:");
			DumpCARD8NA (pkt, len);
		}
		else {
			pr (". . . " + len + " bytes of " + compText + "glyph data omitted . . .");
		}
		xdis.logUnknown (unknownChar);
	}
}
