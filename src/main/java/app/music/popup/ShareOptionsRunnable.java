/*
 * Mode 0 picks which save controls to show from the checkbox states. Any other mode puts the video
 * row back to its download-text state and pauses the video animator.
 */
package app.music.popup;

import android.view.View;

import com.prilabex.baselib.pop.PopMusicAboutShareWindowV3;

public final class ShareOptionsRunnable implements Runnable {
    public final int mode;
    public final PopMusicAboutShareWindowV3 target;

    public ShareOptionsRunnable(PopMusicAboutShareWindowV3 window, int i) {
        this.mode = i;
        this.target = window;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                PopMusicAboutShareWindowV3 window = this.target;
                // Checked in priority order: a checked lyrics-file box shows the save/share group
                // and copy layout and hides the save text. Otherwise a checked background-music
                // box leaves the rest to updateHifiVisibility, and with neither box checked the
                // save text and group are hidden. The copy layout is hidden in both of the latter
                // cases.
                if (window.lrcFileCheckBox.isChecked()) {
                    window.saveShareGroup.setVisibility(View.VISIBLE);
                    window.copyLayout.setVisibility(View.VISIBLE);
                    window.saveText.setVisibility(View.GONE);
                    return;
                }
                window.copyLayout.setVisibility(View.GONE);
                if (window.bgmCheckBox.isChecked()) {
                    window.updateHifiVisibility();
                    return;
                } else {
                    window.saveText.setVisibility(View.GONE);
                    window.saveShareGroup.setVisibility(View.GONE);
                    return;
                }
            default:
                PopMusicAboutShareWindowV3 window2 = this.target;
                window2.downloadVideoText.setVisibility(View.VISIBLE);
                window2.videoCheckBox.setVisibility(View.GONE);
                window2.videoLoadFailedText.setVisibility(View.GONE);
                window2.saveText.setVisibility(View.GONE);
                // Pausing keeps the animator, so a later loading call sees it paused and builds a
                // new one.
                if (window2.animatorSet != null) {
                    window2.animatorSet.pause();
                }
        }
    }
}
