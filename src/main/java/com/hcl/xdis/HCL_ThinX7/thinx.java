/*
 * Decodes the ThinX 7 extension traffic to and from one connection into labelled output lines,
 * choosing the layout by the inherited intParm value. XreqDis walks client requests field by
 * field, and XrepDis handles the replies. The lookup tables below give the names for indexed and
 * bit-flag fields. Per-socket ClientVersion records carry state between the two directions. The
 * Connect reply stores magic_size, which the desktop request later needs in order to size its
 * cached image entries. Several keyboard and mouse requests also mark the connection as linux.
 */
package com.hcl.xdis.HCL_ThinX7;

import com.hcl.xdis.HCL_ThinX.ClientVersion;
import com.hcl.xdis.HCL_ThinX.DecodeFont;
import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;
import com.hcl.xdis.generated.xproto.name;

import java.util.HashMap;
import java.util.Map;

/**
 * Decoder for ThinX 7 extensions to the X protocol.
 */
public final class thinx extends XProto {
	/**
	 * Bit-number names for the Connect reply flags, passed to ShowMask; the reply tests bit 0 with
	 * flags&1 and bit 4 with flags&0x10, matching keys 0 and 4.
	 */
	private static final HashMap<Integer, String> desktopStates = new HashMap<Integer, String>() {
		{
			put(0, "flexibility");
			put(4, "magic size");
		}
	};
	private static final String[] res = new String[] { "Failed", "Success" };
	/**
	 * Names for bits 2 and 28 to 31 of the compatibility word; bits 0 and 1 are taken out
	 * beforehand and shown as a backing-store index.
	 */
	private static final HashMap<Integer, String> compat = new HashMap<Integer, String>() {
		{
			put(2, "SaveUnder");
			put(28, "Freedom");
			put(29, "UseNativeFont");
			put(30, "OnlyCachedFont");
			put(31, "OnlyNativeFont");
		}
	};
	/**
	 * Indexed by the xdm response value; only index 3, Select, is followed by a host string in
	 * request 29.
	 */
	private static final String[] xdm = new String[] { "0", "Update", "Passive", "Select" };
	/**
	 * Per-field prompt modes for request 37; any nonzero mode means a length-prefixed string
	 * follows for that field.
	 */
	private static final String[] prompt = new String[] { "hide", "display", "prompt" };
	private static final String[] tprompt = new String[] { "hostname", "userid", "password", "command" };
	private static final String[] requests = new String[] { "Set Draw Speed", "Initiate Suspend", "Suspend Ready", "3",
		"Token Query", "Token Request", "Token Release", "Disable Sharing", "Grab Server", "Ungrab Server",
		"Key State", "Button Extension","Wheel Extension", "Save Current Keymap" };
	private static final String[] clipDests = new String[] { "clipboard", "auto", "printer", "file"};
	private static final String[] winClipDests = new String[] { "clipboard", "file", "printer"};
	private static final String[] WmNotifyTypes = new String[] { "0", "SetFocus", "KillFocus", "Minimized", "Maximized",
			"Restored", "Withdrawn"};
	private static final String[] setting_flags = new String[] { "reset"};
	private static final HashMap<Integer, String> get_image_flags = new HashMap<Integer, String>() {
		{
			put(0, "Indexed");
			put(5, "Zlib");
		}
	};
	private static final Map<Integer,String> configure_flags = new HashMap<Integer,String>() {{
		put(31,"mapped");
	}};
	private static final String[] unauthorized = new String[] { "CSS_REFUSE", "CSS_ACCEPT_UNTRUSTED", "CSS_ACCEPT_TRUSTED", "CSS_ACCEPT_TRUSTED_REMEMBER", "AUTH_REFUSE", "AUTH_ACCEPT"};
	private static final String[] sb_type = new String[] {"0","Button","Motion"};

