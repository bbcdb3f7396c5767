/*
 * Restarts the media player each time playback completes, so the clip loops until something else
 * stops the player.
 */
package app.ui;

import android.media.MediaPlayer;

import com.prilabex.baselib.ui.VipPayActivity;

public final class AudioLoopListener implements MediaPlayer.OnCompletionListener {

    @Override
    public final void onCompletion(MediaPlayer mp) {
        int code = VipPayActivity.DEFAULT_PAGE_FROM;
        mp.start();
    }
}
