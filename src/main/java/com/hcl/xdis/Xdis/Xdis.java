/*
 * Turns a binary trace of X Window System traffic, with font server, XDMCP and ThinX proxy packets
 * mixed in, into a readable text report, running on its own thread. The constructor builds the
 * packet-type table plist, indexed by the type byte of each header, and the option objects, calls
 * InitXProto.init for the protocol specifics, and then applies a Properties set; protocol stubs
 * live in XreqHash, keyed by Makekey values. run picks one of two modes: Iraw only lists headers,
 * while Irun opens both files in SetupXdis and calls Run1 until it returns false. Run1 reads one
 * header with nextPacket and passes the Packet to the matching plist entry, whose handlers call
 * back into the key builders and the per-socket helpers that share SocketTable. After the loop,
 * WrapUpOutput writes the summaries, Close releases both files and the XdisObservable receives a
 * completion code through MarkXdis.
 */
package com.hcl.xdis.Xdis;

import com.hcl.xdis.FS.FSProto;
import com.hcl.xdis.FS.FSProtoStub;
import com.hcl.xdis.GLX.Render;
import com.hcl.xdis.ThinXProxy.ThinXProxy;
import com.hcl.xdis.XIM.XIM;
import com.hcl.xdis.XdisShell.Version;
import com.hcl.xdis.Xdmcp.XDMCPStub;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class reads X Window System packets stored in a trace file and
 * creates a formatted readable version of what it reads.
 */
public final class Xdis extends Thread {


	/**
	 * Packet code for X Event Notification packets.
	 */
	public static final int XEventCode = 256;

	/**
	 * Packet code for X Error packets.
	 */
	public static final int XErrorCode = 257;

	/**
	 * Packet code for Xdmcp packets.
	 */
	public static final int XdmcpCode = 258;

	/** 
	 * Packet code for Font Server requests.
	 */
	public static final int FScode = 259;

	/** 
	 * Packet code for Font Server events.
	 */
	public static final int FSeventCode = 260;

	/** 
	 * Packet code for Font Server errors.
	 */
	public static final int FSerrorCode = 261;

	/**
	 * Packet code for invalid packets.
	 */
	public static final int XInvalid = 262;

	/**
	 * Packet code for ThinXProxy packets.
	 */
	public static final int XThinXProxyCode = 263;

	/**
	 * Packet code for generic X events
	 */
	public static final int XGenericEventCode = 264;

	/**
	 * Defines the absolute minimum input buffer size for this class.
	 */
	public static final int MinInBufferSize = 512;

	/**
	 * Defines the absolute minimum output buffer size for this class.
	 */
	public static final int MinOutBufferSize = 512;

	/**
	 * Defines the default input buffer size for this class.
	 */
	public static final int defInBufSize = MinInBufferSize;

	/**
	 * Defines the default output buffer size for this class.
	 */
	public static final int defOutBufSize = 2048;

	/**
	 * Reported when the operation was cancelled prematurely.
	 */
	public static final int NotifyCancelled = -1;

	/**
	 * Reported when the operation was <I>successful</I>.
	 */
	public static final int NotifyOK = -2;

	/**
	 * Reported when the operation was <I>unsuccessful</I>.
	 */
	public static final int NotifyError = -3;

	// Properties...
	public NamedClass saveAllProps;
	/**
	 * Each option from here down to doXIM is created in setupOptions and added to dataOptions, so
	 * its state is saved and loaded under the xdis.data. property prefix.
	 */
	public NamedClass doKeysyms;
	public NamedClass doImages;
	public NamedClass doFontProperties;
	public NamedClass doFontNames;
	public NamedClass doPoints;
	public NamedClass doRectangles;
	public NamedClass doSegments;
	public NamedClass doArcs;
	public NamedClass doPixels;
	public NamedClass doICCCM;
	public NamedClass doExtents;
	public NamedClass doGlyphs;
	public NamedClass doColorItems;
	public NamedClass doTextStrings;
	public NamedClass doArcsAsDegrees;
	public NamedClass doClipExtents;
	public NamedClass doDataExpansion;
	public NamedClass doBitBltRegions;
	public NamedClass forceASCIIon;
	public NamedClass doXIM;	// Handling/displaying XIM protocol
	
	// Renders used in Glx
	public Hashtable<Integer, Render> renderTable = new Hashtable<Integer, Render>(257);
	
	// Font server stub lists.
	public Vector<Vector<FSProtoStub>> FS3;
	/**
	 * Like FS3, XC3 and XDM1, this list is created only when the constructor's mainGUI argument
	 * set needVectors; otherwise it stays null and its getter returns null.
	 */
	public Vector<ThinXProxy> TXP;

	public Vector<com.hcl.xdis.ThinXProxy6.ThinXProxy> TXP6;
	public Vector<com.hcl.xdis.ThinXProxy7.ThinXProxy> TXP7;

	// ThinX byte order (little endian if true).
	public boolean ThinXisLSB = false;
	/** ThinX protocol version. */
	public int ThinXversion = 0; 
	/** HCL ThinX protocol version. */
	public int HCL_ThinXversion = 0; 

	/**
	 * Three stub lists seeded in the constructor with capacities 128, 40 and 20; created only when
	 * needVectors is set and returned as-is by GetXCoreList.
	 */
	public Vector<Vector<XStub>> XC3;

	// XDMCP stubs.
	public Vector<XDMCPStub> XDM1;

	// The selection driver...
	public boolean savingResources;

	public String currentPackage;

	/**
	 * Indexed by the socket byte of each packet header, so every value 0..255 from
	 * readUnsignedByte has an entry; the constructor fills all MaxSocket slots.
	 */
	public Socket[] SocketTable = new Socket[256];
	
	/**
	 * Replaced with a fresh XIM at the start of each Irun, so XIM state never carries over from an
	 * earlier run.
	 */
	public XIM Xim;

	// Define The Number of Lines!
	public static final int maxFormattedLineLength = 80;
	/**
	 * Width left for text after an 18-column header: 80 - 18 = 62 columns.
	 */
	public static final int maxNonheaderLineLength = maxFormattedLineLength - 18;

	// Packet type that marks a soft end of file.
	static final int XdisEOFpacket = 26;

	/** Tells us if the connection has already been done.... */
	boolean connectionDone;

	// Output / results...
	FormattedPrintStream out;

	/** The current server time. */
	long serverTime;

	/** The current server time offset. */
	long diffTime;

	// Atom handling...
	Hashtable<Integer, String> Atoms = new Hashtable<Integer, String>(257);

	// Options...
	boolean doSymbolicBool;
	/**
	 * Copies of the option states, taken once in IrunInit at the start of a run, so the values
	 * read during the run are the plain fields rather than the NamedClass objects.
	 */
	boolean doBinaryBool;
	boolean headersOnlyBool;
	boolean singleLineModeBool;
	boolean countOnlyBool;
	boolean startAfterXConnectionBool;
	boolean omitUnknownBinaryBool;
	boolean showTiming;
	boolean showSize;
	boolean displayServerTimePackets;
	boolean showingPacketRanges;

	// Packet I/O
	Vector<Resource> resources;
	/**
	 * Created together with resources in Irun only when the DisplayLifeTime option is on;
	 * otherwise both keep whatever value they had, null before the first such run.
	 */
	Hashtable<Integer, Resource> openResources;

	// Misc..
	boolean fileStructureIsLittleEndian;
	/**
	 * Stub for the connection reply; GetUpdatedProperties never saves it and getRequestSettings
	 * sets its state from plist[3], the connection packet type.
	 */
	XProto connRep;

	// List of known extensions.
	private Vector<Extension> extensionList = new Vector<Extension>();

	// here are all the options...
	Vector<NamedClass> mainOptions = new Vector<NamedClass>();
	/**
	 * Filled and sorted by setupOptions; SetXdisProperties and GetUpdatedProperties pair each list
	 * with its own property prefix.
	 */
	Vector<NamedClass> miscOptions = new Vector<NamedClass>();
	Vector<NamedClass> dataOptions = new Vector<NamedClass>();

	// Buffer sizes...
	int outBufferSize = 2048;

	/**
	 * Only InputBufferSize reads or writes this value; the setter raises anything smaller to
	 * MinInBufferSize.
	 */
	int inBufferSize = 512;

	// Translation Tables (setup in the init method).

	/** Translates a request opcode as seen in the trace to its internal major code.
	 * @see MakeReqKey
	 */
	public int[] XReqTrans;

	/** This table acts as the reverse-lookup of {@code XReqTrans}. */
	int[] XRevReqTrans;

	/**
	 * Maps an error code seen in the trace to its internal error code; a zero entry marks an
	 * unknown error, which MakeTransErrorKey turns into invalidKey.
	 */
	int[] XErrorTrans;

	/** Translates an event code as seen in the trace to its internal event code. */
	int[] XEventTrans;
	
	// The Hash Table for the X protocol stubs.
	Hashtable<Integer, XStub> XreqHash = new Hashtable<Integer, XStub>(1031);

	// Keys of the stubs registered as dirty reply keys.
	Vector<Integer> DirtyReplyKeys;

	/**
	 * Packet type with an empty dis, used for the ID and Reserved types at plist positions 34 and
	 * 35.
	 */
	private static class NullFilePacket extends XdisFilePacket {
		NullFilePacket(Xdis xdis, String string) {
			super(xdis, string);
		}

		/**
		 * An empty body: packets of these types produce no decoded content of their own.
		 */
		@Override
		void dis(Packet packet) {
			// Empty
		}
	}

	/**
	 * A request too large for its packet: only its start is in the trace, but it still takes a
	 * sequence number, so that later replies are matched to their own requests.
	 */
	private static class TooLargeRequest extends XdisFilePacket {
		TooLargeRequest(Xdis xdis, String s, String d) {
			super(xdis, s, d);
		}

		@Override
		void dis(Packet packet) throws PacketOverflowException, TraceCorruptedException {
			// The socket's X sequence count is bumped with no request key before the base class
			// handles the rest of the packet, so later replies on this socket still line up with
			// their requests.
			xdis.bumpXSeqNum(packet, null);
			super.dis(packet);
		}
	}

	/**
	 * Font server state kept per socket in the Socket's private map under FontServerPrivate;
	 * getFSPriv creates it on first use, so each socket has at most one.
	 */
	private static class FSPrivate {
		boolean error;

		/**
		 * Read and written only through the two FSPendingIn methods.
		 */
		Packet pendingIn;

		/**
		 * Set by FScontinue; while true, continueSeqNum and continueOpcode describe the continued
		 * request, otherwise both are -1.
		 */
		boolean cont;
		int continueSeqNum = -1;
		int continueOpcode = -1;

		/**
		 * Starts at -1 and is set by logFSseqNum; bumpFSseqNum keeps it within 16 bits.
		 */
		int sequenceNum = -1;
		/**
		 * False until logFSseqNum runs; while false, FSrepAddElement keeps a single reply and
		 * FSrepFindElement returns it without comparing sequence numbers.
		 */
		boolean sequenceIssued;

		/**
		 * Queued replies in arrival order; created lazily by FSrepAddElement, so it is null until
		 * the first add.
		 */
		Vector<FSReply> repList;
		/**
		 * Position found by the last FSrepFindElement, or -1 when that search failed;
		 * FSrepRemoveElement removes that entry and sets it back to -1.
		 */
		int repIndex = -1;
	}

	/**
	 * Opened by SetupXdis and closed by CloseInput; nextPacket and Iraw seek it to absolute
	 * offsets before each header.
	 */
	RandomAccessFile ifile = null;

	// Formed NamedClass items (for selection)
	NamedClass showAtomDef;
	NamedClass showExtDef;
	NamedClass showFSSN;

	/**
	 * Supplies the localized messages; option labels and help are read from it only when
	 * needVectors is set, but error and status texts use it in every mode.
	 */
	ResourceBundle bundle;

