/*
 * Observer for refreshPointsLiveData; each change only logs and reruns updatePointsView on the
 * fragment, which recomputes the points count and the button background.
 */
package com.prilabex.libaimagicmv;

import androidx.lifecycle.Observer;

import app.pay2.DeviceHelper;

public final class RefreshPointsObserver implements Observer {
    public final AiMagicMvFragment fragment;

    public RefreshPointsObserver(AiMagicMvFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The posted string is cast but not used; only the fact of the change matters.
        String path = (String) obj;
        DeviceHelper.logDebug("wdc getRefreshPointsLiveData");
        AiMagicMvFragment f = this.fragment;
        int i = AiMagicMvFragment.DEFAULT_VALUE;
        f.updatePointsView();
    }
}
