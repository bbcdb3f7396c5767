package androidx.core.app;

import android.app.Activity;
import android.widget.Toast;

/**
 * A UI step of the pay flow, by kind (the minified name its caller uses). 1: the subscription was
 * confirmed by the user info, so the user is congratulated, as the pay pages do (j_2 kind 7).
 */
public final class a_2 implements Runnable {
    public final Activity activity;
    public final int kind;

    public a_2(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            Toast.makeText(activity, "恭喜您已成为尊贵的VIP用户", Toast.LENGTH_SHORT).show();
        }
    }
}
