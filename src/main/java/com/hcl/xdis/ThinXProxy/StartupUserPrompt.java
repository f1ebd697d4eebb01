/*
 * Parses a startup prompt request: its mode, four prompt codes for hostname, userid, password and
 * command, and a length-prefixed string for each nonzero code. It then prints them by index.
 */
package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/**
 * prompt and authentication parameters
 */
public final class StartupUserPrompt extends xpp {
    private int[] codes = new int[4];
    private String[] names = new String[4];

    private static final String[] prompt = { "hide", "display", "prompt" };
    private static final String[] tprompt = { "hostname", "userid", "password",
	"command" };
    private static final String[] modes = { "rexec", "rsh" };

    @Override
    boolean dis(Packet d) throws PacketOverflowException {
	int len;

	size = d.Size();
	if (size < (len = 6))
	    return false;

	d.pos(1); // skip request code
	int mode = d.CARD8();

	int i;
	// Each nonzero code adds a 2-byte length to the required size before any lengths are read.
	for (i = 0; i < 4; i++) {
	    codes[i] = d.CARD8();
	    if (codes[i] != 0)
		len += 2;
	}

	if (size < len)
	    return false;

	for (i = 0; i < 4; i++) {
	    if (codes[i] == 0)
		names[i] = null;
	    else {
		int m;
		// Lengths and strings interleave; e.g. codes 1,0,2,0 with lengths 5 and 0 need 6 + 4 + 5 =
		// 15 bytes.
		if ((m = d.CARD16()) != 0) {
		    len += m;
		    if (size < len)
			return false;
		    names[i] = StringData(d, m, false);
		} else
		    names[i] = null;
	    }
	}

	if (!ThinXProxyDisassemble(d))
	    return true;

	ShowIndex("mode", mode, modes);
	for (i = 0; i < 4; i++) {
	    ShowIndex(tprompt[i], codes[i], prompt);
	    if (codes[i] != 0 && names[i] != null)
	    	pr(tprompt[i] + " data", names[i]);
	}

	return true;
    }
}
