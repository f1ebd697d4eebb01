package com.hcl.xdis.Xdis;

import java.io.DataInput;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Formatter;
import java.util.Vector;

/*
 * Class providing buffered access to the contents of a logical packet.
 *
 *
 * This is done by storing the set of {offset, len} pairs from the data
 * stream that define the logical packet in a chain or sequence (a
 * java vector).
 *
 * For efficiency reasons, don't normally read one byte at a time.
 * Instead we fill a buffer with consecutive bytes from one of these
 * chains as needed.  Note that the size of the chain component is not
 * related in any way to the size of the buffer.
 *
 * totalSize is the full size of the logical packet and globalPos is the
 * current position in it, while sliceIndex is the index of
 * the current component in the chain, which is held in curnode.
 *
 */
public class Packet implements DataInput {
	/**
	 * Sum of all chain node sizes; EnoughData may later cut it down to the required length.
	 */
	protected int totalSize = 0;
	protected byte[] buffer = null;
	protected int globalPos = 0;
	/**
	 * The buffer holds logical bytes bufferPos up to but not including bufferLimit, and never
	 * spans two chain nodes.
	 */
	protected int bufferPos;
	protected int bufferLimit;
	protected int bufferSize;
	protected int bytesInBuffer = 0;
	private int required = 0;
	private RandomAccessFile DS;
	private Vector<SourceChainNode> chain = new Vector<SourceChainNode>();
	private int sliceIndex = 0;
	private SourceChainNode curnode = null;
	private boolean littleEndian;
	/**
	 * Holds the surplus split off by EnoughData until NextPacket hands it over.
	 */
	private Packet nextPacket = null;

	/*
	 * Packet number of the first component of this packet.
	 */
	private int packetNumber;
	/*
	 * Packet number of the last component appended to this packet.
	 */
	private int packetTermNumber;
	private int packetType;
	private int socket;
	private boolean big;
	private int packetsInChain = 1;
	private Xdis xdis;
	private boolean fromSendEvent;

	/**
	 * One interval of the trace file. chainOffset is the total size of all earlier nodes, so the
	 * nodes cover the logical packet without gaps.
	 */
	static class SourceChainNode {
		long base; // byte offset in file of this node
		int size; // number of bytes in this node
		int chainOffset; // byte offset in chain

		SourceChainNode(long base, int size, int chainOffset) {
			this.base = base;
			this.size = size;
			this.chainOffset = chainOffset;
		}
	}

	// A packet is a list of byte intervals in the trace file
	Packet(Xdis xdis, int packetType, int socket, int size, int packetNumber, long base) {
		this.xdis = xdis;
		this.DS = this.xdis.ifile;
		this.bufferSize = this.xdis.inBufferSize;
		this.packetNumber = packetNumber;
		// The term number starts equal to the packet number, so FullNumberRep shows a single
		// number until Append adds a component.
		this.packetTermNumber = packetNumber;
		this.socket = socket;
		this.packetType = packetType;

		AddToChain(base, size);
		curnode = chain.firstElement();
	}

	/*
	 * Read methods
	 */
	public int INT8() throws PacketOverflowException {
		// Refill when nothing is buffered or globalPos lies outside the buffered window. The
		// search moves forward from curnode, or restarts at node 0 when globalPos lies before it.
		while ((bytesInBuffer == 0) || (globalPos >= bufferLimit) || (globalPos < bufferPos)) {
			if (globalPos >= curnode.chainOffset) {
				if (globalPos < curnode.chainOffset + curnode.size) {
					if (buffer == null) {
						buffer = new byte[bufferSize];
					}
					int offset = globalPos - curnode.chainOffset;
					// Fill from globalPos to the end of this node, capped at bufferSize. For
					// example, node size 100, offset 30 and bufferSize 64 load 64 bytes.
					bytesInBuffer = curnode.size - offset;
					if (bytesInBuffer > bufferSize) {
						bytesInBuffer = bufferSize;
					}
					try {
						DS.seek(curnode.base + offset); // jump to the right position
						DS.read(buffer, 0, bytesInBuffer);
					} catch (IOException e) {
						throw new PacketOverflowException(e, this);
					}
					bufferPos = globalPos;
					bufferLimit = bufferPos + bytesInBuffer;
					break;
				} else {
					// Running off the last node is the overflow signal; totalSize is not checked
					// here.
					sliceIndex++;
					if (sliceIndex >= chain.size()) {
						throw new PacketOverflowException(this);
					}
				}
			} else {
				if (globalPos < 0) {
					throw new PacketOverflowException("Global position has gone negative", this);
				}
				sliceIndex = 0;
			}
			curnode = chain.elementAt(sliceIndex);
		}

		// signed byte
		return buffer[globalPos++ - bufferPos];
	}

