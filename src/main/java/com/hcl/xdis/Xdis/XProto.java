/*
 * Base decoder for X core, extension and ThinXProxy messages, holding the field printers that
 * every decoder shares. A request goes through XreqDisassemble, and a reply, error or event
 * through XrepDisassemble. Each reads the fixed header and, for requests and replies, runs the
 * Process hook before any filtering. Through showHeader it then prints the header and calls the
 * Dis hook only when the filter and output mode allow a body. The readers consume fields from a
 * Packet whose position they advance, so they must be called in the order the message lays out its
 * fields. GetAtom leaves its results in AtomNameFound and lastAtomName for the caller.
 */
package com.hcl.xdis.Xdis;

import java.util.Map;

/**
 * Base class of every decoder. XreqDisassemble, XrepDisassemble and ThinXProxyDisassemble read
 * the message header, apply the filter and call the hooks (XreqProcess/XreqDis,
 * XrepProcess/XrepDis) that the subclasses override. The rest are the printing helpers that the
 * decoders share; each reads its fields in wire order and prints through pr().
 */
public class XProto extends XStub {

	/**
	 * Value types read by getVarData and commaDel.
	 */
	public enum varData { CARD8, CARD16, CARD32, INT8, INT16, INT32, HEX8, HEX16, HEX32, FLOAT, DOUBLE, GLXENUM }

	/**
	 * A one-entry name table: only index 0 has a name, None.
	 */
	public static final String[] None = { "None" };

	/**
	 * Indexed by bit number: the eight modifiers, then the five buttons; bit 15 is AnyModifier.
	 */
	public static final String[] SetofKeyButMask = { "Shift", "Lock", "Control", "Mod1", "Mod2",
			"Mod3", "Mod4", "Mod5", "Button1", "Button2", "Button3", "Button4", "Button5", null,
			null, "AnyModifier" };

	/**
	 * Indexed by the mode byte: 0 is Synchronous, 1 is Asynchronous.
	 */
	public static final String[] SyncMode = { "Synchronous", "Asynchronous" };

	/**
	 * Core event names, indexed by event code - 2.
	 */
	public static final String[] SetOfEvent = { "KeyPress", "KeyRelease", "ButtonPress",
			"ButtonRelease", "MotionNotify", "EnterNotify", "LeaveNotify", "FocusIn", "FocusOut",
			"KeymapNotify", "Expose", "GraphicsExposure", "NoExposure", "VisibilityNotify",
			"CreateNotify", "DestroyNotify", "UnmapNotify", "MapNotify", "MapRequest",
			"ReparentNotify", "ConfigureNotify", "ConfigureRequest", "GravityNotify",
			"ResizeRequest", "CirculateNotify", "CirculateRequest", "PropertyNotify",
			"SelectionClear", "SelectionRequest", "SelectionNotify", "ColormapNotify",
			"ClientMessage", "MappingNotify" };

	public static final String[] direction = { "LeftToRight", "RightToLeft" };

	// GC value-mask bits.
	public static final int GCFunction = 1 << 0;
	public static final int GCPlaneMask = 1 << 1;
	public static final int GCForeground = 1 << 2;
	public static final int GCBackground = 1 << 3;
	public static final int GCLineWidth = 1 << 4;
	public static final int GCLineStyle = 1 << 5;
	public static final int GCCapStyle = 1 << 6;
	public static final int GCJoinStyle = 1 << 7;
	public static final int GCFillStyle = 1 << 8;
	public static final int GCFillRule = 1 << 9;
	public static final int GCTile = 1 << 10;
	public static final int GCStipple = 1 << 11;
	public static final int GCTileStipXOrigin = 1 << 12;
	public static final int GCTileStipYOrigin = 1 << 13;
	public static final int GCFont = 1 << 14;
	public static final int GCSubwindowMode = 1 << 15;
	public static final int GCGraphicsExposures = 1 << 16;
	public static final int GCClipXOrigin = 1 << 17;
	public static final int GCClipYOrigin = 1 << 18;
	public static final int GCClipMask = 1 << 19;
	public static final int GCDashOffset = 1 << 20;
	public static final int GCDashList = 1 << 21;
	public static final int GCArcMode = 1 << 22;

