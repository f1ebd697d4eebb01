package com.hcl.xdis.FS;

import com.hcl.xdis.Xdis.XStub;
import com.hcl.xdis.Xdis.Xdis;

public
class FSProtoStub extends XStub {

public
FSProtoStub(String name, Xdis xdis, String reqName, int major, int minor)
{
   super(name, xdis, reqName, major, minor);
   // Stubs are filed only when vectors are needed. major 259, 260 and 261 pick slots 0 to 2, and
   // other values are not filed.
   if (this.xdis.needVectors)
      switch (major) {
         case 259:
            this.xdis.FS3.get(0).addElement(this);
            break;
         case 260:
            this.xdis.FS3.get(1).addElement(this);
            break;
         case 261:
            this.xdis.FS3.get(2).addElement(this);
            break;
         default:
            break;
      }
}

public
FSProtoStub(Xdis xdis, String name, int major, int minor)
{
   // The name also serves as the request name.
   this(name, xdis, name, major, minor);
}

}  // end of class FSProtoStub
