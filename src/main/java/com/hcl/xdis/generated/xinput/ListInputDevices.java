/*
 * Decodes the device list reply in three passes matching the wire layout: per-device records, then
 * each device's class entries, then each device's name. The first pass saves each device's class
 * count because the class entries come only after all records and need those counts to be read.
 */
package com.hcl.xdis.generated.xinput;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class ListInputDevices extends XProto {
    public void XrepDis(Packet p, int data, int seq, int len) throws PacketOverflowException {
        int i, j;
        int devices_len = p.CARD8();
        prH("devices_len", devices_len);
        p.SkipBytes(23);
        int[] num_class_info = new int[devices_len];
        for (i = 0; i < devices_len; i++) {
            pr("device " + (i + 1) + ":");
            pr(" device_type", GetAtom(p.CARD32()));
            prH(" device_id", p.CARD8());
            // Saved per device; counts {0, 3} make the second pass skip device 1 and read three
            // classes for device 2.
            num_class_info[i] = p.CARD8();
            prH(" num_class_info", num_class_info[i]);
            ShowIndex(" device_use", p.CARD8(), name.DeviceUse);
            p.SkipBytes(1);
        }
        for (i = 0; i < devices_len; i++) {
            if (num_class_info[i] != 0) {
                pr("device " + (i + 1) + ":");
                for (j = 0; j < num_class_info[i]; j++) {
                    pr(" class " + (j + 1) + ":");
                    // peek at the class id without consuming it
                    int pos = p.pos();
                    int val = p.CARD8();
                    // Restoring the position lets the helper read the entry starting from its id
                    // byte.
                    p.pos(pos);
                    switch (val) {
                        case 0: // key class
                            auxdis.KeyInfo(this, p, "  ");
                            break;
                        case 1: // button class
                            auxdis.ButtonInfo(this, p, "  ");
                            break;
                        case 2: // valuator class
                            auxdis.ValuatorInfo(this, p, "  ");
                            break;
                        default:
                            pr("***** Unknown INPUTINFO class");
                            xdis.logUnknown(true);
                            // An unknown class has no known length, so decoding stops here and the
                            // name pass is skipped.
                            return;
                    }
                }
            }
        }
        // Each name is a one-byte length followed by that many characters.
        for (i = 0; i < devices_len; i++)
            pr("device " + (i + 1) + " name", p.STRING8(p.CARD8()));
    }
}
