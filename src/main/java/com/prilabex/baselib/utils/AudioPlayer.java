/*
 * Wraps one MediaPlayer for music that starts by itself: play and playGuideRaw reset the player,
 * set a source and call prepareAsync, and the prepared callback from initPlayer sets isPrepared
 * and starts playback. The completion and error listeners clear isPrepared and forward to the
 * PlaybackListener, so resume only restarts a prepared track.
 */
package com.prilabex.baselib.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

import androidx.annotation.NonNull;

import com.prilabex.baselib.R;

import java.io.IOException;

public final class AudioPlayer {
    public final Context context;
    public MediaPlayer mediaPlayer;
    public boolean isPrepared = false;
    public String dataSource = "";
    public PlaybackListener listener;


    public AudioPlayer(@NonNull Context context) {
        // Keeps the application context so the player does not hold on to an Activity.
        this.context = context.getApplicationContext();
        initPlayer();
    }

    // 播放回调接口
    public interface PlaybackListener {
        void onError();
        void onPlaybackFinished();
    }


    // 初始化 MediaPlayer
    private void initPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build());

        mediaPlayer.setOnPreparedListener(mp -> {
            isPrepared = true;
            mp.start();
        });
        mediaPlayer.setOnCompletionListener(new AudioCompletionListener(this));
        mediaPlayer.setOnErrorListener(new AudioErrorListener(this));
    }

    // 核心播放方法
    public void play(String dataSource) {
        try {

            this.dataSource = dataSource;
            // reset returns the player to the idle state, the only state in which setDataSource is
            // allowed, so repeated play calls on a used player work.
            mediaPlayer.reset();
            isPrepared = false;
            mediaPlayer.setDataSource(dataSource);
            mediaPlayer.prepareAsync(); // 异步准备播放器
        } catch (IOException e) {
            // 错误处理
            if (listener != null) {
                listener.onError();
            }
        }
    }

    /**
     * 播放引导音频
     */
    public void playGuideRaw() throws IOException {
        int resId = R.raw.guide_first;
        this.dataSource = "android.resource://" + context.getPackageName() + "/" + resId;
        try {
            mediaPlayer.reset();
            isPrepared = false;
            AssetFileDescriptor afd;
            afd = context.getResources().openRawResourceFd(resId);
            // If the resource yields no descriptor, the player stays reset and nothing plays or is
            // reported.
            if (afd != null) {
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mediaPlayer.prepareAsync();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // 原样抛出异常，不声明受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original Throwable, checked or
        // not, is thrown unchanged.
        throw (T) thrown;
    }


    // 用户控制方法
    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void resume() {
        // Restarts only a prepared, paused track; after completion or an error isPrepared is false
        // and nothing happens.
        if (mediaPlayer != null && isPrepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Nulling the field turns pause, resume and isPlaying into no-ops, but play and
            // playGuideRaw must not be called afterwards.
            mediaPlayer = null;
            isPrepared = false;
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

}
