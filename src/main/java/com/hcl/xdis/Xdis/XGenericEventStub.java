package com.hcl.xdis.Xdis;

/**
 * This class is related to an XProtoGenericEvent and is what gets registered to a key when an
 * xdis disassembly script is run.
 *
 * This class takes as input parameters an Xdis, a String (which is the class name of
 * the XProtoGenericEvent), an integer which corresponds to an eventCode and an
 * Extension to point to.
 */

public class XGenericEventStub extends XEventStub
{

	/**
	 * This constructor takes as input parameters an Xdis, a String (which is the
	 * class name of the XProtoGenericEvent), an integer which corresponds
	 * to an eventCode and the Extension to point to.
	 *
	 * @param x Xdis object containing the event
	 * @param s class name of the class derived from XProtoEvent
	 * @param e event code of the GenericEvent
	 * @param c the Extension to point to
	 */
	public XGenericEventStub(Xdis x, String s, int e, Extension c)
	{
		// c must be non-null because its major opcode is read before super runs. The XEventStub
		// constructor also adds this stub to XC3 vector 1 when needVectors is set, so it ends up
		// in both that vector and c.eventVec.
		super( x, s, Xdis.MakeGenericEventKey( c.majorOpcode, e).intValue());
		finishExt( c);
	}

	/**
	 * This constructor takes as input parameters an Xdis, a String which
    * refers to the initial parameter XProtoEvent construction method, the String
    * which contains the class name of the XProtoGenericEvent, an integer which
    * corresponds to the event code, and the Extension to point to.
	 *
	 * @param t String which refers to the initial parameter XProtoEvent construction method
	 * @param x Xdis object containing the event
	 * @param s class name of the class derived from XProtoEvent
	 * @param e event code of the GenericEvent
	 * @param c the Extension to point to
	 */
	public XGenericEventStub(String t, Xdis x, String s, int e, Extension c)
	{
		// Same as above, except that t is passed as the construction method name.
		super( t, x, s, Xdis.MakeGenericEventKey( c.majorOpcode, e).intValue());
		finishExt( c);
	}

	/**
	 * This is not an override of XEventStub.finishExt: no event-range check is made, and any
	 * generic event code is accepted for c.
	 */
	private void finishExt( Extension c)
	{
		if (xdis.needVectors)
			c.eventVec.addElement(this);
		parent(c.propName());
	}
}
