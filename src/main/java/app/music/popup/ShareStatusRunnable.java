/*
 * Mode 0 puts a share window's hifi accompaniment area into its retry-after-failure state, with
 * the mask shown, the retry group visible and the copy layout hidden. Any other mode resets the
 * area to its idle download state.
 */
package app.music.popup;

import android.view.View;

import com.prilabex.baselib.pop.PopMusicAboutShareWindowV3;

public final class ShareStatusRunnable implements Runnable {
    public final int mode;
    public final PopMusicAboutShareWindowV3 target;

    public ShareStatusRunnable(PopMusicAboutShareWindowV3 window, int i) {
        this.mode = i;
        this.target = window;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                PopMusicAboutShareWindowV3 window = this.target;
                window.copyLayout.setVisibility(View.GONE);
                window.hifiMaskView.setVisibility(View.VISIBLE);
                window.hifiBornGroup.setVisibility(View.GONE);
                window.hifiRetryGroup.setVisibility(View.VISIBLE);
                window.hifiText.setText("生成失败请重试");
                window.hifiMaskView.setVisibility(View.VISIBLE);
                window.hifiAdsText.setVisibility(View.GONE);
                window.updateHifiVisibility();
                return;
            default:
                window = this.target;
                // Mode 0 calls updateHifiVisibility after setting its views; this branch calls it
                // first, so the changes below come after that recalculation.
                window.updateHifiVisibility();
                window.hifiBornGroup.setVisibility(View.GONE);
                window.hifiRetryGroup.setVisibility(View.GONE);
                window.hifiText.setText("下载高保真伴奏");
                // The mask and ad text are hidden only with hifi permission; without it they keep
                // whatever state they had.
                if (window.musicBean.getIsHadHifiPerm()) {
                    window.hifiMaskView.setVisibility(View.GONE);
                    window.hifiAdsText.setVisibility(View.GONE);
                }
        }
    }
}
