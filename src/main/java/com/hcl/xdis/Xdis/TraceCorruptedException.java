package com.hcl.xdis.Xdis;

public final class TraceCorruptedException extends Exception
{

   private String text;
   private boolean hard;

   public TraceCorruptedException()
   {
      super();
      // Only this constructor sets hard, so every instance reports itself as a hard exception.
      hard = true;
   }

   /**
    * @return bolean representing if this Exception should be used at HardStop or suspended.
    * By default will be set to true.
    */

   public boolean isHardException()
   {
      return hard;
   }

   public String toString()
   {
      return "This trace is corrupted.\nMake sure you used Binary FTP.";
   }
}
