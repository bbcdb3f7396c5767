/*
 * Ignores the observed value: any emission, true, false or null, makes the fragment request user
 * info with arguments true and false.
 */
package app.listeners;

import androidx.lifecycle.Observer;

public final class ProgressBarObserver implements Observer<Boolean> {
    public final PersonalCenterFragment host;

    public ProgressBarObserver(PersonalCenterFragment host) {
        this.host = host;
    }

    @Override
    public void onChanged(Boolean visible) {
        host.userInfoViewModel.requestUserInfo(true, false);
    }
}