	/**
	 * The predefined atoms 1..68; index 0 is None.
	 */
	private static final String[] predefinedAtoms = { "None", "PRIMARY", "SECONDARY", "ARC",
			"ATOM", "BITMAP", "CARDINAL", "COLORMAP", "CURSOR", "CUT_BUFFER0", "CUT_BUFFER1",
			"CUT_BUFFER2", "CUT_BUFFER3", "CUT_BUFFER4", "CUT_BUFFER5", "CUT_BUFFER6",
			"CUT_BUFFER7", "DRAWABLE", "FONT", "INTEGER", "PIXMAP", "POINT", "RECTANGLE",
			"RESOURCE_MANAGER", "RGB_COLOR_MAP", "RGB_BEST_MAP", "RGB_BLUE_MAP",
			"RGB_DEFAULT_MAP", "RGB_GRAY_MAP", "RGB_GREEN_MAP", "RGB_RED_MAP", "STRING",
			"VISUALID", "WINDOW", "WM_COMMAND", "WM_HINTS", "WM_CLIENT_MACHINE", "WM_ICON_NAME",
			"WM_ICON_SIZE", "WM_NAME", "WM_NORMAL_HINTS", "WM_SIZE_HINTS", "WM_ZOOM_HINTS",
			"MIN_SPACE", "NORM_SPACE", "MAX_SPACE", "END_SPACE", "SUPERSCRIPT_X",
			"SUPERSCRIPT_Y", "SUBSCRIPT_X", "SUBSCRIPT_Y", "UNDERLINE_POSITION",
			"UNDERLINE_THICKNESS", "STRIKEOUT_ASCENT", "STRIKEOUT_DESCENT", "ITALIC_ANGLE",
			"X_HEIGHT", "QUAD_WIDTH", "WEIGHT", "POINT_SIZE", "RESOLUTION", "COPYRIGHT", "NOTICE",
			"FONT_NAME", "FAMILY_NAME", "FULL_NAME", "CAP_HEIGHT", "WM_CLASS",
			"WM_TRANSIENT_FOR" };

	/**
	 * An empty name table: named() finds nothing in it, so ids fall back to hex, or to None for 0.
	 */
	private static final String[] anyName = {};

	/** Set by GetAtom: whether the last atom had a name, and that name. */
	protected boolean AtomNameFound;
	protected String lastAtomName;

	/**
	 * Set from the name passed to the constructors; copy() fills it from the source stub's
	 * propName.
	 */
	protected String protoName;

	/** The key under which this decoder keeps per-sequence data on a socket. */
	protected final String seqKey = getClass().getName();

	/**
	 * No-argument form; the fields keep their defaults until copy() fills them.
	 */
	public XProto() {
	}

	public XProto(Xdis x, String name, Integer key) {
		super(x, name, key);
		protoName = name;
	}

	public XProto(Xdis x, String name, int key) {
		super(x, name, key);
		protoName = name;
	}

	/**
	 * Does not register the key; used by GLX render commands.
	 */
	public XProto(Xdis x, String name, int maj, int min, char c) {
		super(x, name, maj, min, c);
		protoName = name;
	}

	/**
	 * Takes over the registered stub's state; called by XStub.get() on a newly created decoder.
	 */
	public void copy(XStub s) {
		// Every field is read straight from s, so the new decoder shares the Xdis instance and key
		// of the registered stub.
		propName = s.propName;
		fname = s.fname;
		parent = s.parent;
		help = s.help;
		helpID = s.helpID;
		activeState = s.activeState;
		createState = s.createState;
		xdis = s.xdis;
		key = s.key;
		className = s.className;
		IAmADirtyReplyKey = s.IAmADirtyReplyKey;
		skipSeqNum = s.skipSeqNum;
		stringParm = s.stringParm;
		intParm = s.intParm;
		boolParm = s.boolParm;
		headerOnly = s.headerOnly;
		protoName = s.propName;
	}

	/**
	 * A decoder is its own proto.
	 */
	@Override
	public XProto get() {
		return this;
	}

	/**
	 * True when the body of this message is to be shown; false for filtered, count-only and
	 * header-only output. noBody is set for a request that has no body (headerOnly).
	 */
	private boolean showHeader(Packet p, String header, boolean noBody) {
		// Nothing is printed when the decoder is filtered out or when only counts are wanted, so
		// the Dis hook is skipped too.
		if (!isActive() || xdis.countOnlyBool)
			return false;
		ShowSymbolicHeader(p, header);
		// With headers-only output, or a body-less request, the header is printed but the body is
		// not decoded.
		if (xdis.headersOnlyBool || noBody)
			return false;
		pr();
		return true;
	}

	/**
	 * p is past the 4-byte request header; len is the request length in bytes, header included.
	 */
	public void XreqDisassemble(Packet p, int data, int len) throws PacketOverflowException {
		String prefix = "--> ";
		if (p.Big()) {
			// The extended length follows the header; the body starts after it.
			p.SkipBytes(4);
			// len included those 4 bytes, so a 1024-byte big request leaves 1020 bytes for the
			// hooks.
			len -= 4;
			prefix = "-BIG-> ";
		}
		// The Process hook runs whether or not the request is shown, and before its header is
		// printed.
		XreqProcess(p, data, len);
		if (showHeader(p, prefix + xdis.KeyToString(this), headerOnly))
			XreqDis(p, data, len);
	}

