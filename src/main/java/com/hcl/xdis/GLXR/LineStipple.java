/*
 * Decodes LineStipple, registered as 94, by reading a signed 32-bit factor then a 16-bit pattern;
 * size and minor are not used.
 */
package com.hcl.xdis.GLXR;

import com.hcl.xdis.GLX.Render;
import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.Xdis;

public final class LineStipple  extends  Render
{
   
    LineStipple(Xdis x)
    {
           super(x,"LineStipple",94);
    }
   
    @Override
    protected void rdis(Packet p, int size, int minor) throws PacketOverflowException
    {
        pr("factor",p.INT32());
        prH("pattern",p.CARD16());
    }
}
