/*
 * Prints the fixed-layout sub-structures of the X Input extension, one static method per
 * structure. Each method reads its fields in wire order from the Packet cursor and passes each
 * value to XProto, labelled with the idx prefix. Signed INT fields go to pr, unsigned CARD fields
 * mostly to prH, and enumerated fields go through ShowIndex with a table from name. No method uses
 * len to skip ahead: a call consumes exactly its fixed fields, its counted arrays and its
 * SkipBytes padding, so the next structure starts where the call stopped. ValuatorInfo is the only
 * method that calls another, looping over AxisInfo.
 */
package com.hcl.xdis.generated.xinput;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

public final class auxdis {

    /**
     * Consumes an 8-byte record: a CARD32 atom number turned into text by GetAtom, three CARD8
     * values, then one pad byte that SkipBytes consumes so the following record starts after it.
     */
    public static void DeviceInfo(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        final String device_type = proto.GetAtom(packet.CARD32());
        proto.pr(idx + "device_type", device_type);
        final int device_id = packet.CARD8();
        proto.prH(idx + "device_id", device_id);
        // num_class_info is only printed; the class records it counts are not read by this method.
        final int num_class_info = packet.CARD8();
        proto.prH(idx + "num_class_info", num_class_info);
        final int device_use = packet.CARD8();
        // ShowIndex is given the DeviceUse table, where index 2, for example, is
        // IsXExtensionDevice.
        proto.ShowIndex(idx + "device_use", device_use, name.DeviceUse);
        // unused
        packet.SkipBytes(1);
    }

    /**
     * Reads only the 2-byte class_id/len prefix that the input-class records start with; len is
     * printed but not used to skip the rest of the record.
     */
    public static void InputInfo(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        final int class_id = packet.CARD8();
        proto.ShowIndex(idx + "class_id", class_id, name.InputClass);
        final int len = packet.CARD8();
        proto.prH(idx + "len", len);
    }

    /**
     * An 8-byte key class record: class_id, len, min and max keycode, a CARD16 num_keys at offset
     * 4, then 2 pad bytes.
     */
    public static void KeyInfo(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        final int class_id = packet.CARD8();
        proto.ShowIndex(idx + "class_id", class_id, name.InputClass);
        final int len = packet.CARD8();
        proto.prH(idx + "len", len);
        final int min_keycode = packet.CARD8();
        proto.prH(idx + "min_keycode", min_keycode);
        final int max_keycode = packet.CARD8();
        proto.prH(idx + "max_keycode", max_keycode);
        final int num_keys = packet.CARD16();
        proto.prH(idx + "num_keys", num_keys);
        // unused
        packet.SkipBytes(2);
    }

    /**
     * A 4-byte button class record with no padding; num_buttons is a CARD16 at offset 2.
     */
    public static void ButtonInfo(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        final int class_id = packet.CARD8();
        proto.ShowIndex(idx + "class_id", class_id, name.InputClass);
        final int len = packet.CARD8();
        proto.prH(idx + "len", len);
        final int num_buttons = packet.CARD16();
        proto.prH(idx + "num_buttons", num_buttons);
    }

    /**
     * One 12-byte axis: an unsigned resolution followed by signed minimum and maximum, so a bound
     * stored as 0xFFFFFFFF reads as -1.
     */
    public static void AxisInfo(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        final int resolution = packet.CARD32();
        proto.prH(idx + "resolution", resolution);
        final int minimum = packet.INT32();
        proto.pr(idx + "minimum", minimum);
        final int maximum = packet.INT32();
        proto.pr(idx + "maximum", maximum);
    }

