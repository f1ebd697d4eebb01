/*
 * Prints the fields of ThinX requests and replies for the protocol dump. Both decoders switch on
 * intParm, which holds the request number from the registration list. Each case reads the
 * request's fields from the Packet in wire order, so the order of the reads must match the byte
 * layout. The static tables turn enumerated values into names through ShowIndex, or bit flags
 * through ShowMask. Replies are decoded only for QueryDesktop and RegisterDevice.
 */
package com.hcl.xdis.HCL_ThinX;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/**
 * Display X requests pertaining to the HCL_ThinX protocol.
 */
final public class thinx extends XProto {

    /**
     * Bit names for ShowMask, with bit 0 as "Fixed desktop" and up to bit 3 as "warning on".
     */
    private static final String [] desktopStates = {
        "Fixed desktop",
        "Trace on",
        "scrollbar on",
        "warning on" };

    private static final String [] res = {
        "Failed", "Success" };

    private static final String [] dcon = {
        "Shutdown", "Suspend" };

    private static final String [] ctype = {
        "Microsoft", "Java" };

    /**
     * Index 0 has no name and prints as "0", and index 3 ("Select") makes case 29 read a host
     * name.
     */
    private static final String [] xdm = {
        "0", "Update", "Passive", "Select" };

    private static final String [] prompt = {
        "hide", "display", "prompt" };

    private static final String [] tprompt = {
        "hostname", "userid", "password", "command" };

    /**
     * Index 3 has no name and is kept as the placeholder "3" so that the later entries keep their
     * positions.
     */
    private static final String [] requests = {
        "Set Draw Speed", "Initiate Suspend", "Suspend Ready",
        "3", "Token Query", "Token Request", "Token Release",
        "Disable Sharing", "Grab Server", "Ungrab Server" };

    private static final String [] clipDests =
        { "clipboard", "auto", "printer", "file" };
    private static final String [] winClipDests =
        { "clipboard", "file","printer" };

    private static final String [] WmNotifyTypes =
        { "0", "SetFocus", "KillFocus" };

    /**
     * Bits of the RegisterDevice mask, where each set bit adds one CARD32 field, read in the order
     * width, height, depth, cursor, resolution.
     */
    private static final int DeskTopWidthMask = 1;
    private static final int DeskTopHeightMask = 2;
    private static final int DeskTopDepthMask = 4;
    private static final int DeskTopCursorMask = 8;
    private static final int DeskTopResolutionMask = 16;
    private static final int DeskTopWidthHeightMask = DeskTopWidthMask |
            DeskTopHeightMask;

    private static final int ProxyFlexibilityMask = 1;

