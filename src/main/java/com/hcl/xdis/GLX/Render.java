package com.hcl.xdis.GLX;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.Xdis;

/**
 * Render - a GLX rendering command
 */
public class Render extends GLXproto
{
	/**
	 * Construct a render command - used by subclasses
	 */
	public Render(Xdis xdis, String name, int key)
	{
		super(xdis, name, 0, key, 'r');

		// Keys must be unique; on a duplicate the error is reported and the first command keeps
		// the key, so this one is never dispatched.
		Render old = xdis.renderTable.get(this.key);
		if (old != null) {
			xdis.ErrorStatus("Duplicate Render key " + Xdis.Minor(this.key) + ", " + old.toString() + " & " + name);
			return;
		}
		xdis.renderTable.put(this.key, this);
	}

	void doRender(Packet xp, int size, int continueFlag) throws PacketOverflowException
	{
		pr("... " + propName);
		// A large command is counted once, at its first part.
		if (continueFlag <= 1)
			count++;
		rdis(xp, size, continueFlag);
	}

	/**
	 * Subclasses override this; size is the body length in bytes without the 4-byte command
	 * header, continueFlag is 0 inside glXRender, else the RenderLarge part number.
	 */
	protected void rdis(Packet xp, int size, int continueFlag) throws PacketOverflowException
	{
		// By default, nothing additional to say.
	}
}
