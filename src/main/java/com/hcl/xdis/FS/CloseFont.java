package com.hcl.xdis.FS;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

public
class CloseFont extends FSProto {
           
public
void
FSdis(Packet pkt)
throws
PacketOverflowException
{
   // Three header bytes sit ahead of the font id and are not shown.
   pkt.SkipBytes(3);
   FONT(pkt, "font id");
} // end of FSdis()
    
} // end of class CloseFont
