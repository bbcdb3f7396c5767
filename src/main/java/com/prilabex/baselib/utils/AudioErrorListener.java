/*
 * Handles MediaPlayer errors for AudioPlayer by clearing its prepared flag and notifying the
 * listener, which receives no error details.
 */
package com.prilabex.baselib.utils;

import android.media.MediaPlayer;

public final class AudioErrorListener implements MediaPlayer.OnErrorListener {
    public final AudioPlayer audioPlayer;

    public AudioErrorListener(AudioPlayer audioPlayer) {
        this.audioPlayer = audioPlayer;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        audioPlayer.isPrepared = false;

        // 错误处理
        if (audioPlayer.listener != null) {
            Exception e = new Exception("MediaPlayer error what=" + what + " extra=" + extra);
            audioPlayer.listener.onError();
        }
        // Returning true marks the error handled, so MediaPlayer does not also call the completion
        // listener.
        return true;
    }
}
