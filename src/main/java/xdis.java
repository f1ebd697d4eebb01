/*
 * Program entry point that passes its command-line arguments unchanged to ui.main.
 */
import com.hcl.xdis.XdisShell.ui;

class xdis {
	public static void main(String[] args) {
		ui.main(args);
	}
}
