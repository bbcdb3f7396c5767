package com.prilabex.libaimagicmv;

import app.songs.EditAction;

import androidx.lifecycle.Observer;

/**
 * Observes {@link EditAction} events from {@code BeltaRaResultViewModel} and
 * forwards them to {@link AiMvHistoryFragment#handleEditEvent} for processing.
 */
public final class EditEventObserver implements Observer {

    /**
     * reference to the AI MV history fragment.
     */
    public final AiMvHistoryFragment fragment;

    public EditEventObserver(final AiMvHistoryFragment mhostFragment) {
        this.fragment = mhostFragment;
    }

    @Override
    public final void onChanged(final Object event) {
        EditAction result = (EditAction) event;
        fragment.handleEditEvent(result);
    }
}
