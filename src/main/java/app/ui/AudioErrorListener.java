/*
 * Consumes every MediaPlayer error by returning true, which also stops the player from going on to
 * call its completion listener.
 */
package app.ui;

import android.media.MediaPlayer;

import com.prilabex.baselib.ui.VipPayV2Activity;

/**
 * 音频播放错误监听器
 */
public final class AudioErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        boolean isSubscribeMode = VipPayV2Activity.isSubscribeMode;
        // 返回true表示错误已处理
        return true;
    }
}
