/*
 * Polls the server every five seconds for the progress of one MV record, identified by id. Each
 * poll cancels anything pending on the shared main-looper handler, posts a form request and reads
 * the first record of the result. From that record's status it saves an in-progress, finished or
 * default state through AppStateManager. Network errors, HTML replies, non-1 codes and in-progress
 * records reschedule the poll, while an empty list, success or failure ends it; the listener, cast
 * to ProgressListener, gets each item on its activity's UI thread.
 */
package com.prilabex.baselib.mgr;

import android.app.Activity;
import com.prilabex.baselib.net.BackendUrl;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.reflect.TypeToken;
import com.prilabex.baselib.entities.HistoryTabStatusEntity;
import com.prilabex.baselib.entities.aimv.BeltaRaMvListEntity;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.utils.AttributionManager;
import com.prilabex.baselib.utils.CommonUtils;

import app.core.AppBootstrap;
import com.google.gson.Gson;
import app.listeners.BeltaRaMvItemRunnable;
import app.listeners.ProgressListener;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Response;

/**
 * @describle 描述: mv列表队列展示，刷新
 */
public final class MVProgressManage {
    /**
     * Must be an app.listeners.ProgressListener, because queryProgress casts to it before every
     * notification.
     */
    public static MVProgressListener listener;

    /**
     * Runs on the main thread; a message with the what value set by scheduleQuery triggers
     * queryProgress with the id carried in obj, and any other what is ignored.
     */
    public static Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10301904: {
                    // obj holds the boxed int that scheduleQuery stored, converted back through
                    // parseIntSafe.
                    int id = CommonUtils.parseIntSafe(msg.obj);
                    queryProgress(id);
                }
                break;
            }
        }
    };


    /**
     * Acts only for the "moying" channel and does nothing elsewhere. The message is handled on the
     * current activity's UI thread, and dropped when no activity is current.
     */
    public static void postLog(String msg) {
        if (AppStateManager.getUmChannel().equals("moying")) {
            Activity current = AppBootstrap.getCurrentActivity();
            if (current != null) {
                current.runOnUiThread(new ShowToastTask(msg));
            }
        }
    }

    /**
     * Adds a delayed message without removing earlier ones, so two calls leave two pending polls
     * until the first to fire runs queryProgress and clears the other.
     */
    public static void scheduleQuery(int id) {
        if (progressHandler != null){
            Message msg = new Message();
            msg.what = 10301904;
            msg.obj = id;
            progressHandler.sendMessageDelayed(msg, 1000 * 5);
        }
    }

    public static void queryProgress(int id) {
        // Passing null removes every pending message and callback on the handler, so only one poll
        // chain lives at a time and a query for a new id cancels the old id's scheduled poll.
        if (progressHandler != null)
            progressHandler.removeCallbacksAndMessages(null);

        String param = AttributionManager.buildEncryptedAcsParams();
        FormBody mBody = new FormBody.Builder()
                .add("appCode", "YOUR_APP_CODE")
                .add("param", param)
                .add("id", id + "")
                .add("lastId", 0 + "")
                .build();

        DataService.getEnqueue(BackendUrl.url("https://service.example") + "/papp/mv_record", mBody, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                String errMsg = new StringBuilder("MV").append(e.getMessage()).toString();
                postLog(errMsg);
                // A failed request is retried every 5 s with no limit on attempts.
                scheduleQuery(id);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body once; the checks below work on this copy.
                String json_info = response.body().string();
                // An HTML page in place of JSON is treated like a network error and retried.
                if (json_info.contains("<html>")) {
                    postLog("MV接口返回<html>");
                    scheduleQuery(id);
                    return;
                }
                com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSON.parseObject(json_info);
                int code = json.getInteger("code");
                if (code != 1) {
                    postLog("MV_code=0");
                    scheduleQuery(id);
                    return;
                }
                String data = json.getString("result");
                Type type = new TypeToken<BeltaRaMvListEntity>() {
                }.getType();
                Gson gson = new Gson();
                BeltaRaMvListEntity entity = (BeltaRaMvListEntity) gson.fromJson(data, type);
                // Only the first record is read. An empty list resets the saved state and ends
                // polling.
                if (entity.getList() == null || entity.getList().isEmpty()) {
                    // Pending polls were already cleared at the start of this query, so returning
                    // here stops the chain.
                    HistoryTabStatusEntity saveEntity = AppStateManager.loadHistoryTabStatus();
                    saveEntity.saveAiMVDefaultStatus();
                    AppStateManager.saveHistoryTabStatus(saveEntity);
                    return;
                }
                BeltaRaMvListEntity.ListBean item = entity.getList().get(0);
                // Same in-progress rule as ListBean.getIsBorn: status 1 or 4 keeps polling.
                if (item.getStatus() == 1 || item.getStatus() == 4) {
                    //还在生成中
                    postLog("MV生成中");

                    HistoryTabStatusEntity saveEntity = AppStateManager.loadHistoryTabStatus();
                    saveEntity.saveAiMVMakingStatus(id);
                    AppStateManager.saveHistoryTabStatus(saveEntity);//正在制作中保存状态

                    // The next poll is queued before the listener cast and UI post, so polling
                    // continues even if those throw.
                    scheduleQuery(id);
                    if (listener != null) {
                        // the listener posts the item to its page's activity
                        ProgressListener progressListener = (ProgressListener) listener;
                        progressListener.host.fragmentActivity.runOnUiThread(new BeltaRaMvItemRunnable(progressListener, item));
                    }
                }else {
                    postLog("MV任务结束");
                    // Clears again any poll queued since this query began, for example by a
                    // scheduleQuery call from elsewhere, so a finished record ends polling.
                    if (progressHandler != null)
                        progressHandler.removeCallbacksAndMessages(null);
                    // Status 2 is success; 3 and any other value outside 1 and 4 take the failure
                    // branch and reset to the default state.
                    if (item.getStatus() == 2) {
                        //生成成功，保存状态
                        HistoryTabStatusEntity saveEntity = AppStateManager.loadHistoryTabStatus();
                        saveEntity.saveAiMVFinishStatus();
                        AppStateManager.saveHistoryTabStatus(saveEntity);//保存完成状态

                        Activity activity = AppBootstrap.getCurrentActivity();
                        // Skips the finish task when no activity is current or the current one is
                        // finishing.
                        if (activity != null && !activity.isFinishing()) {
                            //确认跳转界面
                            activity.runOnUiThread(new ShowMusicVideoBornFinishTask(activity));
                        }
                    }else {
                        //生成失败
                        HistoryTabStatusEntity saveEntity = AppStateManager.loadHistoryTabStatus();
                        saveEntity.saveAiMVDefaultStatus();
                        AppStateManager.saveHistoryTabStatus(saveEntity);//保存初始空白状态
                    }
                    // The listener gets the final item for both success and failure, after the
                    // state is saved.
                    if (listener != null) {
                        ProgressListener progressListener = (ProgressListener) listener;
                        progressListener.host.fragmentActivity.runOnUiThread(new BeltaRaMvItemRunnable(progressListener, item));
                    }
                }
            }
        });
    }

    /**
     * Marker only. Implementations must also be app.listeners.ProgressListener, or the casts in
     * queryProgress fail.
     */
    public interface MVProgressListener {
    }

    /**
     * Delegates at once with no delay, which also cancels any pending scheduled poll.
     */
    public static void queryTaskProgress(int id) {
        queryProgress(id);
    }
}
