/*
 * Base for FS client requests; both constructors pass FSProtoStub the fixed code 259 with the
 * caller's arguments.
 */
package com.hcl.xdis.FS;

import com.hcl.xdis.Xdis.Xdis;

/*
 * common parts for all FS client requests
 */
public class FSReqStub extends FSProtoStub {

  public FSReqStub(String name, Xdis xdis, String expectedSites, int parm) {
    super(name, xdis, expectedSites, 259, parm);
  }

  /**
   * Same as above but without a name argument.
   */
  public FSReqStub(Xdis xdis, String expectedSites, int parm) {
    super(xdis, expectedSites, 259, parm);
  }
}