    /**
     * Reads an 8-byte header, then axes_len AxisInfo records of 12 bytes each; for example,
     * axes_len 2 consumes 8 + 24 = 32 bytes. axes_len is a CARD8, so at most 255 axes follow.
     */
    public static void ValuatorInfo(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        final int class_id = packet.CARD8();
        proto.ShowIndex(idx + "class_id", class_id, name.InputClass);
        final int len = packet.CARD8();
        proto.prH(idx + "len", len);
        final int axes_len = packet.CARD8();
        proto.prH(idx + "axes_len", axes_len);
        final int mode = packet.CARD8();
        // mode goes through the ValuatorMode table: 0 is Relative and 1 is Absolute.
        proto.ShowIndex(idx + "mode", mode, name.ValuatorMode);
        final int motion_size = packet.CARD32();
        proto.prH(idx + "motion_size", motion_size);
        for (int i0 = 0; i0 < axes_len; i0++) {
            // Each axis gets a 1-based heading, and its fields are printed under idx plus one
            // space so they nest beneath that heading.
            proto.pr(idx + "axes " + (i0 + 1) + ":");
            auxdis.AxisInfo(proto, packet, idx + " ");
        }
    }

    /**
     * A 2-byte record pairing an input class with its event_type_base.
     */
    public static void InputClassInfo(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        final int class_id = packet.CARD8();
        proto.ShowIndex(idx + "class_id", class_id, name.InputClass);
        final int event_type_base = packet.CARD8();
        proto.prH(idx + "event_type_base", event_type_base);
    }

    /////////////////////////////////////////////////////////////////////////////////
    // Current State
    /////////////////////////////////////////////////////////////////////////////////

    public static void DeviceTimeCoord(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        // Only the 4-byte time field is consumed.
        final int time = packet.CARD32();
        proto.prH(idx + "time", time);
    }

    /////////////////////////////////////////////////////////////////////////////////
    // Feedback State
    /////////////////////////////////////////////////////////////////////////////////

    public static void FeedbackState(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        // The 4-byte feedback header: class_id through FeedbackClass, a CARD8 id and a CARD16 len.
        // Nothing after the header is read here.
        final int class_id = packet.CARD8();
        proto.ShowIndex(idx + "class_id", class_id, name.FeedbackClass);
        final int id = packet.CARD8();
        proto.prH(idx + "id", id);
        final int len = packet.CARD16();
        proto.prH(idx + "len", len);
    }

    /**
     * 20 bytes of fields: pitch at 4, duration at 6, the LED words at 8 and 12, then three CARD8
     * values at 16 to 18 and one pad byte at 19. A 32-byte auto_repeats block follows, for 52
     * bytes in total.
     */
    public static void KbdFeedbackState(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        final int class_id = packet.CARD8();
        proto.ShowIndex(idx + "class_id", class_id, name.FeedbackClass);
        final int id = packet.CARD8();
        proto.prH(idx + "id", id);
        final int len = packet.CARD16();
        proto.prH(idx + "len", len);
        final int pitch = packet.CARD16();
        proto.prH(idx + "pitch", pitch);
        final int duration = packet.CARD16();
        proto.prH(idx + "duration", duration);
        final int led_mask = packet.CARD32();
        proto.prH(idx + "led_mask", led_mask);
        final int led_values = packet.CARD32();
        proto.prH(idx + "led_values", led_values);
        final int global_auto_repeat = packet.CARD8();
        // global_auto_repeat is the only field in this file printed through prB.
        proto.prB(idx + "global_auto_repeat", global_auto_repeat);
        final int click = packet.CARD8();
        proto.prH(idx + "click", click);
        final int percent = packet.CARD8();
        proto.prH(idx + "percent", percent);
        // unused
        packet.SkipBytes(1);
        // auto_repeats is passed to inlineDump as a fixed 32-byte run rather than decoded field by
        // field.
        proto.inlineDump(packet, 32, idx + "auto_repeats");
    }

    /**
     * 12 bytes: header, 2 pad bytes, then accel_num, accel_denom and threshold as unsigned CARD16
     * values at offsets 6, 8 and 10.
     */
    public static void PtrFeedbackState(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        final int class_id = packet.CARD8();
        proto.ShowIndex(idx + "class_id", class_id, name.FeedbackClass);
        final int id = packet.CARD8();
        proto.prH(idx + "id", id);
        final int len = packet.CARD16();
        proto.prH(idx + "len", len);
        // unused
        packet.SkipBytes(2);
        final int accel_num = packet.CARD16();
        proto.prH(idx + "accel_num", accel_num);
        final int accel_denom = packet.CARD16();
        proto.prH(idx + "accel_denom", accel_denom);
        final int threshold = packet.CARD16();
        proto.prH(idx + "threshold", threshold);
    }

