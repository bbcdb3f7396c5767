/*
 * Drives the music-share flow against the backend: it fetches a track's detail (lyrics and
 * generation status), starts the accompaniment split and polls its progress, and hands each result
 * to the UI through static listener fields. Each request sends the encrypted acsparam and appCode
 * form fields plus the track id through DataService. Responses are parsed by Gson with TypeToken
 * subclasses, and a null parse or a network failure is passed on as a null result. Follow-up polls
 * go onto one main-thread Handler, and each of three single-slot runnable fields holds at most one
 * pending task, so rescheduling cancels the old one. Listeners must be assigned before the
 * requests they serve start.
 */
package com.prilabex.baselib.mgr;

import android.os.Handler;
import com.prilabex.baselib.net.BackendUrl;
import android.os.Looper;

import com.google.gson.reflect.TypeToken;
import com.prilabex.baselib.entities.beltara.BeltaRaBgmEntity;
import com.prilabex.baselib.entities.beltara.BeltaRaDetailEntity;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.net.HttpResult;
import com.prilabex.baselib.net.RequestCallback;
import com.prilabex.baselib.pop.PopMusicAboutShareWindowV3;
import com.prilabex.baselib.utils.AttributionManager;

import app.pay2.DeviceHelper;
import okhttp3.FormBody;

public final class MusicShareManager {


    /**
     * All delayed polls are posted here, so they run on the UI thread; removeCallbacks only
     * cancels runnables posted to this same handler.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static DetailSplitListener detailSplitListener;
    public static HifiShareListener hifiShareListener;
    public static ShareTaskMarker emptyListener;
    /**
     * Read without a null check by VideoTaskCallback, so it must be set before such a request is
     * sent.
     */
    public static BoolResultCallback boolCallback;
    /**
     * Pending lyrics re-query created by requestMusicDetail; a new one replaces it.
     */
    public static MusicShareCallTask mDelayDetailRunnable;
    /**
     * Pending detail poll from scheduleDetailPoll, which always polls with hifi true.
     */
    public static Runnable mQueryDetailRunnable;
    public static BgmPopupListener bgmPopupListener;
    /**
     * Both detail requests call it without a null check, so it must be set before either is
     * started.
     */
    public static DetailResultListener detailResultListener;
    /**
     * Pending split or progress task from scheduleSplitMusic; replaced on each reschedule.
     */
    public static MusicSplitRequestTask delayCallRunnable;
    public static BgmResultListener bgmListener;
    public static ShareStateCallback shareStateCallback;

    /**
     * 根据请求来源（高保真下载 / 普通分享）把分离任务结果回调给对应监听器。
     *
     * @param result  分离接口返回；null 表示请求失败
     * @param musicId 音乐 id
     * @param hifi    是否高保真下载链路
     */
    public static void splitRunnable(HttpResult<Integer> result,
                                     int musicId, boolean hifi) {
        // On the hifi path only hifiShareListener is notified. It is cast unconditionally, so any
        // implementation other than PopMusicAboutShareWindowV3 throws ClassCastException.
        if (hifi) {
            if (hifiShareListener != null) {
                PopMusicAboutShareWindowV3 window = (PopMusicAboutShareWindowV3) hifiShareListener;
                // 高保真下载：null 走失败文案
                if (result == null) {
                    window.showToast("伴奏下载任务开启失败，请检查网络后重试");
                    AppStatusStore.reportError("musicBornHifiBgm", "net_error");
                } else {
                    // Code 1 means success throughout this class; here the payload is only logged.
                    if (result.code == 1) {
                        DeviceHelper.logInfo("是否开始生成视频 = " + result.result);
                        window.showToast("伴奏下载中，完成后将自动保存到文档");
                    } else {
                        // Any other code shows the server's own message, reports it, then calls
                        // postBgmRetry on the window.
                        window.showToast(result.msg);
                        AppStatusStore.reportError("musicBornHifiBgm", result.msg);
                        window.postBgmRetry();
                    }
                }
            }
        } else {
            // 普通分享：把结果交给对应监听器
            if (detailSplitListener != null) {
                // On the normal path both listeners get the same result, null included, and either
                // one may be unset.
                detailSplitListener.onBgmTaskResult(result);
            }
            if (hifiShareListener != null) {
                hifiShareListener.onBgmTaskResult(result);
            }
        }
    }

