/*
 * Mode 0 returns a share window's high-fidelity accompaniment area to its idle download state; any
 * other mode checks the background-music box.
 */
package app.music.popup;

import android.view.View;

import com.prilabex.baselib.pop.PopMusicAboutShareWindowV3;

public final class ShareHifiRunnable implements Runnable {
    public final int mode;
    public final PopMusicAboutShareWindowV3 target;

    public ShareHifiRunnable(PopMusicAboutShareWindowV3 window, int i) {
        this.mode = i;
        this.target = window;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                PopMusicAboutShareWindowV3 window = this.target;
                window.copyLayout.setVisibility(View.GONE);
                window.hifiBornGroup.setVisibility(View.GONE);
                window.hifiRetryGroup.setVisibility(View.GONE);
                window.hifiText.setText("下载高保真伴奏");
                // The mask and ad text are hidden only when the music bean has hifi permission;
                // otherwise they keep their current visibility. updateHifiVisibility runs after
                // these views are set.
                if (window.musicBean.getIsHadHifiPerm()) {
                    window.hifiMaskView.setVisibility(View.GONE);
                    window.hifiAdsText.setVisibility(View.GONE);
                }
                window.updateHifiVisibility();
                return;
            default:
                this.target.bgmCheckBox.setChecked(true);
        }
    }
}
