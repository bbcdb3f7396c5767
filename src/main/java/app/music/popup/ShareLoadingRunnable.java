/*
 * Puts a share window into a working state, chosen by mode. Mode 0 shows the hifi accompaniment as
 * being generated, with its mask, generating group and save text visible and the retry group and
 * ad text hidden. Any other value shows the video row's failure text in place of its checkbox and
 * download text, and starts a spinning video-load image.
 */
package app.music.popup;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.prilabex.baselib.pop.PopMusicAboutShareWindowV3;
import com.prilabex.baselib.utils.ObjectAnimatorHelper;

public final class ShareLoadingRunnable implements Runnable {
    public final int mode;
    public final PopMusicAboutShareWindowV3 target;

    public ShareLoadingRunnable(PopMusicAboutShareWindowV3 window, int i) {
        this.mode = i;
        this.target = window;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                PopMusicAboutShareWindowV3 window = this.target;
                window.saveText.setVisibility(View.VISIBLE);
                window.hifiAdsText.setVisibility(View.GONE);
                window.hifiBornGroup.setVisibility(View.VISIBLE);
                window.hifiRetryGroup.setVisibility(View.GONE);
                window.hifiText.setText("高保真伴奏生成中");
                window.hifiMaskView.setVisibility(View.VISIBLE);
                return;
            default:
                PopMusicAboutShareWindowV3 window2 = this.target;
                window2.downloadVideoText.setVisibility(View.GONE);
                window2.videoCheckBox.setVisibility(View.GONE);
                window2.videoLoadFailedText.setVisibility(View.VISIBLE);
                // As with the background-music spinner, an endless linear rotation is built only
                // when no animator exists or the existing one is paused. The new set replaces
                // animatorSet, which the other runnables pause.
                if (window2.animatorSet == null || window2.animatorSet.isPaused()) {
                    ObjectAnimatorHelper helper = new ObjectAnimatorHelper();
                    helper.init(window2.context);
                    helper.target = window2.videoLoadImage;
                    helper.repeatCount = ValueAnimator.INFINITE;
                    helper.interpolator = new LinearInterpolator();
                    helper.addRotation(1000, 0.0F, 360.0F);
                    window2.animatorSet = helper.play();
                }
        }
    }
}
