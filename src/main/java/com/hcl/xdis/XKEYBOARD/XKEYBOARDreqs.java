/*
 * Decodes XKEYBOARD requests and replies, choosing the layout by intParm, the minor opcode fixed
 * when XKEYBOARD.Register built this decoder. Each read advances the packet, so a wrong width
 * shifts every later field. Events and AffectSize together drive the variable part of
 * SelectEvents. XrepDis decodes only the UseExtension, GetState and GetControls replies and prints
 * a placeholder for the rest.
 */
package com.hcl.xdis.XKEYBOARD;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class XKEYBOARDreqs extends XProto {

   /**
    * Position i names the event whose bit is 1 << i in the SelectEvents masks; AffectSize must
    * keep the same order and length.
    */
   public final static String[] Events = {
	   "NewKeyboardNotify",
	   "MapNotify",
	   "StateNotify",
	   "ControlsNotify",
	   "IndicatorStateNotify",
	   "IndicatorMapNotify",
	   "NamesNotify",
	   "CompatMapNotify",
	   "BellNotify",
	   "ActionMessage",
	   "AccessXNotify",
	   "ExtensionDeviceNotify"
   };
   // size in bytes of each per-event clear/set detail value, indexed like Events
   private final static int[] AffectSize = {
	   2,   // New Keyboard Notify (val = short)
	   2,   // Map Notify (val = short)
	   2,   // State Notify (val = short)
	   4,   // Controls Notify (val = 32)
	   4,   // Indicator State Notify (val = 32)
	   4,   // Indicator Map Notify (Val = 32)
	   2,   // NamesNotify (val = short)
	   1,   // CompatMap Notify (val = 8)
	   1,   // Bell Notify (val = 8)
	   1,   // Action Message Notify (val = 8)
	   2,   // AccessX Notify (val = short)
	   2,   // Extension Device notify (val = short)
   };
   

   @Override
   public void XreqDis(Packet p, int seq, int remainingBytes) throws PacketOverflowException {
       switch (intParm) {

       case 0: //XkbUseExtension
	   // Java evaluates the operands left to right, so the first CARD16 lands before the dot: wire
	   // values 1 then 0 print as 1.0.
	   pr("version", p.CARD16() + "." + p.CARD16());
	   break;
       case 1: /*XkbSelectEvents*/ {
         prH("device",p.CARD16());
         int affect = p.CARD16();
	   int	clear = p.CARD16();
	   int	selectAll = p.CARD16();
	   ShowMask("affect", affect, Events);
	   ShowMask("clear", clear, Events);
         ShowMask("select all", selectAll, Events);
         // MapNotify (bit value 2) always has its own detail slot
	   int	selectMask = (clear | selectAll | 2);
         
       // The MapNotify clear/set pair is four bytes that sit in the packet whether or not its bit
       // is in affect; skipping them when unused keeps the later per-event pairs aligned.
       if((affect & 2)!=0) {
	 int affectMap = p.CARD16();
	 int	values = p.CARD16();    
       pr(Events[1] + " ", "clear: " + Integer.toHexString(affectMap) + " set: " + Integer.toHexString(values));
	    
       } else
	 p.SkipBytes(4);
	 // The remaining events with a detail pair are those in affect but neither cleared nor fully
	 // selected. Example: affect 0x0D, clear 0x01 and selectAll 0 give selectMask 0x03 and
	 // moreEvents 0x0C, so StateNotify reads two CARD16 values and then ControlsNotify reads two
	 // CARD32 values.
	 int moreEvents = affect & ~selectMask;
          for (int i = 0; i < Events.length; i++) {
	             if ((moreEvents & (1 << i)) != 0){
	              int values;
	              int eventAffectMap;
	              // Size 1 falls to the default branch, so any AffectSize entry other than 2 or 4
	              // is read as single bytes.
	              switch(AffectSize[i]){
	                case 2:  eventAffectMap  = p.CARD16();  values = p.CARD16();
		            break;
		          case 4:  eventAffectMap  = p.CARD32(); values = p.CARD32();
		            break;
		         default:  eventAffectMap  = p.CARD8();   values = p.CARD8();
		            break;
	              }
	           pr(Events[i] + " " ,"clear: " + Integer.toHexString(eventAffectMap) + " set: " + Integer.toHexString(values));
	          }   	      
	     }


	 break;
      }

       case 3: { /*XkbBell*/
        prH("device",p.CARD16());
        prH("class",p.CARD16());
        prH("bell",p.CARD16());
        pr("percent",p.INT8());
        BOOL(p,"force sound");
        BOOL(p,"event only");
        // An unused byte in the layout; without this skip, pitch and every later field would be
        // read one byte early.
        p.SkipBytes(1);
        pr("pitch",p.INT16());
        pr("duration",p.INT16());
        p.SkipBytes(2);
        ATOM(p,"name");
        WINDOW(p);
        

       break;
       }
       
       // GetState and GetControls requests carry only the device spec, so they share one branch;
       // their replies are decoded separately below.
       case 4:
       case 6:
        prH("device", p.CARD16()); 
       
       break;
       
       case 5: {/* XkbLatchLockState */
          prH("device",p.CARD16());
          prH("affect mod locks",p.CARD8());
          prH("mod locks",p.CARD8());
          BOOL(p, "lock group");
          prH("group lock",p.CARD8()); 
          prH("affect mod latches",p.CARD8());
          prH("mod latches",p.CARD8());
          p.SkipBytes(1);
           BOOL(p,"latch group");
          prH("group latch", p.INT16());   
       break;
       }
       
       case 7: { /* XkbSetControls */
          
          prH("device",p.CARD16());
          prH("affect internal mods ",p.CARD8());
          prH("internal mods", p.CARD8());
          prH("affect ignore lock mods ", p.CARD8());
          prH("ignore lock mods ",p.CARD8() );
          prH("affect internal v mods ",p.CARD16());
          prH("internal v mods ",p.CARD16());
          prH("affect ignore lock v mods ", p.CARD16());
          prH("ignore lock v mods ",p.CARD16());
         prH("default button",p.CARD8() );
          prH("groups wrap",p.CARD8());
          prH("ax options",p.CARD16());
          p.SkipBytes(2);
          prH("affect enabled controls ",p.CARD32());
         prH("enabled controls ",p.CARD32()) ;
         prH("change controls ", p.CARD32());
          pr("repeat delay",p.CARD16());
          pr("repeat interval ",p.CARD16());
          pr("slow keys delay ", p.CARD16());
          pr("debounce delay", p.CARD16()); 
         pr("mk delay",p.CARD16());
          pr("mk interval",p.CARD16());
         pr("mk time to max",p.CARD16());
         pr("mk max speed",p.CARD16());
         pr("mk curve",p.INT16() );
         pr("ax timeout",p.CARD16());
          prH("axt control mask ",p.CARD32());
          prH("axt control values ",p.CARD32()); 
          prH("axt opt mask",p.CARD16());
          prH("axt opt values ",p.CARD16());
         // The request ends with a fixed 32-byte per-key repeat array, which is dumped raw rather
         // than decoded.
         inlineDump(p,32,"per key repeat");
       
       break;
       }
       
	// Minor opcodes without a branch here fall back to a raw dump of the body; as Register creates
	// them, this covers 8 through 25 and 101.
	default:
	    inlineDump(p, remainingBytes-4,"FIXME");
	    break;
       }
    }

    @Override
    public void XrepDis(Packet p, int errorcmd, int seq,int extraData) throws PacketOverflowException {
	switch (intParm) {
	case 0: //XkbUseExtension
	    // supported is the reply's data byte
	    BOOL("supported", errorcmd);
	    pr("version", p.CARD16() + "." + p.CARD16());
	    break;
	    
	// GetState reply: unlike the StateNotify event, group and locked group come before base and
	// latched group, and a pad byte precedes the pointer button state.
	case 4:
	 prH("mods",p.CARD8());
	 prH("base mods",p.CARD8());
	 prH("latched mods",p.CARD8());
	 prH("locked mods",p.CARD8());
	 pr("group",p.CARD8());
	 pr("locked group",p.CARD8());
	 pr("base group", p.INT16());
	 pr("latched group", p.INT16());
	 pr("compat state", p.CARD8());
	 prH("grab mods",p.CARD8());
	 prH("compat grab mods",p.CARD8());
	 prH("lookup mods",p.CARD8());
	 prH("compat lookup mods",p.CARD8());
	 p.SkipBytes(1);
	 prH("ptr button state",p.CARD16());
	 
	 
	   break;
	// The GetControls reply is read in reply order, which differs from the SetControls request:
	// for example, default button comes first and enabled controls comes last.
	case 6:
         prH("default button",p.CARD8());
         pr("num groups",p.CARD8());
         prH("groups wrap",p.CARD8());
         prH("internal mods ",p.CARD8());
         prH("ignore lock mods ", p.CARD8());
         prH("internal real mods ", p.CARD8());
         prH("ignore lock real mods ",p.CARD8() );
         p.SkipBytes(1);
         prH("internal v mods ", p.CARD16());
         prH("ignore lock v mods ", p.CARD16());
         pr("repeat delay",p.CARD16());
         pr("repeat interval ",p.CARD16());
         pr("slow keys delay ", p.CARD16());
         pr("debounce delay", p.CARD16()); 
         pr("mk delay",p.CARD16());
         pr("mk interval",p.CARD16());
         pr("mk time to max",p.CARD16());
         pr("mk max speed",p.CARD16());
         pr("mk curve",p.INT16() );
         prH("ax options", p.CARD16());
         pr("ax timeout",p.CARD16());
         prH("axt opt mask",p.CARD16());
         prH("axt opt values ",p.CARD16());
         p.SkipBytes(2);
         prH("axt control mask ",p.CARD32());
         prH("axt control values ",p.CARD32());
         prH("enabled controls ", p.CARD32()) ;

	 
	 break;
	default:
	    pr("FIXME: undecoded");
	    break;
	}
    }

} // END final class XKEYBOARDreqs
