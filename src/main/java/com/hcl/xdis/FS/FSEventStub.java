package com.hcl.xdis.FS;

import com.hcl.xdis.Xdis.Xdis;

/**
 *
 * Purpose: Defines class FS/FSEventStub
 *
 * @see FSProtoStub
 */
public class FSEventStub extends FSProtoStub
{
  public FSEventStub(Xdis x, String name, int n, boolean bp)
  {
    // Op 260 makes FSProtoStub file this stub in FS3[1] when vectors are needed.
    super("FSEventClass",x,name,260,n);
    boolParm = bp;
  }
};
