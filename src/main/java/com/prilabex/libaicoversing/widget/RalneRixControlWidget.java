/*
 * A playback control bar for AI cover songs. It plays a song, seeks within it, pauses and resumes
 * it, shares it, moves through a playlist, and starts a "make same" request. The bar inflates its
 * own layout and mirrors a shared audio play state through an observer. On the main looper it
 * drives a progress runnable that runs only while the playing flag is true. Remote audio is cached
 * under an "ai_cover_music" download directory. A cached file is reused only if its metadata
 * reports a positive duration; otherwise it is deleted and downloaded again while the URL streams.
 * Playlist moves, navigation button state and "make same" go through the listener, which must be
 * an RalneRixPlayActivity.
 */
package com.prilabex.libaicoversing.widget;

import android.app.Activity;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilabex.baselib.R;
import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.entities.ralnerix.BeltaRaCoverHistoryListEntity;
import com.prilabex.baselib.mgr.UserManager;
import com.prilabex.baselib.utils.AudioRecordUtils;
import com.prilabex.baselib.utils.FileUtils;
import com.prilabex.baselib.utils.ShareUtils;
import com.prilabex.baselib.widgets.BeltaRaPlaySeekBar;
import com.prilabex.libaicoversing.RalneRixPlayActivity;
import com.prilabex.libaicoversing.databinding.LayoutRalneRixControlBinding;

import callbacks.DownloadShareCallback;
import download.DownloadCallback;
import beltara.AudioPlayViewModel;
import tracking.ActivityTracker;
import widgetsupport.PlayStateObserver;
import widgetsupport.ProgressRunnable;

import java.io.File;
import java.util.Objects;

/**
 * 控制类
 */
public class RalneRixControlWidget extends FrameLayout implements View.OnClickListener, BeltaRaPlaySeekBar.OnSeekBarDragClickListener {

    /**
     * Passed as defStyleAttr by the two-argument constructor, so zero means no default style
     * attribute is applied.
     */
    public static final int DEFAULT_VALUE = 0;

    public final Context context;
    public LayoutRalneRixControlBinding binding;

    // 音频播放器
    public final AudioRecordUtils audioPlayer;
    /**
     * Created on the main looper in initData, so progressRunnable always runs on the UI thread; it
     * stays null until initData has run.
     */
    public Handler handler;
    public ProgressRunnable progressRunnable;
    // 当前播放的音乐详情
    public BeltaRaCoverHistoryListEntity.ListBean currentSong;
    // 播放控制监听器
    public RalneRixControlWidget.PlayControlListener playControlListener;

    // 相关控件
    public ImageView shareButton;
    public BeltaRaPlaySeekBar seekBar;
    public ImageView playPauseButton;
    // 上一首按钮
    public ImageView previousButton;
    // 下一首按钮
    public ImageView nextButton;

    /**
     * Mirrors the last value given to setPlayingState; onClick and onSeekTo read it to choose
     * between pause and resume and to decide whether to restart the timer.
     */
    public boolean playing = false;


    /**
     * 播放控制监听器接口
     */
    public interface PlayControlListener {
    }

    public RalneRixControlWidget(@NonNull Context context) {
        this(context, null);
    }

