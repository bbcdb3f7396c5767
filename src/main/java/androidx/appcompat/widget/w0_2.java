package androidx.appcompat.widget;

import android.app.Activity;
import android.widget.Toast;

import com.prilabex.baselib.ui.VipPayActivity;
import com.prilabex.libaimusic.widgets.BeltaRaControlWidget;

import app.ui.CloseClickListener;

/**
 * Merged lambdas, picked by kind. 10: the pay check found the user now a VIP (app.ui.UserInfoObserver, on
 * VipPayV2Activity): the user is congratulated, as the pay pages do (androidx.activity.j_2 7, androidx.core.app.a_2 1).
 * 23: the song player's seek-bar updater (BeltaRaControlWidget
 * posts it when playback starts and removes it on drag, pause and stop); like the cover player's
 * ProgressUpdater it shows the play position and re-posts itself every 100 ms while playing.
 * 9: the older VipPayActivity's goods pulse ended (app.ui.PriceScaleAnimListener): as on VipPayV2Activity
 * (androidx.activity.k_2 9, then UiActionRunnable2 17), 3000 ms later the first-visit guide closes and the
 * final popup flies into the goods (app.ui.CloseClickListener's step; the price block already faded in, k_2 8).
 * Not written: 16 (posted only from androidx.activity.d_2 20, which no caller selects).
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
            case 9: {
                VipPayActivity activity = (VipPayActivity) target;
                activity.mainHandler.postDelayed(() -> new CloseClickListener(activity).onClick(null), 3000L);
                break;
            }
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
