/*
 * Adapter for Animator.AnimatorListener with empty bodies: subclasses may override start and end,
 * while cancel and repeat are final and do nothing.
 */
package callback;

import android.animation.Animator;

public class AnimatorCallbacks implements Animator.AnimatorListener {
    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public final void onAnimationCancel(Animator animation) {

    }

    @Override
    public final void onAnimationRepeat(Animator animation) {

    }
}