	public void Reset() throws PacketOverflowException {
		this.globalPos = 0;
	}

	/**
	 * No bounds check is made; skipping past the end only fails on the next read.
	 */
	public void SkipBytes(int bytes) {
		this.globalPos += bytes;
	}

	public int pos() {
		return this.globalPos;
	}

	public void pos(int pos) {
		this.globalPos = pos;
	}

	/**
	 * Negative once the position has been moved past the end.
	 */
	public int bytesToReadFromCurrentPos() {
		return this.totalSize - this.globalPos;
	}

	public int CARD8() throws PacketOverflowException {
		return (this.INT8() & 0xff);
	}

	public int INT16() throws PacketOverflowException {
		if (this.littleEndian) {
			// The high byte is read signed so the result is sign-extended. Little-endian FE FF
			// gives 254 + (-1 << 8) = -2.
			return (this.CARD8() + (this.INT8() << 8));
		} else {
			return ((this.INT8() << 8) + this.CARD8());
		}
	}

	public int CARD16() throws PacketOverflowException {
		if (this.littleEndian) {
			return (this.CARD8() + (this.CARD8() << 8));
		} else {
			return ((this.CARD8() << 8) + this.CARD8());
		}
	}

	public int CARD24() throws PacketOverflowException {
		if (this.littleEndian) {
			return (this.CARD8() + (this.CARD8() << 8) + (this.CARD8() << 16));
		} else {
			return ((this.CARD8() << 16) + (this.CARD8() << 8) + this.CARD8());
		}
	}

	public int CARD32() throws PacketOverflowException {
		if (this.littleEndian) {
			// The top byte is read signed, so values of 0x80000000 and above come back negative;
			// UINT32 masks them back.
			return (this.CARD8() + (this.CARD8() << 8) + (this.CARD8() << 16) + (this.INT8() << 24));
		} else {
			return ((this.INT8() << 24) + (this.CARD8() << 16) + (this.CARD8() << 8) + this.CARD8());
		}
	}

	public int INT32() throws PacketOverflowException {
		return (this.CARD32());
	}

	public int CHAR2B() throws PacketOverflowException {
		// always big-endian
		return ((this.CARD8() << 8) + this.CARD8());
	}

	public int BIG16() throws PacketOverflowException {
		return (this.CHAR2B());
	}

	public long UINT32() throws PacketOverflowException {
		long l;

		l = this.INT32();
		// Bytes FF 00 00 00 read big-endian give -16777216 here and 4278190080 after the mask.
		return (l & 0xffffffffL);
	}

	public long INT64() throws PacketOverflowException {
		long l;

		if (this.littleEndian) {
			// Bytes shifted by 24 or more are widened to long first, because an int CARD8 << 24
			// goes negative for bytes of 0x80 and up.
			l = this.CARD8() + (this.CARD8() << 8) + (this.CARD8() << 16) + ((long) this.CARD8() << 24) + ((long) this.CARD8() << 32)
					+ ((long) this.CARD8() << 40) + ((long) this.CARD8() << 48) + ((long) this.INT8() << 56);

		} else {
			l = ((long) this.INT8() << 56) + ((long) this.CARD8() << 48) + ((long) this.CARD8() << 40) + ((long) this.CARD8() << 32)
					+ ((long) this.CARD8() << 24) + (this.CARD8() << 16) + (this.CARD8() << 8) + this.CARD8();
		}

		return l;
	}

	public float FLOAT() throws PacketOverflowException {
		float f;

		f = Float.intBitsToFloat(this.INT32());
		return f;
	}

	public double DOUBLE() throws PacketOverflowException {
		double d;

		d = Double.longBitsToDouble(this.INT64());
		return d;
	}

	public void Append(Packet other) {
		// Re-adding the nodes makes their chainOffsets continue from this packet's end. The term
		// number becomes the other packet's first number, and packetsInChain rises by one however
		// many components other had.
		for (int i = 0; i < other.chain.size(); i++) {
			SourceChainNode node = other.chain.elementAt(i);
			this.AddToChain(node.base, node.size);
		}
		this.packetTermNumber = other.Number();
		this.packetsInChain++;
	}

