/*
 * Holds a name pair with an optional parent label and help text, plus an on/off flag whose
 * starting value is kept apart so def() still reports it after isActive(boolean) changes the flag.
 */
package com.hcl.xdis.Xdis;

/**
 * propName is the property key and fname the display name. Ordering, equality and hashing all go
 * through fname via toString().
 */
public class NamedClass implements Comparable<NamedClass>{

	protected String propName, fname, parent, help, helpID;

	protected boolean activeState, createState;

	NamedClass() {}
	
	public NamedClass(final String nam) {
		// With one argument, propName and fname are the same, and the object starts active.
		this(nam, nam, true);
	}

	public NamedClass(final String nam, final boolean onoff) {
		this(nam, nam, onoff);
	}

	public NamedClass(final String nam, final String fnam) {
		this(nam, fnam, true);
	}

	/**
	 * Both flags start from onoff, but only activeState can change later, through
	 * isActive(boolean).
	 */
	public NamedClass(final String nam, final String fnam, final boolean onoff) {
		propName = nam;
		fname = fnam;
		activeState = onoff;
		createState = onoff;
	}

	public void setHelp(final String aHelp) {
		help = aHelp;
	}
	
	public String getHelpText() {
		return help;
	}

	public void setFname(final String fnam) {
		fname = fnam;
	}

	@Override
	public String toString() {
		return fname;
	}

	/**
	 * For example, fname "Foo" with parent "Bar" gives "Foo (Bar)"; with no parent it gives just
	 * "Foo".
	 */
	public String qualString() {
		return parent == null ? fname : fname + " (" + parent + ")";
	}

	public void isActive(final boolean onoff) {
		activeState = onoff;
	}

	public boolean isActive() {
		return activeState;
	}

	public String fullName() {
		return fname;
	}

	public String propName() {
		return propName;
	}

	public String qualPropName() {
		return parent == null ? propName : propName + " (" + parent + ")";
	}

	public boolean def() {
		return createState;
	}

	public void parent(final String pnam) {
		parent = pnam;
	}

	/**
	 * parent() turns a null parent into "", whereas Parent() returns the raw field, null included.
	 */
	public String parent() {
		return parent != null ? parent : "";
	}

	public String Parent() {
		return parent;
	}

	@Override
	public int compareTo(NamedClass o) {
		// A null fname on either side throws NullPointerException from String.compareTo.
		return toString().compareTo(o.toString());
	}
	
	@Override
	public boolean equals(final Object obj) {
		if (obj == null) {
			return false;
		}
		// An exact class match is required, so a subclass instance never equals a base instance,
		// even with the same fname.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final NamedClass other = (NamedClass) obj;
		if (fname == null ? other.fname != null : !fname.equals(other.fname)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		return (fname != null ? fname.hashCode() : 0);
	}
}