    /**
     * 根据请求来源（高保真下载 / 普通分享）把伴奏生成结果回调给对应监听器。
     *
     * @param result 伴奏生成结果；null 表示请求失败
     * @param hifi   是否高保真下载链路
     */
    public static void bgmCallback(HttpResult<BeltaRaBgmEntity> result, boolean hifi) {
        if (hifi) {
            if (bgmPopupListener != null) {
                PopMusicAboutShareWindowV3 window = (PopMusicAboutShareWindowV3) bgmPopupListener;
                // On the hifi path a null result does nothing at all: no toast and no state
                // change.
                if (result != null) {
                    if (result.code == 1) {
                        BeltaRaBgmEntity bgm = result.result;

                        // Progress for a track other than the one the window shows is dropped
                        // before any state changes; e.g. audioId 12 while musicBean id is 15
                        // returns here.
                        if (bgm.audioId != window.musicBean.getId()) {
                            DeviceHelper.logInfo("当前正在检索的高保真伴奏生成进度 不是 这个音乐的");
                            return;
                        }
                        DeviceHelper.logInfo("当前正在检索的高保真伴奏生成进度 是 这个音乐的");

                        // 当前生成进度
                        window.bgmEntity = result.result;

                        boolean bornBgm = window.bgmEntity.getIsBgmBorn();
                        boolean defaultState = window.bgmEntity.getIsDefaultState();
                        boolean bgmSuccess = window.bgmEntity.getIsBgmSuccess();

                        // 更新伴奏状态
                        window.musicBean.setAudioTrackHifiStatus(window.bgmEntity.getStatus());

                        // The flags are checked in order: bornBgm wins over defaultState, and only
                        // when both are false is the hifi URL stored and bgmSuccess checked.
                        if (bornBgm) {
                            window.postBgmDownload();
                        } else if (defaultState) {
                            window.postBgmRetry();
                        } else {
                            // 设置伴奏地址
                            window.musicBean.setAudioTrackHifiUrl(window.bgmEntity.getAudioTrackUrlHifi());

                            if (bgmSuccess) {
                                // The share task is posted only when the checkbox is ticked, but
                                // saveHifiBgm runs on success either way.
                                if (window.bgmCheckBox.isChecked()) {
                                    window.mainHandler.post(
                                            new app.music.popup.ShareHifiRunnable(window, 0));
                                }
                                window.saveHifiBgm();
                            } else {
                                if (window.bgmCheckBox.isChecked()) {
                                    window.mainHandler.post(
                                            new app.music.popup.ShareStatusRunnable(window, 0));
                                }
                            }
                        }
                    } else {
                        window.showToast("音乐详情请求失败，请稍后重试");
                    }
                }
            }
        } else {
            // The normal path passes the result, null included, to both listeners unchanged.
            if (bgmListener != null) {
                bgmListener.onBgmDetailResult(result);
            }
            if (bgmPopupListener != null) {
                bgmPopupListener.onBgmDetailResult(result);
            }
        }
    }