	public String FullNumberRep() {
		if (this.packetNumber == this.packetTermNumber) {
			return String.valueOf(this.packetNumber);
		} else {
			return String.valueOf(this.packetNumber) + "-" + String.valueOf(this.packetTermNumber);
		}
	}

	public String NumberRep() {
		if (!this.xdis.showingPacketRanges) {
			// only the number of the last packet in the chain
			return String.valueOf(this.packetTermNumber);
		} else {
			return this.FullNumberRep();
		}

	}

	/**
	 * Any width other than 16 or 32 reads a single byte.
	 */
	public int UNSIGNEDINT(int bits) throws PacketOverflowException {
		switch (bits) {
		case 16:
			return (this.CARD16());
		case 32:
			return (this.CARD32());
		default:
			return (this.CARD8());
		}
	}

	public void SetRequired(int req) {
		this.required = req;
	}

	public boolean atLeast(int size) {
		return this.totalSize >= size;
	}

	// TRUE == this packet has enough data in it
	public boolean EnoughData() throws PacketOverflowException {
		// Rewinds to the start whatever the outcome.
		this.Reset(); // Set up to do the data
		if (this.totalSize < this.required) {
			return (false);
		} else if (this.totalSize == this.required) {
			return (true);
		}

		/*
		 * If there is extra data in this packet then move it into a new packet
		 * and shrink this packet to the required size.
		 */

		SourceChainNode node = chain.lastElement();
		// The data is not file-backed, so the surplus is copied out of buffer from offset required
		// up to totalSize.
		if (node.base < 0) // data not backed by the file
			nextPacket = new byteArrayPacket(xdis, Arrays.copyOfRange(buffer, required, this.totalSize));
		else {
			int extra = this.totalSize - required;

			// Shortening the node also makes INT8 overflow on reads beyond required. With
			// totalSize 40, required 32, base 1000 and size 20, the node shrinks to 12 and the new
			// 8-byte packet starts at file offset 1012.
			node.size -= extra;
			// Drop any buffered bytes so later reads refill from the shortened node.
			bytesInBuffer = 0;

			nextPacket = new Packet(this.xdis, this.packetType, this.socket, extra, this.packetTermNumber,
					node.base + node.size);
		}

		// The split-off packet keeps this packet's byte order.
		nextPacket.ByteOrder(littleEndian);
		/*
		 * The remainder is retrieved with NextPacket().
		 */
		this.totalSize = this.required;
		return (true);
	}

	public Packet NextPacket() {
		// Hands the surplus over once; a second call returns null until EnoughData splits again.
		Packet p = nextPacket;
		nextPacket = null;
		return p;
	}

	RandomAccessFile DS() {
		return this.DS;
	}

	public int Size() {
		return this.totalSize;
	}

	public int PacketsInChain() {
		return this.packetsInChain;
	}

	public int Type() {
		return (this.packetType);
	}

	public int Socket() {
		return (this.socket);
	}

	public long Base() {
		return this.chain.firstElement().base;
	}

	public int Number() {
		return (this.packetNumber);
	}

	public int TermNumber() {
		return (this.packetTermNumber);
	}

	public int SkipPad(int len) throws PacketOverflowException {
		// Bytes needed to reach the next multiple of 4: len 5 skips 3, len 8 skips 0.
		int n = (4 - (len & 3)) & 3;
		if (n != 0)
			this.SkipBytes(n);
		return n;
	}

	public String STRING8(int len) throws PacketOverflowException {
		// Checked up front so a short packet fails before any byte is consumed.
		if (len < 0 || this.bytesToReadFromCurrentPos() < len) {
			throw new PacketOverflowException(this);
		}
		StringBuilder s = new StringBuilder(len);
		Formatter f = new Formatter(s);
		for (int i = 0; i < len; i++) {
			int c = this.CARD8();
			// Bytes outside 0x20..0x7F are written as \xNN escapes.
			if (c < 0x20 || c > 0x7f) {
				f.format("\\x%02X", c);
			} else {
				s.append((char)c);
			}
		}
		return s.toString();
	}

	public String STRING8(int len, boolean pad) throws PacketOverflowException {
		String s = this.STRING8(len);
		if (pad)
			this.SkipPad(len);
		return s;
	}


