/*
 * Modal Swing dialog for switching Xdis parsers and options on or off through a checkbox tree, and
 * for editing output format, symbolic detail and packet-range settings. The constructor builds the
 * widgets in initComponents. setupTopPanel then creates rootNode objects that register themselves
 * in rinvec, sorts them by localized name and has each build its folder of TreeNode and CheckStub
 * entries. setupBottomPanel loads the current format and range settings from the Xdis instance.
 * Tree clicks write straight to each NamedClass and pass enabled, partial and disabled counts up
 * through parent TreeNodes, while format, symbolic mode and range reach Xdis only in doOK, which
 * also reports the shared changed flag to the parent ui.
 */
package com.hcl.xdis.XdisShell;

import com.hcl.xdis.FS.FSProtoStub;
import com.hcl.xdis.Xdis.Extension;
import com.hcl.xdis.Xdis.NamedClass;
import com.hcl.xdis.Xdis.Xdis;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.CollationKey;
import java.text.Collator;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EventObject;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.border.BevelBorder;
import javax.swing.event.CellEditorListener;
import javax.swing.text.NumberFormatter;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * xdis output filtering dialog.  Creates a Swing tree reflecting
 * the available filter options.
 * Presents a simple GUI for enabling and disabling sets
 * of packet parsers, plus the display format settings.
 *
 */

