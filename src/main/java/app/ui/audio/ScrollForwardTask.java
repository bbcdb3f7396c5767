/*
 * Moves the description's scroll view 1 px right every 20 ms. At the right end it switches to the
 * backward task, which reverses at the left end, giving an endless ping-pong loop.
 */
package app.ui.audio;

import com.prilabex.baselib.widgets.BeltaRaScrollMusicDesc;

// =====================================================================
// ====================== 内部滚动循环方向切换 Runnable ======================
// =====================================================================
public final class ScrollForwardTask implements Runnable {

    public final BeltaRaScrollMusicDesc desc;

    public ScrollForwardTask(BeltaRaScrollMusicDesc desc) {
        this.desc = desc;
    }

    @Override
    public final void run() {
        desc.scrollView.smoothScrollBy(1, 0);
        if (!desc.scrollView.canScrollHorizontally(1)) {
            // Created once and kept on the view, so removeCallbacks targets the same instance that
            // was posted.
            if (desc.scrollCallback == null) {
                desc.scrollCallback = new ScrollBackwardTask(desc);
            }
            desc.removeCallbacks(desc.scrollCallback);
            desc.post(desc.scrollCallback);
            return;
        }
        desc.removeCallbacks(desc.scrollCallback);
        desc.postDelayed(this, 20);
    }
}
