/*
 * Runs on every emission, whatever the string holds. It installs a new MusicProgressListener for
 * the fragment as MusicProgressManage's static query callback. It then queries progress for the
 * task id stored in the history tab status, so each emission replaces the previous listener.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.prilabex.baselib.entities.HistoryTabStatusEntity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.mgr.MusicProgressManage;

public final class MusicTaskObserver implements Observer<String> {
    public MusicTaskObserver(PersonalCenterFragment host) {
        this.host = host;
    }

    public final PersonalCenterFragment host;

    @Override
    public void onChanged(String isComplete) {
        PersonalCenterFragment pc = host;
        // 音乐生成的任务，进度查询
        HistoryTabStatusEntity bean = AppStateManager.getHistoryTabStatus();
        // 设置查询回调监听
        MusicProgressManage.queryCallback = new MusicProgressListener(pc);
        // 根据 任务id 去查询 执行进度
        MusicProgressManage.queryProgress(bean.beltaRaMakingTaskId);
    }
}