	/**
	 * p is at offset 0 of one whole message of len bytes; type is 0 for an error, 1 for a reply,
	 * 35 for a generic event, else the event code (bit 0x80 set for a SendEvent copy).
	 */
	public void XrepDisassemble(Packet p, int len, int type) throws PacketOverflowException {
		// Rewinds to offset 0 and skips the type byte; data is the byte at offset 1.
		p.Reset();
		p.CARD8();
		int data = p.CARD8();
		int seq = -1;
		String header;
		// A reply carries its sequence number at offset 2 and a CARD32 length at offset 4, which
		// the four-argument XrepDis turns into bytes.
		if (type == 1) {
			int length;
			// A dirty reply key reads no sequence number: it skips offsets 2 to 5, takes a CARD16
			// length from offset 6, and leaves seq at -1.
			if (IAmADirtyReplyKey) {
				p.SkipBytes(4);
				length = p.CARD16();
			} else {
				seq = p.CARD16();
				length = p.CARD32();
			}
			// As with requests, XrepProcess sees every reply before the filter decides whether to
			// print it.
			XrepProcess(p, data, length, seq);
			if (showHeader(p, "<-- Reply to " + xdis.KeyToString(this), false))
				XrepDis(p, data, length, seq);
			return;
		}
		// A generic event reads its sequence number, a CARD32 length, and then the CARD16 at
		// offset 8, which replaces data.
		if (type == 35) {
			seq = p.CARD16();
			int length = p.CARD32();
			data = p.CARD16();
			if (showHeader(p, "<-- " + xdis.KeyToString(this), false))
				XrepDis(p, data, length, seq);
			return;
		}
		// Errors always read a sequence number; events read one unless skipSeqNum is set, in which
		// case seq stays -1.
		if (type == 0 || !skipSeqNum)
			seq = p.CARD16();
		// Bit 0x80 of type marks a SendEvent copy; e.g. type 0x82 prints with "(sent) " before the
		// name.
		header = "<-- " + ((type & 0x80) != 0 ? "(sent) " : "") + xdis.KeyToString(this);
		if (showHeader(p, header, false)) {
			// Errors and plain events pass a length of 0, which the four-argument XrepDis turns
			// into 0 bytes.
			XrepDis(p, data, 0, seq);
		}
	}

	/**
	 * Counts the request and shows its header; true when the caller is to decode the body. The
	 * position of p is left as it is.
	 */
	public boolean ThinXProxyDisassemble(Packet p) throws PacketOverflowException {
		// The count rises before any filtering, so filtered and headers-only ThinXProxy messages
		// are still counted.
		count++;
		// The header shows the ThinXProxy version, the minor held in intParm and the stub's
		// toString().
		return showHeader(p, "ThinXProxy" + xdis.ThinXversion + " " + intParm + " " + toString(), headerOnly);
	}

	public void XreqDis(Packet p, int data, int len) throws PacketOverflowException {
	}

	public void XreqProcess(Packet p, int data, int len) throws PacketOverflowException {
	}

	/**
	 * len is the reply length field in 4-byte units; the older three-argument form takes bytes.
	 */
	public void XrepDis(Packet p, int data, int len, int seq) throws PacketOverflowException {
		// E.g. a length field of 3 becomes 12 bytes for the three-argument form, which is the one
		// subclasses override.
		XrepDis(p, data, len * 4);
	}

	public void XrepDis(Packet p, int data, int len) throws PacketOverflowException {
	}

	public void XrepProcess(Packet p, int data, int len, int seq) throws PacketOverflowException {
	}

	/**
	 * Shows only the header, then clears the Pending and TXPpending entries for the packet's
	 * socket by passing null.
	 */
	public void ThinXProxyDis(Packet p) throws PacketOverflowException {
		int s = p.Socket();
		ThinXProxyDisassemble(p);
		xdis.Pending(s, null);
		xdis.TXPpending(s, null);
	}

	/**
	 * Reads one value of type t and formats it; CARD32 is read with UINT32 for its decimal form,
	 * while HEX32 and GLXENUM both fall to the default and print in hex.
	 */
	public String getVarData(Packet p, varData t) throws PacketOverflowException {
		switch (t) {
		case CARD8:
			return String.valueOf(p.CARD8());
		case CARD16:
			return String.valueOf(p.CARD16());
		case CARD32:
			return String.valueOf(p.UINT32());
		case INT8:
			return String.valueOf(p.INT8());
		case INT16:
			return String.valueOf(p.INT16());
		case INT32:
			return String.valueOf(p.INT32());
		case HEX8:
			return HEX(p.CARD8());
		case HEX16:
			return HEX(p.CARD16());
		case FLOAT:
			return String.valueOf(p.FLOAT());
		case DOUBLE:
			return String.valueOf(p.DOUBLE());
		default: // HEX32, GLXENUM
			return HEX(p.CARD32());
		}
	}

