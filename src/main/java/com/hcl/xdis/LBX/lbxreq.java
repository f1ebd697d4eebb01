/*
 * Decodes and prints LBX extension requests and replies, with intParm selecting the minor request.
 * XreqDis reads each request body and keeps dlen as the count of data bytes not yet consumed. The
 * compact decoders below reduce dlen as they read cache indexes, variable-length shorts and
 * angles, and the point, rectangle, segment and arc loops stop when it reaches zero. Some requests
 * save state (first and count, prop, the InternAtoms packet and position) that XrepDis reads later
 * to decode the matching reply, so the request must be decoded before its reply. XrepDis passes
 * some bodies to the core decoders when they are registered, and reply 40 sets the width flags
 * read by GetPixel, GetMask and GetColor.
 */
package com.hcl.xdis.LBX;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;
import com.hcl.xdis.Xdis.Xdis;
import com.hcl.xdis.Xrequests.ChangeProperty;
import com.hcl.xdis.Xrequests.FillPoly;
import com.hcl.xdis.Xrequests.GetProperty;
import com.hcl.xdis.Xrequests.GetWindowAttributes;
import com.hcl.xdis.Xrequests.PolyText;
import com.hcl.xdis.Xrequests.QueryFont;

/**
 * Xdis protocol module for LBX extension
 * 
 */

public final class lbxreq extends XProto {
	
	/**
	 * Set by reply 40 from its flags byte and read by GetPixel, GetMask and GetColor while that
	 * same reply is decoded.
	 */
	private boolean wide_mask, two_byte_pixels, three_channels;
	/**
	 * Channel name taken from rgb by encoding 5 in reply 40; it labels each single-channel value
	 * when three_channels is set.
	 */
	String ccolor;
	
	/**
	 * dlen counts the request data bytes left; gindex and dindex come from the shared cache byte;
	 * first and count are saved by request 21 and prop by request 24 for their replies.
	 */
	private int dlen, pad, gindex, dindex, first, count, encoding, prop,
	            intern_count, intern_pos;
	/**
	 * Request packet from InternAtoms, kept so the reply can read the atom names again; it is
	 * cleared once the reply has been decoded.
	 */
	private Packet intern_packet;
	
	private final static String[] anyprop = {"AnyPropertyType"};
	private final static String[] rgb = {"red", "green", "blue"};
	private final static String[] format = {"Bitmap", "XYPixmap", "ZPixmap"};
	/**
	 * GetImage prints format value 0 as "0x0", not "Bitmap".
	 */
	private final static String[] format2 = {"0x0", "XYPixmap", "ZPixmap"};
	
