/*
 * Runs the fragment's RefreshTab handling through owner.host, then stores bean in the event view
 * model's mvBean.
 */
package app.listeners;

import com.prilabex.baselib.entities.aimv.BeltaRaMvListEntity;
import app.songs.EditAction;

public final class BeltaRaMvItemRunnable implements Runnable {
    public BeltaRaMvItemRunnable(ProgressListener owner, BeltaRaMvListEntity.ListBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    public final ProgressListener owner;
    public final BeltaRaMvListEntity.ListBean bean;

    @Override
    public void run() {
        PersonalCenterFragment.handleEvent(owner.host, EditAction.RefreshTab);
        PersonalCenterFragment host = owner.host;
        // mvBean is set only after the RefreshTab handling has returned.
        host.eventViewModel.mvBean.setValue(bean);
    }
}
