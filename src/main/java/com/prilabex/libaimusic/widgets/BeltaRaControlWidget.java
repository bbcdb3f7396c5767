/*
 * A playback control bar built from an inflated layout: a seek bar, previous, play/pause and next
 * buttons, and make-same, share, cover and MV entries, all driving the AudioRecordUtils player
 * instance. playMusic sets up a track. It checks the cached audio file with MediaMetadataRetriever
 * and plays it if valid; otherwise it deletes the file and starts a download. It then starts a 10
 * ms ticker that posts the position in seconds to PlayerStateViewModel2. The host activity comes
 * from AppBootstrap and is cast to BaseBindVmActivity for loading, results and finishing. The
 * listener must be a BeltaRaPlayActivity, because the pause and track-switch paths cast it to load
 * tracks. Both the ticker and the hide runnable run on one main-looper handler, which is cleared
 * before each post so only one copy is pending.
 */
package com.prilabex.libaimusic.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import java.util.Objects;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.w0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.prilabex.baselib.R;
import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.entities.beltara.MusicHistoryEntity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.mgr.MusicProgressManage;
import com.prilabex.baselib.utils.AudioRecordUtils;
import com.prilabex.baselib.utils.AppNavigator;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.FileUtils2;
import com.prilabex.baselib.utils.FuncUsageLimitUtils;
import com.prilabex.baselib.viewmodel.AudioPlayViewModel;
import com.prilabex.baselib.viewmodel.PlayerStateViewModel2;
import com.prilabex.baselib.viewmodel.PostFloatRunnable;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.baselib.widgets.BeltaRaPlaySeekBar;
import com.prilabex.baselib.widgets.BeltaRaShareView;
import com.prilabex.libaimusic.databinding.LayoutBeltaRaControlBinding;
import com.prilabex.libaimusic.ui.BeltaRaPlayActivity;
import com.prilabex.libaimusic.vm.BeltaRaTaskViewModel;

import beltara.ui.ControlResultObserver;
import click.ClickUtils;
import activity.contract.RequestPermissionContract;
import app.core.AppBootstrap;
import app.player.events.BannerPageListener;
import app.pay2.DeviceHelper;
import kotlin.text.StringsKt;
import app.songs.FeatureKey;
import app.songs.PlayFromType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 音乐播放控制组件，提供进度条、同款、分享等操作，并管理播放状态。
 */
public class BeltaRaControlWidget extends FrameLayout implements View.OnClickListener, BeltaRaPlaySeekBar.OnSeekBarDragClickListener {

    public static final int DEFAULT_REQUEST_ID = 0;
    /**
     * Obtained from AudioRecordUtils.getInstance(); every play, pause, resume, stop, seek and
     * position read in this widget goes through it.
     */
    public final AudioRecordUtils audioPlayer;
    /**
     * The activity current at construction, cast to BaseBindVmActivity (any other type throws
     * ClassCastException here); it scopes both activity ViewModels and owns the task-result
     * observer.
     */
    public final
    BaseBindVmActivity<?> activity;
    public LayoutBeltaRaControlBinding binding;
    public AiCopyrightControlView copyrightView;
    public TextView makeSameView;
    public BeltaRaShareView shareView;
    public BeltaRaPlaySeekBar seekBar;
    public ImageView previousButton;
    public ImageView playPauseButton;
    public ImageView nextButton;
    /**
     * Matched against musicIds by previous and next, and passed on in the make-same result and the
     * cover and MV navigation.
     */
    public int currentMusicId;
    /**
     * Ordered ids that previous and next step through; must be set before either button is
     * clicked, since their loops call size() on it directly.
     */
    public List<Integer> musicIds;
    /**
     * Last track given to playMusic; play/pause and onDragFinished replay it when nothing is
     * playing, and make-same and cover read it without a null check.
     */
    public MusicHistoryEntity.ResultBean.MusicListBean currentMusic;
    public MusicControlListener listener;
    public Handler handler;
    public w0_2 hideRunnable;
    /**
     * Created once by startProgressUpdates and reused, so removeCallbacks always targets the same
     * instance.
     */
    public
    Runnable progressTicker;
    public PlayerStateViewModel2 progressViewModel;
    public BeltaRaTaskViewModel taskViewModel;
    public AudioPlayViewModel playbackViewModel;

