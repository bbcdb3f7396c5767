/*
 * Tracks manual scrolling of the lyric list. Any non-idle state sets the board's scrolling flag,
 * and settling to idle reschedules the board's position callback for 3 s later.
 */
package app.ui.audio;

import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.baselib.widgets.BeltaRaWordsBoardView;

// =====================================================================
// ===================== 歌词滚动监听 RecyclerView.OnScrollListener 子类 =====================
// =====================================================================
public final class LyricScrollListener extends RecyclerView.OnScrollListener {

    public final BeltaRaWordsBoardView view;

    public LyricScrollListener(BeltaRaWordsBoardView view) {
        this.view = view;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState != 0) {
            view.isScrolling = true;
        } else {
            // Removing the callback first keeps only one pending, so repeated scroll-and-stop
            // cycles restart the 3 s wait instead of stacking callbacks.
            view.removeCallbacks(view.positionCallback);
            view.postDelayed(view.positionCallback, 3000L);
        }
    }
}
