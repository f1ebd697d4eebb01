/*
 * Carries a prebuilt message and a hard flag for failures met while reading a Packet; toString
 * returns only that message, and isHardException reports the flag.
 */
package com.hcl.xdis.Xdis;

import java.io.IOException;

@SuppressWarnings("serial")
public final class PacketOverflowException extends Exception {
	private boolean hard;
	private String text;
	
	public PacketOverflowException(Packet p) {
		this.hard = false;
		this.text = "Packet " + p.FullNumberRep() + " overflows\n" + "opcode(" + p.Type() + ") socket(" + p.Socket() + ") size(" + p.Size()
		+ ") components(" + p.PacketsInChain() + ")";
	}
	
	/**
	 * Marked hard because reading the trace file itself failed, unlike the overflow and
	 * reason-at-packet cases.
	 */
	public PacketOverflowException(IOException e, Packet p) {
		this.hard = true;
		this.text = "IO exception '" + e.toString() + "' while processing packet " + p.FullNumberRep();
	}

	// error detected during packet processing
	public PacketOverflowException(String reason, Packet p) {
		this.hard = false;
		this.text = reason + " at packet " + p.FullNumberRep();
	}

	/**
	 * Without a packet, the message is the reason alone and the error counts as hard.
	 */
	public PacketOverflowException(String reason) {
		this.hard = true;
		this.text = reason;
	}
	
	public PacketOverflowException(String reason, boolean hard_) {
		this.hard = hard_;
		this.text = reason;
	}

	public boolean isHardException() {
		return this.hard;
	}

	@Override
	public String toString() { 
		return this.text; 
	}

}
