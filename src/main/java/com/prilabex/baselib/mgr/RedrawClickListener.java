/*
 * Runnable that adds a ViewModel to a shared list at most once and then maps the owner's
 * observerMap entry for the class to that list. The passed list is changed in place, and running
 * again with the same model changes nothing.
 */
package com.prilabex.baselib.mgr;

import androidx.lifecycle.ViewModel;

import java.util.List;

public final class RedrawClickListener implements Runnable {
    public final List listeners;

    public final ObserverHub owner;

    public final ViewModel listener;
    public final Class type;

    public RedrawClickListener(ObserverHub owner, List list, ViewModel model, Class type) {
        this.owner = owner;
        listeners = list;
        listener = model;
        this.type = type;
    }

    @Override
    public final void run() {
        // Adds the listener once and stores the list under its type
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            owner.observerMap.put(type, listeners);
        }
    }
}
