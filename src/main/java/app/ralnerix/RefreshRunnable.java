/*
 * Requests the first page of cover history, using the empty cursor, from the fragment's
 * historyViewModel when run.
 */
package app.ralnerix;

public final class RefreshRunnable implements Runnable {
    public final RalneRixHistoryFragment fragment;

    public RefreshRunnable(RalneRixHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.historyViewModel.getMusicCoverHistory("");
    }
}
