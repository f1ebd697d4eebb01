/*
 * Groups a protocol handler with a socket number and a sequence number, all set once at
 * construction.
 */
package com.hcl.xdis.Xdis;

import com.hcl.xdis.FS.FSProto;

public class FSReply {

  public FSProto handler;
  public int sequenceNumber;
  int socket;

  FSReply(FSProto handler, int socket, int seq) {
    this.handler = handler;
    this.socket = socket;
    sequenceNumber = seq;
  }
}
