/*
 * One half of a back-and-forth scroll: it moves the description 1 px left every 20 ms until it can
 * go no further left, then hands over to the forward task.
 */
package app.ui.audio;

import com.prilabex.baselib.widgets.BeltaRaScrollMusicDesc;

public final class ScrollBackwardTask implements Runnable {

    public final BeltaRaScrollMusicDesc desc;

    public ScrollBackwardTask(BeltaRaScrollMusicDesc desc) {
        this.desc = desc;
    }

    @Override
    public final void run() {
        desc.scrollView.smoothScrollBy(-1, 0);
        if (!desc.scrollView.canScrollHorizontally(-1)) {
            if (desc.scrollListener == null) {
                desc.scrollListener = new ScrollForwardTask(desc);
            }
            desc.removeCallbacks(desc.scrollListener);
            desc.post(desc.scrollListener);
            return;
        }
        // Clears any pending forward task so that only one direction runs at a time.
        desc.removeCallbacks(desc.scrollListener);
        desc.postDelayed(this, 20);
    }
}
