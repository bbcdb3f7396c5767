/*
 * A process-wide singleton that plays audio files by path through one MediaPlayer. Each playback
 * change is sent to the shared AudioPlayViewModel as an AudioPlayState: prepared, playing, stopped
 * or paused, completed, or error. Event sending can be switched off. A play call resets the
 * player, sets the source and prepares it on the calling thread; the prepared listener then starts
 * playback. Pause, resume, stop, seek and the time getters all act on that same player. The
 * isPlaying and isPaused flags are kept by these methods and listeners rather than read back from
 * the player.
 */
package com.prilabex.baselib.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import app.core.AppBootstrap;
import app.pay2.DeviceHelper;
import com.prilabex.baselib.entities.AudioPlayState;
import com.prilabex.baselib.viewmodel.AudioPlayViewModel;

import java.io.File;
import java.util.List;

/**
 * 音频录制/播放
 * 根据播放结果发送消息
 */

public class AudioRecordUtils {
    //音频路径
    public String audioFilePath;
    //当前播放位置id
    public int playedId;
    //播放器状态
    public boolean isPlaying, isPaused = false;
    //音频解析值列表
    public List<Double> amplitudeList;
    //音频保存地址
    public String audioSavePath;
    //播放类
    private MediaPlayer mediaPlayer;
    //上下文
    private final Context context;
    //handler
    private final Handler handler;
    //viewmodel对象
    private final AudioPlayViewModel audioViewModel;
    //偏好设置
    private final SpConfig spUtils;
    //事件上报
    private final FunnelReporter eventUtils;
    //播放结果常量
    public static final int AUDIO_PLAY_STOP = 2;
    /**
     * Pause, sendPlayPauseVM and stop all emit this same code, so observers cannot tell a pause
     * from a stop by the state value alone.
     */
    public static final int AUDIO_PLAY_PLAYING = 1;
    public static final int AUDIO_PLAY_COMPLETION = 3;
    public static final int AUDIO_PLAY_PREPARED = 4;
    public static final int AUDIO_PLAY_ERROR = 5;

    //是否通过ViewModel发送事件
    private boolean isSendEvent = true;

    /**
     * volatile is needed for the double-checked locking in getInstance; without it another thread
     * could see a reference to an object that is only partly constructed.
     */
    private static volatile AudioRecordUtils instance;

    public static AudioRecordUtils getInstance() {
        if (instance == null) {
            synchronized (AudioRecordUtils.class) {
                if (instance == null) {
                    // Built with the application context, so the singleton never holds on to an
                    // Activity.
                    instance = new AudioRecordUtils(AppBootstrap.application);
                }
            }
        }
        return instance;
    }

    /**
     * 初始化
     *
     * @param context 上下文
     */
    private AudioRecordUtils(Context context) {
        this.context = java.util.Objects.requireNonNull(context);
        File externalFilesDir = context.getExternalFilesDir("audio_record");
        if (externalFilesDir == null) {
            audioSavePath = Environment.getExternalStorageState().concat("audio_record");
        } else {
            audioSavePath = externalFilesDir.getPath();
        }
        handler = new Handler(Looper.getMainLooper());
        spUtils = SpConfig.getInstance();
        eventUtils = FunnelReporter.getInstance();
        audioViewModel = AudioPlayViewModel.obtain(AppBootstrap.lifecycleViewModel);
        initMusicPlayer();
    }

