/*
 * Starts playback once the MediaPlayer owned by the given AudioPlayerManager is prepared, setting
 * the manager's isPlaying flag before calling start.
 */
package com.prilabex.baselib.utils;

import android.media.MediaPlayer;

public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AudioPlayerManager audioPlayer;

    public AudioPreparedListener(AudioPlayerManager audioPlayer) {
        this.audioPlayer = audioPlayer;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // 音频准备完成后开始播放
        audioPlayer.isPlaying = true;
        audioPlayer.mediaPlayer.start();
    }
}
