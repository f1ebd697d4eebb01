package com.hcl.xdis.ExceedFreedom;

import com.hcl.xdis.Xdis.XProto;

/**
 * No decoder is defined here. Reset is registered with signedInt true in ExceedFreedom.
 */
public final class Reset extends XProto {
	// Nothing, Handled by Stubs
}
