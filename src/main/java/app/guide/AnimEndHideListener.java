/*
 * Animator end callback for the guide video fragment: it calls e() on the loading animation view,
 * hides that view, then starts the first print block.
 */
package app.guide;

import android.animation.Animator;
import android.view.View;

import callback.AnimatorCallbacks;

public final class AnimEndHideListener extends AnimatorCallbacks {

    public final GuideAutoVideoFragment fragment;

    public AnimEndHideListener(GuideAutoVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        fragment.binding.loadingAnim.e();
        fragment.binding.loadingAnim.setVisibility(View.GONE);
        // Starting printTextOne sets off the chained printing that initView wires up.
        fragment.binding.printTextOne.startPrinting();
    }
}
