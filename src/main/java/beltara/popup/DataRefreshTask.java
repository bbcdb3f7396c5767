/*
 * Sets the words dialog's adapter items from the given list, then posts to the recycler view and
 * from there to the scroll view, so the scroll to the bottom is deferred past the current update.
 */
package beltara.popup;

import java.util.ArrayList;
import java.util.List;

public final class DataRefreshTask implements Runnable {
    public final BeltaRaWordsDialog presenter;
    public final List musicList;

    public DataRefreshTask(BeltaRaWordsDialog presenter, ArrayList list) {
        this.presenter = presenter;
        this.musicList = list;
    }

    @Override
    public final void run() {
        presenter.wordsAdapter.setItems(musicList);
        presenter.wordsRecyclerView.post(new Runnable() {
            @Override
            public final void run() {
                presenter.wordsScrollView.post(() -> presenter.wordsScrollView.fullScroll(android.view.View.FOCUS_DOWN));
            }
        });
    }
}
