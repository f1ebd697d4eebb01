/*
 * Relays notifications to the ui: String arguments become status text, anything else is cast to
 * Integer progress.
 */
package com.hcl.xdis.XdisShell;

import java.util.Observable;
import java.util.Observer;

final public class XdisguiObserver implements Observer
{
	private ui parent;
	
	XdisguiObserver(ui p)
	{
		parent = p;
	}
	
	public void update(Observable o, Object arg)
	{
		if (arg instanceof String)
			parent.setStatus((String) arg);
		else
		{
			Integer i = (Integer) arg;
			parent.setProgress(i);
		}
	}
}
