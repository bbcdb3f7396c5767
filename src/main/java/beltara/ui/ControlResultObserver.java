package beltara.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.prilabex.baselib.entities.HistoryTabStatusEntity;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.net.HttpArgResult;
import com.prilabex.libaimusic.entities.BeltaRaTaskEntity;
import com.prilabex.libaimusic.widgets.BeltaRaControlWidget;

/**
 * Result of "make the same" started from the player: the new task is recorded as the one being
 * made and the player closes back to the history list (closeType "2"); a failure shows the
 * server's message.
 */
public final class ControlResultObserver implements Observer {
    public final BeltaRaControlWidget widget;

    public ControlResultObserver(BeltaRaControlWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onChanged(Object value) {
        HttpArgResult result = (HttpArgResult) value;
        Activity activity = widget.activity;
        widget.activity.hideLoading();
        if (result == null) {
            Toast.makeText(activity, "生成失败，请稍后重试", Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.code != 1) {
            Toast.makeText(activity, result.msg, Toast.LENGTH_SHORT).show();
            return;
        }
        BeltaRaTaskEntity entity = (BeltaRaTaskEntity) result.result;
        if (entity != null && entity.taskList != null && !entity.taskList.isEmpty()) {
            HistoryTabStatusEntity status = AppStatusStore.loadHistoryTabStatus();
            status.saveBeltaRaMakingStatus(entity.taskList.get(0).taskId);
            AppStatusStore.saveHistoryTabStatus(status);
        }
        Intent intent = new Intent();
        intent.putExtra("closeType", "2");
        intent.putExtra("isPlay", false);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