    /**
     * 拉取音乐详情（歌词）
     */
    public static void requestMusicDetail(int musicId) {
        FormBody body = new FormBody.Builder().add("acsparam", AttributionManager.buildEncryptedAcsParams())
                .add("appCode", "echoaimusic")
                .add("id", String.valueOf(musicId)).build();

        DataService.getEnqueue(BackendUrl.url("https://api.musicservice.example") + "/papp/ai_audio/music_detail",
                body, new RequestCallback() {
                    @Override
                    public void onSuccess(String result) {
                        HttpResult<BeltaRaDetailEntity> httpResult = DataService.getGson()
                                .fromJson(result, new DetailResultType().getType());

                        // A null parse result is reported to detailResultListener the same way as a
                        // network failure. detailResultListener must be set before calling.
                        if (httpResult == null) {
                            // A null parse result reaches the listener just as a network failure
                            // does.
                            detailResultListener.onLrcDetailResult(null);
                            return;
                        }

                        // 无论成败都回调
                        detailResultListener.onLrcDetailResult(httpResult);

                        // The lyrics flag is read only on code 1; on any other code the listener
                        // has already had the full result and the message is only reported.
                        if (httpResult.code == 1) {
                            boolean bornLrc = httpResult.result.getIsLrcBorn();

                            // 歌词处于生成状态时 5 秒后再次查询
                            if (bornLrc) {
                                // Cancelling and clearing the pending task first keeps at most one
                                // lyrics re-query queued.
                                if (mDelayDetailRunnable != null) {
                                    mainHandler.removeCallbacks(mDelayDetailRunnable);
                                    mDelayDetailRunnable = null;
                                }

                                // Each successful response with the flag still set queues a new
                                // MusicShareCallTask 5000 ms out for the same id.
                                mDelayDetailRunnable = new MusicShareCallTask(musicId);
                                mainHandler.removeCallbacks(mDelayDetailRunnable);
                                mainHandler.postDelayed(mDelayDetailRunnable, 5000L);
                            }
                        } else {
                            AppStatusStore.reportError("getMusicDetail", httpResult.msg);
                        }
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        AppStatusStore.reportError("getMusicDetail", errorMsg);
                        detailResultListener.onLrcDetailResult(null);
                    }
                });
    }

    /**
     * 音乐查询
     */
    public static void pollMusicStatus(int musicId, boolean hifi) {
        FormBody body = new FormBody.Builder().add("acsparam", AttributionManager.buildEncryptedAcsParams())
                .add("appCode", "echoaimusic")
                .add("id", String.valueOf(musicId)).build();

        DataService.getEnqueue(BackendUrl.url("https://api.musicservice.example") + "/papp/ai_audio/music_detail",
                body, new RequestCallback() {
                    @Override
                    public void onSuccess(String result) {
                        HttpResult<BeltaRaDetailEntity> httpResult = DataService.getGson()
                                .fromJson(result, new DetailResultType().getType());

                        if (httpResult == null) {
                            detailResultListener.onMusicDetailResult(null, hifi);
                            return;
                        }

                        // The listener gets the result before any follow-up is scheduled, with
                        // this call's hifi echoed back.
                        detailResultListener.onMusicDetailResult(httpResult, hifi);

                        if (httpResult.code == 1) {
                            boolean bornImgVideo = httpResult.result.getIsVideoBorn();
                            boolean bornBgm = httpResult.result.getIsAudioTrackBorn();

                            // Video still generating: another detail poll in 10 000 ms, which runs
                            // with hifi true whatever this call's hifi was.
                            if (bornImgVideo) {
                                // 轮询检查 图片视频生成状态
                                MusicShareManager.scheduleDetailPoll(musicId, 10_000L);
                            }

                            // The two flags act independently. Accompaniment flag set: a split
                            // task is queued at once with isSplit false. Flag clear: any pending
                            // split task is cancelled, though delayCallRunnable keeps its
                            // reference.
                            if (bornBgm) {
                                MusicShareManager.scheduleSplitMusic(0L, musicId, false);
                            } else {
                                if (delayCallRunnable != null) {
                                    mainHandler.removeCallbacks(delayCallRunnable);
                                }
                            }
                        } else {
                            AppStatusStore.reportError("getMusicDetail", httpResult.msg);
                        }
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        AppStatusStore.reportError("getMusicDetail", errorMsg);
                        detailResultListener.onMusicDetailResult(null, hifi);
                    }
                });
    }

    /**
     * 开始执行音乐分离伴奏操作
     */
    public static void startSplitMusic(int musicId, boolean hifi) {
        // The hifi flag goes to the server as isHifi 1 or 0.
        FormBody body = new FormBody.Builder().add("acsparam", AttributionManager.buildEncryptedAcsParams())
                .add("appCode", "echoaimusic")
                .add("isHifi", String.valueOf(hifi ? 1 : 0))
                .add("musicId", String.valueOf(musicId)).build();

        DataService.postEnqueue(BackendUrl.url("https://api.musicservice.example") + "/papp/ai_audio/start_music_split",
                body, new RequestCallback() {
                    @Override
                    public void onSuccess(String result) {
                        HttpResult<Integer> httpResult = DataService.getGson()
                                .fromJson(result, new SplitResultType().getType());

                        if (httpResult == null) {
                            // 请求失败 更新UI
                            splitRunnable(null, musicId, hifi);
                            return;
                        }
                        // The UI hears the result through splitRunnable before any tracking is
                        // scheduled.
                        splitRunnable(httpResult, musicId, hifi);

                        // Only code 1 starts tracking: a split task is queued with no delay,
                        // carrying the same hifi flag.
                        if (httpResult.code == 1) {
                            MusicShareManager.scheduleSplitMusic(0L, musicId, hifi);
                        }
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        // A network failure takes the same path as a null parse.
                        splitRunnable(null, musicId, hifi);
                    }
                });
    }

