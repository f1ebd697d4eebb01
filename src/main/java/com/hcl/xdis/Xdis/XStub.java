package com.hcl.xdis.Xdis;

/**
 * This class is related to an XProto and is what gets registered to a key when an
 * xdis disassembly script is run.
 *
 * This class takes as input as parameter an Xdis, a String (which is the class name of
 * the XProto) and an integer which corresponds to an eventCode
 */

public class XStub extends CountedClass
{
	public String className;
	public boolean IAmADirtyReplyKey = false;
	public boolean skipSeqNum = false;
	public String stringParm = null;
	public int intParm = 0;
	public boolean boolParm = false;
	public boolean headerOnly = false;

	/**
	 * sets IAmADirtyReplyKey to true
	 */
	public void SetIAmADirtyReplyKey()
	{
		IAmADirtyReplyKey = true;
	}

   /**
    * The first registration for a key wins. A later stub with the same key is only reported, not
    * thrown, so its constructor still completes without replacing the existing entry.
    */
   protected void finishConstruct()
      {
         XStub existing = (XStub) xdis.getRawProto( key);
         if (existing != null)
         {
            xdis.ErrorStatus( "Duplicate XStub key " + xdis.KeyToString( this) + " & " + xdis.KeyToString( existing));
            return;
         }
         xdis.PutProto( key, this);
      }

   /**
    * This constructor is used for resources in which these classes call methods within other
    * classes.
    */
   public XStub()
   {
   }

	/**
	 * This Constructor takes as input parameters an Xdis, a String which is the
	 * className of the XProto, and an Integer which corresponds to the opcode
	 * gesture of the request.
	 *
	 * @param s String which is the className
	 * @param x Xdis object containing the event
	 * @param t the parameter which indicates verb passed into the methods
	 * @param k opcode gesture of the request
	 */
	public XStub( String s, Xdis x, String t, Integer k)
	{
		super( x, t, k);
		// The prefix is joined as is, so currentPackage must already end with whatever separator
		// Class.forName needs. It is read at construction, so a later package change does not
		// affect this stub.
		className = xdis.currentPackage  + s;

		finishConstruct();
	}

	 /**
    * This Constructor takes as input parameters an Xdis, a String which is the
    * className of the XProto, and an Integer which corresponds to the opcode
    * gesture of the request.
    *
    * @param x Xdis object containing the event
	 * @param s String which is the className
	 * @param k opcode gesture of the request
	 */
	public XStub( Xdis x, String s, Integer k)
	{
		// s serves as both the class name and the verb.
		this( s, x, s, k);
	}

   /**
    * This Constructor takes as input parameters an Xdis, a String which is the
    * className of the XProto, and an integer which corresponds to the opcode
    * gesture of the request.
    *
    * @param s String which is the className
    * @param x Xdis object containing the event
    * @param t the parameter which indicates verb passed into the methods
    * @param k opcode gesture of the request
    */
   public XStub( String s, Xdis x, String t, int k)
   {
      super( x, t, k);
      className = xdis.currentPackage  + s;

      finishConstruct();
   }

	 /**
    * This Constructor takes as input parameters an Xdis, a String which is the
    * className of the XProto, and an integer which corresponds to the opcode
    * gesture of the request.
    *
    * @param x Xdis object containing the event
	 * @param s String which is the className
	 * @param k opcode gesture of the request
	 */
	public XStub( Xdis x, String s, int k)
	{
		// s serves as both the class name and the verb.
		this( s, x, s, k);
	}

	/**
    * This Constructor takes as input parameters an Xdis, a String which is the
    * className of the XProto, an integer which corresponds to the Extension
    * major opcode, and an integer which corresponds to the Extension minor opcode.
    *
    * @param s String which is the className
    * @param x Xdis object containing the event
    * @param t the parameter which indicates verb passed into the methods
    * @param m Extension event major opcode
    * @param n Extension event minor opcode
    */
   public XStub( String s, Xdis x, String t, int m, int n)
   {
      super( x, t, m, n);
      className = xdis.currentPackage  + s;

      finishConstruct();
   }

	/**
    * This Constructor takes as input parameters an Xdis, a String which is the
    * className of the XProto, an integer which corresponds to the Extension
    * major opcode, and an integer which corresponds to the Extension minor opcode.
    *
    * @param x Xdis object containing the event
    * @param s String which is the className
    * @param m Extension event major opcode
    * @param n Extension event minor opcode
    */
   public XStub( Xdis x, String s, int m, int n)
   {
      // s serves as both the class name and the verb.
      this( s, x, s, m, n);
   }

   /**
    * This constructor leaves className null and does not register the key. The char argument only
    * tells this overload apart from XStub(Xdis, String, int, int), and s is passed on as the verb.
    */
   public XStub( Xdis x, String s, int maj, int min, char i)
   {
      super( x, s, maj, min);
   }

	/**
	 * This method creates the XProto object and associates the object to the
	 * Xdis object.
	 *
	 * @return XProto object constructed from the input parameters
	 *
	 * @throws PacketOverflowException
	 */
	public XProto get() throws PacketOverflowException
   {
      Class curClass;

      try {
         curClass = Class.forName( className);
      } catch (ClassNotFoundException e) {
         // Every reflection failure is rethrown as PacketOverflowException carrying the class name
         // and the cause.
         throw new PacketOverflowException( "Cannot find class " + className + "\n" + e);
      }

      XProto evt;
      try {
         evt = (XProto) curClass.newInstance();
      } catch (InstantiationException e) {
         throw new PacketOverflowException( "Problem instantiating class " + className + "\n" + e);
      } catch (IllegalAccessException e) {
         throw new PacketOverflowException( "Problem accessing class " + className + "\n" + e);
      }
      evt.copy( this);
      xdis.PutProto( key, evt);

      return (evt);
   }
}
