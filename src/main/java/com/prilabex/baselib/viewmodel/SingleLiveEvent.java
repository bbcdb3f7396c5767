/*
 * LiveData that hands each set or posted value to observers at most once. Setting a value raises
 * the pending flag, and each observer is wrapped in OnceObserver. The wrapper passes a value on
 * only if it can switch pending from true to false, so with several observers only the first one
 * notified receives it.
 */
package com.prilabex.baselib.viewmodel;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.listeners.WxLoginCodeObserver;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void observe(LifecycleOwner lifecycleOwner, Observer<? super T> observer) {
        // Each observer is cast to WxLoginCodeObserver before wrapping, so any other observer type
        // fails here.
        super.observe(lifecycleOwner, new OnceObserver(this, (WxLoginCodeObserver) observer));
    }

    @Override
    public final void postValue(T value) {
        // Pending is raised before the value is handed to LiveData, so the delivery that follows
        // finds it set.
        this.pending.set(true);
        super.postValue(value);
    }

    @Override
    public final void setValue(T value) {
        this.pending.set(true);
        super.setValue(value);
    }
}
