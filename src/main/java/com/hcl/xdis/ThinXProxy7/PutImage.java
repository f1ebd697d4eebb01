/*
 * Decodes an image upload: the drawable, graphics context and rectangle, then a byte that packs
 * the cache mode and depth, an optional cache signature, a flags byte and the image bytes. For
 * zlib data with the expansion option on, decoding moves to a new packet over the decompressed
 * bytes, and the byte count is reset from it. An uncompressed image with the palette flag set is
 * split into palette and image data; otherwise the remaining bytes are shown as one image block.
 */
package com.hcl.xdis.ThinXProxy7;

import com.hcl.xdis.HCL_ThinX.ClientVersion;
import com.hcl.xdis.ThinXProxy.Util.DecompData;
import com.hcl.xdis.ThinXProxy.Util.Decompress;
import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.byteArrayPacket;

public final class PutImage extends xpp {

	private static final String[] CacheMode = {
		"None",
		"Add to Cache",
		"From Cache",
		"(unknown)"
	};

	@Override
	void dis(Packet pkt0, int length) throws PacketOverflowException {
		boolean logit=false;
		// Mask for the low six bits of the mode byte, which hold the depth.
		int gcv = 0x3F;
		// Counts the image bytes left after the 17 header bytes; each optional field read later is
		// subtracted from it.
		int plen = length - 17;
		String imageType = "None";
		String prefix = "";
		Packet pkt = pkt0;
		if (!ThinXProxyDisassemble(pkt0))
			return;

		DRAWABLE(pkt);
		GCONTEXT(pkt);
		xywh(pkt);
		int x = pkt.CARD8();
		boolean compressed = false;
		// The top two bits give the cache mode and the rest give the depth; for example, 0x98
		// gives mode 2 and depth 24.
		int cacheMode = x >>> 6;
		int depth = (x & gcv);
		pr("depth", depth);
		if (cacheMode != 0) {
			ShowIndex("cache operation", cacheMode, CacheMode);
			// Mode 3 is the unknown value, and this flag is passed to logUnknown on the
			// uncompressed path.
			if ( cacheMode==3 ) logit=true;
			// The signature size depends on the client version looked up for this message's
			// socket.
			int magic_size = ClientVersion.getVer(xdis, pkt0.Socket()).magic_size;
			inlineDump(pkt, magic_size, "cache signature");
			plen -= magic_size;
		}
		// From Cache messages carry no flags byte, so they have no compression, palette or
		// compression label.
		if (cacheMode != 2) {
			int flags = pkt.CARD8();
			plen--;
			// Bit 5 marks zlib and bit 4 marks JPEG.
			boolean zlib = (flags & (1<<5)) == (1<<5);		
			boolean jpeg = (flags & (1<<4)) == (1<<4);
			compressed = zlib || jpeg;          
			if (jpeg) imageType = "JPEG";
			if (zlib) {
				imageType = "Zlib";
				if (xdis.doDataExpansion.isActive() ) {
					DecompData d = Decompress.rest(pkt);
					// If decompression returns null, the data keeps its compressed marking and is
					// dumped as compressed bytes.
					if (d != null) {
						pkt = new byteArrayPacket(xdis, d.data);
						plen = d.length;
						compressed = false;
						prefix = "decompressed ";
					}
				}

			}

			// The palette flag is only honoured once the data is uncompressed
			if ( !compressed && ((flags & (1<<0)) == (1<<0)))
			{
				int ncolors;
				// Depth 1 has exactly one colour and no count byte, while other depths read a
				// count where 0 means 256.
				if (depth == 1){
					ncolors = 1;
				} else {
					ncolors = pkt.CARD8();
					plen--;
				}
				if ( ncolors==0 ) ncolors = 256;
				int pbytes = ncolors;
				// Depths of 8 or less use one byte per colour; for example, depth 16 with 4
				// colours gives 8 palette bytes.
				if (depth > 8)
					pbytes *= (depth / 8);
				pr("palette entries", ncolors);
				dumpit(pkt, pbytes, prefix+"palette data");

				dumpit(pkt, plen - pbytes, prefix+"image data");
				// Returning here skips the compression label and the unknown-mode log for palette
				// images.
				return;
			}
		}
		if (cacheMode != 2)
			pr("compression", imageType);

		if ( compressed ) 
		{
			dumpit(pkt, plen, "compressed image data");
		} 
		else 
		{
			dumpit(pkt, plen, prefix+"image data");	
			// Only the uncompressed path reaches the unknown-mode log, so compressed data with
			// mode 3 is not logged.
			xdis.logUnknown(logit);		
		}
	}

	/**
	 * A zero length shows nothing, and when the image option is off only a byte-count note appears
	 * and the packet position does not move.
	 */
	private void dumpit(Packet pkt, int len, String str) throws PacketOverflowException
	{
		 if (len==0) return;
		 if ( !xdis.doImages.isActive() )
		 {
			 pr(". . . "+len+" bytes of image data omitted . . . ");
		 }
		 else
		 {
			 inlineDump(pkt, len, str);
		 }
	}
}
