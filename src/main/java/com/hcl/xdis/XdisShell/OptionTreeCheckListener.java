package com.hcl.xdis.XdisShell;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Copies the check box state into the painted stub and repaints the option tree.
 */
class OptionTreeCheckListener implements ActionListener {
    private final optionDialog.TreePainter painter;

    OptionTreeCheckListener(optionDialog.TreePainter opaint) {
        super();

        painter = opaint;
    }

    @Override
    public void actionPerformed(ActionEvent arg0) {
        // Only acts while a stub is being painted. With no stub, a click changes nothing and the
        // tree is not repainted.
        if (painter.stub != null) {
            painter.stub.setChecked(painter.cb.isSelected());
            painter.owner.tree.repaint();
        }
    }
}
