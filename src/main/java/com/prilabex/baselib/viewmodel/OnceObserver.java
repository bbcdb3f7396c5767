package com.prilabex.baselib.viewmodel;

import androidx.lifecycle.Observer;

import app.listeners.WxLoginCodeObserver;

// Forwards a value to the wrapped observer only if it has not been consumed yet.
public final class OnceObserver implements Observer {
    public final SingleLiveEvent liveData;
    public final Observer observer;

    public OnceObserver(SingleLiveEvent liveData, WxLoginCodeObserver observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object t) {
        SingleLiveEvent liveData = this.liveData;
        Observer observer = this.observer;
        // compareAndSet lets only the first observer to see a value consume it. Later observers
        // find pending false and skip it.
        if (liveData.pending.compareAndSet(true, false)) {
            observer.onChanged(t);
        }
    }
}
