/*
 * Decodes one part of a GLX large render request. Parts on a socket must arrive numbered 1, 2, 3
 * and so on, and per-socket private state keeps the opcode read from part 1 for the later parts.
 */
package com.hcl.xdis.GLX;

import com.hcl.xdis.GLXR.InitRender;
import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.Socket;

/**
 * glXRenderLarge - a render request split over several requests
 */
public final class glXRenderLarge extends GLXproto
{
	/**
	 * Continuation state, kept per socket
	 */
	private class priv
	{
		/**
		 * Number of the last part accepted on this socket.
		 */
		public int rnum;
		public int opcode;
	}

	@Override
	public void XreqDis(Packet xp, int arg, int size) throws PacketOverflowException
	{
		Socket sock = xdis.SocketTable[xp.Socket()];

		InitRender.doInitRender(xdis);

		int tag = xp.CARD32();
		int num = xp.CARD16();
		int tot = xp.CARD16();

		priv ign = (priv) sock.getPrivate("RenderLarge");
		if (ign == null) {
			ign = new priv();
		}

		// A later part is rejected unless it follows the last accepted one: part 3 needs rnum 2.
		if ((num != 1) && ((ign.rnum) != (num - 1))) {
			pr("Invalid RenderLarge continuation");
			xdis.logUnknown();
			return;
		}

		prH("context tag", tag);
		pr("request number", num + "/" + tot);
		int sz = xp.CARD32();
		int opcode;

		if (num == 1) {
			// Only the first part carries a command header, a skipped word then the opcode, so 8
			// bytes come off sz.
			xp.CARD32();
			opcode = xp.CARD32();
			sz -= 8;
			ign.opcode = opcode;
		} else {
			opcode = ign.opcode;
		}
		ign.rnum = num;
		sock.setPrivate("RenderLarge", ign);

		Render grex = RenderClass(opcode);
		if (grex == null) {
			pr("... Unknown large rendering command " + opcode);
			DumpCARD8NA(xp, sz);
			xdis.logUnknown();
		} else {
			// The part number acts as the continue flag: 1 marks a first part, higher numbers mark
			// continuations.
			grex.doRender(xp, sz, num);
		}
	}
}
