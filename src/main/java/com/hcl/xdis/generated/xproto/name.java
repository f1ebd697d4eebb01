/*
 * Label tables for core X protocol enumerations and bit masks, all static and filled once when the
 * class loads. Most are String arrays in which an entry's position is the protocol number it
 * names. That number is a plain value in tables such as VisualClass and a bit position in tables
 * such as EventMask. The three tables whose numbering has gaps are Integer-keyed HashMaps instead.
 * A decoder hands a table to ShowIndex together with a raw value, as GrabPort does with Time, so
 * entry order must match the protocol numbering exactly.
 */
package com.hcl.xdis.generated.xproto;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no methods and no instance state; every member is a public static final table.
 */
final public class name {

    /**
     * Index is the core visual class number, so 4 reads TrueColor and 5 DirectColor; a value of 6
     * or more has no entry.
     */
    static final public String[] VisualClass = {
        "StaticGray",
        "GrayScale",
        "StaticColor",
        "PseudoColor",
        "TrueColor",
        "DirectColor"
    };

    /**
     * Index is a bit position in the event mask; the 25 entries cover bits 0 to 24, so 0x8000 (bit
     * 15) is Exposure and bit 24 is OwnerGrabButton, and higher bits have no label.
     */
    static final public String[] EventMask = {
        "KeyPress",
        "KeyRelease",
        "ButtonPress",
        "ButtonRelease",
        "EnterWindow",
        "LeaveWindow",
        "PointerMotion",
        "PointerMotionHint",
        "Button1Motion",
        "Button2Motion",
        "Button3Motion",
        "Button4Motion",
        "Button5Motion",
        "ButtonMotion",
        "KeymapState",
        "Exposure",
        "VisibilityChange",
        "StructureNotify",
        "ResizeRedirect",
        "SubstructureNotify",
        "SubstructureRedirect",
        "FocusChange",
        "PropertyChange",
        "ColorMapChange",
        "OwnerGrabButton"
    };

    static final public String[] BackingStore = {
        "NotUseful",
        "WhenMapped",
        "Always"
    };

    static final public String[] ImageOrder = {
        "LSBFirst",
        "MSBFirst"
    };

    // Keyed by bit position
    static final public Map<Integer, String> ModMask = new HashMap<Integer, String>() {
        {
            // Bits 0 to 7 are the eight modifiers and bit 15 means any modifier, so 0x0004 (bit 2)
            // is Control; bits 8 to 14 are absent because ButtonMask uses them, hence a map rather
            // than an array. The final modifier fixes only the reference; the instance initializer
            // fills the entries.
            put(0, "Shift");
            put(1, "Lock");
            put(2, "Control");
            // Mod1 to Mod5 are stored as bare digits here, whereas KeyButMask spells them Mod1 to
            // Mod5.
            put(3, "1");
            put(4, "2");
            put(5, "3");
            put(6, "4");
            put(7, "5");
            put(15, "Any");
        }
    };

    /**
     * An array works here because the 13 bits are contiguous: 0 to 7 are modifiers and 8 to 12 are
     * buttons, so 0x0100 (bit 8) is Button1.
     */
    static final public String[] KeyButMask = {
        "Shift",
        "Lock",
        "Control",
        "Mod1",
        "Mod2",
        "Mod3",
        "Mod4",
        "Mod5",
        "Button1",
        "Button2",
        "Button3",
        "Button4",
        "Button5"
    };

    /**
     * Only value 0 has a label, None, so any nonzero id lies outside this one-entry array; Atom,
     * Colormap, Pixmap, Font and Cursor follow the same pattern.
     */
    static final public String[] Window = {
        "None"
    };

    // Keyed by bit position
    static final public Map<Integer, String> ButtonMask = new HashMap<Integer, String>() {
        {
            // Buttons 1 to 5 sit at bits 8 to 12, the same positions KeyButMask uses, and bit 15
            // again means any; for example 0x0200 (bit 9) is button 2.
            put(8, "1");
            put(9, "2");
            put(10, "3");
            put(11, "4");
            put(12, "5");
            put(15, "Any");
        }
    };

    static final public String[] Motion = {
        "Normal",
        "Hint"
    };

    /**
     * None is value 7 here, not 0, so this table is not interchangeable with the single-entry None
     * tables.
     */
    static final public String[] NotifyDetail = {
        "Ancestor",
        "Virtual",
        "Inferior",
        "Nonlinear",
        "NonlinearVirtual",
        "Pointer",
        "PointerRoot",
        "None"
    };

