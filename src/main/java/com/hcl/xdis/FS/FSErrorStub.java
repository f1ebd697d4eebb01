/*
 * Builds an FS error stub under code 261, keeping its integer and string parameters for
 * FSErrorClass to use.
 */
package com.hcl.xdis.FS;

import com.hcl.xdis.Xdis.Xdis;

/**
 *
 * Purpose: Defines class FS/FSError-Stub
 *
 * @see FSProtoStub
 */
public class FSErrorStub extends FSProtoStub
{
  public FSErrorStub(Xdis x, String name, int n,int ip,String sp)
  {
    super("FSErrorClass",x,name,261,n);
    intParm  = ip;
    stringParm = sp;
  }
};
