/*
 * Passes each EditAction emitted on editViewModel.mvEvent to RalneRixHistoryFragment.onEvent,
 * casting the untyped LiveData value, so a non-EditAction value would throw ClassCastException.
 */
package app.ralnerix;

import androidx.lifecycle.Observer;

import app.songs.EditAction;

public final class EditEventObserver implements Observer {
    public final RalneRixHistoryFragment fragment;

    public EditEventObserver(RalneRixHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        EditAction editAction = (EditAction) obj;
        int page = RalneRixHistoryFragment.initialPage;
        fragment.onEvent(editAction);
    }
}
