package com.hcl.libs.misc;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Vector;

/**
 * Ordered list of allow/disallow wildcard patterns; the first pattern that matches decides.
 */
public class Wildcard implements FilenameFilter
{
	// For case sensitivity
	private final static int CaseUnknown = -1;
	private final static int CaseSensitive = 0;
	private final static int CaseInsensitive = 1;

	// Test point class
	class testPoint
	{
		String data;
		boolean successOnMatch;
		int caseState;

		testPoint( Object d, boolean som, int cs )
		{
			// Patterns are kept as d.toString(), so d must not be null.
			data = d.toString();
			successOnMatch = som;
			caseState = cs;
		}
	}

	// Global allow/disallow patterns
	private Vector plist = new Vector();

	// Global case state
	private boolean caseInsensitive;

	// Directory handling setting
	private int dirMode = NORMAL;
	public final static int ALLOW_ALL_DIRS = 1;
	public final static int ALLOW_NO_DIRS = 2;
	public final static int NORMAL = 0;


	// Constructors
	public Wildcard()
	{
		// Starts with no patterns, so nothing matches until one is appended.
		caseInsensitive = true;
	}
	public Wildcard( Object d ) 
	{ this( d, true ); }

	public Wildcard( Object d, boolean ci )
	{
		caseInsensitive = ci;
		plist.addElement( new testPoint( d, true, CaseUnknown ) );
	}


	// See if we have a match (full compare)
	public boolean match( Object d )
	{
		return matchIndex( d ) != -1;
	}

	// Get whether a test point is matched case-insensitively
	private boolean state( testPoint p )
	{
		switch( p.caseState )
		{
			case CaseSensitive:
				return false;
			case CaseInsensitive:
				return true;
			case CaseUnknown:
				return caseInsensitive;
		}
		
		// Any other state value is treated as case-insensitive.
		return true;
	}

	// See if we have a full match, return the element number
	// that actually resulted in the match
	public int matchIndex( Object d )
	{
		// For each element, check for a match
		testPoint p;
		for( int i=0; i<plist.size(); i++ )
		{
				// Check for a match
				p = (testPoint) plist.elementAt(i);
				// First match wins: a disallow earlier in the list hides any later allow for the
				// same text.
				if( match( p.data, d.toString(), state(p) ) )
				{
					// Return the index if it was a "allow", "-1" if "disallow"
					return (p.successOnMatch) ? i : -1;
				}
		}

		// No allowance...
		return -1;
	}

	// See if we have a full match, return the element number
	// that actually resulted in the match
	public int matchIndexAlways( Object d )
	{
		// For each element, check for a match
		testPoint p;
		// Unlike matchIndex, this also returns the index of a disallow pattern; use
		// getPatternStateAt to tell them apart.
		for( int i=0; i<plist.size(); i++ )
		{
				// Check for a match
				p = (testPoint) plist.elementAt(i);
				if( match( p.data, d.toString(), state(p) ) )
				{
					// Always return the index
					return i;
				}
		}

		// No allowance...
		return -1;
	}

	// Get the acceptance (pattern) list
	public Vector getPatterns()
	{
		Vector v = new Vector(plist.size());
		for( int i=0; i<plist.size(); i++ )
			v.addElement( (String) ((testPoint) plist.elementAt(i)).data );
		return v;
	}

	// Get the number of patterns in the list
	public int getNumberOfPatterns()
	{ return plist.size(); }

	// Get the string (as rendered) of a pattern
	public String getPatternDataAt( int i )
	{ return ((testPoint) plist.elementAt(i)).data; }

	// Get the success on match setting for a test pattern
	public boolean getPatternStateAt( int i )
	{ return ((testPoint) plist.elementAt(i)).successOnMatch; }

	// Get the case sensitivity state for a test point
	public boolean getPatternCaseAt( int i )
	{ return state((testPoint) plist.elementAt(i)); }
	
	// See if a pattern is affected by the global case setting
	public boolean isPatternAffectedByGlobalCase( int i )
	{ return ((testPoint) plist.elementAt(i)).caseState == CaseUnknown; }


	// Set a new pattern set... this assumes that the
	// objects have obtained a valid toString
	public void setPattern( Vector p )
	{
		// Replaces all patterns; every new one allows and follows the global case setting.
		plist = new Vector(p.size());
		for( int i=0; i<p.size(); i++ )
			plist.addElement( (testPoint) new testPoint( p.elementAt(i), true, CaseUnknown ) );
	}
	
	// Append a new pattern to the first (allow) set
	public void append( Object pat )
	{
		plist.addElement( new testPoint( pat, true, CaseUnknown ) );
	}

	// Append a new pattern to a set
	public void append( Object pat, boolean som )
	{
		plist.addElement( new testPoint( pat, som, CaseUnknown ) );
	}
	// Append a new pattern to a set with its own case setting
	public void append( Object pat, boolean som, boolean ci )
	{
		// An explicit case setting here ignores later setCaseInsensitive calls.
		plist.addElement( new testPoint( pat, som, (ci) ? CaseInsensitive : CaseSensitive ) );
	}
	
