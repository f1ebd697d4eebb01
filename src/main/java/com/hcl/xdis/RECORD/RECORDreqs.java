/*
 * Decodes requests and replies of the RECORD extension, with intParm, the minor opcode, choosing
 * the layout. The private helpers each read one fixed wire structure. RANGE8 and RANGE16 format a
 * first/last pair, and EXTRANGE joins a major and a minor pair. RECORDRANGE reads a whole range
 * record, and CLIENT_INFO reads a client followed by its counted ranges. Every helper consumes
 * packet bytes as it prints, so the call order must follow the wire order exactly.
 */
package com.hcl.xdis.RECORD;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/**
 * Decoder for RECORD Extension.
 * This extension is a way of tracing or logging client requests and
 * server events.
 *
 */

public final class RECORDreqs extends XProto { 
  /**
   * These are the bit names passed to ShowMask for the element-header byte.
   */
  private final static String[] element_header = {
    "from server time", "from client time", "from client seq",
  };
  private final static String[] category = {
    "FromServer", "FromClient", "ClientStarted", "ClientDied",
    "StartOfData", "EndOfData",
  };
  /**
   * These names are handed to ShowHexIndex for client-spec values 0 to 3.
   */
  private final static String[] clientspec = {
    "0x0",  "CurrentClients",  "FutureClients", "AllClients",
  };

  private void ELEMENT_HEADER(Packet b) throws PacketOverflowException {
    ShowMask("element header", b.CARD8(), element_header);
  }

  /**
   * Java evaluates the arguments left to right, so first is read before last. %-3s pads first to
   * three characters, so 5 and 200 give "first = 5   last = 200".
   */
  private String RANGE8(Packet b) throws PacketOverflowException {
     return String.format("first = %-3s last = %s", b.CARD8(), b.CARD8());
  }
  private String RANGE16(Packet b) throws PacketOverflowException {
     return String.format("first = %-3s last = %s", b.CARD16(), b.CARD16());
  }

  /**
   * An extension range is a CARD8 major pair followed by a CARD16 minor pair.
   */
  private void EXTRANGE(Packet b, String what) throws PacketOverflowException {
    pr(what, "major: " + RANGE8(b) + "  minor: " + RANGE16(b));
  }

  /**
   * The order of these reads sets how many bytes one range record consumes, so a change here
   * shifts every later field.
   */
  private void RECORDRANGE(Packet b, String what) throws PacketOverflowException {
    pr(what);
    pr("core requests", RANGE8(b));
    pr("core replies", RANGE8(b));
    EXTRANGE(b, "ext requests");
    EXTRANGE(b, "ext replies");
    pr("delivered events", RANGE8(b));
    pr("device events", RANGE8(b));
    pr("errors", RANGE8(b));
    BOOL(b, "client started");
    BOOL(b, "client died");
  }
  /**
   * n comes from a count already read from the packet, and one CARD32 is read per spec.
   */
  private void DumpClientSpec(Packet b, int n) throws PacketOverflowException {
    for (int i = 0; i < n; i++) 
      ShowHexIndex(bracket("client spec", i ), b.CARD32(), clientspec);
  }
  /**
   * The client is read first, then a CARD32 count, then that many range records; a count of 0
   * prints only the header lines.
   */
  private void CLIENT_INFO(Packet b, String what) throws PacketOverflowException {
    pr(what);
    ShowHexIndex("client resource", b.CARD32(), clientspec);
    int n = b.CARD32();
    pr("num record ranges", n);
    for (int i = 0; i < n; i++)
      RECORDRANGE(b, bracket("intercepted", i));
  }

  @Override
  public void XreqDis(Packet b, int z, int len) throws PacketOverflowException {
    switch (intParm) {
    case 0:
      pr("version", b.CARD16() + "." + b.CARD16());
      break;
    case 1:
    // Both opcodes share one layout: a context, a header byte, 3 pad bytes and two counts, then
    // the lists those counts size.
    case 2: {
      prH("context", b.CARD32());
      ELEMENT_HEADER(b);
      b.SkipBytes(3);
      int nspecs = b.CARD32();
      pr("num specifiers", nspecs);
      int nranges = b.CARD32();
      pr("num ranges", nranges);
      // Both counts come before either list on the wire, and the specs precede the ranges.
      DumpClientSpec(b, nspecs);
      for (int i = 0; i < nranges; i++) {
	RECORDRANGE(b, bracket("range", i));
      }
      break;
    }
    // The layout here is a context followed by a counted list of client specs.
    case 3:  {
      prH("context", b.CARD32());
      int n = b.CARD32();
      pr("num specifiers", n);
      DumpClientSpec(b, n);
      break;
    }

    case 4:
    case 5:
    case 6:
    // These opcodes carry only a context id.
    case 7: 
      prH("context", b.CARD32());
      break;
    }
  }

  @Override
  public void XrepDis(Packet b, int z, int n, int len) throws PacketOverflowException {
    switch (intParm) {
    case 0: 
      pr("version", b.CARD16() + "." + b.CARD16());
      break;
    case 4: {
      // The enabled flag comes from z, not from the body.
      prB("enabled", z);
      ELEMENT_HEADER(b);
      b.SkipBytes(3);
      int cnt = b.CARD32();
      pr("num intercepted", cnt);
      // When the count is zero, the 16 unused bytes are not skipped and nothing past the count is
      // read.
      if (cnt != 0) {
	b.SkipBytes(16);  /* unused */
	for (int i = 0; i < cnt; i++) {
	  CLIENT_INFO(b, bracket("client", i));
	}
      }
      break;
    }

    case 5: {
      // The category comes from z, so z = 1 shows FromClient.
      ShowIndex("category", z, category);
      ELEMENT_HEADER(b);
      BOOL(b, "client swapped");
      b.SkipBytes(2);
      prH("id base", b.CARD32());
      TIMESTAMP(b, "server time");
      prH("recorded seq num", b.CARD32());
      // n is in 4-byte units, so n = 3 skips 8 unused bytes and then dumps 12 data bytes.
      if (n != 0) {
	b.SkipBytes(8);  /* unused */
	pr("data:");
	DumpCARD8NA(b, n * 4);
      }
      break;
    }
    }
  }
}