    public BeltaRaControlWidget(Context context) {
        this(context, null);
    }

    public BeltaRaControlWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeltaRaControlWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A null context fails here with NullPointerException before any ViewModel or observer is
        // set up.
        context = Objects.requireNonNull(context);
        this.audioPlayer = AudioRecordUtils.getInstance();
        this.activity = (BaseBindVmActivity<?>) AppBootstrap.getCurrentActivity();
        // 初始化播放状态 ViewModel，并注册播放状态监听
        this.playbackViewModel = AudioPlayViewModel.obtain(AppBootstrap.lifecycleViewModel);
        // Observed with the same owner that onDetachedFromWindow later passes to removeObservers.
        this.playbackViewModel.audioPlayState.observe(getViewLifecycleOwner(), new BeltaRaControlStateObserver(this));

        // Both ViewModels are scoped to the activity, so other components asking that activity's
        // provider for these classes get the same instances.
        ViewModelProvider activityProvider = new ViewModelProvider(activity, new ReflectViewModelFactory());
        // 播放进度 ViewModel
        this.progressViewModel = activityProvider.get(PlayerStateViewModel2.class);

        // 任务 ViewModel，监听任务结果
        this.taskViewModel = activityProvider.get(BeltaRaTaskViewModel.class);

        // Tied to the activity, so this observer stays until the activity is destroyed, when
        // LiveData drops it.
        this.taskViewModel.majorTaskResult.observe(activity, new ControlResultObserver(this));
        handler = new Handler(Looper.getMainLooper());

        // Inflated without attaching so listeners are wired before addView puts the root into this
        // frame.
        binding = LayoutBeltaRaControlBinding.inflate(LayoutInflater.from(context), this, false);
        copyrightView = binding.aiCopyrightControl;
        makeSameView = binding.tvMakeSame;
        shareView = binding.aiShareView;
        seekBar = binding.beltaRaPlaySeekBar;
        previousButton = binding.imgPreviousMusic;
        playPauseButton = binding.imgMusicPlay;
        nextButton = binding.imgNextMusic;

        initListeners();

        addView(binding.getRoot());

        // 注册页面结果回调
        activity.registerForActivityResult(new RequestPermissionContract(), new BannerPageListener(9, this));


