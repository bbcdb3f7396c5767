/*
 * Animation end listener whose end callback does nothing, for use where a listener is attached but
 * no follow-up is wanted.
 */
package app.guide;

import android.view.animation.Animation;

import callback.AnimationEndListener;

public final class EmptyAnimationListener extends AnimationEndListener {
    @Override
    public final void onAnimationEnd(Animation animation) {
    }
}
