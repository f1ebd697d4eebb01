/*
 * Decodes X Input Method messages found in X client messages and window properties, and prints
 * their fields with the direction they travel. ClientMessage32 handles the _XIM_XCONNECT handshake
 * and _XIM_PROTOCOL notices, recording (window, atom) pairs that isPendingGetProperty consumes
 * when the matching property is read. ClientMessage8 joins 20-byte _XIM_MOREDATA chunks per socket
 * and direction until a _XIM_PROTOCOL chunk completes the message. ClientMessage8, ChangeProperty
 * and GetProperty end in dispatch, which reads the opcode header and prints each message.
 * Attribute definitions from OPEN_REPLY are kept in attrs so later values messages can decode
 * typed values; before that they are dumped raw.
 */
package com.hcl.xdis.XIM;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.Socket;
import com.hcl.xdis.Xdis.XProto;
import com.hcl.xdis.Xdis.Xdis;
import com.hcl.xdis.Xdis.byteArrayPacket;
import com.hcl.xdis.generated.keysyms;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Parses the inter IMLib - IMServer protocol carried in client messages and
 * window properties.
 */
public final class XIM extends XProto {
	/**
	 * Stored in attr.type so the same attribute id can be defined separately for the input method
	 * and for input contexts.
	 */
	private static final int IMATTR = 0;
	private static final int ICATTR = 1;

	/**
	 * ChangeProperty decodes a property only when its name matches this pattern.
	 */
	private Pattern regexp; /* ^_client\d+$ */
	/**
	 * Holds announced properties not yet read; ClientMessage32 adds entries and
	 * isPendingGetProperty removes each one once.
	 */
	private Set<pendingGetProperty> pendingProperties = new HashSet<pendingGetProperty>();
	/**
	 * Maps each definition to itself, so a lookup key built with value 0 and a null name returns
	 * the stored entry with its value type and name.
	 */
	private Map<attr, attr> attrs = new HashMap<attr, attr>();

	/**
	 * One attribute definition; id is the input method id, attrid the attribute id, type the
	 * IMATTR/ICATTR kind, and value the protocol value-type code that XIMATTR switches on.
	 */
	static class attr {
		int id;
		int attrid;
		int type;
		int value;
		String name;

		attr(int id, int attrid, int type, int value, String name) {
			this.id = id;
			this.attrid = attrid;
			this.type = type;
			this.value = value;
			this.name = name;
		}

		/**
		 * Only id, attrid and type take part in equality, so lookup keys need no value or name,
		 * and a repeated definition replaces the stored value.
		 */
		@Override
		public boolean equals(Object o) {
			return o != null && o instanceof attr && ((attr) o).id == this.id
					&& ((attr) o).attrid == this.attrid && ((attr) o).type == this.type;
		}

		@Override
		public int hashCode() {
			// Uses the same fields as equals; XOR makes pairs like id 1/attrid 2 and id 2/attrid 1
			// share a bucket without breaking lookups.
			return id ^ attrid ^ type;
		}

	}

	/**
	 * A (window, property) pair compared by value, so a freshly built instance can find and remove
	 * a stored one.
	 */
	static class pendingGetProperty {
		int window;
		int property;

		pendingGetProperty(int window, int property) {
			this.window = window;
			this.property = property;
		}

		@Override
		public boolean equals(Object o) {
			return o != null && o instanceof pendingGetProperty && ((pendingGetProperty) o).window == this.window
					&& ((pendingGetProperty) o).property == this.property;
		}

		@Override
		public int hashCode() {
			return window ^ property;
		}

	}

	public XIM(Xdis xdis) {
		this.xdis = xdis;
		try {
			regexp = Pattern.compile("^_client\\d+$");
		} catch (PatternSyntaxException e) {
		}
	}

	private void fromLib(String purpose) {
		pr("XIM: IM Library -> IM Server" + (purpose == null ? "" : "  " + purpose));
	}

	private void fromServer(String purpose) {
		pr("XIM: IM Server -> IM Library" + (purpose == null ? "" : "  " + purpose));
	}

	/**
	 * Prints the direction header and returns the flag unchanged, so a caller can print and branch
	 * in one call.
	 */
	private boolean showDir(String purpose, boolean fromLib) {
		if (fromLib) {
			fromLib(purpose);
			return true;
		} else {
			fromServer(purpose);
			return false;
		}
	}

	/**
	 * A SendEvent packet is shown as library to server, any other as server to library.
	 */
	private boolean isFromSendEvent(Packet packet, String purpose) {
		return showDir(purpose, packet.isFromSendEvent());
	}

	private boolean isFromSendEvent(Packet packet) {
		return isFromSendEvent(packet, null);
	}

	/**
	 * Name tables indexed by protocol value for ShowIndex and fIndex, or by bit position for
	 * ShowMask.
	 */
	private static final String[] draw_type = { "TextType", "BitmapType", };

	private static final String[] drawStat = { "0", "no string", "no feedback", };

