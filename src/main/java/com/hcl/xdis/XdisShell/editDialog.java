/*
 * A modal editor for a block of text, with a read-only reference text above it and an editable
 * area below. The constructor builds the components, loads both texts and then calls show(), which
 * blocks because the dialog is modal. The caller reads getResultText only after the constructor
 * returns. OK, Cancel and the window close button all go through queryChanges, which compares the
 * edited text with initialText and leaves the outcome in resultText. getResultText then reports
 * null unless the text really changed and was kept.
 */
package com.hcl.xdis.XdisShell;

import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;

public class editDialog extends JDialog {
    ui parent;
    ResourceBundle bundle;
    /**
     * initialText is the baseline for change detection; resultText holds the accepted text, or
     * null once the edit is discarded or found unchanged.
     */
    String initialText, resultText;
    private JButton Exit;
    private JButton Help;
    private JButton ins;
    private JTextArea editCtl;
    private JSplitPane jSplitPane1;
    private JButton Cancel;
    private JScrollPane ROEditCtlPane;
    private JScrollPane editCtlPane;
    private JTextArea ROEditCtl;

    public editDialog(ui par, String title, String initText, String roText) {
        super(par, true);

        parent = par;
        bundle = par.bundle;
        initComponents();

        setName(title);
        initialText = initText;
        editCtl.setText(initialText);
        // A null read-only text is shown as an empty pane rather than passed to setText.
        if (roText == null) {
            roText = "";
        }
        ROEditCtl.setText(roText);
        editCtl.requestFocus();

        // The dialog is modal, so this call returns only after OK, Cancel or the window close has
        // disposed it.
        show();
    }

    private void initComponents() {
        jSplitPane1 = new JSplitPane();
        ROEditCtlPane = new JScrollPane();
        ROEditCtl = new JTextArea();
        editCtlPane = new JScrollPane();
        editCtl = new JTextArea();
        ins = new JButton();
        Exit = new JButton();
        Cancel = new JButton();
        Help = new JButton();

        getContentPane().setLayout(new java.awt.GridBagLayout());

        setTitle(ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("EDITDIALOG"));
        addWindowListener(new EditDialogCloseListener(this));
        // The vertical split puts the "left" component on top (the read-only pane) and the "right"
        // one below (the editable pane), with the divider 200 pixels down.
        jSplitPane1.setDividerLocation(200);
        jSplitPane1.setOrientation(JSplitPane.VERTICAL_SPLIT);
        ROEditCtl.setEditable(false);
        ROEditCtl.setToolTipText(ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("EDITROHELP"));
        ROEditCtlPane.setViewportView(ROEditCtl);
        jSplitPane1.setLeftComponent(ROEditCtlPane);
        editCtl.setLineWrap(true);
        editCtl.setToolTipText(ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("EDITHELP"));
        editCtlPane.setViewportView(editCtl);
        jSplitPane1.setRightComponent(editCtlPane);
        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
        // gridwidth 0 is GridBagConstraints.REMAINDER, so the split pane fills its whole row and
        // the buttons start on the next row.
        gridBagConstraints1.gridwidth = 0;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        // The internal padding makes the split pane's preferred size at least 300 by 400 pixels
        // larger than its contents' own size.
        gridBagConstraints1.ipadx = 300;
        gridBagConstraints1.ipady = 400;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        getContentPane().add(jSplitPane1, gridBagConstraints1);
        ins.setText(ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("TIMESTAMPBUTTON"));
        ins.setToolTipText(ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("EDITSTAMP"));
        ins.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                insActionPerformed(evt);
            }
        }
        );
        java.awt.GridBagConstraints gridBagConstraints11 = new java.awt.GridBagConstraints();
        // Putting the stamp button on row 1 with all the horizontal weight and a WEST anchor keeps
        // it at the left. OK, Cancel and Help, placed with default relative constraints, follow it
        // on the same row.
        gridBagConstraints11.gridy = 1;
        gridBagConstraints11.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints11.weightx = 1.0;
        getContentPane().add(ins, gridBagConstraints11);
        Exit.setText(ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("OKBUTTON"));
        Exit.setToolTipText(ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("DIALOGOK"));
        Exit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ExitActionPerformed(evt);
            }
        }
        );
        getContentPane().add(Exit, new java.awt.GridBagConstraints());
        Cancel.setText(ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("CANCELBUTTON"));
        Cancel.setToolTipText(ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("DIALOGCANCEL"));
        Cancel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                CancelActionPerformed(evt);
            }
        }
        );
        getContentPane().add(Cancel, new java.awt.GridBagConstraints());
        Help.setText(ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("HELPBUTTON"));
        Help.setToolTipText(ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls").getString("DIALOGHELP"));
        Help.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                HelpActionPerformed(evt);
            }
        }
        );
        getContentPane().add(Help, new java.awt.GridBagConstraints());
        pack();
    }

    private void ExitActionPerformed(java.awt.event.ActionEvent evt) {
        // The text is taken as-is. getResultText later turns it into null if it equals
        // initialText.
        resultText = editCtl.getText();
        setVisible(false);
        dispose();
    }

    private void CancelActionPerformed(java.awt.event.ActionEvent evt) {
        if (queryChanges()) {
            // The dialog closes only if doQuery returns true. Otherwise it stays open with the
            // edits intact, even though queryChanges has already overwritten resultText.
            if (parent.doQuery(bundle.getString("DESCCHANGESWILLBELOST"))) {
                resultText = null;

                setVisible(false);
                dispose();
            }
        }
        else {
            setVisible(false);
            dispose();
        }
    }

    private void HelpActionPerformed(java.awt.event.ActionEvent evt) {
        parent.doHelp();
    }

    private void insActionPerformed(java.awt.event.ActionEvent evt) {
        // The stamp carries its own leading and trailing newline, so it always sits on a line of
        // its own, wherever the caret is.
        final String stamp = "\n--- " + new java.util.Date().toString() + " ---\n";
        final int pos = editCtl.getCaretPosition();

        editCtl.insert(stamp, pos);
        // The caret moves past the inserted stamp. For example, with the caret at 10 and a stamp
        // of 40 characters, it ends at 50.
        editCtl.setCaretPosition(pos + stamp.length());
        editCtl.requestFocus();
    }

    final void closeDialog(WindowEvent evt) {
        if (queryChanges()) {
            // A true answer from doQuery keeps the edited text that queryChanges stored; a false
            // answer discards it. The dialog closes in either case.
            if (!parent.doQuery(bundle.getString("SAVETRACECHANGES"))) {
                resultText = null;
            }
        }
        setVisible(false);
        dispose();
    }

    public String getInitialText() {
        return initialText;
    }

    public String getResultText() {
        // Null means cancelled, discarded or unchanged. The equality check also covers OK pressed
        // without any edit.
        if (resultText == null) {
            return null;
        }
        if (resultText.equals(initialText)) {
            return null;
        }
        return resultText;
    }

    private boolean queryChanges() {
        // This check has a side effect: resultText is overwritten with the current text, or reset
        // to null when nothing differs, so every caller relies on it to set the outcome.
        resultText = editCtl.getText();

        if (resultText.equals(initialText)) {
            resultText = null;
            return false;
        }

        return true;
    }
}
