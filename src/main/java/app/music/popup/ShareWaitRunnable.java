/*
 * Mode 0 shows a share window's loading frame. Any other mode sets the music bean's wait-apply
 * value to 1 and hides the hifi mask and ad text, changing the shared bean as well as the views.
 */
package app.music.popup;

import android.view.View;

import com.prilabex.baselib.pop.PopMusicAboutShareWindowV3;

public final class ShareWaitRunnable implements Runnable {
    public final int mode;
    public final PopMusicAboutShareWindowV3 target;

    public ShareWaitRunnable(PopMusicAboutShareWindowV3 window, int i) {
        this.mode = i;
        this.target = window;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.target.loadingFrame.setVisibility(View.VISIBLE);
                return;
            default:
                PopMusicAboutShareWindowV3 window = this.target;
                window.musicBean.setWaitApply(1);
                window.hifiMaskView.setVisibility(View.GONE);
                window.hifiAdsText.setVisibility(View.GONE);
        }
    }
}