	private static final String[] caretDir = { "ForwardChar", "BackwardChar", "ForwardWord", "BackwardWord", "CaretUp",
			"CaretDown", "NextLine", "CPreviousLine", "LineStart", "LineEnd", "AbsolutePosition", "DontChange", };

	private static final String[] caretStyle = { "Invisible", "CPrimary", "Secondary", };

	private static final String[] stringConv = { "0", "StringConversionSubstitution", "StringConversionRetrieval", };

	private static final String[] preeditState = { "PreeditUnknown", "PreeditEnable", "PreeditDisable" };

	private static final String[] commitFlags = { "synchronous", "XLookupChars", "XLookupKeySym" };

	private static final String[] forevmask = { "synchronous", "request filtering", "request lookupstring" };

	/**
	 * Indexed by bit position; bits 5 to 7 have no name and show their bit value, so index 5
	 * prints as 0x20.
	 */
	private static final String[] styles = { "PreeditArea", "PreeditCallbacks", "PreeditPosition", "PreeditNothing",
			"PreeditNone", "0x20", "0x40", "0x80", "StatusArea", "StatusCallbacks", "StatusNothing", "StatusNone", };

	private static final String[] flags20 = { "Both Input-Method-ID and Input-Context-ID are invalid",
			"Input-Method-ID is valid", "Input-Context-ID is valid" };

	private static final String[] ecodes20 = { "0", "BadAlloc", "BadStyle", "BadClientWindow", "BadFocusWindow",
			"BadArea", "BadSpotLocation", "BadColormap", "BadAtom", "BadPixel", "BadPixmap", "BadName", "BadCursor",
			"BadProtocol", "BadForeground", "BadBackground", "LocaleNotSupported", };

	/**
	 * Indexed by value-type code; null slots make attrType fall back to hex.
	 */
	private static final String[] valueTypes = { "SeparatorOfNestedList", "byte", "word", "long", "char", "Window", null,
			null, null, null, "XIMStyles", "XRectangle", "XPoint", "XFontSet", null, "XIMHotKeyTriggers",
			"XIMHotKeyState", "XIMStringConversion", "XIMPreeditState", "XIMResetState" };

	private static final String[] trigger_notify_flags = { "on-keys list", "off-keys list", };

	private static final String[] neg_reply_cat = { "name", "detailed data", };

	private static final String[] hotKeyState = { "0", "XIMHotKeyStateON", "XIMHotKeyStateOFF", };

	private static final String[] preEditState = { "0", "PreeditEnable", "PreeditDisable" };

	private static final String[] resetState = { "0", "InitialState", "PreserveState" };

	private static final String[] StringConversionFeedback = { "LeftEdge", "RightEdge", "TopEdge", "BottomEdge",
			"Convealed", "Wrapped" };

	/**
	 * For example code 0xa gives XIMStyles, while 6 hits a null slot and 0x20 is out of range, so
	 * both print in hex; 0x7fff is the one code beyond the table with a name.
	 */
	private String attrType(int i) {
		String s;
		if (i < valueTypes.length && (s = valueTypes[i]) != null)
			return s;
		if (i == 0x7fff)
			return "NestedList";
		return HEX(i);
	}

	/**
	 * Reads one attribute definition (id, type code, name length, name), prints it, stores it, and
	 * returns the bytes consumed, padding included, so the OPEN_REPLY loops can count down their
	 * declared list length.
	 */
	private int dumpAttr(Packet packet, int attrType, int ID) throws PacketOverflowException {
		int start = packet.pos();

		int id = packet.CARD16();
		int type = packet.CARD16();
		int size = packet.CARD16();
		String name = packet.STRING8(size);
		pr(bracket(attrType == 0 ? "XIMATTR" : "XICATTR", id), attrType(type) + " " + name);

		// The IM/IC kind goes into the key and the protocol type code into value, so XIMATTR can
		// later pick a decoder.
		attr a = new attr(ID, id, attrType, type, name);
		attrs.put(a, a);
		packet.SkipPad(2 + size);
		return packet.pos() - start;
	}

