/*
 * Builds fixed-width text by padding a string or integer with a fill character on the left, the
 * right or both sides. The integer overloads convert with Integer.toString and hand off to the
 * string versions, which do the padding. Text already at or past the width comes back unchanged
 * unless a maxLen overload cuts it first. The hex, octal and binary forms are left-padded with
 * zeros.
 */
package com.hcl.libs.misc;

public class Format
{
	// Pad a string with spaces/leading chars
	public static String RightJustify( String s, int len, char pcnt )
	{
		// A null string counts as empty, so the result is len fill characters.
		if( s == null )
			s = new String( "" );

		if( s.length() >= len )
			return s;

		StringBuffer buf = new StringBuffer(len);

		// r is the number of fill characters needed, e.g. "42" with len 5 and '0' gives r = 3 and
		// "00042".
		int r = len - s.length();
		
		for( int i=0; i<r; i++ )
			buf.append( pcnt );

		buf.append( s );
		
		return buf.toString();
	}
	public static String RightJustify( int n, int len, char pcnt )
	{
		return RightJustify( Integer.toString(n), len, pcnt );
	}
	
	public static String RightJustify( String s, int len )
	{
		return RightJustify( s, len, ' ' );
	}
	public static String RightJustify( int n, int len )
	{
		return RightJustify( n, len, ' ' );
	}

	public static String RightJustify( String s, int len, char pcnt, int maxLen )
	{
		if( s != null )
		{
			// A maxLen of zero or less empties the string, so the result is only fill; a longer
			// string keeps its first maxLen chars, e.g. "abcdef", len 5, ' ', maxLen 3 gives "
			// abc".
			if( maxLen > 0 )
			{
				if( s.length() > maxLen )
					s = s.substring( 0, maxLen );
			}
			else
				s = "";
		}
		else
			s = "";

		return RightJustify( s, len, pcnt );
	}
	public static String RightJustify( int n, int len, char pcnt, int maxLen )
	{
		return RightJustify( Integer.toString(n), len, pcnt, maxLen );
	}


	// Pad a string with spaces/trailing chars
	public static String LeftJustify( String s, int len, char pcnt )
	{
		if( s == null )
			s = new String( "" );

		if( s.length() >= len )
			return s;

		StringBuffer buf = new StringBuffer(len);

		// The fill goes after the text here, e.g. "ab" with len 4 and '.' gives "ab..".
		int r = len - s.length();

		buf.append( s );
		
		for( int i=0; i<r; i++ )
			buf.append( pcnt );
		
		return buf.toString();
	}
	public static String LeftJustify( int n, int len, char pcnt )
	{
		return LeftJustify( Integer.toString(n), len, pcnt );
	}

	public static String LeftJustify( String s, int len )
	{
		return LeftJustify( s, len, ' ' );
	}
	public static String LeftJustify( int n, int len )
	{
		return LeftJustify( Integer.toString(n), len, ' ' );
	}

	public static String LeftJustify( String s, int len, char pcnt, int maxLen )
	{
		if( s != null )
		{
			if( maxLen > 0 )
			{
				if( s.length() > maxLen )
					s = s.substring( 0, maxLen );
			}
			else
				s = "";
		}
		else
			s = "";

		return LeftJustify( s, len, pcnt );
	}
	public static String LeftJustify( int n, int len, char pcnt, int maxLen )
	{
		return LeftJustify( Integer.toString(n), len, pcnt, maxLen );
	}




	public static String DupChar( int len, char pcnt  )
	{
		// Padding an empty string gives exactly len copies of the char, and "" when len is zero or
		// less.
		return LeftJustify( "", len, pcnt );
	}

	public static String Spaces( int len )
	{
		return DupChar( len, ' ' );
	}
	

	// Center a string with spaces/leading spaces
	public static String Center( String s, int len, char pcnt )
	{
		int sLen = s.length();

		if( sLen >= len )
			return s;

		// An odd surplus puts the extra fill on the right: "ab" centred in 5 gives tr = 3 and lt =
		// 1, so one fill char on the left and two on the right.
		int tr = len - sLen;
		int lt = (tr/2);

		return DupChar(lt,pcnt) + s + DupChar(tr-lt,pcnt);
	}

	public static String Center( int n, int len, char pcnt )
	{
		return Center( Integer.toString(n), len, pcnt );
	}
	public static String Center( String s, int len )
	{
		return Center( s, len, ' ' );
	}

	public static String Center( int n, int len )
	{
		return Center( Integer.toString(n), len, ' ' );
	}


	// Some special right justifications
	public static String Hex( int n, int len )
	{
		// E.g. Hex(255, 4) gives "00ff"; a negative int always yields eight two's-complement
		// digits, so a width below 8 never cuts it.
		return RightJustify( Integer.toHexString(n), len, '0' );
	}

	public static String Octal( int n, int len )
	{
		return RightJustify( Integer.toOctalString(n), len, '0' );
	}
	
	public static String Binary( int n, int len )
	{
		return RightJustify( Integer.toBinaryString(n), len, '0' );
	}
}