    static final public String[] NotifyMode = {
        "Normal",
        "Grab",
        "Ungrab",
        "WhileGrabbed"
    };


    static final public String[] Visibility = {
        "Unobscured",
        "PartiallyObscured",
        "FullyObscured"
    };

    static final public String[] Place = {
        "OnTop",
        "OnBottom"
    };

    static final public String[] Property = {
        "NewValue",
        "Delete"
    };

    /**
     * Value 0 means CurrentTime; GrabPort passes this table for its time field.
     */
    static final public String[] Time = {
        "CurrentTime"
    };

    static final public String[] Atom = {
        "None"
    };

    static final public String[] ColormapState = {
        "Uninstalled",
        "Installed"
    };

    static final public String[] Colormap = {
        "None"
    };

    static final public String[] Mapping = {
        "Modifier",
        "Keyboard",
        "Pointer"
    };

    static final public String[] WindowClass = {
        "CopyFromParent",
        "InputOutput",
        "InputOnly"
    };

    /**
     * Index is a bit position in the window value mask; the 15 entries cover bits 0 to 14, so
     * 0x0800 (bit 11) is EventMask and 0x4000 (bit 14) is Cursor.
     */
    static final public String[] CW = {
        "BackPixmap",
        "BackPixel",
        "BorderPixmap",
        "BorderPixel",
        "BitGravity",
        "WinGravity",
        "BackingStore",
        "BackingPlanes",
        "BackingPixel",
        "OverrideRedirect",
        "SaveUnder",
        "EventMask",
        "DontPropagate",
        "Colormap",
        "Cursor"
    };

    static final public String[] BackPixmap = {
        "None",
        "ParentRelative"
    };

    /**
     * Eleven values, 0 to 10: 0 is WinUnmap and 10 is Static.
     */
    static final public String[] Gravity = {
        "WinUnmap",
        "NorthWest",
        "North",
        "NorthEast",
        "West",
        "Center",
        "East",
        "SouthWest",
        "South",
        "SouthEast",
        "Static"
    };

    static final public String[] MapState = {
        "Unmapped",
        "Unviewable",
        "Viewable"
    };

    static final public String[] SetMode = {
        "Insert",
        "Delete"
    };

    /**
     * Bits 0 to 6 of the configure mask, so 0x40 is StackMode.
     */
    static final public String[] ConfigWindow = {
        "X",
        "Y",
        "Width",
        "Height",
        "BorderWidth",
        "Sibling",
        "StackMode"
    };

    static final public String[] StackMode = {
        "Above",
        "Below",
        "TopIf",
        "BottomIf",
        "Opposite"
    };

    static final public String[] Circulate = {
        "RaiseLowest",
        "LowerHighest"
    };

    static final public String[] PropMode = {
        "Replace",
        "Prepend",
        "Append"
    };

    static final public String[] GetPropertyType = {
        "Any"
    };

    static final public String[] SendEventDest = {
        "PointerWindow",
        "ItemFocus"
    };

    static final public String[] GrabMode = {
        "Sync",
        "Async"
    };

    static final public String[] GrabStatus = {
        "Success",
        "AlreadyGrabbed",
        "InvalidTime",
        "NotViewable",
        "Frozen"
    };

    static final public String[] Cursor = {
        "None"
    };

    /**
     * Index 0 is Any and indexes 1 to 5 carry their own button number as the label.
     */
    static final public String[] ButtonIndex = {
        "Any",
        "1",
        "2",
        "3",
        "4",
        "5"
    };

    static final public String[] Grab = {
        "Any"
    };

    static final public String[] Allow = {
        "AsyncPointer",
        "SyncPointer",
        "ReplayPointer",
        "AsyncKeyboard",
        "SyncKeyboard",
        "ReplayKeyboard",
        "AsyncBoth",
        "SyncBoth"
    };

    static final public String[] InputFocus = {
        "None",
        "PointerRoot",
        "Parent",
        "FollowKeyboard"
    };

    static final public String[] FontDraw = {
        "LeftToRight",
        "RightToLeft"
    };

    /**
     * Bit positions 0 to 22 of the graphics-context value mask; 0x4000 (bit 14) is Font and
     * 0x400000 (bit 22) is ArcMode.
     */
    static final public String[] GC = {
        "Function",
        "PlaneMask",
        "Foreground",
        "Background",
        "LineWidth",
        "LineStyle",
        "CapStyle",
        "JoinStyle",
        "FillStyle",
        "FillRule",
        "Tile",
        "Stipple",
        "TileStippleOriginX",
        "TileStippleOriginY",
        "Font",
        "SubwindowMode",
        "GraphicsExposures",
        "ClipOriginX",
        "ClipOriginY",
        "ClipMask",
        "DashOffset",
        "DashList",
        "ArcMode"
    };