	/**
	 * Bits of the desktop request mask; each set bit adds one block of fields to the request, and
	 * the blocks are read in the order of the checks in XreqDis, not in bit order.
	 */
	private static final int DeskTopWidthMask = 1;
	private static final int DeskTopHeightMask = 2;
	private static final int DeskTopWidthHeightMask = (DeskTopWidthMask | DeskTopHeightMask);
	private static final int DeskTopDepthMask = 4;
	private static final int DeskTopOverloadedPseudoMask = 8;
	private static final int DeskTopOverloadedTrueMask = 16;
	private static final int DeskTopCompatMask = 32;
	private static final int RenderVersionMask = 64;
	private static final int DeskTopWidthMMMask = 128;
	private static final int DeskTopHeightMMMask = 256;
	private static final int DeskTopCursorSizeMask = 512;
	private static final int DeskTopWidthHeightMMMask = (DeskTopWidthMMMask | DeskTopHeightMMMask);
	private static final int DesktopFontCacheMask = 0x00010000;
	private static final int DesktopImageCacheMask = 0x00020000;
	private static final int DesktopVisualMask = 0x00040000;
	private static final int DesktopExtensionMask = 0x00080000;
	private static final int DesktopVersionMask = 0x00100000;
	private static final int DesktopKbdParamsMask = 0x00200000;
	private static final int DesktopMseParamsMask = 0x00400000;
	private static final int DesktopVidModeMask = 0x00800000;
	private static final int DesktopXInputDeviceMask = 0x01000000;
	private static final int DesktopKbdFileMask = 0x02000000;
	/**
	 * Union of every known bit; any mask bit outside it is reported in hex and logged as unknown,
	 * but the known blocks are still decoded.
	 */
	private static final int DesktopAllMask = (DeskTopWidthHeightMask | DeskTopDepthMask | DeskTopOverloadedPseudoMask | DeskTopOverloadedTrueMask | DeskTopCompatMask | RenderVersionMask | DeskTopWidthHeightMMMask | DeskTopCursorSizeMask | DesktopFontCacheMask | DesktopImageCacheMask | DesktopVisualMask | DesktopExtensionMask | DesktopVersionMask | DesktopKbdParamsMask | DesktopMseParamsMask | DesktopVidModeMask | DesktopXInputDeviceMask | DesktopKbdFileMask);
	
