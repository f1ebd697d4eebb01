package com.hcl.xdis.generated.xv;

/**
 * Label tables passed to ShowIndex or ShowMask along with a wire value. An entry's position pairs
 * it with the value (or, for a mask, the bit) it names.
 */
public final class name {
    public static final String[] Type = new String[]{
            "InputMask",
            "OutputMask",
            "VideoMask",
            "StillMask",
            "ImageMask"};
    public static final String[] ImageFormatInfoType = new String[]{
            "RGB",
            "YUV"};
    public static final String[] ImageFormatInfoFormat = new String[]{
            "Packed",
            "Planar"};
    public static final String[] AttributeFlag = new String[]{
            "Gettable",
            "Settable"};
    public static final String[] ScanlineOrder = new String[]{
            "TopToBottom",
            "BottomToTop"};
    public static final String[] GrabPortStatus = new String[]{
            "Success",
            "BadExtension",
            "AlreadyGrabbed",
            "InvalidTime",
            "BadReply",
            "BadAlloc"};
}
