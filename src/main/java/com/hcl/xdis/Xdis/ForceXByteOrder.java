package com.hcl.xdis.Xdis;

/**
 * Xdis Prototype for messages that force reading data as X data (LSB/MSB), 
 *   as opposed to reading data in the byte order of the capture data (MSB/LSB)
 *   also allows adjustment on a socket-by-socket basis instead of forceing the
 *   byte order for entire file
 */
final class ForceXByteOrder extends XdisFilePacket   // ForceXByteOrder
{
  private boolean LSB;
  
  ForceXByteOrder(Xdis x, String name, String oldPrototype, boolean pLSB)
  {
    super(x, name, oldPrototype);
    LSB = pLSB;
    processAlways=true ;
  }

  protected void dis(Packet p, boolean handle) throws PacketOverflowException
  { 
    if(handle)
    { if(! xdis.countOnlyBool)
       ShowSymbolicHeader(p, fname);
    }
    // Byte order is applied to this socket whether or not the header is shown. Only the display
    // depends on handle.
    xdis.ForceByteOrder(LSB, p.Socket());
  }
  
  @Override
  void disassemble(Packet p, boolean handle) throws PacketOverflowException
  {
	  dis(p, handle);
  }
  
  @Override
  void dis(Packet p) throws PacketOverflowException
  {
    dis(p, true);
  }
}
