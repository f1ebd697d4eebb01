/*
 * Decodes a packet of extension records and maps each one from the capture's numbering onto the
 * current display's extension in the translation tables on xdis. The dis method first calls
 * InitXProto.initTransTables and works out once whether to print. It then reads each record, which
 * is five CARD8 fields and a length-prefixed name, and optionally prints it. Finally it hands the
 * record to define, which looks the name up in x.GetExtensionList() and fills the request, event
 * and error tables. The constructor sets ignoreSocket and processAlways.
 */
package com.hcl.xdis.Xdis;

/**
 * Xdis Prototype for Extension Definition packet (ExtensionDefinition)
 */
public final class ExtensionDefinition extends XdisFilePacket   // ExtensionDefinition
{
    boolean display =true; 

    ExtensionDefinition(Xdis x, String n)
    {
        super(x, "ExtensionDefinition", n);
        ignoreSocket = true;
        processAlways=true ;
    }
    
    public static void define(
	    Xdis x,
            String extName, 
            int reqBase, 
            int evBase, 
            int evCount, 
            int erBase, 
            int erCount) 
    {
      // From version 6 on, the version number is appended to the name, so version 7 is looked up
      // under the name followed by 7.
      if(extName.equals("HCL_ThinX") && x.HCL_ThinXversion>= 6)
        extName += x.HCL_ThinXversion;
      //
      // Search the Extensions from the current display, for the specified
      //   extension, and if one is found, define the translation table
      //   entries
      //
      for (Extension ext: x.GetExtensionList())
          {
          if(extName.equals(ext.propName)) 
              {
              int mlReqCode = ext.majorOpcode;
              x.XReqTrans[reqBase] = mlReqCode;
              x.XRevReqTrans[mlReqCode] = reqBase;
              // Counts are clamped to what the display's extension has; for example, evCount 5
              // against eventCount 3 maps only evBase..evBase+2 to ext.eventBase..+2.
              if (evCount > ext.eventCount)
                  evCount = ext.eventCount;
              for (int i = 0; i < evCount; i++) 
                {
                  x.XEventTrans[evBase + i] = ext.eventBase + i;
                }
              if (erCount > ext.errorCount)
                erCount = ext.errorCount;
              for (int i = 0; i < erCount; i++) 
                {
                  x.XErrorTrans[erBase + i] = ext.errorBase + i;
                }
              // Only the first matching extension is used; with no match the tables are left
              // unchanged.
              break; // from scan
            }
          }
    }
    
    void dis(Packet ib, boolean show) throws PacketOverflowException
    {
       String extName;
       int reqBase, evBase, evCount, erBase, erCount;

       //
       // Initialize translation tables.
       //
      InitXProto.initTransTables(xdis);
      // Printing needs the caller's show flag, the display field, neither count-only nor
      // headers-only mode, and an active showExtDef; the tables are filled either way.
      boolean localDisplay = show && display;
      localDisplay = localDisplay && ! xdis.countOnlyBool;
      localDisplay = localDisplay && ! xdis.headersOnlyBool;
      localDisplay = localDisplay && xdis.showExtDef.isActive();
      if(localDisplay)
      { ShowSymbolicHeaderNoSocket(ib, "Extension Definition");
         pr();
      }
       while (ib.bytesToReadFromCurrentPos() > 6) 
         {
         reqBase = ib.CARD8();
         evBase = ib.CARD8();
         evCount = ib.CARD8();
         erBase = ib.CARD8();
         erCount = ib.CARD8();
         extName =  ib.STRING8(ib.CARD8());
         if(localDisplay)
         {
            // Long names get a line of their own
            String shownName = extName;
            // Names of 18 or more characters would overrun the first field, so they are printed on
            // a line of their own.
            if(extName.length() >= 18)
               { pr(extName);
               shownName ="";
               }
            // For example, reqBase 130 with 2 events at 90 and no errors gives "Opcode = 130
            // Events = 2@90".
            String rightb = "Opcode = "+ reqBase;
            if(evCount != 0)
              rightb +=  ("  Events = "+ evCount + "@"+evBase);
            if(erCount != 0)
              rightb += ("  Errors = "+ erCount+ "@"+ erBase);
            pr(shownName, rightb);
         }
         define(xdis, extName, reqBase, evBase, evCount, erBase, erCount);
       }
    }

    @Override
    void disassemble(Packet ib, boolean show) throws PacketOverflowException
    {
    	dis(ib, show);
    }
    
    @Override
    void dis(Packet ib) throws PacketOverflowException
    {
    	dis(ib, true);
    }
}
