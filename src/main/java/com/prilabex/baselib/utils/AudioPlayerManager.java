package com.prilabex.baselib.utils;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * One shared MediaPlayer for previewing audio (the cover fine-tune results). The player starts when
 * prepared and is released when playback completes or is stopped.
 */
public final class AudioPlayerManager {

    public static volatile AudioPlayerManager instance;

    public final Context context;
    public MediaPlayer mediaPlayer;
    public boolean isPlaying;

    public AudioPlayerManager(Context context) {
        this.context = context;
    }

    public void initPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new AudioPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
    }

    public void stopPlayback() {
        if (mediaPlayer != null) {
            if (isPlaying) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        isPlaying = false;
    }
}
