/*
 * Turns the request and reply payloads of a DOS-style file access extension into labelled output
 * lines, using the printing helpers inherited from XProto. XreqDis and XrepDis each switch on the
 * inherited intParm field to pick the operation, then read that operation's fields from the Packet
 * in wire order. They skip unused bytes along the way, so the reads must not be reordered. The
 * helpers showAttrs, DateTime, doIdent and devvector decode structures that several cases share,
 * and the static tables supply the labels for index and mask fields.
 */
package com.hcl.xdis.HCLDOSACCESS;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class Extend extends XProto {
	/**
	 * These are the label names handed to ShowMask for the file attribute byte. They are used only
	 * when that byte is non-zero.
	 */
	final static private String[] attrs = {
		"ReadOnly", "Hidden", "System", "VolumeID", "SubDir", "Archive"
	};
	final static private String[] datamode = {
		"Text", "Binary"
	};
	final static private String[] openmode = {
		"Input", "Output", "Append"
	};
	final static private String[] excflag = {
		"allow normal files", "exclude normal files"
	};
	/**
	 * These are the labels for the PCIntercept function code byte, looked up by index through
	 * ShowIndex.
	 */
	final static private String[] pcintfuncs = {
		"Get max bytes client to server", "Get max bytes server to client",
		"Data operation"
	};
	
	private void showAttrs(Packet p) throws PacketOverflowException {
		int attrs;
		
		// A zero mask is printed as "Normal" instead of an empty bit list.
		if ((attrs = p.CARD8()) == 0) {
			pr("attribute mask", "Normal");
		} else {
			ShowMask("attribute mask", attrs, Extend.attrs);
		}
	}

	/*
	 * Return a DateTime string
	 */
	private String DateTime(Packet p) throws PacketOverflowException {
		// The time word comes before the date word on the wire, so the two reads must stay in this
		// order.
		int time = p.CARD16(), date = p.CARD16();
	
		// Both words use packed DOS bit fields. The date holds the year since 1980 in bits 15-9,
		// the month in bits 8-5 and the day in bits 4-0. The time holds hours in bits 15-11,
		// minutes in bits 10-5 and two-second units in bits 4-0, so the last field is doubled. For
		// example, time 0x6A2F gives 13:17:30.
		return DEC(((date >>> 9) + 1980), 4) + "/" +
			DEC((date >>> 5) & 15, 2) + "/" +
			DEC(date & 31, 2) +
			"  " +
			DEC(time >>> 11, 2) + ":" +
			DEC((time >>> 5) & 63, 2) + ":" +
			DEC((time & 31) << 1, 2);
	}
	
	/*
	 * Ident function
	 */
	private void doIdent(Packet p, int intParm) throws PacketOverflowException {
		boolean unknown = false;
		int ostype, osmajor, osminor;
		String os = null;
		
		// The reply parameter is shown as the version, and it also decides which optional fields
		// follow.
		pr("version", intParm);
		p.SkipBytes(4);
		ShowIndex("error code", p.INT16(), None);
		p.SkipBytes(2);
		ostype = p.CARD16();
		p.SkipBytes(14);
		pr("user path", p.STRINGZ());
		// A detailed OS encoding is decoded only for ostype 4 when the version is at least 5. Any
		// other non-zero ostype is dumped as that many raw bytes.
		if ((ostype == 4) && (intParm >= 5)) {
			osmajor = p.CARD8();
			osminor = p.CARD8();
			switch (osmajor) {
				case 1:
					os = "DOS";
					// Only the DOS and Win3.x encodings carry this filler byte before the version
					// pair.
					p.SkipBytes(1); // Filler
					break;
				case 2:
					os = "Win3.x";
					p.SkipBytes(1); // Filler
					break;
				case 3:
					switch (osminor) {
						case 1:
							os = "NT-Intel"; break;
						case 2:
							os = "NT-MIPS"; break;
						case 3:
							os = "NT-Alpha"; break;
						case 4:
							os = "NT-PowerPC"; break;
						default:
							os = "NT (" + osminor + ")";
					}
					break;
				case 4:
					switch (osminor) {
						case 0: os = "OS/2"; break;
						case 1: os = "Win95"; break;
					}
					break;
			}
			// Any major/minor pair the switch does not name is labelled "Unknown". The flag is
			// then reported through logUnknown.
			if (os == null) {
				os = "Unknown " + osmajor + "." + osminor;
				unknown = true;
			}
			os += " version " + p.CARD8() + "." + p.CARD8();
			pr("OS encoding", os);
		} else if (ostype > 0) {
			pr("OS encoding:");
			DumpCARD8(p, ostype);
		}
		// The home path exists only from version 4 on.
		if (intParm >= 4) pr("home path", p.STRINGZ());
		xdis.logUnknown(unknown);
	}
	
	/*
	 * Device Vector function
	 */
	private void devvector(Packet p) throws PacketOverflowException {
		StringBuilder sb = new StringBuilder(26);
		int mask, i, bit;
		char[] let = new char[1];
		
		p.CARD32(); // Length
		ShowIndex("error code", mask = p.INT16(), None);
		// When the error code is non-zero the drive mask is absent, so decoding stops here.
		if (mask != 0) return;
		p.SkipBytes(2); // Unused
		mask = p.CARD32(); // One bit per drive, A in bit 0
		// Create the string of letters
		for (i = 0, bit = 1, let[0] = 'A'; i < 26; let[0]++, bit <<= 1, i ++) {
			if ((mask & bit) != 0) sb.append(let[0]);
		}
		pr("dev vector", sb.toString());
	}
	
	/************************************************** Standard Xdis stuff **/
	@Override
	public void XreqDis(Packet p, int intParm, int reqLen)
	throws PacketOverflowException {
		int n;
		char[] drive = new char[1];
		
		// The operation is selected by the intParm field, not by the argument of the same name.
		switch (this.intParm) {
			case 0:
				break;
			case 1: // Opendir
			case 22: // Opendir v2
				prH("dos id", p.CARD32());
				p.SkipBytes(6); // Unused
				showAttrs(p);
				if (this.intParm == 1) {
					p.SkipBytes(1); // Unused
				} else {
					ShowIndex("exclusion flag", p.CARD8(), excflag);
				}
				pr("pattern", p.STRINGZ());
				break;
			case 2: // Openfile
				prH("dos id", p.CARD32());
				prH("file id", p.CARD32());
				p.SkipBytes(2); // Unused
				ShowIndex("data mode", p.CARD8(), datamode);
				ShowIndex("open mode", p.CARD8(), openmode);
				pr("filename", p.STRINGZ());
				break;
			case 3: // Closefile
				prH("dos id", p.CARD32());
				prH("file id", p.CARD32());
				break;
			case 4: // Read
				prH("dos id", p.CARD32());
				prH("file id", p.CARD32());
				prH("number of bytes", p.CARD16());
				break;
			case 5: // Write
				prH("dos id", p.CARD32());
				prH("file id", p.CARD32());
				// n is the payload length, which is dumped below only when positive.
				prH("number of bytes", n = p.CARD16());
				p.SkipBytes(2); // Unused
				if (n > 0) {
					// Two more unused bytes come before the data, but only when data is present.
					p.SkipBytes(2); // Unused
					pr("data:");
					DumpCARD8(p, n);
				}
				break;
			case 6: // Setdircurrent
			case 7: // Makedir
			case 10: // Deletedir
				prH("dos id", p.CARD32());
				p.SkipBytes(8); // Unused
				pr("directory name", p.STRINGZ());
				break;
			case 8: // Getdircurrent
			case 13: // Getfileattrs
			case 19: // Ident
			case 20: // Device Vector
				prH("dos id", p.CARD32());
				break;
			case 9: // Getvolumelimits
				prH("dos id", p.CARD32());
				p.SkipBytes(6); // Unused
				n = p.CARD8();
				// Drive numbers 1 to 26 map to letters, so 3 becomes 'C'. Values outside that
				// range are printed as numbers.
				if ((n < 1) || (n > 26)) {
					pr("drive", n);
				} else {
					drive[0] = (char) ('A' + n - 1);
					pr("drive", new String(drive));
				}
				break;
			case 11: // Deletefile
				prH("dos id", p.CARD32());
				p.SkipBytes(8); // Unused
				pr("filename", p.STRINGZ());
				break;
			case 12: // Renamefile
				prH("dos id", p.CARD32());
				p.SkipBytes(8); // Unused
				pr("old filename", p.STRINGZ());
				pr("new filename", p.STRINGZ());
				break;
			case 14: // Position file pointer
				prH("dos id", p.CARD32());
				prH("file position", p.CARD32());
				prH("number of bytes", p.CARD16());
				break;
			case 15: // Exec dos command
				prH("dos id", p.CARD32());
				p.SkipBytes(8); // Unused
				pr("command", p.STRINGZ());
				break;
			case 16: // GetVolSpace
				prH("dos id", p.CARD32());
				p.SkipBytes(6); // Unused
				n = p.CARD8();
				// Unlike Getvolumelimits, drive 0 here means the current drive.
				if (n == 0) {
					pr("drive", "Current");
				} else if ((n < 1) || (n > 26)) {
					pr("drive", n);
				} else {
					drive[0] = (char) ('A' + n - 1);
					pr("drive", new String(drive));
				}
				break;
			case 17: // SetFileAttrs
				prH("dos id", p.CARD32());
				p.SkipBytes(6); // Unused
				showAttrs(p);
				p.SkipBytes(1); // Unused
				pr("filename", p.STRINGZ());
				break;
			case 18: // SetFileTime
				prH("dos id", p.CARD32());
				// The date is packed into one 32-bit word: the year in the high 16 bits, then a
				// month byte and a day byte. Hour, minute and second follow as a CARD16 and two
				// CARD8 reads.
				n = p.CARD32();
				pr("date/time", DEC(n >> 16, 4) + "/" +
					DEC((n >> 8) & 255, 2) + "/" + DEC(n & 255, 2) +
					"  " +
					DEC(p.CARD16(), 2) + ":" + DEC(p.CARD8(), 2) + ":" +
					DEC(p.CARD8(), 2));
				pr("filename", p.STRINGZ());
				break;
			case 21: // PCIntercept
				prH("dos id", p.CARD32());
				prH("bytes passed in", n = p.CARD32());
				prH("OS control info", p.CARD16());
				prH("status", p.CARD8());
				ShowIndex("function code", p.CARD8(), pcintfuncs);
				if (n > 0) {
					pr("data stream:");
					DumpCARD8(p, n);
				}
				break;
		}
	}
	
	@Override
	public void XrepDis(Packet p, int intParm, int data, int reqLen)
	throws PacketOverflowException {
		int n;
		String filename;
		
		switch (this.intParm) {
			case 0:
				break;
			case 1: // Opendir
			case 22: // Opendir v2
				// Unlike the switch, this test uses the argument intParm, which is zero on the
				// reply that ends the directory listing.
				if (intParm == 0) {
					pr("End of List");
					p.SkipBytes(4); // Unused
					ShowIndex("error code", p.INT16(), None);
				} else {
					prH("file size", p.CARD32());
					ShowIndex("error code", p.INT16(), None);
					pr("date/time", DateTime(p));
					showAttrs(p);
					// Process name
					if (this.intParm == 1) {
						pr("name", p.STRINGZ());
					} else {
						// Version 2 names occupy a fixed 13-byte field and are cut at the first
						// NUL. A leading NUL means the name follows as a separate NUL-terminated
						// string. STRING8 shows a NUL as the escape \x00.
						filename = p.STRING8(13);
						// For example, "README.TXT" followed by NULs gives n = 10, and the name
						// becomes the text before the escape.
						if ((n = filename.indexOf("\\x00")) == -1) {
							// Bad one!
							pr("name", "Missing trailing null");
						} else if (n == 0) {
							// No embedded nulls supposedly
							pr("name", p.STRINGZ());
						} else {
							pr("name", filename.substring(0, n));
						}
					}
				}
				break;
			case 2: // Openfile
			case 3: // Closefile
			case 6: // Setdircurrent
			case 7: // Makedir
			case 10: // Deletedir
			case 11: // Deletefile
			case 12: // Renamefile
			case 13: // GetFileAttrs
			case 17: // SetFileAttrs
			case 18: // SetFileTime
				p.SkipBytes(4); // Unused
				ShowIndex("error code", p.INT16(), None);
				break;
			case 4: // Read
				p.SkipBytes(4); // Unused
				ShowIndex("error code", n = p.INT16(), None);
				if (n == 0) {
					// The byte count and the data are present only when the error code is zero.
					prH("bytes read", n = p.INT16());
					if (n > 0) {
						pr("data:");
						p.SkipBytes(16); // Unused
						DumpCARD8(p, n);
					}
				}
				break;
			case 5: // Write
				p.SkipBytes(4); // Unused
				ShowIndex("error code", p.INT16(), None);
				prH("bytes written", p.CARD16());
				break;
			case 8: // Getdircurrent
				p.SkipBytes(4); // Unused
				ShowIndex("error code", p.INT16(), None);
				p.SkipBytes(18); // Unused
				pr("cwd", p.STRINGZ());
				break;
			case 9: // GetVolLimits
				p.SkipBytes(4); // Unused
				ShowIndex("error code", p.INT16(), None);
				pr("total drives", p.CARD16());
				break;
			case 14: // Position file pointer
				// An all-ones position word, read as -1, marks end of file.
				if ((n = p.CARD32()) == -1) {
					pr("next file pos", "EOF");
				} else {
					prH("next file pos", n);
				}
				ShowIndex("error code", p.INT16(), None);
				prH("bytes read", n = p.CARD16());
				if (n > 0) {
					p.SkipBytes(16); // Unused
					pr("data:");
					DumpCARD8(p, n);
				}
				break;
			case 15: // Exec dos command
				p.SkipBytes(4); // Unused
				ShowIndex("error code", p.INT16(), None);
				p.SkipBytes(2); // Unused
				pr("version", p.CARD16());
				break;
			case 16: // Get Volume Space
				prH("free space", p.CARD32());
				ShowIndex("error code", p.INT16(), None);
				p.SkipBytes(2); // Unused
				prH("total space", p.CARD32());
				break;
			case 19: // Ident
				// The argument intParm is passed along as the Ident version.
				doIdent(p, intParm);
				break;
			case 20: // Device Vector
				devvector(p);
				break;
			case 21: // PCIntercept
				prH("num bytes returned", n = p.CARD32());
				ShowIndex("error code", p.INT16(), None);
				prH("OS control info", p.CARD16());
				prH("status", p.CARD8());
				// n comes from the 32-bit count read above, and the data dump follows 15 unused
				// bytes.
				if (n > 0) {
					p.SkipBytes(15); // Unused
					pr("data stream:");
					DumpCARD8(p, n);
				}
				break;
		}
	}
}