    /**
     * 初始化播放器
     */
    private void initMusicPlayer() {
        // Listeners are attached to every new player; playAudioFromPath calls this again if the
        // player is null.
        mediaPlayer = new MediaPlayer();
        //监听播放
        mediaPlayer.setOnPreparedListener(mp -> {
            isPlaying = true;
            // Playback starts only here; playAudioFromPath never calls start() itself, so a source
            // that never prepares is never played.
            mediaPlayer.start();
            //发送播放状态
            if (isSendEvent) {
                // Set, not posted: a second post before dispatch would replace it, and the players wait for it.
                audioViewModel.audioPlayState.setValue(new AudioPlayState(AUDIO_PLAY_PREPARED));
                // PLAYING is posted rather than set, so it reaches observers on a later main-loop
                // turn, after PREPARED.
                audioViewModel.audioPlayState.postValue(new AudioPlayState(AUDIO_PLAY_PLAYING));
            }
        });
        //监听播放完成
        mediaPlayer.setOnCompletionListener(mp -> {
            // stopAudioPlay clears playedId and emits STOP first, so observers receive STOP and
            // then COMPLETION.
            stopAudioPlay();
            isPlaying = false;
            isPaused = false;
            //发送播放完成
            if (isSendEvent) {
                audioViewModel.audioPlayState.setValue(new AudioPlayState(AUDIO_PLAY_COMPLETION));
            }
        });
        //错误监听
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            isPlaying = false;
            isPaused = false;
            //发送播放失败
            if (isSendEvent) {
                audioViewModel.audioPlayState.setValue(new AudioPlayState(AUDIO_PLAY_ERROR));
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
    }

    /**
     * 获取当前MediaPlayer
     *
     * @return MediaPlayer
     */
    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * 是否通过ViewModel发送消息
     *
     * @param b true发送 false 不发送
     */
    public void setIsSendViewModelEvent(boolean b) {
        // When false, no method or listener here emits an AudioPlayState, but the flags are still
        // updated.
        isSendEvent = b;
    }

    /**
     * 从地址播放音频
     *
     * @param downPathStr 音频的文件地址
     */
    public void playAudioFromPath(String downPathStr) {
        // Uses id 0, the same value that stopAudioPlay writes into playedId.
        playAudioFromPath(0, downPathStr);
    }

    /**
     * 从地址播放音频
     *
     * @param id          播放音频id
     * @param downPathStr 音频的文件地址
     */
    public void playAudioFromPath(int id, String downPathStr) {
        try {
            // While isPlaying is true, a new request only logs and is ignored. Callers must pause
            // or stop first; pausing clears isPlaying, so a paused player is reset and reused.
            if (!isPlaying) {
                //获取偏好存储中的播放速度
                SpConfig.getPreferences().getFloat("audio_speed", 1f);
                if (mediaPlayer == null) {
                    initMusicPlayer();
                } else {
                    // reset() returns the existing player to its idle state so that setDataSource
                    // is allowed again.
                    mediaPlayer.reset();
                }
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setDataSource(downPathStr);
                // Blocks the calling thread until the source is ready. A failure in setDataSource
                // or prepare is caught below and reported as ERROR.
                mediaPlayer.prepare();
                mediaPlayer.setVolume(1f, 1f);

                //设置播放id
                playedId = id;
            } else {
                DeviceHelper.logDebug("");
            }
        } catch (Exception e) {
            isPlaying = false;
            //发送播放失败
            if (isSendEvent) {
                audioViewModel.audioPlayState.setValue(new AudioPlayState(AUDIO_PLAY_ERROR));
            }
            e.printStackTrace();
        }
    }

    /**
     * 暂停音频播放
     */
    public void pauseAudioPlay() {
        // The flags change even when there is no player. pause() is called only while actually
        // playing, because pausing in other player states is not a valid transition.
        isPlaying = false;
        isPaused = true;
        if (null == mediaPlayer) return;
        //发送暂停
        if (isSendEvent) {
            audioViewModel.audioPlayState.setValue(new AudioPlayState(AUDIO_PLAY_STOP));
        }

        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * 音频播放执行了一些耗时操作，需要发送暂停给UI
     */
    public void sendPlayPauseVM() {
        // Only notifies observers; the player and the flags are left untouched.
        if (isSendEvent) {
            audioViewModel.audioPlayState.setValue(new AudioPlayState(AUDIO_PLAY_STOP));
        }
    }

    /**
     * 恢复播放音频
     */
    public void resumeAudioPlay() {
        if (null == mediaPlayer) return;
        if (isSendEvent) {
            audioViewModel.audioPlayState.setValue(new AudioPlayState(AUDIO_PLAY_PLAYING));
        }
        // After a pause, start() continues from the paused position. PLAYING is emitted before the
        // call.
        mediaPlayer.start();
        isPlaying = true;
        isPaused = false;
    }

    /**
     * 停止播放音频
     */
    public void stopAudioPlay() {
        playedId = 0;
        isPlaying = false;
        isPaused = false;
        if (null == mediaPlayer) return;
        // A paused player is left paused rather than stopped; the next play call resets it anyway.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        //发送停止播放状态
        if (isSendEvent) {
            audioViewModel.audioPlayState.setValue(new AudioPlayState(AUDIO_PLAY_STOP));
        }
    }

    /**
     * 音频跳转
     *
     * @param time 目标时间
     */
    public void seekTo(int time) {
        if (null == mediaPlayer) return;
        // SEEK_CLOSEST (API 26+) lands on the exact frame nearest to time in milliseconds; older
        // devices use plain seekTo, which may land on a nearby sync frame.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mediaPlayer.seekTo(time, MediaPlayer.SEEK_CLOSEST);
        } else {
            mediaPlayer.seekTo(time);
        }
    }

    /**
     * 获取当前播放时间
     *
     * @return 当前播放时间
     */
    public int getCurrentMillis() {
        // Returns 0 when there is no player; otherwise the position in milliseconds.
        if (null == mediaPlayer) return 0;
        return mediaPlayer.getCurrentPosition();
    }

    /**
     * 获取音频时长
     *
     * @return 时长
     */
    public int getAudioDuration() {
        if (null == mediaPlayer) return 0;
        return mediaPlayer.getDuration();
    }

    /**
     * 获取播放状态
     *
     * @return 是否播放
     */
    public boolean getIsAudioPlay() {
        // Reports the flag, which stays true after completion only if stopAudioPlay did not run.
        return isPlaying;
    }


    /**
     * Same value as getCurrentMillis, offered under a second name.
     */
    public int getCurrentPosition() {
        return getCurrentMillis();
    }
}
