/*
 * When the observed flag is true, schedules a DelayedRunnable on the fragment's main handler to
 * run 200 ms later; false does nothing.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import delayed.DelayedRunnable;

public final class DelayedPostObserver implements Observer<Boolean> {
    public final PersonalCenterFragment host;

    public DelayedPostObserver(PersonalCenterFragment host) {
        this.host = host;
    }

    @Override
    public void onChanged(Boolean value) {
        if (value) {
            host.mainHandler.postDelayed(new DelayedRunnable(17, this), 200L);
        }
    }
}
