package com.hcl.xdis.Xdis;

/**
 * This class is related to an XProtoReq and is what gets registered to a key when an
 * xdis disassembly script is run.
 *
 * This class takes as input parameters an Xdis, a String (which is the class name of
 * the XProtoReq), an integer which corresponds to an eventCode, a boolean to
 * indicate if the event is a header only event, and an Extension to point to.
 */

public class XReqStub extends XStub
{
	/**
	 * This Constructor takes as input parameters an Xdis, a String which is the
	 * className of the XProtoReq, an Integer which corresponds to the opcode
	 * gesture of the request,  and a boolean to state if the event is header only.
	 *
	 * @param s String which is the className
	 * @param x Xdis object containing the event
	 * @param t the parameter which indicates which XProtoReq initialization method to use
	 * @param k opcode gesture of the request
	 * @param h boolean to state if the event is header only
	 */
   public XReqStub( String s, Xdis x, String t, Integer k, boolean h)
   {
      // Here s names the class and t is the verb; the constructors taking Xdis first pass s for
      // both.
      super( s, x, t, k);
      finishReqConstruct(h);
   }

   /**
    * This Constructor takes as input parameters an Xdis, a String which is the
    * className of the XProtoReq, an Integer which corresponds to the opcode
    * gesture of the request, and a boolean to state if the event is header only.
    *
    * @param x Xdis object containing the event
    * @param s String which is the className
    * @param k opcode gesture of the request
    * @param h boolean to state if the event is header only
    */
   public XReqStub( Xdis x, String s, Integer k, boolean h)
   {
      // XStub registers the key before finishReqConstruct runs, so a duplicate key is reported
      // there but this stub still completes and joins the vector.
      super( x, s, k);
      finishReqConstruct(h);
   }

   /**
    * This Constructor takes as input parameters an Xdis, a String which is the
    * className of the XProtoReq, an integer which corresponds to the opcode
    * gesture of the request,  and a boolean to state if the event is header only.
    *
    * @param s String which is the className
    * @param x Xdis object containing the event
    * @param t the parameter which indicates which XProtoReq initialization method to use
    * @param k opcode gesture of the request
    * @param h boolean to state if the event is header only
    */
   public XReqStub( String s, Xdis x, String t, int k, boolean h)
   {
      super( s, x, t, k);
      finishReqConstruct(h);
   }

   /**
    * This Constructor takes as input parameters an Xdis, a String which is the
    * className of the XProtoReq, an integer which corresponds to the opcode
    * gesture of the request, and a boolean to state if the event is header only.
    *
    * @param x Xdis object containing the event
    * @param s String which is the className
    * @param k opcode gesture of the request
    * @param h boolean to state if the event is header only
    */
   public XReqStub( Xdis x, String s, int k, boolean h)
   {
      super( x, s, k);
      finishReqConstruct(h);
   }

   /**
    * This Constructor takes as input parameters an Xdis, a String which is the
    * className of the XProtoReq, an integer which corresponds to the Extension
    * major opcode, an integer which corresponds to the Extension minor opcode,
    * and a boolean to state if the event is header only.
    *
    * @param s String which is the className
    * @param x Xdis object containing the event
    * @param t the parameter which indicates which XProtoReq initialization method to use
    * @param m Extension event major opcode
    * @param n Extension event minor opcode
    * @param h boolean to state if the event is header only
    */
   public XReqStub( String s, Xdis x, String t, int m, int n, boolean h)
   {
      // The key is built from the extension's major and minor opcodes, but this stub is still
      // filed with core requests in XC3 vector 0.
      super( s, x, t, m, n);
      finishReqConstruct(h);
   }

   /**
    * This Constructor takes as input parameters an Xdis, a String which is the
    * className of the XProtoReq, an integer which corresponds to the Extension
    * major opcode, an integer which corresponds to the Extension minor opcode,
    * and a boolean to state if the event is header only.
    *
    * @param x Xdis object containing the event
    * @param s String which is the className
    * @param m Extension event major opcode
    * @param n Extension event minor opcode
    * @param h boolean to state if the event is header only
    */
   public XReqStub( Xdis x, String s, int m, int n, boolean h)
   {
      super( x, s, m, n);
      finishReqConstruct(h);
   }

   /**
    * Shared tail of the constructors that take no Extension: the stub goes into XC3 vector 0
    * (events use vector 1) only when needVectors is set, and headerOnly is always set.
    */
   private void finishReqConstruct(boolean h)
   {
      if (xdis.needVectors)
         xdis.XC3.get(0).addElement(this);
      headerOnly = h;
   }

