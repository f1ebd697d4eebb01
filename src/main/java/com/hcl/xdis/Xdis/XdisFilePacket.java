/*
 * Base for trace record handlers. disassemble counts each record and skips inactive types. It can
 * print a binary header and hex dump, then it rewinds and calls dis for the symbolic form, which
 * subclasses override. The default dis prints the header and a dump, and defaultDisp does the same
 * for records that no decoder recognises.
 */
package com.hcl.xdis.Xdis;

class XdisFilePacket extends CountedClass
{
   boolean ignoreSocket;
   boolean processAlways;

   XdisFilePacket( Xdis x, String s)
   {
      super( x, s);
   }

   XdisFilePacket( Xdis x, String s, String d)
   {
      super( x, s, d);
   }

   void dis( Packet p) throws PacketOverflowException,TraceCorruptedException
   {
      if (xdis.countOnlyBool)
         return;

      ShowSymbolicHeader( p, fname);
      // The dump is skipped when binary output has already shown it, and also in headers-only or
      // omit-unknown modes.
      if ((xdis.omitUnknownBinaryBool)||(xdis.headersOnlyBool)||(xdis.doBinaryBool))
         return;

      ShowBinary( p);
   }

   void ShowBinaryHeader( Packet p, String fname)
   {
      pr();
      pr( p.Number() + ": Type = " + HEX( p.Type()) + "  Socket = " + p.Socket()
            + "  Size = " + HEX(p.Size()) + "  " + fname);
   }

   void ShowBinary( Packet p) throws PacketOverflowException
   {
      int len = p.Size();
      if (len == 0)
         return;

      pr();
      // Rewind so the dump starts at the first byte even after fields have been read.
      p.Reset();
      DumpBytes( p, len);
   }

   void disassemble( Packet p) throws PacketOverflowException,TraceCorruptedException
   {
      count++;
      if (activeState == false)
         return;

      if (xdis.doBinaryBool)
      {
         ShowBinaryHeader( p, fname);
         ShowBinary( p);
      }

      if (xdis.doSymbolicBool)
      {
         // The binary dump moved the read position, so rewind before symbolic decoding.
         p.Reset();
         dis( p);
      }
   }

   /**
    * This form does nothing here. SocketClosed overrides it.
    */
   void disassemble( Packet p, boolean ph)
         throws PacketOverflowException
   {
   }

   void defaultDisp( Packet p, String fn)
         throws PacketOverflowException
   {
      if (xdis.countOnlyBool)
         return;

      ShowSymbolicHeader( p, fn);
      if ((xdis.headersOnlyBool)||(p.Size() == 0)
            ||(xdis.omitUnknownBinaryBool)||(xdis.doBinaryBool))
         return;

      pr();
      p.Reset();
      DumpBytes( p, p.Size());
   }
}
