/*
 * Prints one packet body: a CARD32 shown through ENUM under the enum_ label, then one value of the
 * configured data type for each text label, in label order.
 */
package com.hcl.xdis.GLXR;

import com.hcl.xdis.GLX.Render;
import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.Xdis;

public final class E extends Render {
    private String enum_;
    /**
     * Labels for the typed values after the enum; the constructor used sets its length to 1, 2 or
     * 4, which is how many values rdis reads.
     */
    private String text[];
    private int dataType;
    
    E(Xdis xdis, String name, int opcode, int dataType, String enum_,
     String text1) {
	super(xdis, name, opcode);
	this.dataType = dataType;
	this.enum_ = enum_;
	this.text = new String[1];
	text[0] = text1;
    }
    E(Xdis xdis, String name, int opcode, int dataType, String enum_,
     String text1, String text2) {
	super(xdis, name, opcode);
	this.dataType = dataType;
	this.enum_ = enum_;
	this.text = new String[2];
	this.text[0] = text1;
	this.text[1] = text2;
    }
    E(Xdis xdis, String name, int opcode, int dataType, String enum_,
     String text1, String text2, String text3, String text4) {
	super(xdis, name, opcode);
	this.dataType = dataType;
	this.enum_ = enum_;
	this.text = new String[4];
	this.text[0] = text1;
	this.text[1] = text2;
	this.text[2] = text3;
	this.text[3] = text4;
    }
    protected void rdis(Packet packet, int size, int part)
    throws PacketOverflowException {
	// The CARD32 is read first, so the typed values start after it.
	pr(this.enum_, ENUM(packet.CARD32()));
	for (int i = 0; i < this.text.length; i++) {
	    // Each pass reads the next value of dataType from the packet.
	    pr(this.text[i], getVarData(packet, this.dataType));
	}
    }
}
