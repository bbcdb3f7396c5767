/*
 * Receives a music schedule query result and moves the handling onto the UI thread. There it
 * refreshes the personal center tab and publishes a non-null result to the event view model.
 */
package app.listeners;

import com.prilabex.baselib.entities.beltara.MusicScheduleResult;
import com.prilabex.baselib.mgr.MusicProgressManage;

import app.pay2.DeviceHelper;
import app.songs.EditAction;

public final class MusicProgressListener implements MusicProgressManage.QueryCallback {
    public final PersonalCenterFragment owner;

    public MusicProgressListener(PersonalCenterFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onResult(final MusicScheduleResult scheduleResult) {
        // The work is posted through runOnUiThread so that the event and value updates happen on
        // the UI thread.
        owner.fragmentActivity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                DeviceHelper.logDebug("xyz");
                // A null result still refreshes the tab but publishes nothing.
                if (scheduleResult == null) {
                    PersonalCenterFragment.handleEvent(MusicProgressListener.this.owner, EditAction.RefreshTab);
                    return;
                }
                PersonalCenterFragment.handleEvent(MusicProgressListener.this.owner, EditAction.RefreshTab);
                MusicProgressListener.this.owner.eventViewModel.scheduleResult.setValue(scheduleResult);
            }
        });
    }
}
