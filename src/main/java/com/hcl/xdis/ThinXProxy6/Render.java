/*
 * Decodes ThinXProxy Render requests by reading a minor opcode byte and printing each field in the
 * order it sits on the wire. `dis` first lets `ThinXProxyDisassemble` accept or reject the packet,
 * then switches on the minor opcode, and calls `xdis.logUnknown` last with whether the request was
 * left undecoded. The private helpers each consume one field and advance the packet position:
 * picture and format ids, 16.16 fixed-point numbers and gradient stops. The `remain` count is
 * reduced by the bytes already read, so that a variable-length tail can be sized from what is
 * left.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.render.renderProto;

public final class Render extends xpp
   {
   private static final String CacheMode[]=
      {
      "None",
      "Add to Cache",
      "From Cache",
      "(unknown)",
      };

   /**
    * Names for the `ChangePictureClip` flags byte, shown through `ShowMask` when that request has
    * exactly one byte after the picture id.
    */
   static final String clipFlags[]=
      {
      "Null",
      };

   // ChangePicture value-mask bits that are carried in the single flags byte
   private static final int FlagBits = 0x1781;

   /**
    * Formats a pair of 16.16 fixed-point values by dividing each by 65536, so 0x00018000 (98304)
    * prints as 1.5.
    */
   private String diciF(final int x, final int y)
      { 
      return "["+x/65536.0+", "+y/65536.0+"]";
      }

   /**
    * Reads two 16.16 fixed-point values, x before y, so the caller's packet position moves by 8 bytes.
    */
   private void printXy(final Packet packet,final String msg) throws PacketOverflowException
      {
      pr(msg,diciF(packet.INT32(),packet.INT32()));
      }
   
   /**
    * Reads one fixed-point point and labels it with the prefix plus "xy", so "left 1 " becomes
    * "left 1 xy".
    */
   public void xyFixed(final Packet packet,final String msg) throws PacketOverflowException
      {
      printXy(packet,msg+"xy");
      }

   public void xyFixed(final Packet packet) throws PacketOverflowException
   {
   xyFixed(packet,"");
   }

   private void PICTURE(final Packet packet) throws PacketOverflowException
      {
      PICTURE(packet,"picture");
      }
   
   private void PICTURE(final Packet packet, final String msg) throws PacketOverflowException
      {
      prH(msg,packet.CARD32());
      }
   
   private void FORMAT(final Packet packet) throws PacketOverflowException
      {
      prH("format",packet.CARD32());
      }

   private void Fixed(final Packet packet, final String msg) throws PacketOverflowException
      { // FIXED 32 1 [0,15] 16.16 Bits Example: 0x0002147a -> The value stands for 2.08
      pr(msg,packet.INT32()/65536.0);
      }

   /**
    * All stop positions come first, then all colours, each colour being four 16-bit channels; each
    * stop therefore takes 4 + 8 = 12 bytes in total.
    */
   private void Stops(final Packet packet, final int numStops) throws PacketOverflowException
      {
      for (int i=1;i<=numStops;i++)
         Fixed(packet,"stop "+i);
      for (int i=1;i<=numStops;i++)
         {
         pr("stop "+i+":");
         final int r=packet.CARD16();
         final int g=packet.CARD16();
         final int b=packet.CARD16();
         final int a=packet.CARD16();
         pr("rgba","r="+HEX(r)+" b="+HEX(b)+" g="+HEX(g)+" a="+HEX(a));
         }
      }

   @Override
   void dis(final Packet packet,int remain) throws PacketOverflowException
      {
      boolean unknown = false;
      if (!ThinXProxyDisassemble(packet)) return;
      // The minor opcode selects the Render sub-request; values above 19 fall to the default case
      // and are logged as unknown.
      final int minor=packet.CARD8();
      switch (minor)
         {
         case 0: pr("request","Composite");
            PictOp(packet);
            PICTURE(packet,"source picture");
            PICTURE(packet,"mask picture");
            PICTURE(packet,"dest picture");
            xy(packet,"source ");
            xy(packet,"mask ");
            xy(packet,"dest ");
            wh(packet);
            break;
         case 1: pr("request","Glyphs");
            PictOp(packet);
            // The low two bits of this byte give log2 of the character width, so a value of 2
            // gives 1<<2 = 4 bytes per char.
            final int bpc=1<<(packet.CARD8()&3);
            pr("bytes per char",bpc);
            PICTURE(packet,"source picture");
            PICTURE(packet,"dest picture");
            FORMAT(packet);
            prH("glyph set",packet.CARD32());
            xy(packet,"src ");
            // Takes away the fixed header read so far: 1 minor + 1 op + 1 size byte + four 32-bit
            // ids (16) + a 4-byte position = 23.
            remain-=23;
            for (;;)
               {
               // Each item needs at least a count byte plus a 4-byte offset, so a tail shorter
               // than 5 bytes ends the list.
               if (remain<5) break;
               final int count=packet.CARD8();remain--;
               // A count of 255 switches to a new glyph set given by the next 32-bit value; no
               // offset or text follows it.
               if (count==255) { prH("new glyph set",packet.CARD32());remain-=4;continue;}
               xy(packet,"offset ");remain-=4;
               // For example, count 3 with 2 bytes per char consumes 1 + 4 + 6 = 11 bytes of
               // remain.
               inlineDump(packet,count,"text",bpc,true);remain-=count*bpc;
               }
            break;
         case 2: pr("request","Rects");
            PictOp(packet);
            PICTURE(packet);
            prH("color",packet.CARD32());
            // Takes away 1 minor + 1 op + 4 picture + 4 colour; the rest is 8-byte rectangles, so
            // 16 bytes left gives 2 rectangles.
            remain-=10;
            RECTANGLE(packet,remain/8);
            break;
         case 3: pr("request","RasterizeTrapezoid");
            PICTURE(packet);
            Fixed(packet,"top");
            Fixed(packet,"bottom");
            xyFixed(packet,"left 1 ");
            xyFixed(packet,"left 2 ");
            xyFixed(packet,"right 1 ");
            xyFixed(packet,"right 2 ");
            break;
         case 4: pr("request","AddTraps");
             unknown=true;
             break;
         case 5: pr("request","AddTriangles");
            unknown=true;
            break;
         case 6: pr("request","CreatePicture");
            PICTURE(packet);
            DRAWABLE(packet);
            FORMAT(packet);
            break;
         case 7: pr("request","DestroyPicture");
            PICTURE(packet);
            break;
         case 8: pr("request","ChangePicture");
            PICTURE(packet);                                                                                                         
            final int changeMask=packet.CARD32();
            int flags=0;
            // The shared flags byte is read only when some boolean attribute bit is set in the
            // mask, and it is read before any other value field. For example, flags 0x21 sets
            // repeat (bit 5) and component alpha (bit 0).
            if ((changeMask&FlagBits)!=0) flags=packet.CARD8();
            if ((changeMask&0x1   )!=0) prB("repeat",(flags>>5&1)!=0);
            if ((changeMask&0x2   )!=0) prH("alpha map",packet.CARD32());
            if ((changeMask&0x4   )!=0) pr("alpha x",packet.INT16());
            if ((changeMask&0x8   )!=0) pr("alpha y",packet.INT16());
            if ((changeMask&0x10  )!=0) pr("clip x",packet.INT16());
            if ((changeMask&0x20  )!=0) pr("clip y",packet.INT16());
            if ((changeMask&0x40  )!=0) prH("clip mask",packet.CARD32());
            if ((changeMask&0x80  )!=0) prB("graphics exposures",(flags>>4&1)!=0);
            if ((changeMask&0x100 )!=0) prB("include inferiors",(flags>>3&1)!=0);
            if ((changeMask&0x200 )!=0) prB("poly edge",(flags>>2&1)!=0);
            if ((changeMask&0x400 )!=0) prB("poly mode",(flags>>1&1)!=0);
            if ((changeMask&0x800 )!=0) prH("dither",packet.CARD32());
            if ((changeMask&0x1000)!=0) prB("component alpha",(flags&1)!=0);
            break;
         case 9: pr("request","ChangePictureClip");
            PICTURE(packet);
            // Takes away the minor byte and the 4-byte picture id. Exactly one byte left is read
            // as a flags byte; otherwise the tail is read as 8-byte region boxes.
            remain-=5;
            if (remain==1) ShowMask("flags",packet.CARD8(),clipFlags);
            else SEGMENT(packet,remain/8,"region box");
            break;
         case 10: pr("request","ChangePictureTransform");
            PICTURE(packet);
            remain-=5;
            // Any bytes after the picture id are read as a 3x3 matrix of nine fixed-point entries;
            // an empty tail is shown as the identity.
            if (remain>0)
               {
               Fixed(packet,"matrix 1,1");
               Fixed(packet,"matrix 1,2");
               Fixed(packet,"matrix 1,3");
               Fixed(packet,"matrix 2,1");
               Fixed(packet,"matrix 2,2");
               Fixed(packet,"matrix 2,3");
               Fixed(packet,"matrix 3,1");
               Fixed(packet,"matrix 3,2");
               Fixed(packet,"matrix 3,3");
               }
            else pr("matrix","identity");
            break;
         case 11: pr("request","CreateGlyphSet");
            prH("glyph set",packet.CARD32());
            FORMAT(packet);
            break;
         case 12: pr("request","AddGlyph");
            prH("glyph set",packet.CARD32());
            prH("glyph id",packet.CARD32());
            wh(packet);
            xy(packet);
            xy(packet,"offset ");
            // Takes away 1 minor + two 32-bit ids (8) + width/height (4) + two positions (8) = 21;
            // the rest is glyph image bytes.
            remain-=21;
            dumpit(packet,remain,"glyph");
            break;
         case 13: pr("request","FreeGlyphSet");
            prH("glyph set",packet.CARD32());
            break;
         case 14:
         case 15: pr("request",(minor==14)?"SetVisualCmap":"SetCubeCmap");
            FORMAT(packet);
            COLORMAP(packet);
            break;
         case 16: pr("request","CreateSolidPicture");
            PICTURE(packet);
            prH("color",packet.CARD32());
            break;
         case 17: pr("request","CreateLinearPicture");
            PICTURE(packet);
            xyFixed(packet,"1");
            xyFixed(packet,"2");
            // After the minor byte, the picture id and two fixed-point points (1 + 4 + 16 = 21),
            // each stop takes 12 bytes, so remain 45 gives 2 stops.
            Stops(packet,(remain-21)/12);
            break;
         case 18: pr("request","CreateRadialPicture");
            PICTURE(packet);
            unknown=true;
            break;
         case 19: pr("request","CreateConicalPicture");
            PICTURE(packet);
            unknown=true;
            break;
         default: 
            pr("request","Unknown"); 
            unknown=true;
            break;
         } // ENDsw
      // Runs for every accepted request, passing true for each case that printed only the request
      // name.
      xdis.logUnknown(unknown);
      } // ENDproc
   
   /**
    * Prints nothing for an empty tail; otherwise it dumps the bytes when image output is active,
    * or else prints just their count.
    */
   private void dumpit(final Packet packet, final int remain, final String label) throws PacketOverflowException 
      {
      if (remain==0) return;
      if (xdis.doImages.isActive()) inlineDump(packet,remain,label);
      else pr(". . . "+remain+" bytes of image data omitted . . . ");
      }
   
   /**
    * Codes below the basic table's length index that table directly. Codes from 0x10 index the
    * disjoint table and codes from 0x20 the conjoint table, each with the base taken away, so 0x13
    * shows `pictDisjointOps[3]`. Any other code is printed in hex.
    */
   private void PictOp(final Packet packet) throws PacketOverflowException 
      {
      final int i=packet.CARD8();
      if (i<renderProto.pictOps.length) ShowIndex("picture operation",i,renderProto.pictOps);
      else if (i>=0x10&&(i-0x10)<renderProto.pictDisjointOps.length) ShowIndex("picture operation",i-0x10,renderProto.pictDisjointOps);
      else if (i>=0x20&&(i-0x20)<renderProto.pictConjointOps.length) ShowIndex("picture operation",i-0x20,renderProto.pictConjointOps);
      else prH("picture operation",i);
      }

   } // ENDclass