	/**
	 * Prints the items after one label, comma separated, continued on further lines.
	 */
	private void prList(String label, String[] items) {
		// Items are packed into lines of at most Xdis.maxNonheaderLineLength characters, and only
		// the first line carries the label.
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < items.length; i++) {
			String s = i + 1 < items.length ? items[i] + ", " : items[i];
			// An empty line always takes the next item, so an item longer than the limit still
			// prints, alone on its line.
			if (b.length() > 0 && b.length() + s.length() > Xdis.maxNonheaderLineLength) {
				pr(label, b.toString());
				label = "";
				b.setLength(0);
			}
			b.append(s);
		}
		pr(label, b.toString());
	}

	public void commaDel(Packet p, String label, int n, varData t) throws PacketOverflowException {
		// The n values are read in wire order; an n of 0 prints the label with an empty list.
		String[] items = new String[n];
		for (int i = 0; i < n; i++)
			items[i] = getVarData(p, t);
		prList(label, items);
	}

	public void commaDel(Packet p, String label, int n, int t) throws PacketOverflowException {
		commaDel(p, label, n, varData.INT32);
	}

	/**
	 * Valuators first .. first+n-1.
	 */
	public void commaDel(Packet p, String label, int n, int t, int first) throws PacketOverflowException {
		// The label gains the valuator range: first 2 with n 3 gives "label 2-4", and n 1 gives
		// "label 2".
		commaDel(p, label + " " + first + (n > 1 ? "-" + (first + n - 1) : ""), n, varData.INT32);
	}

	/* names[v] when it exists, else the value as given by fallback */
	private static String named(int v, String[] names) {
		// Null when names is null or v is out of range, which includes any negative v.
		return names != null && v >= 0 && v < names.length ? names[v] : null;
	}

	private String id(int v, String[] names, boolean zeroIsNone) {
		String s = named(v, names);
		if (s != null)
			return s;
		// A name wins; otherwise 0 prints as None when zeroIsNone is set, and any other value
		// prints in hex.
		return v == 0 && zeroIsNone ? "None" : HEX(v);
	}

	/** Reads a CARD32 resource id and shows it by name, else in hex (0 as None). */
	private int readId(Packet p, String label, String[] names) throws PacketOverflowException {
		// The raw value is returned so that the caller can keep decoding with it.
		int v = p.CARD32();
		pr(label, id(v, names, true));
		return v;
	}

	/** Reads a CARD32 id that has no names and shows it in hex. */
	private int readHex(Packet p, String label) throws PacketOverflowException {
		int v = p.CARD32();
		prH(label, v);
		return v;
	}

	public int WINDOW(Packet p) throws PacketOverflowException {
		// With the empty anyName table, 0 prints as None and any other id in hex.
		return WINDOW(p, "window");
	}

	public int WINDOW(Packet p, String label) throws PacketOverflowException {
		return WINDOW(p, label, anyName);
	}

	public int WINDOW(Packet p, String label, String[] names) throws PacketOverflowException {
		return readId(p, label, names);
	}

	public void WINDOW(int v) {
		WINDOW(v, "window");
	}

	public void WINDOW(int v, String label) {
		pr(label, id(v, anyName, true));
	}

	public int PIXMAP(Packet p) throws PacketOverflowException {
		return PIXMAP(p, "pixmap");
	}

	public int PIXMAP(Packet p, String label) throws PacketOverflowException {
		return PIXMAP(p, label, anyName);
	}

	public int PIXMAP(Packet p, String label, String[] names) throws PacketOverflowException {
		return readId(p, label, names);
	}

	public void PIXMAP(int v) {
		pr("pixmap", id(v, anyName, true));
	}

	public int CURSOR(Packet p) throws PacketOverflowException {
		return CURSOR(p, "cursor", anyName);
	}

	public int CURSOR(Packet p, String label, String[] names) throws PacketOverflowException {
		return readId(p, label, names);
	}

	public void CURSOR(int v) {
		pr("cursor", id(v, anyName, true));
	}

	public int FONT(Packet p) throws PacketOverflowException {
		return FONT(p, "font");
	}

	public int FONT(Packet p, String label) throws PacketOverflowException {
		return readId(p, label, anyName);
	}

	public void FONT(int v) {
		pr("font", id(v, anyName, true));
	}

	public int GCONTEXT(Packet p) throws PacketOverflowException {
		return GCONTEXT(p, "gc");
	}

	public int GCONTEXT(Packet p, String label) throws PacketOverflowException {
		// GC ids always print in hex, 0 included, since readHex has no None case.
		return readHex(p, label);
	}

	public void GCONTEXT(int v) {
		prH("gc", v);
	}

	public int COLORMAP(Packet p) throws PacketOverflowException {
		return COLORMAP(p, "colormap");
	}

	public int COLORMAP(Packet p, String label) throws PacketOverflowException {
		return readId(p, label, anyName);
	}

	public int COLORMAP(Packet p, String[] names) throws PacketOverflowException {
		return readId(p, "colormap", names);
	}

	public void COLORMAP(int v) {
		COLORMAP(v, "colormap");
	}

	public void COLORMAP(int v, String label) {
		pr(label, id(v, anyName, true));
	}

	public int DRAWABLE(Packet p) throws PacketOverflowException {
		return DRAWABLE(p, "drawable");
	}

	public int DRAWABLE(Packet p, String label) throws PacketOverflowException {
		// Drawables also print in hex, with no None case.
		return readHex(p, label);
	}

	public void DRAWABLE(int v) {
		prH("drawable", v);
	}

	public void DRAWABLE(int v, String label) {
		prH(label, v);
	}

	public int VISUAL(Packet p) throws PacketOverflowException {
		return VISUAL(p, "visual");
	}

	public int VISUAL(Packet p, String label) throws PacketOverflowException {
		return readId(p, label, anyName);
	}

	public int VISUAL(Packet p, String[] names) throws PacketOverflowException {
		return readId(p, "visual", names);
	}

	public int ATOM(Packet p) throws PacketOverflowException {
		return ATOM(p, "atom");
	}

	public int ATOM(Packet p, String label) throws PacketOverflowException {
		return ATOM(p, label, anyName);
	}

	public int ATOM(Packet p, String label, String[] names) throws PacketOverflowException {
		int v = p.CARD32();
		String s = named(v, names);
		if (s != null) {
			// A hit in the names table clears the GetAtom results, so wasAtomAName() reports false
			// afterwards.
			AtomNameFound = false;
			lastAtomName = null;
			pr(label, s);
		} else {
			String n = GetAtom(v);
			// A known non-zero atom prints as hex plus name, e.g. 39 prints as HEX(39) followed by
			// (WM_NAME); an unknown atom prints as hex only, and 0 as None.
			pr(label, AtomNameFound && v != 0 ? HEX(v) + " (" + n + ")" : n);
		}
		return v;
	}

	public int TIMESTAMP(Packet p) throws PacketOverflowException {
		return TIMESTAMP(p, "time");
	}

	public int TIMESTAMP(Packet p, String label) throws PacketOverflowException {
		int v = p.CARD32();
		// 0 is CurrentTime; other values are masked so they print unsigned, e.g. 0xFFFFFFFF shows
		// as 4294967295.
		pr(label, v == 0 ? "CurrentTime" : String.valueOf(v & 0xffffffffL));
		return v;
	}

	public int PIXEL(Packet p) throws PacketOverflowException {
		return PIXEL(p, "pixel");
	}

	public int PIXEL(Packet p, String label) throws PacketOverflowException {
		return readHex(p, label);
	}

	/**
	 * n pixels; p is left after the list whether they are shown or not.
	 */
	public void PIXEL(Packet p, int n) throws PacketOverflowException {
		// When pixels are hidden, the 4*n bytes are still skipped so that later fields stay
		// aligned.
		if (!xdis.doPixels.isActive()) {
			pr(". . . " + n + " pixels omitted . . . ");
			p.SkipBytes(4 * n);
			return;
		}
		for (int i = 0; i < n; i++)
			prH(bracket("pixel", i), p.CARD32());
	}

	// Atoms

	/**
	 * The atom's name (predefined, or learned from the trace), else its number in hex. Sets
	 * AtomNameFound and lastAtomName.
	 */
	public String GetAtom(int atom) {
		String s = null;
		// Atoms 1 to 68 come from the table; larger values, and negative ones, are looked up in
		// xdis.Atoms.
		if (atom > 0 && atom < predefinedAtoms.length)
			s = predefinedAtoms[atom];
		else if (atom != 0)
			s = xdis.Atoms.get(atom);
		AtomNameFound = s != null;
		lastAtomName = s;
		// For 0 the flag stays false, since neither lookup is made.
		if (atom == 0)
			return "None";
		return s != null ? s : HEX(atom);
	}

	public void CreateAtom(int atom, String name) {
		xdis.insertAtomDefinition(atom, name, true);
	}

	public boolean wasAtomAName() {
		return AtomNameFound;
	}

	// Output primitives

	public void None(String label, int v) {
		pr(label, v == 0 ? "None" : HEX(v));
	}

	public void BOOL(Packet p, String label) throws PacketOverflowException {
		BOOL(label, p.CARD8());
	}

	public void BOOL(String label, int v) {
		// Values other than 0 and 1 count as true but show the raw byte, e.g. 2 prints True (2).
		pr(label, v == 0 ? "False" : v == 1 ? "True" : "True (" + v + ")");
	}

	public String bracket(String label, int i) {
		return label + "[" + i + "]";
	}

	public String bracketH(String label, int i) {
		return label + "[" + HEX(i) + "]";
	}

	public String ici(int a, int b) {
		return "[" + a + ", " + b + "]";
	}

	public String sxs(int w, int h) {
		return w + " x " + h;
	}

	public String NumericPlural(int n, String noun) {
		return n + " " + noun + (n == 1 ? "" : "s");
	}

	public String charRep(char c) {
		if (c >= 0x20 && c <= 0x7e)
			return String.valueOf(c);
		// Characters outside printable ASCII print as a hex escape, e.g. a tab as \x09.
		return String.format("\\x%02X", (int) c);
	}

	/**
	 * An angle in 1/64 degree, shown in degrees when AnglesAsDegrees is on.
	 */
	public String ANGLE(int a) {
		// E.g. 5760 prints as 90.0 in degrees mode and as 5760 otherwise.
		if (xdis.doArcsAsDegrees.isActive())
			return String.valueOf(a / 64.0);
		return String.valueOf(a);
	}

	public String StringData(Packet p, int n) throws PacketOverflowException {
		return p.STRING8(n);
	}

	public String StringData(Packet p, int n, boolean pad) throws PacketOverflowException {
		return p.STRING8(n, pad);
	}

	/**
	 * A STR: a length byte, then the text.
	 */
	public void STRNAME(Packet p, String label) throws PacketOverflowException {
		// The length byte is read first, as the argument to STRING8, so it is consumed before the
		// text.
		pr(label, p.STRING8(p.CARD8()));
	}

	public void printSeq(Packet p) throws PacketOverflowException {
		pr("sequence number", p.CARD16());
	}

	// Indices and masks

	public String ShowIndexString(int v, String[] names) {
		String s = named(v, names);
		// Out-of-range and negative values print as plain decimal.
		return s != null ? s : String.valueOf(v);
	}

	public void ShowIndex(String label, int v, String[] names) {
		pr(label, ShowIndexString(v, names));
	}

	public void ShowIndex(String label, int v, Map<Integer, String> names) {
		String s = names.get(v);
		pr(label, s != null ? s : String.valueOf(v));
	}

	public void ShowHexIndex(String label, int v, String[] names) {
		String s = named(v, names);
		// Same as ShowIndex, but an unnamed value prints in hex.
		pr(label, s != null ? s : HEX(v));
	}

	/**
	 * Joins the names of the set bits with "|", continuing on further lines; unnamed bits show
	 * in hex.
	 */
	private void showBits(String label, int mask, String[] bits) {
		// A zero mask prints "0" and names nothing.
		if (mask == 0) {
			pr(label, "0");
			return;
		}
		StringBuilder b = new StringBuilder();
		int unnamed = 0;
		// Bits are scanned from low to high and the names are joined with '|'. When a line would
		// pass Xdis.maxNonheaderLineLength it is printed, and the next line starts with '|' under
		// an empty label.
		for (int i = 0; i < 32; i++) {
			if ((mask & (1 << i)) == 0)
				continue;
			String s = bits[i];
			// Unnamed set bits are gathered and appended once, in hex, at the end; e.g. with
			// SetofKeyButMask, mask 0x2001 gives Shift followed by the hex of 0x2000.
			if (s == null) {
				unnamed |= 1 << i;
				continue;
			}
			if (b.length() > 0) {
				if (b.length() + s.length() + 1 > Xdis.maxNonheaderLineLength) {
					pr(label, b.toString());
					label = "";
				} else {
					b.append('|');
					b.append(s);
					continue;
				}
				b.setLength(0);
				b.append('|');
			}
			b.append(s);
		}
		if (unnamed != 0)
			b.append(b.length() > 0 ? "|" + HEX(unnamed) : HEX(unnamed));
		pr(label, b.toString());
	}

	public void ShowMask(String label, int mask, String[] bitNames) {
		String[] bits = new String[32];
		// Names beyond bit 31 are ignored; bits with no name stay null and so show in hex.
		for (int i = 0; i < bitNames.length && i < 32; i++)
			bits[i] = bitNames[i];
		showBits(label, mask, bits);
	}

	public void ShowMask(String label, int mask, Map<Integer, String> bitNames) {
		String[] bits = new String[32];
		// Bits missing from the map become null and show in hex.
		for (int i = 0; i < 32; i++)
			bits[i] = bitNames.get(i);
		showBits(label, mask, bits);
	}

	public void ShowEventMask(String label, int mask) {
		// A zero mask prints NoEvent instead of the "0" that showBits would print.
		if (mask == 0)
			pr(label, "NoEvent");
		else
			ShowMask(label, mask, com.hcl.xdis.generated.xproto.name.EventMask);
	}

	// Geometry

	/* prefixes are given with or without their trailing space */
	private static String prefix(String s) {
		// E.g. "source" and "source " both become "source ", and an empty prefix stays empty.
		return s.length() == 0 || s.endsWith(" ") ? s : s + " ";
	}

	public void xy(Packet p) throws PacketOverflowException {
		xy(p, "");
	}

	public void xy(Packet p, String prefix) throws PacketOverflowException {
		int x = p.INT16();
		pr(prefix(prefix) + "xy", ici(x, p.INT16()));
	}

	public void wh(Packet p) throws PacketOverflowException {
		wh(p, "");
	}

	public void wh(Packet p, String prefix) throws PacketOverflowException {
		int w = p.CARD16();
		pr(prefix(prefix) + "width x height", sxs(w, p.CARD16()));
	}

	public void xywh(Packet p) throws PacketOverflowException {
		xywh(p, "");
	}

	public void xywh(Packet p, String prefix) throws PacketOverflowException {
		xy(p, prefix);
		wh(p, prefix);
	}

	public void xywhb(Packet p) throws PacketOverflowException {
		xywh(p);
		// The border width is a CARD16 that follows the four xywh fields.
		pr("border width", p.CARD16());
	}

	public void xy32(Packet p) throws PacketOverflowException {
		int x = p.INT32();
		pr("xy", ici(x, p.INT32()));
	}

	public void wh32(Packet p) throws PacketOverflowException {
		int w = p.INT32();
		pr("width x height", sxs(w, p.INT32()));
	}

	public void srcxy(Packet p) throws PacketOverflowException {
		xy(p, "source ");
	}

	public void dstxy(Packet p) throws PacketOverflowException {
		xy(p, "dest ");
	}

	public void srcdstxy(Packet p) throws PacketOverflowException {
		srcxy(p);
		dstxy(p);
	}

	public void rootxy(Packet p) throws PacketOverflowException {
		xy(p, "root ");
	}

	public void rootxye(Packet p) throws PacketOverflowException {
		rootxy(p);
		xy(p, "event ");
	}

	public void gcxy(Packet p) throws PacketOverflowException {
		GCONTEXT(p);
		xy(p);
	}

	public void i16i16(Packet p, String label) throws PacketOverflowException {
		int a = p.INT16();
		pr(label, ici(a, p.INT16()));
	}

	public void i32i32(Packet p, String label) throws PacketOverflowException {
		int a = p.INT32();
		pr(label, ici(a, p.INT32()));
	}

	/* the list is shown when its data option is on, else skipped with a note */
	private boolean shown(NamedClass option, Packet p, int n, int size, String what) {
		// When the option is off, n*size bytes are skipped, so p ends past the list either way and
		// the caller prints no items.
		if (option.isActive())
			return true;
		pr(". . . " + n + " " + what + " omitted . . . ");
		p.SkipBytes(n * size);
		return false;
	}

	public void POINT(Packet p, int n) throws PacketOverflowException {
		if (shown(xdis.doPoints, p, n, 4, "points"))
			for (int i = 0; i < n; i++)
				i16i16(p, "point");
	}

	public void RECTANGLE(Packet p, int n) throws PacketOverflowException {
		if (!shown(xdis.doRectangles, p, n, 8, "rectangles"))
			return;
		for (int i = 0; i < n; i++) {
			// Each rectangle is 8 bytes: INT16 x and y, then CARD16 width and height, which is the
			// size given to shown.
			int x = p.INT16(), y = p.INT16(), w = p.CARD16(), h = p.CARD16();
			pr("rectangle", ici(x, y) + "  " + sxs(w, h));
		}
	}

	public void SEGMENT(Packet p, int n) throws PacketOverflowException {
		if (shown(xdis.doSegments, p, n, 8, "segments"))
			SEGMENT(p, n, "segment");
	}

	/**
	 * This form prints with no doSegments check; each segment is 8 bytes.
	 */
	public void SEGMENT(Packet p, int n, String label) throws PacketOverflowException {
		for (int i = 0; i < n; i++) {
			int x1 = p.INT16(), y1 = p.INT16(), x2 = p.INT16(), y2 = p.INT16();
			pr(label, ici(x1, y1) + " --> " + ici(x2, y2));
		}
	}

	public void SEGMENT_(Packet p, int n, String label) throws PacketOverflowException {
		SEGMENT(p, n, label);
	}

	public void ARC(Packet p, int n) throws PacketOverflowException {
		if (!shown(xdis.doArcs, p, n, 12, "arcs"))
			return;
		for (int i = 0; i < n; i++) {
			// Each arc is 12 bytes: the rectangle fields, then two INT16 angles in 1/64 degree.
			int x = p.INT16(), y = p.INT16(), w = p.CARD16(), h = p.CARD16();
			int a1 = p.INT16(), a2 = p.INT16();
			pr("arc", ici(x, y) + "  " + sxs(w, h) + "  <" + ANGLE(a1) + ", " + ANGLE(a2) + ">");
		}
	}

	// Colours

	public String rgbString(int r, int g, int b) {
		return "R=" + HEX(r, 7) + " G=" + HEX(g, 7) + " B=" + HEX(b, 7);
	}

	/**
	 * flag marks an item whose status bit is set.
	 */
	public String rgbString(int r, int g, int b, boolean flag) {
		return rgbString(r, g, b) + (flag ? " *" : "");
	}

	public String packetRgbString(int r, int g, int b) {
		return "R=" + HEX(r, 11) + " G=" + HEX(g, 11) + " B=" + HEX(b, 11);
	}

	public String rgbFlags(int flags) {
		StringBuilder b = new StringBuilder();
		// Bits 0 to 2 are DoRed, DoGreen and DoBlue; e.g. 5 gives DoRed|DoBlue, and a value with
		// none of them set prints in hex.
		String[] n = { "DoRed", "DoGreen", "DoBlue" };
		for (int i = 0; i < 3; i++)
			if ((flags & (1 << i)) != 0)
				b.append(b.length() > 0 ? "|" : "").append(n[i]);
		return b.length() > 0 ? b.toString() : HEX(flags);
	}

	public void rgb(Packet p, String label) throws PacketOverflowException {
		int r = p.CARD16(), g = p.CARD16();
		pr(label, rgbString(r, g, p.CARD16()));
	}

	public void rgb(String label, int r, int g, int b) {
		pr(label, rgbString(r, g, b));
	}

	public void PixelRGB(Packet p, int pixel) throws PacketOverflowException {
		int r = p.CARD16(), g = p.CARD16();
		PixelRGB(pixel, r, g, p.CARD16());
	}

	public void PixelRGB(int pixel, int r, int g, int b) {
		pr(bracketH("pixel", pixel), rgbString(r, g, b));
	}

	public void PixelRGBF(Packet p) throws PacketOverflowException {
		// An item is 12 bytes: a CARD32 pixel, three CARD16 components, a flags byte and one pad
		// byte.
		int pixel = p.CARD32(), r = p.CARD16(), g = p.CARD16(), b = p.CARD16();
		int flags = p.CARD8();
		p.SkipBytes(1);
		pr(bracketH("pixel", pixel), rgbString(r, g, b) + "  " + rgbFlags(flags));
	}

	// Lists, keyboard, fonts, text

	public void LIST32(String label, Packet p, int n) throws PacketOverflowException {
		inlineDump(p, n, label, 4);
	}

	private String keysym(int v) {
		// 0 is NoSymbol; a keysym found in the generated table shows in hex with its name.
		if (v == 0)
			return "NoSymbol";
		String s = com.hcl.xdis.generated.keysyms.sym.get(v);
		return s != null ? HEX(v) + " (" + s + ")" : HEX(v);
	}

	/**
	 * The keysym list of a GetKeyboardMapping reply (mode 0), an LBX one (mode 1) or a
	 * ChangeKeyboardMapping request (mode 2): count keycodes from first, perKey keysyms each.
	 */
	public void GKMRep(Packet p, int perKey, int len, int first, int count, int mode) throws PacketOverflowException {
		// Mode 0 skips 24 bytes, mode 1 prints a tag and skips 20, and any other mode skips 2
		// before the keysym list.
		switch (mode) {
		case 0:
			p.SkipBytes(24);
			break;
		case 1:
			prH("tag", p.CARD32());
			p.SkipBytes(20);
			break;
		default:
			p.SkipBytes(2);
			break;
		}
		pr("keysyms/keycode", perKey);
		// The list holds count*perKey keysyms of 4 bytes each; e.g. 2 keycodes with 4 keysyms each
		// skip 32 bytes when keysyms are hidden.
		if (!shown(xdis.doKeysyms, p, count * perKey, 4, "keysyms"))
			return;
		for (int i = 0; i < count; i++) {
			String[] syms = new String[perKey];
			for (int j = 0; j < perKey; j++)
				syms[j] = keysym(p.CARD32());
			// Each keycode gets its own line group, labelled keycode[first+i].
			prList(bracket("keycode", first + i), syms);
		}
	}

	public void GMM(Packet p, int perModifier, int len, boolean lbx) throws PacketOverflowException {
		if (lbx)
			prH("tag", p.CARD32());
		p.SkipBytes(lbx ? 20 : 24);
		pr("keycodes/modifier", perModifier);
		// Eight rows, labelled by the first eight SetofKeyButMask entries, Shift through Mod5.
		for (int i = 0; i < 8; i++) {
			StringBuilder b = new StringBuilder();
			for (int j = 0; j < perModifier; j++) {
				// Rows wrap every 8 keycodes; with perModifier 0, no row prints anything.
				if (j != 0 && j % 8 == 0) {
					pr(SetofKeyButMask[i], b.toString());
					b.setLength(0);
				}
				b.append(DEC(p.CARD8(), 5));
			}
			if (perModifier != 0)
				pr(SetofKeyButMask[i], b.toString());
		}
	}

	private String charInfo(int left, int right, int width, int ascent, int descent) {
		return "lsb=" + left + " rsb=" + right + " width=" + width + " ascent=" + ascent
				+ " descent=" + descent;
	}

	public void XCHARINFO(Packet p, String label) throws PacketOverflowException {
		int l = p.INT16(), r = p.INT16(), w = p.INT16(), a = p.INT16(), d = p.INT16();
		int attr = p.CARD16();
		pr(label, charInfo(l, r, w, a, d) + (attr != 0 ? " attr=" + HEX(attr) : ""));
	}

	/* the signed field of the given width at the given bit */
	private static int bits(int v, int at, int width) {
		// Shifts the field to the top of the int and shifts it back arithmetically to sign-extend
		// it; e.g. bits(0x3F, 0, 6) is -1.
		return (v << (32 - at - width)) >> (32 - width);
	}

	/**
	 * lbxPacked: one CARD32 holding width, lsb, rsb, ascent and descent.
	 */
	public void XCHARINFO(Packet p, String label, boolean lbxPacked) throws PacketOverflowException {
		if (!lbxPacked) {
			XCHARINFO(p, label);
			return;
		}
		int m = p.CARD32();
		// A zero word prints as empty; otherwise width is bits 26 to 31, lsb 20 to 25, rsb 13 to
		// 19, ascent 7 to 12 and descent 0 to 6, all signed.
		if (m == 0)
			pr(label, "empty");
		else
			pr(label, charInfo(bits(m, 20, 6), bits(m, 13, 7), bits(m, 26, 6), bits(m, 7, 6), bits(m, 0, 7)));
	}

	public void dumpImageText(Packet p, int n, boolean eightBit) throws PacketOverflowException {
		if (!xdis.doTextStrings.isActive()) {
			pr(". . . " + n + " characters omitted . . . ");
			// Skips n bytes of 8-bit text or 2n bytes of 16-bit text, keeping p aligned when text
			// is hidden.
			p.SkipBytes(eightBit ? n : 2 * n);
		} else if (eightBit) {
			pr("string", StringData(p, n));
		} else {
			pr("string:");
			DumpCHAR2B(p, n);
		}
	}

	public void dumpStream(Packet p, int len) throws PacketOverflowException {
		xdis.dumpFormattedText(p, len);
	}
}
