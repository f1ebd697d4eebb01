/*
 * Exercises the trace file's container layer rather than X decoding. Each test builds packets with
 * Trace, or in one case writes a plain text file, runs the disassembler, and checks the listing or
 * ErrorStatus. The cases cover file layouts and the signature, comment and bookkeeping records,
 * atom and extension definitions, server time, soft end of file, the corruption signature and
 * damaged packet headers.
 */
package com.hcl.xdis;

import static com.hcl.xdis.Trace.has;
import static com.hcl.xdis.CoreDisassemblyTest.lacks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.hcl.xdis.Xdis.Xdis;
import com.hcl.xdis.Xdis.XdisObservable;

import java.io.File;
import java.nio.file.Files;
import java.util.Properties;
import java.util.ResourceBundle;

import org.junit.Test;

/** The trace file's own layer: signatures, packet types that are not X traffic, damage. */
public class FileLayerTest {

	/**
	 * Expected lines that span a blank line are joined with the platform separator.
	 */
	static final String NL = System.lineSeparator();

	/**
	 * The big-endian case writes the time by hand: 0, 0, 3, 0xe8 is 3 × 256 + 232 = 1000, the
	 * value the other two layouts get from u32(1000).
	 */
	@Test
	public void threeFileLayouts() throws Exception {
		for (String layout : new String[] { "le", "be", "old" }) {
			Trace t = new Trace();
			// the trace's own fields follow the file's byte order
			t.packet(18, 0, layout.equals("be") ? Trace.b().u8(0, 0, 3, 0xe8).get() : Trace.b().u32(1000).get());
			t.setup(1).request(1, 16, 0, CoreDisassemblyTest.INTERN);
			if (!layout.equals("le"))
				t.layout(layout);
			t.props.setProperty("xdis.misc.ShowSignature", "true");
			has(t.run(), "Packet size field: " + (layout.equals("old") ? "16" : "32") + " bits",
					"File structure: " + (layout.equals("be") ? "big" : "little") + " endian",
					"2: [1000.0] (1) X Connection Attempt", "name              WM_XY");
		}
	}

	@Test
	public void commentsAndOtherRecords() throws Exception {
		Trace t = new Trace();
		t.packet(13, 0, "trace comment\nline two".getBytes());
		t.packet(25, 2, "socket comment".getBytes());
		t.packet(31, 7, "abc".getBytes()).packet(34, 0, "id".getBytes()).packet(35, 0, "r".getBytes());
		t.packet(5, 2, "bye".getBytes()).packet(22, 0, "reset".getBytes());
		has(t.run(), "1: Comment" + NL + NL + "trace comment" + NL + "line two",
				"2: [0.0] (2) Socket Comment" + NL + NL + "socket comment", "3: [0.0] No Operation",
				"socket            7", "size              3", "6: [0.0] (2) Socket Closed" + NL + NL + "bye",
				"7: [0.0] Server Reset" + NL + NL + "reset", "1 ID", "1 Reserved");
	}

	/**
	 * Type 27 names atom 300 (0x12c) MY_ATOM, so the first request shows that name. The type-22
	 * server reset drops it, so the second request shows only 0x12c followed by a line end.
	 */
	@Test
	public void atomDefinitionsNameAtomsUntilServerReset() throws Exception {
		Trace t = new Trace();
		t.packet(27, 0, Trace.b().u32(300).u16(7).str("MY_ATOM").get());
		t.request(1, 23, 0, Trace.b().u32(300).get());
		t.packet(22, 0, new byte[0]);
		t.request(1, 23, 0, Trace.b().u32(300).get());
		t.props.setProperty("xdis.data.ShowAtomDef", "true");
		has(t.run(), "0x12c             MY_ATOM", "selection         0x12c (MY_ATOM)",
				"selection         0x12c" + NL);
	}

	/**
	 * Each record holds major, first event, event count, first error, error count and name length,
	 * then the name. Here SHAPE has major 150 and one event at 70, and NONE has major 151.
	 */
	@Test
	public void extensionDefinitionsMapOpcodes() throws Exception {
		Trace t = new Trace();
		t.packet(28, 0, Trace.b().u8(150, 70, 1, 0, 0, 5).str("SHAPE").u8(151, 0, 0, 0, 0, 4).str("NONE").get());
		t.request(1, 150, 0, new byte[0]);
		t.props.setProperty("xdis.data.ShowExtDef", "true");
		has(t.run(), "SHAPE             Opcode = 150  Events = 1@70", "NONE              Opcode = 151",
				"--> Request 150.0 ShapeQueryVersion (SHAPE)");
	}

