/*
 * Holds string tables for enumerated xinput values, each entry at the position of its wire value;
 * auxdis passes DeviceUse, InputClass, ValuatorMode and FeedbackClass to ShowIndex.
 */
package com.hcl.xdis.generated.xinput;

public final class name {
    public static final String[] ValuatorMode = new String[]{
            "Relative",
            "Absolute"};
    public static final String[] PropagateMode = new String[]{
            "AddToList",
            "DeleteFromList"};
    public static final String[] DeviceUse = new String[]{
            "IsXPointer",
            "IsXKeyboard",
            "IsXExtensionDevice",
            "IsXExtensionKeyboard",
            "IsXExtensionPointer"};
    /**
     * Position equals class_id; for example, 2 gives Valuator.
     */
    public static final String[] InputClass = new String[]{
            "Key",
            "Button",
            "Valuator",
            "Feedback",
            "Proximity",
            "Focus",
            "Other"};
    /**
     * Six entries, for values 0 to 5.
     */
    public static final String[] DeviceInputMode = new String[]{
            "AsyncThisDevice",
            "SyncThisDevice",
            "ReplayThisDevice",
            "AsyncOtherDevices",
            "AsyncAll",
            "SyncAll"};
    /**
     * Position equals the feedback class_id; for example, 4 gives Led and 5 gives Bell.
     */
    public static final String[] FeedbackClass = new String[]{
            "Keyboard",
            "Pointer",
            "String",
            "Integer",
            "Led",
            "Bell"};
}