    public RalneRixControlWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, DEFAULT_VALUE);
    }

    /**
     * All constructors end here: the context is stored non-null, then the play-state observer is
     * registered, then views are inflated, and last the handler is created.
     */
    public RalneRixControlWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = Objects.requireNonNull(context);

        // 初始化音频播放器
        audioPlayer = AudioRecordUtils.getInstance();


        // The observer is registered before initView and initData run. setPlayingState therefore
        // null-checks the button, handler and runnable in case a state value is delivered at once.
        AudioPlayViewModel.Companion.obtain(ActivityTracker.lifecycleOwner).audioPlayState.observe(ActivityTracker.lifecycleOwner, new PlayStateObserver(
                RalneRixControlWidget.this));


        // 初始化视图
        initView(this);

        // 初始化相关数据
        initData();
    }


    private void initView(FrameLayout frameLayout) {
        // Inflated with attachToRoot false and then added to this FrameLayout by hand at the end
        // of initView, so the binding root becomes this widget's only child.
        binding = LayoutRalneRixControlBinding.inflate(LayoutInflater.from(context), this, false);

        // 获取相关控件
        shareButton = binding.imgShare;
        seekBar = binding.playSeekBar;
        playPauseButton = binding.imgMusicPlay;
        previousButton = binding.imgPreviousMusic;
        nextButton = binding.imgNextMusic;

        // 设置点击监听器
        shareButton.setOnClickListener(this);
        playPauseButton.setOnClickListener(this);
        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        binding.imgMakeSame.setOnClickListener(this);



        // 设置监听
        seekBar.setOnSeekBarDragClickListener(this);
        if(UserManager.isFlagSet(3)){
            shareButton.setVisibility(View.GONE);
        }

        // No listener is set yet at this point, so this call always disables the previous and next
        // buttons and draws them at half alpha; setOnPlayControlListener refreshes them later.
        updateNavigationButtons();

        frameLayout.addView(binding.getRoot());
    }

    private void initData() {
        // The handler and runnable are created here, after initView. stopProgressTimer and
        // setPlayingState skip the timer while either one is still null.
        handler = new Handler(Looper.getMainLooper());
        progressRunnable = new ProgressRunnable(RalneRixControlWidget.this);
    }


    /**
     * 供外部观察者更新播放状态
     */
    public static void applyPlayingState(RalneRixControlWidget widget, boolean isPlaying) {
        // Static entry point that lets code outside this class push a play state into a given
        // widget without reaching the private setPlayingState.
        widget.setPlayingState(isPlaying);
    }


    // 设置播放状态标志
    private void setPlayingState(boolean isPlaying) {

        // Sets the flag before the icon and timer change, so a progress tick that reads the flag
        // sees the new state.
        this.playing = isPlaying;

        // 更新播放/暂停按钮图标
        if (playPauseButton != null) {
            int iconRes = isPlaying ? R.mipmap.music_zt_icon : R.mipmap.music_bf_icon;
            playPauseButton.setImageResource(iconRes);
        }

        if (isPlaying) {
            // 开始进度更新
            stopProgressTimer();
            if (handler != null && progressRunnable != null) {
                handler.post(progressRunnable);
            }
        } else {
            // 停止进度更新
            stopProgressTimer();
        }
    }


    /**
     * 停止进度计时器
     */
    public final void stopProgressTimer() {
        // Removes every pending post of progressRunnable; it does nothing before initData has
        // created both the handler and the runnable.
        if (handler != null && progressRunnable != null) {
            handler.removeCallbacks(progressRunnable);
        }
    }


    @Override
    public void onSeekStart() {
        // 暂停进度计时器
        stopProgressTimer();
    }

    /**
     * After a drag ends, playback must run at the new position. If the player reports a session,
     * its MediaPlayer is restarted in place; if not, currentSong is played again from the start.
     * In both cases seekTo then jumps to the time, which is read as milliseconds.
     */
    @Override
    public void onSeekTo(long time) {
        // The timer was stopped in onSeekStart, so it is restarted here only if playback was
        // already running; setPlayingState(true) below restarts it in any case.
        if (playing) {
            // 停止进度更新
            stopProgressTimer();
            if (handler != null && progressRunnable != null) {
                handler.post(progressRunnable);
            }
        }

        if (audioPlayer != null) {
            boolean status = audioPlayer.getIsAudioPlay();
            if(status) {
                MediaPlayer mp = audioPlayer.getMediaPlayer();
                if (mp != null) {
                    mp.start();
                }
            }else {
                // 确保音频处于播放状态
                if (currentSong != null) {
                    // If currentSong is null, nothing is restarted, but the seek below is still
                    // sent to the player.
                    playSong(currentSong);
                }
            }

            // 以毫秒为单位
            audioPlayer.seekTo((int) time);
        }

        // Marks the bar as playing after every seek, even when no song could be started.
        setPlayingState(true);

    }


    /**
     * 通知Activity播放状态变化
     * @param isPlaying 是否正在播放
     */
    public final void notifyActivityPlaying(boolean isPlaying) {
        // Listeners are notified only when the widget's context is an RalneRixPlayActivity; in any
        // other host this does nothing. Null entries in stateListeners are skipped.
        if (context instanceof RalneRixPlayActivity) {
            RalneRixPlayActivity activity = (RalneRixPlayActivity) context;
            if(isPlaying) {
                for (final  RalneRixPlayActivity.PlayStateListener listener : activity.stateListeners) {
                    if (listener != null) {
                        listener.onPlayStarted();
                    }
                }
            }else{
                for (final  RalneRixPlayActivity.PlayStateListener listener : activity.stateListeners) {
                    if (listener != null) {
                        listener.onPlayPaused();
                    }
                }
            }
        }
    }


    /**
     * 播放指定的音乐
     * @param songDetail 音乐详情对象
     */
    public final void playSong(BeltaRaCoverHistoryListEntity.ListBean songDetail) {
        // A null song is logged and ignored, and currentSong keeps its old value.
        if (songDetail == null) {
            Log.e("RalneRixControlWidget", "音乐详情为空，无法播放");
            return;
        }

        // 保存当前播放的歌曲
        currentSong = songDetail;

        // The loading indicator is shown on the top activity. Here it is hidden only on the
        // local-path and empty-URL branches; for http URLs this method leaves it showing.
        BaseBindVmActivity loadingActivity = (BaseBindVmActivity) ActivityTracker.getTopActivity();
        if(loadingActivity!=null){
            loadingActivity.showLoading();
        }

        // 获取歌曲时长并设置到SeekBar
        Long duration = songDetail.getDuration();
        if (seekBar != null) {
            // Resets the bar to zero progress and takes getDuration as the total time without
            // changing its unit; getTotalDuration instead treats the same value as seconds.
            seekBar.setTotalTime(duration);
            seekBar.setCurrentTime(0L);
            seekBar.setPlayProgress(0L);
        }

        // 获取音频URL并播放
        String audioUrl = songDetail.getAudioUrl();
        if (!TextUtils.isEmpty(audioUrl)) {

            // 如果是网络音频，检查是否已下载
            if (audioUrl.startsWith("http")) {
                // The cache file name comes from getFileNameFromUrl, so query strings and
                // fragments do not change it. For example, ".../song%20a.mp3?t=1" and
                // ".../song%20a.mp3?t=2" both map to "song a.mp3".
                String cacheDir = FileUtils.getDownloadDir(ActivityTracker.getTopActivity(), "ai_cover_music");
                String fileName = getFileNameFromUrl(audioUrl);
                File localFile = new File(cacheDir + File.separator + fileName);

                // 检查本地文件是否存在且能读出大于0的时长
                boolean isFileComplete = false;
                // A file counts as complete only when its metadata duration parses to more than 0.
                // A missing duration, a parse failure or an unreadable file all leave the flag
                // false.
                if (localFile.exists()) {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(localFile.getAbsolutePath());
                        String result = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        if (result != null) {
                            isFileComplete = Long.parseLong(result) > 0L;
                        }
                    } catch (Exception e) {

                    } finally {
                        // Runs on every path. releaseRetriever rethrows any failure from
                        // release(), so that failure still reaches the caller.
                        releaseRetriever(retriever);
                    }
                }

                if (isFileComplete) {
                    // 本地文件完整，使用本地文件播放
                    audioPlayer.playAudioFromPath(localFile.getAbsolutePath());
                } else {
                    // 删除本地文件
                    if (localFile.exists()) {
                        // A partial or unreadable file is deleted first, so the download below
                        // writes into an empty slot.
                        localFile.delete();
                    }

                    // 开始下载文件到本地
                    FileUtils.startDownload(audioUrl, cacheDir, fileName, new DownloadCallback( 9));

                    // 先使用网络URL播放
                    audioPlayer.playAudioFromPath(audioUrl);
                }
            } else {
                // 本地文件，直接播放
                audioPlayer.playAudioFromPath(audioUrl);
                // A local path plays straight away with no download, so the loading indicator can
                // be hidden at once.
                if(loadingActivity!=null){
                    loadingActivity.hideLoading();
                }
            }
        } else {
            Log.e("RalneRixControlWidget", "音频URL为空，无法播放");
            if(loadingActivity!=null){
                loadingActivity.hideLoading();
            }
        }
    }


    /**
     * 释放MediaMetadataRetriever，释放时的异常原样抛出
     */
    private static void releaseRetriever(MediaMetadataRetriever retriever) {
        try {
            // The generic cast in sneakyThrow is erased at runtime, so a checked exception from
            // release() leaves this method as it is, without being wrapped and without a throws
            // clause.
            retriever.release();
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    // 不包装地抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is never checked at runtime; the throw statement alone ends the method,
        // and the RuntimeException return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }


    /**
     * 停止播放
     */
    public final void stopPlayback() {
        // The player is stopped before the state changes, so listeners are notified after the
        // audio has already stopped.
        if (audioPlayer != null) {
            audioPlayer.stopAudioPlay();
        }

        setPlayingState(false);
        // 停止进度更新
        stopProgressTimer();
        // 重置SeekBar进度
        if (seekBar != null) {
            // Only the current time and progress go back to zero; the total time set by playSong
            // stays on the bar.
            seekBar.setCurrentTime(0L);
            seekBar.setPlayProgress(0L);
        }

        // 通知Activity停止播放状态
        notifyActivityPlaying(false);
    }


    /**
     * 获取当前播放进度（毫秒）
     */
    public long getCurrentPlayPosition() {
        // Returns 0 both when there is no player and when reading the position throws, so callers
        // cannot tell either case apart from the very start of a track.
        if (audioPlayer != null) {
            try {
                // 从 AudioRecordUtils 获取当前播放进度
                return audioPlayer.getCurrentPosition();
            } catch (Exception e) {
                Log.e("RalneRixControlWidget", "获取播放进度失败: " + e.getMessage());
                return 0;
            }
        }
        return 0;
    }

    /**
     * 获取音频总时长（毫秒）
     */
    public long getTotalDuration() {
        if (currentSong != null) {
            // 从歌曲详情中获取时长
            long durationSeconds = currentSong.getDuration();
            // The song duration is treated as seconds here. For example, a stored 215 gives 215000
            // ms, and a null currentSong gives 0.
            return durationSeconds * 1000L; // 转换为毫秒
        }
        return 0;
    }


    /**
     * 设置播放控制监听器
     */
    public void setOnPlayControlListener(RalneRixControlWidget.PlayControlListener listener) {
        // Storing the listener and refreshing the buttons at once means the previous and next
        // states reflect the new activity without waiting for a song change.
        this.playControlListener = listener;

        // 设置监听器后更新上一首/下一首按钮状态
        updateNavigationButtons();
    }

    /**
     * 更新上一首/下一首按钮的可用状态
     */
    public final void updateNavigationButtons() {
        // playControlListener must be an RalneRixPlayActivity, because these casts fail for any
        // other implementation. Previous depends on hasMultipleDone and next on
        // hasMultipleCompleted; disabled buttons are drawn at half alpha.
        if (playControlListener != null) {
            if (previousButton != null) {
                previousButton.setEnabled(((RalneRixPlayActivity) playControlListener).hasMultipleDone());
                previousButton.setAlpha(((RalneRixPlayActivity) playControlListener).hasMultipleDone() ? 1.0f : 0.5f);
            }
            if (nextButton != null) {
                nextButton.setEnabled(((RalneRixPlayActivity) playControlListener).hasMultipleCompleted());
                nextButton.setAlpha(((RalneRixPlayActivity) playControlListener).hasMultipleCompleted() ? 1.0f : 0.5f);
            }
        } else {
            // 没有监听器时，禁用按钮
            if (previousButton != null) {
                previousButton.setEnabled(false);
                previousButton.setAlpha(0.5f);
            }
            if (nextButton != null) {
                nextButton.setEnabled(false);
                nextButton.setAlpha(0.5f);
            }
        }
    }


    @Override
    public void onClick(View v) {
        // 分享功能
        if (v == shareButton) {

            // A non-VIP tap is only logged; nothing is shown to the user and nothing is
            // downloaded.
            if(!UserManager.isVip()){
                // 非VIP用户无法使用分享功能
                Log.d("RalneRixControlWidget", "非VIP用户无法使用分享功能");

            }else{
                if(currentSong==null){
                    Toast.makeText(context,"分享失败",
                            Toast.LENGTH_SHORT).show();
                    return;
                }

                // 检查本地文件是否存在
                String cacheDir = FileUtils.getDownloadDir(ActivityTracker.getTopActivity(), "ai_cover_music");

                // Uses the same name rule and cache directory as playSong, so a song that has
                // fully downloaded during playback is shared from the local file instead of being
                // downloaded again.
                String fileName = getFileNameFromUrl(currentSong.getAudioUrl());

                File localFile = new File(cacheDir + File.separator + fileName);

                Activity activity = ActivityTracker.getTopActivity();

                // 检查本地文件是否存在且能读出大于0的时长
                boolean isFileComplete = false;
                if (localFile.exists()) {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(localFile.getAbsolutePath());
                        String result = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        if (result != null) {
                            isFileComplete = Long.parseLong(result) > 0L;
                        }
                    } catch (Exception e) {

                    } finally {
                        releaseRetriever(retriever);
                    }

                }


                if (isFileComplete) {
                    // 本地文件完整，直接分享
                    ShareUtils.shareFile(activity,
                            localFile.getAbsolutePath(),"audio/*");
                } else {
                    // 删除本地文件
                    if (localFile.exists()) {
                        localFile.delete();
                    }

                    // 下载文件到本地
                    FileUtils.startDownload(currentSong.getAudioUrl(), cacheDir, fileName, new DownloadShareCallback(7, activity));
                }
            }



        }

        // 播放/暂停功能
        else if (v == playPauseButton) {
            // Pause changes the player, the icon and timer, and the listeners in that order.
            // Resume does the same only when the player reports an existing session.
            if (playing) {
                // 当前正在播放，点击则暂停
                if (audioPlayer != null) {
                    audioPlayer.pauseAudioPlay();
                }
                // 设置播放状态为暂停
                setPlayingState(false);
                // 通知Activity暂停播放状态
                notifyActivityPlaying(false);
            } else {
                // 当前未播放，点击则开始播放

                if (audioPlayer != null) {
                    // 检查是否已经在播放过，如果是则恢复播放
                    if (audioPlayer.getIsAudioPlay()) {
                        // 已经在播放过，恢复播放
                        audioPlayer.resumeAudioPlay();
                        // 设置播放状态为播放中
                        setPlayingState(true);
                        // 通知Activity开始播放状态
                        notifyActivityPlaying(true);
                    } else {
                        // 首次播放，需要重新播放当前歌曲
                        if (currentSong != null) {
                            // Starting a fresh song here leaves the playing flag and the icon
                            // unchanged; they change only through later setPlayingState calls.
                            playSong(currentSong);
                        }
                    }
                }
            }
        }

        // 上一首功能 - 切换到播放列表中前一个status为2的歌曲
        else if (v == previousButton) {
            // 通知Activity处理上一首
            if (playControlListener != null) {
                // currentIndex is moved on the activity itself before playCurrentSong is called,
                // and it is restored only when no playable song is found.
                RalneRixPlayActivity activity = (RalneRixPlayActivity) playControlListener;
                if (!activity.playList.isEmpty()) {
                    int originalIndex = activity.currentIndex;
                    int size = activity.playList.size();
                    // Counts the steps taken so that the loop stops after one full lap of the
                    // list.
                    int attempts = 0;

                    // Walks backward and wraps from 0 to the last index, stopping at the first
                    // item whose status is 2. Example with size 3, index 0 and statuses [2,1,1]:
                    // steps go to 2, then 1, then 0, and the song at 0 plays again.
                    do {
                        // 上一首的逻辑：减1，如果小于0则跳转到末尾
                        activity.currentIndex--;
                        if (activity.currentIndex < 0) {
                            activity.currentIndex = activity.playList.size() - 1;
                        }
                        attempts++;

                        BeltaRaCoverHistoryListEntity.ListBean songItem = activity.playList.get(activity.currentIndex);
                        // A null status counts as unplayable, the same as any value other than 2.
                        if (songItem.getStatus()!=null&&songItem.getStatus() == 2) {
                            // 找到status=2的歌曲，播放并退出
                            activity.playCurrentSong();
                            // 更新导航按钮状态
                            RalneRixControlWidget controlWidget = activity.controlWidget;
                            if (controlWidget != null) {
                                controlWidget.updateNavigationButtons();
                            }
                            return;
                        }
                        
                        Log.d("RalneRixPlayActivity", "跳过歌曲: " + songItem.getTitle() + ", status: " + songItem.getStatus());
                        
                        // 如果已经遍历完一轮，恢复索引并退出
                        if (attempts >= size) {
                            // With no item of status 2, the third step of a 3-item list returns to
                            // the start and attempts equals size. The index is set back, so the
                            // while condition is never reached by a loop that fails.
                            activity.currentIndex = originalIndex;
                            Log.w("RalneRixPlayActivity", "所有歌曲status都不等于2，无法播放上一首");
                            return;
                        }
                    } while (activity.currentIndex != originalIndex);
                } else {
                    Log.d("RalneRixPlayActivity", "播放列表为空，无法播放上一首");
                }
            }
        }

        // 下一首功能 - 切换到播放列表中下一个status为2的歌曲
        else if (v == nextButton) {
            // 通知Activity处理下一首
            if (playControlListener != null) {
                RalneRixPlayActivity activity = (RalneRixPlayActivity) playControlListener;
                if (!activity.playList.isEmpty()) {
                    // Mirror of the previous-song loop, but it steps forward and wraps from the
                    // last index to 0; the same attempts limit ends it after one lap.
                    int originalIndex = activity.currentIndex;
                    int size = activity.playList.size();
                    int attempts = 0;

                    do {
                        // 下一首的逻辑：加1，如果大于列表大小则跳转到开头
                        activity.currentIndex++;
                        // Compares with the current list size on every step, so the wrap point
                        // follows the list as it is right now.
                        if (activity.currentIndex >= activity.playList.size()) {
                            activity.currentIndex = 0;
                        }
                        attempts++;

                        BeltaRaCoverHistoryListEntity.ListBean songItem = activity.playList.get(activity.currentIndex);
                        if (songItem.getStatus()!=null&&songItem.getStatus() == 2) {
                            // 找到status=2的歌曲，播放并退出
                            activity.playCurrentSong();
                            // 更新导航按钮状态
                            RalneRixControlWidget controlWidget = activity.controlWidget;
                            if (controlWidget != null) {
                                controlWidget.updateNavigationButtons();
                            }
                            return;
                        }
                        
                        Log.d("RalneRixPlayActivity", "跳过歌曲: " + songItem.getTitle() + ", status: " + songItem.getStatus());
                        
                        // 如果已经遍历完一轮，恢复索引并退出
                        if (attempts >= size) {
                            // Restoring originalIndex leaves the activity pointing at the song it
                            // had before the tap when nothing is playable.
                            activity.currentIndex = originalIndex;
                            Log.w("RalneRixPlayActivity", "所有歌曲status都不等于2，无法播放下一首");
                            return;
                        }
                    } while (activity.currentIndex != originalIndex);
                } else {
                    Log.d("RalneRixPlayActivity", "播放列表为空，无法播放下一首");
                }
            }
        }

        else if (v == binding.imgMakeSame ){
            if(playControlListener != null) {
                // Needs both a listener and a non-null currentMusic. The loading indicator is
                // shown before makeSame is called, and the music and voice ids are sent as decimal
                // strings.
                RalneRixPlayActivity activity = (RalneRixPlayActivity) playControlListener;

                if(activity.currentMusic!=null){
                    activity.showLoading();
                    activity.singCreateViewModel.makeSame(
                            String.valueOf(activity.currentMusic.getMusicId()),
                            String.valueOf(activity.currentMusic.getVoiceId()));
                }

            }
        }

    }

    /**
     * 从URL中提取文件名
     */
    public static String getFileNameFromUrl(String url) {
        // Both null and empty input give "", so the cache file path then ends in the separator
        // alone.
        if (url == null || url.isEmpty()) {
            return "";
        }
        
        // 移除URL参数
        String cleanUrl = url.split("\\?")[0].split("#")[0];
        
        // 获取最后一个/之后的内容
        int lastSlashIndex = cleanUrl.lastIndexOf("/");
        // lastIndexOf returns -1 when there is no slash, so the substring starts at 0 and the
        // whole cleaned URL is kept.
        String fileName = cleanUrl.substring(lastSlashIndex + 1);
        
        // 尝试URL解码
        try {
            // Decoding turns "%20" into a space, and it also turns any "+" into a space, as
            // URLDecoder does. On failure, the encoded name is kept unchanged.
            fileName = java.net.URLDecoder.decode(fileName, "UTF-8");
        } catch (Exception e) {
            // 解码失败时忽略
        }

        // 解码后只保留最后一段，文件名不能包含目录
        int separatorIndex = Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\'));
        // Encoded separators only appear after decoding, so the name is cut a second time.
        // Example: "a%2F..%2Fb.mp3" decodes to "a/../b.mp3", and only "b.mp3" is kept.
        fileName = fileName.substring(separatorIndex + 1);
        // A name that decodes to "." or ".." (for example "%2E%2E") returns "", so the result
        // never points at the cache directory or its parent.
        if (".".equals(fileName) || "..".equals(fileName)) {
            return "";
        }
        
        return fileName;
    }


    @Override
    public void onDetachedFromWindow() {
        // Only calls the superclass; no player, timer or observer state is changed when the widget
        // is detached.
        super.onDetachedFromWindow();
    }
}
