package app.tasks;

import android.app.Activity;

import com.prilabex.baselib.pop.PopPaySubscribeVip;

/**
 * A popup step run on the UI thread, by kind. 4: the subscribe popup's goods have loaded, so the
 * loading popup shown over them is closed.
 */
public final class ShowPopupTask implements Runnable {
    public final int kind;
    public final Object popup;
    public final Activity activity;

    public ShowPopupTask(int kind, Object popup, Activity activity) {
        this.kind = kind;
        this.popup = popup;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (kind == 4) {
            PopPaySubscribeVip subscribePopup = (PopPaySubscribeVip) popup;
            if (subscribePopup.loadingView != null) {
                subscribePopup.loadingView.dismiss();
            }
        }
    }
}
