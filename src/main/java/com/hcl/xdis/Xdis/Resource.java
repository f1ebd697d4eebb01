package com.hcl.xdis.Xdis;

import java.util.Enumeration;
import java.util.Vector;

public class Resource {
	long time;
	int packetNumber;
	int socket;
	int type;
	int id;
	int mode;
	int apacket = -1; /* packet number of the matching create or destroy			 	*/
	private Vector<Resource> children = null; /* child windows							 	*/
	private boolean marked = false; /* set when destroyed as a child window			 	*/
	private Resource parent; /* parent window							 			*/

	public static final int CURSOR = 0;
	public static final int WINDOW = 1;
	public static final int FONT = 2;
	public static final int PIXMAP = 3;
	public static final int GC = 4;
	public static final int COLORMAP = 5;

	public static final int CREATE = 0;
	public static final int DESTROY = 1;
	public static final int BREAK = 2;
	public static final int RESET = 3;

	/**
	 * Indexed by type and by mode; getType and getAction throw for values outside these arrays, so
	 * mode must stay within 0..3.
	 */
	private static final String[] names = { "Cursor", "Window", "Font", "Pixmap", "GC", "Colormap" };
	private static final String[] actions = { "Create", "Destroy", "Break", "Reset" };

	public Resource(long time, int packetNumber, int socket, int type, int id, int mode) {
		this.time = time;
		this.packetNumber = packetNumber;
		this.socket = socket;
		this.type = type;
		this.id = id;
		this.mode = mode;
	}

	public static void create(Xdis xdis, Packet p, int rtype, int rid) {
		if (rid != 0) {
			// Id 0 is never recorded. A second create with the same id replaces the open entry,
			// while resources keeps both records.
			Resource r = new Resource(xdis.serverTime, p.Number(), p.Socket(), rtype, rid, CREATE);
			xdis.resources.addElement(r);
			xdis.openResources.put(rid, r);
		}
	}

	public static void destroy(Xdis xdis, Packet p, int rtype, int rid, boolean rEntry, boolean ignore, int failure) {
		if (rid != 0)
		{
			Integer key = rid;
			/*
			 * If destroying a window then we have to destroy all child windows since X
			 * allows this to be done.
			 */
			if (rtype == WINDOW) {
				// Children are destroyed first and marked, so the socket and reset sweeps skip
				// them later. They are always recorded, even when ignore is set for the parent.
				Resource r = xdis.openResources.get(key);
				if (r != null) {
					r.marked = true;
					if (r.children != null) {
						for (Enumeration<Resource> e = r.children.elements(); e.hasMoreElements();) {
							Resource ch = e.nextElement();
							if (ch.marked)
								continue; // already destroyed
							ch.marked = true;
							Resource.destroy(xdis, p, rtype, ch.id, rEntry, false, failure);
						}
						r.children.removeAllElements();
						r.children = null;
					}

				}
			}

			// ignore suppresses only the record for this id; the child windows above are still
			// destroyed.
			if (!ignore) {
				int pnCreate = -1;
				// mark resource as destroyed and close in the openlist
				{
					Resource r = xdis.openResources.get(key);

					if (r != null) {
						r.apacket = p.Number();
						pnCreate = r.packetNumber;

						// With rEntry false the entry stays open; the sweeps that enumerate
						// openResources remove keys after their loop.
						if (rEntry)
							xdis.openResources.remove(key);
					}
				}

				// mode takes the failure code, and apacket points to the create packet, or -1 when
				// the id was not open.
				Resource r = new Resource(xdis.serverTime, p.Number(), p.Socket(), rtype, rid, failure);

				r.apacket = pnCreate;
				xdis.resources.addElement(r);
			}
		}
	}

	public static void destroy(Xdis xdis, Packet p, int rtype, int rid) {
		destroy(xdis, p, rtype, rid, true, false, DESTROY);
	}

	public static void destroySocket(Xdis xdis, Packet p) {
		// compile a list of all open resources for this socket
		int socket = p.Socket();
		Vector<Integer> freeResources = new Vector<Integer>();

		// Keys are collected and removed after the loop, so openResources is not changed while its
		// keys are enumerated.
		for (Enumeration<Integer> e = xdis.openResources.keys(); e.hasMoreElements();) {
			Integer key = e.nextElement();
			Resource r = xdis.openResources.get(key);
			if (r.marked)
				continue; // already destroyed as a child window
			if (r.socket == socket) {
				freeResources.addElement(key);
				Resource.destroy(xdis, p, r.type, r.id, false, false, BREAK);
			}
		}

		for (int i = 0; i < freeResources.size(); i++) {
			xdis.openResources.remove(freeResources.elementAt(i));
		}

	}

	public static void destroyAll(Xdis xdis, Packet p) {
		// destroy all open resources of every socket

		for (Enumeration<Integer> e = xdis.openResources.keys(); e.hasMoreElements();) {
			Integer key = e.nextElement();
			Resource r = xdis.openResources.get(key);
			if (!r.marked)
				Resource.destroy(xdis, p, r.type, r.id, false, false, RESET);
		}

		// Marked child windows were recorded when their parent went, so clearing drops them
		// without a second record.
		xdis.openResources.clear();
	}

	static public void createWindow(Xdis xdis, Packet p, int wid, int pid) {
		Resource r;
		if (wid != 0) {
			r = new Resource(xdis.serverTime, p.Number(), p.Socket(), WINDOW, wid, CREATE);
			xdis.resources.addElement(r);
			xdis.openResources.put(wid, r);
			// An unknown or zero parent id leaves parent null, and the window is then in no
			// children list.
			r.parent = xdis.openResources.get(pid);
			if (r.parent != null) {
				if (r.parent.children == null)
					r.parent.children = new Vector<Resource>();
				r.parent.children.addElement(r);
			}
		}
	}

	// reparent a window
	public static void reparent(Xdis xdis, int wid, int pid) {
		// Unknown window ids are ignored. The parent field follows the new parent, or becomes
		// null when pid is unknown.
		Resource r = xdis.openResources.get(wid);

		if (r == null)
			return;

		// first remove r from its parent's children list
		if (r.parent != null) {
			int i = r.parent.children.indexOf(r);
			if (i != -1) {
				r.parent.children.removeElementAt(i);
				// only keep a vector if we actually need it
				if (r.parent.children.size() == 0)
					r.parent.children = null;
			}
		}

		// add r to the new parent's children list
		Resource p = xdis.openResources.get(pid);
		r.parent = p;
		if (p != null) {
			if (p.children == null)
				p.children = new Vector<Resource>();
			p.children.addElement(r);
		}
	}

	public String getType() {
		return names[type];
	}

	public String getAction() {
		return actions[mode];
	}

}
