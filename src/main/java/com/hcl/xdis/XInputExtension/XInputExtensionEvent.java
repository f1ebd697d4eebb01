/*
 * Decodes the fifteen X Input extension events and prints their fields in wire order. XrepDis
 * turns the event code into an offset from 77 and dispatches on it, using n2 as the first field
 * (detail, device id or packed device byte). Key, button, motion and proximity events share c1 for
 * their common tail, and didEv splits a packed device byte.
 */
package com.hcl.xdis.XInputExtension;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;
import com.hcl.xdis.Xdis.Xdis;
import com.hcl.xdis.Xevents.FocusType;
import com.hcl.xdis.Xevents.KeyType;

// This class parses the events for the package
// com.hcl.xdis.XInputExtension
//

public final class XInputExtensionEvent extends XProto {


    /**
     * Names indexed by the request byte of the mapping-notify event: 0 modifier, 1 keyboard, 2
     * pointer.
     */
    private static final String rtype[] = {"MappingModifier", "MappingKeyboard",
        "MappingPointer"};
    private static final String rtype2[] = {"NewPointer", "NewKeyboard"};
    /**
     * Names for the low three flag bits of the device-state event.
     */
    private static final String vflags[] = {"reporting keys", "reporting buttons",
        "reporting valuators"};


    /**
     * Reads the tail shared by key, button, motion and proximity events: time, three windows,
     * rootxye's fields, key/button state, same-screen flag and a packed device byte.
     */
    private void c1(Packet raw) throws PacketOverflowException {
	TIMESTAMP(raw);
	WINDOW(raw, "root");
	WINDOW(raw, "event");
	WINDOW(raw, "child");
        rootxye(raw);
        ShowMask("state", raw.CARD16(), XProto.SetofKeyButMask);
	BOOL(raw, "same screen");
	didEv(raw.CARD8());
    }


    /**
     * Bits 0 to 6 hold the device id and bit 7 holds the more-events flag; for example, 0x85 gives
     * id 5 with more events set.
     */
    private void didEv(int b) {
	int x = b;
        pr("device id", x & 0x7f);
        prB("more events", x & 0x80);
    }



    public void XrepDis(Packet raw, int n2, int n3) throws PacketOverflowException {
	// this procedure parses an event
        int i, j, b, mask, vcnt, vfirst;
        // 77 is the EVBASE given in XInputExtension.Register, so case k is event EVBASE + k; codes
        // outside 0 to 14 match no case and print nothing.
        switch(Xdis.Minor(key) - 77) {

            case 0:
        	// DeviceValuator
                pr("device id", n2);
                ShowMask("state", raw.CARD16(), XProto.SetofKeyButMask);
		pr("valuator count", vcnt = raw.CARD8());
		pr("first valuator", vfirst = raw.CARD8());
		// At most six valuators are shown, even if the count byte is larger.
		commaDel(raw, "valuator", vcnt > 6 ? 6 : vcnt, 3, vfirst);
                break;

            case 1:
		// DeviceKeyPress
            case 2:
		// DeviceKeyRelease
            case 3:
		// DeviceButtonPress
            case 4:
		// DeviceButtonRelease
                pr("detail", n2);
                c1(raw);
                break;

            case 5:
		// DeviceMotionNotify
		ShowIndex("detail", n2, KeyType.nh);
                c1(raw);
                break;

            case 7:
		// DeviceFocusOut
            case 6:
                ShowIndex("detail", n2, FocusType.anc);
		TIMESTAMP(raw);
		WINDOW(raw, "event");
		ShowIndex("mode", raw.CARD8(), FocusType.mode);
                pr("device id", raw.CARD8());
                break;

            case 9:
		// ProximityOut
            case 8:
		// ProximityIn
                c1(raw);
                break;

            case 10:
		// DeviceState
                didEv(n2);
		TIMESTAMP(raw);
		// The buttons come before the keys on the wire, so i counts the buttons here.
		pr("num keys", j = raw.CARD8());
		pr("num buttons", i = raw.CARD8());
		pr("num valuators", vcnt = raw.CARD8());
                // The packed byte holds the class flags in bits 0 to 2, the device mode in bit 6
                // and proximity in bit 7; bits 3 to 5 are not shown.
                mask = raw.CARD8();
                ShowMask("flags", mask & 0x07, vflags);
                pr("device mode", (mask & 0x40) == 0 ? "Relative" : "Absolute");
                pr("proximity state", (mask & 0x80) == 0 ? "InProximity" : "OutOfProximity");
                if (i == 0) {
                    b = 4;
                } else {
                    // The count is clamped to 32 and turned into bytes, rounding up, inside a
                    // 4-byte field. For example, 20 buttons need (20+7)>>>3 = 3 bytes, so 1 byte
                    // is skipped.
                    if (i > 32) i = 32;
                    i = (i + 7) >>> 3;
                    inlineDump(raw, i, "buttons");
                    b = 4 - i;
                }
                raw.SkipBytes(b);
                if (j == 0) {
                    b = 4;
                } else {
                    // Keys use the same rule as buttons: at most 4 bytes of bits, with the rest of
                    // the 4-byte field skipped.
                    if (j > 32) j = 32;
                    j = (j + 7) >>> 3;
                    inlineDump(raw, j, "keys");
                    b = 4 - j;
                }
                raw.SkipBytes(b);
                // The valuator area is 12 bytes, three 4-byte slots; with 2 valuators shown,
                // (3-2)*4 = 4 bytes are skipped so the next read stays aligned.
                if (vcnt == 0) {
                    b = 12;
                } else {
                    if (vcnt > 3) vcnt = 3;
                    commaDel(raw, "valuator", vcnt, 3);
                    b = (3 - vcnt) * 4;
                }
                raw.SkipBytes(b);
                break;

            case 11:
		// Mapping notify
                pr("device id", n2);
                ShowIndex("request", raw.CARD8(), rtype);
                pr("first keycode", raw.CARD8());
                pr("count", raw.CARD8());
                raw.SkipBytes(1);
		TIMESTAMP(raw);
                break;

            case 12:
		// ChangeNotify
                pr("device id", n2);
		TIMESTAMP(raw);
                ShowIndex("request", raw.CARD8(), rtype2);
                break;

            case 13:
		// KeyStateNotify
                didEv(n2);
                pr("state of keys 33-255:");
                // The 28 bytes are dumped as raw values, one bit per key in the range named above.
                DumpCARD8NA(raw, 28);
                break;

            case 14:
		// buttonStateNotify
                didEv(n2);
                pr("state of buttons 33-255:");
                DumpCARD8NA(raw, 28);
                break;
        }
    }

}
