package com.hcl.xdis.Xdis;

// Packet that wraps a plain byte array
public class byteArrayPacket extends Packet
{
   public byteArrayPacket( Xdis x, byte[] buf)
   {
      // The whole array counts as already read in: total size, buffer size, byte count and limit
      // all equal its length, with the position at 0.
      super( x, -1, 0, 0, -1, -1L);
      buffer = buf;
      totalSize = buffer.length;
      bufferSize = totalSize;
      bytesInBuffer = totalSize;
      bufferLimit = totalSize;
      bufferPos = 0;
   }
}
