package com.hcl.xdis.Xdis;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class Socket extends NamedClass {

	Integer lastReq;
	Packet pending;
	
	boolean flushing;
	boolean forcedSocketState;
	boolean forceSocketStateTo;

	/**
	 * A value of -1 means there is no reference sequence yet; lookups then give -1 or null.
	 */
	long XSeqNum;
	TreeMap<Long, SequenceInfo> seq_info;

	private HashMap<String,Object> devPrivates;

	private static final int KEEP = 0;

	
	Socket(int s) {
		super("Socket " + s);
		Reset();
	}
		
	/**
	 * Clears all per-connection state, including the sequence table and the private data.
	 */
	public void Reset() {
		lastReq = null;
		pending = null;
		flushing = false;
		forcedSocketState = false;
		XSeqNum = -1;
		seq_info = new TreeMap<Long, SequenceInfo>();
		devPrivates = new HashMap<String, Object>();
	}
	
	public void bumpXSeqNum(int packetNum, Integer requestNum) {
		// bump the seq_no
		if (XSeqNum != -1)
			XSeqNum++;
		// While XSeqNum is -1 it is not advanced, so each call overwrites the single entry under
		// key -1.
		SequenceInfo info = new SequenceInfo();
		info.packet = packetNum;
		info.req = requestNum;
		info.devPrivates = null;
		seq_info.put(XSeqNum, info);
	}

	private void trim_seq(long sequence) {
		// remove all entries with key < sequence
		seq_info.subMap(0L, sequence).clear();
	}

	// convert the little part of the sequence number from CARD16
	private long part_to_full_seq(short little) {
		// With XSeqNum 0x111a0005 and little 0xfff0, the combined value 0x111afff0 is above the
		// current one, so the result is 0x1119fff0.
		long part_sequence;

		/* no reference point - can't do anything. */
		if (XSeqNum == -1)
			return -1;

		// if XSeqNum = 0x111affff, then ours = 0x111a0000
		// preserve the high bits
		part_sequence = XSeqNum & ~0xffffL;
		
		// add the low bits
		part_sequence |= (little & 0xffffL);

		// if the result is greater than current then the old value must have wrapped
		if (part_sequence > XSeqNum) {
			// A result above the newest sequence is taken to belong to the previous 64K block.
			part_sequence -= 0x10000L;
		}

		/*
		 * This is an ancient sequence number that is no longer referred to.
		 */
		if (part_sequence < 0) {
			// Only reached near the start, when there is no earlier block.
			return -1;
		}

		{
			// drop all entries older than this sequence number
			trim_seq(part_sequence - 0);
		}

		// All entries older than this one are already trimmed, so later queries for older
		// sequences find nothing.
		return part_sequence;
	}

	/**
	 * Returns -1 when there is no reference sequence or the entry has been trimmed.
	 */
	public int getSeqPacket(short seq) {
		int packet;

		if (this.XSeqNum < 0)
			return -1;

		long lseq = this.part_to_full_seq(seq);

		SequenceInfo info = seq_info.get(lseq);

		if (info != null)
			packet = info.packet;
		else
			packet = -1;
		return packet;
	}
	
	public Integer getSeqRequest(short seq) {

		// convert the sequence number to the correct full version
		long lseq = part_to_full_seq(seq);

		SequenceInfo info = (lseq < 0) ? null : seq_info.get(lseq);

		return (info != null) ? info.req : null;
	}

	// Implement a facility for storing and reading back private information
	// in the socket fabric
	public void setPrivate(String deviceName, Object priv) {
		devPrivates.put(deviceName, priv);
	}

	public void unsetPrivate(String deviceName) {
		devPrivates.remove(deviceName);
	}

	public Object getPrivate(String deviceName) {
		return devPrivates.get(deviceName);
	}

	public void setSeqPrivate(String deviceName, Object priv) {
		// Attaches to the newest request's entry, so bumpXSeqNum must have run since Reset or info
		// is null.
		SequenceInfo info = seq_info.get(XSeqNum);
		if (info.devPrivates == null) {
			info.devPrivates = new HashMap<String, Object>();
		}
		info.devPrivates.put(deviceName, priv);
	}

	public Object getSeqPrivate(String deviceName, short seq) {
		Object priv = null;

		// convert the sequence number to the correct full version
		long lseq = this.part_to_full_seq(seq);

		SequenceInfo info = seq_info.get(lseq);
		if (info != null && info.devPrivates != null) {
			priv = info.devPrivates.get(deviceName);
		}

		return priv;
	}

	/** Structure used to keep track of the records of a client-server transaction
	 * including arbitrary private data which can be set and got by
	 * extension code for accessing/modifying packet stream traffic.
	 */
	private static class SequenceInfo {
		/** The number of the packet that started the transaction. */
		int packet;

		/** The request number */
		Integer req;

		/** A map of private data objects keyed by name. */
		Map<String,Object> devPrivates;
	}
	
}
