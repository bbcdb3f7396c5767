/*
 * Clears AudioPlayer's prepared flag when a track ends, so resume will not restart it, then
 * notifies the playback listener if one is set.
 */
package com.prilabex.baselib.utils;

import android.media.MediaPlayer;

public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioPlayer audioPlayer;

    public AudioCompletionListener(AudioPlayer audioPlayer) {
        this.audioPlayer = audioPlayer;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // 音频播放完成时回调
        audioPlayer.isPrepared = false;

        if (audioPlayer.listener != null) {
            audioPlayer.listener.onPlaybackFinished();
        }
    }
}
