package app.music.popup;

import androidx.media3.common.Player;

import com.prilabex.baselib.pop.PopMaterialVideo;

import app.core.AppBootstrap;

public final class PlayerStateListener implements Player.Listener {

    public final PopMaterialVideo video;

    public PlayerStateListener(PopMaterialVideo video) {
        this.video = video;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // Only state 3 acts. The work runs on the current activity's UI thread, whatever thread
        // calls it.
        if (state == 3) {
            AppBootstrap.getCurrentActivity().runOnUiThread(new androidx.activity.UiActionRunnable2(10, this));
        }
    }
}
