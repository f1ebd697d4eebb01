/*
 * Decodes a startup user-prompt request: a mode byte, one prompt-action byte per prompt, then a
 * length-prefixed string for the prompts that carry one. The client version decides whether a
 * fifth, environment prompt is expected. If parsing without it overflows the packet, the position
 * is rewound and parsing is retried with that fifth byte. The whole packet is parsed before
 * `ThinXProxyDisassemble` is consulted and anything is printed.
 */
package com.hcl.xdis.ThinXProxy6;

import com.hcl.xdis.HCL_ThinX.ClientVersion;
import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;

import java.util.Arrays;

public final class StartupUserPrompt extends xpp
   {
   private static final String prompt[] =
         {
         "hide",
         "display",
         "prompt",
         };

   private static final String tprompt[] =
         {
         "hostname",
         "userid",
         "password",
         "command",
         "environment",
         };

   private static final String modes[]=
      {
      "rexec",
      "rsh",
      };


   /**
    * Each string is a 16-bit length and then that many bytes. A zero length leaves the entry null,
    * and once fewer than 2 bytes remain no further names are read.
    */
   private String[] get_names(final Packet packet, final int promptLengths[], int remain) throws PacketOverflowException
      { // a name is present for every non-hidden prompt, and always for the environment entry
      final int size=promptLengths.length;
      final String names[]=new String[size];
      for (int i=0;i<size;i++)
         if (promptLengths[i] == 0 && i != 4) continue;
         else if (remain>=2)
            {
            final int l=packet.CARD16();remain-=(2+l);
            if (l != 0)
               names[i]=StringData(packet,l,false);
            }
      return names;
      }

   @Override
   void dis(final Packet packet,final int length) throws PacketOverflowException
      {
      final int mode=packet.CARD8(); // 0=rexec 1=rsh
      int remain=length-1;
      final ClientVersion ver = ClientVersion.getVer(xdis, packet.Socket());
      boolean includeEnv=false;
      // The environment prompt is expected from major 6.0.10, 6.1 or later 6.x, or any major above
      // 6, but never for a linux client.
      int nPrompts=4;
      if (ver.major>6) includeEnv=true;
      if (ver.major==6&&ver.minor>0) includeEnv=true;
      if (ver.major==6&&ver.minor==0&&ver.patch>=10) includeEnv=true;
      if (ver.linux) includeEnv=false;
      if (includeEnv) nPrompts=5;
      int trypr[]=new int[nPrompts];
      for (int i=0;i<nPrompts;i++)
         trypr[i]=packet.CARD8();
      remain-=nPrompts;
      int pos=packet.pos();
      int r2=remain;
      String name[];
      try   { name= get_names(packet,trypr,remain); }
      catch (PacketOverflowException e) 
         {
         // The retry is made only from the four-prompt guess, so a failure that already includes
         // the environment prompt is passed on.
         if (includeEnv) throw e; // reThrow
         // Try again with the environment prompt included
         nPrompts++;
         // Rewinds to just after the four prompt bytes, and restores remain to its value at that
         // point, so the fifth prompt byte and the names are reread.
         packet.pos(pos);remain=r2;
         trypr=Arrays.copyOf(trypr,nPrompts);
         trypr[4]=packet.CARD8();
         remain--;
         name= get_names(packet,trypr,remain);
         }     
      if (!ThinXProxyDisassemble(packet)) return;
      ShowIndex("mode",mode,modes);
      for (int i=0;i<nPrompts;i++)
         {
         ShowIndex(tprompt[i],trypr[i],prompt);
         // Null entries (hidden prompts, zero lengths or names cut off by a short packet) print
         // only the prompt action.
         if (name[i]!=null) pr(tprompt[i]+" data",name[i]);
         }
      }

   } // ENDclass
