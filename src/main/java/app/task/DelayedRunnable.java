package app.task;

import com.prilabex.baselib.ui.VipPayV2Activity;

/**
 * A step posted with a delay, by kind. 13: the pay page's background music was prepared, and now
 * starts playing.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 13) {
            VipPayV2Activity activity = (VipPayV2Activity) target;
            if (activity.backgroundPlayer != null) {
                activity.backgroundPlayer.start();
            }
        }
    }
}
