/*
 * Decodes the data of X window properties whose atom, type and format it recognizes, printing each
 * field through the inherited printing helpers. doSpecial is the entry point: it returns false for
 * empty data or a combination it cannot interpret, and true after reading and printing the data.
 * Format 8 data is chosen by property atom and shown as text. Format 32 data is chosen mostly by
 * type atom and handed to struct decoders that read 32-bit items in order, stopping once the item
 * count runs out.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

import java.util.ArrayList;
import java.util.Arrays;

/*
 *	Implement the decoding of some of the core protocol property atoms
 */

public class ICCCM extends XProto {

	/**
	 * Predefined atom numbers of the core protocol, compared in doSpecial against both the
	 * property atom and its type.
	 */
	private static final int XA_ATOM            =    4;
	private static final int XA_RESOURCE_MANAGER = 23;
	private static final int XA_RGB_COLOR_MAP   =   24;
	private static final int XA_STRING          =   31;
	private static final int XA_WINDOW          =   33;
	private static final int XA_WM_COMMAND      =   34;
	private static final int XA_WM_HINTS        =   35;
	private static final int XA_WM_CLIENT_MACHINE = 36;
	private static final int XA_WM_ICON_NAME    =   37;
	private static final int XA_WM_ICON_SIZE    =   38;
	private static final int XA_WM_NAME         =   39;
	private static final int XA_WM_NORMAL_HINTS =   40;
	private static final int XA_WM_SIZE_HINTS   =   41;
	private static final int XA_WM_CLASS        =   67;
	
	/**
	 * Flag names listed in bit order, bit 0 first, so index n names the bit tested as 1<<n in
	 * doHints.
	 */
	private static final String[] HintsFlags = {
		"InputHint", "StateHint", "IconPixmapHint", "IconWindowHint", "IconPositionHint",
		"IconMaskHint", "WindowGroupHint", "MessageHint", "VisibleHint"};
	private static final String[] NormalHintsFlags = {
        "USPosition", "USSize", "PPosition", "PSize", "PMinSize", 
        "PMaxSize", "PResizeInc", "PAspect", "PBaseSize", "PWinGravity"};
	/**
	 * Indexed by the state value; value 2 has no named state, so the literal "0x2" is printed for
	 * it.
	 */
	private static final String[] InitialState = {
		"WithdrawnState", "NormalState", "0x2", "IconicState"};

	private static final String[] motifHintFlagList = {
	        "MWM_HINTS_FUNCTIONS","MWM_HINTS_DECORATIONS","MWM_HINTS_INPUT_MODE", "MWM_HINTS_STATUS"};
	private static final String[] motifFunctions = {
	        "MWM_FUNC_ALL", "MWM_FUNC_RESIZE", "MWM_FUNC_MOVE", 
	        "MWM_FUNC_MINIMIZE", "MWM_FUNC_MAXIMIZE", "MWM_FUNC_CLOSE"};
	private static final String[] motifDecorations = {
	        "MWM_DECOR_ALL", "MWM_DECOR_BORDER", "MWM_DECOR_RESIZEH","MWM_DECOR_TITLE", 
	        "MWM_DECOR_MENU","MWM_DECOR_MINIMIZE","MWM_DECOR_MAXIMIZE"};
	private static final String[] motifInputMode = {
		"MWM_INPUT_MODELESS", "MWM_INPUT_PRIMARY_APPLICATION_MODAL", "MWM_INPUT_SYSTEM_MODAL",
		"MWM_INPUT_FULL_APPLICATION_MODAL"};
	private static final String[] motifStatus =     {"MWM_TEAROFF_WINDOW"};
	private static final String[] motifinfoflags =  {"MWM_INFO_STARTUP_STANDARD", "MWM_INFO_STARTUP_CUSTOM"};
	
	/* Process WM_NORMAL_HINTS property */
		
