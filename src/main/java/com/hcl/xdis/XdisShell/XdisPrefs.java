/*
 * Keeps the shell's user settings as package-visible fields, filled when constructed and written
 * back by StorePrefs, which ends with a sync and clears PrefsChanged. The string, boolean and
 * number SET methods raise PrefsChanged only when the new value differs, so callers can test that
 * flag to decide whether saving is needed. The Rectangle and UIClass setters also raise it
 * whenever either side is null. Dialog bounds travel through the store as "x,y,width,height"
 * strings and come back as Rectangles, with empty or unreadable entries becoming null.
 */
package com.hcl.xdis.XdisShell;

import java.awt.Rectangle;
import java.io.File;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.UIManager;

/**
 Holds the user preferences of the Xdis shell and loads/stores them 
 through the Preferences node of the parent's package.
*/
final class XdisPrefs
{
// preference keys
	private static final String INPUTDIR = "inputDir";
	private static final String DEFAULTDIR = "defaultDir";
	private static final String OUTPUTDIR = "outputDir";
	private static final String DEFTOINPUT = "defToInput";
	private static final String AUTOVIEW = "autoView";
	private static final String LOGFILE = "logFile";
	private static final String APPENDLOG = "appendLog";
	private static final String LOGNAME = "logName";
	private static final String PROPDIR = "propDir";
	/**
	 * The stored key text differs from the constant's name; changing any key string would leave
	 * values saved under the old key unread.
	 */
	private static final String DEFAULTPROPERTIES = "defaultFilter";
	private static final String VIEWER = "viewer";
	private static final String CHECKOUT = "promptIfOutExists";
	private static final String READBUFFERSIZE = "readBufferSize";
	private static final String PPGC = "ppgc";
	private static final String RUNSLEEP = "runSleep";
	private static final String POPUPSLEEP = "popupSleep";
	private static final String FILTERDIALOGCOORDS = "filterDialogCoords";
	private static final String PREFDIALOGCOORDS = "prefDialogCoords";
	private static final String DESCDIALOGCOORDS = "descDialogCoords";
	private static final String MAINDIALOGCOORDS = "mainDialogCoords";
	private static final String UICLASS = "UIClass";
// defaults	
	static final String EMPTY = "";
	static final String DEFINPUTDIR = EMPTY;
	static final String DEFDEFAULTDIR = EMPTY;
	static final String DEFOUTPUTDIR = EMPTY;
	static final String DEFPROPDIR = EMPTY;
	static final boolean DEFAUTOVIEW = false;
	static final boolean DEFAULTLOGFILE = false;
	static final boolean DEFAULTAPPENDLOG = false;
	static final String DEFAULTLOGNAME = EMPTY;
	static final String DEFDEFAULTPROPERTIES = EMPTY;
	/**
	 * Not final because the static block below picks its value by platform.
	 */
	static String DEFVIEWER;
	static final String WINDEFVIEWER = "notepad {0}";
	static final boolean DEFCHECKOUT = true;
	static final int DEFREADBUFFERSIZE = 512;
	static final String DEFCOORDS = EMPTY;
	static final boolean DEFDEFTOINPUT = true;
	static final int DEFRUNSLEEP = 500;
	static final int DEFPOPUPSLEEP = 50;
	/**
	 * Evaluated once at class load, so UIManager must be usable then.
	 */
	static final String DEFUICLASS = UIManager.getSystemLookAndFeelClassName ();

	static {
		// A backslash separator marks a Windows-style file system, where the viewer defaults to
		// notepad with a {0} placeholder; elsewhere no default viewer is set.
		if (File.separatorChar == '\\')
			DEFVIEWER = WINDEFVIEWER;
		else
			DEFVIEWER = EMPTY;
	}

	/**
	 * Only its class is used, to choose the Preferences node.
	 */
	private ui parent;
	private Preferences prefs;
//
// preferences storage
//
	
