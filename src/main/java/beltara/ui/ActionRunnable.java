package beltara.ui;

import android.app.Activity;

import com.prilabex.baselib.base.BaseBindVmActivity;

/**
 * UI-thread actions of the player's state observers, chosen by kind: 0 hides the activity's
 * loading view (the audio has started).
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Activity activity;

    public ActionRunnable(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (kind == 0 && activity instanceof BaseBindVmActivity) {
            ((BaseBindVmActivity<?>) activity).hideLoading();
        }
    }
}