    /**
     * 16 bytes; resolution is unsigned, while min_value and max_value are read as signed INT32.
     */
    public static void IntegerFeedbackState(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        final int class_id = packet.CARD8();
        proto.ShowIndex(idx + "class_id", class_id, name.FeedbackClass);
        final int id = packet.CARD8();
        proto.prH(idx + "id", id);
        final int len = packet.CARD16();
        proto.prH(idx + "len", len);
        final int resolution = packet.CARD32();
        proto.prH(idx + "resolution", resolution);
        final int min_value = packet.INT32();
        proto.pr(idx + "min_value", min_value);
        final int max_value = packet.INT32();
        proto.pr(idx + "max_value", max_value);
    }

    /**
     * The length is 8 + 4 * num_keysyms; for example, 3 keysyms consume 20 bytes. max_symbols is
     * only printed and does not bound the loop.
     */
    public static void StringFeedbackState(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        final int class_id = packet.CARD8();
        proto.ShowIndex(idx + "class_id", class_id, name.FeedbackClass);
        final int id = packet.CARD8();
        proto.prH(idx + "id", id);
        final int len = packet.CARD16();
        proto.prH(idx + "len", len);
        final int max_symbols = packet.CARD16();
        proto.prH(idx + "max_symbols", max_symbols);
        final int num_keysyms = packet.CARD16();
        proto.prH(idx + "num_keysyms", num_keysyms);
        // Keysyms are labelled from 1, so the first prints as "keysyms 1".
        for (int i0 = 0; i0 < num_keysyms; i0++) {
            final int keysyms = packet.CARD32();
            proto.prH(idx + "keysyms " + (i0 + 1), keysyms);
        }
    }

    /**
     * 12 bytes: percent is one CARD8 at offset 4, and 3 pad bytes put pitch at offset 8 and
     * duration at 10.
     */
    public static void BellFeedbackState(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        final int class_id = packet.CARD8();
        proto.ShowIndex(idx + "class_id", class_id, name.FeedbackClass);
        final int id = packet.CARD8();
        proto.prH(idx + "id", id);
        final int len = packet.CARD16();
        proto.prH(idx + "len", len);
        final int percent = packet.CARD8();
        proto.prH(idx + "percent", percent);
        // unused
        packet.SkipBytes(3);
        final int pitch = packet.CARD16();
        proto.prH(idx + "pitch", pitch);
        final int duration = packet.CARD16();
        proto.prH(idx + "duration", duration);
    }

    /**
     * A 12-byte LED state: header plus unsigned led_mask and led_values words.
     */
    public static void LedFeedbackState(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        final int class_id = packet.CARD8();
        proto.ShowIndex(idx + "class_id", class_id, name.FeedbackClass);
        final int id = packet.CARD8();
        proto.prH(idx + "id", id);
        final int len = packet.CARD16();
        proto.prH(idx + "len", len);
        final int led_mask = packet.CARD32();
        proto.prH(idx + "led_mask", led_mask);
        final int led_values = packet.CARD32();
        proto.prH(idx + "led_values", led_values);
    }

    /////////////////////////////////////////////////////////////////////////////////
    // Feedback Set
    /////////////////////////////////////////////////////////////////////////////////

    public static void FeedbackCtl(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        // The same 4-byte header layout as FeedbackState, used on the control side; the body is
        // not read.
        final int class_id = packet.CARD8();
        proto.ShowIndex(idx + "class_id", class_id, name.FeedbackClass);
        final int id = packet.CARD8();
        proto.prH(idx + "id", id);
        final int len = packet.CARD16();
        proto.prH(idx + "len", len);
    }