	// Remove all patterns
	public void removeAllPatterns()
	{
		plist.removeAllElements();
	}
	
	// Get the global case setting
	public boolean getCaseInsensitive()
	{ return caseInsensitive; }
	
	// Set the global case setting
	public void setCaseInsensitive( boolean ci )
	{
		caseInsensitive = ci;
	}
	
	// Internal pattern matching function
	public static boolean match( String pattern, String text, boolean caseInsensitive )
	{
		// ? matches 1 char.
		// * matches zero or more.
		if( pattern == null || text == null )
			return( false );
		// If this is case insensitive, set up to ignore case.
		if( caseInsensitive == true )
		{ pattern = pattern.toLowerCase(); text = text.toLowerCase(); }
		int txLn = text.length();
		int patLn = pattern.length();
		boolean leadStar = false;   // segment is preceded by '*'
		boolean trailStar = false;  // segment is followed by '*'
		int itp = 0;  // index into pattern
		int its = 0;  // index into text
		// Worked: "*.txt" against "a.txt" gives one segment ".txt" with leadStar, the last one, so
		// it is compared at txLn - 4 = 1.
		while( itp < patLn )
		{
			trailStar = false;
			int segLen = 0;            // chars in this segment
			int leadQ = 0;             // '?'s before the first regular char
			int trailQ = 0;            // '?'s after the last regular char
			boolean hasChars = false;  // segment has a regular char
			scan:
			while( itp < patLn )
			{
				switch( pattern.charAt( itp++ ) )
				{
					case '*':
						// A '*' before any other char of the segment only sets leadStar, so runs
						// of '*' act as one.
						if( segLen == 0 )
						{ leadStar = true; continue; }
						trailStar = true;
						break scan;
					case '?':
						if( hasChars )
						{ trailQ++; break; }
						leadQ++;
						break;
					default:
						hasChars = true;
						// A regular char resets trailQ, so only '?'s after the last regular char
						// count as trailing.
						trailQ = 0;
						break;
				}
				segLen++;
			}
			// Only asterisks left, anything matches.
			if( segLen == 0 )
				return( true );
			// Segment longer than the remaining text.
			if( (segLen + its) > txLn )
				return( false );
			// Only compare if there were regular chars or a leading asterisk.
			if( hasChars || leadStar )
			{
				// Length without the leading '?'s
				int ql = segLen - leadQ;
				// Start position to scan text from.
				int txp;
				// A last segment after an asterisk must sit at the end of text.
				if( !trailStar && leadStar )
					txp = txLn - ql;
				else
					txp = its + leadQ;
				// Get start pos of pattern.  If asterisk follows,
				// back up one to account for it.
				int tbp = itp - ql;
				if( trailStar )
					tbp--;
				// Trailing '?'s are not compared; after a match they are skipped in the text, e.g.
				// "a??" compares 1 char then advances 3.
				int cmpLen = ql - trailQ;
				// Compare until we match.
				for( ; ; txp++ )
				{
					// If not enough positions for a possible match,
					// give up.
					if( (txLn - txp) < ql )
						return( false );
					int lp = tbp;
					int ltx = txp;
					int locq;
					// Stays within text because the check above ensures at least ql chars remain
					// from txp.
					for( locq = cmpLen; locq > 0; locq-- )
					{
						char pc = pattern.charAt(lp++);
						char tc = text.charAt(ltx++);
						if( (pc != '?') && (pc != tc) )
							break;
					}
					// If they matched, we're done.
					if( locq == 0 )
					{
						its = ltx + trailQ;
						break;
					}
					// Without a leading asterisk the segment can't slide.
					if( !leadStar )
						return( false );
				}
			}
			else
			{
				// '?'s only.
				// If pattern ends with '*', anything after matches.
				if( trailStar && (itp >= patLn) )
					return( true );
					
				// Otherwise, "eat" a char for each ?.
				its += leadQ;
			}
			// A trailing asterisk leads the next segment.
			leadStar = trailStar;
		}
		// No more pattern, if not * we must be at end of text.
		if( !trailStar && (its < txLn) )
			return( false );
		
		return( true );
	}

	// Match with case sensitivity
	public static boolean match( String p, String t )
	{ return match( p, t, false ); }

	// Test for filename
	public boolean accept( File dir, String name )
	{
		// If we're not allowing directories to pass as satisfying the
		// pattern, simply check pattern and return.
		if( dirMode == NORMAL )
			return match(name);

		// If a directory, see what we should do with it
		File f = new File( dir, name );
		// Any mode other than NORMAL and ALLOW_ALL_DIRS rejects directories.
		if( f.exists() && f.isDirectory() )
			return dirMode == ALLOW_ALL_DIRS;
			
		// If not, it passes based on overall pattern matching result
		return match(name);
	}

	// Set the directory handling setting
	public void setDirectoryHandling( int mode )
	{
		// Any int is accepted; see accept for how unknown modes behave.
		dirMode = mode;
	}

	// Get the directory handling setting
	public int getDirectoryHandling()
	{
		return dirMode;
	}
}
