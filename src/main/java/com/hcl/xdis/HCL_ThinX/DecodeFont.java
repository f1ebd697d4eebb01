package com.hcl.xdis.HCL_ThinX;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.InflaterInputStream;

/** Code to display and decode a HCL_ThinX List-fonts request reply. */

public class DecodeFont
{
    private XProto out;

    public DecodeFont(XProto out) { this.out=out; }

    //
    //Decode a string in a list-fonts reply:
    private String STRINGZ(DataInput in) throws IOException
    {
	StringBuilder b = new StringBuilder(256);
	// Reading stops at a zero byte. Each other byte becomes the char with the same code (0 to
	// 255).
	for(;;)
	{
	    // Running out of data throws, so a name with no closing zero fails the whole pass.
	    int i = in.readUnsignedByte();
	    if( i == 0 )
		return b.toString();
	    b.append((char)(i));
	}
    }

    //
    //Decode a list-fonts reply.
    private void FontList(ArrayList<String> l, DataInputStream s)
	throws IOException
    {
	while( s.available() > 0 )
	    l.add(STRINGZ(s));
    }

    //
    //Display a list-fonts reply:
    public void
    DecodeFont(Packet p) throws PacketOverflowException
    {
	// A negative size is rejected before any buffer is sized from it.
	int size = p.CARD32();
	if( size < 0 )
	    throw new PacketOverflowException(p);

	//Read in pieces so the buffer only grows with data actually present:
	ByteArrayOutputStream buf =
		new ByteArrayOutputStream(Math.min(size, 4096));
	byte chunk[] = new byte[Math.min(size, 4096)];
	try
	{
	    while( size > 0 )
	    {
		// Only the last piece can be shorter, so chunk is shrunk to make readFully ask for exactly
		// n bytes; size 5000 reads 4096 and then 904.
		int n = Math.min(size, chunk.length);
		if( n < chunk.length )
		    chunk = new byte[n];
		p.readFully(chunk);
		buf.write(chunk, 0, n);
		size -= n;
	    }
	}
	catch (IOException e) { throw new PacketOverflowException(p); }
	byte b[] = buf.toByteArray();

	ArrayList<String> l = new ArrayList();
	String type = "compressed";

	// The list is tried as compressed data first. Inflate errors are ignored here.
	try
	{ FontList(l, new DataInputStream( new InflaterInputStream(
	  new ByteArrayInputStream(b)))); }
	catch (IOException e) { /* drop it */ }

	// The raw bytes are parsed only when inflating produced no names at all.
	if( l.isEmpty() ) //Decompression failed
	{
	    type = "uncompressed";
	    try { FontList(l, new DataInputStream(
			new ByteArrayInputStream(b))); }
	    catch (IOException e) { throw new PacketOverflowException(p); }
	}
	out.pr(type + " font list:");
	for( String i : l )
	    out.pr("  " + i);
    }
}
