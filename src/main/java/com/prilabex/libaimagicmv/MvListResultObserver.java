package com.prilabex.libaimagicmv;

import com.prilabex.baselib.net.HttpArgResult;

import androidx.lifecycle.Observer;

/**
 * Observes the MV list result from {@code AiMvHistoryViewModel} and delegates
 * UI updates to the fragment on the main thread via a {@link MvListUpdateTask}.
 */
public final class MvListResultObserver implements Observer {

    /**
     * reference to the AI MV history fragment.
     */
    public final AiMvHistoryFragment fragment;

    public MvListResultObserver(final AiMvHistoryFragment mhostFragment) {
        this.fragment = mhostFragment;
    }

    @Override
    public final void onChanged(final Object argResult) {
        HttpArgResult result = (HttpArgResult) argResult;
        fragment.mainHandler.post(new MvListUpdateTask(this, result));
    }
}
