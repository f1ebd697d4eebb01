package com.hcl.xdis.ThinXProxy;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public final class ManipulateWindow extends xpp
{
	private static final String	[] todo = {"MapSubwindows", "UnmapSubwindows"};

	@Override
		boolean
	dis(Packet p) throws PacketOverflowException
	{
		size = p.Size();
		if (size < 6)
			return false;
		if (ThinXProxyDisassemble(p))
		{
			p.pos(1);
			ShowIndex("do", p.CARD8(), todo);
			DRAWABLE(p);
		}
		return true;
	}

}