    /**
     * 20 bytes with key at 4, auto_repeat_mode at 5, the two percents at 6 and 7, pitch and
     * duration at 8 and 10, and the LED words at 12 and 16. The click and bell values are read as
     * signed INT8/INT16, so a byte 0xFF yields -1 rather than 255.
     */
    public static void KbdFeedbackCtl(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        final int class_id = packet.CARD8();
        proto.ShowIndex(idx + "class_id", class_id, name.FeedbackClass);
        final int id = packet.CARD8();
        proto.prH(idx + "id", id);
        final int len = packet.CARD16();
        proto.prH(idx + "len", len);
        final int key = packet.CARD8();
        proto.prH(idx + "key", key);
        final int auto_repeat_mode = packet.CARD8();
        proto.prH(idx + "auto_repeat_mode", auto_repeat_mode);
        final int key_click_percent = packet.INT8();
        proto.pr(idx + "key_click_percent", key_click_percent);
        final int bell_percent = packet.INT8();
        proto.pr(idx + "bell_percent", bell_percent);
        final int bell_pitch = packet.INT16();
        proto.pr(idx + "bell_pitch", bell_pitch);
        final int bell_duration = packet.INT16();
        proto.pr(idx + "bell_duration", bell_duration);
        final int led_mask = packet.CARD32();
        proto.prH(idx + "led_mask", led_mask);
        final int led_values = packet.CARD32();
        proto.prH(idx + "led_values", led_values);
    }

    /**
     * 12 bytes: header, 2 pad bytes, then num, denom and threshold as signed INT16.
     * PtrFeedbackState reads the matching values as unsigned.
     */
    public static void PtrFeedbackCtl(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        final int class_id = packet.CARD8();
        proto.ShowIndex(idx + "class_id", class_id, name.FeedbackClass);
        final int id = packet.CARD8();
        proto.prH(idx + "id", id);
        final int len = packet.CARD16();
        proto.prH(idx + "len", len);
        // unused
        packet.SkipBytes(2);
        final int num = packet.INT16();
        proto.pr(idx + "num", num);
        final int denom = packet.INT16();
        proto.pr(idx + "denom", denom);
        final int threshold = packet.INT16();
        proto.pr(idx + "threshold", threshold);
    }

    /**
     * 8 bytes: header plus one signed INT32 value.
     */
    public static void IntegerFeedbackCtl(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        final int class_id = packet.CARD8();
        proto.ShowIndex(idx + "class_id", class_id, name.FeedbackClass);
        final int id = packet.CARD8();
        proto.prH(idx + "id", id);
        final int len = packet.CARD16();
        proto.prH(idx + "len", len);
        final int int_to_display = packet.INT32();
        proto.pr(idx + "int_to_display", int_to_display);
    }

    /**
     * 8 + 4 * num_keysyms bytes. The 2 bytes before num_keysyms are skipped as padding, whereas
     * StringFeedbackState reads max_symbols at that offset.
     */
    public static void StringFeedbackCtl(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        final int class_id = packet.CARD8();
        proto.ShowIndex(idx + "class_id", class_id, name.FeedbackClass);
        final int id = packet.CARD8();
        proto.prH(idx + "id", id);
        final int len = packet.CARD16();
        proto.prH(idx + "len", len);
        // unused
        packet.SkipBytes(2);
        final int num_keysyms = packet.CARD16();
        proto.prH(idx + "num_keysyms", num_keysyms);
        for (int i0 = 0; i0 < num_keysyms; i0++) {
            final int keysyms = packet.CARD32();
            proto.prH(idx + "keysyms " + (i0 + 1), keysyms);
        }
    }

    /**
     * 12 bytes at the same offsets as BellFeedbackState, but percent, pitch and duration are read
     * as signed values.
     */
    public static void BellFeedbackCtl(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        final int class_id = packet.CARD8();
        proto.ShowIndex(idx + "class_id", class_id, name.FeedbackClass);
        final int id = packet.CARD8();
        proto.prH(idx + "id", id);
        final int len = packet.CARD16();
        proto.prH(idx + "len", len);
        final int percent = packet.INT8();
        proto.pr(idx + "percent", percent);
        // unused
        packet.SkipBytes(3);
        final int pitch = packet.INT16();
        proto.pr(idx + "pitch", pitch);
        final int duration = packet.INT16();
        proto.pr(idx + "duration", duration);
    }

