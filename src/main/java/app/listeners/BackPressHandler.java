/*
 * Intercepts back presses on the main screen. The first press leaves an edit state if one is
 * active; otherwise two presses within two seconds close the activity.
 */
package app.listeners;

import app.pay2.DeviceHelper;
import app.songs.EditAction;
import com.prilabex.echoaiyjcq.ui.MainActivity;

import androidx.activity.OnBackPressedCallback;

public final class BackPressHandler extends OnBackPressedCallback {
    public final MainActivity activity;
    public long lastBackPressTime;

    public BackPressHandler(MainActivity activity) {
        // Passing true registers the callback as enabled from the start.
        super(true);
        this.activity = activity;
    }


    @Override
    public void handleOnBackPressed() {
        DeviceHelper.logDebug("jdoe_handleOnBackPressed");
        MainActivity mainActivity = this.activity;
        // Leaving the edit state uses up the press, so that press never counts toward the
        // double-press exit.
        if (mainActivity.isInitialized) {
            mainActivity.tabLayout.hideWithAnimation();
            this.activity.historyViewModel.sendEditAction(EditAction.DelItemsBack);
            this.activity.isInitialized = false;
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Example: a press at 10000 ms is stored; a press at 11500 ms (1500 ms later) finishes the
        // activity, while one at 12500 ms only restarts the window.
        if (currentTimeMillis - this.lastBackPressTime > 2000) {
            this.lastBackPressTime = currentTimeMillis;
            this.activity.runOnUiThread(new androidx.activity.k_2(12, this));
            return;
        }
        this.activity.finish();

    }
}
