/*
 * Returns the lyric list to the current line at the board's scroll offset, then clears the
 * scrolling flag.
 */
package app.ui.audio;

import com.prilabex.baselib.widgets.BeltaRaWordsBoardView;

public final class LyricResumeTask implements Runnable {

    public final BeltaRaWordsBoardView view;

    public LyricResumeTask(BeltaRaWordsBoardView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.layoutManager.scrollToPositionWithOffset(
                view.currentPosition, view.scrollOffset);
        view.isScrolling = false;
    }
}