    /**
     * The same 12-byte layout as LedFeedbackState, with both words unsigned.
     */
    public static void LedFeedbackCtl(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        final int class_id = packet.CARD8();
        proto.ShowIndex(idx + "class_id", class_id, name.FeedbackClass);
        final int id = packet.CARD8();
        proto.prH(idx + "id", id);
        final int len = packet.CARD16();
        proto.prH(idx + "len", len);
        final int led_mask = packet.CARD32();
        proto.prH(idx + "led_mask", led_mask);
        final int led_values = packet.CARD32();
        proto.prH(idx + "led_values", led_values);
    }

    /////////////////////////////////////////////////////////////////////////////////
    // Dissect Device Input State
    /////////////////////////////////////////////////////////////////////////////////

    public static void InputState(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        // Reads a 3-byte prefix of class_id, len and num_items; only these three bytes are
        // consumed.
        final int class_id = packet.CARD8();
        proto.ShowIndex(idx + "class_id", class_id, name.InputClass);
        final int len = packet.CARD8();
        proto.prH(idx + "len", len);
        final int num_items = packet.CARD8();
        proto.prH(idx + "num_items", num_items);
    }

    /**
     * 36 bytes: a 4-byte header whose last byte is padding, then a 32-byte keys block passed raw
     * to inlineDump.
     */
    public static void KeyState(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        final int class_id = packet.CARD8();
        proto.ShowIndex(idx + "class_id", class_id, name.InputClass);
        final int len = packet.CARD8();
        proto.prH(idx + "len", len);
        final int num_keys = packet.CARD8();
        proto.prH(idx + "num_keys", num_keys);
        // unused
        packet.SkipBytes(1);
        proto.inlineDump(packet, 32, idx + "keys");
    }

    /**
     * The same 36-byte shape as KeyState: a 4-byte header ending in one pad byte, then a 32-byte
     * buttons block.
     */
    public static void ButtonState(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        final int class_id = packet.CARD8();
        proto.ShowIndex(idx + "class_id", class_id, name.InputClass);
        final int len = packet.CARD8();
        proto.prH(idx + "len", len);
        final int num_buttons = packet.CARD8();
        proto.prH(idx + "num_buttons", num_buttons);
        // unused
        packet.SkipBytes(1);
        proto.inlineDump(packet, 32, idx + "buttons");
    }

    /**
     * 4 + 4 * num_valuators bytes; for example, 3 valuators take 16 bytes. mode is printed as a
     * raw number, not through ValuatorMode as in ValuatorInfo.
     */
    public static void ValuatorState(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        final int class_id = packet.CARD8();
        proto.ShowIndex(idx + "class_id", class_id, name.InputClass);
        final int len = packet.CARD8();
        proto.prH(idx + "len", len);
        final int num_valuators = packet.CARD8();
        proto.prH(idx + "num_valuators", num_valuators);
        final int mode = packet.CARD8();
        proto.prH(idx + "mode", mode);
        for (int i0 = 0; i0 < num_valuators; i0++) {
            final int valuators = packet.CARD32();
            proto.prH(idx + "valuators " + (i0 + 1), valuators);
        }
    }

    /**
     * The 4-byte header of the device-state records: a CARD16 control_id and a CARD16 len.
     */
    public static void DeviceState(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        final int control_id = packet.CARD16();
        proto.prH(idx + "control_id", control_id);
        final int len = packet.CARD16();
        proto.prH(idx + "len", len);
    }

