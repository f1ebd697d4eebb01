/*
 * Edits a set of preferences held in an XdisPrefs object through a modal, tabbed dialog whose
 * constructor does all the work. The constructor creates the widgets, copies the stored values
 * into them through the build methods, and then blocks in setVisible until one of the buttons or
 * the window close calls Dispose. OK checks the log name, writes every widget back through the
 * prefs SET methods and records a true exit status. Cancel and window close leave prefs unchanged
 * and record false. After the constructor returns, the caller reads getExitStatus and getLastPage,
 * and the tweak tab exists only when the constructor's flag is true.
 */
package com.hcl.xdis.XdisShell;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.SoftBevelBorder;

public class prefDialog extends JDialog {
    /**
     * Receives the doView and doError calls and supplies the bundle; it is also the owner frame
     * passed to the modal JDialog constructor.
     */
    ui parent;
    /**
     * Used for chooser titles and messages at run time, while initComponents reads widget texts
     * through its own ResourceBundle.getBundle lookups, so two bundle references supply the
     * dialog's strings.
     */
    ResourceBundle bundle;
    /**
     * Tab index recorded by Dispose just before the dialog closes, so a caller can pass it back as
     * the page argument to reopen on the same tab.
     */
    private int lastPage;
    /**
     * Edited in place, and only from processOK; Defaults and Cancel never touch it.
     */
    XdisPrefs prefs;
    /**
     * Decides whether the tweak tab is built and kept, and whether processOK and doDefaults read
     * or reset rcs, runPause and UIStyle.
     */
    boolean doTweak;
    /**
     * Stays false unless processOK reaches Dispose(true).
     */
    boolean exitStatus = false;
    /**
     * Indexes in this array match UIStyle combo indexes because buildSysPanel adds the names in
     * array order; processOK and doDefaults depend on that match to map a combo index back to a
     * class name.
     */
    UIManager.LookAndFeelInfo lfi[];

  public prefDialog(ui theUI, XdisPrefs p, boolean t, int page) {
    super(theUI, true);
    // Must come first, because every build method below writes into widgets that only exist after
    // this call.
    initComponents();
    parent = theUI;
    // Read from theUI here, so the bundle is ready before any browse handler can run.
    bundle = theUI.bundle;
    doTweak = t;
    prefs = p;
    buildInputPage();
    buildOutputPage();
    buildPropPanel();
    buildSysPanel();
    // Runs after buildOutputPage and buildSysPanel because it reads produceLog and
    // outputViewerText. Those build methods set values without updating enable states.
    outputPageState();

    if (doTweak) {
        // UIStyle is filled by buildSysPanel in every case; only the two numeric fields depend on
        // the flag.
        buildTweakPanel();
    }
    // Page counts the five tabs in the order they are added: 0 input, 1 output, 2 filter, 3
    // system, 4 tweak. The selection is made while all five tabs are still present.
    tabCtl.setSelectedIndex(page);
    tabCtl.requestFocus();

    if (!doTweak) {
        // The tweak tab is always built and is only taken out here, so its widgets exist whether
        // or not it is shown.
        tabCtl.remove(tweakPanel);
    }
    // Modal, so this call does not return until Dispose hides the dialog; only then are exitStatus
    // and lastPage meaningful.
    setVisible(true);              // Show the dialog  modal
  }

  /*////////////////////////////////////////////////////////////////////////
   *  builders for the various pages
   */

  private void buildInputPage() {
      // Only fills the field; nothing is read back until processOK.
      inputDir.setText(prefs.inputDir);
  }

  private void buildOutputPage() {
      outputDir.setText(prefs.outputDir);
      // Check boxes are set directly, so no action events fire and the log widgets keep the
      // disabled state from initComponents until outputPageState runs.
      defToInputCB.setSelected(prefs.defToInput);
      checkOutCB.setSelected(prefs.promptIfOutExists);
      autoViewCB.setSelected(prefs.autoView);
      produceLog.setSelected(prefs.logFile);
      appendLog.setSelected(prefs.appendLog);
      logName.setText(prefs.logName);
  }

  private void buildPropPanel() {
      // Both values are shown as raw text; nothing checks whether the paths exist.
      propDir.setText(prefs.propDir);
      defPropFile.setText(prefs.defaultProperties);
  }

