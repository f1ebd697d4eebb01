package com.hcl.xdis.Xdis;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Extends PrintWriter; output fields at the beginning of lines are written with a given width,
 * and data areas can be dumped in hexadecimal.
*/
public final class FormattedPrintStream extends PrintWriter{

  //
  // Used by DumpData
  //
  private boolean limit;
  /**
   * When limiting, at most this many units are dumped per call.
   */
  private int limitCount = 32;

  public static final int field1Width  = 18;

  FormattedPrintStream(OutputStream out)
  {
	super(out);
  }

  public void printHeader(String hdr)
  {
    format("%-"+field1Width+"s", hdr);
  }

  /**
   * Prints the string with each line feed replaced by the platform line separator.
   * @param toprint - String to print.
   */
  void printlfln(String toprint)
  {
	  String lf = System.getProperty("line.separator");
	  Pattern pattern = Pattern.compile(Pattern.quote("\n"));
	  Matcher m = pattern.matcher(toprint);
	  println(m.replaceAll(lf));
  }

  /**
   * Dumps a data area in hexadecimal, with lines headed by the offset and, optionally,
   * followed by the printable ASCII characters.
   *
   * @param ib - The buffer we are reading from.
   * @param sz - Number of units to be printed.
   * @param units - Unit size in bytes.  Default is a 1 byte unit. <br>
   * Valid units are:
   * 8 - 64 bits.  Contains no Ascii
   * 4 - 32 bits.  Contains Ascii information
   * 3 - 24 bits.  Contains Ascii information.  Used mainly for Colormaps.
   * 2 - 16 bits.  Contains Ascii information
   * 1 - 8 bits.  Default data type, contains Ascii information
   * @param Ascii - True to show the Ascii representation, False otherwise.
   * @param limit - True to dump at most limitCount units and skip the rest.
   */
  public synchronized void DumpData(Packet ib, int sz, int units, boolean Ascii,
                 boolean limit) throws PacketOverflowException
  {
    int blkCount = 0, blkSize, offset = 0;
    int bits;
    int i, j, ndigits, addrDigits, count;
    StringBuilder line = null;
    boolean first = true;
    if (sz <= 0) {
        return;
    }
    /*
     * When limiting, dump at most limitCount units and skip the rest
     */
    if (limit && limitCount <= 0) {
        // Nothing is dumped, but the reader still moves past the whole area.
        ib.SkipBytes(sz * (units == 2 || units == 3 || units == 4 || units == 8 ? units : 1));
        return;
    }
    // For example, 100 units with a limit of 32 dump 32 and skip 68.
    if (limit && sz > limitCount) {
        blkCount = sz - limitCount;
        sz = limitCount;
    }
    switch (units) {
      // Unknown unit sizes fall through to bytes. units is reset so the read switch below also
      // takes CARD8.
      default:
        units = 1;
      case 1:
        bits = 8 ;
        // Units per line: 16 bytes, 12 of 16 bits, 10 of 24 bits, 8 of 32 bits, 4 of 64 bits.
        blkSize = 16;
        break;
      case 2:
        bits = 16 ;
        blkSize = 12;
        break;
      case 3:
        bits = 24 ;
        blkSize = 10;
        break;
      case 4:
        bits = 32 ;
        blkSize = 8;
        break;
      case 8:
          bits = 64;
          blkSize = 4;
          Ascii = false;
          break;
    };
    if(Ascii) {
        // Holds one line's characters. At most 16 units are on a line, so every index fits.
        line = new StringBuilder(16);
        line.setLength(blkSize);
    }
    // Hex digits per unit: 8 bits give 2, 24 bits give 6, 64 bits give 16.
    ndigits = (bits + 3) >>> 2;
    count = blkSize;
    // Number of hex digits (at least 2) used for the offsets
    addrDigits = 8;
    // Offsets count units, not bytes. One digit is dropped for each threshold the last offset does
    // not exceed, down to 2. A last offset of 99 (0x63) gives 2 digits.
    for(int lastOffset = offset + sz - 1, threshold = 0x0f000000; (lastOffset <= threshold) && (addrDigits!=2) ; threshold>>>= 4, --addrDigits);
    String strDigits = " %0" + ndigits + "x";
    char[] ndbuf = new char[8];         // works through ndigits=8
    do{
      // A new line starts every blkSize units. The first line has no earlier line to finish.
      if(blkSize == count)
      {
        // finish the previous line, with its characters if shown
        if(first)
          first = false;
        else if(Ascii)
        {
          print("  |");
          print(line);
          println("|");
        }
        else
          println();
        pHexV (offset, addrDigits, ndbuf);
        write(':');
        offset += blkSize;
        count = 0;
      }
      switch(units)
       {
       default:
       case 4:
        j = ib.CARD32();
        break;
       case 3:
        j = ib.CARD24();
        break;
       case 2:
        j = ib.CARD16();
        break;
       case 1:
        j = ib.CARD8();
        break;
       case 8:
           // 64-bit values bypass pHexV, whose buffer holds only 8 digits. The continue still
           // reaches the sz countdown.
           this.format(strDigits, ib.INT64());
           count += 1;
           continue;
       };

      if(Ascii)
        {
        if(j>=0x20 && j<=0x7e)
          line.setCharAt(count, (char)j);
        else
          line.setCharAt(count, '.');
        }
      ++count;

      this.write(' ');
      pHexV( j, ndigits, ndbuf);
    }while(--sz > 0);

    if(Ascii )
      {
      // Pads the missing columns so the character column lines up, at ndigits + 1 characters per
      // unit plus 2. Ten of 16 bytes give 3*6 + 2 = 20 spaces.
      i =  (ndigits+1)*(blkSize - count)+2;
      String filling = "";
      if(i>0)
          filling = String.format("%"+i+"s", "");
        line.setLength(count);
        format("%s|%-16s|%n", filling, line.toString());
      }
    else
        println();
    if(blkCount != 0)
      {
      // The omitted units are skipped so the reader ends past the whole area. The skip is in
      // bytes, so it is multiplied by units.
      ib.SkipBytes(blkCount*units);
      println("**** " + blkCount + " element" + (blkCount==1 ? "" : "s") + " omitted" );
      };
  }

