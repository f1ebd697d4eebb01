package com.hcl.xdis.FS;

import com.hcl.xdis.Xdis.XStub;
import com.hcl.xdis.Xdis.Xdis;

public
class FSProtoStub extends XStub {

public
FSProtoStub(String name, Xdis xdis, String reqName, int arg1, int arg2)
{
   super(name, xdis, reqName, arg1, arg2);
   // Stubs are filed only when vectors are needed. arg1 259, 260 and 261 pick slots 0 to 2, and
   // other values are not filed.
   if (this.xdis.needVectors)
      switch (arg1) {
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
FSProtoStub(Xdis xdis, String name, int arg1, int arg2)
{
   // The name also serves as the request name.
   this(name, xdis, name, arg1, arg2);
}

}  // end of class FSProtoStub
