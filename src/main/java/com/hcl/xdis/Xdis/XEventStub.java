package com.hcl.xdis.Xdis;

/**
 * This class is related to an XProtoEvent and is what gets registered to a key when an
 * xdis disassembly script is run.
 *
 * This class takes as input as parameter an Xdis, a String (which is the class name of
 * the XProto) and an integer which corresponds to an eventCode
 */

public class XEventStub extends XStub
{

	/**
	 * This Constructor takes as input parameters an Xdis object, a String
	 * which contains the class name of the XProtoEvent and an integer which
	 * corresponds to the event code
	 *
	 * @param x Xdis object
	 * @param s String containing class name
	 * @param e integer event code
	 */
	public XEventStub( Xdis x, String s, int e)
	{
		super( x, s, Xdis.MakeEventKey(e));
		// Events without an extension go into XC3 vector 1, while XReqStub uses vector 0 for
		// requests; vectors are kept only when needVectors is set.
		if (xdis.needVectors)
         xdis.XC3.get(1).addElement(this);
	}

   /**
    * This Constructor takes as input parameters an Xdis object, a String which
    * refers to the initial parameter XProtoEvent construction method, the String
    * which contains the class name of the XProtoEvent and an integer which
    * corresponds to the event code
    *
    * @param t String which refers to the initial parameter XProtoEvent construction method
    * @param x Xdis object
    * @param s String containing class name
    * @param e integer event code
    */
   public XEventStub( String t, Xdis x, String s, int e)
   {
      // Same as above, except that t is passed as the construction method name.
      super( t, x, s, Xdis.MakeEventKey(e));
      if (xdis.needVectors)
         xdis.XC3.get(1).addElement(this);
   }

	/**
	 * This Constructor takes as input parameters an Xdis object, the String
	 * which contains the class name of the XProtoEvent, an integer which
	 * corresponds to the event code and the Extension to point to.  This constructor
	 * is used for XProtoEvent that are related to an Extension
	 *
	 * @param x Xdis object
	 * @param s String containing class name
	 * @param e integer event code
	 * @param c the Extension to point to
	 */
   public XEventStub( Xdis x, String s, int e, Extension c)
      {
         // The key is already registered by the XStub constructor before finishExt checks the
         // event code.
         super( x, s, Xdis.MakeEventKey( e));

         finishExt( e, c);
      }

   /**
    * This Constructor takes as input parameters an Xdis object, a String which
    * refers to the initial parameter XProtoEvent construction method, the String
    * which contains the class name of the XProtoEvent, an integer which
    * corresponds to the event code and the Extension to point to.  This constructor
    * is used for XProtoEvent that are related to an Extension
    *
    * @param t String which refers to the initial parameter XProtoEvent construction method
    * @param x Xdis object
    * @param s String containing class name
    * @param e integer event code
    * @param c the Extension to point to
    */
   public XEventStub( String t, Xdis x, String s, int e, Extension c)
      {
         super( t, x, s, Xdis.MakeEventKey( e ));

         finishExt( e, c);
      }

   /**
    * This Constructor takes as input parameters an Xdis object, a String which
    * refers to the initial parameter XProtoEvent construction method, the String
    * which contains the class name of the XProtoEvent, two integers from
    * which the event key is built, and the Extension to point to.  This
    * constructor is used for Extension XProtoEvent
    *
    * @param t String which refers to the initial parameter XProtoEvent construction method
    * @param x Xdis object
    * @param s String containing class name
    * @param xMajor first part of the event key
    * @param xMinor second part of the event key
    * @param c the Extension to point to
    */
   public XEventStub( String t, Xdis x, String s, int xMajor, int xMinor, Extension c)
      {
         super( t, x, s, Xdis.MakeEventKey(xMajor, xMinor));
         int e;
         // The plain event code is taken back out of the combined key, so finishExt checks it
         // against the extension's range instead of xMajor and xMinor.
         e = Xdis.getFatEventKeysEventCode( key);
         finishExt( e, c);
      }

   /**
    * Accepts e only in [eventBase, eventBase + eventCount); with eventBase 64 and eventCount 3,
    * codes 64 to 66 pass. A rejected stub is reported but stays registered under its key, gets no
    * parent and is not added to eventVec.
    */
   private void finishExt( int e, Extension c)
      {
         if ((e >= c.eventBase)&&(e < c.eventBase + c.eventCount))
         {
            if (xdis.needVectors)
            	c.eventVec.addElement(this);
            parent(c.propName());


         } else {
            xdis.ErrorStatus( propName + " sets invalid event opcode for extension " + c.toString());
         }
      }
}