	void doNormalHints(Packet pkt, int data)
		throws PacketOverflowException
	{
		int flags = pkt.CARD32();
		ShowMask("flags", flags, NormalHintsFlags);
		// Lengths are counted in 32-bit items: flags (1), x, y, width and height (4) and min size
		// (2) make 7, so a shorter property stops after the flags; the later limits 9, 11, 15, 17
		// and 18 each add the next group's size, e.g. aspect adds 4 to reach 15.
		if (data < 7)
			return;
		pkt.SkipBytes(16);				// skip x,y,width,height
		// When a flag bit is clear its pair is skipped instead of read, keeping every later field
		// at its fixed offset.
		if ((flags & (1<<4)) != 0) {	// PMinSize
			pr("min width", pkt.INT32());
			pr("min height", pkt.INT32());
		}
		else
			pkt.SkipBytes(8);
		if (data < 9)
			return;
		if ((flags & (1<<5)) != 0) {  // PMaxSize   
			pr("max width", pkt.INT32());
			pr("max height", pkt.INT32());
		}
		else
			pkt.SkipBytes(8);
		if (data < 11)
			return;
		if ((flags & (1<<6)) != 0) {  //PResizeInc  
			pr("width inc", pkt.INT32());
			pr("height inc", pkt.INT32());
		}
		else
			pkt.SkipBytes(8);
		if (data < 15)
			return;
		if ((flags & (1<<7)) != 0) {  //PAspect
			pr("min aspect", pkt.INT32() + "/" + pkt.INT32());
			pr("max aspect", pkt.INT32() + "/" + pkt.INT32());
		}
		else
			pkt.SkipBytes(16);
		if (data < 17)
			return;
		if ((flags & (1<<8)) != 0) { // PBaseSize
			pr("base width", pkt.INT32());
			pr("base height", pkt.INT32());
		}
		else
			pkt.SkipBytes(8);
		if (data < 18)
			return;
		if ((flags & (1<<9)) != 0)	// PWinGravity
			ShowIndex("window gravity", pkt.INT32(), CommonWindow.WinGravity);
	}
	
	/* Process WM_STATE property */
	
	void doWMstate(Packet pkt) throws PacketOverflowException {		
		// Two items, state then icon window; doSpecial calls this only when data is exactly 2.
		ShowIndex("initial_state", pkt.CARD32(), InitialState);
		WINDOW(pkt,"icon");
	}
	
	/* Process WM_ICON_SIZE property */
	
	void doWMiconSize(Packet pkt) throws PacketOverflowException {
		pr("min_width",  pkt.CARD32());
		pr("min_height", pkt.CARD32());
		pr("max_width",  pkt.CARD32());
		pr("max_height", pkt.CARD32());
		pr("width_inc",  pkt.CARD32());
		pr("height_inc", pkt.CARD32());
	}
	
	/* Process WM_HINTS property */
	
	void doHints(Packet pkt, int data)
		throws PacketOverflowException
	{
		// Unlike doNormalHints, each field is read whenever enough items remain and printed only
		// when its flag bit is set, so the read position stays aligned either way.
		int flags = pkt.CARD32();
		ShowMask("flags", flags, HintsFlags);
		if (data < 2)
			return;
		int input = pkt.CARD32();
		if ((flags & (1<<0)) != 0)
			prB("input", input);
		if (data < 3)
			return;
		int initial_state = pkt.CARD32();
		if ((flags & (1<<1)) != 0)
			ShowIndex("initial_state", initial_state, InitialState);
		if (data < 4)
			return;
		int icon_pixmap = pkt.CARD32();
		if ((flags & (1<<2)) != 0)
			prH("icon_pixmap", icon_pixmap);
		if (data < 5)
			return;
		int icon_window = pkt.CARD32();
		if ((flags & (1<<3)) != 0)
			prH("icon_window", icon_window);
		if (data < 7)
			return;
		// The icon position takes two items, so its limit jumps from 5 to 7.
		int icon_x = pkt.INT32();
		int icon_y = pkt.INT32();
		if ((flags & (1<<4)) != 0) {
			pr("icon_x", icon_x);
			pr("icon_y", icon_y);
		}
		if (data < 8)
			return;
		int icon_mask = pkt.CARD32();
		if ((flags & (1<<5)) != 0)
			prH("icon_mask", icon_mask);	
		if (data < 9)
			return;
		int window_group = pkt.CARD32();
		if ((flags & (1<<6)) != 0)
			prH("window_group", window_group);
	}
	
	/* Process a list of atoms */
	
	void doAtom(Packet pkt, int data, String string)
		throws PacketOverflowException
	{
		for (int i = 0; i < data; i++)
			ATOM(pkt, bracket(string,i));
	}
	
	void doAtom(Packet pkt, int data)
		throws PacketOverflowException
	{
		doAtom(pkt, data, "atom");
	}
	
	/* Process array of colormap structs */
	