    /**
     * 启动延时任务
     *
     * @param delay   延时时长 毫秒
     * @param musicId 音乐id
     */
    public static void scheduleSplitMusic(long delay, int musicId, boolean isSplit) {
        // Cancelling and clearing the old task first means a reschedule, e.g. with delay 10 000,
        // replaces a pending task instead of adding a second one.
        if (delayCallRunnable != null) {
            mainHandler.removeCallbacks(delayCallRunnable);
            delayCallRunnable = null;
        }

        // The new task keeps musicId and the isSplit flag for when it runs.
        delayCallRunnable = new MusicSplitRequestTask(musicId, isSplit);

        mainHandler.removeCallbacks(delayCallRunnable);
        // A delay of 0 still posts, so the task runs on a later main-loop pass, not inline.
        mainHandler.postDelayed(delayCallRunnable, delay);
    }

    /**
     * 延时再次查询音乐详情（高保真）
     */
    public static void scheduleDetailPoll(int musicId, long delay) {
        // Same single-slot rule as scheduleSplitMusic: a new detail poll replaces any pending one.
        if (mQueryDetailRunnable != null) {
            mainHandler.removeCallbacks(mQueryDetailRunnable);
            mQueryDetailRunnable = null;
        }

        // Captures musicId; hifi is fixed to true for every poll made here.
        mQueryDetailRunnable = new Runnable() {
            @Override
            public void run() {
                MusicShareManager.pollMusicStatus(musicId, true);
            }
        };

        mainHandler.removeCallbacks(mQueryDetailRunnable);
        mainHandler.postDelayed(mQueryDetailRunnable, delay);
    }

    public interface BoolRunnable {
        void onBoolResult(HttpResult<Boolean> httpResult);
    }

    /**
     * 分离任务结果的监听器
     */
    public interface ShareStatusRunnable {
        void onSplitResult(HttpResult<Integer> httpResult);
    }

    public interface ShareHifiRunnable extends ShareStatusRunnable {

    }

    /**
     * 生成伴奏的监听器
     */
    public interface BgmSplitRunnable {
        void onBgmResult(HttpResult<BeltaRaBgmEntity> httpResult);
    }

    public interface BgmRunnable extends BgmSplitRunnable {

    }

    public interface DetailV3Callback {
        void onDetailResult(HttpResult<BeltaRaDetailEntity> httpResult, boolean hifi);
    }

    public interface DetailRunnable {
        void onMusicDetail(HttpResult<BeltaRaDetailEntity> httpResult);
    }

    public interface EmptyRunnable {
    }

    /**
     * Told the result of the request that starts the music video.
     */
    public interface BoolResultCallback {
        void onVideoTaskResult(HttpResult httpResult);
    }

    /**
     * 分离任务结果的监听器
     */
    public interface DetailSplitListener {
        void onBgmTaskResult(HttpResult httpResult);
    }

    /**
     * Held in hifiShareListener, where splitRunnable casts it to PopMusicAboutShareWindowV3.
     */
    public interface HifiShareListener extends DetailSplitListener {

    }

    /**
     * 生成伴奏的监听器
     */
    public interface BgmResultListener {
        void onBgmDetailResult(HttpResult<BeltaRaBgmEntity> httpResult);
    }

    /**
     * Held in bgmPopupListener, where bgmCallback casts it to PopMusicAboutShareWindowV3 on the
     * hifi path.
     */
    public interface BgmPopupListener extends BgmResultListener {

    }

    /**
     * The music detail: the lyrics request (requestMusicDetail) and the status poll
     * (pollMusicStatus, whose hifi argument is echoed; it is true for every poll started by
     * scheduleDetailPoll).
     */
    public interface DetailResultListener {
        void onLrcDetailResult(HttpResult<BeltaRaDetailEntity> httpResult);

