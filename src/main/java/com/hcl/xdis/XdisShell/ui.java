/*
 * Provides the Swing main window that lets a user choose a trace input (a single file, a directory
 * or a wildcard pattern), an output path and an output filter properties file, then runs Xdis
 * disassembly and can launch an external viewer on the result. main loads the message bundle, and
 * the constructor reads the arguments and preferences, builds the widgets and loads the default
 * filter. doDis validates the request in setupDis, may open a log, and switches to the busy panel
 * with gotoDisPanel, which calls runDis and runDis0 to create and start one Xdis per file.
 * Completion and progress come back through setProgress, which either starts the next file of a
 * multi-file run or returns to the input panel through markDisDone and gotoUserPanel. getout and
 * setProgress share the interaction lock and the run-state fields such as disMode, nextDisIndex,
 * DisSrcList, xdis and the skip and cancel flags.
 */
package com.hcl.xdis.XdisShell;

import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.Xdis;
import com.hcl.xdis.Xdis.XdisObservable;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.Collator;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Main application window. A disassembly run spans several calls (setupDis, runDis0, then later
 * setProgress), so all per-run state lives in fields rather than locals.
 */
public class ui extends JFrame
{

    private static final String EMPTYSTRING="";
    /**
     * Matches names ending in ".trx" or ".tdx", case-sensitively. It serves both as the browse
     * dialog filter and as the test for which files of a directory setupDis picks up.
     */
    private static final String inputFilter="^.*\\.t[rd]x$";
    /**
     * Appended to any input name that has no dot, so a bare "run1" is looked up as "run1.trx".
     */
    private static final String defInputExtension=".trx"; // corresponds to inputFilter
    /**
     * Offered as the browse filter for output files; defOutputExtension is what actually gets
     * appended to generated names.
     */
    private static final String outputFilter="^.*\\.dis$";
    private static final String defOutputExtension=".dis"; // corresponds to outputFilter
    /**
     * Public so that other classes can build the same chooser filter for filter files.
     */
    public static final String propertiesFilter="^.*\\.xpf$";
    private static final String defFilterExtension=".xpf"; // corresponds to propertiesFilter
    /**
     * storeProperties writes this key with the value "true" into every saved filter. A loaded
     * filter that lacks this value is rejected and replaced by an empty one.
     */
    private static final String FILTERSANITY="xdis.filter.sanity";

    // **** MESSAGES INFO

    public static ResourceBundle bundle;

    /**
     * Remembered across calls to doPrefs so the preferences dialog reopens on the tab the user
     * last viewed.
     */
    private int lastPrefTabPage=0;

    // **** GUI STUFF

    private JProgressBar VprogressBar;
    private JButton browseDst;
    private JButton browseSrc;
    private JTextField dstTextViewer;
    private JMenu editMenu;
    private JMenu fileMenu;
    private JButton goDisTB;
    private JMenu helpMenu;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JSeparator jSeparator1;
    private JSeparator jSeparator2;
    private JSeparator jSeparator3;
    private JSeparator jSeparator4;
    private JSeparator jSeparator6;
    private JMenuItem mAbout;
    private JMenuItem mDefaultProperties;
    private JMenuItem mDisassemble;
    private JMenuItem mExit;
    private JMenuItem mHelp;
    private JMenuItem mLoadProperties;
    private JMenuItem mPreferences;
    private JMenuItem mProperties;
    private JMenuItem mSaveCurrentProperties;
    private JMenuItem mSaveProperties;
    private JMenuItem mSelectInputFile;
    private JMenuItem mSelectOutputFile;
    private JMenuItem mView;
    private JMenuBar myMenuBar;
    private JButton prefEdit;
    private JProgressBar progressBar;
    private JButton propEdit;
    private JButton propSaveTB;
    private JTextField srcTextViewer;
    private JLabel statusBar;
    private JButton stopTB;
    private JToolBar toolBar1;
    private JButton viewTB;

    /**
     * Passed unchanged to every Xdis, option dialog and preference dialog; "-tweak" on the command
     * line sets it.
     */
    private boolean doTweak=true;
    /**
     * Set by "-loadall"; runDis0 then calls xdis.loadAll before starting each file.
     */
    private boolean doLoadAll=false;
    /**
     * True when the status text may be discarded: resetStatus clears it on the next edit of either
     * path field.
     */
    boolean timedStatus=false;
    /**
     * Monitor held by getout and setProgress, so a cancel request and a completion report for the
     * same run never interleave.
     */
    final Object interaction=new Object();
    /**
     * Non-null after a failed construction; main prints it, shows it in a dialog and exits instead
     * of showing the window.
     */
    String startupErrorString;
    XdisPrefs currentPrefs;
    Properties currentProperties;
    /**
     * Tells queryProps whether the current filter has unsaved edits and drives the enabled state
     * of the save actions via setPropState. It is cleared after each successful store or load.
     */
    boolean propsChanged=false;
    /**
     * Path of the file the current filter came from or was last saved to; empty means an untitled
     * filter, for which Save falls back to a save-as dialog.
     */
    String currentPropertyFile="";
    /**
     * The last* directories follow the user's most recent chooser use, while the default* ones
     * come from the preferences and are recomputed in doPrefs.
     */
    File lastSourceBrowseDir=null;  // last directory for browsing
    File defaultSourceDir=null;
    File lastDestBrowseDir=null;
    File defaultDestDir=null;
    File lastFilterBrowseDir=null;
    File defaultFilterDir=null;
    private PrintWriter logFile;

    // cancel variables

    private static final int SINGLE=1;
    private static final int MULTIPLE=2;
    /**
     * SINGLE or MULTIPLE for the current run. markDisDone lowers a finished multi-file run to
     * SINGLE, so actualDisMode keeps the mode the run began with.
     */
    private int disMode;
    private int actualDisMode=SINGLE;
    /**
     * The directory or pattern typed for a multi-file run; gotoUserPanel puts it back into the
     * input field after the run has shown each file's path there.
     */
    private String actualOfile="";
    /**
     * Bare file names relative to DisPath, sorted by setupDis. checkInputFile also fills it as a
     * side effect, but setupDis recomputes it before each run.
     */
    private String[] DisSrcList;
    /**
     * Index into DisSrcList of the next file to process; runDis0 reads it and increments it before
     * the file runs, so it equals the count of files already taken.
     */
    private int nextDisIndex;
    private String DisPath;
    Vector<String> cachedPathDirs;
    /**
     * An overwrite prompt needs this flag, globalCheckOutExists and the promptIfOutExists
     * preference all to be true. Every regeneration of a path field sets it back to true.
     */
    boolean checkOutExists=true;
    /**
     * Reset to true at the start of each run; answering the multi-file prompt with option 1 clears
     * it so later files overwrite without asking.
     */
    boolean globalCheckOutExists=true;
    boolean skip; // within runDis0(): skip this file
    boolean skipAll;   // skip all files whose output exists
    boolean cancelAll; // cancel the remaining files too

    // although only valid during each disassembly run, defined here for runDis and runDis0
    File inputFile;
    /**
     * Set by setupDis for single runs and by runDis0 per file; both are read when constructing the
     * Xdis.
     */
    String outputFile;

    /**
     * The disassembler for the file now running, or null. setProgress treats null as "run already
     * ended" and returns to the input panel.
     */
    Xdis xdis;
    /**
     * One observable shared by every Xdis this window creates; the constructor registers the
     * window's observer on it once.
     */
    XdisObservable obs=new XdisObservable();
    /**
     * True while the input panel is active. getout then exits the program, and checkDisassemble
     * enables the disassemble actions only in this state.
     */
    private boolean inUserPanel=true;

    /**
     * Preferences must load first because the look and feel and the browse directories come from
     * them. The look and feel is set before initComponents so the new widgets pick it up. A
     * startupError needs no handling here because StartupErrorMsg already stored the message. Any
     * other failure is kept as a stack trace for main to report.
     */
    public ui (String[] args) {
        try {
            setupArgs(args);
            obs.addObserver(new XdisguiObserver(this));
            try {
                // A missing or unusable look-and-feel class is ignored and the default stays in
                // effect.
                UIManager.setLookAndFeel(currentPrefs.UIClass);
            } catch (Exception ignore) {}
            this.initComponents();
            VprogressBar.setVisible(false);
            progressBar.setVisible(false);
            srcTextViewer.grabFocus();
            // This must follow initComponents, because loading the filter updates the save menu
            // item and toolbar button.
            String startupStatus=setupCurrentPropertiesFromPrefs();
            if(startupStatus!=null)
                setStatus(startupStatus,true);
            // The starting source directory comes from defaultDir, which doBrowseSource saves
            // after each pick, while defaultSourceDir comes from the inputDir preference.
            // Destination and filter directories start equal to their defaults.
            lastSourceBrowseDir=setupBrowseDir(currentPrefs.defaultDir);
            defaultSourceDir=setupBrowseDir(currentPrefs.inputDir);
            lastDestBrowseDir=setupBrowseDir(currentPrefs.outputDir);
            defaultDestDir=lastDestBrowseDir;
            lastFilterBrowseDir=setupBrowseDir(currentPrefs.propDir);
            defaultFilterDir=lastFilterBrowseDir;

            // A document listener also fires on programmatic setText, so any code that rewrites
            // the input field clears the output field through srcTextViewerKeyTyped. Callers
            // therefore set the input text before the output text.
            srcTextViewer.getDocument().addDocumentListener(new DocumentListener()
                {
                    @Override
                    public void changedUpdate(DocumentEvent e) { srcTextViewerKeyTyped(e); }
                    @Override
                    public void insertUpdate(DocumentEvent e) { srcTextViewerKeyTyped(e); }
                    @Override
                    public void removeUpdate(DocumentEvent e) { srcTextViewerKeyTyped(e); }
                }
                );

            // Lets files, file URIs or plain text be dropped or pasted into either path field; see
            // FileDropper.
            srcTextViewer.setTransferHandler(new FileDropper(srcTextViewer));
            dstTextViewer.setTransferHandler(new FileDropper(dstTextViewer));
        } catch (startupError e) {
            // setupArgs handled this for us
        } catch (Throwable t) {
            startupErrorString=stackTrace(t);
        }
    }