	String inputDir = EMPTY;// directory where input streams are originally loaded
	String defaultDir = EMPTY;// directory where input textbox will point to after loading input
	String outputDir = EMPTY;
	boolean autoView = DEFAUTOVIEW;// view output file after writing it
	boolean logFile = DEFAULTLOGFILE;// log to file
	boolean appendLog = DEFAULTAPPENDLOG;// append to extant log file
	boolean defToInput = DEFDEFTOINPUT;// default extraction to current input
	String logName = DEFAULTLOGNAME;// name of log file
	String propDir = DEFPROPDIR;// directory for all property files
	String defaultProperties = DEFDEFAULTPROPERTIES;// name of default property file
	String viewer = DEFVIEWER;// command for viewing output file(viewer) 
	boolean promptIfOutExists = DEFCHECKOUT;// prompt if output stream currently exists
	int readBufferSize = DEFREADBUFFERSIZE;// caching preference in Reader
	int runSleep = DEFRUNSLEEP;// millisecond length of pause to make after every convert
	int popupSleep = DEFPOPUPSLEEP;// milliseconds to sleep before popping up the alert window
	/**
	 * A null Rectangle means no usable bounds were stored or set.
	 */
	Rectangle FilterDialogCoordinates;// bounds of the filter browser
	Rectangle PrefDialogCoordinates;// bounds of the preferences dialog
	Rectangle DescDialogCoordinates;// bounds of the description dialog
	Rectangle MainDialogCoordinates;// bounds of the main dialog
	String UIClass = DEFUICLASS;// user interface
	/**
	 * False only when the node lookup in getPrefs returned null.
	 */
	boolean prefsLoaded;
	boolean PrefsChanged = false;

	XdisPrefs(ui parent)
	{
		this.parent = parent;
		prefsLoaded = getPrefs();
	}
	/**
	 * Null coordinates and a null UIClass are skipped, not removed, so a value stored earlier
	 * under that key stays in the node. If sync throws, PrefsChanged is left as it was.
	 */
	void StorePrefs()
		throws BackingStoreException
	{
		prefs.put(INPUTDIR, inputDir);
		prefs.put(DEFAULTDIR, defaultDir);
		prefs.put(OUTPUTDIR, outputDir);
		prefs.putBoolean(CHECKOUT, promptIfOutExists);
		prefs.putBoolean(AUTOVIEW, autoView);
		prefs.putBoolean(LOGFILE, logFile);
		prefs.putBoolean(APPENDLOG, appendLog);
		prefs.putBoolean(DEFTOINPUT, defToInput);
		prefs.put(LOGNAME, logName);
		prefs.put(PROPDIR, propDir);
		prefs.put(DEFAULTPROPERTIES, defaultProperties);
		prefs.put(VIEWER, viewer);
		prefs.putInt(READBUFFERSIZE, readBufferSize);
		prefs.putInt(POPUPSLEEP, popupSleep); 
		prefs.putInt(RUNSLEEP, runSleep); 
		if (FilterDialogCoordinates != null)
			prefs.put(FILTERDIALOGCOORDS,RectangleRep(FilterDialogCoordinates));
		if (PrefDialogCoordinates != null)
			prefs.put(PREFDIALOGCOORDS,RectangleRep(PrefDialogCoordinates));
		if (DescDialogCoordinates != null)
			prefs.put(DESCDIALOGCOORDS,RectangleRep(DescDialogCoordinates));
		if (MainDialogCoordinates != null)
			prefs.put(MAINDIALOGCOORDS,RectangleRep(MainDialogCoordinates));
		if (UIClass != null)
			prefs.put(UICLASS, UIClass);
		prefs.sync();
		PrefsChanged = false;
	}
	private boolean getPrefs()
	{
		// The node path follows the package of the ui's runtime class, so every class sharing that
		// package reads the same settings.
		prefs = Preferences.userNodeForPackage(parent.getClass());
		if (prefs == null)
			return(false);
		inputDir = prefs.get(INPUTDIR, DEFINPUTDIR);
		defaultDir = prefs.get(DEFAULTDIR, DEFDEFAULTDIR);
		outputDir = prefs.get(OUTPUTDIR, DEFOUTPUTDIR);
		promptIfOutExists = prefs.getBoolean(CHECKOUT, DEFCHECKOUT);
		autoView = prefs.getBoolean(AUTOVIEW, DEFAUTOVIEW);
		logFile = prefs.getBoolean(LOGFILE, DEFAULTLOGFILE);
		appendLog = prefs.getBoolean(APPENDLOG, DEFAULTAPPENDLOG);
		defToInput = prefs.getBoolean(DEFTOINPUT, DEFDEFTOINPUT);
		logName = prefs.get(LOGNAME, DEFAULTLOGNAME);
		propDir = prefs.get(PROPDIR, DEFPROPDIR);
		defaultProperties = prefs.get(DEFAULTPROPERTIES,
			DEFDEFAULTPROPERTIES);
		viewer = prefs.get(VIEWER, DEFVIEWER);
		readBufferSize = prefs.getInt(READBUFFERSIZE, DEFREADBUFFERSIZE);
		popupSleep = prefs.getInt(POPUPSLEEP, DEFPOPUPSLEEP); 
		runSleep = prefs.getInt(RUNSLEEP, DEFRUNSLEEP); 
		// The empty default cannot be parsed, so a missing entry yields null, not a zero-sized
		// Rectangle.
		FilterDialogCoordinates = RectangleRep(prefs
			.get(FILTERDIALOGCOORDS, DEFCOORDS));
		PrefDialogCoordinates = RectangleRep(prefs.get(PREFDIALOGCOORDS,
			DEFCOORDS));
		DescDialogCoordinates = RectangleRep(prefs.get(DESCDIALOGCOORDS,
			DEFCOORDS));
		MainDialogCoordinates = RectangleRep(prefs.get(MAINDIALOGCOORDS,
			DEFCOORDS));
		UIClass = prefs.get(UICLASS, DEFUICLASS);
		PrefsChanged = false;
		return(true);
	}

