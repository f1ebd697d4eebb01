package com.hcl.xdis.Xdis;

import com.hcl.libs.misc.IniFile;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;

//
//   Keysym numbers to names
//

public final class BuildKeySyms {

	private static boolean tableConverted = false;
	private static Hashtable ht;
	private static IniFile ifile;

	/**
	 * tableConverted is set before loading, so a missing or unreadable resource is never retried.
	 * Lookups then return null.
	 */
	private static void getTable() {
		ht = new Hashtable(511);

		// Given the default load factor of .75, this holds just under 384
		// entries before rehashing.

		tableConverted = true;

		InputStream is = ClassLoader.getSystemResourceAsStream("com/hcl/xdis/Xdis/keysyms.kbs");
		if (is == null) {
			return;
		}

		ifile = new IniFile(false, true);

		try {
			ifile.load(is);
		}
		catch (IOException e) {
			ifile = null;
			return;
		}

		// Remove the aliases read in with the "main" section; only the
		// main name associated with each value is wanted.

		ifile.clearSection("main");

		// Entries from this section take precedence over the other sections

		processSection("filler");

		Enumeration e = ifile.enumerateSections();

		while (e.hasMoreElements()) {
			String section = (String) e.nextElement();
			processSection(section);
		}
		ifile = null;
	}

	private static void processSection(String section) {
		Enumeration e = ifile.enumerateEntries(section);

		while (e.hasMoreElements()) {
			String keysym = (String) e.nextElement();
			int value = ifile.getHexInt(section, keysym, 0);

			Integer i = new Integer(value);

			// The first section to claim a value keeps it. That is why "filler" is processed
			// before the general enumeration.
			if (!ht.containsKey(i)) {
				ht.put(i, keysym);
			}
		}
	}

	/**
	 * Returns null for a value that has no name.
	 */
	public static String getKeySym(int value) {
		if (!tableConverted) {
			getTable();
		}
		return (String) ht.get(new Integer(value));
	}
}