    /**
     * Parse a request packet.
     *
     * @param plen total length of the packet in bytes.
     *
     * @exception PacketOverflowException if length is invalid.
     */
    public void XreqDis(Packet p, int acclen, int plen) throws PacketOverflowException {
        // Counts the full packet length before the switch, so even requests that have no decoded
        // body are counted.
        xdis.RecvThinXBytes(plen);
	switch (intParm)
	{
	  case 1:		//ThinXQueryDesktop
	    break;
	  case 2:		//ThinXRegisterDevice
	  {
	    int mask = p.CARD32();
	    // With both bits set, width and height are shown as one pair (mask 0x3 reads two CARD32s);
	    // mask 0x1 reads only the width.
	    if ((mask & DeskTopWidthHeightMask) == DeskTopWidthHeightMask) {
		pr("width x height", sxs(p.CARD32(), p.CARD32()));
	    } else {
		if ((mask & DeskTopWidthMask) != 0)  pr("width", p.CARD32());
		if ((mask & DeskTopHeightMask) != 0) pr("height", p.CARD32());
	    }
	    if ((mask & DeskTopDepthMask) != 0)  pr("depth", p.CARD32());
	    if ((mask & DeskTopCursorMask) != 0) ShowIndex("cursor type", p.CARD32(), ctype);
	    if ((mask & DeskTopResolutionMask) != 0) pr("resolution", p.CARD32());
	  }
	    break;
	  case 3:		//ThinXAcceptDevice
	    break;
	  case 4:		//ThinXShutdown
	    break;
	  case 5:		//ThinXCalibrate
	    break;
	  case 6:		//ThinXPong
	    break;
	  case 7:		//ThinXKeyPress
	    pr("keycode",p.CARD8());
	    BOOL(p,"released");
	    pr("count",p.CARD16());
	    break;
	  case 8:		//ThinXKeyRelease
	    pr("keycode",p.CARD8());
	    p.SkipBytes(1);
	    pr("state",p.CARD16());
	    break;
	  case 9:		//ThinXMouseMove
	    // Counts 4-byte words after the 4-byte header, so a plen of 12 gives 2 points.
	    POINT(p, (plen >>> 2) - 1);
	    break;
	  case 10:		//ThinXExpose
	    WINDOW(p);
	    // Header plus window take 8 bytes and each rectangle takes 8, so a plen of 24 gives 2
	    // rectangles.
	    for( int i=0; i < plen/8 - 1; ++i)
		xywh(p);
	    break;
	  case 11:		//ThinXConfigNotify
	    xywh(p);
	    break;
	  case 12:		//ThinXClientReady
	    break;
	  case 13:		//ThinXSuspend
	    break;
	  case 14:		//ThinXGetImage
	    pr("client id",p.CARD8());
	    p.SkipBytes(3);
	    pr("offset",p.CARD32());
	    int length = p.CARD32();
	    // The image bytes are dumped only when image display is on or the data is empty; otherwise
	    // only the byte count is printed and the data is not consumed.
	    if (xdis.doImages.isActive() || (length == 0))
		inlineDump(p,length,"image data");
	    else
		pr(". . . " + length + " bytes of image data omitted . . . ");
	    break;
	  case 15:		//ThinXEvenAck
	    break;
	  case 16:		//ThinXOddAck
	    break;
	  case 17:		//ThinXEvenAckIdle
	    break;
	  case 18:		//ThinXOddAckIdle
	    break;
	  case 19:		//ThinXButton1Press
	  case 20:		//ThinXButton2Press
	  case 21:		//ThinXButton3Press
	  case 22:		//ThinXButton4Press
	  case 23:		//ThinXButton5Press
	  case 24:		//ThinXButton1Release
	  case 25:		//ThinXButton2Release
	  case 26:		//ThinXButton3Release
	  case 27:		//ThinXButton4Release
	  case 28:		//ThinXButton5Release
	    xy(p);
	    break;
	  case 29:		//ThinXXdmcp
	    int res = p.CARD16();
	    ShowIndex("xdm response", res, xdm);
	    // Only the Select response (3) carries a CARD16 length followed by the host name string.
	    if (res == 3)
		pr ("selected host", StringData(p, p.CARD16(), false));
	    break;
	  case 30:		//ThinXResetServer
	    break;
	  case 31:		//ThinXTraceOn
	    break;
	  case 32:		//ThinXTraceOff
	    break;
	  case 33:		//ThinXCopy
	    break;
	  case 34:		//ThinXPaste
	  {
	    int type = p.CARD8();
	    if(type == 0) pr("type", "8 bit text");
	    else pr("type", type);
	    // Only the low bit of the second byte is shown as the "last" flag.
	    prB("last",p.CARD8() & 0x1);
	    int len = p.CARD16();
	    // Type 0 text of up to 60 bytes is shown inline as text; longer text and other types are
	    // dumped as raw bytes.
	    if(type == 0 && len <= 60) dumpImageText(p, len, true);
	    else
	    {
		if(type == 0) pr("text:");
		else pr("data:");
		DumpCARD8(p, len);
	    }
	  }
	    break;
	  case 35:		//ThinXInsertTraceComment
	  {
	    // Two bytes come before the CARD16 text length.
	    p.SkipBytes(2);
	    int len = p.CARD16();
	    if(len <= 60) dumpImageText(p, len, true);
	    else
	    {
		pr("text:");
		DumpCARD8(p, len);
	    }
	  }
	    break;
	  case 36:		//ThinXStartRemoteCommandReq
	    prB("start", p.CARD8());
	    break;
	  case 37:		//ThinXStartupUserPromptReply

	  {
	    //4, 1b type
	    int [] rc = new int[4];
	    // All four type bytes come first, before any lengths, so they must all be read before the
	    // loop that reads the strings.
	    for( int i=0; i<4; ++i)
		rc[i] = p.CARD8();
	    for( int i=0; i<4; ++i)
	    {
		ShowIndex(tprompt[i], rc[i], prompt);
		// An entry with type 0 ("hide") has no length or data, so no bytes are read for it.
		if(rc[i] == 0) continue;
		int len = p.CARD16();
		if(len != 0)
		    pr ( tprompt[i] + " data", StringData(p, len, false));
	    }
	  }
	    break;
	  case 38:		//ThinXRequest
	    ShowIndex("request type", p.CARD16(), requests );
	    pr("value",p.CARD16());
	    break;
	  case 40:		//ThinXConfigureNotify
	    WINDOW(p, "window");
	    WINDOW(p, "sibling");
	    xywh(p);
	    xywh(p, "window manager ");
	    break;
	  case 42:		//ThinXAutoCopy
	    break;
	  case 43:		//ThinXKeyPress2
	    pr("keycode",p.CARD16());
	    BOOL(p,"released");
	    p.SkipBytes(1);
	    pr("count",p.CARD16());
	    break;
	  case 44:		//ThinXKeyRelease2
	    pr("keycode",p.CARD16());
	    p.SkipBytes(1);
	    pr("state",p.CARD8());
	    break;
	  case 45:		//ThinXCloseWindowRequest
	    WINDOW(p, "window");
	    break;
	  case 48:		//ThinXCacheNotify
	  {
	    // Each signature is 16 bytes after a 4-byte header, so a plen of 36 gives n = 2; state is
	    // printed only when n is nonzero.
	    int n = (plen-4)>>>4;
	    int state = p.CARD8();
	    if(n != 0) pr("state", (state & 0x1) == 1 ? "Add" : "Remove");
	    BOOL("PutImage response", state & 0x2 );
	    p.SkipBytes(3);
	    // For an LSB client adding entries, each entry is an 18-byte record (a CARD16 size plus a
	    // 16-byte signature), so a plen of 40 gives 2 items.
	    if( xdis.ThinXisLSB && (state & 0x1) == 1)
	    {
		//Each added signature is preceded by its size:
		int items = (plen-4)/18;
		for( int i=0; i<items; ++i)
		{
		    pr("size in kB", p.CARD16());
		    inlineDump(p,16,"signature");
		}
	    }else
	    {
		for( int i=0; i<n; ++i)
		    inlineDump(p,16,"signature");
	    }
	  }
	    break;
	  case 49:		//ThinXCopyXSel
	  {
	    ShowIndex("destination", p.CARD8(), clipDests );
	  }
	    break;
	  case 50:		//ThinXWmNotify
	    ShowIndex("notification", p.CARD16(), WmNotifyTypes );
	    p.SkipBytes(2);
	    WINDOW(p);
	    break;
	  case 51:		//ThinXGLXReply
	    break;
	  case 54:		//ThinXWindowCopyRect
	    ShowIndex("destination", p.CARD8(), winClipDests );
	    break;
	  case 55:		//ThinXLayersInfo
	  {
	    // The count comes from the packet, and each layer reads four CARD32s (16 bytes); a count
	    // of zero or less prints no layers.
	    int n = p.CARD32();
	    pr ("count", n);
	    for(int i = 0; i< n; ++i)
	    {
		pr ( "layer " + (i+1) +":");
		pr (" visual", p.CARD32());
		pr (" trans type", p.CARD32());
		pr (" trans value", p.CARD32());
		pr (" level", p.CARD32());
	    }
	  }
	    break;
	  case 56:		//ThinXClearXSelection
	    break;
	}
    }

