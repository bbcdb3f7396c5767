/*
 * Advances the welcome pages when a page animation ends. It increments currentPage and either
 * shows that page or, after the last one, posts a DeferredActionTask(1000, 1, activity) 200 ms
 * later.
 */
package app.guide;

import android.animation.Animator;

import callback.AnimatorCallbacks;
import com.prilabex.baselib.mgr.DeferredActionTask;
import com.prilabex.echoaiyjcq.ui.guide.GuideWelcomeActivity;

public final class WelcomeNextPageListener extends AnimatorCallbacks {

    public final GuideWelcomeActivity activity;

    public WelcomeNextPageListener(GuideWelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.activity.currentPage++;
        // With three pages, ending on index 2 gives 3, which equals the size, so the deferred task
        // runs instead of showing a page.
        if (this.activity.currentPage == this.activity.pageLayouts.size()) {

            this.activity.handler.postDelayed(
                    new DeferredActionTask(1000, 1, this.activity),
                    200L
            );
        } else {
            GuideWelcomeActivity.showCurrentPage(this.activity);
        }
    }
}
