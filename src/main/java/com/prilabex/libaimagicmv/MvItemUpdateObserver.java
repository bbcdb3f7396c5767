package com.prilabex.libaimagicmv;

import com.prilabex.baselib.entities.aimv.BeltaRaMvListEntity;

import androidx.lifecycle.Observer;

/**
 * Observes {@link BeltaRaMvListEntity.ListBean} items emitted by
 * {@code BeltaRaResultViewModel} and merges them into the history list.
 */
public final class MvItemUpdateObserver implements Observer {

    /**
     * reference to the AI MV history fragment.
     */
    public final AiMvHistoryFragment fragment;

    public MvItemUpdateObserver(final AiMvHistoryFragment mhostFragment) {
        this.fragment = mhostFragment;
    }

    @Override
    public final void onChanged(final Object dispatchData) {
        BeltaRaMvListEntity.ListBean mvIth = (BeltaRaMvListEntity.ListBean) dispatchData;
        AiMvHistoryFragment.updateMvItem(fragment, mvIth);
    }
}