	void doCmap(Packet pkt, int data) throws PacketOverflowException {
		// Each struct is 10 items: colormap, six max and mult values, base pixel, visual and kill
		// id. data drops after every field and the loop ends as soon as it hits 0, even
		// mid-struct; with data 20 the first struct leaves 10, "..." is printed, and the second
		// ends exactly at 0.
		int i = 0;
		for (;;) {
			COLORMAP(pkt);
			if (--data == 0)
				break;
			prH("red_max", pkt.CARD32());
			if (--data == 0)
				break;
			prH("red_mult", pkt.CARD32());
			if (--data == 0)
				break;
			prH("green_max", pkt.CARD32());
			if (--data == 0)
				break;
			prH("green_mult", pkt.CARD32());
			if (--data == 0)
				break;
			prH("blue_max", pkt.CARD32());
			if (--data == 0)
				break;
			prH("blue_mult", pkt.CARD32());
			if (--data == 0)
				break;
			PIXEL(pkt,"base_pixel");
			if (--data == 0)
				break;
			VISUAL(pkt,"visual_id");
			if (--data == 0)
				break;
			prH("kill_id", pkt.CARD32());
			if (--data == 0)
				break;
			pr("...");
			i++;
		}
	}
	
	/**
	 * Same pattern as doHints, except that status, the last field, is read only when its flag bit
	 * is set.
	 */
	private void doMotifHints(Packet pkt, int data) throws PacketOverflowException {
		int flags = pkt.CARD32();
		ShowMask("flags", flags, motifHintFlagList);
		if (data < 2)
			return;
		int funcs = pkt.CARD32();
		if ((flags & 1) != 0)
			ShowMask("functions", funcs, motifFunctions);
		if (data < 3)
			return;
		int decor = pkt.CARD32();
		if ((flags & 2) != 0)
			ShowMask("decorations", decor, motifDecorations);
		if (data < 4)
			return;
		int input = pkt.CARD32();
		if ((flags & 4) != 0)
			ShowIndex("input mode", input, motifInputMode);
		if (data < 5)
			return;
		if ((flags & 8) !=  0) 
			ShowMask("status", pkt.CARD32(), motifStatus);			
	}

	private void doMotifInfo(Packet pkt, int data) throws PacketOverflowException {
		ShowMask("flags", pkt.CARD32(), motifinfoflags);
		if (data != 1) 
			WINDOW(pkt, "wm_window");
	}

	/**
	 * thisAtom is the property, type its type atom, format the bits per item and data the item
	 * count.
	 */
	public boolean doSpecial(Packet pkt, int thisAtom, int type, int format, int data)
		throws PacketOverflowException
	{
		// nothing to decode
		if (data == 0)
			return(false);
		
		// test format 8 atoms (currently XA_STRING only)
		if (format == 8) {
			// Format 8 is decoded only for STRING-typed data; any other type returns false.
			if (type != XA_STRING)
				return(false);
			switch (thisAtom) {

			case XA_RESOURCE_MANAGER:
				// Resource manager text, and strings without a dedicated decoder, are shown only
				// while the doTextStrings option is active.
				if (!xdis.doTextStrings.isActive())
					return(false);
				pr("resource data:");
				dumpWideData(pkt, data);
				return(true);

			case XA_WM_COMMAND:
				dumpztermList("argv", pkt, data);
				return(true);

			case XA_WM_CLIENT_MACHINE:
			case XA_WM_ICON_NAME:
			case XA_WM_NAME:
				dumpSingleString("name", pkt, data);
				return(true);
				
			case XA_WM_CLASS:
				dumpClass(pkt, data);
				return(true);

			default:
				if (!xdis.doTextStrings.isActive())
					return(false);
				pr("data:");
				dumpWideData(pkt, data);
				return(true);
			}
		}
		
		// test format 16 atoms (currently none)
		
		// test format 32 atoms
		
		if (format != 32)
			return(false);
		switch (type) {
		
		case XA_ATOM:
			doAtom(pkt, data);
			return(true);

		case XA_RGB_COLOR_MAP:
			doCmap(pkt, data);
			return(true);
		
		case XA_WINDOW:
			LIST32("window", pkt, data);
			return(true);
		
		case XA_WM_HINTS:
			if (thisAtom == XA_WM_HINTS) {
				doHints(pkt, data);
				return(true);
			}
			break;
		
		case XA_WM_SIZE_HINTS:
			if (thisAtom == XA_WM_NORMAL_HINTS) {
				doNormalHints(pkt, data);
				return(true);
			}
			break;
			
		default:
			// Icon size is matched by property atom whatever its type, and needs exactly six
			// items.
			if (thisAtom == XA_WM_ICON_SIZE) {
				if (data != 6)
					return(false);
				doWMiconSize(pkt);
				return(true);
			}

			// motif
			String atomName = GetAtom(thisAtom);
			// Motif atoms are not among the predefined numbers, so they are matched by the name
			// GetAtom returns.
			if (atomName.equals("_MOTIF_WM_HINTS")) {				
				// Motif hints are decoded only when their type is the property atom itself.
				if (type != thisAtom)
					return(false);
				doMotifHints(pkt, data);
				return(true);
			}
			if (atomName.equals("_MOTIF_WM_INFO")) {				
				doMotifInfo(pkt, data);
				return(true);
			}

			// WM_STATE
			if (data == 2 && type == thisAtom && atomName.equals("WM_STATE")) {
				// WM_STATE needs exactly two items and a type equal to the property atom, matching
				// the two fields doWMstate reads.
				doWMstate(pkt);
				return(true);
			}	
		}
		
		// unable to interpret special type
		return(false);
	}
	
