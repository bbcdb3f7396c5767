package app.music.popup;

import com.prilabex.baselib.pop.PopMaterialVideo;

import app.core.AppBootstrap;

public final class PlayerStateListener implements androidx.media3.common.p_2.d_2 {

    public final PopMaterialVideo video;

    public PlayerStateListener(PopMaterialVideo video) {
        this.video = video;
    }

    @Override
    public final void f(int state) {
        // Only state 3 acts. The work runs on the current activity's UI thread, whatever thread
        // calls f.
        if (state == 3) {
            AppBootstrap.getCurrentActivity().runOnUiThread(new androidx.activity.UiActionRunnable2(10, this));
        }
    }
}
