/*
 * Adds no decoding of its own, so all handling is inherited from XProto.
 */
package com.hcl.xdis.Freedom;

import com.hcl.xdis.Xdis.XProto;

public final class Reset extends XProto { }
