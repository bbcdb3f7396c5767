/*
 * On animator end, calls e() on the owner's animation view, removes it from layout with GONE, and
 * only then starts the typing effect on secondEditText.
 */
package app.guide;

import android.animation.Animator;
import android.view.View;

import callback.AnimatorCallbacks;

public final class SexAgeAnimatorEndListener extends AnimatorCallbacks {

    public final GuideSexAgeFragment owner;

    public SexAgeAnimatorEndListener(GuideSexAgeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        owner.viewBinding.animationView.e();
        owner.viewBinding.animationView.setVisibility(View.GONE);

        owner.viewBinding.secondEditText.startPrinting();

    }
}
