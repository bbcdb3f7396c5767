package beltara.ui2;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.prilabex.baselib.entities.HistoryTabStatusEntity;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.net.HttpArgResult;
import com.prilabex.baselib.utils.AppNavigator;
import com.prilabex.libaimusic.entities.BeltaRaTaskEntity;

import app.songs.PlayFromType;

/**
 * Result of starting a song task (idea or major): the task is recorded as the one being made and
 * the history list opens, where its progress shows; a failure shows the server's message.
 */
public final class GenerateResultObserver implements Observer<HttpArgResult<BeltaRaTaskEntity, Integer>> {
    public final BeltaRaFragment owner;

    public GenerateResultObserver(BeltaRaFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onChanged(HttpArgResult<BeltaRaTaskEntity, Integer> result) {
        owner.hideLoading();
        if (result == null) {
            Toast.makeText(owner.fragmentActivity, "生成失败，请稍后重试", Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.code != 1) {
            Toast.makeText(owner.fragmentActivity, result.msg, Toast.LENGTH_SHORT).show();
            return;
        }
        BeltaRaTaskEntity entity = result.result;
        if (entity != null && entity.taskList != null && !entity.taskList.isEmpty()) {
            HistoryTabStatusEntity status = AppStatusStore.loadHistoryTabStatus();
            status.saveBeltaRaMakingStatus(entity.taskList.get(0).taskId);
            AppStatusStore.saveHistoryTabStatus(status);
        }
        AppNavigator.getInstance().openHistory(PlayFromType.AI_MUSIC.id, false);
    }
}
