/*
 * Restarts the MediaPlayer each time it reports completion, so the audio it is attached to loops
 * with no end.
 */
package app.ui;

import android.media.MediaPlayer;

import com.prilabex.baselib.ui.VipPayV2Activity;

/**
 * 音频播放完成监听器
 */
public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public void onCompletion(MediaPlayer mp) {
        boolean isSubscribeMode = VipPayV2Activity.isSubscribeMode;
        // 循环播放
        mp.start();
    }
}
