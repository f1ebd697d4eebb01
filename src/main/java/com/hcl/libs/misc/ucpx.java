package com.hcl.libs.misc;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

// LZW decompressor for compress-style code streams
public class ucpx {
  /**
   * Codes 0 to 255 stand for single bytes; FLUSH and TERM are the two reserved codes above them.
   */
  private final static int LAST_NATURAL = 0x00ff;
  private final static int FLUSH = 256;
  private final static int TERM = 257;

  /**
   * The first code added to the table comes after the two reserved codes.
   */
  private final static int FIRST_CODE = 258;
  /**
   * Codes start at 9 bits, the narrowest width that can hold 258.
   */
  private final static int INIT_IN_BITS = 9;
  final public static int MinimumNumberOfBits = 10;
  final public static int MaximumNumberOfBits = 14;

  private short [] prefixCode;         // Table of indices of prefix strings
  private byte  [] appendCharacter;    // Table of append characters
  private int maxCode;
  private int tableSize;
  private int hashingShift;
  private int nextCode;
  private int inBits;
  private int nextRange;

  private int inputBitBuffer;     // input bit buffer
  private int inputBitCount;
  private DataInput source;
  private byte [] decodeStack;
  private int bytesWritten;
  private static final int decodeStackSize = 1 << MaximumNumberOfBits;

// Constructor with the given number of bits
  public ucpx (int bitSize)
  {
    decodeStack = new byte [decodeStackSize];

// Check bit size. If invalid, force it to something reasonable

    if (bitSize < MinimumNumberOfBits)
       bitSize = MinimumNumberOfBits;
    else if(bitSize > MaximumNumberOfBits)
       bitSize = MaximumNumberOfBits;

    bits            = bitSize;
    // The clamp above keeps this index in 0..4; for example, 14 bits selects 16411 entries.
    tableSize       = tableSizes[bitSize - MinimumNumberOfBits];
    prefixCode      = new short[tableSize];
    appendCharacter = new byte [tableSize];
    hashingShift    = bits - 8;
    // This is the highest code ever stored, e.g. 16382 for 14 bits, which is always below the
    // table size.
    maxCode         = (1 << bits) - 2;
  }
  
  public ucpx ()
  {
    this(MaximumNumberOfBits);
  }
  
  // ========================================================================
  // ========== decompress (Uncompress) the input data ======================
  // ========================================================================
  public void decompress(DataInput source, DataOutput dest) 
             throws IOException, ArrayIndexOutOfBoundsException
  {
    int code;
    int oldCode;
    int inCode;
    int finchar;

    inputBitCount   = 0;
    inputBitBuffer  = 0;
    bytesWritten    = 0;
    eofCount        = 0;
    this.source     = source;

// Decompress until we reach TERM (end)
    for (;;)
    {
      // Every FLUSH comes back here, emptying the table and going back to 9-bit codes.
      nextCode  = FIRST_CODE;
      inBits = INIT_IN_BITS;
      nextRange = (1 << inBits);                     
      mask  = nextRange - 1;
      
      //  Get first char from input
      if ((oldCode = inputCode()) == TERM)
          return;
          
      finchar = oldCode;
      // The first code after a reset is always a single byte, so it is written directly.
      dest.write(oldCode);        // Pass initial code through to output
      bytesWritten++;

// Now, decompress one character at a time
      for (;;)
      {
          // Get input
          if ((inCode = inputCode()) == TERM )
              return;
           
          // If FLUSH occurs, switch back to initial state
          if (inCode == FLUSH) 
              break;

          // If code is not in table, initialize it as:
          // oldCode + firstCharOf(oldCode)
          int decodePtr = decodeStackSize;
          // A code not yet in the table must be oldCode's string plus its own first byte. That
          // byte is pushed first because the stack fills from the end.
          if (inCode >= nextCode)
          {
              decodePtr = decodeStackSize;
              decodeStack[--decodePtr] = (byte)finchar;
              code = oldCode;
          }
          else code = inCode;

          // If current code is not an atom, then treat it as a
          // pair. The extension is last character in pair, insert 
          // it to decode stack, then process first character in pair       
          while (code >= FIRST_CODE)
          {
              // Chains are unwound last byte first into a stack that fills backwards, so the slice
              // written below comes out in order. The stack is large enough for the longest
              // chain the largest table can hold.
              decodeStack[--decodePtr] = appendCharacter[code];
              code = prefixCode[code];
          }

          // The code is an atom, write it and save first character
          finchar = code;
          decodeStack[--decodePtr] = (byte)code;
          dest.write(decodeStack, decodePtr, decodeStackSize - decodePtr);
          bytesWritten += decodeStackSize - decodePtr;

          // Once maxCode is reached the table stops growing until the next FLUSH.
          if (nextCode <= maxCode)
          {
              prefixCode[nextCode] = (short)oldCode;
              appendCharacter[nextCode] = (byte)finchar;
              nextCode++;              // Bump to next code

              // If we have hit the end of the current range,
              // then bump inBits, the range, and MASK. But,
              // don't go over # bits specified in bitSize
              if (nextCode == mask && inBits != bits)
              {
                  // At 9 bits the mask is 511, so the width moves to 10 as soon as nextCode
                  // reaches 511.
                  inBits++;                      // Increase inBits
                  nextRange <<= 1;               // Increase range
                  mask = nextRange - 1;               // Generate MASK from new range
              }
          }
          // inCode is kept, not code, so the next entry's prefix is the whole previous string.
          oldCode = inCode;
        }
    }
  }

  public int getBytesWritten()
  {
    return bytesWritten;
  }

  // ===================================================================
  // ========== inputCode (GetBits) - gets next code from source ========
  // ===================================================================
  private int inputCode () 
          throws IOException
  {
    int rc;

    // fill input buffer to required size
    while (inputBitCount < inBits)
    {
      // Bits are taken most significant first. Old bits pushed past bit 31 drop out, and the mask
      // keeps only the low ones. At end of input readUnsignedByte throws EOFException.
      inputBitBuffer =
          (inputBitBuffer << 8) | source.readUnsignedByte();
      inputBitCount += 8;
    }

    // Mask BB with correct bits to avoid overruns, return value
    inputBitCount -= inBits;
    // The shift binds tighter than &, so this shifts first and then masks, e.g. 12 buffered bits
    // with 9 wanted gives (buf >> 3) & 511.
    rc = inputBitBuffer >> inputBitCount & mask;
    return rc;
  }

  // ============= Class variables =========================
  private int bits;                    // number of bits
  private int mask;                    // bit mask
  private int eofCount;

  // ========== Tables =========================

  // Table sizes, indexed by number of bits minus MinimumNumberOfBits
  private final static int [] tableSizes =
  {
      1031, 2053, 4099, 8209, 16411
  };

}