	/**
	 * Returns true when the message is decoded here; other atoms, or a disabled XIM option, return
	 * false.
	 */
	public boolean ClientMessage32(Packet packet, int t, int window) throws PacketOverflowException {
		if (xdis.doXIM.isActive()) {
			String name = GetAtom(t);
			if (name.equals("_XIM_XCONNECT")) {
				// The SendEvent side carries only the client version; the other side adds the
				// dividing size after the server version.
				if (isFromSendEvent(packet)) {
					WINDOW(packet);
					pr("client version", packet.CARD32() + "." + packet.CARD32());
				} else {
					WINDOW(packet);
					pr("server version", packet.CARD32() + "." + packet.CARD32());
					pr("dividing size", packet.CARD32());
				}
				return true;
			} else if (name.equals("_XIM_PROTOCOL")) {
				boolean fromSendEvent = isFromSendEvent(packet);
				pr("data length", packet.CARD32());
				int atom = ATOM(packet, "data atom");
				// Only messages not sent via SendEvent record the property, so only those
				// properties are later recognised by isPendingGetProperty.
				if (!fromSendEvent) {
					pendingProperties.add(new pendingGetProperty(window, atom));
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Set removal makes a recorded pair match only once; the same pair announced twice before
	 * being read is stored once.
	 */
	public boolean isPendingGetProperty(int window, int property) {
		if (!xdis.doXIM.isActive())
			return false;
		pendingGetProperty pgp = new pendingGetProperty(window, property);
		return pendingProperties.remove(pgp);
	}

	/**
	 * Property replies are always treated as server to library for the messages whose direction
	 * comes from the flag.
	 */
	public boolean GetProperty(Packet packet) throws PacketOverflowException {
		return dispatch(packet, false);
	}

	/**
	 * Format-8 client messages carry 20 data bytes, so longer XIM messages arrive as _XIM_MOREDATA
	 * chunks ended by a _XIM_PROTOCOL chunk.
	 */
	public boolean ClientMessage8(Packet packet, int t) throws PacketOverflowException {
		if (!xdis.doXIM.isActive())
			return false;
		String name = GetAtom(t);
		if (!name.equals("_XIM_PROTOCOL") && !name.equals("_XIM_MOREDATA")) {
			return false;
		}
		Socket socket = xdis.SocketTable[packet.Socket()];
		boolean from = packet.isFromSendEvent();
		// Separate keys per direction keep library and server chunks on the same socket from being
		// mixed.
		String key = "XIM More " + (from ? "from" : "to");
		byte[] data = (byte[]) socket.getPrivate(key);
		// The read position is restored so that a single-chunk message can be decoded straight
		// from the original packet.
		int pos = packet.pos();
		byte[] more = packet.blob(20);
		packet.pos(pos);
		if (data == null) {
			data = more;
		} else {
			// Appends the new chunk; two _XIM_MOREDATA chunks and a final _XIM_PROTOCOL chunk give
			// a 60-byte buffer.
			byte[] d = Arrays.copyOf(data, data.length + 20);
			for (int i = 0; i < 20; i++) {
				d[i + data.length] = more[i];
			}
			data = d;
		}
		if (name.equals("_XIM_MOREDATA")) {
			socket.setPrivate(key, data);
			// An unfinished message is kept for the next chunk and not decoded yet.
			return false;
		} else {
			// Cleared before decoding so the next message starts from an empty buffer.
			socket.unsetPrivate(key);
			// A joined buffer is wrapped in a new packet that copies the byte order, so multi-byte
			// fields read the same as in the original.
			if (data.length != 20) {
				Packet p = new byteArrayPacket(xdis, data);
				p.ByteOrder(packet.ByteOrder());
				packet = p;
			}
			return dispatch(packet, from);
		}
	}

	/**
	 * Writes to matching properties are always decoded as library to server.
	 */
	public boolean ChangeProperty(Packet packet, String name) throws PacketOverflowException {
		if (!xdis.doXIM.isActive()) {
			return false;
		}
		if (!regexp.matcher(name).matches()) {
			return false;
		}
		return dispatch(packet, true);

	}

	private int imid(Packet packet) throws PacketOverflowException {
		int ID = packet.CARD16();
		pr("input method id", ID);
		return ID;
	}

	private int fromServerImid(String cmd, Packet packet) throws PacketOverflowException {
		fromServer(cmd);
		return imid(packet);
	}

	private int fromLibImid(String cmd, Packet packet) throws PacketOverflowException {
		fromLib(cmd);
		return imid(packet);
	}

	/**
	 * Prints both ids but returns only the input method id, because attribute definitions are
	 * keyed by it.
	 */
	private int idic(Packet packet) throws PacketOverflowException {
		int ID = imid(packet);
		pr("input context id", packet.CARD16());
		return ID;
	}

	private int fromServerIdic(String cmd, Packet packet) throws PacketOverflowException {
		fromServer(cmd);
		return idic(packet);
	}

	private int fromLibIdic(String cmd, Packet packet) throws PacketOverflowException {
		fromLib(cmd);
		return idic(packet);
	}

	/**
	 * Reads a 2-byte length and that many characters, then padding computed over the length field
	 * plus the text.
	 */
	private String STRING(Packet packet) throws PacketOverflowException {
		int len = packet.CARD16();
		String str = packet.STRING8(len);
		packet.SkipPad(2 + len);
		return str;
	}

	/**
	 * Unknown keysyms print as hex only; known ones append the name from the generated keysyms
	 * table.
	 */
	private String SKEYSYM(Packet packet) throws PacketOverflowException {
		int value = packet.CARD32();
		String name = keysyms.sym.get(value);
		if (name != null) {
			return HEX(value) + " (" + name + ")";
		}
		return HEX(value);
	}

	/**
	 * Consumes three CARD32 values, 12 bytes, which matches the stride used for the trigger key
	 * lists in dispatch.
	 */
	private void TRIGGERKEY(Packet packet, String name) throws PacketOverflowException {
		pr(name, SKEYSYM(packet));
		pr("modifier", SKEYSYM(packet));
		ShowMask("modifier mask", packet.CARD32(), SetofKeyButMask);
	}

	/**
	 * Returns the bytes consumed including the 2-byte length: 2 for an empty entry, else 2 plus
	 * data plus padding, which the encoding loop subtracts.
	 */
	private int ENCODINGINFO(Packet packet, int i) throws PacketOverflowException {
		int length = packet.CARD16();
		if (length == 0) {
			pr(bracket("encoding info", i), "length is 0");
		} else {
			pr(bracket("encoding info", i));
			DumpCARD8(packet, length);
			length += packet.SkipPad(2 + length);
		}
		return length + 2;
	}

	/**
	 * Returns 4 header bytes plus the name and its padding so the QUERY_EXTENSION_REPLY loop can
	 * count down.
	 */
	private int EXT(Packet packet) throws PacketOverflowException {
		int major = packet.CARD8();
		int minor = packet.CARD8();
		int length = packet.CARD16();
		String name = packet.STRING8(length);
		pr("extension " + major + "." + minor, name);
		return 4 + length + packet.SkipPad(length);
	}

	/**
	 * The feedback length is read after the string; the 2 bytes before the feedback array are
	 * skipped only when that length is non-zero.
	 */
	private void STRCONVTEXT(Packet packet) throws PacketOverflowException {
		ShowMask("StrConvFeedback", packet.CARD16(), StringConversionFeedback);
		pr("retrieved string");
		DumpCARD8(packet, packet.CARD16());
		int length = packet.CARD16();
		if (length != 0) {
			packet.SkipBytes(2);
			pr("feedback array:");
			DumpCARD8(packet, length);
		}
	}

	private int XIMATTRIBUTE(Packet packet, int ID) throws PacketOverflowException {
		return XIMATTR("XIMATTRIBUTE", IMATTR, packet, ID);
	}

	private int XICATTRIBUTE(Packet packet, int ID) throws PacketOverflowException {
		return XIMATTR("XICATTRIBUTE", ICATTR, packet, ID);
	}

	/**
	 * Falls back to hex for any index outside the table, so 5 against the three-entry hotKeyState
	 * prints HEX(5).
	 */
	private String fIndex(int i, String[] a) {
		return (i >= 0 && i < a.length) ? a[i] : HEX(i);
	}

	/**
	 * Reads the attribute id and value length, finds the definition saved from OPEN_REPLY, decodes
	 * by its value type, and dumps raw bytes when no definition or known type exists.
	 */
	private int XIMATTR(String name, int type, Packet packet, int ID) throws PacketOverflowException {
		int attrid = packet.CARD16();
		attr key = new attr(ID, attrid, type, 0, null);
		int length = packet.CARD16();
		attr a = attrs.get(key);
		// Saved after the 4-byte header so the position can be forced to the declared end below.
		int pos = packet.pos();
		if (a != null) {
			switch (a.value) {
			case 0xa:
				pr("XIMStyles", a.name + " = ");
				int count = packet.CARD16();
				packet.SkipBytes(2);
				for (int i = 0; i < count; i++) {
					ShowMask(bracket("XIMStyle", i), packet.CARD32(), styles);
				}
				break;
			case 0xb:
				pr("XRectangle " + a.name + " = " + ici(packet.INT16(), packet.INT16()) + " "
						+ sxs(packet.CARD16(), packet.CARD16()));
				break;
			case 0xc:
				pr("XPoint " + a.name + " = " + ici(packet.INT16(), packet.INT16()));
				break;
			case 0xd:
				pr("XFontSet " + a.name + " = " + STRING(packet));
				break;
			case 0xf:
				pr("XIMHotKeyTriggers " + a.name + " = ");
				int i;
				for (i = packet.CARD32(); i > 0; i--) {
					TRIGGERKEY(packet, "trigger keysym");
				}
				break;
			case 0x10:
				pr("XIMHotKeyState " + a.name + " = " + fIndex(packet.CARD32(), hotKeyState));
				break;
			case 0x11:
				pr("XIMStringConversion " + a.name + " = ");
				STRCONVTEXT(packet);
				break;
			case 0x12:
				pr("XIMPreEditState " + a.name + " = " + fIndex(packet.CARD32(), preEditState));
				break;
			case 0x13:
				pr("XIMResetState " + a.name + " = " + fIndex(packet.CARD32(), resetState));
				break;
			case 0x00:
				pr("SeparatorOfNestedList " + a.name + " = ");
				DumpCARD8(packet, length);
				break;
			case 0x01:
				pr("byte " + a.name + " = " + packet.CARD8());
				break;
			case 0x02:
				pr("word " + a.name + " = " + packet.CARD16());
				break;
			case 0x03:
				pr("long " + a.name + " = " + HEX(packet.CARD32()));
				break;
			case 0x04:
				pr("char " + a.name + " = " + packet.STRING8(length));
				break;
			case 0x05:
				pr("Window " + a.name + " = " + HEX(packet.CARD32()));
				break;
			case 0x7fff:
				pr("NestedList " + a.name + " = {");
				// Inner entries are decoded as IC attributes under the same input method id,
				// summing their consumed bytes until the declared length is reached.
				for (i = 0; i < length;) {
					i += XICATTRIBUTE(packet, ID);
				}
				pr("}", "// NestedList " + a.name);
				break;
			default:
				// Clearing the definition sends unknown value types to the raw dump below.
				a = null;
			}
		}
		if (a == null) {
			pr(name, attrid);
			DumpCARD8(packet, length);
		}
		// Moving to the declared end keeps the list aligned even if a decoder read more or fewer
		// bytes; the result is the 4-byte header plus length plus padding.
		packet.pos(pos + length);
		return 4 + length + packet.SkipPad(length);
	}

	private int min(int a, int b) {
		return a < b ? a : b;
	}

	/**
	 * Returns false, with the position restored, for unknown opcodes so the caller can treat the
	 * data otherwise.
	 */
	private boolean dispatch(Packet packet, boolean fromLib) throws PacketOverflowException {
		boolean fromSendEvent = packet.isFromSendEvent();
		int pos = packet.pos();
		int opcode = packet.CARD8();
		// The second header byte is read and ignored.
		packet.CARD8();
		int i;
		// The header length is in 4-byte units, so 3 means 12 bytes; most cases overwrite this
		// variable with their own lengths.
		int length = packet.CARD16() * 4;
		int imid;
		int icid;

		switch (opcode) {
		case 1: /* Connect Protocol */
			fromLib("CONNECT");
			i = packet.CARD8();
			// Any value other than 0x6c is shown as MSB first.
			pr("byte order", i == 0x6c ? "LSB first" : "MSB first");
			packet.SkipBytes(1);
			pr("client version", packet.CARD16() + "." + packet.CARD16());
			i = packet.CARD16();
			pr("num auth names", i);
			// For a SendEvent packet the auth name list is not decoded.
			if (fromSendEvent)
				break;
			while (i-- > 0) {
				pr("auth name", STRING(packet));
			}
			break;
		case 2: /* Connect Protocol Reply */
			fromServer("CONNECT_REPLY");
			pr("server version", packet.CARD16() + "." + packet.CARD16());
			break;
		case 3: /* Disconnect */
			fromLib("DISCONNECT");
			break;
		case 4: /* Disconnect Reply */
			fromServer("DISCONNECT_REPLY");
			break;
		case 10: /* Authentication Required */
			showDir("AUTH_REQUIRED", fromLib);
			pr("auth index", packet.CARD8());
			packet.SkipBytes(3);
			length = packet.CARD16();
			packet.SkipBytes(2);
			// Caps the dump to the 20 bytes of one client message: 4 header plus 8 fixed bytes
			// leave 8 here, and 4 plus 4 leave 12 for the next two cases.
			if (fromSendEvent)
				length = min(length, 8);
			DumpCARD8(packet, length);
			break;
		case 11: /* Authentication Reply */
			fromLib("AUTH_REPLY");
			length = packet.CARD16();
			packet.SkipBytes(2);
			if (fromSendEvent)
				length = min(length, 12);
			DumpCARD8(packet, length);
			break;
		case 12: /* Authentication Next */
			showDir("AUTH_NEXT", fromLib);
			length = packet.CARD16();
			packet.SkipBytes(2);
			if (fromSendEvent)
				length = min(length, 12);
			DumpCARD8(packet, length);
			break;
		case 13: /* Authentication Setup */
			fromServer("AUTH_SETUP");
			i = packet.CARD16();
			if (fromSendEvent)
				break;
			while (i-- > 0) {
				pr("auth name", STRING(packet));
			}
			break;
		case 14: /* Authentication NG */
			showDir("AUTH_NG", fromLib);
			break;
		case 20: /* Error Message */
			showDir("ERROR", fromLib);
			icid = idic(packet);
			ShowHexIndex("flag", packet.CARD16(), flags20);
			int errorCode;
			// Code 0x03e7 is printed as Unspecified instead of indexing ecodes20.
			if ((errorCode = packet.CARD16()) == 0x03e7) {
				pr("error code", "Unspecified");
			} else {
				ShowHexIndex("error code", errorCode, ecodes20);
			}
			length = packet.CARD16();
			pr("error type detail", packet.CARD16());
			pr("error detail", packet.STRING8(length));
			break;
		case 30: /* X_Im_Open */
			fromLib("OPEN");
			STRNAME(packet, "locale name");
			break;
		/* X_Im_Open reply */
		case 31:
			// The IM attribute list has its byte length right after the id, the IC list has a
			// length followed by 2 skipped bytes; both loops subtract dumpAttr's byte counts and
			// store the definitions for later values messages.
			imid = fromServerImid("OPEN_REPLY", packet);
			i = packet.CARD16();
			while (i > 0) {
				i -= dumpAttr(packet, IMATTR, imid);
			}
			i = packet.CARD16();
			packet.SkipBytes(2);
			while (i > 0) {
				i -= dumpAttr(packet, ICATTR, imid);
			}
			break;
		case 32: /* X_Im_Close */
			fromLibImid("CLOSE", packet);
			break;
		case 33: /* X_Im_Close reply */
			fromServerImid("CLOSE_REPLY", packet);
			break;
		case 34: /* X_Im_Register_Trigger_Keys */
			fromServerImid("REGISTER_TRIGGERKEYS", packet);
			packet.SkipBytes(2);
			length = packet.CARD32();
			pos = packet.pos();
			// Each trigger key takes 12 bytes, so a list length of 24 prints two keys.
			for (i = 0; i < length; i += 12) {
				TRIGGERKEY(packet, "on keysym");
			}
			// Jumps to the declared end of the on-keys list before reading the off-keys length, so
			// a short or long list does not shift it.
			packet.pos(pos + length);
			length = packet.CARD32();
			for (i = 0; i < length; i += 12) {
				TRIGGERKEY(packet, "off keysym");
			}
			break;
		case 35: /* X_Im_Trigger_Notify */
			fromLibIdic("TRIGGER_NOTIFY", packet);
			ShowIndex("flag", packet.CARD32(), trigger_notify_flags);
			pr("index", packet.CARD32());
			ShowEventMask("select ev mask", packet.CARD32());
			break;
		case 36: /* X_Im_Trigger_Notify reply */
			fromServerIdic("TRIGGER_NOTIFY_REPLY", packet);
			break;
		case 37: /* X_Im_Set_Event_Mask */
			fromServerIdic("SET_EVENT_MASK", packet);
			ShowEventMask("forward ev mask", packet.CARD32());
			ShowEventMask("sync ev mask", packet.CARD32());
			break;
		case 38: /* X_Im_Encoding_Negotiation */
			fromLibImid("ENCODING_NEGOTIATION", packet);
			int nameLength = packet.CARD16();
			pos = packet.pos();
			int j = 0;
			// Each encoding name is a length byte plus its text. For example, names of 1 and 2
			// characters consume 2 + 3 = 5 bytes, and the list is then skipped to its declared end
			// and past its padding.
			for (i = nameLength; i > 0; i -= length + 1) {
				length = packet.CARD8();
				pr(bracket("encoding name", j++), packet.STRING8(length));
			}
			packet.pos(pos + nameLength);
			packet.SkipPad(nameLength);
			// The encoding info list has its own byte length and 2 skipped bytes; each entry's
			// consumed size is subtracted.
			length = packet.CARD16();
			packet.SkipBytes(2);
			j = 0;
			for (i = length; i > 0;) {
				i -= ENCODINGINFO(packet, j++);
			}
			break;
		case 39: /* X_Im_Encoding_Negotiation_Reply */
			fromServerImid("ENCODING_NEGOTIATION_REPLY", packet);
			ShowIndex("category", packet.CARD16(), neg_reply_cat);
			pr("encoding index", packet.INT16());
			break;
		case 40: /* X_Im_Query_Extension */
			fromLibImid("QUERY_EXTENSION", packet);
			// Each extension name is a length byte plus text with no padding per entry, so the
			// loop subtracts length + 1.
			for (i = packet.CARD16(); i > 0; i -= length + 1) {
				length = packet.CARD8();
				pr("extension", packet.STRING8(length));
			}
			break;
		case 41: /* X_Im_Query_Extension_Reply */
			fromServerImid("QUERY_EXTENSION_REPLY", packet);
			for (i = packet.CARD16(); i > 0;) {
				i -= EXT(packet);
			}
			break;
		case 42: /* X_Im_Set_Im_Values */
			imid = fromLibImid("SET_IM_VALUES", packet);
			pr("XIMATTRIBUTEs:");
			for (i = packet.CARD16(); i > 0;) {
				i -= XIMATTRIBUTE(packet, imid);
			}
			break;
		case 43: /* X_Im_Set_Im_Values reply */
			fromServerImid("SET_IM_VALUES_REPLY", packet);
			break;
		case 44: /* X_Im_Get_Im_Values */
			fromLibImid("GET_IM_VALUES", packet);
			// Ids are 2 bytes each, so a byte length of 6 prints three ids.
			inlineDump(packet, packet.CARD16() / 2, "im attribute id", 2, false);
			break;
		case 45: /* X_Im_Get_Im_Values reply */
			imid = fromServerImid("GET_IM_VALUES_REPLY", packet);
			pr("XIMATTRIBUTEs:");
			for (i = packet.CARD16(); i > 0;) {
				i -= XIMATTRIBUTE(packet, imid);
			}
			break;
		case 50: /* X_Im_Create_Ic */
			// Attributes are looked up under the input method id, since definitions are keyed by
			// it.
			imid = fromLibImid("CREATE_IC", packet);
			pr("XICATTRIBUTES:");
			for (i = packet.CARD16(); i > 0;) {
				i -= XICATTRIBUTE(packet, imid);
			}
			break;
		case 51: /* X_Im_Create_Ic reply */
			fromServerIdic("CREATE_IC_REPLY", packet);
			break;
		case 52: /* X_Im_Destroy_Ic */
			fromLibImid("DESTROY_IC", packet);
			break;
		case 53: /* X_Im_Destroy_Ic reply */
			fromServerIdic("DESTROY_IC_REPLY", packet);
			break;
		case 54: /* X_Im_Set_Ic_Values */
			imid = fromLibIdic("SET_IC_VALUES", packet);
			// Unlike CREATE_IC, the list length is followed by 2 skipped bytes before the
			// attributes.
			i = packet.CARD16();
			packet.SkipBytes(2);
			pr("XICATTRIBUTES:");
			for (; i > 0;) {
				i -= XICATTRIBUTE(packet, imid);
			}
			break;
		case 55: /* X_Im_Set_Ic_Values reply */
			fromServerIdic("SET_IC_VALUES_REPLY", packet);
			break;
		case 56: /* X_Im_Get_Ic_Values */
			fromLibIdic("GET_IC_VALUES", packet);
			inlineDump(packet, packet.CARD16() / 2, "ic attribute id", 2, false);
			break;
		case 57: /* X_Im_Get_Ic_Values reply */
			imid = fromServerIdic("GET_IC_VALUES_REPLY", packet);
			i = packet.CARD16();
			packet.SkipBytes(2);
			pr("XICATTRIBUTES:");
			for (; i > 0;) {
				i -= XICATTRIBUTE(packet, imid);
			}
			break;
		case 58: /* X_Im_Set_Ic_Focus */
			fromLibIdic("SET_IC_FOCUS", packet);
			break;
		case 59: /* X_Im_Unset_Ic_Focus */
			fromLibIdic("UNSET_IC_FOCUS", packet);
			break;
		case 60: /* X_Im_Forward_Event */
			fromLibIdic("FORWARD_EVENT", packet);
			ShowMask("flag", packet.CARD16(), forevmask);
			prH("serial number", packet.CARD16());
			packet.SetRequired(packet.pos());
			packet.EnoughData();
			// The embedded X event follows the header; its type and detail bytes select a decoder.
			Packet ev = packet.NextPacket();
			int type = ev.CARD8();
			i = ev.CARD8(); // detail of event
			XProto forEvProto = xdis.GetTransEventProto(type, i);
			if (forEvProto == null) {
				// Without a decoder the event is re-read from its start and dumped as 32 raw
				// bytes.
				ev.Reset();
				DumpCARD8(ev, 32);
			} else {
				pr(xdis.KeyToString(forEvProto));
				// Skips the event's sequence number; the SendEvent flag is set only for the nested
				// decode and cleared afterwards.
				ev.SkipBytes(2);
				ev.setFromSendEvent(true);
				forEvProto.XrepDis(ev, i, 0, -1);
				ev.setFromSendEvent(false);
			}
			break;
		case 61: /* X_Im_Sync */
			fromLibIdic("SYNC", packet);
			break;
		case 62: /* X_Im_Sync Reply */
			fromServerIdic("SYNC_REPLY", packet);
			break;
		case 63: /* X_Im_Commit */
			fromServerIdic("COMMIT", packet);
			i = packet.CARD16(); /* flag */
			ShowMask("flag", i, commitFlags);
			// Bit 4 adds a padded keysym and bit 2 a length-prefixed string; with both set the
			// keysym comes first.
			if ((i & 4) != 0) {
				packet.SkipBytes(2); /* 2-byte pad */
				pr("keysym", SKEYSYM(packet));
			}
			if ((i & 2) != 0) {
				int k = packet.CARD16();
				pr("committed string:");
				DumpCARD8(packet, k);
			}
			break;
		case 64: /* X_Im_Reset_Ic */
			fromLibIdic("RESET_IC", packet);
			break;
		case 65: /* X_Im_Reset_Ic reply */
			fromServerIdic("RESET_IC_REPLY", packet);
			break;

		/* Asynchronous protocol */
		case 70: /* X_Im_Geometry */
			fromServerIdic("GEOMETRY", packet);
			break;
		case 71: /* X_Im_Str_Conversion */
			fromServerIdic("STR_CONVERSION", packet);
			pr("StrConvPos", packet.CARD16());
			packet.SkipBytes(2);
			ShowIndex("XIMCaretDirection", packet.CARD32(), caretDir);
			pr("factor", packet.CARD16());
			ShowIndex("XIMStringConvOp", packet.CARD16(), stringConv);
			pr("byte length", packet.CARD16());
			break;
		case 72: /* X_Im_Str_Conversion reply */
			fromLibIdic("STR_CONVERSION_REPLY", packet);
			ShowMask("StrConvFeedback", packet.CARD32(), StringConversionFeedback);
			STRCONVTEXT(packet);
			break;
		case 73: /* X_Im_Preedit_Start */
			fromServerIdic("PREEDIT_START", packet);
			break;
		case 74: /* X_Im_Preedit_Start reply */
			fromLibIdic("PREEDIT_START_REPLY", packet);
			pr("return value", packet.INT32());
			break;
		case 75: /* X_Im_Preedit_Draw */
			fromServerIdic("PREEDIT_DRAW", packet);
			pr("caret", packet.INT32());
			pr("chg_first", packet.INT32());
			pr("chg_length", packet.INT32());
			ShowMask("status", packet.CARD32(), drawStat); 	/* CARD32 flag */
			length = packet.CARD16(); 			/* 2 byte */
			// The preedit string is followed by padding over its length field plus text; the
			// feedback array that follows has no padding read.
			if (length != 0) { 				/* preedit string */
				pr("preedit string:");
				DumpCARD8(packet, length); /* string[length] */
				packet.SkipPad(2 + length); 		/* 2 byte pad */
			}
			length = packet.CARD16(); 			/* 2 byte */
			if (length != 0) { 				/* feedback */
				pr("feedback array:");
				DumpCARD8(packet, length); 		/* feedback[length] */
			}
			break;
		case 76: /* X_Im_Preedit_Caret */
			fromServerIdic("PREEDIT_CARET", packet);
			pr("position", packet.INT32());
			ShowIndex("direction", packet.CARD32(), caretDir);
			ShowIndex("style", packet.CARD32(), caretStyle);
			break;
		case 77: /* X_Im_Preedit_Caret reply */
			fromLibIdic("PREEDIT_CARET_REPLY", packet);
			pr("position", packet.CARD32());
			break;
		case 78: /* X_Im_Preedit_Done */
			fromServerIdic("PREEDIT_DONE", packet);
			break;
		case 79: /* X_Im_Status_Start */
			fromServerIdic("STATUS_START", packet);
			break;
		case 80: /* X_Im_Status_Draw */
			fromServerIdic("STATUS_DRAW", packet);
			i = packet.CARD32();
			ShowIndex("type", i, draw_type);
			// Type 0 is text with status string and feedback, type 1 a pixmap; any other type
			// prints only its number.
			if (i == 0) {
				ShowMask("status", packet.CARD32(), drawStat); /* CARD32 flag */
				length = packet.CARD16(); 			       /* 2 byte */
				if (length != 0) { 				/* status string */
					pr("status string:");
					DumpCARD8(packet, length); 		/* string[length] */
					packet.SkipPad(2 + length); 		/* 2 byte pad */
				}
				length = packet.CARD16(); 			/* 2 byte */
				if (length != 0) { 				/* feedback */
					pr("feedback array:");
					DumpCARD8(packet, length); 		/* feedback[length] */
				}
			} else if (i == 1) {
				PIXMAP(packet);
			}
			break;
		case 81: /* X_Im_Status_Done */
			fromServerIdic("STATUS_DONE", packet);
			break;
		case 82: /* X_Im_Preedit_State */
			fromServerIdic("PREEDIT_STATE", packet);
			ShowIndex("XIMPreeditState", packet.CARD32(), preeditState);
			break;

		/* Extention Protocol */
		case 129: /* XIM_CRT_EXT_SET_EVENT_MASK */
			fromServerIdic("EXT_SET_EVENT_MASK", packet);
			ShowEventMask("filter ev mask", packet.CARD32());
			ShowEventMask("intercept ev mask", packet.CARD32());
			ShowEventMask("select ev mask", packet.CARD32());
			ShowEventMask("forward ev mask", packet.CARD32());
			ShowEventMask("synch. ev mask", packet.CARD32());
			break;
		case 130: /* X_Im_Forward_Keyevent */
			showDir("EXT_FORWARD_KEYEVENT", fromLib);
			idic(packet);
			prB("synchronous", packet.CARD16());
			printSeq(packet);
			int t = packet.CARD8();
			// The key event type is named through the proto registered under 256; unknown types
			// print as a number.
			XProto proto = xdis.GetProto(256, t);
			if (proto == null) {
				pr("event type", t);
			} else {
				pr("event type", proto.toString());
			}
			pr("keycode", packet.CARD8());
			ShowMask("state", packet.CARD16(), SetofKeyButMask);
			TIMESTAMP(packet);
			break;
		case 131: /* X_Im_Move */
			fromLibIdic("EXT_MOVE", packet);
			xy(packet);
			break;
		default:
			packet.pos(pos);
			return false;
		}
		return true;
	}
}