	/**
	 * Core X opcodes used as lookup keys for the core decoders; NotCached is the cache index
	 * meaning the full 32-bit id follows.
	 */
	private final static int PolyText8 = 74, QueryFont = 47, GetProperty = 20,
		                     GetWindowAttributes = 3, NotCached = 0x0f;
	
	
	/**
	 * Low nibble of the cache byte, for example 0x3F gives drawable index 15, which is NotCached.
	 */
	private int DrawableIndex(int cix) {
		return cix & 0x0F;
	}
	
	
	/**
	 * High nibble of the cache byte, for example 0x3F gives GC index 3.
	 */
	private int GCIndex(int cix) {
		return (cix >>> 4) & 0x0F;
	}
	
	
	/**
	 * Leaves dlen unchanged, so callers must subtract the byte themselves.
	 */
	private void LBXGCANDDRAWENT(Packet p) throws PacketOverflowException {
		encoding = p.CARD8();
		gindex = GCIndex(encoding);
		dindex = DrawableIndex(encoding);
	}
	
	
	// a cache index of NotCached means the full drawable id follows
	private void LBXDRAWABLE(Packet p, int cix, String prefix)
	                        throws PacketOverflowException {
		
		String name;
		
		if (prefix == null) { name = ""; }
		else { name = prefix + " "; }
		
		if (cix == NotCached) {
			// The full id uses four more data bytes.
			dlen -= 4;
			DRAWABLE(p, name + "drawable");
		} else { pr (name + "drawable cix", cix); }
	}
	
 
	/**
	 * Needs LBXGCANDDRAWENT to have set dindex and gindex. The drawable is read before the GC
	 * because that is their order in the data.
	 */
	private void LBXGCANDDRAWUPDATE(Packet p, String prefix)
	                               throws PacketOverflowException {
		
		LBXDRAWABLE(p, dindex, prefix);
		
		if (gindex == NotCached) {
			dlen -= 4;
			GCONTEXT(p);
		} else { pr ("gc cix", gindex); }
	}
	
	
	private void LBXGCANDDRAWABLE(Packet p) throws PacketOverflowException {
		LBXGCANDDRAWENT(p);
		pad = p.CARD8();
		// Covers the pad bytes and six fixed header bytes, so only point data remains counted.
		dlen -= pad + 6;
		LBXGCANDDRAWUPDATE(p, null);
	}
	
	
	private void LBXGCANDSRCDSTDRAWABLE(Packet p)
	                                    throws PacketOverflowException {
	                                    
		// The source drawable comes from its own byte and the high nibble of that byte is ignored;
		// the next byte supplies the GC and the destination drawable.
		int sdix = DrawableIndex(p.CARD8());
		
		LBXGCANDDRAWENT(p);
		LBXDRAWABLE(p, sdix, "src");
		LBXGCANDDRAWUPDATE(p, "dest");
	}
	
	
	// decodes a signed short stored in one or two bytes
	private int DECODE_SHORT(Packet p) throws PacketOverflowException {
		// A signed byte fits in one byte unless its high nibble is 8; that escape adds a second
		// byte. For 0x81 0x00: 0x100 with bit 11 clear gives 0x100+0x80 = 384. For 0x88 0x00:
		// 0x800 sign-extends to 0xF800, and subtracting 0x70 gives -2160.
		int retval = p.INT8();
		dlen--;
		
		if ((retval & 0xF0) == 0x80) {
			retval = ((retval & 0x0f) << 8) | p.CARD8();
			
			if ((retval & 0x0800) != 0) { retval |= 0xF000;
			                              retval -= 0x0070; }
			else { retval += 0x80; }
			
			dlen--;     
		}
		
		return (short) retval;
	}
	
	
	private int DECODE_PSHORT(Packet p) throws PacketOverflowException {
		// One byte holds 0 to 239, and high nibble F escapes to a 12-bit form. Above 0x0E00 the
		// value wraps negative (0xFFF gives -1); otherwise 240 is added (0xF0 0x00 gives 240).
		int retval = p.CARD8();
		dlen--;
		
		if ((retval & 0xF0) == 0xF0) {
			retval = ((retval & 0x0f) << 8) | p.CARD8();
			retval = (retval > 0x0E00) ? (retval - 0x1000) : (retval + 0x00F0);
			dlen--;
		}
		
		return (short) retval;
	}
	
	
	private int DECODE_USHORT(Packet p) throws PacketOverflowException {
		// Same escape as DECODE_PSHORT, but always non-negative: 0xF1 0x10 gives 0x110+0xF0 = 512.
		int retval = p.CARD8();
		dlen--;
		
		if ((retval & 0xF0) == 0xF0) {
			retval = ((retval & 0x0f) << 8) | p.CARD8();
			retval += 0x00F0;
			dlen--;
		}
		
		return retval;
	}
	
	
	private int DECODE_ANGLE(Packet p) throws PacketOverflowException {
		int retval = p.INT8();
		dlen--;
		
		// Bytes from 110 up and from -111 down are multiples of 960, and bytes from 90 to 109 and
		// from -91 to -110 are multiples of 320. For example 110 gives 7*960 = 6720. Any other
		// first byte is the high byte of a two-byte value.
		if (retval >= 110) { retval = (retval - 103) * 960; }
		else if (retval >= 90) { retval = (retval - 90) * 320; }
		else if (retval <= -111) { retval = (retval + 104) * 960; }
		else if (retval <= -91) {retval = (retval + 90) * 320; }
		else {
			retval = ((retval & 0x00FF) << 8) | p.CARD8();
			dlen--;
		}
		
		return (short) retval;
	}	
     
     	                        
	private void LBXPoints(Packet p) throws PacketOverflowException {
		
		int x, y;
		
		// When the filter is off, the data is skipped without being read or counted.
		if (!xdis.doPoints.isActive()) {
			pr(". . . LBX points omitted . . . ");
			return;
		}
		
		// Each pair is printed as decoded, with no running sum, unlike the rectangle, segment and
		// arc loops.
		while (dlen > 0) {
			x = DECODE_SHORT(p);
			y = DECODE_SHORT(p);
			pr ("point", ici (x, y));
		}
	}
	
	
	private void LBXRects(Packet p) throws PacketOverflowException {
		
		int x, y;
		
		if (!xdis.doRectangles.isActive()) {
			pr(". . . LBX rectangles omitted . . . ");
			return;
		}
		
		// Each rectangle origin is a delta from the previous origin. Java evaluates arguments left
		// to right, so width is read before height.
		x = y = 0;
		
		while (dlen > 0) {
			x += DECODE_SHORT(p);
			y += DECODE_SHORT(p);
			pr ("rectangle", ici (x, y) + "  " +
			                 sxs (DECODE_USHORT(p), DECODE_USHORT(p)));
		}
	}
	
	
	private void LBXSegments(Packet p) throws PacketOverflowException {
		
		int x, y, nx, ny;
		
		if (!xdis.doSegments.isActive()) {
			pr(". . . LBX segments omitted . . . ");
			return;
		}
		
		x = y = 0;
		
		// A segment's start is relative to the previous segment's end, and its end is relative to
		// its own start. With the previous end at (10,10), deltas 5,0 then 0,20 give (15,10) -->
		// (15,30), which becomes the next base.
		while (dlen > 0) {
			nx = x + DECODE_SHORT(p);
			ny = y + DECODE_SHORT(p);
			pr ("segment", ici (nx, ny) + " --> " +
			               ici (x = nx + DECODE_SHORT(p),
			                    y = ny + DECODE_SHORT(p)));
		}
	}
	
	
	private void LBXArcs(Packet p) throws PacketOverflowException {
		
		int x, y;
		
		if (!xdis.doArcs.isActive()) {
			pr(". . . LBX arcs omitted . . . ");
			return;
		}
		
		x = y = 0;
		
		// Origins accumulate as for rectangles; each arc then reads an unsigned size and two
		// angles in order.
		while (dlen > 0) {
			x += DECODE_SHORT(p);
			y += DECODE_SHORT(p);
			pr ("arc", ici (x, y) + "  " +
			           sxs (DECODE_USHORT(p), DECODE_USHORT(p)) +
			           "  <" + ANGLE(DECODE_ANGLE(p)) + ", " +
			           ANGLE(DECODE_ANGLE(p)) + ">");
		}
	}
	
		
	@Override
	public void XreqDis(Packet p, int major, int xlen)
	                    throws PacketOverflowException {
		
		int len, i, c;
		
		// Must be set before any decoder runs, because the decoders only subtract from it.
		dlen = xlen;
		
		switch (intParm) {
			
			case 3:
			case 5:
				prH ("client", p.CARD32());
				break;
				
			case 6:
				prH ("seq num offset", p.CARD32());
				break;
				
			case 7:
				pr ("num events", p.CARD32());
				break;
				
			case 8:
				COLORMAP(p);
				prH ("pixel", p.CARD32());
				break;
				
			case 9:
				len = p.CARD8();
				pr ("diff count", len);
				pr ("cache index", p.CARD8());
				
				// Each of the diff count entries is an offset byte followed by a value byte.
				for (i = 0; i < len; i++) {
					pr (bracket ("offset", p.CARD8()), p.CARD8());
				}
				
				break;
			
			case 12:
				prH ("tag", p.CARD32());
				break;
				
			case 13:
			case 14:
				LBXGCANDDRAWABLE(p);
				LBXPoints(p);
				break;
				
			case 15:	//***** LBXPolySegment *****//
				LBXGCANDDRAWABLE(p);
				LBXSegments(p);
				break;
				
			case 16:	//***** LBXPolyFillRectangle *****//
			case 19:	//***** LBXPolyRectangle *****//
				LBXGCANDDRAWABLE(p);
				LBXRects(p);
				break;
				
			case 17:	//***** LBXPolyArc *****//
			case 20:	//***** LBXPolyFillArc *****//
				LBXGCANDDRAWABLE(p);
				LBXArcs(p);
				break;
				
			case 18:	//***** LBXFillPoly *****//
				// The fixed bytes are subtracted up front. The pad count is read before the
				// drawable and GC update but subtracted only after it.
				dlen -= 7;
				LBXGCANDDRAWENT(p);
				ShowIndex ("shape", p.CARD8(), FillPoly.shape);
				pad = p.CARD8();
				LBXGCANDDRAWUPDATE(p, null);
				dlen -= pad;
				LBXPoints(p);
				break;
				
			case 21:	//***** LBXGetKeyboardMapping *****//
				pr ("first keycode", first = p.CARD8());
				pr ("count", count = p.CARD8());
				break;
				
			case 22:
				FONT(p);
				break;
				
			case 23:	//***** LBXChangeProperty *****//				
				WINDOW(p);
				ATOM(p, "property");
				ATOM(p, "type");
				pr ("format", p.CARD8());
				ShowIndex ("mode", p.CARD8(), ChangeProperty.mode);
				p.SkipBytes(2);
				pr ("format units", p.CARD32());
				break;
				
			case 24:    //***** LBXGetProperty *****//
				WINDOW(p);				
				prop = ATOM(p, "property");
				ATOM(p, "type", anyprop);
				BOOL(p, "delete");	
				p.SkipBytes(3);
				prH ("long offset", p.CARD32());
				prH ("long length", p.CARD32());
				break;
				
			case 25:
				prH ("tag", p.CARD32());
				pr ("data bytes", len = p.CARD32());
				DumpCARD8(p, len);				
				break;
				
			// CopyPlane adds a bit plane before the CopyArea layout, so the code falls through on
			// purpose.
			case 27:    //***** LBXCopyPlane *****//
				prH ("bit plane", p.CARD32());
				// FALL THROUGH to LBXCopyArea
				
			case 26:	//***** LBXCopyArea *****//
				LBXGCANDSRCDSTDRAWABLE(p);				
				pr ("source xy", ici (DECODE_PSHORT(p), DECODE_PSHORT(p)));
				pr ("dest xy", ici (DECODE_PSHORT(p), DECODE_PSHORT(p)));				
				pr ("width x height", sxs (DECODE_USHORT(p), DECODE_USHORT(p)));
				break;
				
			case 28:	//***** LBXPolyText8 *****//
			case 29:	//***** LBXPolyText16 *****//
				LBXGCANDDRAWENT(p);
				LBXGCANDDRAWUPDATE(p, null);				
				
				pr ("xy", ici (DECODE_PSHORT(p), DECODE_PSHORT(p)));
				// PolyText gets the remaining dlen and reads items one byte per character for
				// minor request 28 and two bytes for 29. Nothing is printed if that decoder is not
				// registered.
				dlen -= 5;

				XProto pt = xdis.GetProto(Xdis.Makekey(PolyText8));
				if (pt != null) {
					((PolyText) pt).doTextItems
					   (p, dlen, (intParm == 28) ? 1 : 2);
				}
				
				break;
				
			case 30:	//***** LBXImageText8 *****//
			case 31:	//***** LBXImageText16 *****//
				LBXGCANDDRAWENT(p);				
				// The string length sits between the cache byte and the drawable and GC update.
				len = p.CARD8();				
				LBXGCANDDRAWUPDATE(p, null);				
				pr ("xy", ici (DECODE_PSHORT(p), DECODE_PSHORT(p)));
				
				dumpImageText(p, len, intParm == 30);
				break;
				
			case 32:
				pr ("name", p.STRING8((int) p.CARD32()));
				break;
				
			case 33:	//***** LBXPutImage *****//
				pr ("compress method", p.CARD8());
				LBXGCANDDRAWENT(p);
				c = p.CARD8();
				dlen -= 7;
				
				// With bit 7 set, one byte packs a 3-bit depth and the format, and left pad is 0.
				// For 0xA4: depth ((0xA4>>>2)&7)+1 = 2, format (0xA4>>>5)&3 = 1 (XYPixmap).
				// Otherwise depth has 5 bits, and a second byte carries the format and left pad.
				if ((c & 0x80) != 0) {
					pr ("depth", ((c >>> 2) & 0x07) + 1);
					ShowIndex ("format", (c >>> 5) & 0x03, format);					
					pr ("left pad", 0);
				}
				else {
					pr ("depth", ((c >>> 2) & 0x1f) + 1);					
					c = p.CARD8();
					dlen--;					
					ShowIndex ("format", (c >>> 5) & 0x03, format);
					pr ("left pad", c & 0x1f);
				}
				
				pr ("width x height", sxs(DECODE_USHORT(p), DECODE_USHORT(p)));
				pr ("xy", ici (DECODE_PSHORT(p), DECODE_PSHORT(p)));
				
				LBXGCANDDRAWUPDATE(p, null);
				// After every header field has been subtracted, the remaining dlen bytes are the
				// image.
				inlineDump (p, dlen, "image data");
				break;
				
			case 34:	//***** LBXGetImage *****//
				DRAWABLE(p);
				xywh(p);
				prH ("plane mask", p.CARD32());
				ShowIndex ("format", p.CARD8(), format2);
				break;
				
			case 35:
				prH ("large req length", p.CARD32());
				break;
				
			case 36:	
				pr("data:");
				DumpCARD8(p, p.Size() - 4);				
				break;
				
			case 38:	//***** LBXInternAtoms *****//								
				pr ("num atoms", intern_count = (int) p.CARD16());				
				// Marks where the length-prefixed names begin so that reply 38 can read them
				// again.
				intern_pos = p.pos();
				intern_packet = p;
				
				for (i = 0; i < intern_count; i++) {
					pr("atom", p.STRING8((int) p.CARD16()));
				}
				
				break;
				
			case 39:
				WINDOW(p);
				break;
				
			case 40:
				COLORMAP(p);
				break;
				
			case 41:
				COLORMAP(p);
				break;
				
			case 42:
				COLORMAP(p);				
				PIXEL(p);
				rgb(p, "color");		      
				break;

		}
	}
	

