/*
 * Mirrors the bottom audio widget's loading state on the main activity, showing the loading
 * indicator while the state is true and hiding it when false.
 */
package app.listeners;

import com.prilabex.baselib.widgets.BeltaRaBottomManagerWidget;
import com.prilabex.echoaiyjcq.ui.MainActivity;

public final class BottomManagerListener implements BeltaRaBottomManagerWidget.AudioListener {
    public final MainActivity activity;

    public BottomManagerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingChanged(boolean z) {
        if (z) {
            this.activity.showLoading();
        } else {
            this.activity.hideLoading();
        }
    }
}
