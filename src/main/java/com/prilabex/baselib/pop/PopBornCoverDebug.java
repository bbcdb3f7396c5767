/*
 * Popup that takes the cover held in currentBean through a re-render request and then offers its
 * high-pitch and low-pitch results for playing, saving and sharing. The correct and retry buttons
 * pass network, market and VIP checks, then post the cover's id to the task_debug endpoint, and
 * DebugPopRequestCallback receives the reply. handleDebugResult copies the returned status, time
 * and pitch URLs into currentBean and posts a DebugCoverTask on the main-thread handler. Four show
 * methods switch which view is visible, and dismissing the popup stops the shared audio player.
 */
package com.prilabex.baselib.pop;

import android.animation.Animator;
import com.prilabex.baselib.net.BackendUrl;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.baselib.R;
import com.prilabex.baselib.entities.ralnerix.RalneRixDebugEntity;
import com.prilabex.baselib.entities.ralnerix.BeltaRaCoverHistoryListEntity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.mgr.CoverTaskPoller;
import com.prilabex.baselib.mgr.DebugPopRequestCallback;
import com.prilabex.baselib.mgr.MusicProgressManage;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.utils.AttributionManager;
import com.prilabex.baselib.utils.AudioPlayerManager;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.FileUtils2;
import com.prilabex.baselib.utils.FuncUsageLimitUtils;
import com.prilabex.baselib.utils.ShareUtils;

import ai.adapter.CoverDebugAdapter;
import app.core.AppBootstrap;
import app.base.BaseViewHolder;
import app.pay2.DeviceHelper;
import app.songs.PlayFromType;
import app.music.popup.DebugCoverTask;
import app.music.popup.MessageTask;
import app.music.popup.SaveResultCallback;

import java.io.File;
import java.util.ArrayList;

import okhttp3.FormBody;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.AlphaConfig;

public class PopBornCoverDebug extends BasePopupWindow implements View.OnClickListener, CoverTaskPoller.DebugCallback, BaseViewHolder.OnItemClickListener, CoverTaskPoller.ResultCallback {
    public static final int DEFAULT_FLAG = 0;
    public ImageView closeButton;
    public View dismissView;
    public Group failedGroup;
    public FrameLayout loadingLayout;
    /**
     * Cover this popup works on, which must be set before the popup is used. onClick checks it for
     * null, but showDebugResults, handleDebugResult and onItemClick read it directly.
     */
    public BeltaRaCoverHistoryListEntity.ListBean currentBean;
    public CoverDebugAdapter debugAdapter;
    public Group bornGroup;
    public RecyclerView debugList;
    /**
     * Same object as AudioPlayerManager.instance, which onViewCreated creates if needed; onDismiss
     * stops playback through it.
     */
    public AudioPlayerManager coverManager;
    public Group remindGroup;
    public TextView retryButton;
    public TextView titleText;
    public TextView correctButton;
    public TextView skipButton;
    /**
     * Main-looper handler. handleDebugResult and the click paths post their view changes here, so
     * those changes run on the UI thread even when the caller is on another thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());


    /** The popup's activity, under the name the app.* callbacks read. */
    public final Context context = getContext();

    public PopBornCoverDebug(Context context) {
        super(context);
        setBackgroundColor(context.getColor(R.color.color_trans_black_80));
    }

    @Override
    public final Animator onCreateShowAnimator() {
        return AnimationHelper.asAnimator().withAlpha(AlphaConfig.IN).toShow();
    }

