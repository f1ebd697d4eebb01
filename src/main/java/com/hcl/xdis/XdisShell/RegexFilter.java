/*
 * Accepts a file name when it wholly matches any of a list of patterns, added directly or built
 * from globs; a name matching none of them, or any name while the list is empty, is rejected.
 */
package com.hcl.xdis.XdisShell;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexFilter implements FilenameFilter
{
	Vector<Pattern> filters;
	int count = 0;
	
	public RegexFilter()
	{
		filters = new Vector<Pattern>();
	}
	
	public void addFilter(Pattern p)
	{
		filters.add(p);
	}
	
	// converts a glob ('*' and '?' wildcards) into an anchored regex filter
	public void addGlob(String s)
	{
		char current;
		StringBuilder constant = new StringBuilder();
		StringBuilder regex = new StringBuilder();
		regex.append('^');
		for (char ch : s.toCharArray()) {
			current = ch;
			switch (current) {
				case '*':
				case '?':
					if (constant.length() > 0)
					{
						// Literal runs are quoted so characters such as '.' match only themselves:
						// "a.*" becomes ^\Qa.\E.*$, which accepts "a.txt" but not "abtxt".
						regex.append(Pattern.quote(constant.toString()));
						constant.setLength(0);
					}
					// A '?' gives a lone '.', exactly one character; a '*' becomes ".*", any run
					// including an empty one.
					regex.append('.');
					if (current == '*')
					{
						regex.append('*');
					}
					break;
				default:
					constant.append(current);
			}
		}
		if (constant.length() > 0)
		{
			regex.append(Pattern.quote(constant.toString()));
		}
		regex.append('$');
		addFilter(Pattern.compile(regex.toString()));
	}
	
	public boolean accept(File dir, String name)
	{
		Matcher m;
		for (Pattern p : filters)
		{
			m = p.matcher(name);
			if (m.matches())
			{
				return(true);
			}
		}
		return(false);
	}
}