    /**
     * Three arrays of num_valuators CARD32 values follow an 8-byte header, so the record is 8 + 12
     * * n bytes; for example, n = 2 gives 32 bytes. All resolution_values are read before any
     * resolution_min, then all resolution_max, which is the order the loops must keep.
     */
    public static void DeviceResolutionState(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        final int control_id = packet.CARD16();
        proto.prH(idx + "control_id", control_id);
        final int len = packet.CARD16();
        proto.prH(idx + "len", len);
        final int num_valuators = packet.CARD32();
        proto.prH(idx + "num_valuators", num_valuators);
        // num_valuators is a full CARD32 here, unlike the CARD8 counts elsewhere in this file, and
        // it bounds all three loops.
        for (int i0 = 0; i0 < num_valuators; i0++) {
            final int resolution_values = packet.CARD32();
            proto.prH(idx + "resolution_values " + (i0 + 1), resolution_values);
        }
        for (int i0 = 0; i0 < num_valuators; i0++) {
            final int resolution_min = packet.CARD32();
            proto.prH(idx + "resolution_min " + (i0 + 1), resolution_min);
        }
        for (int i0 = 0; i0 < num_valuators; i0++) {
            final int resolution_max = packet.CARD32();
            proto.prH(idx + "resolution_max " + (i0 + 1), resolution_max);
        }
    }

    /**
     * 36 bytes: header, four signed INT32 bounds at offsets 4 to 16, then four unsigned CARD32
     * words at 20 to 32.
     */
    public static void DeviceAbsCalibState(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        final int control_id = packet.CARD16();
        proto.prH(idx + "control_id", control_id);
        final int len = packet.CARD16();
        proto.prH(idx + "len", len);
        final int min_x = packet.INT32();
        proto.pr(idx + "min_x", min_x);
        final int max_x = packet.INT32();
        proto.pr(idx + "max_x", max_x);
        final int min_y = packet.INT32();
        proto.pr(idx + "min_y", min_y);
        final int max_y = packet.INT32();
        proto.pr(idx + "max_y", max_y);
        final int flip_x = packet.CARD32();
        proto.prH(idx + "flip_x", flip_x);
        final int flip_y = packet.CARD32();
        proto.prH(idx + "flip_y", flip_y);
        final int rotation = packet.CARD32();
        proto.prH(idx + "rotation", rotation);
        final int button_threshold = packet.CARD32();
        proto.prH(idx + "button_threshold", button_threshold);
    }

    /**
     * 28 bytes: header plus six unsigned CARD32 words. DeviceAbsAreaCtrl reads width, height and
     * screen as signed instead.
     */
    public static void DeviceAbsAreaState(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        final int control_id = packet.CARD16();
        proto.prH(idx + "control_id", control_id);
        final int len = packet.CARD16();
        proto.prH(idx + "len", len);
        final int offset_x = packet.CARD32();
        proto.prH(idx + "offset_x", offset_x);
        final int offset_y = packet.CARD32();
        proto.prH(idx + "offset_y", offset_y);
        final int width = packet.CARD32();
        proto.prH(idx + "width", width);
        final int height = packet.CARD32();
        proto.prH(idx + "height", height);
        final int screen = packet.CARD32();
        proto.prH(idx + "screen", screen);
        final int following = packet.CARD32();
        proto.prH(idx + "following", following);
    }

    /**
     * 8 bytes: status and iscore as CARD8 values at offsets 4 and 5, then 2 pad bytes.
     */
    public static void DeviceCoreState(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        final int control_id = packet.CARD16();
        proto.prH(idx + "control_id", control_id);
        final int len = packet.CARD16();
        proto.prH(idx + "len", len);
        final int status = packet.CARD8();
        proto.prH(idx + "status", status);
        final int iscore = packet.CARD8();
        proto.prH(idx + "iscore", iscore);
        // unused
        packet.SkipBytes(2);
    }

    /**
     * 8 bytes: one enable byte at offset 4, padded by 3 bytes.
     */
    public static void DeviceEnableState(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        final int control_id = packet.CARD16();
        proto.prH(idx + "control_id", control_id);
        final int len = packet.CARD16();
        proto.prH(idx + "len", len);
        final int enable = packet.CARD8();
        proto.prH(idx + "enable", enable);
        // unused
        packet.SkipBytes(3);
    }

    /////////////////////////////////////////////////////////////////////////////////
    // Control dissectors
    /////////////////////////////////////////////////////////////////////////////////

