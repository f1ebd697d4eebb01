/*
 * Turns ThinX extension request and reply bodies into printed fields. XreqDis and XrepDis first
 * report the message byte count to xdis, then switch on intParm and read the fields in wire order
 * with the XProto print helpers. Every CARD read advances the packet, so the reads within a case
 * must stay in this order. Per-socket ClientVersion objects are shared state here: register device
 * writes the desktop version and reads magic_size from them, and the keyboard and pointer mapping
 * requests set their linux flag.
 */
package com.hcl.xdis.HCL_ThinX6;

import com.hcl.xdis.HCL_ThinX.ClientVersion;
import com.hcl.xdis.HCL_ThinX.DecodeFont;
import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;
import com.hcl.xdis.generated.xproto.name;

import java.util.HashMap;
import java.util.Map;

public final class thinx extends XProto {
	/**
	 * These are the names ShowMask uses for the query-desktop reply flags, which XrepDis masks to
	 * the low 30 bits first.
	 */
	private static final String[] desktopStates = {"Fixed desktop",
														"Trace on",
														"scrollbar on",
														"warning on"};

	private static final String[] res = { "Failed", "Success" };
	/**
	 * ShowMask looks these names up for the register-device compatibility word after its low two
	 * bits, which hold a backing-store index, have been cleared.
	 */
	private static final HashMap<Integer,String> compat = new HashMap<Integer,String>() {
		private static final long serialVersionUID = 1;
		{
		put(2,"SaveUnder");
		put(28,"Freedom");
		put(29,"UseNativeFont");
		put(30,"OnlyCachedFont");
		put(31,"OnlyNativeFont");
		}
	};
	private static final String[] xdm = { "0", "Update", "Passive", "Select" };
	private static final String[] prompt = { "hide", "display", "prompt" };
	private static final String[] tprompt = { "hostname", "userid", "password",
			"command" };
	/**
	 * ShowIndex uses the request type as an index here, and the entry "3" stands in for an index
	 * that has no name.
	 */
	private static final String[] requests = { "Set Draw Speed",
			"Initiate Suspend", "Suspend Ready", "3", "Token Query",
			"Token Request", "Token Release", "Disable Sharing", "Grab Server",
			"Ungrab Server", "Key State", "Button Extension", "Wheel Extension",
			"Save Current Keymap" };
	private static final String[] clipDests = { "clipboard", "auto", "printer",
			"file" };
	private static final String[] winClipDests = { "clipboard", "file",
			"printer" };
	private static final String[] WmNotifyTypes = { "0", "SetFocus",
			"KillFocus", "Minimized", "Maximized", "Restored", "Withdrawn" };
	private static final String[] setting_flags = { "reset" };
	/**
	 * The only name defined is for key 31, which ShowMask shows for the ConfigureNotify flags
	 * word.
	 */
	private static final Map<Integer,String> configure_flags = new HashMap<Integer,String>() {
		private static final long serialVersionUID = 1;
		{
			put(31,"mapped");
		}
	};

