package com.prilabex.baselib.mgr;

import android.os.Handler;
import android.os.Looper;

import com.prilabex.baselib.entities.HistoryTabStatusEntity;
import com.prilabex.baselib.entities.ralnerix.BeltaRaCoverHistoryListEntity;
import com.prilabex.baselib.net.ApiConstant;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.net.HttpArgResult;
import com.prilabex.baselib.net.RequestCallback;
import com.prilabex.baselib.pop.PopBornCoverDebug;
import com.prilabex.baselib.utils.AttributionManager;
import com.prilabex.baselib.viewmodel.CoverSingTaskResultToken;

import app.listeners.PersonalCenterFragment;
import app.listeners.PersonalCenterListener;
import app.songs.EditAction;
import okhttp3.FormBody;

/**
 * Polls a cover-song task (/papp/ai_audio/cover_music/schedule) every 5 s: for the fine-tune popup
 * (its debug state) and for the Mine page's cover tab (the making task, like MVProgressManage).
 */
public final class CoverTaskPoller {

    /**
     * Marker of the fine-tune popup; the poller casts it to PopBornCoverDebug.
     */
    public interface DebugCallback {
    }

    /**
     * Marker of the Mine page's listener; the poller casts it to PersonalCenterListener.
     */
    public interface CoverTaskListener {
    }

    public static CoverTaskListener listener;

    public static final Handler handler = new Handler(Looper.getMainLooper());

    private static final long POLL_DELAY_MILLIS = 5000L;

    private static void request(String taskId, RequestCallback callback) {
        FormBody body = new FormBody.Builder()
                .add("appCode", "echoaimusic")
                .add("acsparam", AttributionManager.buildEncryptedAcsParams())
                .add("taskId", taskId)
                .build();
        DataService.getEnqueue(ApiConstant.BASE_URL + ApiConstant.MUSIC_COVER_TASK_RESULT, body, callback);
    }

    private static BeltaRaCoverHistoryListEntity.ListBean parse(String response) {
        HttpArgResult<BeltaRaCoverHistoryListEntity.ListBean, Integer> result =
                DataService.getGson().fromJson(response, new CoverSingTaskResultToken().getType());
        return result != null && result.code == 1 ? result.result : null;
    }

    /**
     * One status query; the popup shows the result.
     */
    public static void queryTaskStatus(String taskId, boolean isDebuging, DebugCallback callback) {
        PopBornCoverDebug popup = (PopBornCoverDebug) callback;
        request(taskId, new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                popup.handleDebugResult(parse(response), isDebuging, "微调结果查询失败，请稍后重试");
            }

            @Override
            public void onFailed(String message) {
                popup.handleDebugResult(null, isDebuging, "网络出现异常，请稍后重试");
            }
        });
    }

    /**
     * Queries the fine-tune task; while it is still being made the popup keeps querying (DebugCoverTask).
     */
    public static void requestSchedule(String taskId, boolean isDebuging, DebugCallback callback) {
        PopBornCoverDebug popup = (PopBornCoverDebug) callback;
        request(taskId, new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                BeltaRaCoverHistoryListEntity.ListBean bean = parse(response);
                // While the task is still being made, the popup's DebugCoverTask queries again 5 s later
                // (androidx.appcompat.app.p_2 kind 5), so no second polling loop is started here.
                popup.handleDebugResult(bean, isDebuging, "微调结果查询失败，请稍后重试");
            }

            @Override
            public void onFailed(String message) {
                popup.handleDebugResult(null, isDebuging, "网络出现异常，请稍后重试");
            }
        });
    }

    /**
     * Polls the cover task being made until it ends, then stores the cover tab's state and tells
     * the Mine page (which refreshes its tabs and shows the finished item).
     */
    public static void queryTaskProgress(String taskId) {
        request(taskId, new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                BeltaRaCoverHistoryListEntity.ListBean bean = parse(response);
                if (bean == null || bean.getIsBorn()) {
                    handler.postDelayed(() -> queryTaskProgress(taskId), POLL_DELAY_MILLIS);
                    return;
                }
                HistoryTabStatusEntity status = AppStatusStore.loadHistoryTabStatus();
                if (bean.getIsSuccess()) {
                    status.saveRalneRixFinishStatus();
                } else {
                    status.saveRalneRixDefaultStatus();
                }
                AppStatusStore.saveHistoryTabStatus(status);
                if (listener != null) {
                    PersonalCenterFragment host = ((PersonalCenterListener) listener).host;
                    host.fragmentActivity.runOnUiThread(() -> {
                        PersonalCenterFragment.handleEvent(host, EditAction.RefreshTab);
                        host.eventViewModel.coverBean.setValue(bean);
                    });
                }
            }

            @Override
            public void onFailed(String message) {
                handler.postDelayed(() -> queryTaskProgress(taskId), POLL_DELAY_MILLIS);
            }
        });
    }

    public static void pollCoverTask(String taskId) {
        queryTaskProgress(taskId);
    }

    /**
     * Marker the fine-tune popup also carries.
     */
    public interface ResultCallback {
    }
}
