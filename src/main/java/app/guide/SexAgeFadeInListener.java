/*
 * Chains the intro: when the robot image's fade ends, makes textView3 visible and fades it in over
 * 300 ms, so the label appears only after the image.
 */
package app.guide;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import callback.AnimationEndListener;

public final class SexAgeFadeInListener extends AnimationEndListener {


    public final GuideSexAgeFragment owner;

    public SexAgeFadeInListener(GuideSexAgeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Animation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        fadeInAnimation.setDuration(300);

        owner.viewBinding.textView3.setVisibility(View.VISIBLE);
        owner.viewBinding.textView3.startAnimation(fadeInAnimation);


    }
}
