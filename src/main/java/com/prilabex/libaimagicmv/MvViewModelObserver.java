package com.prilabex.libaimagicmv;

import com.prilabex.baselib.net.HttpArgResult;

import androidx.lifecycle.Observer;
import app.media.callbacks.TagsFetchTask;

/**
 * Observes the MV history result from {@code AiMvHistoryViewModel} and delegates
 * UI updates to the fragment on the main thread.
 */
public final class MvViewModelObserver implements Observer {

    /**
     * reference to the AI MV history fragment.
     */
    public final AiMvHistoryFragment fragment;

    public MvViewModelObserver(final AiMvHistoryFragment mhostFragment) {
        this.fragment = mhostFragment;
    }

    @Override
    public final void onChanged(final Object argResult) {
        HttpArgResult result = (HttpArgResult) argResult;
        fragment.mainHandler.post(new TagsFetchTask(5, this, result));
    }
}
