/*
 * Shared base for the SHAPE decoders, holding the name tables their ShowIndex calls use for
 * ordering, shape kind and operation values, and a helper that prints the paired 16-bit x,y
 * offset.
 */
package com.hcl.xdis.SHAPE;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public class SHAPEproto extends XProto
{
    static final String[] ordering = {
        "UnSorted",
        "YSorted",
        "YXSorted",
        "YXBanded"
    };

    static final String[] SHAPE_KIND = {
        "Bounding",
        "Clip"
    };

    static final String[] SHAPE_OP = {
        "Set",
        "Union",
        "Intersect",
        "Subtract",
        "Invert"
    };


    SHAPEproto()
    {
    }


    public void xyoffset(Packet p) throws PacketOverflowException
    {
	i16i16(p, "xy offset");
    }
}
