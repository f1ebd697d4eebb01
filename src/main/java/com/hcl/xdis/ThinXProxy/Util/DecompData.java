/*
 * Holds inflated bytes; only the first length entries of data are valid.
 */
package com.hcl.xdis.ThinXProxy.Util;

public class DecompData {

    public byte[] data;
    public int length;
}