	@Override
	public void XreqDis(final Packet q, final int data, final int v) throws PacketOverflowException {
		// Counts the request length v as received ThinX bytes before decoding, so the count is
		// taken even for values that fall to the default branch.
		xdis.RecvThinXBytes(v);
		switch (intParm) {
			case 2: {
				final int mask = q.CARD32();
				if ((mask&DesktopAllMask) != mask) {
					prH("unknown mask",mask&~DesktopAllMask);
					xdis.logUnknown();
				}
				// Width and height share one wh call only when both bits are set; if only one is
				// set, a single CARD16 is read for it.
				if ((mask & DeskTopWidthHeightMask) == DeskTopWidthHeightMask) {
					wh(q);
				} else if ((mask & DeskTopWidthMask) != 0) {
					pr("width", q.CARD16());
				} else if ((mask & DeskTopHeightMask) != 0) {
					pr("height", q.CARD16());
				}
				if ((mask & DeskTopWidthHeightMMMask) == DeskTopWidthHeightMMMask) {
					wh(q,"mm ");
				} else if ((mask & DeskTopWidthMMMask) != 0) {
					pr("mm width",q.CARD16());
				} else if ((mask & DeskTopHeightMMMask) != 0) {
					pr("mm height",q.CARD16());
				}
				if ((mask & DeskTopCursorSizeMask) == DeskTopCursorSizeMask) {
					wh(q,"cursor ");
				}
				if ((mask & DeskTopDepthMask) != 0) {
					pr("depth", q.CARD8());
				}
				if ((mask & DeskTopOverloadedPseudoMask) != 0) {
					pr("ol pseudocolor", q.CARD16());
				}
				if ((mask & DeskTopOverloadedTrueMask) != 0) {
					pr("ol truecolor", q.CARD16());
				}
				if ((mask & DeskTopCompatMask) != 0) {
					// The low two bits are a backing-store index and are cleared so that ShowMask
					// sees only the named flag bits; for example 0x20000002 shows backing index 2
					// plus bit 29, UseNativeFont.
					int v3 = q.CARD32();
					if ((v3 & 3) != 0) {
						ShowIndex("compat backing", v3 & 3, name.BackingStore);
						v3 &= ~3;
					}
					ShowMask("compatibility", v3, compat);
				}
				if ((mask & RenderVersionMask) != 0) {
					pr("render version",q.CARD8()+"."+q.CARD8());
				}
				if ((mask & DesktopFontCacheMask) != 0) {
					new DecodeFont(this).DecodeFont(q);
				}
				if ((mask & DesktopImageCacheMask) != 0) {
					// n is a byte count, and each entry takes 2 + magic_size bytes. With
					// magic_size 16 and n 40, two 18-byte entries are shown, and the 4 leftover
					// bytes are skipped and logged as unknown. magic_size comes from an earlier
					// Connect reply on the same socket.
					int n = q.CARD32();
					ClientVersion ver = ClientVersion.getVer(xdis, q.Socket());
					int imgnum = 1;
					pr("cached image list:");
					while (n >= (2 + ver.magic_size)) {
						pr(" image "+(imgnum++)+":");
						pr("  size",q.CARD16());
						inlineDump(q, ver.magic_size, "  signature");	
						n -= 2 + ver.magic_size;				
					}
					if (n != 0) {
						q.SkipBytes(n);
						xdis.logUnknown();
					}
				}
				if ((mask & DesktopVisualMask) != 0) {
					// n counts bytes, two per visual (depth, then class), so n 6 yields visuals 0
					// to 2.
					int n = q.CARD32();
					for (int c = 0; c < n/2; ++c) {
						int depth = q.CARD8();
						pr("visual "+c,"depth "+depth+" "+ShowIndexString(q.CARD8(), name.VisualClass));
					}
				}
				if ((mask & DesktopExtensionMask) != 0) {
					int n = q.CARD32();
					pr("extensions:");
					// Names are NUL-separated; split with limit 0 drops trailing empty strings, so
					// a final NUL adds no blank line.
					for (String s : new String(q.blob(n)).split("\0",0)) {
						pr(" "+s);
					}
				}
				// The version block is 5 bytes (three CARD8 and one CARD16); it is decoded only
				// when at least that much remains, and the values are stored on the socket's
				// ClientVersion.
				if ((mask & DesktopVersionMask) != 0 && q.bytesToReadFromCurrentPos() >= 5) {
					ClientVersion ver = ClientVersion.getVer(xdis, q.Socket());
					ver.major = q.CARD8();
					ver.minor = q.CARD8();
					ver.patch = q.CARD8();
					ver.build = q.CARD16();
					pr("desktop version",ver.major+"."+ver.minor+"."+ver.patch+"."+ver.build);
				}
				if ((mask & DesktopKbdParamsMask) != 0) {
					pr("keyboard type",q.CARD32());
					pr("keyboard rate",q.CARD32());
					pr("keyboard delay",q.CARD32());
					pr("keyboard numlock",q.CARD8());
				}
				if ((mask & DesktopMseParamsMask) != 0) {
					pr("mouse type",q.CARD32());
					pr("mouse baud",q.CARD32());
					pr("mouse samplerate",q.CARD32());
					pr("mouse resolution",q.CARD32());
					pr("mouse buttons",q.CARD32());
					pr("mouse em3 timeout",q.CARD32());
					pr("mouse flags",q.CARD32());
					// The name length is read before the em3 and chordmiddle bytes, but the name
					// itself comes after them.
					int len = q.CARD32();
					pr("mouse devnamelen",len);
					pr("mouse em3",q.CARD8());
					pr("mouse chordmiddle",q.CARD8());
					if (len > 0) {
						pr("device name",q.STRING8(len));
					}
				}
				if ((mask & DesktopVidModeMask) != 0) {
					/*
	  			 	CARD8         number of screens
	  			 		for each screen:
	     					CARD8         screen number 
	     					CARD32        gamma for red 
	     					CARD32        gamma for green 
	     					CARD32        gamma for blue 
	     					CARD32        frame buffer X0
	     					CARD32        frame buffer X1
	     					CARD32        frame buffer Y0
	     					CARD32        frame buffer Y1
	     					CARD8         number of modes
	     					CARD8         current mode
	     						for each mode:
		  						CARD8         status
		  						CARD32        mode type
		  						CARD32        clock
		  						CARD32        Hdisplay
		  						CARD32        Hsyncstart
		  						CARD32        Hsyncend
		  						CARD32        Htotal
		  						CARD32        Hskew
		  						CARD32        Vdisplay
		  						CARD32        Vsyncstart
		  						CARD32        Vsyncend
		  						CARD32        Vtotal
		  						CARD32        flags
	     					CARD8         length of vendor string
	     					STRING        vendor string
	     					CARD8         length of model string
	     					STRING        model string 
	     					CARD8         number of hsync ranges
		  						each range hi and lo
	     					CARD8         number of vrefresh ranges
		  						each range hi and lo
	     					CARD8         clock
	     					CARD8         number of clock maximums
		  						each clock max
					 */
					int screencount = q.CARD8();
					for (int screen = 0; screen < screencount; ++screen) {
						pr("screen "+q.CARD8()+":");
						pr(" red gamma",q.CARD32());
						pr(" green gamma",q.CARD32());
						pr(" blue gamma",q.CARD32());
						pr(" frame X0",q.CARD32());
						pr(" frame X1",q.CARD32());
						pr(" frame Y0",q.CARD32());
						pr(" frame Y1",q.CARD32());
						int modecount = q.CARD8();
						pr(" current mode",q.CARD8());
						for (int c = 0; c < modecount; ++c) {
							pr(" mode "+c+":");
							pr("  status",q.CARD8());
							pr("  type",q.CARD32());
							pr("  clock",q.CARD32());
							pr("  Hdisplay",q.CARD32());
							pr("  Hsync start",q.CARD32());
							pr("  Hsync end",q.CARD32());
							pr("  Htotal",q.CARD32());
							pr("  Hskew",q.CARD32());
							pr("  Vdisplay",q.CARD32());
							pr("  Vsync start",q.CARD32());
							pr("  Vsync end",q.CARD32());
							pr("  Vtotal",q.CARD32());
							pr("  flags",q.CARD32());							
						}
						int len = q.CARD8();
						if (len > 0) {
							pr(" vendor",q.STRING8(len));
						}
						len = q.CARD8();
						if (len > 0) {
							pr(" model",q.STRING8(len));
						}
						// modecount is reused here as the count of Hsync ranges, then of Vrefresh
						// ranges and clock maximums, each read from its own CARD8.
						modecount = q.CARD8();
						for (int c = 0; c < modecount; ++c) {
							pr(" Hsync "+c+":");
							pr("  hi",q.CARD32());
							pr("  lo",q.CARD32());							
						}
						modecount = q.CARD8();
						for (int c = 0; c < modecount; ++c) {
							pr(" Vrefresh "+c+":");
							pr("  hi",q.CARD32());
							pr("  lo",q.CARD32());							
						}
						pr(" clock",q.CARD8());
						modecount = q.CARD8();
						for (int c = 0; c < modecount; ++c) {
							pr("  clock "+c,q.CARD32());
						}
					}
				}
				if ((mask & DesktopXInputDeviceMask) != 0) {
					// Two bytes before the device type are passed over without being shown.
					q.SkipBytes(2);
					pr("Input Device type",q.CARD8());
					pr(" sb type",q.CARD8());
					pr(" num buttons",q.CARD8());
					pr(" num degrees",q.CARD8());
					prB(" can beep",q.CARD8());
				}
				if ((mask & DesktopKbdFileMask) != 0) {
					// The keyboard file name is prefixed by a one-byte length.
					pr("keyboard file",q.STRING8(q.CARD8()));
				}
				break;
			}

			case 7: // ThinX KeyPress
				pr("keycode",q.CARD8());
				BOOL(q,"released");
				pr("count",q.CARD16());
				break;

			case 8: // ThinX KeyRelease
				pr("keycode",q.CARD8());
				q.SkipBytes(1);
				pr("state",q.CARD16());
				break;

			case 9:
				// Every point after the first 4 bytes is counted as 4 bytes, so v 20 gives
				// (20>>>2)-1 = 4 points.
				POINT(q,(v >>>2)-1);
				break;

			case 10: {
				WINDOW(q);
				// After the window, the remaining space is taken as 8-byte rectangles, giving
				// v/8-1 of them; v 24 yields 2.
				for (int c = 0; c < v/8-1;++c) {
					xywh(q);
				}
				break;
			}

			case 11:
				xywh(q);
				break;

			case 14: {
				pr("client id",q.CARD8());
				ShowMask("flags", q.CARD8(), get_image_flags);
				pr("sequence",q.CARD16());
				pr("offset",q.CARD32());
				final int len = q.CARD32();
				// When image display is off, only the omitted byte count is printed and the data
				// bytes are not read.
				if (!xdis.doImages.isActive() && len != 0) {
					pr(". . . "+len+" bytes of image data omitted . . . ");
					break;
				}
				inlineDump(q, len, "image data");
				break;
			}

			case 19:
			case 20:
			case 21:
			case 22:
			case 23:
			case 24:
			case 25:
			case 26:
			case 27:
			case 28:
				xy(q);
				break;

			case 29: {
				int v3 = q.CARD16();
				ShowIndex("xdm response",v3,xdm);
				if (v3 == 3) {
					// Selected Host
					pr("selected host",StringData(q, q.CARD16(), false));
				}
				break;
			}

			case 34: {
				int v3 =  q.CARD8();
				if (v3 == 0) {
					pr("type","8 bit text");
				} else {
					pr("type",v3);
				}
				prB("last", q.CARD8() &  1);
				int len = q.CARD16();

				// Text of 60 bytes or less is printed inline by dumpImageText. Longer text, and
				// any type other than 0, is dumped byte by byte under a text or data heading.
				if (v3 == 0 && len <= 60) {
					dumpImageText(q, len, true);
				} else {
					if (v3 == 0) {
						pr("text:");
					} else {
						pr("data:");
					}
					DumpCARD8(q,len);
				}
				break;
			}

			case 35: {
				q.SkipBytes(2);
				final int len = q.CARD16();
				if (len <= 60) {
					dumpImageText(q, len, true);
				} else {
					pr("text:");
					DumpCARD8(q,len);
				}
				break;
			}

			case 36:
				prB("start", q.CARD8());
				break;

			case 37: { // Prompt request
				// All four mode bytes come before any string data, so they must be read first;
				// each nonzero mode then pulls a CARD16 length and, if that is nonzero, a string,
				// in hostname, userid, password, command order.
				int vals[] = new int[4];
				for (int c = 0; c < 4; ++c) {
					vals[c] = q.CARD8();
				}
				for (int c = 0; c < 4; ++c) {
					ShowIndex(tprompt[c], vals[c], prompt);
					if (vals[c] != 0) {
						int len = q.CARD16();
						if (len != 0) {
							pr(tprompt[c]+" data", StringData(q,len,false));
						}
					}
				}
				break;
			}

			case 38: // op request
				ShowIndex("request type",q.CARD16(),requests);
				pr("value",q.CARD16());
				break;

			case 40: {  // Configure window with window manager geometry and flags
				WINDOW(q,"window");
				WINDOW(q,"sibling");
				xywh(q);
				xywh(q,"window manager ");
				// The trailing flags word is read only when the request is at least 32 bytes long,
				// so shorter requests stop after the two rectangles.
				if (v >= 32) {
					ShowMask("flags",q.CARD32(),configure_flags);
				}
				break;
			}

			case 41: {
				final int len = q.CARD16();
				inlineDump(q, len, "key");
				break;
			}

			case 43: // full key press (and auto-release)
				pr("keycode",q.CARD16());
				BOOL(q,"released");
				q.SkipBytes(1);
				pr("count",q.CARD16());
				break;

			case 44: // full key auto-release
				pr("keycode",q.CARD16());
				break;

			case 45: // ack configure notify
				WINDOW(q,"window");
				break;

			case 48: {
				// The body after the 4-byte header is taken as 16-byte signatures, so (v-4)>>>4;
				// for v 36 that gives 2.
				final int len = ((v-4) >>>4);
				final int flags = q.CARD8();
				if (len != 0) {
					pr("state",(flags&1) == 1 ? "Add" : "Remove");
				}
				BOOL("PutImage response",(flags&2));
				q.SkipBytes(3);
				// With ThinXisLSB set and the Add bit on, each entry is instead 18 bytes, a CARD16
				// size in kB followed by a 16-byte signature. For v 40 that gives (40-4)/18 = 2
				// entries.
				if (xdis.ThinXisLSB && (flags&1) == 1) {
					int len2 = ((v-4) / 18);
					for (int c = 0; c < len2; ++c) {
						pr("size in kB",q.CARD16());
						inlineDump(q, 16, "signature");
					}
				} else {
					for (int c = 0; c < len; ++c) {
						inlineDump(q, 16, "signature");
					}
				}
				break;
			}

			case 49: 
				ShowIndex("destination", q.CARD8(), clipDests);
				break;

			case 50: {
				ShowIndex("notification", q.CARD16(), WmNotifyTypes);
				q.SkipBytes(2);
				WINDOW(q);
				break;
			}

			case 51: {
				pr("client",q.CARD8());
				final int flags = q.CARD8();
				// Bits above the low four are printed raw in hex; bit 3 marks compression, and the
				// low three bits then give the pad count.
				if ((flags&~0x0F) != 0) {
					prH("flags", flags);
				}
				if ((flags&8) != 0) {
					pr("flags","Compressed");
					pr("pad", flags&7);
				}
				break;
			}
			case 54:
				ShowIndex("destination", q.CARD8(), winClipDests);
				break;

			case 55: { // RenderSetEnabledLevels
				int num = q.CARD32();
				pr("count",num);
				for (int c = 0; c < num; ++c) {
					pr("layer "+(c+1)+":");
					pr(" visual",q.CARD32());
					pr(" trans type",q.CARD8());
					pr(" trans value",q.CARD32());
					pr(" level", q.CARD8());
				}
				break;
			}

			case 57: // 24 bit mouse Motion
				pr("keycode",q.CARD8());
				q.SkipBytes(1);
				xy(q);
				ShowMask("modifiers",q.CARD16(),SetofKeyButMask);
				break;

			case 58: // Absolute 24 bit mouse Motion
				pr("keycode",q.CARD8());
				q.SkipBytes(1);
				xy(q);
				ShowMask("modifiers",q.CARD16(),SetofKeyButMask);
				break;

			case 59: // Keyboard - update keyboard mapping
				pr("first keycode",q.CARD8());
				pr("syms per code",q.CARD8());
				q.SkipBytes(2);
				pr(q.CARD32() + " skipped");
				// Linux converted keyboard - always true when this request seen.
				ClientVersion.getVer(xdis, q.Socket()).linux = true;
				break;

			case 60: {
				final int keysPerMod = q.CARD8();
				pr("keys per mod",keysPerMod);
				q.SkipBytes(3);
				pr((v-4) +  " bytes skipped");
				// Linux converted keyboard - always true when this request seen.
				ClientVersion.getVer(xdis, q.Socket()).linux = true;
				break;
			}

			case 61: {
				final int count = q.CARD8();
				q.SkipBytes(3);
				for (int c = 0; c < count; ++c) {
					prH("map "+(c+1),q.CARD8());
				}
				// Linux converted keyboard - always true when this request seen.
				ClientVersion.getVer(xdis, q.Socket()).linux = true;
				break;
			}

			case 62: // Mouse - reset mouse control
				pr("numerator",q.CARD16());
				pr("denominator",q.CARD16());
				pr("threshold",q.CARD16());
				// Linux converted keyboard - always true when this request seen.
				ClientVersion.getVer(xdis, q.Socket()).linux = true;
				break;

			case 63: { // INI settings
				int len = q.CARD16();
				q.SkipBytes(2);
				// len counts strings, four per setting, so c advances by 4; len 8 gives two
				// settings. The flag string goes through Integer.decode, which accepts decimal,
				// hex with 0x or #, or octal with a leading 0.
				for (int c = 0; c < len; c += 4) {
					pr("setting "+(c/4+1)+":");
					pr(" section",q.STRINGZ());
					pr(" key",q.STRINGZ());
					pr(" value",q.STRINGZ());
					ShowMask(" flag",Integer.decode(q.STRINGZ()),setting_flags);
				}
				break;
			}

			case 64: { // Monitor Geometry
				// Each monitor rectangle takes 8 bytes after the 4-byte header, so v 36 lists 4
				// monitors.
				final int mons = (v-4) / 8;
				for (int c = 0; c < mons; ++c) {
					xywh(q,"monitor "+c+" ");
				}
				break;
			}

			case 65: { // property - expand to ChangeProperty format
				WINDOW(q);
				ATOM(q,"property");
				ATOM(q,"type");
				int fmt = q.CARD8();
				pr("format",fmt);
				pr("mode",q.CARD8());
				q.SkipBytes(2);
				int units = q.CARD32();
				prU("format units", units);

				// With zero units, or a format other than 8, 16 or 32, decoding stops after the
				// header fields and no data is dumped.
				if (units == 0) return;
				
				int unit_size;
				switch(fmt) {
					case 32:
						unit_size = 4;
						break;
					case 16:
						unit_size = 2;
						break;
					case 8:
						unit_size = 1;
						break;
					default:
						return;
				}
				// The dump is given the unit count and unit size separately, so format 16 with 3
				// units covers 6 bytes.
				inlineDump(q, units, "data", unit_size, true);				
				break;
			}

			case 66:
				prH("workspace", q.CARD32());
				for (int c = 1; c <= 4; ++c) {
					prH("data "+c, q.CARD32());
				}
				break;

			case 67:
				ShowIndex("status",q.CARD16(),unauthorized);
				pr("hostname",q.STRING8(q.CARD16()));
				break;
				
			case 68: // REQ_SB_BUTTON
				ShowIndex("type",q.CARD8(),sb_type);
				prB("pressed",q.CARD8());
				pr("button",q.CARD16());
				pr("tx",q.CARD32());
				pr("ty",q.CARD32());
				pr("tz",q.CARD32());
				pr("rx",q.CARD32());
				pr("ry",q.CARD32());
				pr("rz",q.CARD32());
				break;

			default: 
				break;
		}
	}

