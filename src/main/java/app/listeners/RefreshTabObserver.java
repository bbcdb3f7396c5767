/*
 * Forwards every observed EditAction unchanged to PersonalCenterFragment.handleEvent for its host
 * fragment.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import app.songs.EditAction;

public final class RefreshTabObserver implements Observer<EditAction> {
    public RefreshTabObserver(PersonalCenterFragment host) {
        this.host = host;
    }

    public final PersonalCenterFragment host;

    @Override
    public void onChanged(EditAction event) {
        PersonalCenterFragment.handleEvent(host, event);
    }
}
