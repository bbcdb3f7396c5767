/*
 * Reacts to a generation status update for a track. Success reloads the whole history list and
 * calls the fragment's funnel tracker. A born status refreshes only the adapter row for result.id.
 * Any other status also reloads the whole list.
 */
package com.prilabex.libaimusic.ui;

import androidx.lifecycle.Observer;

import com.prilabex.baselib.entities.beltara.MusicScheduleResult;

import app.pay2.DeviceHelper;

public final class MusicScheduleObserver implements Observer {
    public final BeltaRaHistoryFragment host;

    public MusicScheduleObserver(BeltaRaHistoryFragment host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object value) {
        MusicScheduleResult result = (MusicScheduleResult) value;
        BeltaRaHistoryFragment fragment = this.host;
        int defaultFlag = BeltaRaHistoryFragment.DEFAULT_FLAG;
        DeviceHelper.logInfo("\u83b7\u53d6\u5230\u7684\u72b6\u6001 = " + result.taskStatus);
        // Success is checked before born, so a result with both flags takes the full reload and
        // tracking path.
        if (result.getIsSuccess()) {
            DeviceHelper.logDebug("dev refreshAllDataList");
            fragment.musicListViewModel.refresh();
            fragment.funnelReporter.track();
        } else if (result.getIsBorn()) {
            DeviceHelper.logDebug("dev refreshMakingData");
            fragment.historyAdapter.refreshItemData(result.id);
        } else {
            fragment.musicListViewModel.refresh();
        }
    }
}
