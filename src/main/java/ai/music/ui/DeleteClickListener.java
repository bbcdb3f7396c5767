/*
 * Handles a tap on the delete button of one song in the history list. When the adapter has a
 * callback, that callback is cast to the history fragment. If checkNetworkAndNotify returns false,
 * a confirmation dialog is posted to the current activity's UI thread, and the dialog's callback
 * gets the fragment and the song to delete.
 */
package ai.music.ui;

import android.app.Activity;
import android.view.View;

import com.prilabex.baselib.entities.beltara.MusicHistoryEntity;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.libaimusic.ui.BeltaRaHistoryFragment;
import com.prilabex.libaimusic.ui.DeleteRemindCallback;

import app.core.AppBootstrap;
import app.player.events.DialogRunnable;

public final class DeleteClickListener implements View.OnClickListener {
    public final MusicHistoryAdapter owner;
    public final MusicHistoryEntity.ResultBean.MusicListBean music;

    public DeleteClickListener(MusicHistoryAdapter owner, MusicHistoryEntity.ResultBean.MusicListBean music) {
        this.owner = owner;
        this.music = music;
    }

    @Override
    public final void onClick(View v) {
        // 删除 - 单条数据删除
        if (owner.callback != null) {
            MusicHistoryEntity.ResultBean.MusicListBean musicListBean = music;
            // The callback must be the history fragment. Any other type throws ClassCastException.
            BeltaRaHistoryFragment beltaRaHistoryFragmentowner = (BeltaRaHistoryFragment) owner.callback;
            // 有网才删除
            if (!CommonUtils.checkNetworkAndNotify()) {

                // 弹窗提示
                DeleteRemindCallback deleteRemindCallback = new DeleteRemindCallback(beltaRaHistoryFragmentowner, musicListBean);
                Activity currentActivity = AppBootstrap.getCurrentActivity();
                currentActivity.runOnUiThread(new DialogRunnable(1, currentActivity, "是否删除选中的记录", deleteRemindCallback));
            }
        }
    }
}
