/*
 * Prints the reply's maximum request length, given in 4-byte units, as bytes: 65536 units print
 * 262144.
 */
package com.hcl.xdis.BIGREQUESTS;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

final public class BigReqEnable extends XProto {

  public void XrepDis(Packet p,int bytesRead,int repLen) throws PacketOverflowException {
    pr("max request len", (p.UINT32() << 2)+" bytes");
  }

}