	/**
	 * The second type-18 packet, 250 after the first, lists as 1250.250, as does the request right
	 * after it. The request after that shows [1250.0].
	 */
	@Test
	public void serverTimeStampsTheFollowingPackets() throws Exception {
		Trace t = new Trace();
		t.packet(18, 0, Trace.b().u32(1000).get()).setup(1);
		t.packet(18, 0, Trace.b().u32(1250).get()).request(1, 43, 0, new byte[0]);
		t.request(1, 43, 0, new byte[0]);
		t.props.setProperty("xdis.data.ShowServerTime", "true");
		has(t.run(), "1: Server Time = 1000.0", "3: Server Time = 1250.250",
				"4: [1250.250] (1) --> Request 43", "5: [1250.0] (1) --> Request 43");
	}

	/**
	 * Type 26 ends reading, so the comment after it never reaches the listing.
	 */
	@Test
	public void softEndOfFileStopsReading() throws Exception {
		Trace t = new Trace();
		t.packet(13, 0, "before".getBytes()).packet(26, 0, new byte[0]).packet(13, 0, "after".getBytes());
		String dis = t.run();
		has(dis, "before");
		lacks(dis, "after");
	}

	/**
	 * Type 33 carries the file signature. When its last byte becomes CR, the run stops with a
	 * fatal corruption error and sets ErrorStatus.
	 */
	@Test
	public void detectCorruptedTraces() throws Exception {
		byte[] magic = { (byte) 0xA0, 'T', 'R', 'X', '\r', '\n', 0x1A, '\n' };
		Trace t = new Trace();
		t.packet(33, 0, magic).packet(13, 0, "intact".getBytes());
		has(t.run(), "intact");
		assertNull(t.xdis.ErrorStatus());
		magic[7] = '\r'; // as after a text-mode transfer
		t = new Trace();
		t.packet(33, 0, magic).packet(13, 0, "lost".getBytes());
		String dis = t.run();
		has(dis, "***** Fatal Error *****", "This trace is corrupted.");
		lacks(dis, "lost");
		assertNotNull(t.xdis.ErrorStatus());
	}

	/**
	 * There are three damaged cases: a negative size, a size of 100 with only 3 bytes left, and
	 * packet type 40. ErrorStatus reports the last one with its offset 4.
	 */
	@Test
	public void damagedPacketsEndTheRun() throws Exception {
		Trace t = new Trace();
		t.packet(13, 0, "x".getBytes()).raw(Trace.b().u8(13, 0).u32(-5).str("abc").get());
		has(t.run(), "***** Possible corrupted packet at packet 2", "Size        = -5");
		t = new Trace();
		t.packet(13, 0, "x".getBytes()).raw(Trace.b().u8(0, 1).u32(100).str("abc").get());
		has(t.run(), "Packet type = 0", "Socket      = 1", "Size        = 100");
		t = new Trace();
		t.packet(40, 0, new byte[2]);
		t.run();
		assertEquals("Invalid packet type 40 at offset 4", t.xdis.ErrorStatus());
	}

	/**
	 * A text file is refused with the INVALIDFILETYPE message, and no listing file is created.
	 */
	@Test
	public void fileThatIsNotATraceIsRefused() throws Exception {
		File in = File.createTempFile("xdis", ".trx"), out = new File(in.getPath() + ".dis");
		in.deleteOnExit();
		Files.write(in.toPath(), "just some text\n".getBytes());
		ResourceBundle bundle = ResourceBundle.getBundle("com/hcl/xdis/XdisShell/nls");
		Xdis x = new Xdis(new XdisObservable(), new Properties(), true, false, in.getPath(), out.getPath(), true, 0, bundle);
		x.start();
		x.join();
		assertEquals(bundle.getString("INVALIDFILETYPE"), x.ErrorStatus());
		assertFalse(out.exists());
	}
}
