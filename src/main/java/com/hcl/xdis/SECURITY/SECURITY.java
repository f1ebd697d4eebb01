/*
 * Registers the SECURITY extension with an Xdis instance. Register first stores the extension
 * record and the Xdis in static fields, then creates one event stub, two error stubs and three
 * request stubs. The constructor passes those statics to super, so Register must set them before
 * any SECURITY is constructed.
 */
package com.hcl.xdis.SECURITY;

import com.hcl.xdis.Xdis.Extension;
import com.hcl.xdis.Xdis.XEventStub;
import com.hcl.xdis.Xdis.XReqStub;
import com.hcl.xdis.Xdis.Xdis;
import com.hcl.xdis.Xerrors.XError;

/**
 * Decodes the SECURITY extension; every request maps to the single handler class
 * "SecurityAuthenticate", which switches on intParm.
 */
public class SECURITY extends XReqStub {
   static final int OPCODE = 0x91;

   static final int ERBASE = 155;
   static final int ERCOUNT = 2;
   static final int EVBASE = 95;
   static final int EVCOUNT = 1;

   static Extension me;
   static Xdis x;

   public SECURITY(String name, int intParm) {
      super("SecurityAuthenticate", x, name, OPCODE, intParm, me);
      this.intParm = intParm;
   }

   public static void Register(Xdis x) {
      x.currentPackage = "com.hcl.xdis.SECURITY.";
      me = new Extension(x, "SECURITY", OPCODE, ERBASE, ERCOUNT, EVBASE, EVCOUNT);
      // This assignment comes before the request stubs are built, because each constructor reads
      // x.
      SECURITY.x = x;

      // The literal codes 95, 155 and 156 equal EVBASE, ERBASE and ERBASE+1, which matches the
      // counts of one event and two errors.
      new XEventStub(x, "SecurityAuthorizationRevoked",95, me);
      new XError(x, "SecurityBadAuthorization",155, me);
      new XError(x, "SecurityBadAuthorizationProtocol",156, me);

      // The second argument becomes intParm, numbered 0 to 2 here.
      new SECURITY("SecurityQueryVersion", 0);
      new SECURITY("SecurityGenerateAuthorization", 1);
      new SECURITY("SecurityRevokeAuthorization", 2);
	}
}
