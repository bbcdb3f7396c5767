/*
 * Swallows every MediaPlayer error: returning true marks it handled, so the player does not go on
 * to call its completion listener.
 */
package app.ui;

import android.media.MediaPlayer;

import com.prilabex.baselib.ui.VipPayActivity;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        int code = VipPayActivity.DEFAULT_PAGE_FROM;
        return true;
    }
}
