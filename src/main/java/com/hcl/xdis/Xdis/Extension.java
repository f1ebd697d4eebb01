/*
 * Describes one extension's major opcode and its event and error code ranges, checking them
 * against protocol limits and against every extension already registered before adding it to xdis.
 * A failed check reports through ErrorStatus and returns, leaving the extension unregistered and
 * its vectors unset. The request, event and error vectors are created only when xdis needs them.
 */
package com.hcl.xdis.Xdis;

import com.hcl.xdis.Xerrors.XError;

import java.util.Vector;

public class Extension extends NamedClass {

    public int errorBase;
    public int errorCount;
    public int eventBase;
    public int eventCount;
    public int majorOpcode;
    public Vector<XStub> requestVec;
    public Vector<XEventStub> eventVec;
    public Vector<XError> errorVec;

    public Extension(Xdis xdis,  String name,  int opcode, int ebase,
                     int ecount,  int eventbase,  int eventcount) {
        super(name);
        this.errorBase = ebase;
        this.errorCount = ecount;
        this.eventBase = eventbase;
        this.eventCount = eventcount;
        this.majorOpcode = opcode;

        // Error codes must lie within 128 to 255, so base 250 with count 10 ends at 260 and is
        // rejected; a zero count skips the check.
        if (errorCount != 0 && (errorBase < 128 || errorBase + errorCount > 256)) {
            xdis.ErrorStatus("Invalid Error values for extension " + name);
            return;
        }

        // Event codes must lie within 64 to 127 in the same way.
        if (eventCount != 0 && (eventBase < 64 || eventBase + eventCount > 128)) {
            xdis.ErrorStatus("Invalid Event values for extension " + name);
            return;
        }

        /* major opcode should be in the range 128 to 255 inclusive */
        if (majorOpcode < 128 || majorOpcode > 255) {
            xdis.ErrorStatus("Invalid major opcode for extension " + name);
            return;
        }

        for ( Extension e :  xdis.GetExtensionList()) {
            if (majorOpcode == e.majorOpcode) {
                xdis.ErrorStatus("Duplicate major opcode for extensions " + propName + " and " + e.propName);
                return;
            }
            // Ranges overlap when each one starts before the other ends, as with
            // 70..74 against 72..79.
            if (eventCount != 0 && e.eventCount != 0 && (eventBase < e.eventBase + e.eventCount &&
                                          e.eventBase < eventBase + eventCount)) {
                xdis.ErrorStatus("Event ranges overlap for extensions " + propName + " and " + e.propName);
                return;
            }
            if (errorCount != 0 && e.errorCount != 0 && (errorBase < e.errorBase + e.errorCount &&
                                           e.errorBase < errorBase + errorCount)) {
                xdis.ErrorStatus("Error ranges overlap for extensions " + propName + " and " + e.propName);
                return;
            }
        }

        xdis.AddExtension(this);

        // Without needVectors the three vectors stay null even though the extension is registered.
        if (xdis.needVectors) {
            requestVec = new Vector<XStub>(20);
            eventVec = new Vector<XEventStub>();
            errorVec = new Vector<XError>();
        }
    }
}
