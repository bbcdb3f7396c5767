/*
 * Treats each change as a trigger to query progress of the saved MV making task. Results are
 * reported to a new ProgressListener for the fragment.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.prilabex.baselib.entities.HistoryTabStatusEntity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.mgr.MVProgressManage;

public final class MVTaskObserver implements Observer {
    public final PersonalCenterFragment owner;

    public MVTaskObserver(PersonalCenterFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onChanged(Object o) {
        PersonalCenterFragment fragment = this.owner;
        int i = PersonalCenterFragment.TAB_NONE;
        HistoryTabStatusEntity status = AppStateManager.loadHistoryTabStatus();
        // The shared static listener is swapped before the query so that progress goes to this
        // fragment.
        MVProgressManage.listener = new ProgressListener(fragment);
        MVProgressManage.queryProgress(status.aiMVMakingID);
    }
}
