/*
 * Forwards a window-closing event to optionDialog.closeDialog, so closing from the title bar goes
 * through the dialog's own close handling.
 */
package com.hcl.xdis.XdisShell;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class OptionDialogCloseListener
        extends WindowAdapter {
    private final optionDialog dialog;

    OptionDialogCloseListener(optionDialog d) {
        super();

        dialog = d;
    }

    @Override
    public void windowClosing(WindowEvent e) {
        dialog.closeDialog(e);
    }
}