    /**
     * Builds the toolbar, the two labelled path fields with browse buttons, the two progress bars,
     * the status bar and the menus in a single-column GridBagLayout. The disassemble, stop, view
     * and save actions start disabled; checkDisassemble, checkView, setPropState and the panel
     * switches enable them later.
     */
    private void initComponents() {
        toolBar1 = new JToolBar();
        goDisTB = new JButton();
        stopTB = new JButton();
        viewTB = new JButton();
        jSeparator4 = new JSeparator();
        prefEdit = new JButton();
        jSeparator6 = new JSeparator();
        propEdit = new JButton();
        propSaveTB = new JButton();
        jLabel1 = new JLabel();
        srcTextViewer = new JTextField();
        jLabel2 = new JLabel();
        dstTextViewer = new JTextField();
        browseSrc = new JButton();
        browseDst = new JButton();
        statusBar = new JLabel();
        progressBar = new JProgressBar();
        VprogressBar = new JProgressBar();
        myMenuBar = new JMenuBar();
        fileMenu = new JMenu();
        mSelectInputFile = new JMenuItem();
        mSelectOutputFile = new JMenuItem();
        jSeparator1 = new JSeparator();
        mDefaultProperties = new JMenuItem();
        mLoadProperties = new JMenuItem();
        mSaveCurrentProperties = new JMenuItem();
        mSaveProperties = new JMenuItem();
        jSeparator2 = new JSeparator();
        mDisassemble = new JMenuItem();
        mView = new JMenuItem();
        jSeparator3 = new JSeparator();
        mExit = new JMenuItem();
        editMenu = new JMenu();
        mPreferences = new JMenuItem();
        mProperties = new JMenuItem();
        helpMenu = new JMenu();
        mHelp = new JMenuItem();
        mAbout = new JMenuItem();

        setTitle("Xdis");
        setIconImage(Toolkit.getDefaultToolkit().createImage(getClass().getResource("/com/hcl/xdis/images/xdis.gif")));
        // Closing the window goes to exitForm, which saves changed preferences and exits without
        // the unsaved-filter question that getout asks.
        addWindowListener(new WindowAdapter()
            {
                @Override
                public void windowClosing(WindowEvent evt) {
                    exitForm(evt);
                }
            });

        getContentPane().setLayout(new GridBagLayout());

        toolBar1.setFloatable(false);
        toolBar1.setAlignmentX(0);
        goDisTB.setIcon(new ImageIcon(getClass().getResource("/com/hcl/xdis/images/dis.gif")));
        // This local bundle, loaded from the same base name, shadows the static field for the rest
        // of this method.
        ResourceBundle bundle = ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls");
        goDisTB.setToolTipText(bundle.getString("TBDISASSEMBLE"));
        goDisTB.setEnabled(false);
        goDisTB.addActionListener(new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    goDisTBActionPerformed(evt);
                }
            });

        toolBar1.add(goDisTB);

        stopTB.setIcon(new ImageIcon(getClass().getResource("/com/hcl/xdis/images/stop.gif")));
        stopTB.setToolTipText(bundle.getString("TBCANCEL"));
        stopTB.setEnabled(false);
        stopTB.addActionListener(new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    stopTBActionPerformed(evt);
                }
            });

        toolBar1.add(stopTB);

        viewTB.setIcon(new ImageIcon(getClass().getResource("/com/hcl/xdis/images/view.gif")));
        viewTB.setToolTipText(bundle.getString("TBVIEW"));
        viewTB.setEnabled(false);
        viewTB.addActionListener(new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    viewTBActionPerformed(evt);
                }
            });

        toolBar1.add(viewTB);

        jSeparator4.setOrientation(SwingConstants.VERTICAL);
        toolBar1.add(jSeparator4);

        prefEdit.setIcon(new ImageIcon(getClass().getResource("/com/hcl/xdis/images/pref.gif")));
        prefEdit.setToolTipText(bundle.getString("TBEDITPREFS"));
        prefEdit.addActionListener(new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    prefEditActionPerformed(evt);
                }
            });

        toolBar1.add(prefEdit);

        jSeparator6.setOrientation(SwingConstants.VERTICAL);
        toolBar1.add(jSeparator6);

        propEdit.setIcon(new ImageIcon(getClass().getResource("/com/hcl/xdis/images/prop.gif")));
        propEdit.setToolTipText(bundle.getString("TBEDITFILTER"));
        propEdit.addActionListener(new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    propEditActionPerformed(evt);
                }
            });

        toolBar1.add(propEdit);

        propSaveTB.setIcon(new ImageIcon(getClass().getResource("/com/hcl/xdis/images/propsave.gif")));
        propSaveTB.setToolTipText(bundle.getString("FILE_MENU_SAVE"));
        propSaveTB.setEnabled(false);
        propSaveTB.addActionListener(new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    propSaveTBActionPerformed(evt);
                }
            });

        toolBar1.add(propSaveTB);

        // gridwidth 0 is GridBagConstraints.REMAINDER, so the toolbar fills its whole row.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        getContentPane().add(toolBar1, gridBagConstraints);

        jLabel1.setText(bundle.getString("INPUT_FILE_LABEL"));
        jLabel1.setToolTipText(bundle.getString("SRCLABELHELP"));
        // With gridx 0 and a relative gridy, each label and field goes below the previous one. The
        // toolbar, input label, input field, output label and output field take rows 0 to 4.
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        getContentPane().add(jLabel1, gridBagConstraints1);

        srcTextViewer.setToolTipText(bundle.getString("SRCFIELDHELP"));
        srcTextViewer.addActionListener(new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    srcTextViewerActionPerformed(evt);
                }
            });

        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.weightx = 1.0D;
        getContentPane().add(srcTextViewer, gridBagConstraints2);

        jLabel2.setText(bundle.getString("OUTPUT_FILE_LABEL"));
        jLabel2.setToolTipText(bundle.getString("DSTLABELHELP"));
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        getContentPane().add(jLabel2, gridBagConstraints3);

        dstTextViewer.setToolTipText(bundle.getString("DSTFIELDHELP"));
        dstTextViewer.addActionListener(new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    dstTextViewerActionPerformed(evt);
                }
            });

        dstTextViewer.addKeyListener(new KeyAdapter()
            {
                @Override
                public void keyTyped(KeyEvent evt) {
                    dstTextViewerKeyTyped(evt);
                }
            });

        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        gridBagConstraints4.gridx = 0;
        gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints4.weightx = 1.0D;
        getContentPane().add(dstTextViewer, gridBagConstraints4);

        browseSrc.setText(bundle.getString("BROWSEBUTTON"));
        browseSrc.setToolTipText(bundle.getString("BROWSEHELP"));
        browseSrc.addActionListener(new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    browseSrcActionPerformed(evt);
                }
            });

        // With gridy 2 and a relative gridx, the source browse button sits to the right of the
        // input field in row 2; the destination button does the same in row 4.
        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        gridBagConstraints5.gridy = 2;
        gridBagConstraints5.anchor = GridBagConstraints.EAST;
        getContentPane().add(browseSrc, gridBagConstraints5);

        browseDst.setText(bundle.getString("BROWSEBUTTON"));
        browseDst.setToolTipText(bundle.getString("BROWSEHELP"));
        browseDst.addActionListener(new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    browseDstActionPerformed(evt);
                }
            });

        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        gridBagConstraints6.gridy = 4;
        gridBagConstraints6.anchor = GridBagConstraints.EAST;
        getContentPane().add(browseDst, gridBagConstraints6);

        statusBar.setText(" ");
        // Bevel type 1 is BevelBorder.LOWERED.
        statusBar.setBorder(BorderFactory.createBevelBorder(1));
        GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
        gridBagConstraints7.gridx = 0;
        gridBagConstraints7.gridy = 7;
        gridBagConstraints7.gridwidth = 0;
        gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints7.anchor = GridBagConstraints.SOUTH;
        // weighty 1 on this last row takes any extra height, and the south anchor keeps the status
        // bar at the bottom edge.
        gridBagConstraints7.weighty = 1.0D;
        getContentPane().add(statusBar, gridBagConstraints7);

        progressBar.setStringPainted(true);
        GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
        gridBagConstraints8.gridx = 0;
        gridBagConstraints8.gridy = 5;
        gridBagConstraints8.gridwidth = 0;
        gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints8.insets = new Insets(5, 5, 5, 5);
        getContentPane().add(progressBar, gridBagConstraints8);

        // Placeholder text only: runDis0 replaces it with the real "File n/m" counter for each
        // file of a multi-file run.
        VprogressBar.setString("File 0/0");
        VprogressBar.setStringPainted(true);
        GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
        gridBagConstraints9.gridx = 0;
        gridBagConstraints9.gridy = 6;
        gridBagConstraints9.gridwidth = 0;
        gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints9.insets = new Insets(5, 5, 5, 5);
        getContentPane().add(VprogressBar, gridBagConstraints9);

        fileMenu.setText(bundle.getString("FILE_MENU_HEADER"));
        mSelectInputFile.setText(bundle.getString("FILE_MENU_SEL_INPUT"));
        mSelectInputFile.addActionListener(new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    mSelectInputFileActionPerformed(evt);
                }
            });

        fileMenu.add(mSelectInputFile);

        mSelectOutputFile.setText(bundle.getString("FILE_MENU_SEL_OUTPUT"));
        mSelectOutputFile.addActionListener(new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    mSelectOutputFileActionPerformed(evt);
                }
            });

        fileMenu.add(mSelectOutputFile);

        fileMenu.add(jSeparator1);

        mDefaultProperties.setText(bundle.getString("FILE_MENU_DEF_FILTER"));
        mDefaultProperties.addActionListener(new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    mDefaultPropertiesActionPerformed(evt);
                }
            });

        fileMenu.add(mDefaultProperties);

        mLoadProperties.setText(bundle.getString("FILE_MENU_LOAD_FILTER"));
        mLoadProperties.addActionListener(new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    mLoadPropertiesActionPerformed(evt);
                }
            });

        fileMenu.add(mLoadProperties);

        mSaveCurrentProperties.setText(bundle.getString("FILE_MENU_SAVE"));
        // Enabled by setSaveCurrentProperties and setPropState only when a named filter has
        // unsaved changes.
        mSaveCurrentProperties.setEnabled(false);
        mSaveCurrentProperties.addActionListener(new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    mSaveCurrentPropertiesActionPerformed(evt);
                }
            });

        fileMenu.add(mSaveCurrentProperties);

        mSaveProperties.setText(bundle.getString("FILE_MENU_SAVE_FILTER"));
        mSaveProperties.addActionListener(new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    mSavePropertiesActionPerformed(evt);
                }
            });

        fileMenu.add(mSaveProperties);

        fileMenu.add(jSeparator2);

        mDisassemble.setText(bundle.getString("FILE_MENU_DISASSEMBLE"));
        // Enabled by checkDisassemble once the input field names something checkInputFile accepts.
        mDisassemble.setEnabled(false);
        mDisassemble.addActionListener(new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    mDisassembleActionPerformed(evt);
                }
            });

        fileMenu.add(mDisassemble);

        mView.setText(bundle.getString("FILE_MENU_VIEW"));
        mView.setEnabled(false);
        mView.addActionListener(new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    mViewActionPerformed(evt);
                }
            });

        fileMenu.add(mView);

        fileMenu.add(jSeparator3);

        mExit.setText(bundle.getString("FILE_MENU_EXIT"));
        mExit.addActionListener(new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    mExitActionPerformed(evt);
                }
            });

        fileMenu.add(mExit);

        myMenuBar.add(fileMenu);

        editMenu.setText(bundle.getString("EDIT_MENU_HEADER"));
        mPreferences.setText(bundle.getString("EDIT_MENU_PREFS"));
        mPreferences.addActionListener(new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    mPreferencesActionPerformed(evt);
                }
            });

        editMenu.add(mPreferences);

        mProperties.setText(bundle.getString("EDIT_MENU_FILTER"));
        mProperties.addActionListener(new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    mPropertiesActionPerformed(evt);
                }
            });

        editMenu.add(mProperties);

        myMenuBar.add(editMenu);

        helpMenu.setText(bundle.getString("HELP_MENU_HEADER"));
        mHelp.setText(bundle.getString("HELP_MENU_HELP"));
        mHelp.addActionListener(new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    mHelpActionPerformed(evt);
                }
            });

        helpMenu.add(mHelp);

        mAbout.setText(bundle.getString("HELP_MENU_ABOUT"));
        mAbout.addActionListener(new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    mAboutActionPerformed(evt);
                }
            });

        helpMenu.add(mAbout);

        myMenuBar.add(helpMenu);

        this.setJMenuBar(myMenuBar);

        // Sizes the frame to the preferred sizes of the components added above.
        pack();
    }

    private void mHelpActionPerformed(ActionEvent evt) {
        doHelp();
    }

    /**
     * Passes a fixed help address to BareBonesBrowserLaunch.openURL.
     */
    void doHelp() {
        BareBonesBrowserLaunch.openURL("http://docs.example/trac/ExceedTools/wiki/XDis");
    }

    private void mPropertiesActionPerformed(ActionEvent evt) {
        doOptions();
    }

    private void propEditActionPerformed(ActionEvent evt) {
        doOptions();
    }

    /**
     * With an untitled filter this acts as save-as. Otherwise it rewrites the current file and
     * then refreshes the save actions, because storeFilter clears propsChanged on success.
     */
    private void propSaveTBActionPerformed(ActionEvent evt) {
        if(currentPropertyFile==null || currentPropertyFile.equals(EMPTYSTRING))
            BrowseForSaveProps();
        else {
            storeFilter(currentPropertyFile);
            setPropState();
        }
    }

    private void mSavePropertiesActionPerformed(ActionEvent evt) {
        BrowseForSaveProps();
    }

    /**
     * queryProps runs first, so unsaved filter edits are only dropped after the user confirms.
     */
    private void mLoadPropertiesActionPerformed(ActionEvent evt) {
        if(queryProps())
            BrowseForProps();
    }

    private void mDefaultPropertiesActionPerformed(ActionEvent evt) {
        if(queryProps())
            doGetDefaultProperties();
    }

    private void mSelectOutputFileActionPerformed(ActionEvent evt) {
        doBrowseDest();
    }

    private void browseDstActionPerformed(ActionEvent evt) {
        doBrowseDest();
    }

    private void stopTBActionPerformed(ActionEvent evt) {
        getout();
    }

    private void mPreferencesActionPerformed(ActionEvent evt) {
        doPrefs();
    }

    private void prefEditActionPerformed(ActionEvent evt) {
        doPrefs();
    }

    private void viewTBActionPerformed(ActionEvent evt) {
        doView();
    }

    private void mViewActionPerformed(ActionEvent evt) {
        doView();
    }

    private void mDisassembleActionPerformed(ActionEvent evt) {
        doDis();
    }

    private void goDisTBActionPerformed(ActionEvent evt) {
        doDis();
    }

    private void mExitActionPerformed(ActionEvent evt) {
        getout();
    }

    /**
     * Pressing Enter in the output field starts a run only when the disassemble button is enabled,
     * that is, when the input checks out.
     */
    private void dstTextViewerActionPerformed(ActionEvent evt) {
        if(goDisTB.isEnabled())
            doDis();
    }

    /**
     * This is a key listener rather than a document listener, so programmatic changes to the
     * output field do not trigger it.
     */
    private void dstTextViewerKeyTyped(KeyEvent evt) {
        resetStatus();
        checkView();
    }

    /**
     * Any change to the input makes the derived output name stale, so the output field is emptied.
     * This includes changes made by code, such as GenerateInputFileSpecification.
     */
    private void srcTextViewerKeyTyped(DocumentEvent e) {
        resetStatus();
        checkDisassemble();
        dstTextViewer.setText(null);
    }

    private void browseSrcActionPerformed(ActionEvent evt) {
        doBrowseSource();
    }

    private void mSelectInputFileActionPerformed(ActionEvent evt) {
        doBrowseSource();
    }

    private void srcTextViewerActionPerformed(ActionEvent evt) {
        if(goDisTB.isEnabled())
            doDis();
    }

    private void mSaveCurrentPropertiesActionPerformed(ActionEvent evt) {
        if(currentPropertyFile==null || currentPropertyFile.equals(EMPTYSTRING))
            BrowseForSaveProps();
        else {
            storeFilter(currentPropertyFile);
            setPropState();
        }
    }

    private void mAboutActionPerformed(ActionEvent evt) {
        Object[] content=new Object[2];
        content[0]=new ImageIcon(getClass().getResource("/com/hcl/xdis/images/opentext.png"));
        String copyright=Version.getCopyright(true,bundle);
        String version=bundle.getString("LOGO")+"11.2.6.2";
        content[1]="\n"+version+"\n\n"+copyright+"\n";
        JOptionPane.showMessageDialog(this,content, bundle.getString("ABOUT_TITLE"), JOptionPane.PLAIN_MESSAGE);
    }

    /**
     * Only a changed preference set is written back before the process exits.
     */
    private void exitForm(WindowEvent evt) {
        if(currentPrefs.PrefsChanged)
            storePrefs();
        System.exit(0);
    }

    /**
     * Has three cases. On the input panel it asks about unsaved filter edits, saves changed
     * preferences and exits. During a run with stop enabled it suspends the Xdis and asks whether
     * to cancel. Otherwise, during a run whose stop button is already disabled, it forces a return
     * to the input panel.
     */
    void getout() {
        synchronized (interaction) {
            if(inUserPanel) { // we're just hitting the exit key; nothing is running
                if(!queryProps())
                    return;
                if(currentPrefs.PrefsChanged)
                    storePrefs();
                System.exit(0);
            }
            if(stopTB.isEnabled()) {
                // The stop button can be enabled before runDis0 has created an Xdis; in that case
                // there is nothing to suspend yet.
                if(xdis==null)
                    return;
                setStatus(bundle.getString("SUSPENDING"));
                xdis.suspend();
                setStatus(bundle.getString("SUSPENDED"));
                boolean doQuery;
                // A single run gets a yes/no question. A multi-file run also offers Cancel, which
                // stops the remaining files as well, and No lets the run continue.
                if(disMode==SINGLE) doQuery=doQuery(bundle.getString("CONFIRM_CANCEL_PROMPT"));
                else
                    switch(doQueryC(bundle.getString("CONFIRM_CANCEL_PROMPT"),true,JOptionPane.NO_OPTION)) {
                        case JOptionPane.YES_OPTION:
                            doQuery=true;
                            break;
                        case JOptionPane.CANCEL_OPTION:
                            cancelAll=true;
                            doQuery=true;
                            break;
                        default:
                            doQuery=false;
                            break;
                    }
                if(doQuery) {
                    writeLog("Disassembly cancelled");
                    // Disabling stop makes a second press take the final else branch into
                    // gotoUserPanel instead of asking again.
                    stopTB.setEnabled(false);
                    setStatus(bundle.getString("CANCELLED_MSG"),true);
                    xdis.Cancel();
                } else
                    setStatus(bundle.getString("DISASSEMBLING"));
                // resume follows in both branches, so the suspended Xdis always continues: either
                // to finish its cancel or to keep disassembling.
                xdis.resume();
            } else
                gotoUserPanel();
        }
    }

    /**
     * Only arguments beginning with "-" are examined, case-insensitively; unknown ones are
     * ignored. A failed preference load ends construction through a startupError.
     */
    private void setupArgs(String[] args) throws startupError {
        for(int i=0;i<args.length;i++) {
            if(!args[i].startsWith("-")) continue;
            if(args[i].equalsIgnoreCase("-tweak"))
                doTweak=true;
            else if(args[i].equalsIgnoreCase("-loadall"))
                doLoadAll=true;
        }

        currentPrefs=new XdisPrefs(this);
        if(!currentPrefs.prefsLoaded)
            StartupErrorMsg(bundle.getString("PREFLOADERROR"));
    }

    /**
     * The static bundle must be loaded before the constructor runs, because setupArgs and every
     * status message read it. The window becomes visible only after construction succeeds.
     */
    public static void main(String args[]) {
        bundle = ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls");//NOI18N
        {
            ui app = null;
            try {
                app=new ui(args);
                if(app.startupErrorString!=null) {
                    System.out.println(app.startupErrorString);
                    app.doError(app.startupErrorString);
                    System.exit(0);
                }
                app.setVisible(true);
            } catch(Throwable t) {
                String errorStr = stackTrace(t);
                System.out.println(errorStr);
                // When the constructor itself threw there is no window to own a dialog, so the
                // trace only goes to standard output.
                if (app != null)
                    app.doError(errorStr);
                System.exit(0);
            }
        }
    }

    /**
     * Returns true when there are no unsaved filter edits or when the user agrees to lose them.
     */
    private boolean queryProps() {
        if(!propsChanged) return true;
        return doQuery(bundle.getString("LOOSEPROPS"));
    }

    private void storePrefs() {
        setStatus(bundle.getString("STORINGPREFS"));
        try {
            currentPrefs.StorePrefs();
        } catch (BackingStoreException ignore) {
            doError(bundle.getString("PREFWRITEERROR"));
        }
        clearStatus();
    }

    /**
     * Only an explicit Yes returns true; closing the dialog counts as No.
     */
    boolean doQuery(String question) {
        return (JOptionPane.showConfirmDialog(this, question, bundle.getString("XDISWARNING"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE)==JOptionPane.YES_OPTION);
    }

    /**
     * The button labels come from the comma-separated bundle entry YESTOALL, and the third label
     * is the default button. That entry needs at least three labels or options[2] throws. The
     * result is the chosen label's index, or -1 (JOptionPane.CLOSED_OPTION) when the dialog is
     * closed, and runDis0 switches on these indices.
     */
    private int doQueryM(String question) {
        String[] options=bundle.getString("YESTOALL").split(",");
        return JOptionPane.showOptionDialog(this, question, bundle.getString("XDISWARNING"), JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[2]);
    }

    /**
     * Returns the JOptionPane constant for the answer: YES_OPTION, NO_OPTION, CANCEL_OPTION or
     * CLOSED_OPTION when the dialog is closed.
     */
    int doQueryC(String question, boolean doCancel, int type) {
        return JOptionPane.showConfirmDialog(this, question, bundle.getString("XDISWARNING"), JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
    }

    /**
     * Decides whether the input text is runnable, without changing either field. Blank text fails.
     * A bare name is looked up in defaultSourceDir. An existing file or directory passes, and a
     * wildcard passes if its parent directory holds a match. Last, a name without a dot is retried
     * with ".trx": "run1" with defaultSourceDir "/d" tests "/d/run1", then "/d/run1.trx".
     */
    private boolean checkInputFile(String fileName) {
        fileName=fileName.trim();
        if(fileName.length()<1) return false;
        File DisSrc=new File(fileName);
        if(DisSrc.getParent()==null)
            DisSrc=new File(defaultSourceDir,DisSrc.getName());
        if(DisSrc.isFile()) return true;
        if(DisSrc.isDirectory()) return true;
        if(fileName.indexOf('*')!=-1 || fileName.indexOf('?')!=-1) {
            File parent=DisSrc.getParentFile();
            if (parent!=null && parent.exists()) {
                fileName=DisSrc.getName();
                RegexFilter fileFilter=new RegexFilter();
                fileFilter.addGlob(fileName);
                DisSrcList=parent.list(fileFilter);
                if(DisSrcList!=null && DisSrcList.length>0) return true;
            }
        }
        fileName=DisSrc.getName();
        if(fileName==null) return false;
        if(fileName.indexOf('.')<0)
            fileName+=ui.defInputExtension;
        if(new File(DisSrc.getParent(),fileName).isFile())
            return true;
        return false;
    }

    /**
     * Runs on the event queue so that it reads the input field after the edit that triggered it
     * has completed and sees the latest inUserPanel value.
     */
    void checkDisassemble() {
        SwingUtilities.invokeLater(new Runnable()
            {
                @Override
                public void run() {
                    boolean valid=inUserPanel && checkInputFile(srcTextViewer.getText().trim());
                    mDisassemble.setEnabled(valid);
                    goDisTB.setEnabled(valid);
                }
            });
    }

    /**
     * Only checks that the output field is non-empty; whether the file exists is checked later in
     * doView.
     */
    void checkView() {
        SwingUtilities.invokeLater(new Runnable()
            {
                @Override
                public void run() {
                    boolean enabled=(dstTextViewer.getText().length()!=0);
                    mView.setEnabled(enabled);
                    viewTB.setEnabled(enabled);
                }
            });
    }

    /**
     * A null message is ignored; otherwise the method beeps and shows a modal error dialog.
     */
    void doError(String text) {
        if(text==null) return;
        getToolkit().beep();
        JOptionPane.showMessageDialog(this, text, bundle.getString("XDISERROR"), JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Multi-line messages are flattened for the one-line status bar: each newline from the first
     * one onward becomes a space and the ends are trimmed, so "Failed\nat x\n" shows as "Failed at
     * x". timed marks the message as one that the next edit may clear.
     */
    void setStatus(String text, boolean timed) {
        if(text==null) return;
        int i=text.indexOf('\n');
        if(i!=-1) {
            StringBuilder sb=new StringBuilder(text);
            for(;i<sb.length();i++)
                if(sb.charAt(i)=='\n')
                    sb.setCharAt(i,' ');
            text=sb.toString().trim();
        }
        statusBar.setText(text);
        timedStatus=timed;
    }

    void setStatus(String text) {
        setStatus(text,false);
    }

    void clearStatus() {
        // A single space rather than empty text keeps the status label at text height.
        statusBar.setText(" ");
        timedStatus=false;
    }

    /**
     * Does nothing unless doDis opened a log for the current run. Entries are indented four spaces
     * beneath the "File = " line that runDis0 writes for each input.
     */
    void writeLog(String text) {
        if(logFile!=null) {
            logFile.println("    "+text);
        }
    }

    /**
     * Records the message in the run log (when one is open) and also shows it to the user.
     */
    void logError(String text) {
        writeLog(text);
        doError(text);
    }

    /**
     * Saves the current filter with the sanity key added. On success it clears propsChanged, but
     * leaves refreshing the save buttons to the caller.
     */
    boolean storeFilter(String path) {
        boolean success=storeProperties(path, currentProperties, "Xdis Output Filter", ui.FILTERSANITY);//NOI18N
        if(!success)
            doError(bundle.getString("ERRORSTOREFILTER"));
        else
            propsChanged=false;
        return success;
    }

    /**
     * A null props still gets a file holding just the sanity key. The key is put into props
     * itself, so a caller's Properties object such as currentProperties gains it too. Returns
     * false when the file cannot be opened, in which case props is left unchanged, or when writing
     * fails.
     */
    boolean storeProperties(String fileName, Properties props, String header, String sanityString) {
        if(props==null)
            props=new Properties(); // if we get here with props==null at least we'll store a sanity check
        FileOutputStream ofile;
        try {
            ofile=new FileOutputStream(fileName);
        } catch(IOException e) {
            clearStatus();
            return false;
        }
        props.put(sanityString,"true");
        try {
            props.store(ofile,header);
            ofile.close();
        } catch(IOException e) {
            try {
                ofile.close();
            } catch(IOException ignore) {}
            return false;
        }
        clearStatus();
        return true;
    }


    /**
     * Thrown by StartupErrorMsg to abandon construction after the message has been stored.
     */
    static class startupError extends Exception {

        startupError(String s) {
            super(s);
        }
    }

    /**
     * Stores the message before throwing, because the constructor swallows the exception and main
     * looks only at startupErrorString.
     */
    private void StartupErrorMsg(String msg) throws startupError {
        startupErrorString=msg;
        throw new startupError(startupErrorString);
    }

    /**
     * Formats the trace for a dialog. "a\r\n\r\n\tat b" becomes "a\n  at b": the carriage returns
     * are dropped, the repeated newline collapses and the tab becomes two spaces.
     */
    private static String stackTrace(Throwable e) {
        StringWriter stringWriter=new StringWriter();
        PrintWriter tracer=new PrintWriter(stringWriter);
        e.printStackTrace(tracer);
        String errorMsg=stringWriter.toString();
        StringBuilder fixedError=new StringBuilder(1024);
        boolean lastWasNewLine=false;
        // drop carriage returns, collapse blank lines and show tabs as 2 spaces
        for(int i=0;i<errorMsg.length();i++)
            switch(errorMsg.charAt(i)) {
                case '\r':                        // skip
                    break;
                case '\n':
                    if(!lastWasNewLine)
                        fixedError.append('\n');
                    lastWasNewLine=true;
                    break;
                case '\t':
                    fixedError.append("  ");
                    lastWasNewLine=false;
                    break;
                default:
                    fixedError.append(errorMsg.charAt(i));
                    lastWasNewLine=false;
                    break;
            }
        return fixedError.toString();
    }

    /**
     * An untitled filter has no file to save to, so save-current stays disabled even with unsaved
     * edits; a named filter follows propsChanged.
     */
    private void setSaveCurrentProperties() {
        if(currentPropertyFile.equals(EMPTYSTRING)) {
            mSaveCurrentProperties.setEnabled(false);
            propSaveTB.setEnabled(false);
        } else
            setPropState();
    }

    /**
     * Both save-current controls follow propsChanged.
     */
    private void setPropState() {
        mSaveCurrentProperties.setEnabled(propsChanged);
        propSaveTB.setEnabled(propsChanged);
    }

    /**
     * Returns null when the file cannot be opened or read. An empty file gives an empty
     * Properties. The sanity key is not checked here; every caller checks it.
     */
    Properties loadPropertiesFile(String propertiesFile) {
        Properties props=new Properties();
        setStatus(bundle.getString("LOADINGOUTPUTFILTER"));
        FileInputStream PropFile;
        try {
            // FileInputStream also throws FileNotFoundException for a directory or an unreadable
            // file, so those cases return null as well.
            PropFile=new FileInputStream(propertiesFile);
        } catch (FileNotFoundException e) {
            clearStatus();
            return null;
        }
        try {
            props.load(PropFile);
        } catch (IOException e) {
            props=null;
        } finally {
            try {
                PropFile.close();
            } catch (IOException e) {
                props=null;
            }
        }
        clearStatus();
        return props;
    }

    /**
     * Returns null on success or a status message on failure. An empty defaultProperties
     * preference just starts an untitled empty filter. A file that fails to load, or loads without
     * the sanity value "true", is replaced by an empty untitled filter and the matching message is
     * returned.
     */
    private String setupCurrentPropertiesFromPrefs() {
        // return value: null if ok, problem string if problem
        String defaultPropertiesFile=currentPrefs.defaultProperties;
        if(defaultPropertiesFile.equals(EMPTYSTRING)) {
            doGetDefaultProperties();
            return null;
        }
        currentProperties=loadPropertiesFile(defaultPropertiesFile);
        if(currentProperties!=null) {
            currentPropertyFile=defaultPropertiesFile;
            setSaveCurrentProperties();
            // By now currentPropertyFile has been set; doGetDefaultProperties resets it to empty
            // so the rejected file is not overwritten by a later Save.
            if(!currentProperties.getProperty(ui.FILTERSANITY,EMPTYSTRING).trim().equals("true")) {
                doGetDefaultProperties();
                return bundle.getString("INVALIDFILTER");
            }
        } else {
            doGetDefaultProperties();
            return bundle.getString("ERRORLOADINGFILTER");
        }
        return null;
    }

    /**
     * Returns null for a blank path or for anything that is not an existing directory, so choosers
     * fall back to their own default directory.
     */
    private File setupBrowseDir(String path) {
        if(path==null || path.trim().equals(EMPTYSTRING))
            return null;
        File dir=new File(path);
        if(dir.exists() && dir.isDirectory())
            return dir;
        return null;
    }

    /**
     * Normalises an output path and writes it to the output field when it differs. From a browse,
     * source is the chosen input: ".trx" becomes ".dis", placed in defaultDestDir or else beside
     * the input, so "/t/run1.trx" with defaultDestDir "/out" gives "/out/run1.dis". A bare typed
     * name such as "x" becomes "x.dis" in defaultDestDir. A name with a directory only gains
     * ".dis" when it has no dot. With defToInput and a non-empty input field, the input's
     * directory wins in both of the first two cases.
     */
    private String GenerateOutputFileSpecification(String source, boolean frombrowse) {
        File ofile=new File(source);
        String destDir=ofile.getParent();
        String ofileString=ofile.getName();
        if(ofileString==null) ofileString="";
        if(ofileString.indexOf('.')<0)
            ofileString+=ui.defOutputExtension;
        if(frombrowse) {
            ofileString=trimExtension(ofileString)+ui.defOutputExtension;
            if(defaultDestDir!=null)
                destDir=defaultDestDir.getPath();
            if(currentPrefs.defToInput) {
                String dPath=srcTextViewer.getText().trim();
                if(!dPath.equals(EMPTYSTRING)) {
                    // GenerateInputFileSpecification sets checkOutExists to true when it rewrites
                    // the input field; saving and restoring the flag keeps that call from
                    // affecting the overwrite prompt.
                    boolean ste=checkOutExists;
                    source=GenerateInputFileSpecification(dPath).getPath();
                    checkOutExists=ste;    // this prevents reset
                    destDir=new File(dPath).getParent();
                }
            }
            ofile=new File(destDir,ofileString);
        } else if ( ofile.getParent()==null ) {
            if(defaultDestDir!=null)
                destDir=defaultDestDir.getPath();
            if(currentPrefs.defToInput) {
                String dPath=srcTextViewer.getText().trim();
                if(!dPath.equals(EMPTYSTRING)) {
                    boolean ste=checkOutExists;
                    source=GenerateInputFileSpecification(dPath).getPath();
                    checkOutExists=ste;    // this prevents reset
                    destDir=new File(dPath).getParent();
                }
            }
            ofile=new File(destDir,ofile.getName());
        }
        String ofilePath=ofile.getPath();
        // In the defToInput branches, source was replaced by the normalised input path, so the
        // comparison is against that path rather than the original argument.
        if(!ofilePath.equals(source)) {
            dstTextViewer.setText(ofilePath);
            checkOutExists=true;
        }
        return ofilePath;
    }

    /**
     * A bare name is placed in defaultSourceDir and ".trx" is added when there is no dot: "run1"
     * with "/d" becomes "/d/run1.trx". A changed path is written back into the input field, and
     * the document listener then empties the output field.
     */
    private File GenerateInputFileSpecification(String source) {
        File sfile=new File(source);
        if(sfile.getParent()==null)
            sfile=new File(defaultSourceDir,sfile.getName());
        String ifileString=sfile.getName();
        if(ifileString==null) ifileString="";
        if(ifileString.indexOf('.')<0)
            ifileString+=ui.defInputExtension;
        sfile=new File(sfile.getParent(),ifileString);
        String ifilePath=sfile.getPath();
        if(!ifilePath.equals(source)) {
            srcTextViewer.setText(ifilePath);
            checkOutExists=true;
        }
        return sfile;
    }

    /**
     * Starts an empty untitled filter with no unsaved changes, and disables the save-current
     * actions.
     */
    private void doGetDefaultProperties() {
        currentProperties=new Properties();
        propsChanged=false;
        currentPropertyFile=EMPTYSTRING;
        setSaveCurrentProperties();
    }

    /**
     * The ".xpf" extension is added only when the properties filter is the one selected in the
     * chooser and the name lacks it, so "myfilter" is saved as "myfilter.xpf". The chosen
     * directory is remembered even if the write fails. The path becomes the current filter file
     * only after a successful store.
     */
    private void BrowseForSaveProps() {
        JFileChooser fileChooser=new JFileChooser();
        fileChooser.setDialogTitle(bundle.getString("SPECIFYOUTPUTFILTER"));
        if(lastFilterBrowseDir!=null)
            fileChooser.setCurrentDirectory(lastFilterBrowseDir);
        fileChooser.addChoosableFileFilter(new GenericRegexFileFilter(ui.propertiesFilter, bundle.getString("PropertiesFiles")));
        int status=fileChooser.showSaveDialog(this);
        if(status==JFileChooser.APPROVE_OPTION) {
            File sourceFile=fileChooser.getSelectedFile();
            lastFilterBrowseDir=sourceFile.getParentFile();
            String path=sourceFile.getPath();
            if((fileChooser.getFileFilter() instanceof GenericRegexFileFilter) && !path.endsWith(ui.defFilterExtension))
                path=path.concat(ui.defFilterExtension);
            if(storeFilter(path)) {
                currentPropertyFile=path;
                setSaveCurrentProperties();
                setPropState();
            }
        }
    }

    /**
     * Once a multi-file run has taken its last file (for example nextDisIndex 3 of 3), disMode is
     * lowered to SINGLE so the run ends like a single one: back to the input panel with a timed
     * completion status. Auto-view applies only when the run began as single. Mid-run, only the
     * finished Xdis is dropped.
     */
    private void markDisDone() {
        if(disMode==MULTIPLE && nextDisIndex>=DisSrcList.length)
            disMode=SINGLE;
        if(disMode==SINGLE) {
            gotoUserPanel();
            setStatus(bundle.getString("DISASSEMBLYCOMPLETE"),true);
            if( currentPrefs.autoView && dstTextViewer.getText().length()!=0 && actualDisMode==SINGLE )
                doView();
        } else
            clearXdis();
    }

    /**
     * Nothing changes unless setupDis accepts the input. When logging is on, the log is opened
     * (appending if the preference says so) with a header block; an open failure aborts before the
     * panel switch. gotoDisPanel then starts the first file on the calling thread.
     */
    void doDis() {
        if(!setupDis())
            return;
        actualDisMode=disMode;
        if(currentPrefs.logFile) {
            try {
                logFile=new PrintWriter(new FileWriter(currentPrefs.logName,currentPrefs.appendLog));
                logFile.println();
                logFile.println("-------------------------------------------------------");
                String header=bundle.getString("LOGO")+"11.2.6.2";
                logFile.println(header);
                logFile.println(Version.getCopyright(false,bundle));
                logFile.println(new Date().toString());
            } catch (IOException e) {
                doError(bundle.getString("LOGOPENERROR")+e.toString());
                return;
            }
        }
        gotoDisPanel();
    }

    /**
     * Drops the finished disassembler and asks for a garbage collection so its memory can be
     * reclaimed before the next file.
     */
    private void clearXdis() {
        if(xdis!=null) {
            xdis=null;
            System.gc();
        }
    }

    /**
     * Cuts from the last dot, unless that dot is the first character: "a.b.trx" gives "a.b", while
     * ".profile" and "run1" come back unchanged.
     */
    public static String trimExtension(String fname) {
        int i=fname.lastIndexOf('.');
        if(i>0 && i<fname.length())
            fname=fname.substring(0,i);
        return fname;
    }

    /**
     * Resets the per-run flags and decides the mode. A directory selects every name matching
     * inputFilter; a wildcard is normalised and then globbed within its parent directory; any
     * other text is a single file. Returns false after reporting an error when nothing matches or
     * the parent directory does not exist.
     */
    private boolean setupDis() {
        globalCheckOutExists=true;
        skipAll=false;
        cancelAll=false;
        disMode=SINGLE;
        String disSrcString=srcTextViewer.getText().trim();
        File DisSrc=new File(disSrcString);
        if(DisSrc.exists() && DisSrc.isDirectory()) {
            DisPath=disSrcString;
            RegexFilter which=new RegexFilter();
            which.addFilter(Pattern.compile(ui.inputFilter));
            DisSrcList=DisSrc.list(which);
            if(DisSrcList==null || DisSrcList.length==0) {
                doError(bundle.getString("NOTRACEFILESINDIR"));
                return false;
            }
            disMode=MULTIPLE;
        } else {
            if(disSrcString.indexOf('*')!=-1 || disSrcString.indexOf('?')!=-1) {
                DisSrc=GenerateInputFileSpecification(disSrcString);
                disSrcString=DisSrc.getPath();
                File parentFile=DisSrc.getParentFile();
                if (!parentFile.exists()) {
                    doError(bundle.getString("BADPATH"));
                    return false;
                }
                DisPath=parentFile.getPath();
                String globPattern=DisSrc.getName();
                RegexFilter fileFilter=new RegexFilter();
                fileFilter.addGlob(globPattern);
                DisSrcList=parentFile.list(fileFilter);
                if(DisSrcList==null || DisSrcList.length==0) {
                    doError(bundle.getString("NOMATCHINGFILES"));
                    return false;
                }
                disMode=MULTIPLE;
            }
        }
        if(disMode==MULTIPLE) {
            // A one-element list needs no sorting.
            if(DisSrcList.length==1)
                ;
            else {
                Vector<String> vec=new Vector<>(DisSrcList.length);
                for(int i=0;i<DisSrcList.length;i++)
                    vec.addElement(DisSrcList[i]);
                // A Collator gives locale-aware ordering rather than raw character-code order, and
                // canonical decomposition makes accented names compare by their decomposed form.
                Collator collator=Collator.getInstance();
                collator.setDecomposition(Collator.CANONICAL_DECOMPOSITION);
                Collections.sort(vec,collator);
                DisSrcList=new String[vec.size()];
                for(int i=0;i<vec.size();i++)
                    DisSrcList[i]=vec.elementAt(i);
            }
            nextDisIndex=0;
            dstTextViewer.setText(EMPTYSTRING);
            checkOutExists=true;
            // Keeps the typed directory or pattern so gotoUserPanel can restore it after runDis0
            // has written each file's path into the input field.
            actualOfile=disSrcString;
        } else {
            inputFile=GenerateInputFileSpecification(disSrcString);
            outputFile=dstTextViewer.getText().trim();
            if(outputFile.equals(EMPTYSTRING)) {
                // A blank output field is derived from the input by swapping the extension:
                // "/d/run1.trx" becomes "/d/run1.dis".
                outputFile=trimExtension(inputFile.getPath())+ui.defOutputExtension;
                dstTextViewer.setText(outputFile);
                checkOutExists=true;
            } else // a bare output name goes where View looks for it
                outputFile=GenerateOutputFileSpecification(outputFile,false);
        }
        return true;
    }

    /**
     * Loops only past files that runDis0 skipped. Once an Xdis has started, it returns and the run
     * continues when setProgress reports that file's end. A single run never sets skip, so the
     * loop condition reading DisSrcList is reached only in multi-file runs. If every remaining
     * file is skipped, markDisDone ends the run here.
     */
    private void runDis() {
        do {
            skip=false;
            if(!runDis0()) { // error of some sort
                clearStatus();
                gotoUserPanel();
                return;
            }
            if(!skip)
                return; // no need to do anything here; wait for obs
        } while(nextDisIndex<DisSrcList.length);
        markDisDone();
    }

    /**
     * Prepares and starts one file. Returns false on an error or a user cancel, after which the
     * caller returns to the input panel. Returns true when the file was skipped (skip set) or its
     * Xdis has started. Single runs read both paths back from the fields that setupDis filled;
     * multi-file runs take the next list entry.
     */
    private boolean runDis0() {
        setStatus(bundle.getString("INITIALIZING"));
        if(disMode==SINGLE) {
            inputFile=new File(srcTextViewer.getText());
            outputFile=dstTextViewer.getText();
        } else {
            VprogressBar.setValue(nextDisIndex+1);
            // With nextDisIndex 1 of 5 files, the bar value becomes 2 and its text "File 2/5".
            VprogressBar.setString("File "+(nextDisIndex+1)+"/"+DisSrcList.length);
            inputFile=new File(DisPath,DisSrcList[nextDisIndex++]);
            // The swapped name keeps the input's directory, so GenerateOutputFileSpecification
            // leaves it as it is: "/t/a.trx" is written to "/t/a.dis".
            outputFile=GenerateOutputFileSpecification(trimExtension(inputFile.getPath())+ui.defOutputExtension,false);
            checkOutExists=true;
        }
        if(logFile!=null) {
            logFile.println();
            logFile.println("File = "+inputFile);
        }
        // Input before output: setting the input field empties the output field through its
        // document listener.
        srcTextViewer.setText(inputFile.getPath());
        dstTextViewer.setText(outputFile);
        progressBar.setValue(0);
        File ifile=inputFile;
        if(!ifile.exists()) {
            logError(bundle.getString("INPUTFILENOTEXIST"));
            return false;
        }
        if(ifile.isDirectory()) {
            logError(bundle.getString("CONSTRUCTEDINPUTERROR"));
            return false;
        }
        // do output; ask if ok if file exists
        String desOfile=outputFile;
        // Existence is checked only when the preference asks for it and neither this file nor an
        // earlier answer in the run has turned the check off.
        if(currentPrefs.promptIfOutExists && checkOutExists && globalCheckOutExists && (new File(desOfile)).exists()) {
            if(skipAll) {
                skip=true;
                writeLog("Skipped");
                return true;
            }
            String fullQuestion=MessageFormat.format(bundle.getString("OutputExistsQueryString"),outputFile);
            // Answer indices: 0 disassembles this file; 1 does so and stops asking for the rest of
            // the run; 2 or any other value skips this file; 3 also skips every later file whose
            // output exists; 4 or -1 (dialog closed) cancels the run.
            if(disMode!=SINGLE) {
                int status=doQueryM(fullQuestion);
                switch(status) {
                    case -1:
                    case 4:
                        writeLog("Disassembly cancelled");
                        return false;
                    case 1:
                        globalCheckOutExists=false;
                    case 0:
                        break;
                    case 3:
                        skipAll=true; // fall through to => 2
                    case 2:
                    default:
                        writeLog("Skipped");
                        skip=true;
                        return true;
                }
            } else {
                if(!doQuery(fullQuestion))
                    return false;
            }
        }
        // A non-null ErrorStatus right after construction means this file cannot run; the
        // reference is dropped so setProgress and getout see no active Xdis.
        xdis=new Xdis(obs,currentProperties,true,false,inputFile.getPath(),outputFile,doTweak,currentPrefs.runSleep,bundle);
        String error;
        if((error=xdis.ErrorStatus())!=null) {
            logError(error);
            xdis=null;
            return false;
        }
        // The buffer size and the optional loadAll must come before start.
        xdis.InputBufferSize(currentPrefs.readBufferSize);
        if(doLoadAll) {
            setStatus(bundle.getString("LOADINGCLASSES"));
            try {
                xdis.loadAll();
            } catch(PacketOverflowException poe) {
                logError(poe.toString());
                return false;
            }
            setStatus(bundle.getString("INITIALIZING"));
        }
        xdis.start();
        return true;
    }

    /**
     * Builds a temporary Xdis with no input or output paths, only to back the filter option
     * dialog. This local shadows the field, so the run-state xdis stays untouched. setPropState
     * runs after the dialog constructor returns, so the save actions reflect any edits.
     */
    private void doOptions() {
        setStatus(bundle.getString("INITIALIZING"));
        Xdis xdis=new Xdis(obs,currentProperties,false,true,null,null,doTweak,0,bundle);
        String error;
        if((error=xdis.ErrorStatus())!=null) {
            doError(error);
            return;
        }
        new optionDialog(this,(currentPropertyFile.equals(EMPTYSTRING)?bundle.getString("UNTITLED"):new File(currentPropertyFile).getName()),xdis,doTweak);
        setPropState();
        clearStatus();
    }

    /**
     * The tab index is remembered whether or not the dialog was accepted. Only when it was
     * accepted are the default directories recomputed from the new preferences; the last-used
     * browse directories are kept.
     */
    private void doPrefs() {
        setStatus(bundle.getString("EDITINGPREFS"));
        prefDialog prefWindow=new prefDialog(this,currentPrefs,doTweak,lastPrefTabPage);
        lastPrefTabPage=prefWindow.getLastPage();
        clearStatus();
        if(prefWindow.getExitStatus()) {
            defaultSourceDir=setupBrowseDir(currentPrefs.inputDir);
            defaultDestDir=setupBrowseDir(currentPrefs.outputDir);
            defaultFilterDir=setupBrowseDir(currentPrefs.propDir);
        }
    }

    /**
     * Clears the status bar only when the current message was marked as timed.
     */
    void resetStatus() {
        if(timedStatus)
            clearStatus();
    }

    /**
     * Normalises the output field (which may rewrite it) and uses the trimmed viewer preference.
     */
    private void doView() {
        doView(GenerateOutputFileSpecification(dstTextViewer.getText().trim(),false),currentPrefs.viewer.trim());
    }

    /**
     * viewer is checked for emptiness, then used as a MessageFormat
     * pattern: {0} becomes the file path. For example, "view {0}" gives "view /d/run1.dis". Single
     * quotes in it act as MessageFormat quote characters.
     */
    public void doView(String filePath, String viewer) {
        if(viewer.equals(EMPTYSTRING)) {
            doError(bundle.getString("NOVIEWER"));
            return;
        }
        if(filePath.equals(EMPTYSTRING)) {
            doError(bundle.getString("NOFILETOVIEW"));
            return;
        }
        File outputFileObj=new File(filePath);
        if(!outputFileObj.exists()) {
            doError(bundle.getString("VIEWFILENOTEXIST"));
            return;
        }
        if(outputFileObj.isDirectory()) {
            doError(bundle.getString("VIEWFILEISDIR"));
            return;
        }
        Runtime process=Runtime.getRuntime();
        try {
            // Runtime.exec(String) splits the formatted command at whitespace, so a path
            // containing spaces reaches the viewer as several arguments. The process is started
            // and not waited for.
            process.exec(MessageFormat.format(viewer,filePath));
        } catch(IOException e) {
            doError(bundle.getString("LAUNCHVIEWERROR"));
        }
    }

    /**
     * Restores the input panel after a run ends, fails or is cancelled. A multi-file run gets its
     * typed pattern back and a blank output field. The log is closed here and its write errors
     * reported through checkError. Repeated calls find logFile and xdis already null and skip
     * those steps.
     */
    void gotoUserPanel() {
        inUserPanel=true;
        if(actualDisMode==MULTIPLE) {
            srcTextViewer.setText(actualOfile);
            dstTextViewer.setText("");
        }
        srcTextViewer.setEnabled(true);
        dstTextViewer.setEnabled(true);
        browseSrc.setEnabled(true);
        browseDst.setEnabled(true);
        myMenuBar.setEnabled(true);
        toolBar1.setEnabled(true);
        clearStatus();
        // Must follow inUserPanel=true, since the deferred check enables the disassemble actions
        // only on the input panel.
        checkDisassemble();
        prefEdit.setEnabled(true);
        propEdit.setEnabled(true);
        stopTB.setEnabled(false);
        setPropState();
        checkView();
        progressBar.setVisible(false);
        VprogressBar.setVisible(false);
        srcTextViewer.requestFocus();
        if(logFile!=null) {
            logFile.println();
            logFile.close();
            if(logFile.checkError())
                doError(bundle.getString("LOGWRITEERROR"));
            logFile=null;
        }
        clearXdis();
    }

    /**
     * Locks every editing control except stop. The file-count bar is shown only for multi-file
     * runs, with its maximum set to the number of files. runDis then starts the first file.
     */
    void gotoDisPanel() {
        inUserPanel=false;
        myMenuBar.setEnabled(false);
        prefEdit.setEnabled(false);
        propEdit.setEnabled(false);
        viewTB.setEnabled(false);
        goDisTB.setEnabled(false);
        propSaveTB.setEnabled(false);
        srcTextViewer.setEnabled(false);
        dstTextViewer.setEnabled(false);
        browseSrc.setEnabled(false);
        browseDst.setEnabled(false);
        stopTB.setEnabled(true);
        progressBar.setVisible(true);
        if(disMode==MULTIPLE) {
            VprogressBar.setMaximum(DisSrcList.length);
            VprogressBar.setVisible(true);
        } else
            VprogressBar.setVisible(false);
        runDis();
    }

    /**
     * The bundle entry is chosen by count, singular for exactly one. {0} receives the count and
     * {1} the type, and MessageFormat formats both as numbers with the locale's grouping, so 1234
     * shows as "1,234" in English.
     */
    private String OverflowCountMessage(int count, int type) {
        Object[] param={count,type};
        if(count==1)
            return MessageFormat.format(bundle.getString("OverflowCountOne"),param);
        else
            return MessageFormat.format(bundle.getString("OverflowCountMany"),param);
    }

    private String UnknownCountMessage(int count, int type) {
        Object[] param={count,type};
        if(count==1)
            return MessageFormat.format(bundle.getString("UnknownCountOne"),param);
        else
            return MessageFormat.format(bundle.getString("UnknownCountMany"),param);
    }

    /**
     * Handles every report from a running file under the interaction lock. A value of 0 or more is
     * a percentage clamped to 100, so 150 shows as 100. A value of -3 ends the run with Xdis's
     * error. A value of -1 is a cancel: it ends the run when everything was cancelled, the run is
     * single or this was the last file; otherwise it is treated as the end of this file. Any other
     * negative value also marks the file as finished.
     */
    void setProgress(int value) {
        synchronized(interaction) {
            if(xdis==null) {
                gotoUserPanel();
                return;
            }
            if(value>=0) {
                if(value>100)
                    value=100;
                progressBar.setValue(value);
                return;
            }
            if(value==-3) { // error reported by Xdis
                logError(xdis.ErrorStatus());
                gotoUserPanel();
                return;
            }
            if(value==-1) { // cancelled
                if(cancelAll || disMode==SINGLE || nextDisIndex>=DisSrcList.length) {
                    gotoUserPanel();
                    setStatus(bundle.getString("CANCELLED_MSG"),true);
                    return;
                }
            } else
                progressBar.setValue(100);
            boolean logged=false;
            int count;
            // Overflows and unknowns end a single run with an error. A multi-file run continues
            // and only logs them, unless the Xdis says to stop on them.
            if((count=xdis.getOverflowCount())!=0) {
                if(disMode!=MULTIPLE || xdis.stopOnOverflows()) {
                    logError(OverflowCountMessage(count,xdis.getLastOverflow()));
                    gotoUserPanel();
                    return;
                }
                writeLog(OverflowCountMessage(count, xdis.getLastOverflow()));
                logged=true;
            }
            if((count=xdis.getUnknownCount())!=0) {
                if(disMode!=MULTIPLE || xdis.stopOnUnknown()) {
                    logError(UnknownCountMessage(count,xdis.getLastUnknown()));
                    gotoUserPanel();
                    return;
                }
                writeLog(UnknownCountMessage(count,xdis.getLastUnknown()));
                logged=true;
            }
            if(!logged && value!=-1) // a cancelled file was logged as such by getout
                writeLog("Disassembled");
            markDisDone();
            // getout disabled stop when this file was cancelled, so stop is re-enabled before the
            // next file starts.
            if(disMode==MULTIPLE) {
                stopTB.setEnabled(true);        // so we can cancel
                runDis();
            }
        }
    }

    /**
     * Starts in the inputDir preference directory, or else in the last browsed one, and saves the
     * chosen directory back into the preferences. The input is set before the output is derived,
     * because setting the input empties the output field.
     */
    private void doBrowseSource() {
        JFileChooser fileChooser=new JFileChooser();
        fileChooser.setDialogTitle(bundle.getString("SELECTTRACEFILE"));
        if(defaultSourceDir!=null)
            fileChooser.setCurrentDirectory(defaultSourceDir);
        else if(lastSourceBrowseDir!=null)
            fileChooser.setCurrentDirectory(lastSourceBrowseDir);
        fileChooser.addChoosableFileFilter(new GenericRegexFileFilter(ui.inputFilter, bundle.getString("TraceFiles")));
        int status=fileChooser.showOpenDialog(this);
        if(status==JFileChooser.APPROVE_OPTION) {
            String path=fileChooser.getSelectedFile().getPath();
            lastSourceBrowseDir=fileChooser.getSelectedFile().getParentFile();
            currentPrefs.SETdefaultDir(lastSourceBrowseDir.getPath());
            srcTextViewer.setText(path);
            checkDisassemble();
            dstTextViewer.setText(GenerateOutputFileSpecification(path,true));
            checkOutExists=true;
            checkView();
        }
    }

    /**
     * The chosen path is normalised (".dis" added when it has no dot) before it is shown. Its
     * directory becomes the starting point for the next output browse.
     */
    private void doBrowseDest() {
        JFileChooser fileChooser=new JFileChooser();
        fileChooser.setDialogTitle(bundle.getString("SPECIFYOUTPUT"));
        if(lastDestBrowseDir!=null)
            fileChooser.setCurrentDirectory(lastDestBrowseDir);
        fileChooser.addChoosableFileFilter(new GenericRegexFileFilter(ui.outputFilter, bundle.getString("DisFiles")));
        int status=fileChooser.showSaveDialog(this);
        if(status==JFileChooser.APPROVE_OPTION) {
            File destFile=fileChooser.getSelectedFile();
            lastDestBrowseDir=destFile.getParentFile();
            dstTextViewer.setText(GenerateOutputFileSpecification(destFile.getPath(),false));
            checkView();
        }
    }

    /**
     * Loads the chosen filter and clears propsChanged. A file that fails to load or lacks the
     * sanity value is replaced by an empty untitled filter with an error dialog; only an accepted
     * file becomes currentPropertyFile.
     */
    private void BrowseForProps() {
        JFileChooser fileChooser=new JFileChooser();
        fileChooser.setDialogTitle(bundle.getString("SELECTOUTPUTFILTER"));
        if(lastFilterBrowseDir!=null)
            fileChooser.setCurrentDirectory(lastFilterBrowseDir);
        fileChooser.addChoosableFileFilter(new GenericRegexFileFilter(ui.propertiesFilter, bundle.getString("PropertiesFiles")));
        int status=fileChooser.showOpenDialog(this);
        if(status==JFileChooser.APPROVE_OPTION) {
            File sourceFile=fileChooser.getSelectedFile();
            lastFilterBrowseDir=sourceFile.getParentFile();
            String path=sourceFile.getPath();
            currentProperties=loadPropertiesFile(path);
            propsChanged=false;
            setPropState();
            if(currentProperties!=null) {
                if(!currentProperties.getProperty(ui.FILTERSANITY,EMPTYSTRING).trim().equals("true")) {
                    doGetDefaultProperties();
                    doError(bundle.getString("INVALIDFILTER"));
                } else {
                    currentPropertyFile=path;
                }
            } else {
                doGetDefaultProperties();
                doError(bundle.getString("ERRORLOADINGFILTER"));
            }
            setSaveCurrentProperties();
        }
    }

    /**
     * Handles drops and pastes into one path field. A file list sets the field to the first file's
     * path, a URI list to the path of its first "file" URI, and plain text is inserted at the
     * selection. Copying or cutting exports the selected text.
     */
    private static class FileDropper extends TransferHandler {
        private javax.swing.JTextField me;

        public FileDropper(javax.swing.JTextField myself) {
            me=myself;
        }

        @Override
        public boolean canImport(TransferSupport support) {
            // Accepts file lists, plus any String-based flavor that is a URI list, plain text or
            // the standard string flavor.
            DataFlavor[] flavors=support.getDataFlavors();
            for(DataFlavor flavor:flavors) {
                if(flavor.isFlavorJavaFileListType())
                    return true;
                if(flavor.getRepresentationClass()!=String.class)
                    continue;
                if(flavor.isMimeTypeEqual("text/uri-list")) return true;
                if(flavor.isMimeTypeEqual("text/plain")) return true;
                if(flavor.equals(DataFlavor.stringFlavor)) return true;
            }
            return false;
        }

        @SuppressWarnings("unchecked")
        private void doFileList(Transferable t, DataFlavor flavor) throws UnsupportedFlavorException, IOException {
            List transferData=(List)t.getTransferData(flavor);
            if(transferData.isEmpty()) return;
            // Only the first dropped file is used; any others are ignored.
            String path=((File)transferData.get(0)).getPath();
            me.setText(path);
        }

        private void doURIList(Transferable t, DataFlavor flavor) throws UnsupportedFlavorException, IOException, URISyntaxException {
            String transferData=(String) t.getTransferData(flavor);
            String[] uris=transferData.split("\\s+");
            if(uris.length==0) return;
            for(String string:uris) {
                URI uri=new URI(string);
                if(uri.getScheme().equals("file")) {
                    me.setText(uri.getPath());
                    return;
                }
            }
        }

        private void doPaste(Transferable t, DataFlavor flavor) throws UnsupportedFlavorException, IOException {
            String transferData=(String) t.getTransferData(flavor);
            me.replaceSelection(transferData);
        }

        /**
         * Flavors are tried in the order offered, and the first handled one wins. A malformed URI
         * moves on to the next flavor, while a transfer failure gives up.
         */
        @Override
        public boolean importData(TransferSupport support) {
            Transferable t=support.getTransferable();
            DataFlavor[] flavors=support.getDataFlavors();
            for(DataFlavor flavor:flavors) {
                try {
                    if(flavor.isFlavorJavaFileListType()) {
                        doFileList(t,flavor);
                        return true;
                    }
                    if(flavor.getRepresentationClass()!=String.class)
                        continue;
                    if(flavor.isMimeTypeEqual("text/uri-list")) {
                        doURIList(t,flavor);
                        return true;
                    }
                    if(flavor.isMimeTypeEqual("text/plain")) {
                        doPaste(t,flavor);
                        return true;
                    }
                    if(flavor.equals(DataFlavor.stringFlavor)) {
                        doPaste(t,flavor);
                        return true;
                    }
                } catch(UnsupportedFlavorException ignore) {
                    return false;
                } catch(IOException ignore) {
                    return false;
                } catch(URISyntaxException ignore) {
                }
            }
            return false;
        }

        @Override
        public int getSourceActions(JComponent c) {
            // Text in the field can be both copied and moved out.
            return TransferHandler.COPY_OR_MOVE;
        }

        @Override
        protected Transferable createTransferable(JComponent c) {
            // Exports only the selected text, not the whole field.
            return new StringSelection(me.getSelectedText());
        }

        @Override
        protected void exportDone(JComponent c, Transferable t, int action) {
            // After a completed move, the exported selection is removed from the field.
            if(action==TransferHandler.MOVE)
                me.replaceSelection(null);
        }
    }
}