    /**
     * The sixteen raster functions, numbered 0 to 15, so 3 is copy and 6 is xor.
     */
    static final public String[] GX = {
        "clear",
        "and",
        "andReverse",
        "copy",
        "andInverted",
        "noop",
        "xor",
        "or",
        "nor",
        "equiv",
        "invert",
        "orReverse",
        "copyInverted",
        "orInverted",
        "nand",
        "set"
    };

    static final public String[] LineStyle = {
        "Solid",
        "OnOffDash",
        "DoubleDash"
    };

    static final public String[] CapStyle = {
        "NotLast",
        "Butt",
        "Round",
        "Projecting"
    };

    static final public String[] JoinStyle = {
        "Miter",
        "Round",
        "Bevel"
    };

    static final public String[] FillStyle = {
        "Solid",
        "Tiled",
        "Stippled",
        "OpaqueStippled"
    };

    static final public String[] FillRule = {
        "EvenOdd",
        "Winding"
    };

    static final public String[] SubwindowMode = {
        "ClipByChildren",
        "IncludeInferiors"
    };

    static final public String[] ArcMode = {
        "Chord",
        "PieSlice"
    };

    static final public String[] ClipOrdering = {
        "Unsorted",
        "YSorted",
        "YXSorted",
        "YXBanded"
    };

    static final public String[] CoordMode = {
        "Origin",
        "Previous"
    };

    static final public String[] PolyShape = {
        "Complex",
        "Nonconvex",
        "Convex"
    };

    static final public String[] ImageFormat = {
        "XYBitmap",
        "XYPixmap",
        "ZPixmap"
    };

    static final public String[] ColormapAlloc = {
        "None",
        "All"
    };

    /**
     * Bit positions 0 to 2, so flags 1, 2 and 4 map to Red, Green and Blue.
     */
    static final public String[] ColorFlag = {
        "Red",
        "Green",
        "Blue"
    };

    static final public String[] Pixmap = {
        "None"
    };

    static final public String[] Font = {
        "None"
    };

    static final public String[] QueryShapeOf = {
        "LargestCursor",
        "FastestTile",
        "FastestStipple"
    };

    /**
     * Bits 0 to 7 of the keyboard-control value mask, so 0x80 is AutoRepeatMode.
     */
    static final public String[] KB = {
        "KeyClickPercent",
        "BellPercent",
        "BellPitch",
        "BellDuration",
        "Led",
        "LedMode",
        "Key",
        "AutoRepeatMode"
    };

    static final public String[] LedMode = {
        "Off",
        "On"
    };

    static final public String[] AutoRepeatMode = {
        "Off",
        "On",
        "Default"
    };


    static final public String[] Blanking = {
        "NotPreferred",
        "Preferred",
        "Default"
    };

    static final public String[] Exposures = {
        "NotAllowed",
        "Allowed",
        "Default"
    };

    static final public String[] HostMode = {
        "Insert",
        "Delete"
    };

    static final public Map<Integer, String> Family = new HashMap<Integer, String>() {
        {
            // Keyed by value, not by bit position; values 3 and 4 have no entry, which is why a
            // map is used, and 6 is Internet6.
            put(0, "Internet");
            put(1, "DECnet");
            put(2, "Chaos");
            put(5, "ServerInterpreted");
            put(6, "Internet6");
        }
    };

    static final public String[] AccessControl = {
        "Disable",
        "Enable"
    };


    static final public String[] CloseDown = {
        "DestroyAll",
        "RetainPermanent",
        "RetainTemporary"
    };

    static final public String[] Kill = {
        "AllTemporary"
    };

    static final public String[] ScreenSaver = {
        "Reset",
        "Active"
    };


    static final public String[] MappingStatus = {
        "Success",
        "Busy",
        "Failure"
    };


    /**
     * Same labels as ModMask bits 0 to 7, but indexed by modifier number 0 to 7 rather than by
     * bit, so there is no gap to handle.
     */
    static final public String[] MapIndex = {
        "Shift",
        "Lock",
        "Control",
        "1",
        "2",
        "3",
        "4",
        "5"
    };

}
