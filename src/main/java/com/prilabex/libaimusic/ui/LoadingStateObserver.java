/*
 * Maps the loading flag to the host's showLoading on true and hideLoading on false. A null value
 * throws when it is unboxed.
 */
package com.prilabex.libaimusic.ui;

import androidx.lifecycle.Observer;

public final class LoadingStateObserver implements Observer {
    public final BeltaRaHistoryFragment host;

    public LoadingStateObserver(BeltaRaHistoryFragment host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object value) {
        if ((Boolean) value) {
            host.showLoading();
        } else {
            host.hideLoading();
        }
    }
}