	/**
	 * Register-device mask bits, where the low bits describe the screen geometry and the bits from
	 * 0x00010000 up select the variable-length sections. The bits are tested below in the same
	 * order their data appears in the packet.
	 */
	private static final int DeskTopWidthMask = 0x0001;
	private static final int DeskTopHeightMask = 0x0002;
	private static final int DeskTopWidthHeightMask = DeskTopWidthMask
			| DeskTopHeightMask;
	private static final int DeskTopDepthMask = 0x0004;
	private static final int DeskTopOverloadedPseudoMask = 0x0008;
	private static final int DeskTopOverloadedTrueMask = 0x0010;
	private static final int DeskTopCompatMask = 0x0020;
	private static final int RenderVersionMask = 0x0040;
	private static final int DeskTopWidthMMMask = 0x0080;
	private static final int DeskTopHeightMMMask = 0x0100;
	private static final int DeskTopCursorSizeMask = 0x0200;
	private static final int DeskTopWidthHeightMMMask = DeskTopWidthMMMask
			| DeskTopHeightMMMask;
	private static final int DesktopFontCacheMask = 0x00010000;
	private static final int DesktopImageCacheMask = 0x00020000;
	private static final int DesktopVisualMask = 0x00040000;
	private static final int DesktopExtensionMask = 0x00080000;
	private static final int DesktopVersionMask = 0x00100000;
	private static final int DesktopKbdParamsMask = 0x00200000;
	private static final int DesktopMseParamsMask = 0x00400000;
	private static final int DesktopVidModeMask = 0x00800000;
	private static final int DesktopKbdFileMask = 0x02000000;
	/**
	 * Bit 0x01000000 is left out, so a mask that carries it is reported as unknown.
	 */
	private static final int DesktopAllMask = DeskTopWidthMask |
			DeskTopHeightMask | DeskTopDepthMask |
			DeskTopOverloadedPseudoMask | DeskTopOverloadedTrueMask |
			DeskTopCompatMask |
			RenderVersionMask |
			DeskTopWidthMMMask | DeskTopHeightMMMask |
			DeskTopCursorSizeMask |
			DeskTopWidthHeightMMMask |
			DesktopFontCacheMask |
			DesktopImageCacheMask |
			DesktopVisualMask |
			DesktopExtensionMask |
			DesktopVersionMask |
			DesktopKbdParamsMask |
			DesktopMseParamsMask |
			DesktopVidModeMask | DesktopKbdFileMask; // 0x02ff03ff