	/**
	 * setupPackets and setupOptions run first because SetXdisProperties, called last, configures
	 * plist, the option lists and the stubs in XreqHash. The properties are applied only if no
	 * error was logged during setup.
	 */
	public Xdis(XdisObservable test, Properties props,
			boolean notifyOnFinish, boolean mainGUI,
			String infile, String outfile, boolean privileged, int delay, ResourceBundle bundle) {
		this.delay = delay;
		this.bundle = bundle;
		this.privileged = privileged;
		// mainGUI decides whether the GUI lists (plistVec, FS3, XC3, XDM1 and the three ThinX
		// lists) are built and whether option labels and help texts are loaded.
		needVectors = mainGUI;
		// When set, run first sleeps for delay milliseconds and Irun reports progress percentages
		// to the observer.
		notifyChanges = notifyOnFinish;

		// set test value
		this.test = test;

		// set input & output files
		inputFilename = infile;
		outputFilename = outfile;
		
		// Initialize the Dirty Reply Keys Vector.
		DirtyReplyKeys = new Vector<Integer>();

		// Initialize Fat Event List.
		FatEvents = new boolean[128];

		// create packet definitions and the options dialog..
		setupPackets();
		setupOptions();

		// Setup the socket list...
		for (int i = 0; i < MaxSocket; ++i) {
			// Every socket 0..255 gets one Socket object stored in both SocketTable and socketVec,
			// so the two hold the same objects in the same order.
			SocketTable[i] = new Socket(i);
			socketVec.addElement(SocketTable[i]);
		}
		// The GUI lists exist only in GUI mode; without needVectors, getters such as GetFSList and
		// GetXdmList return null.
		if(this.needVectors) {
			FS3 = new Vector<Vector<FSProtoStub>>(3);

			FS3.add(new Vector<FSProtoStub>(20));
			FS3.add(new Vector<FSProtoStub>());
			FS3.add(new Vector<FSProtoStub>(20));
			
			// Seed the stub vectors
			XC3 = new Vector<Vector<XStub>>(3);

			XC3.add(new Vector<XStub>(128));
			XC3.add(new Vector<XStub>(40));
			XC3.add(new Vector<XStub>(20));

			XDM1 = new Vector<XDMCPStub>(20);	// XDMCP requests
			TXP = new Vector<ThinXProxy>(20);
			TXP6 = new Vector<com.hcl.xdis.ThinXProxy6.ThinXProxy>(20);
			TXP7 = new Vector<com.hcl.xdis.ThinXProxy7.ThinXProxy>();
		}
		
		// Fill in the X protocol specifics...
		// (create all the class instances...)
		InitXProto.init(this);

		// Get an invalid key...
		invalidKey = Makekey(XInvalid, 0);

		// Finish the setup work now...
		DirtyReplyKeys.trimToSize();
		// Extensions are sorted once here, so GetExtensionList and DumpExtensionList present them
		// in the ordering of Extension rather than in the order they were added.
		extensionList.trimToSize();
		Collections.sort(extensionList);
		if (!errorLogged)
			SetXdisProperties(props);

		// raw is fixed here from DisplayRaw after the properties are applied; a later setRawMode
		// changes the option object but not the mode this instance runs in.
		raw = doRaw.isActive();
	}

	// Disassembles the input file and reports the outcome.
	@Override
	public void run() {
		// Reset at the start, so only a Cancel made during this run counts.
		cancelled = false;

		// Any exception from either mode is caught here and logged as an internal error, with its
		// stack trace on standard output, so the shutdown and notification below still happen.
		try {
			// Delay the start if requested
			if (notifyChanges) {
				try {
					// An interrupt only shortens the delay; the run goes on.
					sleep(delay);
				} catch (InterruptedException e) {
					// Do nothing.
				}
			}

			if (raw) {
				Iraw();
			} else {
				Irun();
			}
		} catch (Exception e) {
			ErrorStatus(bundle.getString("INTERNALERROR") + "\n" + e.toString());
			StringWriter sw = new StringWriter();
			e.printStackTrace(new PrintWriter(sw));
			System.out.println(sw.toString());
		}

		// Return proper values for normal, cancelled, and error conditions.
		boolean done = false;
		Integer notify = null;

		// A cancel wins over every other outcome. In raw mode nothing more is checked here: done
		// stays false and the fallback below picks the code from errorLogged.
		if (cancelled) {
			done = true;
			notify = NotifyCancelled;
		} else {
			// checkError also records a pending cancel or a write failure of the output stream as
			// the error, so WrapUpOutput runs only when none of these was found.
			if (!raw && !checkError()) {
				if (!done && checkError()) {
					notify = NotifyError;
					done = true;
				}

				// A failure while writing the summaries is logged but leaves done false, so the
				// fallback below turns notify into NotifyError.
				if (!done) {
					notify = NotifyOK;
					try {
						WrapUpOutput();
					} catch (Exception e) {
						ErrorStatus(e.toString());
					}
				}
			}
		}

		// Shut down
		Close();
		// Update Xdis status
		Running(false);

		// If no notification has been chosen yet, pick it from the error status.
		if (!done)
			if (errorLogged) {
				// Reached for every outcome except a cancel or an error found before WrapUpOutput;
				// an error logged by WrapUpOutput or Close gives NotifyError. Example: a raw run
				// that listed every header without an error gives NotifyOK.
				notify = NotifyError;
			} else {
				notify = NotifyOK;
			}

		// Notify the implementation that the program has completed.
		test.MarkXdis(notify);
	}

	// Forces the load of all protocol stubs
	public void loadAll() throws PacketOverflowException {
		// Calls get on every registered stub and discards the results; the first
		// PacketOverflowException stops the loop and reaches the caller.
		Enumeration iter;

		iter = XreqHash.elements();

		while (iter.hasMoreElements()) {
			((XStub) iter.nextElement()).get();
		}
	}

	/**
	 * Returns true if process has sufficient privilege
	 */
	public boolean isPrivileged() {
		return privileged;
	}

	/**
	 * Set the status message of the current operation.
	 */
	public void setStatusMsg(String msg) {
		// Status text goes to the same MarkXdis observer that receives progress percentages and
		// completion codes.
		test.MarkXdis(msg);
	}

	// Set the properties.  Any properties not found in the properties list
	// are default.
	public void SetXdisProperties(Properties properties) {
		// Reconfiguring is refused while a run is in progress, and the refusal itself becomes the
		// logged error.
		if (isRunning()) {
			ErrorStatus("SetXdisProperties called while running");
		} else if (properties == null || properties.isEmpty()) {
			// Default them all...
			firstPacketToDo = 1;
			// With no properties only the packet range bounds are reset to 1..maxPacketNumber;
			// options, packet types, sockets, stubs and limitPacketRange keep their current state.
			lastPacketToDo = maxPacketNumber;
		} else {
			// props is held only for the length of this call; getPropBool and getPropInt read it
			// and fall back to defaults once it is null again.
			props = properties;

			// Each option reads prefix plus its propName and defaults to its own def(); for
			// example, LimitDumps in the misc list reads xdis.misc.LimitDumps.
			configureOptions(mainOptions, "xdis.option.");
			configureOptions(dataOptions, "xdis.data.");
			configureOptions(miscOptions, "xdis.misc.");

			// A range is applied only when limitPacketRange is true; the bounds are read either
			// way.
			limitPacketRange = getPropBool("xdis.special.limitPacketRange",
					false);
			firstPacketToDo = getPropInt("xdis.special.firstPacketToDo", 1);
			lastPacketToDo = getPropInt("xdis.special.lastPacketToDo", maxPacketNumber);

			// Sockets default to active; a property such as xdis.socket.7=false turns off output
			// for socket 7.
			for (int i = 0; i < MaxSocket; ++i)
				socketVec.elementAt(i).isActive(
						getPropBool("xdis.socket." + i, true));

			// Packet types are read before the stubs because getRequestSettings sets connRep from
			// plist[3], the connection packet type.
			getPacketSettings();
			getRequestSettings();

			props = null;
		}
	}

	// Return a Properties object which describes the current state of the
	// options, packet types and protocol stubs.
	public Properties GetUpdatedProperties(boolean all) {
		// With all false, only entries that differ from their defaults are written; with all true,
		// every option, range value, socket, packet type and stub with a tag is written.
		Properties properties = new Properties();

		getOptions(properties, mainOptions, "xdis.option.", all);
		getOptions(properties, dataOptions, "xdis.data.", all);
		// The range bounds count as default when they equal 1 and maxPacketNumber.
		if (all || limitPacketRange)
			properties.put("xdis.special.limitPacketRange", String.valueOf(limitPacketRange));
		if (all || firstPacketToDo != 1)
			properties.put("xdis.special.firstPacketToDo", String.valueOf(firstPacketToDo));
		if (all || lastPacketToDo != maxPacketNumber)
			properties.put("xdis.special.lastPacketToDo", String.valueOf(lastPacketToDo));

		for (int i = 0; i < MaxSocket; ++i)
			if (all || !(socketVec.elementAt(i).isActive()))
				properties.put("xdis.socket." + i, String.valueOf(socketVec.elementAt(i).isActive()));

		// Type 26, the soft end-of-file marker, is never saved, matching getPacketSettings, which
		// never loads it.
		for (int i = 0; i < plist.length; ++i)
			if ((i != 26) && (all || (plist[i].isActive() != plist[i].def())))
				properties.put("xdis.packet." + plist[i].propName(), String.valueOf(plist[i].isActive()));

		getOptions(properties, miscOptions, "xdis.misc.", all);

		XStub stub;
		Enumeration iter = XreqHash.elements();

		while (iter.hasMoreElements()) {
			stub = (XStub)iter.nextElement();

			// connRep is skipped because getRequestSettings derives its state from the connection
			// packet type.
			if (stub != connRep) {
				// A null tag means the stub has no property key and is left out.
				String tag = GetPropTag(stub);

				if (tag != null && (all || (stub.isActive() != stub.def()))) {
					properties.put(tag, String.valueOf(stub.isActive()));
				}
			}
		}

		return properties;
	}

	public Vector<NamedClass> GetMainOptions() {
		return mainOptions;
	}

	public Vector<NamedClass> GetDataOptions() {
		return dataOptions;
	}

	/**
	 * Holds the Socket objects for sockets 0..255 in index order.
	 */
	public Vector GetSocketList() {
		return socketVec;
	}

	public Vector<NamedClass> GetMiscOptionList() {
		return miscOptions;
	}

	/**
	 * Null unless needVectors is set; otherwise the packet types sorted in their natural ordering,
	 * not by type number.
	 */
	public Vector<XdisFilePacket> GetPacketTypes() {
		return plistVec;
	}

	/**
	 * Null unless needVectors is set, like the other GUI lists returned below.
	 */
	public Vector GetThinXProxyTypes() {
		return this.TXP;
	}

	public Vector GetThinXProxy6Types() {
		return this.TXP6;
	}

	public Vector GetThinXProxy7Types() {
		return this.TXP7;
	}

	public Vector<Vector<XStub>> GetXCoreList() {
		return XC3;
	}

	public Vector GetXdmList() {
		return XDM1;
	}

	public Vector<Vector<FSProtoStub>> GetFSList() {
		return FS3;
	}

