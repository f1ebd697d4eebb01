package com.hcl.xdis.XdisShell;

import java.awt.Desktop;
import java.net.URI;

import javax.swing.JOptionPane;

/**
 * Opens a URL in the desktop's browser: through java.awt.Desktop where it can browse, else with
 * xdg-open. A failure is shown in an error box; nothing is thrown to the caller.
 */
class BareBonesBrowserLaunch {

    static void openURL(String url) {
        try {
            if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
                Desktop.getDesktop().browse(new URI(url));
            } else {
                new ProcessBuilder("xdg-open", url).start();
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.toString(), ui.bundle.getString("XDISERROR"), JOptionPane.ERROR_MESSAGE);
        }
    }
}