    /**
     * Parse a reply packet.
     *
     * @param plen total length of the packet in bytes.
     *
     * @exception PacketOverflowException if length is invalid.
     */
    public void XrepDis(Packet p, int rb, int acclen, int plen) throws PacketOverflowException {
	switch (intParm)
	{
	  case 1:	//ThinXQueryDesktop
	    // The reply byte rb carries the success flag; any nonzero value counts as success.
	    prB("success",rb !=0);
	    int flags = p.CARD32();
	    // Twenty bytes after the flags word are skipped unread.
	    p.SkipBytes(20);
	    // The top two bits are masked off, so only the low 30 bits are matched against the state
	    // names.
	    ShowMask("flags", flags & 0x3FFFFFFF, desktopStates);
	    break;
	  case 2:	//ThinXRegisterDevice
	    // The reply byte indexes the res table, where 0 is "Failed" and 1 is "Success".
	    ShowIndex("result", rb, res);
	    break;
	  case 3:	//ThinXAcceptDevice
	    break;
	  case 4:	//ThinXShutdown
	    break;
	  case 5:	//ThinXCalibrate
	    break;
	  case 6:	//ThinXPong
	    break;
	  case 7:	//ThinXKeyPress
	    break;
	  case 8:	//ThinXKeyRelease
	    break;
	  case 9:	//ThinXMouseMove
	    break;
	  case 10:	//ThinXExpose
	    break;
	  case 11:	//ThinXConfigNotify
	    break;
	  case 12:	//ThinXClientReady
	    break;
	  case 13:	//ThinXSuspend
	    break;
	  case 14:	//ThinXGetImage
	    break;
	  case 15:	//ThinXEvenAck
	    break;
	  case 16:	//ThinXOddAck
	    break;
	  case 17:	//ThinXEvenAckIdle
	    break;
	  case 18:	//ThinXOddAckIdle
	    break;
	  case 19:	//ThinXButton1Press
	    break;
	  case 20:	//ThinXButton2Press
	    break;
	  case 21:	//ThinXButton3Press
	    break;
	  case 22:	//ThinXButton4Press
	    break;
	  case 23:	//ThinXButton5Press
	    break;
	  case 24:	//ThinXButton1Release
	    break;
	  case 25:	//ThinXButton2Release
	    break;
	  case 26:	//ThinXButton3Release
	    break;
	  case 27:	//ThinXButton4Release
	    break;
	  case 28:	//ThinXButton5Release
	    break;
	  case 29:	//ThinXXdmcp
	    break;
	  case 30:	//ThinXResetServer
	    break;
	  case 31:	//ThinXTraceOn
	    break;
	  case 32:	//ThinXTraceOff
	    break;
	  case 33:	//ThinXCopy
	    break;
	  case 34:	//ThinXPaste
	    break;
	  case 35:	//ThinXInsertTraceComment
	  case 36:	//ThinXStartRemoteCommandReq
	  case 37:	//ThinXStartupUserPromptReply
	  case 38:	//ThinXRequest
	  case 40:	//ThinXConfigureNotify
	  case 42:	//ThinXAutoCopy
	  case 43:	//ThinXKeyPress2
	  case 44:	//ThinXKeyRelease2
	  case 45:	//ThinXCloseWindowRequest
	    break;
	  case 48:	//ThinXCacheNotify
	    break;
	  case 49:	//ThinXCopyXSel
	    break;
	  case 50:	//ThinXWmNotify
	    break;
	  case 51:	//ThinXGLXReply
	    break;
	  case 54:	//ThinXWindowCopyRect
	    break;
	  case 55:	//ThinXLayersInfo
	    break;
	  case 56:	//ThinXClearXSelection
	    break;
	}
    }
}
