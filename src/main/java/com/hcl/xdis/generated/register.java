package com.hcl.xdis.generated;

import com.hcl.xdis.Xdis.Xdis;

/**
 * Registers the generated extension packages. InitXProto calls InitExtensions after the
 * hand-written extensions and before it sorts the extension vectors.
 */
public final class register {
	public static void InitExtensions(Xdis d) {
		com.hcl.xdis.generated.res.register.Register(d);
		com.hcl.xdis.generated.xv.register.Register(d);
		// Also registers the hand-written XInputExtension package, whose Extension it shares.
		com.hcl.xdis.generated.xinput.register.Register(d);
	}
}