    @Override
    public final Animator onCreateDismissAnimator() {
        return AnimationHelper.asAnimator().withAlpha(AlphaConfig.OUT).toDismiss();
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_born_cover_debug);
    }

    /**
     * Runs once the layout is inflated. It binds the views, sends clicks on the five clickable
     * views to onClick, attaches the adapter and fetches the shared player. The show methods and
     * click handlers use these fields without null checks, so they depend on this having run.
     */
    @Override
    public final void onViewCreated(View contentRoot) {
        // 1. 绑定所有视图
        dismissView = contentRoot.findViewById(R.id.view_click_dismiss);
        closeButton = contentRoot.findViewById(R.id.img_pop_close);
        titleText = contentRoot.findViewById(R.id.tv_pop_title);
        debugList = contentRoot.findViewById(R.id.recycler_view_debug);
        remindGroup = contentRoot.findViewById(R.id.group_remind);
        bornGroup = contentRoot.findViewById(R.id.group_born);
        failedGroup = contentRoot.findViewById(R.id.group_failed);
        retryButton = contentRoot.findViewById(R.id.tv_retry);
        correctButton = contentRoot.findViewById(R.id.tv_correct);
        skipButton = contentRoot.findViewById(R.id.tv_guide_skip);
        loadingLayout = contentRoot.findViewById(R.id.frame_loading);

        // 2. 设置点击事件
        dismissView.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        correctButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);
        retryButton.setOnClickListener(this);

        // 3. 初始化列表
        Activity activity = AppBootstrap.getCurrentActivity();
        debugAdapter = new CoverDebugAdapter(activity);
        // This popup is stored in the adapter's longClickListener field, and onItemClick below
        // handles the play, save and share views of a row.
        debugAdapter.longClickListener = this;
        debugList.setLayoutManager(new LinearLayoutManager(activity));
        debugList.setAdapter(debugAdapter);

        // 4. 初始化播放器
        if (AudioPlayerManager.instance == null) {
            // The outer check skips the lock once the singleton exists. The inner check, made
            // under the class lock, stops two threads that both saw null from each building a
            // player. The player is built with the application context, not this popup's activity.
            synchronized (AudioPlayerManager.class) {
                if (AudioPlayerManager.instance == null) {
                    AudioPlayerManager.instance = new AudioPlayerManager(AppBootstrap.appContext);
                }
            }
        }
        coverManager = AudioPlayerManager.instance;
    }

    // --- UI 状态切换方法 ---
    // 这些方法负责控制哪个 Group (布局) 可见

    public final void showBornState() {
        // Each of the four show methods makes one of bornGroup, failedGroup, remindGroup and
        // debugList visible and hides the other three, so the one called last decides what the
        // popup shows.
        bornGroup.setVisibility(View.VISIBLE);
        failedGroup.setVisibility(View.GONE);
        remindGroup.setVisibility(View.GONE);
        debugList.setVisibility(View.GONE);
        titleText.setText("对当前翻唱不满意？");
    }

    public final void showFailedState() {
        failedGroup.setVisibility(View.VISIBLE);
        bornGroup.setVisibility(View.GONE);
        remindGroup.setVisibility(View.GONE);
        debugList.setVisibility(View.GONE);
        titleText.setText("对当前翻唱不满意？");
    }

    public final void showRemindState() {
        remindGroup.setVisibility(View.VISIBLE);
        bornGroup.setVisibility(View.GONE);
        failedGroup.setVisibility(View.GONE);
        debugList.setVisibility(View.GONE);
        titleText.setText("对当前翻唱不满意？");
    }

    /**
     * Builds two rows from currentBean that share its cover, title and debug time. Row id 1 plays
     * getDebugHighPitchUrl and row id 2 plays getDebugLowPitchUrl. Both start with isPlay false,
     * and setItems replaces whatever the list held before.
     */
    public final void showDebugResults() {
        debugList.setVisibility(View.VISIBLE);
        bornGroup.setVisibility(View.GONE);
        failedGroup.setVisibility(View.GONE);
        remindGroup.setVisibility(View.GONE);
        // 动态更改标题
        titleText.setText("下载你觉得更好的版本");

        // 准备并设置数据
        ArrayList<RalneRixDebugEntity> debugs = new ArrayList<>();
        RalneRixDebugEntity debug = new RalneRixDebugEntity();
        debug.setId(1);
        debug.coverUrl = currentBean.getCoverUrl();
        debug.musicName = currentBean.getTitle();
        debug.musicUrl = currentBean.getDebugHighPitchUrl();
        debug.addTime = currentBean.getDebugTime();
        debug.isPlay = false;
        RalneRixDebugEntity debug2 = new RalneRixDebugEntity();
        debug2.setId(2);
        debug2.coverUrl = currentBean.getCoverUrl();
        debug2.musicName = currentBean.getTitle();
        debug2.musicUrl = currentBean.getDebugLowPitchUrl();
        debug2.addTime = currentBean.getDebugTime();
        debug2.isPlay = false;
        debugs.add(debug);
        debugs.add(debug2);
        debugAdapter.setItems(debugs);
    }

    // --- API 请求与结果处理 ---

    public final void handleDebugResult(
            BeltaRaCoverHistoryListEntity.ListBean bean, boolean isDebuging,
            String message) {
        // 确保所有UI更新都在主线程
        handler.post(new androidx.activity.d_2(8, this));

        // A null bean means there is no result. Only the message is posted, through a MessageTask,
        // and currentBean keeps its old values.
        if (bean == null) {
            handler.post(new MessageTask(message, 0));
            return;
        }

        // These three flags, together with isDebuging, are passed to DebugCoverTask as they are;
        // this method does not branch on them.
        boolean isDebugBorn = bean.getIsDebugBorn();
        boolean isDebugSuccess = bean.getIsDebugSuccess();
        boolean isDebugFailed = bean.getIsDebugFailed();

        // 更新 currentBean
        currentBean.setDebugStatus(bean.getDebugStatus());
        // The status, time and both pitch URLs are copied into currentBean before DebugCoverTask
        // is posted, so code run from that task, including showDebugResults, reads the new values.
        currentBean.setDebugTime(bean.getDebugTime());
        currentBean.setDebugHighPitchUrl(bean.getDebugHighPitchUrl());
        currentBean.setDebugLowPitchUrl(bean.getDebugLowPitchUrl());

        handler.post(new DebugCoverTask(this, isDebugBorn, bean, isDebugSuccess, isDebuging, isDebugFailed));
    }


    // --- 点击事件与生命周期 ---

    @Override
    public final void onItemClick(BaseViewHolder holder, View childView, Object data, int position) {
        // data must be a RalneRixDebugEntity. The tapped child is compared by identity with the
        // row's play, save and share views, and a tap on any other child does nothing.
        RalneRixDebugEntity debug = (RalneRixDebugEntity) data;
        ImageView playButton = (ImageView) holder.findView(R.id.img_music_play);
        TextView saveButton = (TextView) holder.findView(R.id.tv_save);
        TextView shareButton = (TextView) holder.findView(R.id.tv_share);
        if (childView == playButton) {
            // 处理播放/暂停点击
            debugAdapter.playAt(position);
        } else if (childView == saveButton) {
            final String url = debug.musicUrl;
            // getIsHighDebug picks the _High or _Low suffix. The name and the cache path use
            // currentBean's id and title, not the row's own fields.
            final boolean debugType = debug.getIsHighDebug();
            String saveDirPath = FileUtils2.getMusicDir();
            String musicName = currentBean.getTitle();
            int id = currentBean.getId();
            String saveRootPath = FileUtils2.getMusicDir();
            // The file name is buildSafeFileName(id, title) plus "_High." or "_Low." and the URL's
            // extension. For example, a high-pitch URL ending in .mp3 gives "<songName>_High.mp3".
            String fileName = String.format(debugType ? "%s_High.%s" : "%s_Low.%s",
                    MusicProgressManage.buildSafeFileName(id, musicName), MusicProgressManage.getFileExtension(url));

            DeviceHelper.logInfo("配置的歌曲文件名称 = " + fileName);

            // saveDirPath is the same music directory, so the uncached branch downloads to this
            // exact path, which fileCallback is also given.
            String savePath = saveRootPath + File.separator + fileName;

            // 1. 定义所有关键文件位置
            String cacheFilePath = MusicProgressManage.buildBeltaRaPath(currentBean.getId(), url, currentBean.getTitle());
            // The cache path comes from buildBeltaRaPath(id, url, title), the same call the share
            // branch makes. A file cached while saving is therefore reused when sharing, and the
            // other way round.
            File cacheFile = new File(cacheFilePath);
            File saveFile = new File(savePath);

            // 3. 准备好你的回调
            SaveResultCallback fileCallback = new SaveResultCallback(this, savePath);

            // 4. 清理目标路径，防止旧文件干扰
            if (saveFile.exists()) {
                // An existing file is removed first, so a repeat save of the same version writes a
                // new file in its place.
                saveFile.delete();
            }

            // 5. 核心判断逻辑
            if (cacheFile.exists()) {
                // 情况 A: 缓存文件存在，直接复制
                FileUtils2.copyFile(cacheFilePath, savePath, fileCallback);
            } else {
                // 情况 B: 缓存文件不存在，分别下载到缓存目录和保存目录
                if (CommonUtils.checkNetworkAndNotify()) {
                    // A true result ends the save here, before the loading overlay appears or any
                    // download starts.
                    return;
                }
                // Only this download branch shows the loading overlay; the copy branch does not
                // show it.
                handler.post(() -> loadingLayout.setVisibility(View.VISIBLE));
                // 下载到缓存目录
                FileUtils2.downloadFileAsync(url, cacheFile.getParentFile().getPath(), cacheFile.getName(),
                        null);

                // 下载到保存目录
                FileUtils2.downloadFileAsync(url, saveDirPath, saveFile.getName(),
                        fileCallback);
            }
        } else if (childView == shareButton) {
            // Sharing reads only the cache file built from this row's URL and currentBean's id and
            // title, and it passes the MIME type audio/mpeg in both branches.
            String downloadUrl = debug.musicUrl;
            String musicName = currentBean.getTitle();
            String cacheFilePath = MusicProgressManage.buildBeltaRaPath(currentBean.getId(), downloadUrl, musicName);
            File cacheFile = new File(cacheFilePath);
            if (cacheFile.exists()) {
                // Sharing always uses the cache file. If it is absent, it is downloaded first and
                // shared when the download has finished.
                ShareUtils.shareFile(getContext(), cacheFilePath, "audio/mpeg");
            } else {
                // The download callback receives the finished file's path and shares that path.
                FileUtils2.downloadFileAsync(downloadUrl, cacheFile.getParentFile().getPath(),
                        cacheFile.getName(), path -> ShareUtils.shareFile(getContext(), path, "audio/mpeg"));
            }

        }

    }

    /**
     * Correct and retry send the same request. The checks run in order: a true result from
     * checkNetworkAndNotify or from jumpToMarket ends the click, a user without VIP is sent to the
     * VIP payment screen for AI_COVER_SING, and a null currentBean shows a toast. Skip, close and
     * the backdrop view only dismiss the popup.
     */
    @Override
    public final void onClick(View v) {
        if (v == correctButton || v == retryButton) {
            if (CommonUtils.checkNetworkAndNotify()) {
                return;
            }
            if (AppStateManager.jumpToMarket()) {
                return;
            }
            if (!AppStateManager.isHadIsVip()) {
                FuncUsageLimitUtils.openVipPay(PlayFromType.AI_COVER_SING.id);
            } else {
                if (currentBean == null) {
                    Toast.makeText(getContext(), "数据解析异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The overlay is shown before the request is sent and is not hidden anywhere in
                // this method.
                handler.post(() -> loadingLayout.setVisibility(View.VISIBLE));
                int songId = currentBean.getId();
                String param = AttributionManager.buildEncryptedAcsParams();
                final String url = BackendUrl.url("https://api.music-app.example").concat("/papp/ai_audio/cover_music/task_debug");
                // The form carries acsparam, appCode and currentBean's id, and
                // DebugPopRequestCallback, built with this popup, handles the reply.
                final FormBody.Builder builder = new FormBody.Builder();
                builder.add("acsparam", param);
                builder.add("appCode", "YOUR_APP_CODE");
                builder.add("id", String.valueOf(songId));
                DataService.getEnqueue(url, builder.build(), new DebugPopRequestCallback(this));

            }
        } else if (v == skipButton || v == closeButton || v == dismissView) {
            dismiss();
        }
    }


    @Override
    public final void onDismiss() {
        // Stops the shared player. Does nothing if onViewCreated never assigned coverManager.
        if (coverManager == null) {
            return;
        }
        coverManager.stopPlayback();
    }

}