	void SETinputDir(String str)
	{
		// The trimmed text is both compared and stored, so " C:\in " and "C:\in" count as equal; a
		// null argument throws here.
		str = str.trim();
		if (inputDir.equals(str) != true)
		{
			inputDir = str;
			PrefsChanged = true;
		}
	}
	void SETdefaultDir(String str)
	{
		str = str.trim();
		if (defaultDir.equals(str) != true)
		{
			defaultDir = str;
			PrefsChanged = true;
		}
	}
	void SEToutputDir(String str)
	{
		str = str.trim();
		if (outputDir.equals(str) != true)
		{
			outputDir = str;
			PrefsChanged = true;
		}
	}
	/**
	 * The three log settings change as a unit: if any one differs, all three are replaced.
	 */
	void SETlogInfo(boolean logFile, boolean appendLog, String logName)
	{
		logName = logName.trim();
		if ((logFile != this.logFile) || (appendLog != this.appendLog)
			|| (logName.equals(this.logName) != true))
		{
			this.logFile = logFile;
			this.appendLog = appendLog;
			this.logName = logName;
			PrefsChanged = true;
		}
	}
	void SETdefToInput(boolean defToInput)
	{
		if (this.defToInput != defToInput)
		{
			this.defToInput = defToInput;
			PrefsChanged = true;
		}
	}
	/**
	 * Reads and changes no field; it only trims its argument.
	 */
	String GETpropsFilter(String filter)
	{
		return(filter.trim());
	}
	void SETautoView(boolean autoView)
	{
		if (this.autoView != autoView)
		{
			this.autoView = autoView;
			PrefsChanged = true;
		}
	}
	void SETpropDir(String str)
	{
		str = str.trim();
		if (propDir.equals(str) != true)
		{
			propDir = str;
			PrefsChanged = true;
		}
	}
	void SETdefaultProperties(String str)
	{
		str = str.trim();
		if (defaultProperties.equals(str) != true)
		{
			defaultProperties = str;
			PrefsChanged = true;
		}
	}
	void SETviewer(String str)
	{
		str = str.trim(); 
		if (viewer.equals(str) != true)
		{
			viewer = str;
			PrefsChanged = true;
		}
	}
	void SETcheckOut(boolean bool)
	{
		if (promptIfOutExists != bool)
		{
			promptIfOutExists = bool;
			PrefsChanged = true;
		}
	}
	/**
	 * No range check: zero or negative sizes are stored as given.
	 */
	void SETcache(int size)
	{
		if (readBufferSize != size)
		{
			readBufferSize = size;
			PrefsChanged = true;
		}
	}
	void SETrunSleep(int size)
	{
		if (runSleep != size)
		{
			runSleep = size;
			PrefsChanged = true;
		}
	}
	void SETpopupSleep(int size)
	{
		if (popupSleep != size)
		{
			popupSleep = size;
			PrefsChanged = true;
		}
	}
	void SETFilterDialogCoordinates(Rectangle location)
	{
		// A null on either side always counts as a change, so passing null twice still raises
		// PrefsChanged.
		if (FilterDialogCoordinates == null || location == null ||
			FilterDialogCoordinates.equals(location) != true)
		{
			FilterDialogCoordinates = location;
			PrefsChanged = true;
		}
	}
	void SETPrefDialogCoordinates(Rectangle location)
	{
		if (PrefDialogCoordinates == null || location == null ||
			PrefDialogCoordinates.equals(location) != true)
		{
			PrefDialogCoordinates = location;
			PrefsChanged = true;
		}
	}
	void SETDescDialogCoordinates(Rectangle location)
	{
		if (DescDialogCoordinates == null || location == null ||
			DescDialogCoordinates.equals(location) != true)
		{
			DescDialogCoordinates = location;
			PrefsChanged = true;
		}
	}
	void SETMainDialogCoordinates(Rectangle location)
	{
		if (MainDialogCoordinates == null || location == null ||
			MainDialogCoordinates.equals(location) != true)
		{
			MainDialogCoordinates = location;
			PrefsChanged = true;
		}
	}
	/**
	 * Returns true exactly when it raised PrefsChanged.
	 */
	boolean SETUIClass(String str)
	{
		if (UIClass == null || str == null || UIClass.equals(str) != true)
		{
			UIClass = str;
			PrefsChanged = true;
			return(true);
		}
		return(false);
	}
    /**
     * Non-numeric text, including the empty string or a null token, turns into 0 rather than
     * throwing.
     */
    private int getInt(String s)
    {
	    int i;

	    try {
		    i = Integer.parseInt(s);
	    }
	    catch (NumberFormatException e) {
		    i = 0;
	    }
	    return(i);
    }
    /**
     * For example, bounds at 10,20 sized 300 by 200 become "10,20,300,200".
     */
    private String RectangleRep(Rectangle in)
	{
		return in.x + "," + in.y  + "," + in.width + "," + in.height;
	}
  	/**
  	 * Tokens after the fourth are ignored. "10,20,300,200" gives that Rectangle; "10,20,0,200"
  	 * gives null because of the zero width; "10,20" runs out of tokens and gives null;
  	 * "x,20,300,200" keeps x at 0.
  	 */
  	private Rectangle RectangleRep(String in)	
	{
		Rectangle out = new Rectangle(0, 0, 0, 0);
		StringTokenizer t = new StringTokenizer(in, ",");
		try
		{
			out.x = getInt(t.nextToken());
			out.y = getInt(t.nextToken());
			out.width = getInt(t.nextToken());
			out.height = getInt(t.nextToken());
			// Zero or negative sizes are rejected so an unusable bound never reaches a dialog.
			if (out.width <= 0 || out.height <= 0)
				return null;
		}
		catch (NoSuchElementException nsex)
		{
			return null;
		}
		return out;
	}
}
