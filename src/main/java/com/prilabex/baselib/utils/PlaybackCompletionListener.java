/*
 * On track completion, tells the given AudioPlayerManager to stop playback and then clears its
 * isPlaying flag.
 */
package com.prilabex.baselib.utils;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioPlayerManager audioPlayer;

    public PlaybackCompletionListener(AudioPlayerManager audioPlayer) {
        this.audioPlayer = audioPlayer;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // 停止播放并释放资源
        audioPlayer.stopPlayback();
        audioPlayer.isPlaying = false;
    }
}
