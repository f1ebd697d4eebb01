/*
 * Callback that reorders the given name list in place; IniFile passes null as the section name for
 * section lists.
 */
package com.hcl.libs.misc;

import java.util.Vector;

public interface IniFileSortInterface
{
	public void sort( String sectionName, Vector nameList );
}
