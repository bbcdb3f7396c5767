/*
 * Passes each EditAction from the observed LiveData straight to the host fragment's
 * dealEditCommand, so edit-mode changes posted elsewhere go through that one handler.
 */
package com.prilabex.libaimusic.ui;

import androidx.lifecycle.Observer;

import app.songs.EditAction;

public final class PlayStatusObserver implements Observer {
    public final BeltaRaHistoryFragment host;

    public PlayStatusObserver(BeltaRaHistoryFragment host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object value) {
        EditAction action = (EditAction) value;
        BeltaRaHistoryFragment fragment = this.host;
        int defaultFlag = BeltaRaHistoryFragment.DEFAULT_FLAG;
        fragment.dealEditCommand(action);
    }
}