	@Override
	public void XreqDis(Packet p, int data, int rem) throws PacketOverflowException {
		// Counts the rem bytes received before any field is decoded.
		xdis.RecvThinXBytes(rem);
		switch (intParm) {
		case 2: // Register Device
			int mask = p.CARD32();
			// Any bit outside DesktopAllMask is printed by itself and logged, but decoding goes on
			// for the known bits. For example, mask 0x01000003 reports 0x01000000 and then still
			// reads the width and height.
			if ((mask & DesktopAllMask) != mask) {
				prH("unknown mask", mask & ~(DesktopAllMask));
				xdis.logUnknown();
			}
			// When both bits are set, wh reads the pair; when only one is set, a single CARD16 is
			// read under that name.
			if ((mask & DeskTopWidthHeightMask) == DeskTopWidthHeightMask)
				wh(p);
			else if ((mask & DeskTopWidthMask) != 0)
				pr("width", p.CARD16());
			else if ((mask & DeskTopHeightMask) != 0)
				pr("height", p.CARD16());
			if ((mask & DeskTopWidthHeightMMMask) == DeskTopWidthHeightMMMask)
				wh(p,"mm ");
			else if ((mask & DeskTopWidthMMMask) != 0)
				pr("mm width", p.CARD16());
			else if ((mask & DeskTopHeightMMMask) != 0)
				pr("mm height", p.CARD16());
			// Cursor size is decoded only when both of its bits are set, and then always as a
			// width and height pair.
			if ((mask & DeskTopCursorSizeMask) == DeskTopCursorSizeMask)
				wh(p,"cursor ");
			if ((mask & DeskTopDepthMask) != 0)
				pr("depth", p.CARD8());
			if ((mask & DeskTopOverloadedPseudoMask) != 0)
				pr("ol pseudocolor", p.CARD16());
			if ((mask & DeskTopOverloadedTrueMask) != 0)
				pr("ol truecolor", p.CARD16());
			if ((mask & DeskTopCompatMask) != 0) {
				// The low two bits are a backing-store index shown through name.BackingStore, and
				// they are cleared so that ShowMask sees only the remaining flag bits.
				int bf = p.CARD32();
				if ((bf & 0x3) != 0) {
					ShowIndex("compat backing", bf & 0x3, name.BackingStore);
					bf &= ~0x3;
				}
				ShowMask("compatibility", bf, compat);
			}
			if ((mask & RenderVersionMask) != 0)
				pr("render version", p.CARD8() + "." + p.CARD8());
			if ((mask & DesktopFontCacheMask) != 0) {
				new DecodeFont(this).DecodeFont(p);
			}
			if ((mask & DesktopImageCacheMask) != 0) {
				// pad is the byte length of the image list, and each entry takes a 2-byte size
				// plus a signature of magic_size bytes, where magic_size comes from this socket's
				// ClientVersion. For example, with magic_size 16 and pad 40, two entries use 36
				// bytes and the 4 left over are skipped and logged.
				int pad = p.CARD32();
				ClientVersion ve = ClientVersion.getVer(xdis, p.Socket());
				int im = 1;
				pr("cached image list:");
				while (pad >= 2 + ve.magic_size) {
					pr(" image " + im++ + ":");
					pr("  size", p.CARD16());
					inlineDump(p, ve.magic_size, "  signature");
					pad -= 2 + ve.magic_size;
				}
				if (pad != 0) {
					p.SkipBytes(pad);
					xdis.logUnknown();
				}
			}
			if ((mask & DesktopVisualMask) != 0) {
				int len = p.CARD32();
				pr(len + " bytes of visual data skipped");
				p.SkipBytes(len);
			}
			if ((mask & DesktopExtensionMask) != 0) {
				int len = p.CARD32();
				pr("extensions:");
				// Extension names are NUL-separated, and split with a limit of 0 drops trailing
				// empty strings, so a final NUL prints no blank line.
				for (String s : new String(p.blob(len)).split("\000", 0)) {
					pr(" "+s);
				}
			}
			// The version is read only when at least 5 bytes remain (three CARD8 plus one CARD16).
			// It is stored in this socket's ClientVersion so that later decoding of the same
			// connection can see it.
			if ((mask & DesktopVersionMask) != 0 && p.bytesToReadFromCurrentPos() >= 5) {
				ClientVersion v = ClientVersion.getVer(xdis, p.Socket());
				v.major = p.CARD8();
				v.minor = p.CARD8();
				v.patch = p.CARD8();
				v.build = p.CARD16();
				pr("desktop version", v.major + "." + v.minor
						+ "." + v.patch + "." + v.build);
			}
			if ((mask & DesktopKbdParamsMask) != 0) {
				pr("keyboard type",p.CARD32());
				pr("keyboard rate",p.CARD32());
				pr("keyboard delay",p.CARD32());
				pr("keyboard numlock",p.CARD8());
			}
			if ((mask & DesktopMseParamsMask) != 0) {
				pr("mouse type",p.CARD32());
				pr("mouse baud",p.CARD32());
				pr("mouse samplerate",p.CARD32());
				pr("mouse resolution",p.CARD32());
				pr("mouse buttons",p.CARD32());
				pr("mouse em3 timeout",p.CARD32());
				pr("mouse flags",p.CARD32());
				// The name length comes before the em3 and chordmiddle bytes, while the name
				// itself follows them.
				int devnamelen = p.CARD32();
				pr("mouse devnamelen",devnamelen);
				pr("mouse em3",p.CARD8());
				pr("mouse chordmiddle",p.CARD8());
				if (devnamelen > 0)
					pr("device name",p.STRING8(devnamelen));
			}
			if ((mask & DesktopVidModeMask) != 0) {
				int skip,n;
				// Each screen holds an index byte, three gammas and four frame words, then a mode
				// count n read before the current-mode byte, n modes of 13 fields, length-prefixed
				// vendor and model strings, hsync and vrefresh range lists, and a clock list. n is
				// reused for each of these counts.
				int numscreen = p.CARD8();
				for (int i=0;i<numscreen;i++) {
					pr("screen "+p.CARD8()+":");
					pr(" red gamma",p.CARD32());
					pr(" green gamma",p.CARD32());
					pr(" blue gamma",p.CARD32());
					pr(" frame X0",p.CARD32());
					pr(" frame X1",p.CARD32());
					pr(" frame Y0",p.CARD32());
					pr(" frame Y1",p.CARD32());
					n = p.CARD8();
					pr(" current mode",p.CARD8());
					for (int j=0;j<n;j++) {
						pr(" mode "+j+ ":");
						pr(  "  status",p.CARD8());
						pr(  "  type",p.CARD32());
						pr(  "  clock",p.CARD32());
						pr(  "  Hdisplay",p.CARD32());
						pr(  "  Hsync start",p.CARD32());
						pr(  "  Hsync end",p.CARD32());
						pr(  "  Htotal",p.CARD32());
						pr(  "  Hskew",p.CARD32());
						pr(  "  Vdisplay",p.CARD32());
						pr(  "  Vsync start",p.CARD32());
						pr(  "  Vsync end",p.CARD32());
						pr(  "  Vtotal",p.CARD32());
						pr(  "  flags",p.CARD32());
					}
					skip = p.CARD8();
					if (skip > 0)
						pr(" vendor",p.STRING8(skip));
					skip = p.CARD8();
					if (skip > 0)
						pr(" model",p.STRING8(skip));
					n = p.CARD8();
					for (int j=0;j<n;j++) {
						pr(" Hsync "+j+ ":");
						pr(  "  hi",p.CARD32());
						pr(  "  lo",p.CARD32());
					}
					n = p.CARD8();
					for (int j=0;j<n;j++) {
						pr(" Vrefresh "+j+ ":");
						pr(  "  hi",p.CARD32());
						pr(  "  lo",p.CARD32());
					}
					pr(" clock",p.CARD8());
					n = p.CARD8();
					for (int j=0;j<n;j++)
						pr("  clock "+j,p.CARD32());
				}
			}
			if ((mask & DesktopKbdFileMask) != 0) {
				// The keyboard file name has a one-byte length prefix, so it is at most 255 bytes
				// long.
				int len = p.CARD8();
				pr("keyboard file", p.STRING8(len));
			}
			break;
		case 7:
			pr("keycode", p.CARD8());
			BOOL(p, "released");
			pr("count", p.CARD16());
			break;
		case 8: // no reply
			pr("keycode", p.CARD8());
			p.SkipBytes(1);
			pr("state", p.CARD16());
			break;
		case 9: // no reply
			// The point count is one fewer than rem's number of 4-byte units; for example, rem 12
			// gives 12>>>2 = 3, and 3 - 1 = 2 points.
			POINT(p, (rem >>> 2) - 1);
			break;
		case 10: // no reply
			WINDOW(p);
			// After the window, m = rem/8 - 1 rectangles are read; for example, rem 28 gives 3 - 1
			// = 2 rectangles.
			int m = rem / 8 - 1;
			for (int j = 0; j < m; j++)
				xywh(p);
			break;
		case 11: // no reply
			xywh(p);
			break;
		case 14: {// get screen
			pr("client id", p.CARD8());
			p.SkipBytes(3);
			pr("offset", p.CARD32());
			int dataLen = p.CARD32();
			// When image display is off and there is data, only the size is printed and the bytes
			// are not consumed. A zero length still goes to inlineDump.
			if (!xdis.doImages.isActive() && dataLen != 0) { // Disable only if there is data
				pr(". . . " + dataLen
						+ " bytes of image data omitted . . . ");
				break;
			}
			// Dump the entire thing here.
			inlineDump(p, dataLen, "image data");
			break;
		}
		case 19:
		case 20:
		case 21:
		case 22:
		case 23:
		case 24: // button
		case 25:
		case 26:
		case 27:
		case 28:
			xy(p);
			break;
		case 29: // xdmcp
			int resp = p.CARD16();
			ShowIndex("xdm response", resp, xdm);
			// Only response 3 (Select) carries a host name, which has a CARD16 length prefix.
			if (resp == 3)
				pr("selected host", StringData(p, p.CARD16(), false));
			break;
		case 34: // remote paste
			int dtype = p.CARD8();
			if (dtype == 0)
				pr("type", "8 bit text");
			else
				pr("type", dtype);
			prB("last", p.CARD8() & 1);
			int len = p.CARD16();
			// Type 0 text of up to 60 bytes is shown inline as text, while longer text and any
			// other type are dumped byte by byte.
			if ((dtype == 0) && len <= 60)
				dumpImageText(p, len, true);
			else {
				if (dtype == 0)
					pr("text:");
				else
					pr("data:");
				DumpCARD8(p, len);
			}
			break;
		case 35: // insert comment
			p.SkipBytes(2);
			int llen = p.CARD16();
			if (llen <= 60)
				dumpImageText(p, llen, true);
			else {
				pr("text:");
				DumpCARD8(p, llen);
			}
			break;
		case 36:// remote cmd start request
			prB("start", p.CARD8());
			break;
		case 37:// remote command start userid and password
			// All four presence bytes come first. Then, in the order hostname, userid, password,
			// command, each nonzero entry carries a CARD16 length and its string, and entries
			// shown as hide carry no length field.
			int[] presence = new int[4];
			for (int j = 0; j < 4; j++)
				presence[j] = p.CARD8();
			for (int j = 0; j < 4; j++) {
				ShowIndex(tprompt[j], presence[j], prompt);
				if (presence[j] != 0) {
					int promptLen = p.CARD16();
					if (promptLen != 0)
						pr(tprompt[j] + " data", StringData(p, promptLen, false));
				}
			}
			break;
		case 38: // Requests
			ShowIndex("request type", p.CARD16(), requests);
			pr("value",p.CARD16());
			break;
		case 40: //ConfigureNotify
			WINDOW(p,"window");
			WINDOW(p,"sibling");
			xywh(p);
			xywh(p,"window manager ");
			// The flags word is present only when rem is at least 32, and shorter messages end
			// after the two rectangles.
			if (rem >= 32) {
				ShowMask("flags",p.CARD32(),configure_flags);
			} 
			break;
		case 43: // keypress2
			pr("keycode", p.CARD16());
			BOOL(p, "released");
			p.SkipBytes(1);
			pr("count", p.CARD16());
			break;
		case 44: //keyrelease2
			pr("keycode",p.CARD16());
			break;
		case 45:
			WINDOW(p,"window");
			break;
		case 48://Cache notify
			// Each signature is 16 bytes after a 4-byte header, so rem 36 gives 2. Bit 0 of the
			// notification selects Add or Remove and is printed only when there are rectangles,
			// and bit 1 marks a PutImage response.
			int numrects = (rem - 4) >>> 4;
			int notification = p.CARD8();
			if (numrects != 0) {
				pr("state", ((notification & 1) == 1) ? "Add" : "Remove");
			}
			BOOL("PutImage response",notification & 2);
			p.SkipBytes(3);
			// For an Add when ThinXisLSB is set, each entry is instead 18 bytes (a CARD16 size
			// plus a 16-byte signature); for example, rem 40 gives 36/18 = 2 entries.
			if (xdis.ThinXisLSB && ((notification & 1) == 1)) {
				int postNum = (rem - 4) / 18;
				for (int i=0;i<postNum;i++) {
					pr("size in kB",p.CARD16());
					inlineDump(p,16,"signature");
				}
				break;
			}
			for (int i=0;i<numrects;i++) {
				inlineDump(p,16,"signature");
			}
			break;
		case 49://copyXsel
			ShowIndex("destination",p.CARD8(),clipDests);
			break;
		case 50://Wm NOtify
			ShowIndex("notification",p.CARD16(),WmNotifyTypes);
			p.SkipBytes(2);
			WINDOW(p);
			break;
		case 51: //Xglx reply
			pr("client",p.CARD8());
			int flags = p.CARD8();
			// Bits above 0x0f are printed raw. Bit 3 marks compressed data, and the low three bits
			// then give the pad count.
			if ((flags & ~0xf) != 0) {
				prH("flags",flags);
			}
			if ((flags & 0x8) != 0) {
				pr("flags","Compressed");
				pr("pad",flags&0x7);
			}
			break;
		case 54://WindowCopy
			ShowIndex("destination",p.CARD8(),winClipDests);
			break;
		case 55: // LayersInfo
			// The layer count is taken straight from the packet, and each layer reads 10 bytes.
			int nlay = p.CARD32();
			pr("count",nlay);
			for (int i=0;i<nlay;i++) {
				pr("layer "+(i+1)+":");
				pr(" visual",p.CARD32());
				pr(" trans type",p.CARD8());
				pr(" trans value",p.CARD32());
				pr(" level",p.CARD8());
			}
			break;
		case 57://keypress3
			pr("keycode", p.CARD8());
			p.SkipBytes(1);
			xy(p);
			ShowMask("modifiers", p.CARD16(), SetofKeyButMask);
			break;
		case 58://keyrelease3
			pr("keycode", p.CARD8());
			p.SkipBytes(1);
			xy(p);
			ShowMask("modifiers", p.CARD16(), SetofKeyButMask);
			break;
		case 59: // get keyboard mapping
			pr("first keycode",p.CARD8());
			pr("syms per code",p.CARD8());
			p.SkipBytes(2);
		    pr(p.CARD32()+" skipped");
		    // Requests 59 to 62 all set the linux flag on this socket's ClientVersion. This one
		    // prints the CARD32 count as skipped without consuming those bytes.
		    ClientVersion.getVer(xdis,p.Socket()).linux = true;
		    break;
		case 60: // get modifier mapping
			pr("keys per mod",p.CARD8());
			p.SkipBytes(3);
		    pr((rem-4)+" bytes skipped");
		    ClientVersion.getVer(xdis,p.Socket()).linux = true;
		    break;
		case 61: // get pointer mapping
			int nb = p.CARD8();
			p.SkipBytes(3);
		    for (int j=0;j<nb;j++)
		    	prH("map "+(j+1),p.CARD8());
		    ClientVersion.getVer(xdis,p.Socket()).linux = true;
		   break;
		case 62: // get pointer control
			pr("numerator",p.CARD16());
			pr("denominator",p.CARD16());
			pr("threshold",p.CARD16());
		    ClientVersion.getVer(xdis,p.Socket()).linux = true;
		    break;
		case 63: //chnagesessionsetting
			int set_num = p.CARD16();
			p.SkipBytes(2);
			// set_num counts strings, and each setting is four NUL-terminated strings, so the loop
			// steps by 4; set_num 8 gives two settings. Integer.decode accepts decimal or 0x hex
			// and throws NumberFormatException on other text.
			for (int i=0;i<set_num;i+=4) {
				pr("setting "+(i/4+1)+":");
				pr(" section",p.STRINGZ());
				pr(" key",p.STRINGZ());
				pr(" value",p.STRINGZ());
				ShowMask(" flag",Integer.decode(p.STRINGZ()),setting_flags);
			}
			break;
		case 64: // xinerama info
			// Each monitor rectangle is 8 bytes after a 4-byte header, so rem 20 gives 2 monitors.
			int monitors = (rem-4)/8;
			for (int i=0;i<monitors;++i)
				xywh(p,"monitor "+i+" ");
			break;
		case 65: // change property
			WINDOW(p);
			ATOM(p,"property");
			ATOM(p,"type");
			int format = p.CARD8();
			pr("format",format);
			pr("mode",p.CARD8());
			p.SkipBytes(2);
			int count = p.CARD32();
			prU("format units",count);
			// count is in format units, and the data is dumped with the item size that matches the
			// format. A format other than 8, 16 or 32 returns without dumping anything.
			if (count == 0)
				break;
			int itemsize;
			switch(format) {
			case 8:	itemsize = 1; break;
			case 16: itemsize = 2; break;
			case 32: itemsize = 4; break;
			default: 
				return;
			}
			inlineDump(p,count,"data",itemsize,true);
			break;
		case 66: // Set workspace cookie
			prH("workspace",p.CARD32());
			// After the workspace word come four more CARD32 data words, numbered from 1 to 4.
			for (int i=1;i<5;++i)
				prH("data " + i,p.CARD32());
			break;
		}
	}

	@Override
	public void XrepDis(Packet p, int data, int rem, int opLen)
			throws PacketOverflowException {
		// Counts the reply bytes before decoding, as the request side does; rem is in 4-byte units
		// after the 32-byte reply.
		xdis.SendThinXBytes(32 + 4 * rem);
		switch (intParm) {
		case 1:// query desktop
			// The success flag comes from the header's data byte. The top two bits of the flags
			// word are masked off before ShowMask, and 20 bytes of the reply are skipped.
			prB("success", data != 0);
			int flags = p.CARD32();
			p.SkipBytes(20);
			ShowMask("flags", flags & 0x3fffffff, desktopStates);
			break;
		case 2: // register device
			// The header's data byte indexes res, where 0 means Failed and 1 means Success.
			ShowIndex("result", data, res);
			break;
		}
	}
}
