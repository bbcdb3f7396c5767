/*
 * Playback bar for AI cover songs, which must sit inside RalneRixPlayActivity because the
 * constructor casts its context to it. playSong feeds a song to the AudioRecordUtils instance,
 * preferring a cached local copy when it checks out and otherwise streaming the URL while caching
 * it in the background. Play state lives in the playing flag and is changed through
 * setPlayingState. progressTask, a Runnable on a main-looper Handler that re-posts itself every 10
 * ms, pushes the position in seconds to the activity's listeners list. Buttons and seek-bar drags
 * all route through this object, and previous/next walk the activity's playList cyclically,
 * skipping songs whose getIsSuccess is false.
 */
package com.prilabex.baselib.widgets;

import java.util.Objects;


import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;


import com.prilabex.baselib.R;
import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.databinding.LayoutRalneRixControlBinding;
import com.prilabex.baselib.entities.ralnerix.BeltaRaCoverHistoryListEntity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.mgr.CoverTaskPoller;
import com.prilabex.baselib.pop.PopBornCoverDebug;
import com.prilabex.baselib.ui.quabeVik.RalneRixPlayActivity;
import com.prilabex.baselib.utils.AudioRecordUtils;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.FileUtils2;
import com.prilabex.baselib.utils.FuncUsageLimitUtils;
import com.prilabex.baselib.viewmodel.AudioPlayViewModel;

import app.core.AppBootstrap;
import app.songs.FeatureKey;
import app.songs.PlayFromType;
import app.ui.audio.PlayStateListener;
import app.ui.audio.ProgressUpdater;

import java.io.File;
import java.net.URLDecoder;


/**
 * AI歌曲翻唱音乐控制视图
 *
 */
public class RalneRixControlWidget extends FrameLayout implements View.OnClickListener, BeltaRaPlaySeekBar.OnSeekBarDragClickListener {
    /**
     * 是否正在播放
     */
    public boolean playing = false;

    /**
     * 控制按钮的数据回调接口
     */
    public interface PlaybackControlListener {
    }

    public static final int INITIAL_STATE = 0;

    /**
     * The hosting activity; notifyProgress and notifyPlaybackState fan out to its listeners list,
     * skipping null entries.
     */
    public final RalneRixPlayActivity playActivity;

    /**
     * 音乐控制数据
     */
    public final AudioRecordUtils audioRecorder;

    /**
     * 控制监听回调
     */
    public PlaybackControlListener controlListener;

    /**
     * Its audioPlayState is observed from the constructor; set to null on detach so the observers
     * are removed only once.
     */
    public AudioPlayViewModel viewModel;

    /**
     * Last bean handed to playSong; the play button and a drag that ends while nothing plays
     * replay it, and getTotalDuration reads its length.
     */
    public BeltaRaCoverHistoryListEntity.ListBean currentBean;

    public RalneRixControlWidget(@NonNull Context context) {
        this(context, null);
    }

    /**
     * 更新播放状态
     */
    /** applyPlayingState under the name the cover player's play-state observer calls. */
    public static void syncPlayingState(RalneRixControlWidget widget, boolean playing) {
        applyPlayingState(widget, playing);
    }

    /**
     * Static bridge to the private setPlayingState; widget must not be null.
     */
    public static void applyPlayingState(RalneRixControlWidget widget, boolean playing) {
        widget.setPlayingState(playing);
    }

    /**
     * Only progressRunnable is cancelled here; progressTask keeps posting positions to listeners
     * while the user drags.
     */
    @Override
    public final void onDragging() {
        // 正在拖动seekbar
        cancelProgressUpdates();
    }

