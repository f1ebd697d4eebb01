/*
 * Keeps INI-style settings in memory as a Hashtable from a section/entry key to a string value.
 * Every typed getter reads through getString and converts the text, and every putter turns its
 * value into text and goes through putString. Key equality reads the object's two case flags at
 * each comparison, so changing a flag also changes how keys already stored match. load parses text
 * lines into the table through putString, and store writes it back section by section using the
 * two enumerations, which take an optional sorter.
 */
package com.hcl.libs.misc;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class IniFile
{
	/**
	 * The hash comes from the lowercased entry only, so keys that differ just in case share a
	 * bucket and equals can then apply the current flags; a null entry throws NullPointerException
	 * in the constructor.
	 */
	class key
	{
		String section;
		String entry;
		int hc;
		key( String s, String e )
		{
			section = s;
			entry = e;
			hc = entry.toLowerCase().hashCode();
		}
		/**
		 * Leaves section and entry null and the hash at 0.
		 */
		key() {};
		public boolean equals( Object o )
		{
			if( o instanceof key )
			{
				String ks = ((key) o).section;
				if( sectionCaseSensitive == true )
				{ if( section.equals( ks ) == false ) return false; }
				else
				{ if( section.equalsIgnoreCase( ks ) == false ) return false; }

				String ke = ((key) o).entry;
				if( entryCaseSensitive == true )
				{ if( entry.equals( ke ) == false ) return false; }
				else
				{ if( entry.equalsIgnoreCase( ke ) == false ) return false; }
			}
			else
				return false;
			return true;
		}
		public int hashCode()
		{
			return hc;
		}
	}

	// Enumeration wrapper
	class iniEnum implements Enumeration
	{
		Vector list;
		int index;
		public boolean hasMoreElements()
		{ 
			if( list == null )
				return false;

			if( index < 0 || index >= list.size() )
			{
				// Dropping the list on exhaustion means getEnumerationVector returns null for an
				// enumeration that has been read to its end.
				list = null;
				return false;
			}
			
			return true;
		}
		public Object nextElement()
		{
			if( list == null || index < 0 || index >= list.size() )
				return null;
			return list.elementAt( index++ );
		}
	}

	private Hashtable items;
	private boolean sectionCaseSensitive;
	private boolean entryCaseSensitive;
	
	// Initialize for default case-insensitive sections and entries
	public IniFile()
	{
		items = new Hashtable();
		sectionCaseSensitive = false;
		entryCaseSensitive = false;
	}
	
	// Initialize with optional case-sensitivity
	public IniFile( boolean sCS, boolean eCS )
	{
		items = new Hashtable();
		sectionCaseSensitive = sCS;
		entryCaseSensitive = eCS;
	}

	// Access the object case-sensitivity flags
	public boolean getSectionCaseSensitive()
	{
		return sectionCaseSensitive;
	}
	public void setSectionCaseSensitive( boolean sCS )
	{
		sectionCaseSensitive = sCS;
	}
	public boolean getEntryCaseSensitive()
	{
		return entryCaseSensitive;
	}
	public void setEntryCaseSensitive( boolean eCS )
	{
		entryCaseSensitive = eCS;
	}
	
	// Access strings
	public String getString( String section, String entry, String defVal )
	{
		// A fresh key is built for each lookup, so lookups follow the case flags in force now.
		String s = (String) items.get( new key( section, entry ) );
		if( s == null ) s = defVal;
		return s;
	}
	public String getString( String section, String entry )
	{ return getString( section, entry, null ); }

	// Access integers (numeric formats decoded)
	public int getDecodedInt( String section, String entry, int defVal )
	{
		// accepts 0x-prefixed hex or decimal
		String s = getString( section, entry, String.valueOf( defVal ) );
		// A missing entry falls back to the text of defVal, which parses back to defVal; "0x" text
		// goes through a long, so "0xffffffff" narrows to -1, while an uppercase "0X" prefix fails
		// the decimal parse and yields defVal.
		try
		{
			if( s.startsWith( "0x" ) == true )
				return (int) Long.parseLong( s.substring(2), 16 );
			return Integer.parseInt( s, 10 );
		}
		catch( NumberFormatException nfe )
		{ return defVal; }
	}
	public int getDecodedInt( String section, String entry )
	{ return getDecodedInt( section, entry, 0 ); }

	// Parse with a fixed radix
	private int getInt( String section, String entry, int defVal, int radix )
	{
		// A missing entry returns defVal as is.
		String s = getString( section, entry );
		if( s == null ) return defVal;
		try
		{
			// Eight-digit hex text of a negative int is parsed as a long and narrowed.
			if( radix == 16 )
				return (int) Long.parseLong( s, radix );
			// Decimal text outside the int range throws here and yields defVal.
			return Integer.parseInt( s, radix );
		}
		catch( NumberFormatException nfe )
		{ return defVal; }
	}
	public int getInt( String section, String entry, int defVal )
	{ return getInt( section, entry, defVal, 10 ); }
	public int getInt( String section, String entry )
	{ return getInt( section, entry, 0, 10 ); }
	public int getHexInt( String section, String entry, int defVal )
	{ return getInt( section, entry, defVal, 16 ); }
	public int getHexInt( String section, String entry )
	{ return getInt( section, entry, 0, 16 ); }

	// Access Boolean
	public boolean getBoolean( String section, String entry, boolean defVal )
	{
		// Only the text "true", in any case, gives true; any other stored text such as "yes" or
		// "1" gives false whatever defVal is, and defVal applies only when the entry is missing.
		return new Boolean( getString( section, entry, String.valueOf( defVal ) ) ).booleanValue();
	}
	public boolean getBoolean( String section, String entry )
	{ return getBoolean( section, entry, false ); }

	// Add string
	public void putString( String section, String entry, String s )
	{
		// Hashtable rejects a null value with NullPointerException; for a key that is already
		// present it replaces only the value, so the spelling from the first put is the one store
		// later writes.
		items.put( new key( section, entry ), s );
	}

	// Add boolean
	public void putBoolean( String section, String entry, boolean b )
	{ putString( section, entry, String.valueOf(b) );	}

	// Add integer
	public void putInt( String section, String entry, int i )
	{ putString( section, entry, String.valueOf(i) );	}
	/**
	 * Writes no "0x" prefix, e.g. 26 becomes "1a", so the value reads back through getHexInt
	 * rather than getDecodedInt.
	 */
	public void putHexInt( String section, String entry, int i )
	{ putString( section, entry, Integer.toHexString(i) );	}
	/**
	 * The "0x" tag lets getDecodedInt read it back; negatives become eight hex digits.
	 */
	public void putTaggedHexInt( String section, String entry, int i )
	{ putString( section, entry, "0x" + Integer.toHexString(i) );	}

	// Get a decoded long
	public long getDecodedLong( String section, String entry, long defVal )
	{
		// accepts 0x-prefixed hex or decimal
		String s = getString( section, entry, String.valueOf( defVal ) );
		try
		{
			// As in getDecodedInt, a missing entry parses back from the text of defVal, and text
			// that won't parse returns defVal.
			if( s.startsWith( "0x" ) == true )
				return Long.parseLong( s.substring(2), 16 );
			return Long.parseLong( s, 10 );
		}
		catch( NumberFormatException nfe )
		{ return defVal; }
	}
	public long getDecodedLong( String section, String entry )
	{ return getDecodedLong( section, entry, 0 ); }
	
	// Get one of some flavor of long
	private long getLong( String section, String entry, long defVal, int radix )
	{
		String s = getString( section, entry );
		if( s == null ) return defVal;
		// Unlike getInt there is no narrowing step, since the text is parsed straight into a long;
		// unparsable text gives defVal.
		try
		{ return Long.parseLong( s, radix ); }
		catch( NumberFormatException nfe )
		{ return defVal; }
	}
	public long getLong( String section, String entry, long defVal )
	{ return getLong( section, entry, defVal, 10 ); }
	public long getLong( String section, String entry )
	{ return getLong( section, entry, 0, 10 ); }
	public long getHexLong( String section, String entry, long defVal )
	{ return getLong( section, entry, defVal, 16 ); }
	public long getHexLong( String section, String entry )
	{ return getLong( section, entry, 0, 16 ); }

	// Save a long(s)
	public void putLong( String section, String entry, long l)
	{ putString( section, entry, String.valueOf(l) );	}
	public void putHexLong( String section, String entry, long l)
	{ putString( section, entry, Long.toHexString(l) );	}
	public void putTaggedHexLong( String section, String entry, long l)
	{ putString( section, entry, "0x" + Long.toHexString(l) );	}

	// Clear all sections/entries
	public void clear()
	{ items.clear(); }

	// Enumerate sections
	public Enumeration enumerateSections( IniFileSortInterface sortObj )
	{
		Enumeration names;
		Vector nameList;
		
		// get all defined sections
		names = items.keys();
		// Gathers distinct section names by a linear search of the names found so far, so each new
		// key costs one pass over that list.
		nameList = new Vector();
		while( names.hasMoreElements() == true )
		{
			// get next entry key for the current section
			key k = (key) names.nextElement();
			
			// see if the key is in the list
			int i;
			for( i = 0; i < nameList.size(); i++ )
			{
				// Sections merge ignoring case unless sectionCaseSensitive is set; whichever
				// spelling the table yields first is listed.
				if( (sectionCaseSensitive ? k.section.equals( (String) nameList.elementAt(i) ) : k.section.equalsIgnoreCase( (String) nameList.elementAt(i) )) == true )
					break;
			}
			// The search ran past the end without a match, so this spelling is new.
			if( i >= nameList.size() )
				nameList.addElement( k.section );
		}
		
		// get sorted list
		iniEnum e = new iniEnum();
		// An empty list leaves e.list null, so the enumeration is empty at once; the sorter only
		// ever sees non-empty lists and gets null as the section name here.
		if( nameList.size() != 0 )
		{
			if( sortObj != null )
				sortObj.sort( null, nameList );
			e.list = nameList;
		}
		return e;
	}
	public Enumeration enumerateSections()
	{
		return enumerateSections( null );
	}
	
	// Enumerate entries within a section
	public Enumeration enumerateEntries( String theSection, IniFileSortInterface sortObj )
	{
		Enumeration names;
		names = items.keys();
		// Entry names come out in their stored spelling; with sections case-insensitive, entries
		// stored under different spellings of one section all land in this list.
		Vector nameList = new Vector();
		while( names.hasMoreElements() == true )
		{
			key k = (key) names.nextElement();
			// Section match follows the sectionCaseSensitive flag.
			if( (sectionCaseSensitive ? theSection.equals( k.section ) : theSection.equalsIgnoreCase( k.section )) == true )
				nameList.addElement( k.entry );
		}
		
		iniEnum e = new iniEnum();
		if( nameList.size() != 0 )
		{
			// The section name goes to the sorter so it can order entries differently per section.
			if( sortObj != null )
				sortObj.sort( theSection, nameList );
			e.list = nameList;
		}
		return e;
	}
	public Enumeration enumerateEntries( String theSection )
	{
		return enumerateEntries( theSection, null );
	}

	// Get the vector used in certain enumerations
	public static Vector getEnumerationVector( Enumeration e )
	{
		// don't know how to handle this...
		if( (e instanceof iniEnum) == false )
			return null;
		// Hands back the enumeration's own list, so changing it changes what the enumeration
		// yields; it is null for an empty or fully read enumeration.
		return ((iniEnum) e).list;
	}
	
	// Get/write floats
	public float getFloat( String section, String entry, float defVal )
	{
		// A missing entry uses the text of defVal; text Float can't parse gives defVal.
		String s = getString( section, entry, String.valueOf( defVal ) );
		try
		{ return new Float(s).floatValue(); }
		catch( NumberFormatException nfe )
		{ return defVal; }
	}
	public float getFloat( String section, String entry )
	{ return getFloat( section, entry, 0f ); }
	public void putFloat( String section, String entry, float f )
	{ putString( section, entry, String.valueOf(f) ); }
	
	// Get/write doubles
	public double getDouble( String section, String entry, double defVal )
	{
		String s = getString( section, entry, String.valueOf( defVal ) );
		try
		{ return new Double(s).doubleValue(); }
		catch( NumberFormatException nfe )
		{ return defVal; }
	}
	public double getDouble( String section, String entry )
	{ return getDouble( section, entry, 0.0 ); }
	public void putDouble( String section, String entry, double d )
	{ putString( section, entry, String.valueOf(d) ); }
	
	// Delete entries
	public void clearSection( String section )
	{
		// Entry names are gathered into their own list before any removal, so the loop doesn't
		// walk the table it is changing.
		Enumeration e = enumerateEntries( section );
		while( e.hasMoreElements() == true )
		{
			String e1 = (String) e.nextElement();
			items.remove( new key( section, e1 ) );
		}
	}
	public void clearEntry( String section, String entry )
	{ items.remove( new key( section, entry ) ); }
	
	// Store INI file data
	public void store( String iniFile, IniFileSortInterface sortObj ) throws IOException
	{
		// FileWriter creates the file or truncates an existing one before anything is written.
		PrintWriter s = new PrintWriter( new BufferedWriter( new FileWriter( iniFile) ) );
		
		Enumeration sections = enumerateSections(sortObj);
		// doBlank puts an empty line between sections but not before the first header.
		boolean doBlank = false;
		while( sections.hasMoreElements() == true )
		{
			String sec = (String) sections.nextElement();
			if( doBlank == false )
				doBlank = true;
			else
				s.println();
			s.println( "[" + sec + "]" );
			// With sections case-insensitive, this matches every stored spelling of the section,
			// so all of its entries go under one header.
			Enumeration e = enumerateEntries( sec, sortObj );
			while( e.hasMoreElements() == true )
			{
				String ent = (String) e.nextElement();
				String val = getString( sec, ent );
				// Values are written as stored; load trims them, so leading or trailing spaces
				// don't survive a round trip, and an entry name holding '=' splits at its first
				// '=' when read back.
				s.println( ent + "=" + val );
			}
		}
		// PrintWriter keeps I/O failures to itself, so checkError after close is how a failed
		// write is reported.
		s.close();
		if( s.checkError() == true )
			throw new IOException( "Write error" );
	}
	public void store( String iniFile ) throws IOException
	{ store( iniFile, null ); }

	// Expand tabs to 8-column stops
	private String expand( String t )
	{
		// Text without tabs is returned as it is, with no copy.
		if( t.indexOf('\t') == -1 )
			return( t );
		StringBuffer sb = new StringBuffer( t.length() * 2 );
		int x = 0;
		int ln = t.length();
		for( int i = 0; i < ln; i += 1 )
		{
			char c = t.charAt(i);
			if( c == '\t' )
			{
				// Pads to the next multiple of 8 columns, e.g. "a\tb" gives 'a' at column 1, seven
				// spaces up to column 8, then 'b'.
				do
				{
					sb.append( ' ' );
					x++;
				} while( (x % 8) != 0 );
				continue;
			}
			sb.append( c );
			x++;
		}
		return( sb.toString() );
	}
	
	// Load INI file.
	public void load( String iniFile ) throws IOException
	{ load( new FileReader(iniFile) ); }
	/**
	 * The reader uses the platform default charset, as does the FileReader overload.
	 */
	public void load( InputStream s ) throws IOException
	{ load( new InputStreamReader(s) ); }
	public void load ( Reader s ) throws IOException
	{
		String sec = null;
		BufferedReader br = new BufferedReader(s);
		
		try
		{
			String t;
			while( (t = br.readLine()) != null )
			{
				t = expand( t );
				t = t.trim();
				// Trimming comes first, so an indented ';' line still counts as a comment and is
				// skipped.
				if( (t.length() == 0) || (t.charAt(0) == ';') )
					continue;
				if( t.charAt(0) == '[' )
				{
					// The section is reset before parsing, so "[]" or a header with no ']' leaves
					// sec null and the lines that follow are skipped until the next valid header;
					// the name isn't trimmed, so "[ a ]" gives " a ".
					sec = null;
					int x = t.indexOf( ']', 1 );
					if( x >= 2 )
						sec = t.substring( 1, x );
					continue;
				}
				if( sec == null )
					continue;
				int y = t.indexOf( '=' );
				// A line with no '=', or with '=' first and so an empty name, is skipped.
				if( y <= 0 )
					continue;
				String k, v;
				k = t.substring( 0, y ).trim();
				// An '=' at the end gives an empty value, e.g. "k =" stores "k" with "".
				if( y == t.length() - 1 )
					v = new String("");
				else
					v = t.substring( y+1 ).trim();
				// A name repeated in the file replaces the earlier value, subject to the case
				// flags.
				putString( sec, k, v );
			}
		}
		finally
		{
			// Closing in finally also closes the caller's Reader or stream, even when reading
			// fails.
			br.close();
		}
	}
}
