/*
 * Decodes the body of an X error packet. The constructors key the object by its error value and,
 * when xdis.needVectors is set, add it to a shared vector. The Extension variants register a value
 * only when it lies inside that extension's error range. XrepDis reads the bad value, then the
 * minor and major opcodes, and names the request when one is found for them.
 */
package com.hcl.xdis.Xerrors;

import com.hcl.xdis.Xdis.Extension;
import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;
import com.hcl.xdis.Xdis.Xdis;

public class XError extends XProto {

    public XError(Xdis xdis, String name, int value, String sp) {
	super(xdis, name, Xdis.MakeErrorKey(value));
	stringParm = sp;
	if(this.xdis.needVectors) {
		this.xdis.XC3.get(2).addElement(this);
	}
    }

    public XError(Xdis xdis, String name, int value) {
	super(xdis, name, Xdis.MakeErrorKey(value));
	if(this.xdis.needVectors) {
		this.xdis.XC3.get(2).addElement(this);
	}
    }

    public XError(Xdis xdis, String name, int value, String sp, Extension ext) {
	super(xdis, name, Xdis.MakeErrorKey(value));
	stringParm = sp;
	// The range is half-open: with base 128 and count 3, values 128 to 130 are accepted, while 131
	// is only reported, not registered and not parented.
	if(value >= ext.errorBase && value < ext.errorBase + ext.errorCount) {
	    if(this.xdis.needVectors)
			ext.errorVec.addElement(this);
	    parent(ext.propName());
	} else {
		this.xdis.ErrorStatus(protoName + " sets invalid error opcode for extension " + ext.toString());
	}
    }

    public XError(Xdis xdis, String name, int value, Extension ext) {
	// Passes a null stringParm, so XrepDis reads the value but does not print it.
	this(xdis, name, value, null, ext);
    }

    @Override
	public void XrepDis(Packet p, int hd, int seq, int len) throws PacketOverflowException {
	int value = p.CARD32();					// [38-41]
	if(stringParm != null)
	    prH(stringParm, value);
	int minor = p.CARD16();					// [42-43]
	int major = p.CARD8();					// [44]
	pr("major opcode", major);
	pr("minor opcode", minor);
	XProto req = xdis.GetTransReqProto(major, minor);
	if(req != null)
	    pr("bad request", req.toString());
    }
}
