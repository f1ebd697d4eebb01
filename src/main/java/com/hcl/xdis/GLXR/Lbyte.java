/*
 * Decodes the render requests that carry pixel data after a header: the registered number selects
 * which header fields to read, and the rest of the body is passed on as bytes. Every header starts
 * with a 4-byte block and four CARD32 pixel-store values. rdis subtracts the header's byte count
 * from size so DumpCARD8NA gets only what remains.
 */
package com.hcl.xdis.GLXR;

import com.hcl.xdis.GLX.Render;
import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.Xdis;

// work function(s) are private, so all commonality is handled inside the class

public final class Lbyte extends Render
{
    /**
     * rdis switches on this value to pick the header layout.
     */
    int opcode;
    
    Lbyte(Xdis x, String n, int opcode)
    {
        super(x,n,opcode);
        this.opcode = opcode;
    }
    
    /**
     * Reads 16 bytes. The two 4-byte headers and formatAndType's 8 bytes are what rdis's size
     * subtractions add up.
     */
    private void pixelStoreParams( Packet p) throws PacketOverflowException
    {
        pr("row length", p.CARD32());
        pr("skip rows", p.CARD32());
        pr("skip pixels", p.CARD32());
        pr("alignment", p.CARD32());
    }
    
    private void swapBytesHeader( Packet p ) throws PacketOverflowException
    {
        prB("swap bytes",p.CARD8());
        prB("lsb first",p.CARD8());
        p.SkipBytes(2);
    }
    
    /**
     * Skips the first byte that swapBytesHeader reads, but still uses 4 bytes.
     */
    private void lsbFirstHeader( Packet p ) throws PacketOverflowException
    {
        p.SkipBytes(1);
        prB("lsb first",p.CARD8());
        p.SkipBytes(2);
    }
    
    private void formatAndType( Packet p ) throws PacketOverflowException
    {
        pr("format", ENUM(p.CARD32()));
        pr("type",ENUM(p.CARD32()));
    }

    @Override
    protected void rdis( Packet p, int size, int minor ) throws PacketOverflowException
    {
        // minor 0 and 1 decode the header; minor 1 stops before the data dump
        if (minor <= 1)
        {
            switch (opcode)
            {
                case  5: // Bitmap
                    lsbFirstHeader(p);
                    pixelStoreParams(p);
                    wh32(p);
                    pr("xy origin", "[" + p.FLOAT() + ", " + p.FLOAT() + "]");
                    pr("xy move", "[" + p.FLOAT() + ", " + p.FLOAT() + "]");
                    // 4 + 16 + 16 bytes are read directly, so 44 leaves 8 for wh32.
                    size -= 44;
                    break;
                    
                case 102: // PolygonStipple
                    lsbFirstHeader(p);
                    pixelStoreParams(p);
                    size -= 20;
                    break;
                
                case 109: // TexImage1D
                case 110: // TexImage2D
                    swapBytesHeader(p);
                    pixelStoreParams(p);
                    {
                    pr("target", ENUM(p.CARD32()));
                    pr("level",p.INT32());
                    pr("components", ENUM(p.CARD32()));
                    if (opcode == 110)
                        wh32(p);
                    else
                    {
                        pr("width",p.INT32());
                        // Width plus 4 skipped bytes gives 1D the same length as wh32 in 2D, so 52
                        // (4 + 16 + 12 + 8 + 4 + 8) fits both forms.
                        p.SkipBytes(4);
                    }
                    pr("border",p.INT32());
                    formatAndType(p);
                    }
                    
                    size -= 52;
                    break;
                    
                case 173: // DrawPixels
                    swapBytesHeader(p);
                    pixelStoreParams(p);
                    wh32(p);
                    formatAndType(p);
                    size -= 36;
                    break;
            }
            
            if (minor == 1) return;
        }
        // Reached for minor 0 with the bytes left after the header, or for any minor above 1 with
        // the full size and no header read.
        DumpCARD8NA(p, size );
    }
}
