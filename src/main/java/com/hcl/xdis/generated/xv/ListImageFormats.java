/*
 * Decodes a port-id request and a reply of a 32-bit format count, 20 skipped bytes, then that many
 * entries decoded by auxdis.ImageFormatInfo from the same packet.
 */
package com.hcl.xdis.generated.xv;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class ListImageFormats extends XProto {
    @Override
    public void XreqDis(Packet p, int data0, int xReqLen ) 
            throws PacketOverflowException {
        prH("port", p.CARD32());
    }
    
    @Override
    public void XrepDis(Packet p, int data0, int sequencenumber, int replyLen) 
            throws PacketOverflowException {
        int num_formats = p.CARD32();
        prH("num_formats", num_formats);
        p.SkipBytes(20);
        // Entries are numbered from 1, so a count of 2 yields "format 1:" and "format 2:"; a count
        // of 0 shows only the count.
        for(int i=0; i< num_formats; i++)  {
            pr("format " + (i+1) + ":");
            auxdis.ImageFormatInfo(this, p, " ");
        }
    }
    
}
