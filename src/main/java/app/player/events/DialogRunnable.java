package app.player.events;

import android.app.Activity;

import com.prilabex.baselib.pop.PopDeleteRemind;

/**
 * Shows a dialog on the UI thread, by kind. 1: the delete confirmation, titled with the text; the
 * confirm button goes to the listener.
 */
public final class DialogRunnable implements Runnable {
    public final int kind;
    public final Activity activity;
    public final String text;
    public final PopDeleteRemind.ConfirmListener listener;

    public DialogRunnable(int kind, Activity activity, String text, PopDeleteRemind.ConfirmListener listener) {
        this.kind = kind;
        this.activity = activity;
        this.text = text;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (kind == 1) {
            PopDeleteRemind remind = new PopDeleteRemind(activity);
            remind.confirmListener = listener;
            remind.showPopupWindow();
            // The title view exists once the popup's content is created.
            if (remind.titleText != null) {
                remind.titleText.setText(text);
            }
        }
    }
}
