/*
 * Forwards a window-closing event to editDialog.closeDialog, so the title-bar close button goes
 * through the same unsaved-changes prompt.
 */
package com.hcl.xdis.XdisShell;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class EditDialogCloseListener extends WindowAdapter {
    private final editDialog dialog;

    EditDialogCloseListener(editDialog d) {
        super();

        dialog = d;
    }

    @Override
    public void windowClosing(WindowEvent e) {
        dialog.closeDialog(e);
    }
}
