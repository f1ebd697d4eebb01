package com.hcl.xdis.FS;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

final
public
class FSAC1 extends FSProto {
           
public
void
FSdis(Packet pkt)
throws
PacketOverflowException
{
   // Three unused bytes come before the ac value.
   pkt.SkipBytes(3);  // unused
   prH("ac", pkt.CARD32());
} // end of FSdis()
    
} // end of class FSAC1
