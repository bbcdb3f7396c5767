package com.prilabex.libaimusic.ui;

import androidx.lifecycle.Observer;

public final class ResetStateObserver implements Observer {
    public final BeltaRaHistoryFragment host;

    public ResetStateObserver(BeltaRaHistoryFragment host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object value) {
        Boolean active = (Boolean) value;
        // A null value does nothing. False also stops all playback before the reset channel is given
        // null.
        if (active != null) {
            if (!active) {
                host.stopAllPlay();
            }
            host.playerStateViewModel.stateH.setValue(null);
        }
    }
}