  /* Prints out the hex values of a field. It is used in DumpData.
   * @param field - Value that you are trying to print
   * @param FieldSize - Number of hex digits
   * @param chr - buffer for the digits
   */
  static final char[] digit =
  { '0', '1', '2', '3', '4', '5', '6', '7',
    '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
  /**
   * Writes the low FieldSize hex digits, most significant first, so 0x1a3 with 4 digits gives
   * "01a3". Higher digits are dropped.
   */
  private void pHexV(int field, int FieldSize, char[] chr)
  {

    for (int i = FieldSize - 1; i >= 0; i--) {
      chr[i] = digit[field & 0xf];
      field >>>= 4;
    }
    write(chr, 0, FieldSize);
  }

 /* Dumps a data area in hexadecimal, using the current limiting setting.
   * @param ib - The buffer we are reading from.
   * @param size - Number of units to be printed.
   * @param format - Unit size in bytes.
   * @param ascii - Parameter to determine if we print out the ascii values of the indicated packet.
   */
   public void DumpData(Packet ib,int size, int format, boolean ascii)
    throws PacketOverflowException
   {
       // Uses the limiting flag last set by setLimit or setLimiting.
       DumpData(ib, size, format, ascii, limit);
   }

    public void setLimit(boolean enable, int l) {
        setLimiting(enable);
        // setLimit both switches limiting and sets the count. A count of 0 or less dumps nothing
        // while limiting.
        limitCount = l;
    }
    
    public void setLimiting(boolean enable) {
        limit =enable;
    }
}
