package com.prilabex.baselib.mgr;

import androidx.lifecycle.d0_2;

import app.base.SignedRequestViewModel;

import java.util.List;

public final class RedrawClickListener implements Runnable {
    public final List listeners;

    public final ObserverHub owner;

    public final d0_2 listener;
    public final Class type;

    public RedrawClickListener(ObserverHub owner, List list, SignedRequestViewModel model, Class type) {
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
