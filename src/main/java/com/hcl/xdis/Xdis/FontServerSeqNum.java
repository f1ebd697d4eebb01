/*
 * Reads a 16-bit sequence number in the file's byte order and records it for the packet's socket
 * with logFSseqNum. The number is printed only when showFSSN is active and neither count-only nor
 * headers-only mode is set.
 */
package com.hcl.xdis.Xdis;

/**
 * Xdis Prototype for Font Server Sequence Number (FontServerSeqNum)
 */
final class FontServerSeqNum extends XdisFilePacket   // FontServerSeqNum
{
  FontServerSeqNum(Xdis x, String n)
  {
    super(x, "FontServerSeqNum", n);
    processAlways = true;
  }

  void dis(Packet b, boolean show) throws PacketOverflowException
  {
    b.ByteOrder(xdis.fileStructureIsLittleEndian);
    show = show && xdis.showFSSN.isActive();
    show = show && ! xdis.countOnlyBool;
    show = show && ! xdis.headersOnlyBool;
    int seqNum = b.CARD16();
    // This is logged before the show test, so sequence tracking continues even when the number is
    // not shown.
    xdis.logFSseqNum(b.Socket(), seqNum);
    if(show)
    {
      ShowSymbolicHeader(b, fname);
      pr();
      prH("sequence number", seqNum);
    }
  }

  @Override
  void disassemble(Packet p, boolean showIt) throws PacketOverflowException
  {
    dis(p, showIt);
  }
  
  @Override
  void dis(Packet p) throws PacketOverflowException
  {
    dis(p, true);
  }
}
