/*
 * Forwards the history adapter's delete-enabled flag to the owner fragment's shared view model as
 * a DelBtnEnable or DelBtnNotEnable edit action, for observers of that view model to act on.
 */
package com.prilabex.libaimagicmv;

import app.songs.EditAction;
import aimv.ui.AiMvHistoryAdapter;

public final class DelBtnStateListener implements AiMvHistoryAdapter.AdapterListener {
    public final AiMvHistoryFragment owner;

    public DelBtnStateListener(AiMvHistoryFragment owner) {
        this.owner = owner;
    }

    public final void onDeleteEnabledChanged(boolean shouldEnable) {
        if (shouldEnable) {
            this.owner.shareViewModel.postCover(EditAction.DelBtnEnable);
        } else {
            this.owner.shareViewModel.postCover(EditAction.DelBtnNotEnable);
        }
    }
}