    /**
     * Order matters: the player is started, or the song reloaded, before seekTo, so the seek lands
     * on the source that will play. Dragging to 65000 ms seeks to 65000 and sends 65.0 to
     * listeners, then the position loop restarts and the state is forced to playing.
     */
    @Override
    public final void onDragFinished(long timeMs) {
        // 有拖动或时间手动更新，歌词自动同步
        if (playing) {
            cancelProgressUpdates();
            // Cancelling first and then posting keeps at most one pending copy of
            // progressRunnable.
            if (handler != null && progressRunnable != null) {
                handler.post(progressRunnable);
            }
        }

        // 如果拖动到0，则歌词自动批量使歌词停止播放
        if (timeMs <= 0) {
            // -1 is the same value progressTask sends when the position reaches the duration.
            notifyProgress(-1f);
            handler.removeCallbacks(progressTask);
        }

        // 更新seek到的时间
        if (audioRecorder != null) {
            if (audioRecorder.getIsAudioPlay()) {
                MediaPlayer mediaPlayer = audioRecorder.getMediaPlayer();
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
            } else {
                // 点击拖动音乐播放
                if (currentBean != null) {
                    // playSong resets the seek bar to 0; the seekTo below then applies the dragged
                    // time.
                    playSong(currentBean);
                }
            }

            audioRecorder.seekTo((int) timeMs);
        }

        // 发送进度更新
        notifyProgress((audioRecorder.getCurrentMillis()) / 1000F);

        // 开始更新歌词
        startProgressUpdates();

        // 更新为播放状态
        setPlayingState(true);
    }

    /**
     * 线程
     */
    public Handler handler;
    /**
     * Created at the end of the constructor and posted or cancelled by setPlayingState,
     * onDragFinished and cancelProgressUpdates, independently of progressTask.
     */
    public ProgressUpdater progressRunnable;
    /**
     * Built lazily by startProgressUpdates; polls the recorder every 10 ms and sends seconds to
     * listeners.
     */
    public Runnable progressTask;

    /**
     * 开始进行歌词进度显示并同步歌词动画
     */
    public final void startProgressUpdates() {
        // progressTask is built once and reused, which lets removeCallbacks find the pending
        // instance on every later call.
        if (progressTask == null) {
            progressTask = new Runnable() {
                @Override
                public void run() {
                    // The duration is read on every run, so it follows the current track. When
                    // the position reaches it, listeners get -1 and the loop ends.
                    final int duration = audioRecorder.getAudioDuration();
                    if (audioRecorder.getCurrentMillis() >= duration) {
                        notifyProgress(-1f);
                        handler.removeCallbacks(progressTask);
                        return;
                    }

                    // Milliseconds become seconds: 12345 ms is sent as 12.345f.
                    notifyProgress((audioRecorder.getCurrentMillis()) / 1000F);

                    // 10 ms gives roughly 100 position updates per second while playing.
                    handler.postDelayed(this, 10); // 循环更新进度
                }
            };
        }

        // Removing before posting keeps a single loop even when this is called again while a loop
        // is already running.
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
    }

    /**
     * 歌曲进度通知
     */
    public final void notifyProgress(float progress) {
        // Progress is in seconds, or -1 for end of track; listeners run on the caller's thread,
        // which for progressTask is the main thread.
        for (RalneRixPlayActivity.RalneRixPlayStateListener listener : playActivity.listeners) {
            if (listener != null) {
                listener.setProgress(progress);
            }
        }
    }

    /**
     * 更新播放状态执行歌词刷新动画及当前位置
     */
    public final void notifyPlaybackState(boolean isPlaying) {
        // true resumes every listener and restarts the position loop; false pauses them and
        // removes any pending progressTask.
        if (isPlaying) {
            for (RalneRixPlayActivity.RalneRixPlayStateListener listener : playActivity.listeners) {
                if (listener != null) {
                    listener.resumePlayback();
                }
            }

            startProgressUpdates();
        } else {
            for (RalneRixPlayActivity.RalneRixPlayStateListener listener : playActivity.listeners) {
                if (listener != null) {
                    listener.pausePlayback();
                }
            }

            handler.removeCallbacks(progressTask);
        }
    }

    /**
     * 设置是否正在播放状态
     */
    private void setPlayingState(boolean playing) {
        // The icon switches between the two mipmaps by the new flag. Both branches cancel
        // progressRunnable, and only the playing branch re-posts it, so at most one copy is
        // queued; progressTask is left alone here and is started or stopped through
        // notifyPlaybackState.
        this.playing = playing;
        if (playImageView != null) {
            playImageView.setImageResource(playing ? R.mipmap.music_zt_icon : R.mipmap.music_bf_icon);
        }
        if (this.playing) {
            cancelProgressUpdates();
            if (this.handler != null && this.progressRunnable != null) {
                this.handler.post(this.progressRunnable);
            }
        } else {
            cancelProgressUpdates();
        }
    }

