package androidx.appcompat.widget;

import android.app.Activity;
import android.widget.Toast;

import com.prilabex.libaimusic.widgets.BeltaRaControlWidget;

/**
 * Merged lambdas, picked by kind. 10: the pay check found the user now a VIP (app.ui.UserInfoObserver, on
 * VipPayV2Activity): the user is congratulated, as the pay pages do (androidx.activity.j_2 7, androidx.core.app.a_2 1).
 * 23: the song player's seek-bar updater (BeltaRaControlWidget
 * posts it when playback starts and removes it on drag, pause and stop); like the cover player's
 * ProgressUpdater it shows the play position and re-posts itself every 100 ms while playing.
 * Not written: 9 (app.ui.PriceScaleAnimListener, on the older VipPayActivity, which stays out of the build;
 * its VipPayV2Activity twin is androidx.activity.k_2 9) and 16 (posted only from androidx.activity.d_2 20,
 * which no caller selects).
 */
public final class w0_2 implements Runnable {
    public final int kind;
    public final Object target;

    public w0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 10:
                Toast.makeText((Activity) target, "恭喜您已成为尊贵的VIP用户", Toast.LENGTH_SHORT).show();
                break;
            case 23: {
                BeltaRaControlWidget widget = (BeltaRaControlWidget) target;
                if (widget.audioPlayer.isPlaying) {
                    widget.seekBar.setCurrentTimeAndProgress(widget.audioPlayer.getCurrentMillis());
                    widget.handler.postDelayed(this, 100);
                }
                break;
            }
        }
    }
}
