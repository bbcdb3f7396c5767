/*
 * Runnable that refreshes the personal center tab and then publishes one history list entry as the
 * cover value on the host's event view model.
 */
package app.listeners;

import com.prilabex.baselib.entities.ralnerix.BeltaRaCoverHistoryListEntity;

import app.songs.EditAction;

public final class HistoryItemTask implements Runnable {
    public final PersonalCenterListener owner;
    public final BeltaRaCoverHistoryListEntity.ListBean listBean;

    public HistoryItemTask(PersonalCenterListener listener, BeltaRaCoverHistoryListEntity.ListBean listBean) {
        this.owner = listener;
        this.listBean = listBean;
    }

    @Override
    public void run() {
        // The refresh event is sent before the entry is published.
        PersonalCenterFragment.handleEvent(this.owner.host, EditAction.RefreshTab);
        this.owner.host.eventViewModel.coverBean.setValue(this.listBean);
    }
}