	public Vector GetThinXProxyList() {
		return TXP;
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public Collection<Extension> GetExtensionList() {
		return extensionList;
	}

	/**
	 * Returns the extension's own request, event and error vectors, in that order, not copies.
	 */
	public Vector[] GetAnExtensionsLists(Extension extension) {
		Vector[] vector = new Vector[3];

		vector[0] = extension.requestVec;
		vector[1] = extension.eventVec;
		vector[2] = extension.errorVec;

		return vector;
	}

	/**
	 * Run1 stops once packetsRead reaches last and keeps packets below first from being displayed;
	 * for example, SetPacketRange(5, 7) displays packets 5, 6 and 7 and reads nothing after packet
	 * 7.
	 */
	public void SetPacketRange(int first, int last) {
		limitPacketRange = true;
		firstPacketToDo = first;
		lastPacketToDo = last;
	}

	/**
	 * Turns the range off but keeps the stored bounds, so GetFirstPacket and GetLastPacket still
	 * report them.
	 */
	public void SetPacketRange() {
		limitPacketRange = false;
	}

	public boolean isPacketRangeLimited() {
		return limitPacketRange;
	}

	public int GetFirstPacket() {
		return firstPacketToDo;
	}

	public int GetLastPacket() {
		return lastPacketToDo;
	}

	/**
	 * Only sets a flag: Iraw sees it at the top of its loop, Run1 sees it through checkError
	 * before the next packet, and run then reports NotifyCancelled.
	 */
	public synchronized void Cancel() {
		cancelled = true;
	}
	
	/**
	 * True if the program is currently running.
	 */
	public synchronized boolean isRunning() {
		return running;
	}

	// Returns the error message if an error was logged, null otherwise.
	public String ErrorStatus() {
		// The message is the first error logged, since ErrorStatus ignores later ones.
		return errorLogged ? errorMsg : null;
	}

	@Override
	public String toString() {
		return errorLogged ? errorMsg : "";
	}

	public int InputBufferSize() {
		return inBufferSize;
	}

	/**
	 * Sizes below 512 are raised to 512: 100 becomes 512, while 4096 stays 4096.
	 */
	public void InputBufferSize(int size) {
		if (size < MinInBufferSize)
			size = MinInBufferSize;

		inBufferSize = size;
	}

	/**
	 * These getters and setters touch only the option objects; a run copies their states in
	 * IrunInit, and the raw mode is fixed when the constructor finishes.
	 */
	public boolean GetBinaryMode() {
		return doBinary.isActive();
	}

	public void SetBinaryMode(boolean onOff) {
		doBinary.isActive(onOff);
	}

	public boolean GetRawMode() {
		return doRaw.isActive();
	}
	// Set the mode to raw.
	public void setRawMode(boolean onOff) {
		doRaw.isActive(onOff);
	}

	public boolean GetSymbolicMode() {
		return doSymbolic.isActive();
	}

	public void SetSymbolicMode(boolean onOff) {
		doSymbolic.isActive(onOff);
	}

	public boolean GetHeadersOnly() {
		return headersOnly.isActive();
	}
	public boolean GetSingleLineMode() {
		return singleLineMode.isActive();
	}

	public void SetHeadersOnly(boolean onOff) {
		headersOnly.isActive(onOff);
	}
	public void SetSingleLineMode(boolean onOff) {
		singleLineMode.isActive(onOff);
	}

	public boolean GetCountOnly() {
		return countOnly.isActive();
	}

	public void SetCountOnly(boolean onOff) {
		countOnly.isActive(onOff);
	}

	public boolean GetStartAfterXConnection() {
		return startAfterXConnection.isActive();
	}

	public void SetStartAfterXConnection(boolean onOff) {
		startAfterXConnection.isActive(onOff);
	}
	
	/**
	 * Returns the report line entry for a protocol stub.
	 */
	public String KeyToString(XStub xs) {
		// Splits the key into the two 16-bit halves built by Makekey.
		int majorOp = Major(xs.key);
		int minorOp = Minor(xs.key);

		// Handle single-line pack
		if(singleLineModeBool) {
			switch(majorOp){
			case 0:
				return "X Connection Attempt";

			case FScode:
				return "Font Server request " + minorOp + " " + xs.qualPropName();

			case FSeventCode:
				return "Font Server event "  + minorOp + " " + xs.qualPropName();

			case FSerrorCode:
				return "Font Server error " + minorOp + " " + xs.qualPropName();
				
			default:
				return xs.qualPropName();
			}
		} else { // standard, multi-line output

			switch (majorOp) {
			case 0:
				return "X Connection Attempt";

			case FScode:
				return "Font Server request " + minorOp + " " + xs.qualPropName();

			case FSeventCode:
				return "Font Server event " + minorOp + " " + xs.qualPropName();

			case FSerrorCode:
				return "Font Server error " + minorOp + " " + xs.qualPropName();

			case XEventCode:// The minor is the Event code
			{
				// Fat events carry the event code in the high byte
				String eventCode = (minorOp > 255 ? (minorOp >> 8) + "." + (minorOp & 0x000000FF) : Integer.toString(minorOp));

				return "Event " + eventCode + " " + xs.qualPropName();
			}
			case XErrorCode:
				return "Error " + minorOp + " " + xs.qualPropName();

			case XThinXProxyCode:
				return "Thin X Proxy Protocol " + minorOp + " " + xs.qualPropName();

			case XGenericEventCode:
{
			// The high byte of the minor is an internal request code, turned back into the trace
			// opcode through XRevReqTrans; the low byte is printed after the dot.
			String eventCode = XRevReqTrans[minorOp >> 8] + "." + (minorOp & 0x000000FF);
			return "Event " + eventCode + " " + xs.qualPropName();
}
			default: // Handles the extensions at this level (and any others missed)
				// Majors above 127 are mapped back to the trace opcode through XRevReqTrans and
				// shown with the minor: if that entry were 140 and the minor 3, the text would
				// begin Request 140.3; lower majors print on their own.
				if (majorOp > 127) {
					return "Request " + XRevReqTrans[majorOp] + "." + minorOp + " " + xs.qualPropName();
				} else {
					return "Request " + majorOp + " " + xs.qualPropName();
				}
			}
		}
	}

	/**
	 * With printTimeStamp false nothing happens at all; the unknown is neither reported nor
	 * counted.
	 */
	public void logUnknown(boolean printTimeStamp) {
		if (printTimeStamp) {
			out.println();
			out.println("***** Unknown Quantity *****");

			// The report names the previous unknown, so the first one prints no back reference.
			if (unknownCount != 0)
				out.println("There was a previous unknown quantity at packet " + lastUnknown);

			++unknownCount;
			// packetsRead is the number of the packet being decoded, because nextPacket increments
			// it before returning the packet.
			lastUnknown = packetsRead;
		}

	}

	public void logUnknown() {
		logUnknown(true);
	}

	/**
	 * Returns whether disassembly may go on. A hard exception is only logged as the error and
	 * returns false without being counted; a soft one is printed and counted, and returns false
	 * only when StopOnPOException is set.
	 */
	public boolean ProcessPacketOverflowException(PacketOverflowException poe) {
		if (poe.isHardException()) {
			ErrorStatus(poe.toString());

			return false;
		}

		{
			out.println();
			out.println("***** PacketOverflowException *****");

			if (overflowCount != 0) {
				out.println("There was a previous exception at packet " + lastOverflow);
			}

			out.printlfln(poe.toString());

			++overflowCount;
			lastOverflow = packetsRead;
		}

		if (StopAfterPOException.isActive()) {
			ErrorStatus(poe.toString());

			return false;
		}

		return true;
	}

	// Used by I/O objects
	public int GetDummyOpcode() {
		// Hands out descending dummy opcodes 255, 254, ...; each call returns the value before the
		// decrement.
		return dummyOpcode--;
	}

	public int GetDummyEvents(int count) {
		// Reserves count codes directly below the previous block and returns the lowest: starting
		// from 128, GetDummyEvents(3) returns 125, covering 125..127.
		dummyEvent -= count;

		return dummyEvent;
	}

	public int GetDummyErrors(int count) {
		// Works like GetDummyEvents but starts from 255: a first GetDummyErrors(2) returns 253.
		dummyError -= count;

		return dummyError;
	}

	public void AddDirtyReplyKey(XStub item) {
		// Both the key list and the stub's own flag are updated, so isDirtyReplyKey and the stub
		// agree.
		DirtyReplyKeys.addElement(item.key);
		item.SetIAmADirtyReplyKey();
	}

	public void AddDirtyReplyKey(XStub item, Extension extension) {
		AddDirtyReplyKey(item);
	}

	public void AddFatEvent(int opcode) {
		// Only the low 7 bits index the table, so 0x85 and 0x05 mark the same entry 5.
		FatEvents[(opcode & 0x0000007F)] = true;
	}

	public boolean isDirtyReplyKey(Integer key) {
		return DirtyReplyKeys.contains(key);
	}

	public boolean isFatEvent(int opcode) {
		// The table is read with the internal event code, so the trace code is translated first; a
		// zero translation means an unknown event, which is never fat.
		opcode = XEventTrans[opcode & 0x0000007F];
		return (opcode == 0) ? false : FatEvents[opcode];
	}

	// Maintain error state
	public void ErrorStatus(String msg) {
		// Only the first error is kept and later calls are ignored, so errorMsg names the first
		// failure; the message also goes into the report while the output stream is open.
		if (!errorLogged) {
			errorLogged = true;
			errorMsg = msg;

				if (pstreamOpen) {
					out.println();
					out.println("***** Fatal Error *****");
					out.printlfln(msg);
				}
		}
	}

	// Following methods build a key from separate major and minor codes.
	public static Integer Makekey(int major, int minor) {
		// Puts major in the upper 16 bits and minor in the lower: Makekey(256, 5) is 0x01000005.
		// Major and Minor recover both only when minor fits in 16 bits.
		return (major << 16) + minor;
	}

	public static Integer Makekey(int major) {
		return Makekey(major, 0);
	}

	public static Integer MakeEventKey(int eventCode) {
		// Values outside 0..255 are returned unchanged; otherwise bit 7 is dropped, so event 0x85
		// gives Makekey(256, 5).
		if ((eventCode & 255) != eventCode) return eventCode;

		return Makekey(XEventCode, (eventCode & 127));
	}

	public static Integer MakeGenericEventKey(int major, int minor) {
		// The internal opcode goes in the high byte of the minor: MakeGenericEventKey(130, 1)
		// gives minor 130 * 256 + 1 = 33281 under major 264.
		return Makekey(XGenericEventCode, (major << 8) + minor);
	}
	
	public static Integer MakeThinXProxyKey(int hacValue, int opcode) {
		// In this two-argument form the opcode goes in the high byte of the minor and hacValue in
		// the low byte: opcode 2, hacValue 1 gives minor 0x0201.
		return Makekey(XThinXProxyCode, (opcode << 8 | hacValue));
	}

	public static Integer MakeThinXProxyKey(int opcode) {
		return MakeThinXProxyKey(opcode, 0);
	}

	// ThinX statistics processing methods.
	public void SendThinXBytes(long bytes) {
		// The totals are printed by ThinXBytes at wrap-up when the ThinXByteCounts option is on.
		this.ThinXBytesSent += bytes;
	}

	public void RecvThinXBytes(long bytes) {
		this.ThinXBytesRecd += bytes;
	}

	public static Integer MakeEventKey(int opcode, int minor) {
		// A fat event key keeps the 7-bit event code in the high byte of the minor and the detail
		// in the low byte: MakeEventKey(2, 3) gives minor 0x0203.
		return Makekey(XEventCode, (opcode & 127) << 8 | minor);
	}

	public static boolean isThisEventKeyFat(Integer key) {
		if (Major(key) == XEventCode) {
			// A key counts as fat when its minor has a nonzero high byte, so a fat key built for
			// event code 0 reads as a plain one.
			return (Minor(key) >> 8) > 0;
		}

		return false;
	}

	public static int getFatEventKeysEventCode(Integer key) {
		return Minor(key) >>> 8;
	}

	public static Integer MakeErrorKey(int errorCode) {
		return Makekey(XErrorCode, errorCode);
	}

	public Integer MakeTransErrorKey(int errorCodeValue) {
		// The code is looked up in XErrorTrans; a zero entry gives invalidKey instead of an error
		// key.
		errorCodeValue = XErrorTrans[errorCodeValue];
		return (errorCodeValue == 0) ? invalidKey : MakeErrorKey(errorCodeValue);
	}

	// XDMCP Key Util
	public static Integer MakeXDMCPKey(int opcode) {
		return Makekey(XdmcpCode, opcode);
	}

	public static int Major(Integer key) {
		// The unsigned shift keeps the major non-negative even when bit 31 of the key is set.
		return key.intValue() >>> 16;
	}

	public static int Minor(Integer key) {
		return key.intValue() & 0x0000FFFF;
	}

	/**
	 * A key with no registered stub gives null; a registered stub's get may throw
	 * PacketOverflowException.
	 */
	public XProto GetProto(Integer key) throws PacketOverflowException {
		XStub item = XreqHash.get(key);
		return (item == null) ? null : item.get();
	}

	public XProto GetProto(int major, int minor) throws PacketOverflowException {
		XStub item = XreqHash.get(Makekey(major, minor));
		return (item == null) ? null : item.get();
	}

	public XProto GetTransReqProto(int opcode, int minor)
	              throws PacketOverflowException {
		// A zero translation means the opcode is unknown and gives null without a lookup.
		opcode = XReqTrans[opcode];
		return (opcode == 0) ? null : GetProto(opcode, minor);
	}

	public Integer MakeTransEventKey(int opcode, int detail) {
		// Bit 7 of the event code is masked off before translation. A zero entry means the event
		// is unknown and gives invalidKey. opcode is now internal, so FatEvents is read directly.
		opcode = XEventTrans[(opcode & 127)];
		return (opcode == 0) ? invalidKey : (FatEvents[opcode] ? MakeEventKey(
                opcode, detail) : MakeEventKey(opcode));
	}

	public Integer MakeTransGenericEventKey(int opcode, int detail) {
		// An unknown opcode gives invalidKey; a known one is packed with the detail as in
		// MakeGenericEventKey.
		opcode = XReqTrans[opcode];
		return (opcode == 0) ? invalidKey : MakeGenericEventKey(opcode, detail);
	}

	public XProto GetTransEventProto(int opcode, int detail) throws PacketOverflowException {
		return GetProto(MakeTransEventKey(opcode, detail));
	}

	/**
	 * Unlike GetTransReqProto, an unknown opcode gives invalidKey instead of null.
	 */
	Integer MakeReqKey(int opcode, int minor) {
		opcode = XReqTrans[opcode];
		return (opcode == 0) ? invalidKey : Makekey(opcode, minor);
	}

	public boolean isProto(Integer key) {
		return XreqHash.containsKey(key);
	}

	public XStub getRawProto(Integer key) {
		return XreqHash.get(key);
	}

	public void PutProto(Integer key, XStub item) {
		// Registering a key that is already present replaces its stub.
		XreqHash.put(key, item);
	}

	// Miscellaneous...
	public int getOverflowCount() {
		return overflowCount;
	}

	public int getLastOverflow() {
		return lastOverflow;
	}

	public int getUnknownCount() {
		return unknownCount;
	}

	public int getLastUnknown() {
		return lastUnknown;
	}

	public boolean stopOnOverflows() {
		return StopAfterPOException.isActive();
	}

	public boolean stopOnUnknown() {
		return StopOnUnknown.isActive();
	}

	// Context management...
	// Atoms
	public void initAtomTables() {
		// Clears only the learned atoms; the predefined ones are never stored.
		Atoms.clear();
	}

	// Predefined atoms (0..68) are not stored in the atom table.
	public void insertAtomDefinition(int atom, String label,
			boolean processingSpyPackets) {
		// Atoms 0..68 are skipped. The first definition of an atom wins: a later, different label
		// only prints a warning, and only while processingSpyPackets is true.
		if ((atom < 0) || (atom > 68)) {
			label = label.intern();

			Integer atomInt = atom;
			String str = Atoms.get(atomInt);

			if (str != null) {
				if (processingSpyPackets && !str.equals(label)) {
					out.println("***** Warning: conflicting definitions for Atom 0x"
									+ Integer.toHexString(atom));
				}
			} else {
				Atoms.put(atomInt, label);
			}
		}
	}

	// Pending socket information management methods
	public Packet Pending(int socket) {
		// socket must be in 0..255, the range of the header's socket byte.
		return SocketTable[socket].pending;
	}

	public void Pending(int socket, Packet packet) {
		SocketTable[socket].pending = packet;
	}

	public Packet FSPendingIn(int socket) {
		return getFSPriv(socket).pendingIn;
	}

	public void FSPendingIn(int socket, Packet packet) {
		getFSPriv(socket).pendingIn = packet;
	}

	public int getXSeqNum(int socket, short sequenceNumber) {
		return SocketTable[socket].getSeqPacket(sequenceNumber);
	}

	public void bumpXSeqNum(Packet packet, Integer key) {
		// Uses the packet's own socket and packet number.
		SocketTable[packet.Socket()].bumpXSeqNum(packet.Number(), key);
	}

	public void initXSeqNum(Packet packet) {
		// Restarts the socket's X sequence count at zero.
		SocketTable[packet.Socket()].XSeqNum = 0;
	}

	public XProto TXPpending(int socket) {
		// ThinX pending requests live in the socket's private map under a fixed string key, apart
		// from the font server data.
		return (XProto) SocketTable[socket].getPrivate("ThinX Pending");
	}

	public void TXPpending(int socket, XProto proto) {
		SocketTable[socket].setPrivate("ThinX Pending", proto);
	}

	public boolean FScontinue(int socket) {
		return getFSPriv(socket).cont;
	}

	public int FScontinueSeqNum(int socket) {
		return getFSPriv(socket).continueSeqNum;
	}

	public void FScontinue(int socket, boolean cont, int opcode) {
		FSPrivate priv = getFSPriv(socket);
		priv.cont = cont;

		// Example: with sequenceNum 0, the continued request gets (0 - 1) & 65535 = 65535.
		if (cont) {
			// The continuation records the sequence number of the request it continues, the one
			// before the next.
			priv.continueSeqNum = (priv.sequenceNum - 1) & 65535;
			priv.continueOpcode = opcode;
		} else {
			// Clearing sets both fields to -1, a value no 16-bit sequence number can take.
			priv.continueSeqNum = -1;
			priv.continueOpcode = -1;
		}
	}

	public int FScontinueOpcode(int socket) {
		return getFSPriv(socket).continueOpcode;
	}

	public FSReply FSrepGetElement(int socket) {
		FSPrivate priv = getFSPriv(socket);
		// Peeks at the oldest queued reply without removing it; null when none is queued.
		return (priv.repList == null || priv.repList.size() == 0) ? null
                : ((FSReply) priv.repList.elementAt(0));
	}

	public void FSrepAddElement(int socket, FSProto stub) {
		FSPrivate priv = getFSPriv(socket);

		if (priv.repList == null) {
			priv.repList = new Vector<FSReply>();
		}

		// Until a sequence number is issued only one reply is kept: each add empties the list
		// first.
		if (!priv.sequenceIssued) {
			priv.repList.removeAllElements();
		} // Beginning Sequence
		// Each entry records the current sequenceNum, which FSrepFindElement later compares
		// against.
		priv.repList.addElement(new FSReply(stub, socket, priv.sequenceNum));
	}

	public void FSrepRemoveElement(int socket) {
		FSPrivate priv = getFSPriv(socket);

		// Nothing is removed unless the last find succeeded, and repIndex is cleared, so a second
		// remove does nothing.
		if (priv.repIndex == -1) {
			return;
		}

		priv.repList.removeElementAt(priv.repIndex);
		priv.repIndex = -1;
	}

	public FSProto FSrepFindElement(int socket, int seqNum) {
		FSPrivate priv = getFSPriv(socket);

		if (priv.repList == null || priv.repList.size() == 0)
		{
				priv.repIndex = -1;
				return null;
		}

		// Without issued sequence numbers the single queued reply matches any seqNum.
		if (!priv.sequenceIssued) {
			priv.repIndex = 0;
			return ((FSReply) priv.repList.elementAt(0)).handler;
		}

		// Searches in arrival order for the entry with this socket and sequence number, keeping
		// its index for FSrepRemoveElement.
		for (int i = 0; i < priv.repList.size(); ++i) {
			FSReply myReply = ((FSReply) priv.repList.elementAt(i));

			if (myReply.socket == socket && myReply.sequenceNumber == seqNum) {
				priv.repIndex = i;
				return myReply.handler;
			}
		}

		priv.repIndex = -1;
		return null;
	}

	public void logFSseqNum(int socket, int num) {
		FSPrivate priv = getFSPriv(socket);

		priv.sequenceNum = num;
		priv.sequenceIssued = true;
	}

	public void bumpFSseqNum(int socket) {
		FSPrivate priv = getFSPriv(socket);

		// Wraps at 16 bits: 65535 becomes 0, and the initial -1 also becomes 0.
		priv.sequenceNum = (priv.sequenceNum + 1) & 65535;
	}

	// Socket Management
	public boolean getFlushing(int socket) {
		return SocketTable[socket].flushing;
	}

	public void setFlushing(int socket, boolean flushing) {
		SocketTable[socket].flushing = flushing;
	}

	// File I/O
	// Used mainly by the Comment packet; these methods print the text in a packet.
	void dumpComment(Packet packet) throws PacketOverflowException {
		// Rewinds first, so the whole packet body is printed no matter what was read before.
		packet.Reset();
		dumpUnformattedText(packet, packet.Size());
	}

	void dumpUnformattedText(Packet packet, int cnt)
	              throws PacketOverflowException {
		// anyC records whether the leading line break has been written; lastNR records whether the
		// text so far ends with a line break.
		boolean anyC = false;
		boolean lastNR = false;
		int c;

		for (int i = 0; i < cnt; ++i) {
			c = packet.CARD8();

			// Printable ASCII and tab are copied, line feed ends a line, and every other byte,
			// carriage return included, is dropped. Example: bytes 'a', 13, 10, 'b' print a
			// leading line break, "a", a line break, "b" and a final line break.
			if ((c >= ' ' && c <= '~') || c == 9) // Printable or TAB
			{
				if (anyC == false) {
					anyC = true;
					out.println();
				}

				out.write(c);
				lastNR = false;
			} else if (c == 10) {
				anyC = true;
				out.println();

				lastNR = true;
			}
		}

		// A closing line break is added only when the text did not end with one; a packet with no
		// usable bytes prints nothing.
		if (anyC == true) {
			if (lastNR == false) {
				out.println();
			}
		}
	}

	void dumpFormattedText(Packet packet, int strlen)
	              throws PacketOverflowException {
		// Words are packed into lines of at most 80 columns. tabs counts the blank columns waiting
		// before the next word: a space adds one, and a tab adds one and rounds up to the next
		// multiple of 8, so 3 pending blanks become 8.
		boolean anyCR = false;

		// The raw bytes are split: STRING8 would escape the tabs and line feeds split on here.
		StringTokenizer st = new StringTokenizer(new String(packet
				.blob(strlen), java.nio.charset.StandardCharsets.ISO_8859_1), " \t\n", true);

		StringBuilder spool = new StringBuilder();
		int tabs = 0;

		for (; st.hasMoreTokens();) {
			String part = st.nextToken();

			if (part.equals(" ")) {
				// When the pending blank would pass column 80, the blank is turned into a line
				// break.
				if (spool.length() + (++tabs) > maxFormattedLineLength) {
					part = "\n";
				} else {
					continue;
				}
			} else if (part.equals("\t")) {
				++tabs;

				while ((tabs & 7) != 0) {
					++tabs;
				}

				if (spool.length() + tabs > maxFormattedLineLength) {
					part = "\n";
				} else {
					continue;
				}
			}

			// A line break prints the spool and drops the pending blanks; the first printed line
			// is preceded by an empty line.
			if (part.equals("\n")) {
				if (anyCR == false) {
					anyCR = true;
					out.println();
				}

				out.println(spool.toString());
				spool.setLength(0);
				tabs = 0;

				continue;
			}

			// A word that does not fit flushes the current line. A word longer than 80 characters
			// is cut into 80-character lines and the rest starts the new spool: a 170-character
			// word prints two lines of 80 and keeps 10.
			if (spool.length() + tabs + part.length() > maxFormattedLineLength) {
				if (anyCR == false) {
					anyCR = true;
					out.println();
				}

				out.println(spool.toString());
				spool.setLength(0);
				tabs = 0;

				while (part.length() > maxFormattedLineLength) {
					out.println(part.substring(0, maxFormattedLineLength));

					part = part.substring(maxFormattedLineLength);
				}

				if (part.length() != 0) {
					spool.append(part);
				}
			} else {
				// Pending blanks become real spaces only when a word follows, so trailing blanks
				// are never printed.
				while (tabs != 0) {
					spool.append(' ');
					--tabs;
				}

				spool.append(part);
			}
		}

		// Text left in the spool is printed at the end; empty input prints nothing.
		if (spool.length() != 0) {
			if (anyCR == false) {
				int noCR = 0;

				out.println();
			}

			out.println(spool.toString());
		}
	}

	// Last request per socket.
	void LastReq(int socket, Integer key) {
		SocketTable[socket].lastReq = key;
	}

	Integer LastReq(int socket) {
		return SocketTable[socket].lastReq;
	}

	void ResetSocketInfo() {
		// Resets all 256 sockets; Irun calls this before reading the first packet.
		for (int i = 0; i < MaxSocket; ++i)
			ResetSocket(i);
	}

	// Private stuff
	private FSPrivate getFSPriv(int socket) {
		// Created on first access, so every font server accessor works even for a socket never
		// seen before.
		FSPrivate priv = (FSPrivate) SocketTable[socket]
				.getPrivate(FontServerPrivate);
		if (priv == null) {
			priv = new FSPrivate();
			SocketTable[socket].setPrivate(FontServerPrivate, priv);
		}

		return priv;
	}

	boolean FSerror(int socket) {
		return getFSPriv(socket).error;
	}

	void FSerror(int socket, boolean error) {
		Socket s = SocketTable[socket];
		getFSPriv(socket).error = error;

		// An error also drops the socket's pending packet.
		if (error) {
			s.pending = null;
		}
	}

	void ResetSocket(int socket) {
		SocketTable[socket].Reset();
	}

	/**
	 * Returns the name of the first extension whose major opcode equals code, or opcode as text
	 * when none matches.
	 */
	String FindExtension(int code, int opcode) {
		Iterator<Extension> iter = extensionList.iterator();

		while (iter.hasNext()) {
			Extension e = iter.next();

			if (e.majorOpcode == code) {
				return e.toString();
			}
		}

		return Integer.toString(opcode);
	}

	void AddExtension(Extension extension) {
		extensionList.addElement(extension);
	}

	// Force a byte order for the packets of a socket.
	void ForceByteOrder(boolean port, int socket) {
		Socket item = SocketTable[socket];
		// Once forced, each later packet on this socket gets this byte order through
		// AdjustPacketByteOrder.
		item.forcedSocketState = true;
		item.forceSocketStateTo = port;
	}

	void AdjustPacketByteOrder(Packet packet) {
		Socket item = SocketTable[packet.Socket()];
		if (item.forcedSocketState == true)
			packet.ByteOrder(item.forceSocketStateTo);
	}

	// Reads the single packet at the given file offset and restores
	// the reading position and packet count afterwards.
	Packet nextPacketAt(long offset) {
		// While peeking, the stop code moves to 37, one past the last valid packet type, so a
		// type-26 soft end-of-file packet can be returned here.
		StopOnPacket = XdisEOFpacket + 11;

		// Offset, packet count and stop code are restored in finally, so the main read loop is
		// unaffected; the file pointer is not, which resetAfterNextPacketAt handles. An
		// IOException gives null.
		long save = nextPacket;
		int savePacketsRead = packetsRead;

		nextPacket = offset;

		try {
			return nextPacket();
		} catch (IOException e) {
			// just pass on...
		} finally {
			nextPacket = save;
			StopOnPacket = XdisEOFpacket;
			packetsRead = savePacketsRead;
		}

		return null;
	}

	// Seeks back to the next packet after a call to nextPacketAt.
	void resetAfterNextPacketAt() {
		try {
			// Seeks back to the saved offset of the next packet; an I/O error here is ignored.
			ifile.seek(nextPacket);
		} catch (IOException e) {
			// don't care
		}
	}

	void adjustFileLen(long len) {
		// flen decides where nextPacket and Iraw see the end of the file and is the base of the
		// progress percentages.
		flen = len;
	}

	// hard limit of how high the packet type index can be
	private static final int NumberOfPacketTypes = 37;
	private static final int maxPacketNumber = 9999999;
	private static final int MaxSocket = 256;
	private static final int lastPredefAtom = 68;
	/**
	 * File signatures compared by SetupXdis against the first four bytes; each selects a header
	 * layout and the byte order of the length field.
	 */
	private static final int LEsig = -201389550, LEsigOld = -201389806;
	private static final int BEsig = -847350;

	private Integer invalidKey;

	/**
	 * 4 for the old layout (type, socket, 16-bit length) and 6 for the others (type, socket,
	 * 32-bit length).
	 */
	private int headerSize;

	// list of packet types
	private XdisFilePacket[] plist = new XdisFilePacket[NumberOfPacketTypes];
	private Vector<XdisFilePacket> plistVec;
	private Vector<Socket> socketVec = new Vector<Socket>(MaxSocket);
	private Properties props;

	/**
	 * Set from the file signature; selects the 16-bit little-endian length field.
	 */
	private boolean oldMode;
	/**
	 * Number of the last packet read, counting from 1; nextPacketAt restores it after a peek.
	 */
	private int packetsRead;
	private int lastPercentage;

	private NamedClass doSymbolic;
	private NamedClass doBinary;
	private NamedClass doRaw;
	private NamedClass headersOnly;
	private NamedClass countOnly;
	private NamedClass singleLineMode;
	private NamedClass startAfterXConnection;
	private NamedClass limitDumps;
	private NamedClass showPacketRanges;
	private NamedClass showServerTime;
	private NamedClass showTimingInfo;
	private NamedClass showSizeInfo;
	private NamedClass StopAfterPOException;
	private NamedClass StopOnUnknown;
	private NamedClass omitUnknownBinary;

	private NamedClass listExtensions, doSummary, doDisplayLifetime, showSig;
	private NamedClass doThinXByteCounts;
	private NamedClass doGLXSummary;


	// The delay time before starting, if notifying changes
	private int delay;

	// event handling...
	boolean FatEvents[]; // (128)


	private long flen; // file length

	private String inputFilename;
	private String outputFilename;
	private String errorMsg;

	/**
	 * File offset of the next packet header; SetupXdis sets it to the offset right after the
	 * 4-byte signature.
	 */
	private long nextPacket;

	// historical data
	private int overflowCount;
	private int lastOverflow;
	private int unknownCount;
	private int lastUnknown;

	private int dummyOpcode = 255;
	private int dummyEvent = 128;
	private int dummyError = 255;

	private int lastPacketToDo;
	private int firstPacketToDo;

	private int currentSocket;
	private int currentType;
	/**
	 * Packet type at which nextPacket reports end of input; only nextPacketAt changes it, and only
	 * for the length of one peek.
	 */
	private int StopOnPacket = XdisEOFpacket;

	private long ThinXBytesSent = 0;
	private long ThinXBytesRecd = 0;

	public boolean needVectors; // Main Xdis main GUI.
	private boolean notifyChanges;
	private boolean fileIsOpen = false;
	/**
	 * ErrorStatus writes to out and Close closes it only while this is true, so neither touches a
	 * stream that is not open.
	 */
	private boolean pstreamOpen;
	private boolean privileged; // Used to select detail level

	private boolean cancelled;

	// Xdis should be considered inoperable if this flag is raised.
	private boolean errorLogged;

	private boolean limitPacketRange;

	// Raw mode only lists the packet headers.
	private boolean raw;

	private boolean running = false;

	private static final String FontServerPrivate = "FontServerPrivate";
	private XdisObservable test;


	private void Iraw() throws IOException {
		// Lists each header without decoding: number, offset, type, socket, length and type name.
		// It stops at the exact end of the file, at a partial header, an invalid type, a negative
		// length or a length past the end, printing the reason without logging an error.
		int currentPercent = 0;
		int nextPercent = 0;

		if (SetupXdis()) {
			return;
		}

		out.println("   File size = " + rawL(flen));

		while (!cancelled) {
			// Reaching the exact end of the file ends the listing quietly.
			if(nextPacket == flen) return;

			// Example start of a line: "3:", a tab, then "0000001a " for the third packet at
			// offset 26.
			out.print(++packetsRead + ":\t" + rawL(nextPacket) + " ");

			if (nextPacket + headerSize > flen) {
				out.println((flen - nextPacket) + " extra bytes at the end of the file");
				return;
			}

			ifile.seek(nextPacket);

			currentType = ifile.readUnsignedByte();
			out.format("%02x ", currentType);
			if (currentType >= NumberOfPacketTypes) {
				out.println();
				out.println("Invalid packet type");
				return;
			}

			currentSocket = ifile.readUnsignedByte();
			out.format("%02x ", currentSocket);
			
			int packetLength;

			// The old layout has a 16-bit little-endian length; the others have a 32-bit length in
			// the file's byte order, so a value with bit 31 set reads as negative.
			if (oldMode) {
				packetLength = ifile.readUnsignedByte()
						| (ifile.readUnsignedByte() << 8);
			} else {
				if (fileStructureIsLittleEndian) {
					packetLength = ifile.readUnsignedByte()
							| (ifile.readUnsignedByte() << 8)
							| (ifile.readUnsignedByte() << 16)
							| (ifile.readUnsignedByte() << 24);
				} else {
					packetLength = ifile.readInt();
				}
			}
			
			if(packetLength < 0) {
				out.println();
				out.println(rawH(packetLength) + " Invalid negative size field");

				return;
			}

			// The next header follows the length field plus packetLength bytes of data.
			nextPacket = ifile.getFilePointer();
			nextPacket += packetLength;
			
			if(nextPacket > flen) {
				out.println();
				out.println(rawH(packetLength) + " size field causes an overflow");

				return;
			}
			out.print(rawH(packetLength));
			out.println("  " + plist[currentType].toString());
			// Progress is reported only when the whole percentage rises, for example from 41 to
			// 42, so the observer gets at most 100 updates.
			nextPercent = (int)(100 * ifile.getFilePointer() / flen);
			if(nextPercent > currentPercent) {
				currentPercent = nextPercent;
				test.MarkXdis(currentPercent);
			}
		}
	}

	private String rawH(int n) {
		
		// The width follows the size of the length field: 4 hex digits for 16 bits, 8 for 32.
		return String.format(oldMode ? "%04x" : "%08x", n);
	}

	private String rawL(long n) {
		return String.format("%08x", n);
	}
	
	// raw & !raw
	private boolean SetupXdis() {
		// Returns true on failure, after logging the reason; false means both files are open and
		// the banner is written. Earlier errors are cleared first, so the first problem of this
		// run is the one recorded.
		errorLogged = false;
		errorMsg = "";

		File fin = new File(inputFilename);

		try {
			if (!fin.exists() || !fin.isFile()) {
			ErrorStatus(bundle.getString("INPUTFILENOTEXIST") + "\n"
					+ inputFilename);
			return true;
			} else if (!fin.canRead()) {
			ErrorStatus(bundle.getString("CANTREAD") + "\n"
					+ inputFilename);
			return true;
			}
		} catch (SecurityException se) {
			ErrorStatus(bundle.getString("ERROROPENINGREAD") + "\n"
					+ inputFilename);
			return true;
		}

		try {
			this.ifile = new RandomAccessFile(fin, "r");
			fileIsOpen = true;
		} catch (IOException ioe) {
			ErrorStatus(ioe.toString());
			return true;
		}

		try {
			flen = ifile.length();
			// Files shorter than the 4-byte signature are rejected before readInt could fail.
			if(flen < 4) {
				ErrorStatus(bundle.getString("INVALIDFILETYPE"));
				return true;
			}
			
			// readInt reads the signature big-endian, so each constant matches the four bytes in
			// file order.
			switch(ifile.readInt()) {
				case LEsigOld:
					oldMode = true;
					headerSize = 4;
					fileStructureIsLittleEndian = true;	
					break;	
				case LEsig:
					oldMode = false;
					headerSize = 6;
					fileStructureIsLittleEndian = true;
					break;
				case BEsig:
					oldMode = false;
					headerSize = 6;
					fileStructureIsLittleEndian = false;
					break;
				default:
					ErrorStatus(bundle.getString("INVALIDFILETYPE"));
					return true;
			}
			
			// The first packet header starts right after the signature, at offset 4.
			nextPacket = ifile.getFilePointer();
		} catch (IOException ioe) {
			ErrorStatus(ioe.toString());
			return true;
		}

		try {
			// The output file is created or truncated before any packet is read.
			OutputStream fout = new FileOutputStream(outputFilename);

			// A size of 0 writes unbuffered; any other size is raised to at least 512.
			if (outBufferSize != 0) {
				if (outBufferSize < MinOutBufferSize) {
					outBufferSize = MinOutBufferSize;
				}

				fout = new BufferedOutputStream(fout, outBufferSize);
			}

			out = new FormattedPrintStream(fout);

			out.setLimiting(limitDumps.isActive());
			
			if (singleLineMode.isActive()) out.setLimit(true, 0);

			// pstreamOpen is set before the banner, so every later error is also written into the
			// report.
			pstreamOpen = true;
			BOX(fin);

			return false;
		} catch (IOException ioe) {
			ErrorStatus(bundle.getString("ERROROPENINGWRITE") + "\n"
					+ outputFilename);
			return true;
		}
	}

	private void IrunInit() {
		// Copies the option states into the plain fields read during this run.
		startAfterXConnectionBool = startAfterXConnection.isActive();
		countOnlyBool = countOnly.isActive();
		headersOnlyBool = headersOnly.isActive();
		singleLineModeBool = singleLineMode.isActive();
		doBinaryBool = doBinary.isActive();
		doSymbolicBool = doSymbolic.isActive();
		omitUnknownBinaryBool = omitUnknownBinary.isActive();
		showTiming = showTimingInfo.isActive();
		showSize = showSizeInfo.isActive();
		displayServerTimePackets = showServerTime.isActive();
		showingPacketRanges = showPacketRanges.isActive();

		// X requests need the forced byte order packets processed
		if (plist[0].isActive()
				|| plist[1].isActive()) {
			plist[23].isActive(true);
			plist[24].isActive(true);
		}

		// X requests and replies need the extension definitions,
		// processed without being displayed
		if (!plist[28].isActive()
				&& (plist[0].isActive()
				|| plist[1].isActive()
				|| plist[14].isActive() || plist[15]
				.isActive())) {
			((ExtensionDefinition) plist[28]).display = false;
			plist[28].isActive(true);
		}

		// Missing file names are logged before any file is touched.
		if ((inputFilename == null) || (outputFilename == null)) {
			ErrorStatus("Required files are not specified");
			return;
		}

		test.MarkXdis(bundle.getString("INITIALIZING"));

		if (SetupXdis()) {
			return;
		}

		test.MarkXdis(bundle.getString("DISASSEMBLING"));
	}

	private void Irun() {
		IrunInit();
		// A setup failure notifies NotifyError at once; run notifies NotifyError again when it
		// finishes, since errorLogged stays set.
		if (errorLogged) {
			test.MarkXdis(NotifyError);
			return;
		}

		// Mark Xdis as running
		Running(true);

		// Counters, atoms, sockets, the XIM area and the connection flag are reset before the
		// first packet is read.
		if (!cancelled) {
			packetsRead = 0;

			serverTime = 0;

			lastPercentage = 0;

			overflowCount = 0;
			unknownCount = 0;

			// Atoms...
			initAtomTables();

			// Do lifetime...
			if (savingResources = doDisplayLifetime.isActive()) {
				// savingResources records the DisplayLifeTime option; the resource list grows by
				// 1024 entries at a time.
				resources = new Vector<Resource>(0, 1024);
				openResources = new Hashtable<Integer, Resource>();
			}

			// XIM working area...
			Xim = new XIM(this);

			// We are not connected here, yet.
			connectionDone = false;

			// initialize command subsystem
			ResetSocketInfo();

			if (notifyChanges) {
				// Run while reporting the progress percentage.
				while (Run1()) {
					try {
						// Progress is the file position as a percentage of flen, reported only
						// when it rises; a failure to read the position is logged, and the next
						// Run1 then stops.
						int nextPercent = (int) (100 * ifile.getFilePointer() / flen);

						if (nextPercent > lastPercentage) {
							lastPercentage = nextPercent;
							test.MarkXdis(lastPercentage);
						}
					} catch (IOException e) {
						ErrorStatus(e.toString());
					}
				}
			} else {
				while (Run1()) {
				}
			}
		}
	}

	private synchronized void Running(boolean onOff) {
		running = onOff;
	}
	
	//
	// The remainder of the methods are private helpers.
	//

	private void setupPackets() {
		
		// The array index is the packet type byte in the file, so entries must stay in these
		// positions; IrunInit, GetUpdatedProperties, getPacketSettings and Summary refer to
		// several of them by number.
		plist[0] = new Xreq(this, "XRequestLSB", "X Request (LSB)", true);
		plist[1] = new Xreq(this, "XRequestMSB", "X Request (MSB)", false);
		plist[2] = new XdisFilePacket(this, "XReplyUnknown", "X Reply (Unknown order)");
		plist[3] = new Connection(this, "X Connection Attempt");
		// The authorization type is given the connection attempt object it belongs to.
		plist[4] = new ConnectionP2(this, (Connection) plist[3], "X Connection Authorization");
		plist[5] = new SocketClosed(this, "Socket Closed");
		plist[6] = new TooLargeRequest(this, "XRequestTooLargeLSB", "X Request Too Large (LSB)");
		plist[7] = new TooLargeRequest(this, "XRequestTooLargeMSB", "X Request Too Large (MSB)");
		plist[8] = new XDMCP(this, "XDMDisplay", "display->manager");
		plist[9] = new XDMCP(this, "XDMManager", "manager->display");
		plist[10] = new XdisFilePacket(this, "StreamOut", "Stream Out");
		plist[11] = new XdisFilePacket(this, "StreamIn", "Stream In");
		plist[12] = new XdisFilePacket(this, "StreamOutLost", "Stream Out Lost");
		// Comments can belong to the entire trace file or to a socket,
		// so there are two Comment packet types.
		plist[13] = new Comment(this, "Comment", "Comment", false);
		
		plist[14] = new Xrep(this, "XReplyLSB", "X Reply (LSB)", true);
		plist[15] = new Xrep(this, "XReplyMSB", "X Reply (MSB)", false);
		plist[16] = new FSOut(this, "Font Server Out");
		plist[17] = new FSIn(this, "Font Server In");
		plist[18] = new ServerTime(this, "Server Time");
		plist[19] = new XdisFilePacket(this, "FSDataSkipped", "Font Server Data Skipped");
		plist[20] = new XdisFilePacket(this, "FSSeqLost", "Font Server Sequence Lost");
		plist[21] = new XdisFilePacket(this, "FSSeqBack", "Font Server Sequence Reestablished");
		plist[22] = new ServerReset(this, "Server Reset");
		plist[23] = new ForceXByteOrder(this, "XForceByteOrderLSB", "X Force Byte Order (LSB)", true);
		plist[24] = new ForceXByteOrder(this, "XForceByteOrderMSB", "X Force Byte Order (MSB)", false);
		plist[25] = new Comment(this, "SocketComment", "Socket Comment", true);
		// Type 26 is the soft end-of-file marker on which nextPacket stops, so outside
		// nextPacketAt its handler is never reached.
		plist[26] = new XdisFilePacket(this, "Soft End of File");
		
		plist[27] = new AtomDef(this, "Atom Definition");
		
		plist[28] = new ExtensionDefinition(this, "Extension Definition");
		plist[29] = new ThinXRequest(this, "Thin X Request");
		plist[30] = new ThinXRequestContinuation(this, "Thin X Request Continuation");
		plist[31] = new NoOp(this, "No Operation");
		plist[32] = new FontServerSeqNum(this, "Font Server Sequence Number");
		plist[33] = new DetectCorruptTransfer(this, "Detect Corrupted Traces");
		plist[34] = new NullFilePacket(this, "ID");
		plist[35] = new NullFilePacket(this, "Reserved");
		plist[36] = new ThinXVersion(this, "ThinX Protocol Version");
		
		// If the caller needs the vectors, create the sorted packet list.
		if (needVectors) {
			plistVec = new Vector<XdisFilePacket>(NumberOfPacketTypes);

			for (int i = 0; i < plist.length; ++i)
				plistVec.addElement(plist[i]);

			// Sorted by the packet types' natural ordering for display, while plist keeps type
			// order.
			Collections.sort(plistVec);
		}
	}

	private void setupOptions() {
		// First the main items...
		doBinary = new NamedClass("DisplayBinary", false);
		doRaw = new NamedClass("DisplayRaw", false);
		doSymbolic = new NamedClass("DisplaySymbolic");
		headersOnly = new NamedClass("HeadersOnly", false);
		countOnly = new NamedClass("CountOnly", false);
		singleLineMode = new NamedClass("SingleLineMode", false);
		startAfterXConnection = new NamedClass("StartAfterXConnection", false);

		mainOptions.addElement(doRaw);
		mainOptions.addElement(doBinary);
		mainOptions.addElement(doSymbolic);
		mainOptions.addElement(headersOnly);
		mainOptions.addElement(countOnly);
		mainOptions.addElement(startAfterXConnection);
		mainOptions.addElement(singleLineMode);

		// Now the misc items...
		limitDumps = new NamedClass("LimitDumps", false);
		omitUnknownBinary = new NamedClass("OmitUnknownBinary", false);
		doSummary = new NamedClass("DisplaySummary");
		doDisplayLifetime = new NamedClass("DisplayLifeTime", false);
		StopAfterPOException = new NamedClass("StopOnPOException");
		StopOnUnknown = new NamedClass("StopOnUnknown", false);

		showPacketRanges = new NamedClass("ShowPacketRanges", true);
		showTimingInfo = new NamedClass("ShowTimingInfo", true);
		showSizeInfo = new NamedClass("ShowSizeInfo", false);
		showSig = new NamedClass("ShowSignature", false);
		listExtensions = new NamedClass("DisplayExtensionList", false);
		saveAllProps = new NamedClass("WriteAllProps", false);
		doThinXByteCounts = new NamedClass("ThinXByteCounts");
		doGLXSummary = new NamedClass("GLXSummary");

		miscOptions.addElement(StopAfterPOException);
		miscOptions.addElement(doSummary);
		miscOptions.addElement(limitDumps);
		miscOptions.addElement(omitUnknownBinary);
		miscOptions.addElement(doDisplayLifetime);
		miscOptions.addElement(showPacketRanges);
		miscOptions.addElement(showTimingInfo);
		miscOptions.addElement(showSizeInfo);
		miscOptions.addElement(showSig);
		miscOptions.addElement(StopOnUnknown);
		miscOptions.addElement(doThinXByteCounts);
		miscOptions.addElement(doGLXSummary);

		// Now the data items...
		doKeysyms = new NamedClass("KeySyms");
		doImages = new NamedClass("Images");
		doFontProperties = new NamedClass("FontProperties");
		doFontNames = new NamedClass("FontNames");
		doPoints = new NamedClass("Points");
		doArcs = new NamedClass("Arcs");
		doPixels = new NamedClass("Pixels");
		doRectangles = new NamedClass("Rectangles");
		doSegments = new NamedClass("Segments");
		doICCCM = new NamedClass("ICCCM");
		doXIM = new NamedClass("XIM");	// Handle/display
		doExtents = new NamedClass("CharacterExtents");
		doGlyphs = new NamedClass("Glyphs");
		doColorItems = new NamedClass("ColorItems");
		doTextStrings = new NamedClass("TextStrings");
		doArcsAsDegrees = new NamedClass("AnglesAsDegrees");
		doClipExtents = new NamedClass("ClipExtents");
		doBitBltRegions = new NamedClass("BitBltRegions");
		doDataExpansion = new NamedClass("DataExpansion");
		forceASCIIon = new NamedClass("ForceASCIIon", false);

		// (Non-GUI mode needs these items defined as well)
		showAtomDef = new NamedClass("ShowAtomDef", false);
		showExtDef = new NamedClass("ShowExtDef", false);
		showServerTime = new NamedClass("ShowServerTime", false);
		showFSSN = new NamedClass("ShowFontServerSeqNum", false);

		// Server time, atom, extension and font server number display, plus the extension list and
		// write-all options, are offered only to privileged callers; the objects are created in
		// every case.
		if (privileged) {
			dataOptions.addElement(showServerTime);
			dataOptions.addElement(showAtomDef);
			dataOptions.addElement(showExtDef);
			dataOptions.addElement(showFSSN);

			miscOptions.addElement(listExtensions);
			miscOptions.addElement(saveAllProps);
		}

		dataOptions.addElement(forceASCIIon);
		dataOptions.addElement(doImages);
		dataOptions.addElement(doKeysyms);
		dataOptions.addElement(doFontNames);
		dataOptions.addElement(doFontProperties);
		dataOptions.addElement(doPoints);
		dataOptions.addElement(doArcs);
		dataOptions.addElement(doPixels);
		dataOptions.addElement(doRectangles);
		dataOptions.addElement(doSegments);
		dataOptions.addElement(doICCCM);
		dataOptions.addElement(doXIM);
		dataOptions.addElement(doExtents);
		dataOptions.addElement(doGlyphs);
		dataOptions.addElement(doColorItems);
		dataOptions.addElement(doTextStrings);
		dataOptions.addElement(doArcsAsDegrees);
		dataOptions.addElement(doClipExtents);
		dataOptions.addElement(doBitBltRegions);
		dataOptions.addElement(doDataExpansion);

		// provide I/18N description only if the vectors are needed
		if (needVectors) {
			limitDumps.setFname(bundle.getString("LIMITDUMPS"));
			omitUnknownBinary.setFname(bundle.getString("OMITUNKNOWNBINARY"));
			doSummary.setFname(bundle.getString("DOSUMMARY"));
			doThinXByteCounts.setFname(bundle.getString("DoTXBytes"));
			doGLXSummary.setFname(bundle.getString("DoGLXSummary"));
			doDisplayLifetime.setFname(bundle.getString("DODISPLAYLIFETIME"));
			StopAfterPOException.setFname(bundle
					.getString("STOPAFTERPOEXCEPTION"));
			StopOnUnknown.setFname(bundle.getString("STOPONUNKNOWN"));
			showPacketRanges.setFname(bundle.getString("SHOWPACKETRANGES"));
			showTimingInfo.setFname(bundle.getString("SHOWTIMINGINFO"));
			showSizeInfo.setFname(bundle.getString("SHOWSIZEINFO"));
			showSig.setFname(bundle.getString("SHOWSIG"));
			doKeysyms.setFname(bundle.getString("DOKEYSYMS"));
			doImages.setFname(bundle.getString("DOIMAGES"));
			doFontProperties.setFname(bundle.getString("DOFONTPROPERTIES"));
			doFontNames.setFname(bundle.getString("DOFONTNAMES"));
			doPoints.setFname(bundle.getString("DOPOINTS"));
			doArcs.setFname(bundle.getString("DOARCS"));
			doPixels.setFname(bundle.getString("DOPIXELS"));
			doRectangles.setFname(bundle.getString("DORECTANGLES"));
			doSegments.setFname(bundle.getString("DOSEGMENTS"));
			doICCCM.setFname(bundle.getString("DOICCCM"));
			doXIM.setFname(bundle.getString("DOXIM"));
			doExtents.setFname(bundle.getString("DOEXTENTS"));
			doGlyphs.setFname(bundle.getString("DOGLYPHS"));
			doColorItems.setFname(bundle.getString("DOCOLORITEMS"));
			doTextStrings.setFname(bundle.getString("DOTEXTSTRINGS"));
			doArcsAsDegrees.setFname(bundle.getString("DOARCSASDEGREES"));
			doClipExtents.setFname(bundle.getString("DOCLIPEXTENTS"));
			doBitBltRegions.setFname(bundle.getString("DOBITBLTREGIONS"));
			doDataExpansion.setFname(bundle.getString("DODATAEXPANSION"));
			forceASCIIon.setFname(bundle.getString("FORCEASCIION"));

			limitDumps.setHelp(bundle.getString("LIMITDUMPSHELP"));
			omitUnknownBinary.setHelp(bundle
					.getString("OMITUNKNOWNBINARYHELP"));
			doSummary.setHelp(bundle.getString("DOSUMMARYHELP"));
			doThinXByteCounts.setHelp(bundle.getString("DoTXBytesHelp"));
			doGLXSummary.setHelp(bundle.getString("DoGLXSummaryHelp"));
			doDisplayLifetime.setHelp(bundle
					.getString("DODISPLAYLIFETIMEHELP"));
			StopAfterPOException.setHelp(bundle
					.getString("STOPAFTERPOEXCEPTIONHELP"));
			StopOnUnknown.setHelp(bundle.getString("STOPONUNKNOWNHELP"));
			showPacketRanges
					.setHelp(bundle.getString("SHOWPACKETRANGESHELP"));
			showTimingInfo.setHelp(bundle.getString("SHOWTIMINGINFOHELP"));
			showSizeInfo.setHelp(bundle.getString("SHOWSIZEINFOHELP"));
			showSig.setHelp(bundle.getString("SHOWSIGHELP"));
			doKeysyms.setHelp(bundle.getString("DOKEYSYMSHELP"));
			doImages.setHelp(bundle.getString("DOIMAGESHELP"));
			doFontProperties.setHelp(bundle
					.getString("DOFONTPROPERTIESHELP"));
			doFontNames.setHelp(bundle.getString("DOFONTNAMESHELP"));
			doPoints.setHelp(bundle.getString("DOPOINTSHELP"));
			doArcs.setHelp(bundle.getString("DOARCSHELP"));
			doPixels.setHelp(bundle.getString("DOPIXELSHELP"));
			doRectangles.setHelp(bundle.getString("DORECTANGLESHELP"));
			doSegments.setHelp(bundle.getString("DOSEGMENTSHELP"));
			doICCCM.setHelp(bundle.getString("DOICCCMHELP"));
			doXIM.setHelp(bundle.getString("DOXIMHELP"));
			doExtents.setHelp(bundle.getString("DOEXTENTSHELP"));
			doGlyphs.setHelp(bundle.getString("DOGLYPHSHELP"));
			doColorItems.setHelp(bundle.getString("DOCOLORITEMSHELP"));
			doTextStrings.setHelp(bundle.getString("DOTEXTSTRINGSHELP"));
			doArcsAsDegrees.setHelp(bundle
					.getString("DOARCSASDEGREESHELP"));
			doClipExtents.setHelp(bundle.getString("DOCLIPEXTENTSHELP"));
			doBitBltRegions.setHelp(bundle
					.getString("DOBITBLTREGIONSHELP"));
			doDataExpansion.setHelp(bundle
					.getString("DODATAEXPANSIONHELP"));
			forceASCIIon.setHelp(bundle.getString("FORCEASCIIONHELP"));

			if (privileged) {
				listExtensions.setFname(bundle
						.getString("LISTEXTENSIONS"));
				saveAllProps.setFname(bundle.getString("SAVEALLPROPS"));
				showAtomDef.setFname(bundle.getString("SHOWATOMDEF"));
				showExtDef.setFname(bundle.getString("SHOWEXTDEF"));
				showServerTime.setFname(bundle.getString("SHOWSERVERTIME"));
				showFSSN.setFname(bundle.getString("SHOWFSSN"));

				listExtensions.setHelp(bundle
						.getString("LISTEXTENSIONSHELP"));
				saveAllProps.setHelp(bundle.getString("SAVEALLPROPSHELP"));
				showAtomDef.setHelp(bundle.getString("SHOWATOMDEFHELP"));
				showExtDef.setHelp(bundle.getString("SHOWEXTDEFHELP"));
				showServerTime.setHelp(bundle
						.getString("SHOWSERVERTIMEHELP"));
				showFSSN.setHelp(bundle.getString("SHOWFSSNHELP"));
			}
		}

		// The lists are sorted after filling, so their order follows NamedClass's ordering, not
		// the order of the adds above.
		Collections.sort(dataOptions);
		Collections.sort(miscOptions);
		Collections.sort(mainOptions);
	}

	private void configureOptions(Vector<NamedClass> options, String prefix) {
		NamedClass nc;
		Iterator<NamedClass> iter = options.iterator();

		while (iter.hasNext()) {
			nc = iter.next();
			// A missing key keeps the option's def(); any value other than "true", ignoring case,
			// reads as false.
			nc.isActive(getPropBool(prefix + nc.propName(), nc.def()));
		}
	}

	// Use the defaults for packet types which were not specified in the
	// props file.
	private void getPacketSettings() {
		for (int i = 0; i < plist.length; ++i) {
			if (i != 26) {
				plist[i].isActive(getPropBool("xdis.packet."
						+ plist[i].propName(), plist[i].def()));
			}
		}
	}

	// Activate or deactivate each protocol stub from its property.
	private void getRequestSettings() {
		Enumeration iter = XreqHash.elements();

		while (iter.hasMoreElements()) {
			XStub stub = (XStub) iter.nextElement();
			String tag = GetPropTag(stub);

			if (tag != null) {
				// A stub whose key is absent is made active, whatever its def() is.
				stub.isActive(getPropBool(tag, true));
			}
		}

		// The connection reply follows the connection packet setting.
		connRep.isActive(plist[3].isActive());
	}

	// if active then close.
	private void CloseInput() {
		// fileIsOpen is cleared first, so a second call does nothing.
		if (fileIsOpen) {
			fileIsOpen = false;

			try {
				ifile.close();
			} catch (Exception ioe) {
				ErrorStatus(ioe.toString());
			} finally {
				ifile = null;
			}
		}
	}

	private void Close() {
		if (pstreamOpen) {
			pstreamOpen = false;

			try {
				// checkError after close records a write failure reported by the stream.
				out.close();
				checkError();
			}
			catch (Exception ioe) {
				ErrorStatus(ioe.toString());
			} finally {
				out = null;
			}
		}

		CloseInput();
	}

	@Override
	protected void finalize() throws Throwable {
		Close();
		super.finalize();
	}

	private boolean checkError() {
		// Returns true when an error is logged, first turning a pending cancel or a stream write
		// failure into that error, so a cancel also counts as an error here.
		if (errorLogged) {
			return true;
		}

		if (cancelled) {
			ErrorStatus(bundle.getString("CANCELLED_MSG"));
		} else if (out.checkError()) {
			ErrorStatus(bundle.getString("ERRORWRITINGOUT"));
		}

		return errorLogged;
	}

	private String DupChar(int len, char c) {
		char buffer[] = new char[len];

		Arrays.fill(buffer, c);
		return new String(buffer);
	}

	private void BOX(File file) {
		// Writes the banner, then a framed box with the input path and modification time, plus
		// size-field and byte-order lines when ShowSignature is on.
		Date date = new Date(file.lastModified());

		String ar[] = new String[4];

		// The logo...
		out.println(bundle.getString("LOGO") + "11.2.6.2");
		out.println(Version.getCopyright(false, bundle));
		out.println();

		// The standard information...
		ar[0] = file.getAbsolutePath();
		ar[1] = date.toString();

		int wc;
		if (showSig.isActive()) {
			ar[2] = "Packet size field: " + ((oldMode) ? "16" : "32") + " bits";
			ar[3] = "File structure: " + ((fileStructureIsLittleEndian) ? "little" : "big") + " endian";

			wc = 4;
		} else {
			wc = 2;
		}

		// calc longest line
		int ll = 0;

		for (int i = 0; i < wc; ++i)
			if (ar[i].length() > ll) {
				ll = ar[i].length();
			}

		// Print the box...
		out.println(DupChar(ll + 2 * 3, '*'));
		out.println("*" + DupChar(ll + (2 * 2), ' ') + "*");

		String fmt = "*  %-" + ll + "s  *%n";

		for (int i = 0; i < wc; ++i)
			out.format(fmt, ar[i]);

		out.println("*" + DupChar(ll + (2 * 2), ' ') + "*");
		out.println(DupChar(ll + 2 * 3, '*'));
	}

	private boolean Run1() {
		// Returns true to ask for another call. Each packet is read and counted even when it is
		// not shown: packets outside the range, before the first connection attempt in
		// StartAfterXConnection mode, or on an inactive socket go to disassemble with false only
		// when their type has processAlways.
		if (checkError()) {
			return false;
		}

		Packet packet = null;

		try {
			// Stop once past the last packet of the range.
			if (limitPacketRange && packetsRead >= lastPacketToDo) {
				return false;
			}

			packet = nextPacket();

			// There's no more packets to handle if the packet is null.
			if (packet == null) {
				return false;
			}

			// Packets that are not displayed may still need processing
			if ((limitPacketRange && packetsRead < firstPacketToDo)
					|| (!connectionDone
					&& startAfterXConnectionBool
					&& currentType != 3)
					|| (!(SocketTable[currentSocket].isActive()) 
							&& !(plist[currentType].ignoreSocket))) {
				// An inactive socket hides a packet only when its type does not set ignoreSocket.
				if (plist[currentType].processAlways) {
					plist[currentType].disassemble(packet, false);
				}

				return true;
			}
			
			plist[currentType].disassemble(packet);
		} catch (IOException e) {
			ErrorStatus(e.toString());
			return false;
		} catch (PacketOverflowException poe) {
			// A soft overflow continues; the final checkError still decides whether another call
			// follows.
			if (ProcessPacketOverflowException(poe) == false) {
				return false;
			}
		} catch (TraceCorruptedException tce) {
			ErrorStatus(tce.toString());
			return false;
		}
		
		return (checkError()) ? false : true;
	}

	private Packet nextPacket() throws IOException {
		// if we have enough space in the file for the header
		if (nextPacket + headerSize > flen) {
			return null;
		}

		ifile.seek(nextPacket);
		
		currentType = ifile.readUnsignedByte();
		if(currentType == StopOnPacket) return null;
		
		if (currentType >= NumberOfPacketTypes) {
			ErrorStatus(String.format(
					bundle.getString("InvalidPacketType"),
					currentType, nextPacket));

			return null;
		}

		currentSocket = ifile.readUnsignedByte();
		int packetLength;

		if (oldMode) {
			packetLength = ifile.readUnsignedByte()
					| (ifile.readUnsignedByte() << 8);
		} else {
			if (fileStructureIsLittleEndian) {
				packetLength = ifile.readUnsignedByte()
						| (ifile.readUnsignedByte() << 8)
						| (ifile.readUnsignedByte() << 16)
						| (ifile.readUnsignedByte() << 24);
			} else {  
				packetLength = ifile.readInt();
			}
		}

		nextPacket = ifile.getFilePointer();
		// The Packet is built before the length is checked, so packetsRead also counts a corrupt
		// packet; its data starts at the current offset.
		Packet packet = new Packet(this, currentType, currentSocket, packetLength, ++packetsRead, nextPacket);
		nextPacket += packetLength;

		// Check for corruptions
		if (packetLength >= 0 && nextPacket <= flen)
			return packet;

		// a corrupted header
		{
		out.println();
		out.println("***** Possible corrupted packet at packet " + packetsRead);
		// nextPacket minus packetLength is the data start, right after the header.
		out.println("At fileOffset " + (nextPacket - packetLength));
		out.println("Packet type = " + currentType);
		out.println("Socket      = " + currentSocket);
		out.println("Size        = " + packetLength);
		}

		return null;
	}

	//
	// The display of sorted, counted data...
	//
	private void sortDisplay(Vector<? extends CountedClass> vector, String str) {
		// An empty list prints nothing. Entries are sorted in CountedClass order and printed with
		// a grouped count, so 1234 prints as four spaces then 1,234 before the name; the list is
		// emptied afterwards.
		if (vector.isEmpty())
			return;

		Collections.sort(vector);
		String conf = str;

		separate();
		out.println(conf);
		out.println();

		for (CountedClass cc: vector) {
			out.format("%,9d %s%n", cc.Count(), cc.qualString());
		}

		vector.removeAllElements();
	}

	private void DumpExtensionList() {
		// Error and event bases are printed only for extensions with a nonzero count of them.
		if (!listExtensions.isActive())
			return;

		separate();
		out.println("Supported X Extensions");
		out.println();

		Enumeration iter = extensionList.elements();

		while (iter.hasMoreElements()) {
			Extension extension = (Extension) iter.nextElement();

			out.println("    " + extension.propName);
			out.println("        opcode      = " + extension.majorOpcode);

			if (extension.errorCount != 0) {
				out.println("        error base  = " + extension.errorBase);
				out.println("        error count = " + extension.errorCount);
			}

			if (extension.eventCount != 0) {
				out.println("        event base  = " + extension.eventBase);
				out.println("        event count = " + extension.eventCount);
			}
		}
	}

	private void separate() {
		// A blank line, then a rule of 80 dashes.
		out.println();

		for (int i = 0; i < maxFormattedLineLength; ++i)
			out.write('-');

		out.println();
	}

	private void DumpLifetime() {
		// Printed only when DisplayLifeTime was on for this run and at least one resource was
		// recorded.
		if (!savingResources) {
			return;
		}

		if (resources.isEmpty()) {
			return;
		}

		separate();
		out.println("X Resource Lifetimes");
		out.println();

		out.println("  Packet    Alt Packet  Socket  Function  Resource Type      ID      Server Time");
		out.println("----------  ----------  ------  --------  -------------  ----------  -----------");

		Iterator iter = resources.iterator();

		while (iter.hasNext()) {
			Resource r = (Resource) iter.next();
			// An alternate packet of -1 means none and prints blank; such an entry with mode 0
			// shows as Open, and every other entry uses the resource's own action text.
			out.format("%10s%12s   %3s     ", r.packetNumber, (r.apacket != -1 ? r.apacket
                    : ""), r.socket);

			String action = ((r.mode == 0) && (r.apacket == -1)) ? "Open"
                : r.getAction();

			out.format("%-7s     %-8s  %#12x  %11s%n", action, r.getType(), r.id, r.time);
		}
	}

	private void ThinXBytes() {

		if (!doThinXByteCounts.isActive()) {
			return;
		}

		// Nothing is printed when no ThinX bytes were counted in either direction.
		if (ThinXBytesSent == 0 && ThinXBytesRecd == 0) {
			return;
		}

		separate();

		out.println("ThinX Byte Counts");
		out.println();
		out.format("%,12d ThinX Bytes Sent%n", ThinXBytesSent);
		out.format("%,12d ThinX Bytes Received%n", ThinXBytesRecd);
	}
	
	private void GLXSummary() {
		// Called only from Summary, so it also needs DisplaySummary; renders with a zero count are
		// left out.
		if (!doGLXSummary.isActive()) {
			return;
		}

		Vector<Render> renders = new Vector<Render>();
		
		// Collect the renders that were seen
		Enumeration e = renderTable.elements();
		
		while (e.hasMoreElements())
		{
			Render render = (Render) e.nextElement();
			
			if(render.Count() > 0)
			{
				renders.add(render);
			}
		}
		
		sortDisplay(renders, "GLX Render Requests");
	}

	private void Summary() {
		if (!doSummary.isActive()) {
			return;
		}

		// One list per kind of counted item...
		Vector<CountedClass> baseVec = new Vector<CountedClass>();
		Vector<CountedClass> xVec = new Vector<CountedClass>();
		Vector<CountedClass> xEvtVec = new Vector<CountedClass>();
		Vector<CountedClass> xErrVec = new Vector<CountedClass>();
		Vector<CountedClass> fsVec = new Vector<CountedClass>();
		Vector<CountedClass> fsEvtVec = new Vector<CountedClass>();
		Vector<CountedClass> fsErrVec = new Vector<CountedClass>();
		Vector<CountedClass> xdmVec = new Vector<CountedClass>();
		Vector<CountedClass> thinXProxyVec = new Vector<CountedClass>();

		// Type 4, the connection authorization, is left out of the packet counts; types with a
		// zero count are skipped.
		for (int i = 0; i < plist.length; ++i) {
			if ((i != 4) && (plist[i].Count() != 0)) {
				baseVec.addElement(plist[i]);
			}
		}

		sortDisplay(baseVec, "Packet Counts");

		// Now the subs...
		if (XreqHash.isEmpty()) {
			return;
		}

		Enumeration iter;
		XStub stub;

		for (iter = XreqHash.elements(); iter.hasMoreElements();) {
			stub = (XStub) iter.nextElement();
			if (stub.Count() != 0) {

				// Stubs are grouped by the major code of their key; anything not listed, core and
				// extension requests included, goes under X Requests.
				switch (Major(stub.key)) {
				case XEventCode:
				case Xdis.XGenericEventCode:
					xEvtVec.addElement(stub);
					break;
				case Xdis.XErrorCode:
					xErrVec.addElement(stub);
					break;
				case Xdis.XdmcpCode:
					xdmVec.addElement(stub);
					break;
				case Xdis.FScode:
					fsVec.addElement(stub);
					break;
				case Xdis.FSeventCode:
					fsEvtVec.addElement(stub);
					break;
				case Xdis.FSerrorCode:
					fsErrVec.addElement(stub);
					break;
				case Xdis.XThinXProxyCode:
					thinXProxyVec.addElement(stub);
					break;
				default:
					xVec.addElement(stub);
					break;
				}
			}
		}

		sortDisplay(xVec, "X Requests");
		GLXSummary();
		sortDisplay(xEvtVec, "X Events");
		sortDisplay(xErrVec, "X Errors");

		sortDisplay(thinXProxyVec, "Thin X Proxy Requests");

		sortDisplay(xdmVec, "XDMCP");
		sortDisplay(fsVec, "Font Server Requests");
		sortDisplay(fsEvtVec, "Font Server Events");
		sortDisplay(fsErrVec, "Font Server Errors");
	}

	private void WrapUpOutput() {
		// Don't report anything during the raw mode run.
		if (raw) {
			return;
		}

		// The rest of the stat stuff.
		out.println();
		DumpLifetime();
		DumpExtensionList();

		Summary();
		ThinXBytes();

		// The singular and plural texts both name the last packet that had the problem.
		if (overflowCount != 0) {
			out.println();

			if (overflowCount == 1)
				out
						.println("There was 1 PacketOverflowException at packet "
								+ lastOverflow);
			else
				out.println("There were " + overflowCount
						+ " PacketOverflowExceptions. "
						+ "The last was at packet " + lastOverflow + ".");
		}

		if (unknownCount != 0) {
			out.println();

			if (unknownCount == 1)
				out.println("There was 1 unknown quantity at packet "
						+ lastUnknown);
			else
				out.println("There were " + unknownCount
						+ " unknown quantities. " + "The last was at packet "
						+ lastUnknown + ".");
		}
	}

	private int getPropInt(String key, int defValue) {
		String attr;

		// A missing or non-numeric value gives defValue; "abc" yields the default.
		if ((props == null) || ((attr = props.getProperty(key)) == null)) {
			return (defValue);
		} else {
			try {
				return (Integer.parseInt(attr));
			} catch (NumberFormatException nfe) {
				return (defValue);
			}
		}
	}

	private boolean getPropBool(String key, boolean defValue) {
		String attr;

		if ((props == null) || ((attr = props.getProperty(key)) == null)) {
			return (defValue);
		} else {
			// Boolean.valueOf gives true only for "true", ignoring case.
			return Boolean.valueOf(attr);
		}
	}

	private void getOptions(Properties properties, Vector<NamedClass> v,
			String tag, boolean all) {
		Iterator<NamedClass> iter = v.iterator();
		NamedClass option;

		while (iter.hasNext()) {
			option = (NamedClass) iter.next();

			// The key is the list's prefix followed by the option's propName.
			if (all || (option.isActive() != option.def()))
				properties.put(tag + option.propName(), String.valueOf(option
						.isActive()));
		}
	}

	// Builds the property key of a counted item
	private String GetPropTag(CountedClass cc) {
		String tag = cc.propName();
		String pkgName;

		int minor = Minor(cc.key) & 0x00FFFFFF;
		int major = Major(cc.key);

		switch (major) {
		case XEventCode:

			// A fat event key keeps the event code in the high byte, so shifting gives the code.
			// Event codes above 64 get the parent prefix: minor 0x4503 gives code 69 and a key of
			// the form xdis.X.event.parent.name.
			if (minor > 255)
				minor = minor >> 8;

			if (minor > 64)
				pkgName = cc.parent + ".";
			else
				pkgName = "";

			return "xdis.X.event." + pkgName + tag;
			

		case XErrorCode:

			// Error codes above 127 get the parent prefix; lower ones use just the name.
			if (minor > 127)
				pkgName = cc.parent + ".";
			else
				pkgName = "";

			return "xdis.X.error." + pkgName + tag;

		case Xdis.XdmcpCode:
			return "xdis.XDMCP." + tag;

		case Xdis.FScode:
			return "xdis.FS.request." + tag;

		case Xdis.FSeventCode:
			return "xdis.FS.event." + tag;

		case Xdis.FSerrorCode:
			return "xdis.FS.error." + tag;

		case Xdis.XThinXProxyCode:
			return "xdis.ThinXProxy." + tag;
		default:

			// Requests with a major above 127 get the parent prefix; lower majors use just the
			// name.
			if (major > 127)
				pkgName = cc.parent + ".";
			else
				pkgName = "";

			return "xdis.X.request." + pkgName + tag;
		}
	}
	
	
}
