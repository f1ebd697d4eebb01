package com.hcl.xdis.DOUBLEBUFFER;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

/**
 *
 * Purpose: Defines DOUBLEBUFFER extension requests
 *
 * @see XProto
 **/

public final class DOUBLEBUFFERreqs extends XProto
{
  /**
   * Indexed by the swap action byte; case 3 prints any value outside 0..3 in hex instead.
   */
  static private final String[] swap_action =
    { "Undefined",
      "Background",
      "Untouched",
      "Copied"
    };

  /**
   *
   * Define the layout of various DOUBLEBUFFER requests
   *
   * @param p		Next Packet on input queue
   * @param opcode	The requests major assigned major opcode
   * @param len		Request length from request header;
   *		   	0 indicates an extended-length request.
   * @exception PacketOverflowException	The packet ended prematurely or some
   *					other internal error occured.
   *	    	See: Xdis.AddActivity, BufferErr, Exception
   */

  public void XreqDis(Packet p,int opcode,int len)
     throws PacketOverflowException
  {
    int n = 0;
    // intParm is the op given at registration; ops 4 and 5 match no case and print no body.
    switch(intParm)
    {
      case 0:
	// Java evaluates the concatenation left to right, so the first byte read is shown as major and
	// the second as minor.
	pr("version",p.CARD8()+"."+p.CARD8());				// byte,byte
	break;
      case 1:
	WINDOW(p);
	prH("back buffer",p.CARD32());					// resource
	ShowIndex("swap action hint",p.CARD8(),swap_action);		// byte
	break;
      case 2:
      case 7:
	prH("back buffer",p.CARD32());					// resource
	break;
      case 3:
	pr("num action pairs",n=p.CARD32());				// byte,byte
	for(int i = 0; i < n; ++i)
	{
	  // Each action pair takes 8 bytes: a 4-byte window, a 1-byte action and 3 bytes of padding.
	  int window = p.CARD32();					// byte,byte
	  int action = p.CARD8();
	  p.SkipBytes(3);
	  String S = null;
	  if(action >= 0 && action < swap_action.length)
	    S = swap_action[action];
	  else
	    S = HEX(action);
	  pr(bracket("swapinfo",i),
	    "window = "+HEX(window,11)+"swap action = "+S);
	}
	break;
      case 6:
	pr("num screen spef",n=p.CARD32());				// byte,byte
	if(n!=0)
	  { pr("screen specifiers:"); DumpCARD32(p,n); }		// byte,byte
	break;
    }
  }

  public void XrepDis(Packet p,int opcode,int len)
     throws PacketOverflowException
  {
    switch(intParm)
    {
      case 0:
	pr("version",p.CARD8()+"."+p.CARD8());				// byte,byte
	break;
      case 6:
	int n = 0;
	pr("count",n=p.CARD32());					// byte,byte
	if(n!=0)
	{
	  // The 20 bytes before the screen list are skipped only for a nonzero count; a zero count
	  // stops reading there.
	  p.SkipBytes(20);
	  for(int i=0; i < n; ++i)
	  {
	    pr(bracket("SCREENVISINFO",i));
	    int m;
	    pr("VISINFO count", m=p.CARD32());				// byte,byte
	    for(int j = 0; j < m; ++j)
	    {
	      pr(bracket("VISINFO",j),
		  "visual = "+HEX(p.CARD32(),11)+
		  "depth = "+p.CARD8()+"  perflevel"+p.CARD8());
	      // Each VISINFO takes 8 bytes: a 4-byte visual, a depth byte, a perf level byte and 2
	      // bytes of padding.
	      p.SkipBytes(2);
	    }
	  }
	}
	break;
      case 7:
	WINDOW(p,"buffer attributes");
	break;
    }
  }
}
