/*
 * Applies one of three view-state changes to a share window, picked by mode. Mode 0 hides the
 * loading frame. Mode 1 switches the background-music row to its loading state with a spinning
 * image. Any other value switches that row to its checkbox state and pauses the spin.
 */
package app.music.popup;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.prilabex.baselib.pop.PopMusicAboutShareWindowV3;
import com.prilabex.baselib.utils.ObjectAnimatorHelper;

public final class ShareAnimRunnable implements Runnable {
    public final int mode;
    public final PopMusicAboutShareWindowV3 target;

    public ShareAnimRunnable(PopMusicAboutShareWindowV3 window, int i) {
        this.mode = i;
        this.target = window;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.target.loadingFrame.setVisibility(View.GONE);
                return;
            case 1:
                PopMusicAboutShareWindowV3 window = this.target;
                window.downloadBgmText.setVisibility(View.GONE);
                window.bgmCheckBox.setVisibility(View.GONE);
                window.bgmLoadGroup.setVisibility(View.VISIBLE);
                // A new animator is built only when none exists or the current one is paused, so
                // repeated calls while spinning don't start a second one. It rotates the load
                // image from 0 to 360 with a linear interpolator and infinite repeat.
                if (window.bgmAnimatorSet == null || window.bgmAnimatorSet.isPaused()) {
                    ObjectAnimatorHelper helper = new ObjectAnimatorHelper();
                    helper.init(window.context);
                    helper.target = window.bgmLoadImage;
                    helper.repeatCount = ValueAnimator.INFINITE;
                    helper.interpolator = new LinearInterpolator();
                    helper.addRotation(1000, 0.0F, 360.0F);
                    window.bgmAnimatorSet = helper.play();
                }
                return;
            default:
                window = this.target;
                window.downloadBgmText.setVisibility(View.GONE);
                window.bgmCheckBox.setVisibility(View.VISIBLE);
                window.bgmLoadGroup.setVisibility(View.GONE);
                // The animator is only paused, not cleared, so a later mode-1 call sees it paused
                // and builds a fresh one.
                if (window.bgmAnimatorSet != null) {
                    window.bgmAnimatorSet.pause();
                }
        }
    }
}