	private int GetPixel(Packet p) throws PacketOverflowException {
		// Width comes from reply 40's two_byte_pixels flag: 16 bits via BIG16 or one byte.
		return two_byte_pixels ? p.BIG16() : p.CARD8();
	}


	private int GetMask(Packet p) throws PacketOverflowException {
		return wide_mask ? p.BIG16() : p.CARD8();
	}


	private String GetColor(Packet p) throws PacketOverflowException {
		// In three-channel mode one value is labelled with the current channel. Otherwise three
		// masks are read left to right as red, green and blue.
		return three_channels ? (ccolor + " = " + GetMask(p)) :
                            rgbString(GetMask(p), GetMask(p), GetMask(p));
	}
	

	@Override
	public void XrepDis (Packet p, int index, int xlen, int extlen)
	                    throws PacketOverflowException {
	                    	
		int len, i, c, type, size;

		switch (intParm) {
			
			case 0:
				pr ("version", p.CARD16() + "." + p.CARD16());
				break;
				
			case 10:
				GMM(p, index, xlen, true);
				break;
					
			case 21:	//***** LBXGetKeyboardMapping *****//
				// Uses first and count saved when request 21 was decoded.
				GKMRep(p, index, xlen, first, count, 1);
				break;
				
			case 22:
				prB ("compression", index);				
				prH ("tag", p.CARD32());
				
				if (xlen != 0) {
					
					XProto qf = xdis.GetProto(Xdis.Makekey(QueryFont));
					
					if (qf != null) {
						// The font body is shown only if QueryFont is registered; a nonzero index
						// means it is compressed.
						p.SkipBytes(20);
						((QueryFont) qf).ShowFont(p, 0, index != 0);
					}
				
				}
				
				break;
				
			case 23:
				prH ("tag", p.CARD32());
				break;
				
			case 24:    //***** LBXGetProperty *****//
				pr ("format", index);
				type = ATOM(p, "type");				
				prH ("bytes after", p.CARD32());				
				len = (int) p.CARD32();
				prH ("format units", len);				
				prH ("tag", (int) (i = (int) p.CARD32()));

				// Property data is shown only when the tag is zero, xlen is not 8, the unit count
				// is nonzero and the format is nonzero.
				if (i != 0 || xlen == 8 || len == 0 || index == 0) return;					
				p.SkipBytes(8);
				
				// Formats 16 and 32 give 2- and 4-byte units; any other nonzero format is read as
				// bytes.
				switch (index) {
					case 0:  return;	
					case 16: size = 2;  break;
					case 32: size = 4;  break;
					default: size = 1;  break;
				}
	
				XProto gp = xdis.GetProto(Xdis.Makekey(GetProperty));

				// With ICCCM decoding on, GetProperty can format known types using prop saved by
				// request 24; if it does, the raw dump is skipped.
				if (xdis.doICCCM.isActive() && gp != null) {
					if (((GetProperty) gp).doSpecial
					    (p, prop, type, index, len)) { break; }
				}
				
				DumpUnit(p, len, size);				
				break;
								
			case 32:
				i = p.CARD8();
				prB ("present", i);
				if (i == 0) return;	
								
				pr ("num requests", index);
				pr ("major intParm", p.CARD8());
				pr ("first event", p.CARD8());
				pr ("first error", p.CARD8());
				
				if (index == 0 || xlen == 8) return;				
				p.SkipBytes(20);
				
				// Each mask has one bit per request, rounded up to whole bytes: 10 requests give 2
				// bytes. SkipPad aligns before the event mask.
				len = (index + 7) / 8;
				pr ("reply mask:");
				DumpCARD8NA(p, len);
				
				p.SkipPad(len);
				pr ("event mask:");
				DumpCARD8NA(p, len);				
				break;
				
			case 34:	//***** LBXGetImage *****//
				pr ("depth", index);
				prH ("X reply length", len = (int) p.CARD32());
				// Compressed means the X reply length differs from xlen.
				prB ("compressed", len != xlen ? 1 : 0);
				VISUAL(p);
				pr ("compression method", p.CARD8());
				if (xlen > 0) { p.SkipBytes(15); DumpCARD8NA(p, xlen); }
				break;
				
			case 38:	//***** LBXInternAtoms *****//
				// Uses intern_count and intern_packet saved by request 38. Atom ids come back in
				// request order and are matched to names by index.
				if (intern_count == 0) return;			
				int[] atomtab = new int[intern_count];
				String atomname;
				
				for (i = 0; i < intern_count; i++) {
					atomtab[i] = (int) p.CARD32();
				}
				
				// the atom names come from the saved request packet
				intern_packet.pos(intern_pos);
				
				for (i = 0; i < intern_count; i++) {
					atomname = intern_packet.STRING8((int) intern_packet.CARD16());
					pr ("atom " + HEX(atomtab[i]), atomname);
					// Records the id and name pair so later output can show this atom by name.
					CreateAtom(atomtab[i], atomname);
				}
				
				intern_packet = null;
				break;
				
			case 39:
				// The core attribute fields are decoded first, then the geometry and depth fields
				// that follow them.
				XProto gwa = xdis.GetProto(Xdis.Makekey (GetWindowAttributes));
				if (gwa != null) {
					((GetWindowAttributes) gwa).XrepDis(p, index, xlen, -1);
				}
				p.SkipBytes(2);
				xywhb(p);				
				pr ("depth", p.CARD8());				
				return;
				
			case 40:
				pr ("flags", index);
				
				// Exactly 0x80 means a smart grab, and no data follows.
				if (index == 0x80) {
					prB ("smart grab", 1);
					return;
				}				
				
				prB ("auto release", index & 0x40);				
				prB ("three channels", (three_channels = ((index & 0x20) != 0)));				
				prB ("two byte pixels", (two_byte_pixels = ((index & 0x10) != 0)));				
				// The low nibble is bits per pixel, so wide_mask is set from 8 bits up.
				pr ("bits/pixel", c = index & 0x0F);				
				wide_mask = (c & 0x1F) > 7;
				
				// In three-channel mode the first encoding is taken as 5 (red) without reading a
				// byte. Each later 5 moves to green and then blue, and a fourth is rejected.
				i = three_channels ? 5 : p.CARD8();
				c = -1;
				
				// Encodings are read until a zero byte ends the list.
				do {
					
					switch (i) {
						case 1:  prH ("private pixel", GetPixel(p));
						         break;
					            
						case 2:  pr ("private range",
						                 "first pixel = " +
						                 HEX (GetPixel(p), 7) +
						                 "last pixel = " +
						                 HEX (GetPixel(p)));
						         break;
					            
						case 3:  pr ("pixel[" + HEX (GetPixel(p)) + "]",
						              GetColor(p));
						         break;
					            
					    // An inclusive pixel range with one colour each, so first 4 and last 6
					    // print three entries; len and index are reused as counters.
					    case 4:  len = GetPixel(p);
					             index = GetPixel(p);
					            
					             for (; len <= index; len++) {
					                 pr ("pixel[" + HEX(len) + "]",
					                     GetColor(p));
					             }
					            
					             break;
					            
						case 5:  if ( ++c > 2 ) {
							         pr("***** Invalid channel index *****");
							         return;
						         }
						         ccolor = rgb[c];
						         pr (ccolor + " information:");
						         break;
					            
						default: pr("***** Invalid encoding *****");
								 return;
					}
				} while ((i = p.CARD8()) != 0);	
				
				break;
		}
	}
}
