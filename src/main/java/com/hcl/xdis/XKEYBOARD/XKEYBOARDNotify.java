/*
 * Decodes XKEYBOARD events: the detail byte names the event through XKEYBOARDreqs.Events. Only
 * StateNotify (detail 2) is broken into fields, which are read strictly in wire order from the
 * packet; any other detail prints a placeholder.
 */
package com.hcl.xdis.XKEYBOARD;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class XKEYBOARDNotify extends XProto {

    private static final String[] SelectionType = {"SetSelectionOwnerNotify",
						   "SelectionWindowDestroy",
						   "SelectionClientClose"

    };
/**
 * Names the bits of the 16-bit changed mask shown near the end of StateNotify.
 */
private final static String[] StateDetail = {
   	"ModifierState",
    "ModifierBase",
    "ModifierLatch", 
    "ModifierLock",
    "GroupState",
    "GroupBase",
    "GroupLatch",
    "GroupLock",
    "CompatState",
    "GrabMods",
    "CompatGrabMods",
    "LookupMods",
    "CompatLookupMods",
    "PointerButton"


    };
    
    
    
     @Override
     public void XrepDis(Packet p, int detail, int seq, int len) throws PacketOverflowException{
      ShowIndex("event",detail,XKEYBOARDreqs.Events)  ;
	switch (detail) {
	    case 2: // StateNotify
		TIMESTAMP(p);
		pr("device id", p.CARD8());
		prH("mods ",p.CARD8());
		prH("base mods",p.CARD8());
		prH("latched mods ",p.CARD8());
		prH("locked mods",p.CARD8() );
		prH("group",p.CARD8());
		pr("base group",p.INT16());
		pr("latched group",p.INT16()); 
		prH("locked group", p.CARD8());
		prH("compat state",p.CARD8());
		prH("grab mods",p.CARD8());
		prH("compat grab mods",p.CARD8());
		prH("lookup mods",p.CARD8());
		prH("compat lookup mods",p.CARD8());
		prH("ptr button state",p.CARD16());
		ShowMask("changed",p.CARD16(), StateDetail);
		pr("key code",p.CARD8());
		// The raw byte is shifted down by 2 before indexing SetOfEvent, so a byte of 2 selects
		// entry 0 and a byte of 5 selects entry 3.
		ShowIndex("event type",(int)p.CARD8()-2,SetOfEvent);
		pr("req major",p.CARD8());
		pr("req minor",p.CARD8());
		break;
	   default:
		pr("FIXME: undecoded");
		break;
	}
    } // END xrepdis
} // END final class XKEYBOARDNotify
