/*
 * Passes a value to every registered Observer on each MarkXdis call.
 */
package com.hcl.xdis.Xdis;

import java.util.Observable;

public final class XdisObservable extends Observable {

    public void MarkXdis(Object arg) {
        // notifyObservers skips all observers unless setChanged runs first.
        setChanged();
        notifyObservers(arg);
    }
}
