/*
 * End listener with an empty callback, so the container fade it is set on triggers nothing when it
 * finishes.
 */
package app.guide;

import android.view.animation.Animation;

import callback.AnimationEndListener;

public final class PresentMusicAnimEndListener extends AnimationEndListener {


    @Override
    public final void onAnimationEnd(Animation animation) {


    }
}
