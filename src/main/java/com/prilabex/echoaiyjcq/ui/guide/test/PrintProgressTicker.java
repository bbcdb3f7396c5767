/*
 * Drives a simulated loading bar. Each run reschedules itself on the progress bar 15 ms later, and
 * steps grow larger as progress rises. At 100 it reports the next guide step and closes the
 * activity.
 */
package com.prilabex.echoaiyjcq.ui.guide.test;

import com.prilabex.baselib.mgr.AppStatusStore;

public final class PrintProgressTicker implements Runnable {
    public final GuidePrintLoadActivity activity;
    public float progress;

    public PrintProgressTicker(GuidePrintLoadActivity activity) {
        this.activity = activity;
        this.progress = 0.0F;
    }

    @Override
    public final void run() {
        float nextVal;

        // Steps are 0.25 below 30, 0.4 below 80 and 0.55 after that, so about 120 + 125 + 37
        // ticks, roughly 4.2 s of 15 ms delays.
        if (this.progress < 30.0F) {
            nextVal = (float) (this.progress + 0.25);
        } else if (this.progress < 80.0F) {
            nextVal = (float) (this.progress + 0.4);
        } else {
            nextVal = (float) (this.progress + 0.55);
        }
        this.progress = nextVal;
        activity.progressBar.setProgress(nextVal);
        // Shows the truncated value, e.g. 29.75 displays "29%".
        activity.percentText.setText(((int) this.progress) + "%");
        if (this.progress >= 100.0F) {
            // Clamped because the last step can overshoot, e.g. 99.9 + 0.55 gives 100.45.
            this.progress = 100.0F;
            activity.progressBar.setProgress(this.progress);
            activity.percentText.setText("100%");
            activity.progressBar.postDelayed(() -> {
                // The guide moves on to the step after the one that opened this screen.
                AppStatusStore.indexCallback.onIndex(activity.containerId + 1);
                activity.finish();
            }, 1000);
            return;
        }

        activity.progressBar.postDelayed(this, 15);
    }
}