public class optionDialog
    extends JDialog {

    /** list of small helper classes */
    private Vector <rootNode> rinvec;

    /** parent frame, for status */
    ui parent;

    /** Xdis instance to work with */
    Xdis xdis;

    /** localized string resources */
    ResourceBundle bundle;

    /** default tag for filter sets */
    String DEFTAG;
    
    /** set to show the extra tweak options */
    boolean doTweak;
    
    /** set true when changes are made */
    boolean changed = false;

    /** cancel button */
    private JButton CancelButton;

    /** enable all packet types */
    private JButton DisableButton;

    /** disable all packet types */
    private JButton EnableButton;

    /** ok button, write changes and close */
    private JButton OKButton;

    /** select numeric or symbolic output or both */
    private JComboBox displayFormat;

    /** display format label */
    private JLabel jLabel1;

    /** symbolic mode label */
    private JLabel jLabel2;

    /** arrow between the range fields */
    private JLabel jLabel3;

    /** panel for dialog */
    private JPanel jPanel1;

    /** scroll pane for tree */
    private JScrollPane jScrollPane1;

    /** packet range limiting checkbox */
    private JCheckBox limitRange;

    /** should a connection be parsed before we start? */
    private JCheckBox startAfterFirst;

    /** start of packet range */
    private JFormattedTextField startPacket;

    /** end of packet range */
    private JFormattedTextField stopPacket;

    /** symbolic mode combo box */
    private JComboBox symbolicMode;

    /** filtering tree */
    JTree tree;

    /** tree root node */
    TreeNode root;

    /** current display format index */
    int displayMode;

    /** symbolic mode; something like headers only */
    int selectedSymMode;

    /** initial display format */
    int IdisplayMode;

    /** initial symbolic mode */
    int IselectedSymMode;

    /** three elements; errors, requests and events */
    T3Node ptypes[] = new T3Node[3];

    /** no state */
    private static final int NOOP = 0;

    /** component enabled for all packet types */
    private static final int ENABLED = 1;

    /** component disabled for all packet types */
    private static final int DISABLED = -1;

    /** component partially enabled */
    private static final int PARTIAL = 3;

    /** create modal dialog; create and display GUI */
    public optionDialog(ui parent, String title,
			Xdis xdis,
			boolean doTweak) {
        // Modal, so the setVisible(true) at the end blocks until OK, Cancel or a window close
        // disposes the dialog.
        super(parent, true);
	this.parent = parent;
	bundle = ui.bundle;
	DEFTAG = bundle.getString("FILTERDEFTAG");
	// Each packet type keeps its porder, the index into the per-type lists Xdis returns: 0 for
	// requests, 1 for events and 2 for errors, as assigned in these three lines.
	ptypes[0] = new T3Node(bundle.getString("ERRORS"), 2);
	ptypes[1] = new T3Node(bundle.getString("EVENTS"), 1);
	ptypes[2] = new T3Node(bundle.getString("REQUESTS"), 0);
	Collator c = Collator.getInstance();
	c.setDecomposition(Collator.CANONICAL_DECOMPOSITION);
	ToStringCollator sc = new ToStringCollator(c);
	// Sorting by localized label sets the order in which the three subfolders appear, while porder
	// still selects the matching list, so a translation can reorder the folders without mixing up
	// their data.
	Arrays.sort(ptypes, sc);
	// Must run before setupTopPanel and setupBottomPanel, because both fill widgets created here.
	initComponents();
	
	setName(title+bundle.getString("FILTERBANNER"));

	// xdis and doTweak are read by both setup calls below, so they must be assigned first.
	this.xdis = xdis;
	this.doTweak = doTweak;
	setupTopPanel();
	setupBottomPanel();
	OKButton.requestFocus();

	parent.setStatus(bundle.getString("FILTEREDITSTATUS"));
	pack(); //make our contained panels their default size
	// For this modal dialog, control stays here until the dialog is disposed.
	setVisible(true); //and show ourselves
    }

    private void setupTopPanel() {
	// rn is a placeholder parent, needed because the TreeNode(String, TreeNode) constructor
	// attaches the new node to a parent; rn itself is never shown.
	TreeNode rn = new TreeNode();
	root = new TreeNode(bundle.getString("ALLSETTINGS"), rn);
	// Marking root stops state changes from being passed on to rn.
	root.isRoot = true;
	// This JTree replaces the one made in initComponents, so it is put into the scroll pane again
	// below.
	tree = new JTree(root);

	tree.setEditable(true);
	// the following classes pick up icons and build JCheckBoxes
	tree.setCellRenderer(new TreePainter());
	// The editor extends the renderer, so clicking a leaf toggles the same kind of checkbox that
	// is drawn.
	tree.setCellEditor(new TreeEditor());
	
	tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
	tree.putClientProperty("JTree.lineStyle", "Angled");
	jScrollPane1.setViewportView(tree);
	root.setHelp(tree.getToolTipText());
	
	// rinvec must exist before any rootNode is created, because each rootNode constructor appends
	// itself to it; the unassigned new expressions below depend on that.
	rinvec = new Vector<rootNode>();
	new SimpleOptionsNode(bundle.getString("DATAOPTIONS"),
			      xdis.GetDataOptions(),
			      bundle.getString("DATAOPTIONSHELP"), false);
	new FontServerNode(bundle.getString("FONTSERVERPROTO"),
			   xdis.GetFSList(),
			   bundle.getString("FONTSERVERPROTOHELP"));
	new SimpleOptionsNode(bundle.getString("MISCOPTIONS"),
			      xdis.GetMiscOptionList(),
			      bundle.getString("MISCOPTIONSHELP"), false);
	// The packet-type group and the three ThinXProxy groups are added only when the dialog was
	// opened with doTweak.
	if (doTweak) {
	    new SimpleOptionsNode(bundle.getString("PACKETTYPES"),
				  xdis.GetPacketTypes(),
				  bundle.getString("PACKETTYPESHELP"), true);
	}
	new SimpleOptionsNode(bundle.getString("SOCKETS"),
			      xdis.GetSocketList(),
			      bundle.getString("SOCKETSHELP"), false);
	if (doTweak) {
	    new SimpleOptionsNode(bundle.getString("THINXPROXYPROTO"),
				  xdis.GetThinXProxyTypes(),
				  bundle.getString("THINXPROXYPROTOHELP"), true);
	    new SimpleOptionsNode(bundle.getString("THINXPROXYPROTO6"),
				  xdis.GetThinXProxy6Types(),
				  bundle.getString("THINXPROXYPROTOHELP"), true);
	    new SimpleOptionsNode(bundle.getString("THINXPROXYPROTO7"),
				  xdis.GetThinXProxy7Types(),
				  bundle.getString("THINXPROXYPROTOHELP"), true);
	}
	new elist();
	new SimpleOptionsNode(bundle.getString("XDMCP"),
			      xdis.GetXdmList(),
			      bundle.getString("XDMCPHELP"), false);
	// sort the top-level nodes by their names
	Collator c = Collator.getInstance();
	c.setDecomposition(Collator.CANONICAL_DECOMPOSITION);
	ToStringCollator sc = new ToStringCollator(c);
	// Sorting before build() makes the top-level folders appear in the collator order of their
	// localized names, not in creation order.
	Collections.sort(rinvec, sc);
	for (int ix = 0; ix < rinvec.size(); ix++) {
	    // build() appends each folder under root, and DefaultMutableTreeNode keeps children in
	    // insertion order, so the sorted order is what the user sees.
	    rinvec.elementAt(ix).build();
	}
	// Only the root row is expanded, so the top-level folders show up collapsed.
	tree.expandRow(0); // root
    }

    
    /**
     * Combo items are added in the order of the displayMode values used here and in doOK: 0
     * symbolic, 1 binary, 2 symbolic plus binary, 3 raw.
     */
    private void setupBottomPanel() {
	// set up the behavior-data stuff
	displayFormat.addItem(bundle.getString("SYMBOLIC"));
	displayFormat.addItem(bundle.getString("BINARY"));
	displayFormat.addItem(bundle.getString("SYMBOLICBINARY"));
	// The raw entry is offered with doTweak, or whenever Xdis is already in raw mode, so that
	// index 3 exists to be selected.
	if (doTweak || xdis.GetRawMode()) {
	    displayFormat.addItem(bundle.getString("RAW"));
	}
	// Raw takes precedence over the other flags; binary with symbolic maps to 2, binary alone to
	// 1, and anything else to 0.
	if (xdis.GetRawMode()) {
	    displayMode = 3;
	} else if (xdis.GetBinaryMode()) {
	    if (xdis.GetSymbolicMode()) {
		displayMode = 2;
	    } else {
		displayMode = 1;
	    }
	} else {
	    displayMode = 0; // symbolic
	}

	// The starting value is kept so doOK writes display flags to Xdis only when the user picked a
	// different entry.
	IdisplayMode = displayMode;
	displayFormat.setSelectedIndex(displayMode);

	// Item order matches selectedSymMode: 0 all info, 1 single line, 2 headers only, 3 counts
	// only.
	symbolicMode.addItem(bundle.getString("ALLINFO"));
	symbolicMode.addItem(bundle.getString("SingleLineMode"));
	symbolicMode.addItem(bundle.getString("HEADERSONLY"));
	symbolicMode.addItem(bundle.getString("COUNTSONLY"));
	// When several flags are set, headers-only wins, then single-line, then count-only; for
	// example headers-only and count-only both true gives 2.
	if (xdis.GetHeadersOnly()) {
	    selectedSymMode = 2;
	} else if (xdis.GetSingleLineMode()) {
	    selectedSymMode = 1;
	} else if (xdis.GetCountOnly()) {
	    selectedSymMode = 3;
	} else {
	    selectedSymMode = 0;
	}
	IselectedSymMode = selectedSymMode;
	symbolicMode.setSelectedIndex(selectedSymMode);
	// Symbolic sub-modes apply only to symbolic (0) and symbolic plus binary (2), the same rule
	// displayFormatActionPerformed uses.
	symbolicMode.setEnabled(displayMode != 1 && displayMode != 3);
	
	startAfterFirst.setSelected(xdis.GetStartAfterXConnection());
	limitRange.setSelected(xdis.isPacketRangeLimited());
	startPacket.setFormatterFactory(new packetLimitFac());
	startPacket.setText(String.valueOf(xdis.GetFirstPacket()));
	// The range fields can be edited only while the limit checkbox is ticked.
	startPacket.setEnabled(limitRange.isSelected());
	int lp = xdis.GetLastPacket();
	// Clamped to the seven-digit limit set by packetLimitFac; a last packet of 20000000 is shown
	// as 9999999.
	if (lp > 9999999) {
	    lp = 9999999;
	}
	stopPacket.setFormatterFactory(new packetLimitFac());
	stopPacket.setText(String.valueOf(lp));
	stopPacket.setEnabled(limitRange.isSelected());
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        // This local bundle shadows the bundle field for the rest of the method.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls"); /* NOI18N */
        java.awt.GridBagConstraints gridBagConstraints;

        jScrollPane1 = new javax.swing.JScrollPane();
        tree = new javax.swing.JTree();
        OKButton = new javax.swing.JButton();
        EnableButton = new javax.swing.JButton();
        DisableButton = new javax.swing.JButton();
        CancelButton = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        displayFormat = new javax.swing.JComboBox();
        jLabel2 = new javax.swing.JLabel();
        symbolicMode = new javax.swing.JComboBox();
        startAfterFirst = new javax.swing.JCheckBox();
        limitRange = new javax.swing.JCheckBox();
        startPacket = new javax.swing.JFormattedTextField();
        jLabel3 = new javax.swing.JLabel();
        stopPacket = new javax.swing.JFormattedTextField();

        getContentPane().setLayout(new java.awt.GridBagLayout());

        setTitle(bundle.getString("OUTPUTFILTERTAB"));
        // Closing through the window frame only disposes the dialog, the same as Cancel.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                closeDialog(evt);
            }
        });

        jScrollPane1.setViewportView(tree);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // The scroll pane takes the whole first row and all spare space, so the tree grows with
        // the dialog.
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        getContentPane().add(jScrollPane1, gridBagConstraints);

        OKButton.setText(bundle.getString("OKBUTTON"));
        OKButton.setToolTipText(bundle.getString("DIALOGOK"));
        OKButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                OKButtonActionPerformed(evt);
            }
        });

        // The four buttons share the next row with equal weight.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.weightx = 0.2;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 0);
        getContentPane().add(OKButton, gridBagConstraints);

        // The button stored in EnableButton carries the DISABLE text and its handler passes false,
        // so it disables the selected subtree; DisableButton does the reverse.
        EnableButton.setText(bundle.getString("DISABLE"));
        EnableButton.setToolTipText(bundle.getString("DISABLEHELP"));
        EnableButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                EnableButtonActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.weightx = 0.2;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 0);
        getContentPane().add(EnableButton, gridBagConstraints);

        DisableButton.setText(bundle.getString("ENABLE"));
        DisableButton.setToolTipText(bundle.getString("ENABLEHELP"));
        DisableButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DisableButtonActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.weightx = 0.2;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 0);
        getContentPane().add(DisableButton, gridBagConstraints);

        CancelButton.setText(bundle.getString("CANCELBUTTON"));
        CancelButton.setToolTipText(bundle.getString("DIALOGCANCEL"));
        CancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                CancelButtonActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.weightx = 0.2;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 0);
        getContentPane().add(CancelButton, gridBagConstraints);

        jPanel1.setLayout(new java.awt.GridBagLayout());

        // jPanel1 holds the format, symbolic-mode, start-after-first and range controls in a
        // bevelled box.
        jPanel1.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        jLabel1.setText(bundle.getString("DISPLAYFORMAT"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jPanel1.add(jLabel1, gridBagConstraints);

        displayFormat.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                displayFormatActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
        jPanel1.add(displayFormat, gridBagConstraints);

        jLabel2.setText(bundle.getString("SYMBOLICMODE"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jPanel1.add(jLabel2, gridBagConstraints);

        symbolicMode.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                symbolicModeActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
        jPanel1.add(symbolicMode, gridBagConstraints);

        startAfterFirst.setText(bundle.getString("AFTERFIRST"));
        startAfterFirst.setToolTipText(bundle.getString("AFTERFIRSTHELP"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jPanel1.add(startAfterFirst, gridBagConstraints);

        limitRange.setText(bundle.getString("LIMITRANGE"));
        limitRange.setToolTipText(bundle.getString("LIMITRANGEHELP"));
        limitRange.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                limitRangeActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jPanel1.add(limitRange, gridBagConstraints);

        // The range row reads: limit checkbox, start field, arrow label, stop field.
        startPacket.setHorizontalAlignment(javax.swing.JFormattedTextField.RIGHT);
        startPacket.setText("1");
        startPacket.setToolTipText(bundle.getString("STARTPACKETHELP"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.5;
        jPanel1.add(startPacket, gridBagConstraints);

        jLabel3.setText("-->");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 3;
        jPanel1.add(jLabel3, gridBagConstraints);

        stopPacket.setHorizontalAlignment(javax.swing.JFormattedTextField.LEFT);
        stopPacket.setToolTipText(bundle.getString("STOPPACKETHELP"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.5;
        jPanel1.add(stopPacket, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        // gridy 2 puts the settings panel below the button row.
        getContentPane().add(jPanel1, gridBagConstraints);

        pack();
    }

    /**
     * Passes false, so everything under the selected node is switched off.
     */
    private void EnableButtonActionPerformed(java.awt.event.ActionEvent evt) {
	forceEnableDisable(false);
    }

    /**
     * Passes true, so everything under the selected node is switched on.
     */
    private void DisableButtonActionPerformed(java.awt.event.ActionEvent evt) {
	forceEnableDisable(true);
    }

    private void OKButtonActionPerformed(java.awt.event.ActionEvent evt) {
	doOK();
    }

    /**
     * Only closes the dialog; checkbox changes in the tree were already written to their
     * NamedClass objects by CheckStub and are not undone here.
     */
    private void CancelButtonActionPerformed(java.awt.event.ActionEvent evt) {
	setVisible(false);
	dispose();
    }

    private void limitRangeActionPerformed(java.awt.event.ActionEvent evt) {
	boolean selected = limitRange.isSelected();
	startPacket.setEnabled(selected);
	stopPacket.setEnabled(selected);
	// Each toggle reloads both fields from Xdis, dropping any numbers typed before, and applies
	// the same seven-digit clamp as setupBottomPanel.
	startPacket.setText(String.valueOf(xdis.GetFirstPacket()));
	int lp = xdis.GetLastPacket();
	if (lp > 9999999) {
	    lp = 9999999;
	}
	stopPacket.setText(String.valueOf(lp));
    }

    private void symbolicModeActionPerformed(java.awt.event.ActionEvent evt) {
	// Only recorded here; Xdis is updated in doOK.
	selectedSymMode = symbolicMode.getSelectedIndex();
    }

    private void displayFormatActionPerformed(java.awt.event.ActionEvent evt) {
	displayMode = displayFormat.getSelectedIndex();
	// Turns the symbolic sub-mode box off for binary (1) and raw (3).
	symbolicMode.setEnabled(displayMode == 0 || displayMode == 2);
    }
    /** Closes the dialog */
    void closeDialog(java.awt.event.WindowEvent evt) {
	setVisible(false);
	dispose();
    }

    /** common routine for <b>Enable all</b> and <b>Disable All</b>
     * @param how true for enable, false for disable
     */
    void forceEnableDisable(boolean how) {
	// Acts only on the selected node and its descendants; with nothing selected the buttons do
	// nothing.
	TreePath tp = tree.getSelectionPath();
	if (tp == null) {
	    return;
	}
	// Every node shown in the tree is a TreeNode or a CheckStub, and both implement IforceState,
	// so this cast holds.
	IforceState node = (IforceState) tp.getLastPathComponent();
	if (node == null) {
	    return;
	}
	// A folder pushes the new state down to all its descendants and one step up to its parent; a
	// single leaf goes through setChecked, so its parent's counts are updated too.
	node.forceState(how);
	// Ends any edit in progress so the editor's checkbox does not keep showing the state from
	// before the force.
	if (tree.getEditingPath() != null) {
	    tree.stopEditing();
	}
	tree.repaint();
    }
    
    /** called when user clicks <b>OK</b>
     */
    private void doOK() {
	// Settings are applied in order: range, start-after-first, display format, symbolic mode, then
	// properties; a range error returns before any later setting is written.
	boolean selected = limitRange.isSelected();
	if (selected != xdis.isPacketRangeLimited()) {
	    changed = true;
	}
	// An unticked box removes the limits through the no-argument SetPacketRange.
	if (selected == false) {
	    xdis.SetPacketRange(); // cancel limits
	} else {
	    // getInt returns -1 for empty or non-numeric text, so such input fails the check below.
	    int first = getInt(startPacket.getText());
	    int last = getInt(stopPacket.getText());
	    // For example, start 500 and stop 100 fails because last < first, the error is shown and
	    // the dialog stays open; start 7 and stop 7 passes.
	    if (first < 0 || last < 0 || last < first) {
		parent.doError(bundle.getString("RANGEERROR"));
		return;
	    }
	    // Even with the checkbox unchanged, the range counts as changed if either bound differs
	    // from what Xdis held.
	    if (!changed) {
		if (first != xdis.GetFirstPacket() || last != xdis.GetLastPacket()) {
		    changed = true;
		}
	    }
	    xdis.SetPacketRange(first, last);
	}
	selected = startAfterFirst.isSelected();
	if (selected != xdis.GetStartAfterXConnection()) {
	    changed = true;
	    xdis.SetStartAfterXConnection(selected);
	}
	
	// check display mode
	if (displayMode != IdisplayMode) {
	    // Reached only when the selection differs from the starting one, so picking the original
	    // entry again writes nothing.
	    changed = true;
	    // Each case sets all three flags, so only one format (or symbolic plus binary) is active;
	    // for example, index 2 leaves symbolic and binary true and raw false.
	    switch (displayMode) {
		case 0 : // symbolic
		    xdis.SetSymbolicMode(true);
		    xdis.SetBinaryMode(false);
		    xdis.setRawMode(false);
		    break;
		case 1 : // numeric
		    xdis.SetSymbolicMode(false);
		    xdis.SetBinaryMode(true);
		    xdis.setRawMode(false);
		    break;
		case 2 : // both
		    xdis.SetSymbolicMode(true);
		    xdis.SetBinaryMode(true);
		    xdis.setRawMode(false);
		    break;		
		case 3 :
		    xdis.SetSymbolicMode(false);
		    xdis.SetBinaryMode(false);
		    xdis.setRawMode(true);
		    break;
	    }
	}
	if (selectedSymMode != IselectedSymMode) {
	    // Each case below clears the flags it does not set, leaving at most one sub-mode switched
	    // on.
	    changed = true;
	    // check symbolic mode
	    switch (selectedSymMode) {
		case 0 : // all info
		    xdis.SetHeadersOnly(false);
		    xdis.SetCountOnly(false);
		    xdis.SetSingleLineMode(false);
		    break;
		case 1 : // single line
		    xdis.SetSingleLineMode(true);
		    xdis.SetHeadersOnly(false);
		    xdis.SetCountOnly(false);
		    break;
		case 2 : // header only
		    xdis.SetHeadersOnly(true);
		    xdis.SetCountOnly(false);
		    xdis.SetSingleLineMode(false);
		    break;
		case 3 : // counts only
		    xdis.SetHeadersOnly(false);
		    xdis.SetCountOnly(true);
		    xdis.SetSingleLineMode(false);
		    break;
	    }
	}

	// Properties are rebuilt on every OK, even when nothing changed, with the active state of
	// saveAllProps passed in.
	parent.currentProperties
	    = xdis.GetUpdatedProperties(xdis.saveAllProps.isActive());
	// propsChanged is only set here and never cleared, so a change already pending on the parent
	// survives an OK with no changes.
	if (changed) {
	    parent.propsChanged = true;
	}
	setVisible(false);
	dispose();
    }
    /** returns integer or negative value if conversion problem */
    private int getInt(String in) {
	// Integer.parseInt throws NumberFormatException for null, empty, non-digit or out-of-range
	// text, and all of these become -1; "42" gives 42, "4a" gives -1, and "-5" gives -5, which
	// doOK also rejects as negative.
	int i;
	try {
	    i = Integer.parseInt(in);
	} catch (NumberFormatException e) {
	    i = -1;
	}
	return i;
    }

    /**
     * Builds one folder under parent, with a checkbox leaf for each NamedClass in list; an empty
     * list creates no folder and returns null.
     */
    private TreeNode addTree1(TreeNode parent, String name, Vector list) {
	TreeNode t = null;
	if (list.size() != 0) {
	    // The folder is attached while still empty, so the parent counts it as ENABLED; each leaf
	    // added afterwards updates the parent through changeStateUp.
	    t = new TreeNode(name, parent);

	    for (int ix = 0; ix < list.size(); ix++) {
		NamedClass comp = (NamedClass) list.elementAt(ix);
		// Each element of list must be a NamedClass, or this cast fails.
		CheckStub cs = new CheckStub(comp);
		t.add(cs);
		// Leaves without their own help text fall back to the localized default tag.
		if (cs.getHelpText() == null) {
		    cs.setHelp(DEFTAG);
		}
	    }
	}
	return t;
    }

    /**
     * Editor that reuses TreePainter's checkbox; its stub field tells the checkbox listener which
     * leaf a click belongs to.
     */
    class TreeEditor 
	extends TreePainter
	implements TreeCellEditor {

	/**
	 * Always accepts the stop; the checkbox listener has already applied the change, so nothing is
	 * committed here.
	 */
	public boolean stopCellEditing() {
	    return true;
	}
	
	public void cancelCellEditing() {
	}
	
	/**
	 * Listeners are not stored, so this editor never notifies the tree by itself.
	 */
	public void addCellEditorListener(CellEditorListener t){
	}
	
	public void removeCellEditorListener(CellEditorListener t){
	}
	
	/**
	 * Returns the label of the leaf being edited, or null when the edited row is not a leaf.
	 */
	public Object getCellEditorValue() {
	    Object res = null;
	    if (stub != null) {
		res = stub.toString();
	    }
	    return res;
	}
	
	/**
	 * Editing starts only for mouse events that land on a CheckStub row; keyboard events and
	 * folder rows are rejected, so a folder can change only through the buttons.
	 */
	public boolean isCellEditable(EventObject e) {
	    boolean ok = false;
	    if (e instanceof MouseEvent) {
		MouseEvent me = (MouseEvent) e;
		Point clicked = me.getPoint();
		TreePath tp = tree.getPathForLocation(clicked.x, clicked.y);
		if (tp != null && tp.getLastPathComponent() instanceof CheckStub) {
		    ok = true;
		}
	    }
	    return ok;
	}
	
	public boolean shouldSelectCell(EventObject e){
	    return true;
	}
	
	/**
	 * Records the leaf before returning the checkbox so the checkbox's action listener acts on it;
	 * any other value clears stub.
	 */
	public Component getTreeCellEditorComponent(JTree tree, 
						    Object value, 
						    boolean isSelected,
						    boolean expanded, 
						    boolean leaf, 
						    int row) {
	    if (value instanceof CheckStub) {
		stub = (CheckStub)value;
	    } else {
		stub = null;
	    }
	    // The checkbox is drawn as selected and focused while it is being edited.
	    return getTreeCellRendererComponent(tree, value, true, 
						expanded, leaf, row,
						true);
	}
    }

    /**
     * What the renderer reads from a node: a state of ENABLED, DISABLED or PARTIAL, and tooltip
     * text.
     */
    static interface IrenderInfo {
	String getHelpText();
	int getState();
    }
    
    /**
     * forceState is the entry point used by the buttons; forceStateDown is the recursive step, and
     * its boolean says whether the node must update its own parent.
     */
    static interface IforceState {
	void forceState(boolean how);
	void forceStateDown(boolean how, boolean up);
    }
    
    /**
     * Renderer that returns one shared JCheckBox for leaf rows and itself, a label with a state
     * icon, for folder rows.
     */
    class TreePainter
	extends DefaultTreeCellRenderer {
	
	/**
	 * Icons are loaded from the classpath each time a painter is built, once for the renderer and
	 * once for the editor.
	 */
	ImageIcon folder = new ImageIcon(getClass().getResource("/com/hcl/xdis/images/folder.gif"));
	ImageIcon partial_folder = new ImageIcon(getClass().getResource("/com/hcl/xdis/images/partial_folder.gif"));
	ImageIcon disabled_folder = new ImageIcon(getClass().getResource("/com/hcl/xdis/images/disabled_folder.gif"));
	
	/**
	 * One checkbox is reused for every leaf row; only its text and selection change per row.
	 */
	protected JCheckBox cb;
	
	protected CheckStub stub;
	final optionDialog owner = optionDialog.this;
		
	public TreePainter(){
	    super();
	    
	    cb = new JCheckBox();
	    cb.setMargin(new Insets(0, 0, 0, 0));
	    cb.setOpaque(true);
	    cb.setForeground(getForeground());
	    cb.setBackground(getBackground());
	    
	    // In the plain renderer stub stays null, so this does nothing; in the TreeEditor the click
	    // goes to setChecked, and the repaint refreshes the folder icons above it.
	    cb.addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent evt) {
			if(stub != null) {
			    stub.setChecked(cb.isSelected());
			    tree.repaint();
			}
		    }
		});
	}
	
	public Component getTreeCellRendererComponent(JTree tree, 
						      Object value, 
						      boolean isSelected,
						      boolean expanded, 
						      boolean leaf, 
						      int row,
						      boolean hasFocus){
	    // super works out the label text and colours, which the checkbox then copies.
	    super.getTreeCellRendererComponent(tree, value, isSelected, expanded, 
					       leaf, row, hasFocus);
	    if(value instanceof CheckStub){
		cb.setText(getText());
		// A leaf shows ticked only when its state is ENABLED (1).
		cb.setSelected(((IrenderInfo) value).getState() == 1);
		return cb;
	    } else {
		// PARTIAL, and any other value, falls through to the partial-folder icon.
		switch (((IrenderInfo) value).getState()) {
		    case DISABLED : {
			setIcon(disabled_folder);
			break;
		    }
		    case ENABLED : {
			setIcon(folder);
			break;
		    }
		    default : {
			setIcon(partial_folder);
			break;
		    }
		}
		setToolTipText(((IrenderInfo) value).getHelpText());
	    }
	    return this;
	}
    }

    /**
     * Folder node that counts its direct children by state and derives its own state from those
     * counts, passing changes up to its parent.
     */
    static class TreeNode extends DefaultMutableTreeNode
	implements IforceState, IrenderInfo {
	/**
	 * A new folder starts ENABLED because it has no disabled or partial children.
	 */
	int state = ENABLED;
	boolean isRoot = false;
	int enabled = 0;
	int disabled = 0;
	int partial = 0;
	String name;
	String helpText;

	TreeNode() {
	    super();
	}

	/**
	 * Attaches itself to parent at once, which updates the parent's counts.
	 */
	TreeNode(String name, TreeNode parent) {
	    super(name);
	    this.name = name;
	    parent.add(this);
	}
	
	public String getHelpText() {
	    return helpText;
	}

	public int getState() {
	    return state;
	}

	void setHelp(String t) {
	    helpText = t;
	}


	/**
	 * A newly attached folder is always counted as enabled; this is correct because folders are
	 * attached while still empty and therefore ENABLED.
	 */
	void add(TreeNode child) {
	    super.add(child);
	    int save = state;
	    enabled++;
	    setImage();
	    // Passes the change up only when this node's own state changed, and never beyond the root.
	    if (save != state && !isRoot) {
		((TreeNode) getParent()).changeStateUp(save, state);
	    }
	}

	/**
	 * Adds adjust to the counter for the given state; any other value, such as NOOP, changes
	 * nothing.
	 */
	void adjState(int state, int adjust) {
	    switch (state) {
		case DISABLED : {
		    disabled += adjust;
		    break;
		}
		case ENABLED : {
		    enabled += adjust;
		    break;
		}
		case PARTIAL : {
		    partial += adjust;
		    break;
		}
	    }
	}

	/**
	 * PARTIAL when any child is partial or there are both enabled and disabled children, ENABLED
	 * when none are disabled (including no children at all), otherwise DISABLED; for example
	 * enabled 2 and disabled 1 gives PARTIAL, and enabled 0 and disabled 3 gives DISABLED.
	 */
	void setImage() {
	    if (partial != 0 || enabled != 0 && disabled != 0) {
		// partial
		if (state == PARTIAL) {
		    return;
		}
		state = PARTIAL;
	    } else if (disabled == 0) {
		// enabled
		if (state == ENABLED) {
		    return;
		}
		state = ENABLED;
	    } else {
		// disabled
		if (state == DISABLED) {
		    return;
		}
		state = DISABLED;
	    }
	}

	/**
	 * Leaves are counted in their real state, so an option that starts unchecked counts as
	 * disabled from the start.
	 */
	void add(CheckStub child) {
	    super.add(child);
	    if (child.getState() == ENABLED) {
		enabled++;
	    } else {
		disabled++;
	    }
	    int save = state;
	    setImage();
	    if (save != state && !isRoot) {
		((TreeNode) getParent()).changeStateUp(save, state);
	    }
	}

	/**
	 * Called by CheckStub and moves one count between enabled and disabled; for example,
	 * unchecking one of two checked leaves turns the folder from ENABLED to PARTIAL and tells its
	 * parent ENABLED to PARTIAL.
	 */
	void changeStateUp(boolean old, boolean fnew) {
	    int save = state;
	    adjState(old ? ENABLED : DISABLED, -1);
	    adjState(fnew ? ENABLED : DISABLED,  1);
	    setImage();
	    if (save != state && !isRoot) {
		((TreeNode) getParent()).changeStateUp(save, state);
	    }
	}

	/**
	 * Same as above for a child folder, moving one count between any two of the three counters.
	 */
	void changeStateUp(int old, int fnew) {
	    int save = state;
	    adjState(old,  -1);
	    adjState(fnew,  1);
	    setImage();
	    if (save != state && !isRoot) {
		((TreeNode) getParent()).changeStateUp(save, state);
	    }
	}

	public void forceState(boolean how) {
	    forceStateDown(how, true);
	}
	/**
	 * If the node is already in the target state it returns without visiting its children, because
	 * an ENABLED or DISABLED folder has all its descendants in that same state.
	 */
	public void forceStateDown(boolean how, boolean save) {
	    int oldState = state;
	    if (how) {
		// make all enabled
		if (state == ENABLED) {
		    return;
		}
		// All children move into one counter; for example enabled 1, disabled 2, partial 1 forced
		// on becomes enabled 4.
		enabled += partial;
		partial = 0;
		enabled += disabled;
		disabled = 0;
	    } else {
		// make all disabled
		if (state == DISABLED) {
		    return;
		}
		disabled += partial;
		partial = 0;
		disabled += enabled;
		enabled = 0;
	    }
	    setImage();
	    if (oldState == state) {
		return;
	    }
	    // Only the top of the recursion updates its parent; children are called with false because
	    // their parent has already rewritten its counts for them.
	    if (save && !isRoot) {
		((TreeNode) getParent()).changeStateUp(oldState, state);
	    }
	    // Children are changed without setChecked, so they send no updates of their own up the
	    // tree.
	    for (int ix = 0, max = getChildCount(); ix < max; ix++) {
		Object o = getChildAt(ix);
		if (o instanceof CheckStub || o instanceof TreeNode) {
		    ((IforceState) o).forceStateDown(how, false);
		}
	    }
	}
    }

    /**
     * Leaf for one NamedClass; checked mirrors comp.isActive and is written back on each change,
     * and as an inner class it can set the dialog's changed flag.
     */
    class CheckStub extends DefaultMutableTreeNode
	implements IforceState, IrenderInfo {
	
	NamedClass comp;
	boolean checked;
	String helpText;

	CheckStub (NamedClass comp) {
	    super(comp.fullName());
	    this.comp = comp;
	    boolean isChecked = comp.isActive();
	    helpText = comp.getHelpText();
	    checked = isChecked;
	}
	
	public String getHelpText() {
	    return helpText;
	}
	public void setHelp(String t) {
	    helpText = t;
	}
	public int getState() {
	    return checked ? ENABLED : DISABLED;
	}
	/**
	 * Writes through to the NamedClass at once and updates the parent's counts; an unchanged value
	 * returns early so no count is moved twice.
	 */
	public void setChecked(boolean val) {
	    boolean oldState = checked;
	    if (val == oldState) {
		// nothing changes, no need to chase through tree
		return;
	    }
	    changed = true;
	    checked = val;
	    comp.isActive(val);
	    TreeNode tn = (TreeNode) getParent();
	    tn.changeStateUp(oldState, val);
	}

	public void forceState(boolean how) {
	    setChecked(how);
	}

	/**
	 * Same write-through as setChecked, but the parent is left alone because the forcing folder
	 * has already set its counts.
	 */
	public void forceStateDown(boolean how, boolean ignoreParam) {
	    if (how == checked) {
		return;
	    }
	    changed = true;
	    checked = how;
	    comp.isActive(how);
	}
    }
    
    /**
     * Font-server folder with one subfolder per packet type.
     */
    class FontServerNode extends rootNode {
	String help;
	Vector<Vector<FSProtoStub>> list;

	FontServerNode(String s, Vector<Vector<FSProtoStub>> list, String help) {
	    super(s);
	    this.help = help;
	    this.list = list;
	}

	void build() {
	    TreeNode tn = new TreeNode(name, root);
	    tn.setHelp(help);

	    // Visits the types in sorted label order, and porder picks the matching list; for example
	    // the ERRORS entry reads list.get(2).
	    for (int k = 0; k < 3; k++) {
		TreeNode t = addTree1(tn, ptypes[k].text, list.get(ptypes[k].porder));
		t.setHelp(ptypes[k].text);
	    }
	}
    }
    
    /**
     * Builds the X protocol folder: one folder per packet type, each holding a core-protocol
     * folder and an Extensions folder with one subfolder per extension.
     */
    class elist
	extends rootNode {

	elist() {
	    super(bundle.getString("XWINDOWPROTO"));
	}
	
	void build() {
	    /* assemble extension info */
	    Collection clc = xdis.GetExtensionList();
	    // The extension list is read once, just above, and reused for all three packet types.
	    final TreeNode core = new TreeNode(name, root);
	    core.setHelp(bundle.getString("XWINDOWPROTOHELP"));

	    final String cstring = bundle.getString("COREPROTO");
	    final String estring = bundle.getString("EXTENSIONS");

	    int stringOrder;
	    Collator c = Collator.getInstance();
	    c.setDecomposition(Collator.CANONICAL_DECOMPOSITION);
	    // Decides which of the two localized folders is added first, so that they appear in
	    // collator order.
	    if (c.compare(cstring, estring) < 0) {
		stringOrder = 0; // "Core Protocol", "Extensions"
	    } else {
		stringOrder = 1; // "Extensions", "Core Protocol"
	    }
	    for (int jjx = 0; jjx < 3; jjx++) {
		final TreeNode tn = new TreeNode(ptypes[jjx].text, core);
		tn.setHelp(ptypes[jjx].text);
		int stxord = stringOrder;
		// stxord ^= 1 flips between 0 and 1, so starting at 1 adds extensions then core, and
		// starting at 0 adds core then extensions.
		for (int ssx = 0; ssx < 2; ssx++, stxord ^= 1) {
		    // first pass adds whichever of core or extension info
		    // sorts first, second pass adds the other one
		    switch (stxord) {
			case 0: {
			    // The core lists are indexed by porder, like the font-server lists.
			    TreeNode t = addTree1(tn, cstring,
						  ( (Vector) (xdis.GetXCoreList()).
						   get(ptypes[jjx].porder)));
			    t.setHelp(bundle.getString("COREPROTOHELP"));
			    break;
			}
			case 1: {
			    TreeNode etn = new TreeNode(estring, tn);
			    etn.setHelp(bundle.getString("EXTENSIONSHELP"));
			    for (Iterator it = clc.iterator(); it.hasNext(); ) {
				Extension ce = (Extension) it.next();
				// The returned array is indexed by porder; an extension with no entries of this
				// type gets no folder, and addTree1 returns null.
				TreeNode t = addTree1(etn, ce.toString(),
						      xdis.GetAnExtensionsLists(ce)
						      [ptypes[jjx].porder]);
				// Needed because addTree1 returns null for an extension with no entries of this
				// type.
				if (t != null) {
				    t.setHelp(bundle.getString("EXTENSIONSHELP"));
				}
			    }
			    break;
			}
		    }
		}
	    }
	}
    }

    /**
     * Top-level folder with one checkbox per entry in opts.
     */
    class SimpleOptionsNode
	extends rootNode {
	
	String help;
	Vector opts;
	boolean privileged;
	
	SimpleOptionsNode(String s, Vector opts, String help,
			  boolean privileged) {
	    super(s);
	    this.help = help;
	    this.opts = opts;
	    this.privileged = privileged;
	}
	
	void build() {
	    TreeNode t = addTree1(root, name, opts);
	    t.setHelp(help);
	}
    }
    
    /**
     * Each range field gets its own NumberFormatter for whole numbers of at most seven digits.
     */
    class packetLimitFac extends JFormattedTextField.AbstractFormatterFactory {

	public JFormattedTextField.AbstractFormatter
	    getFormatter(JFormattedTextField tf) {
	    NumberFormat nf = NumberFormat.getIntegerInstance();
	    // Grouping is switched off so the text stays plain digits that getInt can parse, for
	    // example 1234567 rather than 1,234,567.
	    nf.setMaximumIntegerDigits(7); // at most 9999999
	    nf.setGroupingUsed(false);
	    return new NumberFormatter(nf);
	}
    }
    
    /**
     * Base for the top-level folder builders; the constructor registers each one in rinvec, and
     * build runs later, after sorting.
     */
    class rootNode {
	String name;
	rootNode(String name) {
	    this.name = name;
	    rinvec.addElement(this);
	}
	void build() {}
	/**
	 * Returning name lets ToStringCollator sort the builders by their localized labels.
	 */
	public String toString() {
	    return name;
	}
    }

    /**
     * Pairs a localized packet-type label with porder, the index into the lists Xdis supplies.
     */
    static class T3Node {
	String text;
	int porder;
	
	T3Node(String text, int order) {
	    this.text = text;
	    porder = order;
	}
	public String toString() {
	    return text;
	}
    }
    
    /**
     * Wraps a Collator so that Arrays.sort and Collections.sort can compare any object, such as
     * T3Node or rootNode, by its toString text; the plain Collator.compare(Object, Object) would
     * cast to String instead.
     */
    static class ToStringCollator extends Collator {
	Collator sc;
	ToStringCollator(Collator c) {
	    sc = c;
	}
	public int compare(String a, String b) {
	    return sc.compare(a, b);
	}
	public int compare(Object a, Object b) {
	    return sc.compare(a.toString(), b.toString());
	}
	public CollationKey getCollationKey(String arg0) {
	    return sc.getCollationKey(arg0);
	}
	public CollationKey getCollationKey(Object a) {
	    return sc.getCollationKey(a.toString());
	}
	public int hashCode() {
	    return sc.hashCode();
	}
    }
}
