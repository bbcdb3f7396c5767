package app.ui.audio;

import android.widget.Toast;

import java.util.TimerTask;

/**
 * Cancels the given Toast when the task runs.
 */
public final class ToastCancelTask extends TimerTask {
    public final Toast toast;
    public ToastCancelTask(Toast toast) {
        this.toast = toast;
    }
    @Override
    public final void run() {
        // Runs on the Timer's background thread, not on the UI thread.
        this.toast.cancel();
    }
}