    public static void DeviceCtl(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        // The 4-byte control header, the same shape as DeviceState.
        final int control_id = packet.CARD16();
        proto.prH(idx + "control_id", control_id);
        final int len = packet.CARD16();
        proto.prH(idx + "len", len);
    }

    /**
     * 8 bytes plus 4 per valuator. 2 padding bytes follow the two CARD8 fields, so the first value
     * starts at offset 8; e.g. num_valuators 2 gives 16 bytes.
     */
    public static void DeviceResolutionCtl(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        final int control_id = packet.CARD16();
        proto.prH(idx + "control_id", control_id);
        final int len = packet.CARD16();
        proto.prH(idx + "len", len);
        final int first_valuator = packet.CARD8();
        proto.prH(idx + "first_valuator", first_valuator);
        final int num_valuators = packet.CARD8();
        proto.prH(idx + "num_valuators", num_valuators);
        // unused
        packet.SkipBytes(2);
        // The loop count comes from the CARD8 num_valuators, so at most 255 values are read.
        for (int i0 = 0; i0 < num_valuators; i0++) {
            final int resolution_values = packet.CARD32();
            proto.prH(idx + "resolution_values " + (i0 + 1), resolution_values);
        }
    }

    /**
     * The same 36-byte layout and signedness as DeviceAbsCalibState.
     */
    public static void DeviceAbsCalibCtl(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        final int control_id = packet.CARD16();
        proto.prH(idx + "control_id", control_id);
        final int len = packet.CARD16();
        proto.prH(idx + "len", len);
        final int min_x = packet.INT32();
        proto.pr(idx + "min_x", min_x);
        final int max_x = packet.INT32();
        proto.pr(idx + "max_x", max_x);
        final int min_y = packet.INT32();
        proto.pr(idx + "min_y", min_y);
        final int max_y = packet.INT32();
        proto.pr(idx + "max_y", max_y);
        final int flip_x = packet.CARD32();
        proto.prH(idx + "flip_x", flip_x);
        final int flip_y = packet.CARD32();
        proto.prH(idx + "flip_y", flip_y);
        final int rotation = packet.CARD32();
        proto.prH(idx + "rotation", rotation);
        final int button_threshold = packet.CARD32();
        proto.prH(idx + "button_threshold", button_threshold);
    }

    /**
     * 28 bytes like DeviceAbsAreaState, but width, height and screen are signed INT32 values
     * printed through pr.
     */
    public static void DeviceAbsAreaCtrl(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        final int control_id = packet.CARD16();
        proto.prH(idx + "control_id", control_id);
        final int len = packet.CARD16();
        proto.prH(idx + "len", len);
        final int offset_x = packet.CARD32();
        proto.prH(idx + "offset_x", offset_x);
        final int offset_y = packet.CARD32();
        proto.prH(idx + "offset_y", offset_y);
        final int width = packet.INT32();
        proto.pr(idx + "width", width);
        final int height = packet.INT32();
        proto.pr(idx + "height", height);
        final int screen = packet.INT32();
        proto.pr(idx + "screen", screen);
        final int following = packet.CARD32();
        proto.prH(idx + "following", following);
    }

    /**
     * 8 bytes. Unlike DeviceCoreState there is no iscore byte, so status at offset 4 is followed
     * by 3 pad bytes.
     */
    public static void DeviceCoreCtrl(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        final int control_id = packet.CARD16();
        proto.prH(idx + "control_id", control_id);
        final int len = packet.CARD16();
        proto.prH(idx + "len", len);
        final int status = packet.CARD8();
        proto.prH(idx + "status", status);
        // unused
        packet.SkipBytes(3);
    }

    /**
     * The same 8-byte layout as DeviceEnableState.
     */
    public static void DeviceEnableCtrl(final XProto proto, final Packet packet, final String idx) throws PacketOverflowException {
        final int control_id = packet.CARD16();
        proto.prH(idx + "control_id", control_id);
        final int len = packet.CARD16();
        proto.prH(idx + "len", len);
        final int enable = packet.CARD8();
        proto.prH(idx + "enable", enable);
        // unused
        packet.SkipBytes(3);
    }
}