    /**
     * 获取当前播放进度
     */
    public long getCurrentPlayPosition() {
        // Milliseconds; 0 when there is no recorder or reading the position throws.
        if (audioRecorder != null) {
            try {
                return audioRecorder.getCurrentMillis();
            } catch (Exception e) {
                Log.e("RalneRixControlWidget", "获取播放进度失败: " + e.getMessage());
            }
        }
        return 0;
    }

    /**
     * 获取总时长
     */
    public long getTotalDuration() {
        if (currentBean != null) {
            // getDuration is treated as seconds: 215 becomes 215000 ms for the seek bar.
            return currentBean.getDuration() * 1000;
        }
        return 0;
    }

    /**
     * 播放音乐
     */
    public final void playSong(BeltaRaCoverHistoryListEntity.ListBean bean) {
        // The whole body runs in try so any Throwable, checked or not, leaves through
        // rethrowUnchecked unchanged.
        try {
            // A null bean returns before any field or view is touched.
            if (bean == null) {
                Log.e("RalneRixControlWidget", "音乐详情为空，无法播放");
                return;
            }

            // The schedule and share views get the same bean so their popups describe the song
            // being played.
            this.currentBean = bean;

            // 更新歌曲详情
            scheduleView.currentBean = bean;
            shareView.coverBean = bean;

            // 显示加载动画
            BaseBindVmActivity activity = (BaseBindVmActivity) AppBootstrap.getCurrentActivity();
            // The current activity was cast to BaseBindVmActivity above; another type throws
            // ClassCastException, which leaves through the catch, and null only skips the loading
            // indicator.
            if (activity != null) {
                activity.showLoading();
            }

            // The seek bar is reset to 0 of the new total before any audio starts.
            if (seekBar != null) {
                seekBar.setTotalTime(getTotalDuration());
                seekBar.setCurrentTimeAndProgress(0);
                seekBar.setCurrentTime(0L);
            }

            String audioUrl = bean.getAudioUrl();
            if (TextUtils.isEmpty(audioUrl)) {
                Log.e("RalneRixControlWidget", "音频URL为空，无法播放");

                // 显示隐藏动画
                if (activity != null) {
                    activity.hideLoading();
                }
                return;
            }

            // A new source is loaded only when the recorder is not already playing; otherwise the
            // running playback is kept and only the UI state is brought up to date.
            if (!audioRecorder.isPlaying) {
                // 初始化音乐地址与文件
                if (audioUrl.startsWith("http")) {
                    String downloadDir = FileUtils2.getExternalDir("ai_cover_music");
                    String fileName = extractFileNameFromUrl(audioUrl);
                    // An empty name, e.g. from a URL ending in '/', leaves no cache path, so the
                    // URL is streamed and nothing is downloaded.
                    if (fileName.isEmpty()) {
                        // 无法得到文件名，直接远程播放
                        audioRecorder.playAudioFromPath(audioUrl);
                        return;
                    }

                    // 检查本地是否有文件
                    File destFile = new File(new StringBuilder(downloadDir).append(File.separator).append(fileName).toString());
                    if (destFile.exists()) {
                        // 本地有文件，检查文件可用性
                        String absoluteFilePath = destFile.getAbsolutePath();

                        boolean result = false;
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        try {
                            // A cached file counts as usable only if the retriever can open it and
                            // reports a positive duration; anything it cannot parse fails this
                            // test.
                            retriever.setDataSource(absoluteFilePath);

                            String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                            // toLongOrNull gives null for text that is not a number, so a missing
                            // key, 'abc' or '0' all mark the file as unusable.
                            Long duration = durationStr != null ? kotlin.text.StringsKt.toLongOrNull(durationStr) : null;

                            // 检查时长是否大于0
                            result = duration != null && duration > 0;
                        } catch (Exception e) {
                            result = false;
                        } finally {
                            // Released in finally so the retriever is freed on success and on
                            // failure.
                            retriever.release();
                        }

                        // 判定是否可用，如果可用，则直接播放
                        if (result) {
                            audioRecorder.playAudioFromPath(destFile.getAbsolutePath());
                            return;
                        }
                    }

                    // 本地不存在文件或文件不可用，执行清理，并且远程播放
                    if (destFile.exists()) {
                        // An unusable copy is deleted so the download below can write a fresh file
                        // under the same name.
                        destFile.delete();
                    }

                    // 进行本地缓存
                    FileUtils2.downloadFileAsync(audioUrl, downloadDir, fileName, null);

                    // 远程播放
                    audioRecorder.playAudioFromPath(audioUrl);
                } else {
                    // Non-http paths are played as given and the loading indicator is hidden right
                    // away; the http branches above return without hiding it here.
                    audioRecorder.playAudioFromPath(audioUrl);

                    if (activity != null) {
                        activity.hideLoading();
                    }
                }
            } else {
                // 已在播放中，直接更新状态
                if (activity != null) {
                    // Goes through runOnUiThread so the indicator is hidden on the UI thread
                    // whatever thread called playSong.
                    activity.runOnUiThread(activity::hideLoading);
                }

                // 更新为播放状态
                setPlayingState(true);
                // 通知歌词和歌曲状态
                notifyPlaybackState(true);
            }
        } catch (Throwable th) {
            // Written as throw so the compiler sees the method end here; rethrowUnchecked itself
            // throws th.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * 停止播放
     */
    public final void stopPlayback() {
        // Stopping also resets the seek bar to 0, unlike pausePlayback, which leaves the position
        // shown.
        if (audioRecorder != null) {
            audioRecorder.stopAudioPlay();
        }
        setPlayingState(false);
        cancelProgressUpdates();
        if (seekBar != null) {
            seekBar.setCurrentTimeAndProgress(0);
            seekBar.setCurrentTime(0);
        }
        // 通知歌词和歌曲状态
        notifyPlaybackState(false);
    }

    /**
     * 暂停当前播放的音乐
     */
    public final void pausePlayback() {
        // The seek bar is left where it is; the play button's isPaused branch is the way back to
        // playing.
        if (audioRecorder != null) {
            audioRecorder.pauseAudioPlay();
        }
        // 更新为暂停状态
        setPlayingState(false);
        // 通知歌词和歌曲状态
        notifyPlaybackState(false);
    }

    /**
     * 取消进度更新
     */
    public final void cancelProgressUpdates() {
        // Stops only progressRunnable; progressTask is stopped by notifyPlaybackState(false) or
        // when it reaches the duration.
        if (handler != null && progressRunnable != null) {
            handler.removeCallbacks(progressRunnable);
        }
    }

    /**
     * 从URL中提取文件名
     */
    private String extractFileNameFromUrl(String url) {
        // Returns '' when no usable name is found; playSong then streams without caching.
        if (url.isEmpty()) return "";

        // 移除查询参数和锚点
        String cleanUrl = url.split("\\?")[0].split("#")[0];
        // 获取最后一个"/"后的部分
        int lastSlashIndex = cleanUrl.lastIndexOf("/");

        // lastIndexOf gives -1 when there is no '/', so +1 keeps the whole string.
        String fileName = cleanUrl.substring(lastSlashIndex + 1);

        String decoded;
        try {
            // Decoding turns %20 and '+' into spaces; a malformed escape such as '%zz' throws and
            // the raw name is kept.
            decoded = URLDecoder.decode(fileName, "UTF-8");
        } catch (Exception e) {
            decoded = fileName;
        }

        // 只保留最后一级名称
        int separatorIndex = Math.max(decoded.lastIndexOf('/'), decoded.lastIndexOf('\\'));
        // Decoding can reveal separators, e.g. 'a%2Fb.mp3' becomes 'a/b.mp3', so only the part
        // after the last slash or backslash is kept: 'b.mp3'.
        decoded = decoded.substring(separatorIndex + 1);
        // '.' and '..' name directories, not files, so they count as no name.
        if (decoded.equals(".") || decoded.equals("..")) {
            return "";
        }
        return decoded;
    }

    // 视图
    public LayoutRalneRixControlBinding _binding;

    /**
     * 作品翻唱调度步骤View
     */
    public RalneRixScheduleView scheduleView;
    /**
     * 作品分享视图View
     */
    public BeltaRaShareView shareView;

    /**
     * 音乐播放控制
     */
    public BeltaRaPlaySeekBar seekBar;
    /**
     * 音乐播放控制
     */
    public ImageView playImageView;
    /**
     * 上一首
     */
    public ImageView previousImageView;
    /**
     * 下一首
     */
    public ImageView nextImageView;

    public RalneRixControlWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: the layout is inflated without attaching and added only after its listeners
     * and enabled states are set, and handler and progressRunnable are created last, so they are
     * null until the constructor ends; setPlayingState and cancelProgressUpdates check for that.
     */
    public RalneRixControlWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The cast of the same context to RalneRixPlayActivity just below throws
        // ClassCastException for any other context, including a wrapper around that activity.
        final Context context1 = Objects.requireNonNull(context);

        // 初始化数据
        this.playActivity = (RalneRixPlayActivity) context;
        // 初始化音乐播放控件
        audioRecorder = AudioRecordUtils.getInstance();

        // 初始化数据监听
        viewModel = AudioPlayViewModel.obtain(AppBootstrap.INSTANCE);
        // Observed with the same owner lookup that onDetachedFromWindow uses to remove it.
        viewModel.audioPlayState.observe(getViewLifecycleOwner(), new PlayStateListener(this));

        // 初始化View及事件
        _binding = LayoutRalneRixControlBinding.inflate(LayoutInflater.from(context1), this, false);
        scheduleView = _binding.scheduleView;
        shareView = _binding.shareView;
        seekBar = _binding.musicPlaySeekBar;
        playImageView = _binding.imgMusicPlay;
        previousImageView = _binding.imgPreviousMusic;
        nextImageView = _binding.imgNextMusic;

        // 初始化事件
        _binding.tvMakeSame.setOnClickListener(this);
        // Every clickable child reports to this.onClick, which tells them apart by identity.
        scheduleView.setOnClickListener(this);
        shareView.setOnClickListener(this);
        playImageView.setOnClickListener(this);
        previousImageView.setOnClickListener(this);
        nextImageView.setOnClickListener(this);
        seekBar.setOnSeekBarDragClickListener(this);

        Boolean stateFlag = AppStateManager.stateFlag;
        // 控制是否显示右侧分享区域
        if (AppStateManager.checkFunctionAvailable(FeatureKey.WaterMark)) {
            // When this feature check is true the share area is hidden, so its click branch is not
            // reachable.
            shareView.setVisibility(View.GONE);
        }

        // 初始化控制按钮的启用状态
        updateControlsEnabled();

        // 添加视图
        addView(_binding.getRoot());

        // 线程队列初始化
        handler = new Handler(Looper.getMainLooper());
        progressRunnable = new ProgressUpdater(this);
    }

    /**
     * 获取视图所属生命周期实例
     */
    private LifecycleOwner getViewLifecycleOwner() {
        Context context = getContext();
        // Falls back to the application object when the context is not a LifecycleOwner; observe
        // and remove both go through here, so they use the same owner.
        return context instanceof LifecycleOwner ? (LifecycleOwner) context : AppBootstrap.INSTANCE;
    }

    /**
     * 绑定的页面被销毁
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (viewModel != null) {
            // removeObservers drops every observer of audioPlayState registered with that owner,
            // not only this widget's. Observation is set up only in the constructor, so after a
            // detach this widget gets no further play-state updates even if attached again.
            viewModel.audioPlayState.removeObservers(getViewLifecycleOwner());
            viewModel = null;
        }
    }

    /**
     * 设置控制按钮监听回调
     */
    public void setOnPlayControlListener(PlaybackControlListener listener) {
        // The listener must be a RalneRixPlayActivity, because updateControlsEnabled and onClick
        // cast it; null disables both skip buttons.
        this.controlListener = listener;
        // 设置监听后立即更新按钮状态
        updateControlsEnabled();
    }

    /**
     * 更新控制按钮的启用状态
     */
    public final void updateControlsEnabled() {
        // The listener is always treated as the RalneRixPlayActivity it is cast to; without one,
        // both skip buttons stay disabled at half alpha.
        if (this.controlListener != null) {
            if (previousImageView != null) {
                previousImageView.setEnabled(((RalneRixPlayActivity) controlListener).hasMultipleSuccessfulSongs());
                previousImageView.setAlpha(((RalneRixPlayActivity) controlListener).hasMultipleSuccessfulSongs() ? 1.0f : 0.5f);
            }

            if (nextImageView != null) {
                nextImageView.setEnabled(((RalneRixPlayActivity) controlListener).hasMultipleSuccessfulSongs());
                nextImageView.setAlpha(((RalneRixPlayActivity) controlListener).hasMultipleSuccessfulSongs() ? 1.0f : 0.5f);
            }
        } else {
            // 如果没有设置监听器，禁用所有按钮
            if (previousImageView != null) {
                previousImageView.setEnabled(false);
                previousImageView.setAlpha(0.5f);
            }

            if (nextImageView != null) {
                nextImageView.setEnabled(false);
                nextImageView.setAlpha(0.5f);
            }
        }
    }

    /**
     * Dispatches by view identity; the share, schedule and make-same branches pause playback
     * before opening anything.
     */
    @Override
    public final void onClick(View v) {
        if (v == shareView) {
            // 正在播放执行暂停
            if (playing) {
                pausePlayback();
            }

            // 功能限制判定
            if (!AppStateManager.isHadIsVip()) {
                // Without VIP the pay page opens for the AI cover feature and the share popup is
                // not shown.
                FuncUsageLimitUtils.openVipPay(PlayFromType.AI_COVER_SING.id);
                return;
            }

            shareView.showSharePopup();
        } else if (v == scheduleView) {
            // The schedule popup is built only when checkNetworkAndNotify returns false; on true
            // the click does nothing.
            if (!CommonUtils.checkNetworkAndNotify()) {
                // 正在播放执行暂停
                if (playing) {
                    pausePlayback();
                }

                RalneRixScheduleView schedule = this.scheduleView;
                // The popup is created on first use and kept on the schedule view for later
                // clicks.
                if (schedule.debugPopup == null) {
                    schedule.debugPopup = new PopBornCoverDebug(schedule.context);
                }
                PopBornCoverDebug popup = schedule.debugPopup;
                BeltaRaCoverHistoryListEntity.ListBean bean = schedule.currentBean;
                popup.currentBean = bean;
                // schedule.currentBean is set only by playSong, so this branch needs a song to
                // have been played; the three flags are read before the status query starts.
                boolean isDebugBorn = bean.getIsDebugBorn();
                boolean isDebugSuccess = bean.getIsDebugSuccess();
                boolean isDebugFailed = bean.getIsDebugFailed();
                // Posted to the content view, so the loading layout becomes visible after this
                // click handler returns.
                popup.getContentView().post(() -> popup.loadingLayout.setVisibility(View.VISIBLE));
                CoverTaskPoller.queryTaskStatus(bean.getTaskId(), false, popup);

                // 根据调度状态切换弹窗显示
                if (isDebugBorn) {
                    // Born wins over success and success over failed; a bean with both success and
                    // failed set shows the results.
                    popup.showBornState();
                } else if (isDebugSuccess) {
                    popup.showDebugResults();
                } else if (isDebugFailed) {
                    popup.showFailedState();
                } else {
                    popup.showRemindState();
                }
                schedule.debugPopup.showPopupWindow();
            }
        } else if (v == playImageView) {
            // Playing pauses; otherwise a paused recorder resumes the same source, and anything
            // else reloads currentBean through playSong. With no recorder nothing happens.
            if (playing) {
                pausePlayback();
            } else {
                // 当前播放的音乐被停止，则重新播放
                if (audioRecorder != null) {
                    if (audioRecorder.isPaused) {
                        // 恢复播放
                        audioRecorder.resumeAudioPlay();
                        // 进行状态变更
                        setPlayingState(true);
                        // 通知歌词和歌曲状态
                        notifyPlaybackState(true);
                    } else {
                        // 点击播放音乐（初始化播放）
                        if (currentBean != null) {
                            playSong(currentBean);
                        }
                    }
                }
            }
        } else if (v == previousImageView) {
            PlaybackControlListener listener = controlListener;
            if (listener != null) {
                RalneRixPlayActivity activity = (RalneRixPlayActivity) listener;
                if (!activity.playList.isEmpty()) {
                    // Backward search: with 3 songs, start 0 and only index 0 successful, the walk
                    // checks 2, then 1, then 0, and replays 0. If none succeed, checkedCount
                    // reaches size, the index is restored and nothing plays.
                    int startIndex = activity.currentIndex;
                    int size = activity.playList.size();
                    int checkedCount = 0;
                    // 向前查找可播放的歌曲，全部不可播放时恢复原位置
                    do {
                        // Wraps from index 0 to the last index.
                        if (--activity.currentIndex < 0) {
                            activity.currentIndex = activity.playList.size() - 1;
                        }
                        checkedCount++;
                        BeltaRaCoverHistoryListEntity.ListBean bean = (BeltaRaCoverHistoryListEntity.ListBean) activity.playList.get(activity.currentIndex);
                        if (bean.getIsSuccess()) {
                            break;
                        }
                        Log.d("RalneRixPlayActivity", "跳过歌曲: " + bean.getTitle() + ", status: " + bean.getStatus());
                        if (checkedCount >= size) {
                            activity.currentIndex = startIndex;
                            Log.w("RalneRixPlayActivity", "所有歌曲status都不等于2，无法播放上一首");
                            return;
                        }
                    } while (activity.currentIndex != startIndex);
                    // A successful song was found; the activity plays it and its control widget
                    // refreshes the skip buttons.
                    activity.playCurrentSong();
                    RalneRixControlWidget widget = activity.controlWidget;
                    if (widget != null) {
                        widget.updateControlsEnabled();
                    }
                    return;
                }
                Log.d("RalneRixPlayActivity", "播放列表为空，无法播放上一首");
            }
        } else if (v == nextImageView) {
            PlaybackControlListener listener = controlListener;
            if (listener != null) {
                RalneRixPlayActivity activity = (RalneRixPlayActivity) listener;
                if (!activity.playList.isEmpty()) {
                    // Forward search, as for previous: with 4 songs, start 3, index 0 failed and 1
                    // successful, the walk checks 0, then 1, and plays 1.
                    int startIndex = activity.currentIndex;
                    int size = activity.playList.size();
                    int checkedCount = 0;
                    // 向后查找可播放的歌曲，全部不可播放时恢复原位置
                    do {
                        // Wraps from the last index to 0.
                        if (++activity.currentIndex >= activity.playList.size()) {
                            activity.currentIndex = 0;
                        }
                        checkedCount++;
                        BeltaRaCoverHistoryListEntity.ListBean bean = (BeltaRaCoverHistoryListEntity.ListBean) activity.playList.get(activity.currentIndex);
                        if (bean.getIsSuccess()) {
                            break;
                        }
                        Log.d("RalneRixPlayActivity", "跳过歌曲: " + bean.getTitle() + ", status: " + bean.getStatus());
                        if (checkedCount >= size) {
                            activity.currentIndex = startIndex;
                            Log.w("RalneRixPlayActivity", "所有歌曲status都不等于2，无法播放下一首");
                            return;
                        }
                    } while (activity.currentIndex != startIndex);
                    activity.playCurrentSong();
                    RalneRixControlWidget widget = activity.controlWidget;
                    if (widget != null) {
                        widget.updateControlsEnabled();
                    }
                    return;
                }
                Log.d("RalneRixPlayActivity", "播放列表为空，无法播放下一首");
            }
        } else if (v == _binding.tvMakeSame) {
            // 正在播放执行暂停
            if (playing) {
                // Paused before the usage check, so the song stops whether or not creation goes
                // ahead.
                pausePlayback();
            }

            PlaybackControlListener listener = controlListener;
            if (listener != null) {
                // Creation runs only when checkUsageLimit returns false and a current song exists;
                // both ids are sent as strings.
                RalneRixPlayActivity activity = (RalneRixPlayActivity) listener;
                // 功能限制判定
                if (!FuncUsageLimitUtils.checkUsageLimit(PlayFromType.AI_COVER_SING.id) && activity.currentSong != null) {
                    activity.showLoading();
                    activity.singCreateViewModel.createCoverSong(String.valueOf(activity.currentSong.getMusicId()), String.valueOf(activity.currentSong.getVoiceId()));
                }
            }
        }
    }

    /**
     * Sneaky rethrow: the cast to the erased type T is unchecked, so th is thrown as it is,
     * checked or not, without wrapping or a throws clause; the RuntimeException return is never
     * produced and only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
