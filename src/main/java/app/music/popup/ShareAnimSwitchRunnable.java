/*
 * Resets one of two share-window rows, chosen by mode. Mode 0 hides the save/share group and the
 * video download and failure texts, shows the video checkbox and pauses the video animator. Any
 * other value shows the background-music download text, hides its checkbox and loading group, and
 * pauses its animator.
 */
package app.music.popup;

import android.view.View;

import com.prilabex.baselib.pop.PopMusicAboutShareWindowV3;

public final class ShareAnimSwitchRunnable implements Runnable {
    public final int mode;
    public final PopMusicAboutShareWindowV3 target;

    public ShareAnimSwitchRunnable(PopMusicAboutShareWindowV3 window, int i) {
        this.mode = i;
        this.target = window;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                PopMusicAboutShareWindowV3 window = this.target;
                window.saveShareGroup.setVisibility(View.GONE);
                window.downloadVideoText.setVisibility(View.GONE);
                window.videoCheckBox.setVisibility(View.VISIBLE);
                window.videoLoadFailedText.setVisibility(View.GONE);
                // The null check covers a window where no video spin was ever started.
                if (window.animatorSet != null) {
                    window.animatorSet.pause();
                }
                return;
            default:
                window = this.target;
                window.downloadBgmText.setVisibility(View.VISIBLE);
                window.bgmCheckBox.setVisibility(View.GONE);
                window.bgmLoadGroup.setVisibility(View.GONE);
                if (window.bgmAnimatorSet != null) {
                    window.bgmAnimatorSet.pause();
                }
        }
    }
}
