/*
 * Posts EditAction.Refresh to the fragment's mvEvent through postValue instead of setting the
 * value directly.
 */
package app.listeners;

import app.songs.EditAction;

public final class RefreshRunnable implements Runnable {
    public RefreshRunnable(PersonalCenterFragment host) {
        this.host = host;
    }

    public final PersonalCenterFragment host;

    @Override
    public void run() {
        // Emits Refresh, while BeltaRaMvItemRunnable handles RefreshTab directly.
        host.eventViewModel.mvEvent.postValue(EditAction.Refresh);
    }
}
