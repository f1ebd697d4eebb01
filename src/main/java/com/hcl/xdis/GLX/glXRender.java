/*
 * Decodes a GLX Render request: after the context tag it walks a series of length-prefixed
 * rendering commands and hands each to the Render registered for its key.
 */
package com.hcl.xdis.GLX;

import com.hcl.xdis.GLXR.InitRender;
import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

/**
 * glXRender - a Render request holding a series of rendering commands
 */
public final class glXRender extends GLXproto
{
	@Override
	public void XreqDis(Packet xp, int arg, int size) throws PacketOverflowException
	{
		boolean unk = false;
		InitRender.doInitRender(xdis);

		prH("context tag", xp.CARD32());
		// Size drops by two 32-bit words, the context tag just read being one of them.
		size -= 2 * 4;

		while (size >= 4) {
			int cmdlen = xp.CARD16();
			int cmdkey = xp.CARD16();
			if (cmdlen < 4) {
				pr("... Invalid command length");
				unk = true;
				break;
			}
			// A command's length counts its own 4-byte header, so a length of 12 leaves 8 body
			// bytes.
			cmdlen -= 4;

			int oldpos = xp.pos();

			Render grex = RenderClass(cmdkey);
			if (grex == null) {
				pr("... Unknown rendering command " + cmdkey);
				DumpCARD8NA(xp, cmdlen);
				unk = true;
			} else {
				grex.doRender(xp, cmdlen, 0);
			}

			// Seek to the body's end whatever the decoder read, so the next header starts in the
			// right place.
			xp.pos(oldpos + cmdlen);
			size -= (cmdlen + 4);
		}
		xdis.logUnknown(unk);
	}
}