	@Override
	public void XrepDis(final Packet r, final int data, final int v, final int cont) 
			throws PacketOverflowException {
		// v is in 4-byte units after the 32-byte reply.
		xdis.SendThinXBytes(32 + 4 * v);
		switch (intParm) {
			case 1: {// Connect
				// For the Connect reply, the data byte is the success flag; the 20 bytes after the
				// flags word are skipped before the optional fields.
				prB("success", data != 0);
				final int flags = r.CARD32();
				r.SkipBytes(20);
				ShowMask("flags", flags, desktopStates);
				// Each optional CARD32 is present only when its flag bit is set, and the fixed
				// value is read before the magic size.
				if ((flags & 1) != 0) {
					prB("fixed", r.CARD32());
				}
				if ((flags & 0x10) != 0) {
					final int size = r.CARD32();
					// The magic size is stored per socket so that a later desktop request can
					// split its cached image list into 2 + magic_size byte entries; if that
					// request arrives before this reply, the stored value is used as it stands.
					ClientVersion.getVer(xdis, r.Socket()).magic_size = size;
					pr("magic size", size);
				}
				break;
			}

			case 2: // Resize
				// The Resize result is the data byte used as an index into res: 0 is Failed and 1
				// is Success.
				ShowIndex("result", data, res);
				break;

			default:
				break;
		}
	}
}