	// pre-process a text line for transmission to dumper
	
	private String prepLine(String s) {
		// Tabs expand to the next multiple of 8 output columns; other characters pass through
		// charRep. For "ab\tc", a space after "ab" gives length 3, padding reaches 8, and c lands
		// in column 8.
		StringBuilder rep = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '\t') {
				rep.append(' ');
				while ((rep.length() & 7) != 0)
					rep.append(' ');
			}
			else
				rep.append(charRep(c));
		}
		return(rep.toString());
	}
	
	// dump multi-line text data

	private void dumpWideData(Packet pkt, int data) throws PacketOverflowException {
		// Bytes become text with the platform default charset, are split on newlines, and each
		// line prints in 80-character chunks: a 170-character line gives 80, 80 and 10, while one
		// of exactly 80 prints whole.
		String s = new String(pkt.blob(data));
		for (String rawLine : s.split("\n")) {
			rawLine = prepLine(rawLine);
			int i = 0, j = 80;
			while (j + i < rawLine.length()) {
				pr(rawLine.substring(i, i + j));
				i += j;
			}
			pr(rawLine.substring(i));
		}
	}
	
	// display a single string
	
	private void dumpSingleString(String label, Packet pkt, int data)
		throws PacketOverflowException 
	{
		// Wraps at 62 characters; only the first chunk carries the label, and later chunks get an
		// empty one.
		String rawLine = prepLine(pkt.STRING8(data));
		int i = 0, j = 62;
		while (j + i < rawLine.length()) {
			pr(label, rawLine.substring(i, i + j));
			label = "";
			i += j;
		}
		pr(label, rawLine.substring(i));
	}
	
	// dump one field of an array of strings
	
	private void dumpField(String label, String rawLine) {
		int i = 0, j = 80;
		while (j + i < rawLine.length()) {
			pr(label, rawLine.substring(i, i + j));
			label = "";
			i += j;
		}
		pr(label, rawLine.substring(i));
	}

	// dump an array of zero terminated strings

	private void dumpztermList(String label, Packet pkt, int data)
		throws PacketOverflowException
	{
		// split drops trailing empty strings, so the final NUL terminator adds no empty argument.
		String s = new String(pkt.blob(data));
		int i = 0;
		for (String rawLine: s.split("\0"))
			dumpField(bracket(label, i++), prepLine(rawLine));
	}
	
	// dump ICCCM specified structure
	
	private void dumpClass(Packet pkt, int data)
		throws PacketOverflowException 
	{
		if (data == 0)
			return;
		String s = new String(pkt.blob(data));
		// Copied into an ArrayList because the list from Arrays.asList cannot shrink, and fields
		// are removed from its front.
		ArrayList<String> fields = new ArrayList<String>(Arrays.asList(s.split("\0")));
		// Data made only of NULs splits to an empty array, the one case that reaches this message.
		if (fields.isEmpty()) {
			pr("*** Malformed ICCCM WM_CLASS property");
			return;
		}
		dumpField("instance name",prepLine(fields.remove(0)));
		if (fields.isEmpty()) {
			pr("*** Missing ICCCM WM_CLASS property 'class name' field");
			return;
		}
		dumpField("class name",prepLine(fields.remove(0)));
		// Any fields beyond the second are printed with the label "?".
		for (String rawLine : fields)
			dumpField("?", prepLine(rawLine));
	}
}