        void onMusicDetailResult(HttpResult<BeltaRaDetailEntity> httpResult, boolean hifi);
    }

    public interface ShareTaskMarker {
    }

    /**
     * The share window whose state other popups update.
     */
    public interface ShareStateCallback {
    }

    /**
     * Handles the reply to a video-start request for musicId: boolCallback gets the result, and
     * any parsed reply, whatever its code, starts a detail poll at once.
     */
    public static final class VideoTaskCallback extends RequestCallback {
        public final int musicId;

        public VideoTaskCallback(int musicId) {
            this.musicId = musicId;
        }

        @Override
        public void onSuccess(String result) {
            HttpResult<Boolean> httpResult = DataService.getGson()
                    .fromJson(result, new BoolResultType().getType());


            // A null parse is reported as null and schedules no poll.
            if (httpResult == null) {
                MusicShareManager.boolCallback.onVideoTaskResult(null);
                return;
            }
            MusicShareManager.boolCallback.onVideoTaskResult(httpResult);
            MusicShareManager.scheduleDetailPoll(musicId, 0L); // 无延迟, 立即执行
        }

        @Override
        public void onFailed(String errorMsg) {
            // Network failure reports null and schedules nothing.
            MusicShareManager.boolCallback.onVideoTaskResult(null);
        }
    }

    /**
     * Gives Gson the HttpResult<Boolean> type that VideoTaskCallback parses.
     */
    static class BoolResultType extends TypeToken<HttpResult<Boolean>> {
        public BoolResultType() {
        }
    }

    /**
     * Keeps HttpResult<BeltaRaDetailEntity> at runtime so Gson can parse the payload.
     */
    static class DetailResultType extends TypeToken<HttpResult<BeltaRaDetailEntity>> {
        public DetailResultType() {
        }
    }

    /**
     * Type for the split-start reply, whose result field is an Integer.
     */
    static class SplitResultType extends TypeToken<HttpResult<Integer>> {
        public SplitResultType() {
        }
    }

    /**
     * Handles one accompaniment progress response and schedules the next check through scheduleSplitMusic.
     */
    public static final class BgmProgressCallback extends RequestCallback {
        public final boolean hifi;
        public final int musicId;

        /**
         * Parameter order is musicId then hifi; the hifi flag is passed on to bgmCallback and to
         * the next scheduled check.
         */
        public BgmProgressCallback(int musicId, boolean hifi) {
            this.hifi = hifi;
            this.musicId = musicId;
        }

        @Override
        public void onSuccess(String result) {
            HttpResult<BeltaRaBgmEntity> httpResult = DataService.getGson()
                    .fromJson(result, new BgmResultType().getType());

            // A null parse is treated like a failed request: null goes to bgmCallback and no
            // further check is scheduled.
            if (httpResult == null) {
                // 请求失败 更新UI
                MusicShareManager.bgmCallback(null, hifi);
                return;
            }
            MusicShareManager.bgmCallback(httpResult, hifi);

            if (httpResult.code == 1) {
                boolean bornBgm = httpResult.result.getIsBgmBorn();

                // While the bgm flag stays set, the next check is queued 10 000 ms out with the
                // same id and hifi flag; once it clears, nothing more is scheduled from here.
                if (bornBgm) {
                    MusicShareManager.scheduleSplitMusic(10_000L, musicId, hifi);
                }
            } else {
                AppStatusStore
                        .reportError("getSplitMusic", httpResult.msg);
            }
        }

        @Override
        public void onFailed(String errorMsg) {
            AppStatusStore
                    .reportError("getSplitMusic", errorMsg);
            // The failure is reported first, then bgmCallback gets null, which the hifi path
            // ignores.
            MusicShareManager.bgmCallback(null, hifi);
        }
    }

    /**
     * 伴奏生成结果
     */
    static class BgmResultType extends TypeToken<HttpResult<BeltaRaBgmEntity>> {
        /**
         * Keeps HttpResult<BeltaRaBgmEntity> at runtime so Gson can parse the payload.
         */
        public BgmResultType() {
        }
    }
}
