package com.hcl.xdis.XInputExtension;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

// This class parses the requests and replies for the package
// com.hcl.xdis.XInputExtension
//

public final class XInputExtensionreqs extends XProto {

    private static final String duse[] = {"IsXPointer", "IsXKeyboard", "IsXExtensionDevice"};
    private static final String dmode[] = {"Relative", "Absolute"};


    public void XreqDis(Packet raw, int no, int pno) throws PacketOverflowException {
	// this procedure parses a Request
	// the 'intParm' variable lets us know which request we're parsing.

        int i;
        switch(this.intParm) {
            case 0:
            case 2:
		// ListInputDevices
            case 3:
		// OpenDevice
                break;

            case 6:
		// SelectExtensionEvent
                WINDOW(raw, "event window");
                // The event-class count is followed by 2 pad bytes and then that many CARD32
                // values.
                pr("desired events", i = raw.CARD16());
                raw.SkipBytes(2);
                DumpCARD32(raw, i);
                break;

            case 7:
		// GetSelectedExtensionEvents
                WINDOW(raw, "event window");
                break;

            case 1:
		// GetExtensionVersion
                i = raw.CARD16();
                raw.SkipBytes(2);
                pr("name",raw.STRING8(i));
                break;
        }
    }



    public void XrepDis(Packet raw, int no, int pno) throws PacketOverflowException {
	// this procedure parses a Reply
	// the 'intParm' variable lets us know which request we're parsing.
        int i, j;
        switch(this.intParm) {
            case 1:
		// GetExtensionVersion
                pr("version", raw.CARD16() + "." + raw.CARD16());
                prB("present", raw.CARD8());
                break;

            case 2:
		// ListInputDevices
                replyListInputDevices(raw);
                break;

            case 7:
		// GetSelectedExtensionEvents
                pr("this client count", i = raw.CARD16());
                // Both counts come before the 20 pad bytes. The per-client list follows, then the
                // all-clients list, so j is held until the first list is dumped.
                j = raw.CARD16();
                raw.SkipBytes(20);
                DumpCARD32(raw, i);
                pr("all client count", j);
                DumpCARD32(raw, j);
                break;

            case 3:
		// OpenDevice
                break;
        }
    }



    /**
     * The reply has three sections in wire order: fixed device records, then each device's class
     * records, then the names. The classes array carries each device's class count from the first
     * pass to the second. With zero devices nothing past the header is read.
     */
    private void replyListInputDevices(Packet raw) throws PacketOverflowException {
	// this procedure prints the ListInputDevices Reply
        int classes[];
        int ndevices;
        int naxes;
        pr("num devices", ndevices = raw.CARD8());
	classes = new int[ndevices];
	// skip the unused padding
	raw.SkipBytes(23);
	// extract all of the device info
	for (int dev = 0; dev < ndevices; dev++) {
	    pr(bracket("device", dev));
	    ATOM(raw, "device type");
	    pr("device id", raw.CARD8());
	    pr("input classes", classes[dev] = raw.CARD8());
	    ShowIndex("device use", raw.CARD8(), duse);
	    raw.SkipBytes(1);	// pad
	}
	// extract all input info
	for (int dev = 0; dev < ndevices; dev++) {
	    if (classes[dev] == 0) continue;
	    for (int cla = 0; cla < classes[dev]; cla++) {
		String t = bracket("dev", dev) + " " + bracket("class", cla);
		int subclass = raw.CARD8();
		switch (subclass) {

		    case 0:
			pr(t, "KEYINFO");
			raw.SkipBytes(1);
			pr("min keycode", raw.CARD8());
			pr("max keycode", raw.CARD8());
			pr("num keys", raw.CARD16());
			raw.SkipBytes(2);
			break;

		    case 1:
			pr(t, "BUTTONINFO");
			raw.SkipBytes(1);
			pr("num buttons", raw.CARD16());
			break;

		    case 2:
			// ValuatorClass
			pr(t, "VALUATORINFO");
			raw.SkipBytes(1);
			pr("num axes", naxes = raw.CARD8());
			ShowIndex("mode", raw.CARD8(), dmode);
			// Each AXISINFO that follows is three CARD32 values.
			pr("motion buf size", raw.CARD32());
			// print all of the AXISINFO records
			for (int axis=0; axis<naxes; axis++) {
			    pr(bracket("AXISINFO", axis));
			    pr("resolution", raw.CARD32());
			    pr("min value", raw.CARD32());
			    pr("max value", raw.CARD32());
			}
			break;

		    default:
			pr("***** Unknown INPUTINFO class");
			xdis.logUnknown(true);
			// The size of an unknown class is not known, so parsing stops here, and the names are
			// skipped too.
			return;
		}
	    }
	}
	// extract the device names
	for (int dev = 0; dev < ndevices; dev++) {
	    // Each name is prefixed by its one-byte length.
	    pr(bracket("device", dev) + " name", raw.STRING8(raw.CARD8()));
	}
    }



}