  private void buildSysPanel() {
      // Together with produceLog, this text decides the View button's enable state in
      // outputPageState.
      outputViewerText.setText(prefs.viewer);
      // Every installed look and feel is listed, so combo index ii stands for lfi[ii].
      lfi = UIManager.getInstalledLookAndFeels();
      for (int ii = 0; ii < lfi.length; ii++) {
          UIStyle.addItem(lfi[ii].getName());
          // Selects the entry whose class name equals the stored one. prefs.UIClass must be
          // non-null because equals is called on it. If no entry matches, the combo keeps whatever
          // item it selected when the items were added.
          if (prefs.UIClass.equals(lfi[ii].getClassName())) {
              UIStyle.setSelectedIndex(ii);
          }
      }
  }

  private void buildTweakPanel() {
      // Numbers become text here and are turned back into ints by getInt in processOK.
      rcs.setText(String.valueOf(prefs.readBufferSize));
      runPause.setText(String.valueOf(prefs.runSleep));
  }

  /**
   * Creates every widget, lays each tab out on a GridBagLayout, wires each listener to a private
   * handler and packs the dialog. Tabs are added in a fixed order, and code elsewhere relies on
   * that order when it selects tabs by number.
   */
  private void initComponents() {//GEN-BEGIN:initComponents
        tabCtl = new JTabbedPane();
        inputPanel = new JPanel();
        jLabel1 = new JLabel();
        inputDir = new JTextField();
        inputBrowse = new JButton();
        outputPanel = new JPanel();
        jLabel2 = new JLabel();
        outputDir = new JTextField();
        outputBrowse = new JButton();
        defToInputCB = new JCheckBox();
        checkOutCB = new JCheckBox();
        autoViewCB = new JCheckBox();
        produceLog = new JCheckBox();
        appendLog = new JCheckBox();
        logName = new JTextField();
        logBrowse = new JButton();
        viewButton = new JButton();
        outputFilterPanel = new JPanel();
        jLabel3 = new JLabel();
        propDir = new JTextField();
        propBrowse1 = new JButton();
        jLabel4 = new JLabel();
        defPropFile = new JTextField();
        propBrowse2 = new JButton();
        systemAccessPanel = new JPanel();
        jLabel7 = new JLabel();
        outputViewerText = new JTextField();
        sysBrowse3 = new JButton();
        tweakPanel = new JPanel();
        jLabel8 = new JLabel();
        rcs = new JTextField();
        jLabel9 = new JLabel();
        runPause = new JTextField();
        jLabel10 = new JLabel();
        UIStyle = new JComboBox();
        OKbutton = new JButton();
        CancelButton = new JButton();
        DefaultButton = new JButton();
        getContentPane().setLayout(new GridBagLayout());

        setTitle(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("PREFTITLE"));    // NOI18N
        // Closing the window takes the same path as Cancel, so prefs stay unchanged and the exit
        // status is false.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                closeDialog(evt);
            }
        });
        tabCtl.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
        // A shown event on the tab control calls tabCtlComponentShown, which refreshes the output
        // tab's enable states; doDefaults triggers this by hiding and re-showing the control.
        tabCtl.addComponentListener(new ComponentAdapter() {
            public void componentShown(ComponentEvent evt) {
                tabCtlComponentShown(evt);
            }
        });
        inputPanel.setLayout(new GridBagLayout());
        jLabel1.setText(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("INPUTDIRLABEL"));    // NOI18N
        inputPanel.add(jLabel1, new java.awt.GridBagConstraints());
        inputDir.setToolTipText(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("PREFINPUTDIR"));    // NOI18N
        GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new java.awt.Insets(0, 5, 0, 5);
        inputPanel.add(inputDir, gridBagConstraints1);
        inputBrowse.setText(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("BROWSEBUTTON"));    // NOI18N
        inputBrowse.setToolTipText(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("BROWSEHELP"));    // NOI18N
        inputBrowse.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                inputBrowseActionPerformed(evt);
            }
        });
        inputPanel.add(inputBrowse, new java.awt.GridBagConstraints());
        // Input tab, index 0.
        tabCtl.addTab(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("INPUTTAB"), inputPanel);
        outputPanel.setLayout(new GridBagLayout());
        jLabel2.setText(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("OUTPUTDIRLABEL"));    // NOI18N
        jLabel2.setToolTipText(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("PREFOUTDIR"));    // NOI18N
        GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
        gridBagConstraints2.insets = new java.awt.Insets(5, 5, 0, 0);
        outputPanel.add(jLabel2, gridBagConstraints2);
        outputDir.setToolTipText(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("PREFOUTDIR"));    // NOI18N
        GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();
        // Spanning three columns lines the output Browse button up in the same column as the View
        // button on row 4, which has five cells: produceLog, appendLog, logName, logBrowse and
        // viewButton.
        gridBagConstraints3.gridwidth = 3;
        gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.weightx = 1.0;
        gridBagConstraints3.insets = new java.awt.Insets(5, 0, 0, 0);
        outputPanel.add(outputDir, gridBagConstraints3);
        outputBrowse.setText(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("BROWSEBUTTON"));    // NOI18N
        outputBrowse.setToolTipText(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("BROWSEHELP"));    // NOI18N
        outputBrowse.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                outputBrowseActionPerformed(evt);
            }
        });
        GridBagConstraints gridBagConstraints4 = new java.awt.GridBagConstraints();
        gridBagConstraints4.insets = new java.awt.Insets(5, 0, 0, 5);
        outputPanel.add(outputBrowse, gridBagConstraints4);
        defToInputCB.setText(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("DEFTOINPUTCB"));    // NOI18N
        GridBagConstraints gridBagConstraints5 = new java.awt.GridBagConstraints();
        gridBagConstraints5.gridy = 1;
        // REMAINDER ends the row after each check box, so rows 1 to 3 each hold a single
        // left-anchored box indented by 20 pixels.
        gridBagConstraints5.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints5.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints5.insets = new java.awt.Insets(0, 20, 0, 0);
        outputPanel.add(defToInputCB, gridBagConstraints5);
        checkOutCB.setText(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("CHECKOUTCB"));    // NOI18N
        GridBagConstraints gridBagConstraints6 = new java.awt.GridBagConstraints();
        gridBagConstraints6.gridy = 2;
        gridBagConstraints6.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints6.insets = new java.awt.Insets(0, 20, 0, 0);
        outputPanel.add(checkOutCB, gridBagConstraints6);
        autoViewCB.setText(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("AUTOVIEWCB"));    // NOI18N
        GridBagConstraints gridBagConstraints7 = new java.awt.GridBagConstraints();
        gridBagConstraints7.gridy = 3;
        gridBagConstraints7.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints7.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints7.insets = new java.awt.Insets(0, 20, 0, 0);
        outputPanel.add(autoViewCB, gridBagConstraints7);
        produceLog.setText(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("PRODUCELOG"));    // NOI18N
        produceLog.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                produceLogActionPerformed(evt);
            }
        });
        GridBagConstraints gridBagConstraints8 = new java.awt.GridBagConstraints();
        gridBagConstraints8.gridy = 4;
        gridBagConstraints8.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints8.insets = new java.awt.Insets(0, 20, 5, 0);
        outputPanel.add(produceLog, gridBagConstraints8);
        appendLog.setText(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("APPENDLOG"));    // NOI18N
        // Starts disabled, like logName, logBrowse and viewButton below; only outputPageState
        // enables them.
        appendLog.setEnabled(false);
        GridBagConstraints gridBagConstraints9 = new java.awt.GridBagConstraints();
        gridBagConstraints9.gridy = 4;
        gridBagConstraints9.insets = new java.awt.Insets(0, 0, 5, 0);
        outputPanel.add(appendLog, gridBagConstraints9);
        logName.setEnabled(false);
        GridBagConstraints gridBagConstraints10 = new java.awt.GridBagConstraints();
        gridBagConstraints10.gridy = 4;
        gridBagConstraints10.fill = java.awt.GridBagConstraints.HORIZONTAL;
        // Adds 100 pixels to the log name field's minimum width so the field stays usable in a row
        // shared with four other widgets.
        gridBagConstraints10.ipadx = 100;
        gridBagConstraints10.weightx = 1.0;
        gridBagConstraints10.insets = new java.awt.Insets(0, 0, 5, 0);
        outputPanel.add(logName, gridBagConstraints10);
        logBrowse.setText(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("BROWSEBUTTON"));    // NOI18N
        logBrowse.setToolTipText(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("BROWSEHELP"));    // NOI18N
        logBrowse.setEnabled(false);
        logBrowse.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                logBrowseActionPerformed(evt);
            }
        });
        GridBagConstraints gridBagConstraints11 = new java.awt.GridBagConstraints();
        gridBagConstraints11.gridy = 4;
        gridBagConstraints11.insets = new java.awt.Insets(0, 0, 5, 0);
        outputPanel.add(logBrowse, gridBagConstraints11);
        viewButton.setText(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("FILE_MENU_VIEW"));    // NOI18N
        viewButton.setEnabled(false);
        viewButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                viewButtonActionPerformed(evt);
            }
        });
        GridBagConstraints gridBagConstraints12 = new java.awt.GridBagConstraints();
        gridBagConstraints12.gridy = 4;
        gridBagConstraints12.insets = new java.awt.Insets(0, 0, 5, 5);
        outputPanel.add(viewButton, gridBagConstraints12);
        // Output tab, index 1. tabCtlComponentShown and processOK both select this tab by that
        // number.
        tabCtl.addTab(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("OUTPUTTAB"), outputPanel);
        outputFilterPanel.setLayout(new GridBagLayout());
        jLabel3.setText(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("OUTPUTFILTERDIRLABEL"));    // NOI18N
        GridBagConstraints gridBagConstraints13 = new java.awt.GridBagConstraints();
        gridBagConstraints13.anchor = java.awt.GridBagConstraints.EAST;
        outputFilterPanel.add(jLabel3, gridBagConstraints13);
        propDir.setToolTipText(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("FILDIR"));    // NOI18N
        GridBagConstraints gridBagConstraints14 = new java.awt.GridBagConstraints();
        gridBagConstraints14.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints14.weightx = 1.0;
        gridBagConstraints14.insets = new java.awt.Insets(0, 5, 0, 5);
        outputFilterPanel.add(propDir, gridBagConstraints14);
        propBrowse1.setText(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("BROWSEBUTTON"));    // NOI18N
        propBrowse1.setToolTipText(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("BROWSEHELP"));    // NOI18N
        propBrowse1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                propBrowse1ActionPerformed(evt);
            }
        });
        outputFilterPanel.add(propBrowse1, new java.awt.GridBagConstraints());
        jLabel4.setText(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("OUTPUTFILTERFILELABEL"));    // NOI18N
        GridBagConstraints gridBagConstraints15 = new java.awt.GridBagConstraints();
        gridBagConstraints15.gridy = 1;
        gridBagConstraints15.anchor = java.awt.GridBagConstraints.EAST;
        outputFilterPanel.add(jLabel4, gridBagConstraints15);
        defPropFile.setToolTipText(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("DEFFILTER"));    // NOI18N
        GridBagConstraints gridBagConstraints16 = new java.awt.GridBagConstraints();
        gridBagConstraints16.gridy = 1;
        gridBagConstraints16.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints16.weightx = 1.0;
        gridBagConstraints16.insets = new java.awt.Insets(0, 5, 0, 5);
        outputFilterPanel.add(defPropFile, gridBagConstraints16);
        propBrowse2.setText(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("BROWSEBUTTON"));    // NOI18N
        propBrowse2.setToolTipText(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("BROWSEHELP"));    // NOI18N
        propBrowse2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                propBrowse2ActionPerformed(evt);
            }
        });
        GridBagConstraints gridBagConstraints17 = new java.awt.GridBagConstraints();
        gridBagConstraints17.gridy = 1;
        outputFilterPanel.add(propBrowse2, gridBagConstraints17);
        // Filter tab, index 2.
        tabCtl.addTab(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("OUTPUTFILTERTAB"), outputFilterPanel);
        systemAccessPanel.setLayout(new GridBagLayout());
        jLabel7.setText(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("OUTPUTVIEWERLABEL"));    // NOI18N
        GridBagConstraints gridBagConstraints18 = new java.awt.GridBagConstraints();
        gridBagConstraints18.anchor = java.awt.GridBagConstraints.EAST;
        systemAccessPanel.add(jLabel7, gridBagConstraints18);
        outputViewerText.setToolTipText(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("PREFVIEWER"));    // NOI18N
        GridBagConstraints gridBagConstraints19 = new java.awt.GridBagConstraints();
        gridBagConstraints19.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints19.weightx = 1.0;
        gridBagConstraints19.insets = new java.awt.Insets(5, 5, 5, 5);
        systemAccessPanel.add(outputViewerText, gridBagConstraints19);
        sysBrowse3.setText(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("BROWSEBUTTON"));    // NOI18N
        sysBrowse3.setToolTipText(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("BROWSEHELP"));    // NOI18N
        sysBrowse3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                sysBrowse3ActionPerformed(evt);
            }
        });
        GridBagConstraints gridBagConstraints20 = new java.awt.GridBagConstraints();
        systemAccessPanel.add(sysBrowse3, gridBagConstraints20);
        // System tab, index 3.
        tabCtl.addTab(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("SYSTEMTAB"), systemAccessPanel);
        tweakPanel.setLayout(new GridBagLayout());
        tweakPanel.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
        jLabel8.setText(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("READCACHELABEL"));    // NOI18N
        GridBagConstraints gridBagConstraints21 = new java.awt.GridBagConstraints();
        gridBagConstraints21.anchor = java.awt.GridBagConstraints.EAST;
        tweakPanel.add(jLabel8, gridBagConstraints21);
        rcs.setToolTipText(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("READCACHESIZE"));    // NOI18N
        GridBagConstraints gridBagConstraints22 = new java.awt.GridBagConstraints();
        gridBagConstraints22.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints22.insets = new java.awt.Insets(5, 5, 5, 5);
        tweakPanel.add(rcs, gridBagConstraints22);
        jLabel9.setText(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("RUNPAUSE"));    // NOI18N
        GridBagConstraints gridBagConstraints23 = new java.awt.GridBagConstraints();
        gridBagConstraints23.gridy = 1;
        gridBagConstraints23.anchor = java.awt.GridBagConstraints.EAST;
        tweakPanel.add(jLabel9, gridBagConstraints23);
        runPause.setText("jTextField2");
        runPause.setToolTipText(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("RUNPAUSEHELP"));    // NOI18N
        GridBagConstraints gridBagConstraints24 = new java.awt.GridBagConstraints();
        gridBagConstraints24.gridy = 1;
        gridBagConstraints24.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints24.insets = new java.awt.Insets(5, 5, 5, 5);
        tweakPanel.add(runPause, gridBagConstraints24);
        jLabel10.setText(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("InterfaceStyle"));    // NOI18N
        GridBagConstraints gridBagConstraints25 = new java.awt.GridBagConstraints();
        gridBagConstraints25.gridy = 2;
        gridBagConstraints25.anchor = java.awt.GridBagConstraints.EAST;
        tweakPanel.add(jLabel10, gridBagConstraints25);
        GridBagConstraints gridBagConstraints26 = new java.awt.GridBagConstraints();
        gridBagConstraints26.gridy = 2;
        gridBagConstraints26.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints26.insets = new java.awt.Insets(5, 5, 5, 5);
        tweakPanel.add(UIStyle, gridBagConstraints26);
        // Tweak tab, index 4. The look-and-feel combo lives here, so the user can only see or
        // change it when tweaks are enabled.
        tabCtl.addTab(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("TWEAKTAB"), tweakPanel);
        GridBagConstraints gridBagConstraints27 = new java.awt.GridBagConstraints();
        gridBagConstraints27.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints27.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints27.weightx = 1.0;
        gridBagConstraints27.weighty = 1.0;
        // REMAINDER gives the tab control a row to itself, and its weights let it take all extra
        // space, so the three buttons share the next row.
        getContentPane().add(tabCtl, gridBagConstraints27);
        OKbutton.setText(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("OKBUTTON"));    // NOI18N
        OKbutton.setToolTipText(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("DIALOGOK"));    // NOI18N
        OKbutton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                OKbuttonActionPerformed(evt);
            }
        });
        GridBagConstraints gridBagConstraints28 = new java.awt.GridBagConstraints();
        // Equal weights on the three buttons spread them evenly across the bottom row.
        gridBagConstraints28.weightx = 0.25;
        getContentPane().add(OKbutton, gridBagConstraints28);
        CancelButton.setText(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("CANCELBUTTON"));    // NOI18N
        CancelButton.setToolTipText(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("DIALOGCANCEL"));    // NOI18N
        CancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                CancelButtonActionPerformed(evt);
            }
        });
        GridBagConstraints gridBagConstraints29 = new java.awt.GridBagConstraints();
        gridBagConstraints29.weightx = 0.25;
        getContentPane().add(CancelButton, gridBagConstraints29);
        DefaultButton.setText(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("DEFAULTSBUTTON"));    // NOI18N
        DefaultButton.setToolTipText(java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("PREFDEFAULT"));    // NOI18N
        DefaultButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                DefaultButtonActionPerformed(evt);
            }
        });
        GridBagConstraints gridBagConstraints30 = new java.awt.GridBagConstraints();
        gridBagConstraints30.weightx = 0.25;
        getContentPane().add(DefaultButton, gridBagConstraints30);
        // Sizes the dialog from its initial contents. Text that the build methods set afterwards
        // does not repack it.
        pack();
    }//GEN-END:initComponents
    private void tabCtlComponentShown(ComponentEvent evt) {//GEN-FIRST:event_tabCtlComponentShown
        // Acts only when the output tab (index 1) is selected, because only that tab's widgets
        // depend on outputPageState.
        if (tabCtl.getSelectedIndex() == 1) {
            outputPageState();
        }
    }//GEN-LAST:event_tabCtlComponentShown
    private void produceLogActionPerformed(ActionEvent evt) {//GEN-FIRST:event_produceLogActionPerformed
        // Ticking or clearing the log box immediately enables or disables the log name, append,
        // browse and view widgets.
        outputPageState();
    }//GEN-LAST:event_produceLogActionPerformed
    private void viewButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_viewButtonActionPerformed
        // Both values are trimmed before being passed on. The button's enable state reflects the
        // viewer text as of the last outputPageState call, not later edits to that field.
        parent.doView(logName.getText().trim(),outputViewerText.getText().trim());
    }//GEN-LAST:event_viewButtonActionPerformed
    private void DefaultButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_DefaultButtonActionPerformed
        doDefaults();
    }//GEN-LAST:event_DefaultButtonActionPerformed
    private void OKbuttonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_OKbuttonActionPerformed
        // processOK may return without closing the dialog when validation fails.
        processOK();
    }//GEN-LAST:event_OKbuttonActionPerformed

    private void sysBrowse3ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_sysBrowse3ActionPerformed
        // Goes through the three-argument overload, which opens an open-mode chooser with an empty
        // initial file name.
        browseForFile(outputViewerText,bundle.getString("PREFSELECTOUTPUTVIEWER"),sysBrowse3);
    }//GEN-LAST:event_sysBrowse3ActionPerformed

    private void logBrowseActionPerformed(ActionEvent evt) {//GEN-FIRST:event_logBrowseActionPerformed
        // Opens a save-mode chooser with "*.log" placed in the file name box.
        browseForFile(logName,bundle.getString("PREFSELECTLOGFILE"),"*.log",JFileChooser.SAVE_DIALOG,logBrowse);
    }//GEN-LAST:event_logBrowseActionPerformed

    private void propBrowse2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_propBrowse2ActionPerformed
        // The filter accepts names ending in ".xpf". It is added as a choosable filter, so the
        // chooser's accept-all filter remains available.
        browseForFile(defPropFile,bundle.getString("PREFSELECTFILTERFILE"),new GenericRegexFileFilter("^.*\\.xpf$",bundle.getString("PropertiesFiles")),propBrowse2);
    }//GEN-LAST:event_propBrowse2ActionPerformed

    private void propBrowse1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_propBrowse1ActionPerformed
        // The filter directory, the output directory and the input directory all use the
        // directories-only chooser.
        browseForDirectory(propDir,bundle.getString("PREFSELECTFILTERDIR"),propBrowse1);
    }//GEN-LAST:event_propBrowse1ActionPerformed

    private void outputBrowseActionPerformed(ActionEvent evt) {//GEN-FIRST:event_outputBrowseActionPerformed
        browseForDirectory(outputDir,bundle.getString("PREFSELECTOUTPUTDIR"),outputBrowse);
    }//GEN-LAST:event_outputBrowseActionPerformed

    private void inputBrowseActionPerformed(ActionEvent evt) {//GEN-FIRST:event_inputBrowseActionPerformed
        browseForDirectory(inputDir,bundle.getString("PREFSELECTINPPUTDIR"),inputBrowse);
    }//GEN-LAST:event_inputBrowseActionPerformed

    private void CancelButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_CancelButtonActionPerformed
        // Records false as the exit status and keeps the current tab in lastPage; prefs are left
        // as they were.
        Dispose(false);
    }//GEN-LAST:event_CancelButtonActionPerformed

    private void closeDialog(WindowEvent evt) {//GEN-FIRST:event_closeDialog
        Dispose(false);
    }//GEN-LAST:event_closeDialog

    private void outputPageState() {
        // All four enable states follow produceLog. View also needs non-blank viewer text: with
        // the box ticked and a viewer of "   ", the trimmed text is "", so View stays disabled.
        appendLog.setEnabled(produceLog.isSelected());
        logName.setEnabled(produceLog.isSelected());
        logBrowse.setEnabled(produceLog.isSelected());
        viewButton.setEnabled(produceLog.isSelected()&&!outputViewerText.getText().trim().equals(""));
    }

    private void browseForDirectory(JTextField field,
                                    String title,
                                    JComponent requester
                                    ) {
        // A fresh chooser is made on each call, so it does not start in the directory already
        // shown in the field.
        JFileChooser  chooser = new JFileChooser();
        chooser.setDialogTitle(title);
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        chooser.setDialogType(JFileChooser.OPEN_DIALOG);
        int result = chooser.showOpenDialog(this);
        // Cancelling or closing the chooser leaves the field unchanged.
        if (result != JFileChooser.APPROVE_OPTION) {
            return;
        }
        // Returns focus to the button that opened the chooser before the field is updated.
        requester.requestFocus();
        File selected = chooser.getSelectedFile();
        if (selected != null) {
            // Stores the absolute path, so a relative choice still ends up as a full path in
            // prefs.
            field.setText(selected.getAbsolutePath());
        }
    }

    private void browseForFile(JTextField field,
                               String title,
                               String initialFile,
                               int dialogType,
                               JComponent requester
                               ) {
        JFileChooser  chooser = new JFileChooser();
        chooser.setDialogTitle(title);
        chooser.setDialogType(dialogType);
        // Preloads the chooser's file name with initialFile; the log browser uses this to suggest
        // "*.log".
        chooser.setSelectedFile(new File(initialFile));
        // A null button text leaves the approve button label to the chooser's defaults, which
        // follow the dialog type set just above.
        int result = chooser.showDialog(this, null);
        if (result != JFileChooser.APPROVE_OPTION) {
            return;
        }
        requester.requestFocus();
        File selected = chooser.getSelectedFile();
        if (selected != null) {
            field.setText(selected.getAbsolutePath());
        }
    }

    private void browseForFile(JTextField field,
                               String title,
                               GenericRegexFileFilter filter,
                               int dialogType,
                               JComponent requester
                               ) {
        JFileChooser  chooser = new JFileChooser();
        chooser.setDialogTitle(title);
        chooser.setDialogType(dialogType);
        // The regex filter is added alongside the chooser's built-in filters rather than replacing
        // them.
        chooser.addChoosableFileFilter(filter);
        int result = chooser.showOpenDialog(this);
        if (result != JFileChooser.APPROVE_OPTION) {
            return;
        }
        requester.requestFocus();
        File selected = chooser.getSelectedFile();
        // As in the other browsers, only an approved, non-null choice overwrites the field.
        if (selected != null) {
            field.setText(selected.getAbsolutePath());
        }
    }

    private void browseForFile(JTextField field,
                               String title,
                               String initialFile,
                               JComponent requester
                               ) {
        // Defaults the chooser to open mode.
        browseForFile(field,title,initialFile,JFileChooser.OPEN_DIALOG,requester);
    }

    private void browseForFile(JTextField field,
                               String title,
                               GenericRegexFileFilter filter,
                               JComponent requester
                               ) {
        // Defaults the filtered chooser to open mode.
        browseForFile(field,title,filter,JFileChooser.OPEN_DIALOG,requester);
    }

    private void browseForFile(JTextField field,
                               String title,
                               JComponent requester
                               ) {
        // Supplies an empty initial file name; the viewer browse button uses this form.
        browseForFile(field,title,"",requester);
    }

    /**
     * Resets the widgets only. The values reach prefs only if the user then presses OK, and Cancel
     * after Defaults discards them.
     */
    private void doDefaults() {
        inputDir.setText("");
        outputDir.setText("");
        defToInputCB.setSelected(true);
        checkOutCB.setSelected(true);
        autoViewCB.setSelected(false);
        produceLog.setSelected(false);
        appendLog.setSelected(false);
        logName.setText("");
        // Called while produceLog is now cleared, so the log widgets and View are disabled
        // whatever the viewer text is at this point.
        outputPageState();
        propDir.setText("");
        defPropFile.setText("");
        outputViewerText.setText(XdisPrefs.DEFVIEWER);

        if (doTweak) {
            // Tweak defaults: 512 for rcs and 500 for runPause, written as text the same way
            // buildTweakPanel writes them.
            rcs.setText(String.valueOf(512));
            runPause.setText(String.valueOf(500));
            String systemUIClass = UIManager.getSystemLookAndFeelClassName();
            for (int ii = 0; ii < lfi.length; ii++) {
                // Picks the platform's system look and feel from the combo. If it is not among the
                // installed entries, the current selection is left as it was.
                if (lfi[ii].getClassName().equals(systemUIClass)) {
                    UIStyle.setSelectedIndex(ii);
                    break;
                }
            }
        }
        // Hiding and then showing the tab control fires its componentShown event, which re-runs
        // outputPageState if the output tab is selected.
        tabCtl.setVisible(false);
        tabCtl.setVisible(true);
    }

     void processOK() {
        String name = logName.getText().trim();
        // The log name is checked only when logging is on. A ticked box with a name of "  " trims
        // to "", so the error is raised, the output tab is selected and the method returns with
        // the dialog open and nothing written.
        if (name.equals("") && produceLog.isSelected()) {
            parent.doError(bundle.getString("MISSINGLOGFILENAME"));
            tabCtl.setSelectedIndex(1);
            return;
        }

        // Every other text value is stored exactly as typed, without trimming; only the log name
        // is trimmed.
        prefs.SETinputDir(inputDir.getText());
        prefs.SEToutputDir(outputDir.getText());
        prefs.SETdefToInput(defToInputCB.isSelected());
        prefs.SETcheckOut(checkOutCB.isSelected());
        prefs.SETautoView(autoViewCB.isSelected());
        // Logging flag, append flag and trimmed name are stored together in one call.
        prefs.SETlogInfo(produceLog.isSelected(),appendLog.isSelected(),name);
        prefs.SETpropDir(propDir.getText());
        prefs.SETdefaultProperties(defPropFile.getText());
        prefs.SETviewer(outputViewerText.getText());

        if (doTweak) {
            // Text that does not parse becomes 0: "abc" gives 0, and " 512" also gives 0 because
            // parseInt does not strip spaces.
            prefs.SETcache(getInt(rcs.getText()));
            prefs.SETrunSleep(getInt(runPause.getText()));
            // Maps the combo index back to a class name through lfi. When SETUIClass returns true,
            // a warning box is shown before the dialog closes.
            if (prefs.SETUIClass(lfi[UIStyle.getSelectedIndex()].getClassName())) {
                JOptionPane.showMessageDialog(this,bundle.getString("LookAndFeelWarning"),bundle.getString("XDISWARNING"),JOptionPane.WARNING_MESSAGE);
            }
        }
        // Reached only after every value is written, so a true exit status means prefs were
        // updated.
        Dispose(true);
    }

     private int getInt(String s) {
        int i;
        try {
            // Returns the parsed value, including negative ones such as "-5", with no range check.
            i = Integer.parseInt(s);
        } catch (NumberFormatException e) {
            // Any NumberFormatException, including one for empty text or a value beyond int range,
            // yields 0.
            i = 0;
        }
        return i;
    }

     void Dispose(boolean status) {
      // Read before hiding so the tab that was open at close time is kept for getLastPage.
      lastPage = tabCtl.getSelectedIndex();
      exitStatus = status;
      // Hiding the dialog releases the modal setVisible(true) call in the constructor; dispose
      // then frees its window resources, while these fields stay readable.
      setVisible(false);
      dispose();
    }

    /**
     * Meaningful only after the constructor returns, since the constructor blocks until Dispose
     * sets these values.
     */
    int getLastPage() { return lastPage; };
    boolean getExitStatus() {return exitStatus;};
    /**
     * All widget fields below are created in initComponents, which the constructor runs before any
     * build method touches them.
     */
    private JTabbedPane tabCtl;
    private JPanel inputPanel;
    private JLabel jLabel1;
    private JTextField inputDir;
    private JButton inputBrowse;
    private JPanel outputPanel;
    private JLabel jLabel2;
    private JTextField outputDir;
    private JButton outputBrowse;
    private JCheckBox defToInputCB;
    private JCheckBox checkOutCB;
    private JCheckBox autoViewCB;
    private JCheckBox produceLog;
    private JCheckBox appendLog;
    private JTextField logName;
    private JButton logBrowse;
    private JButton viewButton;
    private JPanel outputFilterPanel;
    private JLabel jLabel3;
    private JTextField propDir;
    private JButton propBrowse1;
    private JLabel jLabel4;
    private JTextField defPropFile;
    private JButton propBrowse2;
    private JPanel systemAccessPanel;
    private JLabel jLabel7;
    private JTextField outputViewerText;
    private JButton sysBrowse3;
    private JPanel tweakPanel;
    private JLabel jLabel8;
    private JTextField rcs;
    private JLabel jLabel9;
    private JTextField runPause;
    private JLabel jLabel10;
    private JComboBox UIStyle;
    private JButton OKbutton;
    private JButton CancelButton;
    private JButton DefaultButton;
}