   /**
    * This Constructor takes as input parameters an Xdis, a String which is the
    * className of the XProtoReq, an integer which corresponds to the Extension
    * major opcode, an integer which corresponds to the Extension minor opcode,
    * a boolean to state if the event is header only, and the Extension
    * to point to.
    *
    * @param s String which is the className
    * @param x Xdis object containing the event
    * @param t the parameter which indicates which XProtoReq initialization method to use
    * @param m Extension event major opcode
    * @param n Extension event minor opcode
    * @param h boolean to state if the event is header only
    * @param c Extension to point to
    */
   public XReqStub( String s, Xdis x, String t, int m, int n, Extension c, boolean h)
   {
      // With an Extension, the stub joins that extension's requestVec and is parented to it. With
      // null, it is filed in XC3 vector 0 as a core request, as finishReqConstruct does.
      super( s, x, t, m, n);
      if (c != null) {
         if (xdis.needVectors)
            c.requestVec.addElement(this);
         parent(c.propName());
      } else {
         if ( xdis.needVectors )
            xdis.XC3.get(0).addElement( this);
      }
      // headerOnly is set on both paths, whether or not c is null.
      headerOnly = h;
   }

   /**
    * This Constructor takes as input parameters an Xdis, a String which is the
    * className of the XProtoReq, and an Integer which corresponds to the opcode
    * gesture of the request.
    *
    * @param s String which is the className
    * @param x Xdis object containing the event
    * @param t the parameter which indicates which XProtoReq initialization method to use
    * @param k opcode gesture of the request
    */
   public XReqStub( String s, Xdis x, String t, Integer k)
   {
      // Defaults headerOnly to false.
      this( s, x, t, k, false);
   }

   /**
    * This Constructor takes as input parameters an Xdis, a String which is the
    * className of the XProtoReq, and an Integer which corresponds to the opcode
    * gesture of the request.
    *
    * @param x Xdis object containing the event
    * @param s String which is the className
    * @param k opcode gesture of the request
    */
   public XReqStub( Xdis x, String s, Integer k)
   {
      // Defaults headerOnly to false; s is both class name and verb.
      this( x, s, k, false);
   }

   /**
    * This Constructor takes as input parameters an Xdis, a String which is the
    * className of the XProtoReq, and an integer which corresponds to the opcode
    * gesture of the request.
    *
    * @param s String which is the className
    * @param x Xdis object containing the event
    * @param t the parameter which indicates which XProtoReq initialization method to use
    * @param k opcode gesture of the request
    */
   public XReqStub( String s, Xdis x, String t, int k)
   {
      // Defaults headerOnly to false.
      this( s, x, t, k, false);
   }

   /**
    * This Constructor takes as input parameters an Xdis, a String which is the
    * className of the XProtoReq, and an integer which corresponds to the opcode
    * gesture of the request.
    *
    * @param x Xdis object containing the event
    * @param s String which is the className
    * @param k opcode gesture of the request
    */
   public XReqStub( Xdis x, String s, int k)
   {
      // Defaults headerOnly to false; s is both class name and verb.
      this( x, s, k, false);
   }

   /**
    * This Constructor takes as input parameters an Xdis, a String which is the
    * className of the XProtoReq, an integer which corresponds to the Extension
    * major opcode, and an integer which corresponds to the Extension minor opcode.
    *
    * @param s String which is the className
    * @param x Xdis object containing the event
    * @param t the parameter which indicates which XProtoReq initialization method to use
    * @param m Extension event major opcode
    * @param n Extension event minor opcode
    */
   public XReqStub( String s, Xdis x, String t, int m, int n)
   {
      // Defaults headerOnly to false; the result is filed as a core request.
      this( s, x, t, m, n, false);
   }

   /**
    * This Constructor takes as input parameters an Xdis, a String which is the
    * className of the XProtoReq, an integer which corresponds to the Extension
    * major opcode, and an integer which corresponds to the Extension minor opcode.
    *
    * @param x Xdis object containing the event
    * @param s String which is the className
    * @param m Extension event major opcode
    * @param n Extension event minor opcode
    */
   public XReqStub( Xdis x, String s, int m, int n)
   {
      // Defaults headerOnly to false; s is both class name and verb.
      this( x, s, m, n, false);
   }

   /**
    * This Constructor takes as input parameters an Xdis, a String which is the
    * className of the XProtoReq, an integer which corresponds to the Extension
    * major opcode, an integer which corresponds to the Extension minor opcode,
    * and the Extension to point to.
    *
    * @param s String which is the className
    * @param x Xdis object containing the event
    * @param t the parameter which indicates which XProtoReq initialization method to use
    * @param m Extension event major opcode
    * @param n Extension event minor opcode
    * @param c Extension to point to
    */
   public XReqStub( String s, Xdis x, String t, int m, int n, Extension c)
   {
      // Defaults headerOnly to false; c may be null, which files the stub as a core request.
      this( s, x, t, m, n, c, false);
   }
}
