/*
 * Ignores the value it observes and treats each change as a trigger to poll the saved cover making
 * task. Results are reported to a new PersonalCenterListener for the fragment.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.prilabex.baselib.entities.HistoryTabStatusEntity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.mgr.CoverTaskPoller;

public final class HistoryTabObserver implements Observer {
    public final PersonalCenterFragment owner;

    public HistoryTabObserver(PersonalCenterFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PersonalCenterFragment fragment = this.owner;
        int i = PersonalCenterFragment.TAB_NONE;
        final HistoryTabStatusEntity status = AppStateManager.loadHistoryTabStatus();
        // The poller's listener is a shared static field, so it is replaced before polling to make
        // this poll report to this fragment.
        CoverTaskPoller.listener = new PersonalCenterListener(fragment);
        CoverTaskPoller.pollCoverTask(status.ralneRixMakingTaskId);
    }
}
