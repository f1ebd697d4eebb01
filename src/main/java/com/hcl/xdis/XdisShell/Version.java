package com.hcl.xdis.XdisShell;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 *<p>
 *
 *<B><U>CLASS: Version</U></B>
 *<P>This class contains a string VERSIONNUMBER - the Xdis release version 
 *number.
 *</P> 
 */
public abstract class Version
{
	public final static String VERSIONNUMBER = "11.2.6.2";
	/**
	 * returns "(c)" or copyright symbol, the copyright year, and a Copyright 
	 * string loaded from resource bundle
	 * @param selected - true if returned str is to use the Copyright sign 
	 * instead of (c)
	 * @param res - resource bundle to load Copyright string from
	 * @return String that is copyright info for About tab
	 */
	public static String getCopyright(boolean selected, ResourceBundle res)
	{
		Object[] params = new Object[3];
		params[0] = "(c)";
		params[1] = String.valueOf(thisYear);
		params[2] = System.getProperty("line.separator");
		if (selected)
			params[0] = "\u00A9";
		return(MessageFormat.format(res.getString("Copyright"), params));
	}
	private static final int thisYear = 2009;
}