	public String STRINGZ() throws PacketOverflowException {
		/*
		 * Null ended string, with no padding
		 */
		StringBuilder s = new StringBuilder(256);

		int len;

		// Reads until a zero byte; if there is none, the read runs off the chain and throws
		// overflow. Each byte maps straight to a char.
		while ((len = this.CARD8()) != 0) {
			s.append((char) len);
		}

		return (s.toString());
	}

	public byte[] blob (int len) throws PacketOverflowException {
		byte[] buf = new byte[len];
		for (int i = 0; i < len; i++)
			buf[i] = (byte) this.INT8();
		return buf;
	}

	public void Big(boolean big) {
		this.big = big;
	}

	public boolean Big() {
		return this.big;
	}

	public void ByteOrder(boolean littleEndian) {
		this.littleEndian = littleEndian;
	}

	public boolean ByteOrder(){
		return this.littleEndian;
	}

	private void AddToChain(long base, int size) {
		int offset;

		// Sizes 10 then 6 give chainOffsets 0 and 10 and totalSize 16.
		if (chain.size() == 0)
			offset = 0;
		else {
			SourceChainNode n = chain.lastElement();
			offset = n.chainOffset + n.size;
		}
		chain.addElement(new SourceChainNode(base, size, offset));
		this.totalSize += size;
	}

	void adjustPnums(int num, int tnum) {
		this.packetNumber = num;
		this.packetTermNumber = tnum;
	}

	@Override
	public byte readByte() throws IOException {
		try {
			return (byte) INT8();
		} catch (PacketOverflowException e) {
			throw new IOException(e.toString());
		}
	}

	@Override
	public int skipBytes(int n) throws IOException {
		SkipBytes(n);
		return n;
	}

	@Override
	public int readUnsignedByte() throws IOException {
		try {
			return CARD8();
		} catch (PacketOverflowException e) {
			throw new IOException(e.toString());
		}
	}

	@Override
	public short readShort() throws IOException {
		try {
			return (short) INT16();
		} catch (PacketOverflowException e) {
			throw new IOException(e.toString());
		}
	}

	@Override
	public int readUnsignedShort() throws IOException {
		try {
			return CARD16();
		} catch (PacketOverflowException e) {
			throw new IOException(e.toString());
		}
	}

	@Override
	public int readInt() throws IOException {
		try {
			return INT32();
		} catch (PacketOverflowException e) {
			throw new IOException(e.toString());
		}
	}

	@Override
	public char readChar() throws IOException {
		try {
			return  (char) CHAR2B();
		} catch (PacketOverflowException e) {
			throw new IOException(e.toString());
		}
	}

	@Override
	public long readLong() throws IOException {
		try {
			return  (long) INT64();
		} catch (PacketOverflowException e) {
			throw new IOException(e.toString());
		}
	}

	@Override
	public float readFloat() throws IOException {
		try {
			return FLOAT();
		} catch (PacketOverflowException e) {
			throw new IOException(e.toString());
		}
	}

	@Override
	public double readDouble() throws IOException {
		try {
			return DOUBLE();
		} catch (PacketOverflowException e) {
			throw new IOException(e.toString());
		}
	}

	@Override
	public boolean readBoolean() throws IOException {
		try {
			return CARD8() != 0;
		} catch (PacketOverflowException e) {
			throw new IOException(e.toString());
		}
	}

	@Override
	public void readFully(byte[] buf) throws IOException {
		readFully(buf, 0, buf.length);
	}

	@Override
	public void readFully(byte[] buf, int off, int len) throws IOException {
		// An overflow part way through leaves the earlier bytes already stored in buf.
		while (len-- > 0)
			buf[off++] = readByte();
	}

	@Override
	public String readLine() throws IOException {
		StringBuilder sb = new StringBuilder();
		if (bytesToReadFromCurrentPos() <= 0)
			return null;
		while (bytesToReadFromCurrentPos() > 0) {
			char c = (char)readUnsignedByte();
			if (c == '\n') {
				return sb.toString();
			}
			sb.append(c);
		}
		return sb.toString();
	}

	@Override
	public String readUTF() throws IOException {
		return null;
	}

	public boolean isFromSendEvent() {
		return fromSendEvent;
	}

	public void setFromSendEvent(boolean fromSendEvent) {
		this.fromSendEvent = fromSendEvent;
	}

}
