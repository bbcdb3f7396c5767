/*
 * Starts the remind view's marquee once the animator this listener is attached to finishes, so the
 * scrolling text begins only after that animation ends.
 */
package app.ui.audio;

import android.animation.Animator;

import callback.AnimatorCallbacks;
import com.prilabex.baselib.widgets.AiScrollInfoRemindView;

// =====================================================================
// ===================== 动画结束回调 callback.AnimatorCallbacks 子类 ===================
// =====================================================================
public final class RemindAnimEndListener extends AnimatorCallbacks {

    public final AiScrollInfoRemindView view;

    public RemindAnimEndListener(AiScrollInfoRemindView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        view.startMarquee();
    }
}