        // 判断是否具备去水印功能
        boolean funOpen = AppStateManager.checkFunctionAvailable(FeatureKey.WaterMark);
        if (funOpen){
            // 具备去水印功能时隐藏分享入口
            shareView.setVisibility(GONE);
        }
    }

    /**
     * Uses the hosting context when it is a LifecycleOwner, otherwise the global owner; both
     * registration and removal of the playback observer go through here.
     */
    private LifecycleOwner getViewLifecycleOwner() {
        Context context = getContext();
        if (context instanceof LifecycleOwner) {
            return (LifecycleOwner) context;
        }
        // 兜底：使用全局的 LifecycleOwner
        return AppBootstrap.lifecycleViewModel;
    }

    /**
     * 初始化控制组件的交互监听。
     */
    private void initListeners() {
        // Every button routes to onClick below, and seek bar drags go to onDragging and
        // onDragFinished.
        makeSameView.setOnClickListener(this);
        shareView.setOnClickListener(this);
        previousButton.setOnClickListener(this);
        playPauseButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        binding.tvToCover.setOnClickListener(this);
        binding.tvToMv.setOnClickListener(this);
        seekBar.setOnSeekBarDragClickListener(this);
    }

    /**
     * 暂停播放并退出进度刷新。
     */
    @SuppressWarnings("unchecked")
    public void pausePlayback() {
        // The listener is always treated as an BeltaRaPlayActivity; any other implementation fails
        // this cast. With no listener set, only the widget's own UI and ticker are stopped.
        if (listener != null) {
            BeltaRaPlayActivity playActivity = (BeltaRaPlayActivity) listener;
            playActivity.audioRecordUtils.pauseAudioPlay();
            playActivity.viewModel.setPlaying(false);
        }
        playPauseButton.setImageResource(R.mipmap.music_bf_icon);
        // Disabling the seek bar and removing the ticker freezes the posted progress at its last
        // value until playback restarts.
        handler.post(() -> seekBar.setEnabled(false));
        handler.removeCallbacks(progressTicker);
    }

    /**
     * 播放控制回调。
     */
    public interface MusicControlListener {
    }

    /**
     * 展示播放状态下的按钮样式。
     */
    public void showPlayingState() {
        // Switches the icon to pause, enables seeking, restarts the hide timer and hides the
        // loading shown by playMusic on the current activity.
        playPauseButton.setImageResource(R.mipmap.music_zt_icon);
        handler.post(() -> seekBar.setEnabled(true));
        resetHideTimer();

        // 隐藏加载状态
        Activity currentActivity = AppBootstrap.getCurrentActivity();
        ((BaseBindVmActivity<?>) currentActivity).hideLoading();
    }

    /**
     * 启动底层播放器并刷新 UI。
     */
    public void playMusic(MusicHistoryEntity.ResultBean.MusicListBean music) {
        // Stored first so the play button and onDragFinished can restart this same track later.
        currentMusic = music;
        // The share popup reads musicBean, so sharing always refers to the last track passed here.
        shareView.musicBean = music;
        // 更新 UI 为加载状态 (此操作在主线程，安全)
        handler.post(() -> copyrightView.updateCopyrightState(music));
        Activity currentActivity;
        currentActivity = AppBootstrap.getCurrentActivity();
        BaseBindVmActivity<?> view = (BaseBindVmActivity<?>) currentActivity;
        view.showLoading();
        // Duration arrives in seconds and the seek bar takes milliseconds: 180 becomes 180000.
        int audioDuration = music.getDuration() * 1000;

        String musicTitle = music.getTitle();
        String cacheKey = MusicProgressManage.buildSafeFileName(music.getId(), musicTitle);
        String cacheDir = FileUtils2.getExternalDir("ai_music");
        File cachedFile = new File(MusicProgressManage.buildBeltaRaPath(music.getId(), music.getAudioUrl(), musicTitle));
        // 更新播放按钮
        showPlayingState();
        boolean needDownload = true;

        // A cached file counts as valid only if the retriever reads a duration that parses as a
        // positive long; a missing, non-numeric or zero value, or any exception, leads to the
        // download path.
        if (cachedFile.exists()) {
            String filePath = cachedFile.getAbsolutePath();
            boolean isValid = false;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(filePath);
                String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (durationStr != null) {
                    Long duration = StringsKt.toLongOrNull(durationStr);
                    isValid = duration != null && duration > 0;
                }
            } catch (Exception e) {
                isValid = false;
            } finally {
                // release() is wrapped because newer platform versions declare it as throwing
                // IOException; the retriever is released on both the success and failure paths.
                try { retriever.release(); } catch (java.io.IOException ignored) { }
            }

            if (isValid) {
                filePath = cachedFile.getAbsolutePath();
                //下次是走到这里的
                view.runOnUiThread(() -> audioPlayer.playAudioFromPath(music.getId(), cachedFile.getAbsolutePath()));

                needDownload = false;
            }
        }
        // 文件不存在或无效，需要下载
        if (needDownload) {
            // 删除无效文件（如果存在）
            if (cachedFile.exists()) {
                // The invalid file is removed first so the download does not meet a stale file of
                // the same path.
                cachedFile.delete();
            }
            FileUtils2.downloadFileAsync(music.getAudioUrl(), cacheDir,
                    cacheKey + "." + MusicProgressManage.getFileExtension(music.getAudioUrl()), new FileUtils2.PathCallback() {
                        @Override
                        public void onResult(String path) {
                            // 下载结果无需处理
                        }
                    });
            view.runOnUiThread(() -> copyrightView.updateCopyrightState(music));
        }
        // The ticker and total time are set in both the cached and download branches.
        startProgressUpdates();
        handler.post(() -> seekBar.setTotalTime(audioDuration));
        resetHideTimer();
    }

    /**
     * 重置自动隐藏计时。
     */
    public void resetHideTimer() {
        // Lazily creates the hide runnable; removing it before posting keeps one pending copy, and
        // it is posted with no delay.
        if (hideRunnable == null) {
            hideRunnable = new w0_2(23, this);
        }
        handler.removeCallbacks(hideRunnable);
        handler.post(hideRunnable);
    }

    /**
     * 启动 10ms 刷新一次的进度更新任务。
     */
    public void startProgressUpdates() {
        if (progressTicker == null) {
            // Reports the position in seconds every 10 ms; 61500 ms is posted as 61.5f. Once the
            // position reaches the duration of the song now playing, it posts -1 and stops
            // rescheduling itself.
            progressTicker = new Runnable() {
                @Override
                public void run() {
                    // If duration and position are both 0, the first run already posts -1 and
                    // stops.
                    int duration = audioPlayer.getAudioDuration();
                    int position = audioPlayer.getCurrentMillis();
                    if (position >= duration) {

                        DeviceHelper.logDebug("播放完毕 当前播放的音乐时长 = " + position);
                        DeviceHelper.logDebug("播放完毕 当前音乐的总时长 = " + duration);
                        progressViewModel.mainHandler.post(new PostFloatRunnable(progressViewModel,-1));
                        // Removing this runnable and returning without a new postDelayed ends the
                        // chain; startProgressUpdates starts it again.
                        handler.removeCallbacks(this);

                        return;
                    }
                    float positionSec = audioPlayer.getCurrentMillis() / 1000f;

                    progressViewModel.mainHandler.post(new PostFloatRunnable(progressViewModel,positionSec));
                    // A 10 ms delay gives about 100 position posts per second while playing.
                    handler.postDelayed(this, 10);
                }
            };
        }
        // Remove-then-post keeps a single chain running even when called again while already
        // ticking.
        handler.removeCallbacks(progressTicker);
        handler.post(progressTicker);
    }

    /**
     * 按钮点击分发逻辑。
     */
    @Override
    public void onClick(View v) {

        // When the network check returns true, every button in this widget does nothing.
        if (CommonUtils.checkNetworkAndNotify()) return;

        // Make-same pauses playback, applies the usage limit, stops the player, then either starts
        // an instrument task or returns the current id to the previous screen.
        if (v == makeSameView) {
            // 如果正在播放，先暂停
            if (audioPlayer.isPlaying) {
                pausePlayback();
                cancelHideTimer();
                // pausePlayback pauses through the listener's player only when a listener is set,
                // so this call also pauses when it is not.
                audioPlayer.pauseAudioPlay();
            }
            // 检查功能使用限制
            if (FuncUsageLimitUtils.checkFuncUseLimit(PlayFromType.AI_MUSIC.id)) {
                return;
            }
            // 开始音乐同款
            DeviceHelper.logDebug("wdc tvMakeSame");
            audioPlayer.stopAudioPlay();
            // 显示加载状态
            BaseBindVmActivity<?> activity = (BaseBindVmActivity<?>) AppBootstrap.getCurrentActivity();
            activity.showLoading();

            // Only tracks that are both master and absolute music go to the task ViewModel; its
            // result arrives through the majorTaskResult observer set in the constructor.
            if (currentMusic.getIsMaster() && currentMusic.getIsAbsoluteMusic()) {
                // 母带音乐，交给任务 ViewModel 处理
                taskViewModel.startInstrumentTask(currentMusic.getTags(),
                        currentMusic.inspiration,
                        currentMusic.getTitle(),
                        currentMusic.getIsAiBorn());
            } else {
                // 其他音乐，返回上一页处理同款
                activity.hideLoading();
                Intent intent = new Intent();
                intent.putExtra("closeType", "1");
                intent.putExtra("currentMusicId", currentMusicId);
                // 设置结果码和Intent
                activity.setResult(Activity.RESULT_OK, intent);
                // overridePendingTransition follows finish so the exit animation applies to this
                // close.
                activity.finish();
                activity.overridePendingTransition(R.anim.anim_ai_music_other_enter, R.anim.anim_ai_music_play_exit);
            }
        } else if (v == binding.tvToCover) {
            //跳转到专辑封面
            Activity currentActivity = AppBootstrap.getCurrentActivity();
            BaseBindVmActivity<?> vmViewModel = (BaseBindVmActivity<?>) currentActivity;
            AppNavigator cacheManager = AppNavigator.getInstance();
            // An empty prompt sends 0 instead of currentMusicId to the cover tab.
            if (TextUtils.isEmpty(currentMusic.getPrompt())) {
                cacheManager.openMainTab(0, "PAGE_TO_COVER");
            } else {
                cacheManager.openMainTab(currentMusicId, "PAGE_TO_COVER");
            }
            vmViewModel.finish();
            vmViewModel.overridePendingTransition(R.anim.anim_ai_music_other_enter, R.anim.anim_ai_music_play_exit);
        } else if (v == binding.tvToMv) {
            //跳转到mv制作
            Activity currentActivity = AppBootstrap.getCurrentActivity();
            BaseBindVmActivity<?> vmViewModel = (BaseBindVmActivity<?>) currentActivity;
            AppNavigator cacheManager = AppNavigator.getInstance();
            // Unlike cover, MV always passes currentMusicId.
            cacheManager.openMainTab(currentMusicId, "PAGE_TO_MV");
            vmViewModel.finish();
            vmViewModel.overridePendingTransition(R.anim.anim_ai_music_other_enter, R.anim.anim_ai_music_play_exit);
        } else if (v == shareView) {
            // 如果正在播放，先暂停
            if (audioPlayer.isPlaying) {
                pausePlayback();
                cancelHideTimer();
                audioPlayer.pauseAudioPlay();
            }
            // 检查功能使用限制
            if (FuncUsageLimitUtils.checkFuncUseLimit(PlayFromType.AI_MUSIC.id)) {
                return;
            }
            shareView.showSharePopup();
        } else if (v == previousButton) {
            // Repeated taps inside the fast-click window are dropped so a single track change
            // happens per tap.
            if (ClickUtils.isFastClick(previousButton)) {
                return;
            }
            // Integer elements unbox for the == comparison, so ids compare by value.
            int index = -1;
            for (int i = 0; i < musicIds.size(); i++) {
                if (musicIds.get(i) == currentMusicId) {
                    index = i;
                    break;
                }
            }
            // An id that is not found, or is already first, leaves everything unchanged.
            if (index == -1 || index == 0) return;

            //判断上一曲前边还有没有数据
            previousButton.setEnabled(true);
            nextButton.setEnabled(true);
            // With ids [5, 8, 9] and current 8 at index 1, the move goes to 5 and previous is
            // disabled, as nothing precedes it.
            if (index == 1) {
                previousButton.setEnabled(false);
                nextButton.setEnabled(true);
            }
            currentMusicId = musicIds.get(index - 1);
            DeviceHelper.logDebug("wdc previousMusic");
            // The player is stopped and the UI reset before the listener loads the new id.
            audioPlayer.stopAudioPlay();
            pausePlayback();
            if (listener != null) {
                BeltaRaPlayActivity playActivity = (BeltaRaPlayActivity) listener;
                playActivity.musicId = currentMusicId;
                playActivity.loadMusic(currentMusicId);
            }
            // 重置播放进度
            progressViewModel.mainHandler.post(new PostFloatRunnable(progressViewModel,-1));
        } else if (v == playPauseButton) {
            // Three states: playing pauses, paused resumes and restarts the ticker, and otherwise
            // the stored track is played from the start.
            if (audioPlayer == null) return;
            if (audioPlayer.isPlaying) {
                pausePlayback();
                cancelHideTimer();
                audioPlayer.pauseAudioPlay();
            } else if (audioPlayer.isPaused) {
                audioPlayer.resumeAudioPlay();
                showPlayingState();
                startProgressUpdates();
            } else if (currentMusic != null) {
                playMusic(currentMusic);
            }
        } else if (v == nextButton) {
            if (ClickUtils.isFastClick(nextButton)) {
                return;
            }
            // 查找当前音乐在列表中的索引
            int index = -1;
            for (int i = 0; i < musicIds.size(); i++) {
                if (musicIds.get(i) == currentMusicId) {
                    index = i;
                    break;
                }
            }

            // 如果未找到当前音乐，直接返回
            if (index == -1) return;

            //判断下一曲后边还有没有数据
            previousButton.setEnabled(true);
            nextButton.setEnabled(true);
            // With ids [5, 8, 9] at index 1 (size - 2), the move goes to 9 and next is disabled;
            // at index 2 the check below returns without moving.
            if (index == musicIds.size() - 2) {
                previousButton.setEnabled(true);
                nextButton.setEnabled(false);
            }

            // 检查是否是最后一个
            if (index + 1 >= musicIds.size()) {
                //最后一个后边没数据取消下一曲
                previousButton.setEnabled(true);
                nextButton.setEnabled(false);
                return;
            }

            // 获取下一个ID并更新
            currentMusicId = musicIds.get(index + 1);

            DeviceHelper.logDebug("wdc nextMusic");
            // Same stop, reset and load order as previous.
            audioPlayer.stopAudioPlay();
            pausePlayback();
            if (listener != null) {
                BeltaRaPlayActivity playActivity = (BeltaRaPlayActivity) listener;
                playActivity.musicId = currentMusicId;
                playActivity.loadMusic(currentMusicId);
            }
            // 重置播放进度
            progressViewModel.mainHandler.post(new PostFloatRunnable(progressViewModel,-1));
        }
    }

    /**
     * 停止自动隐藏任务。
     */
    public void cancelHideTimer() {
        handler.removeCallbacks(hideRunnable);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // removeObservers drops every observer registered with that owner on this LiveData, not
        // only this widget's; nulling the field makes a second detach skip this block.
        if (playbackViewModel != null) {
            playbackViewModel.audioPlayState.removeObservers(getViewLifecycleOwner());
            playbackViewModel = null;
        }
    }

    /**
     * 开始拖动进度条时暂停自动隐藏。
     */
    @Override
    public void onDragging() {
        // Paired with resetHideTimer in onDragFinished, so the controls stay visible while dragging.
        cancelHideTimer();
    }

    /**
     * 跳转播放到指定位置。
     */
    @Override
    public void onDragFinished(long position) {
        // 唤醒自动隐藏
        resetHideTimer();
        // A drag to 0 or below first posts -1 to reset the shown progress.
        if (position <= 0) {
            progressViewModel.mainHandler.post(new PostFloatRunnable(progressViewModel,-1));
        }
        // With audio loaded, the existing MediaPlayer is restarted and the ticker resumed;
        // otherwise the stored track is set up again through playMusic before seeking.
        if (audioPlayer.getIsAudioPlay()) {
            MediaPlayer mediaPlayer = audioPlayer.getMediaPlayer();
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
            float currentTime = audioPlayer.getCurrentMillis() / 1000f;

            progressViewModel.mainHandler.post(new PostFloatRunnable(progressViewModel,currentTime));
            startProgressUpdates();

        } else if (currentMusic != null) {
            playMusic(currentMusic);
        }
        // The seek runs after either branch, with the long position narrowed to int.
        audioPlayer.seekTo((int) position);
        showPlayingState();
    }

    /**
     * Must be an BeltaRaPlayActivity, since pausePlayback and the previous/next handlers cast it
     * to that type.
     */
    public void setOnMusicControlListener(MusicControlListener listener) {
        this.listener = listener;
    }
}
