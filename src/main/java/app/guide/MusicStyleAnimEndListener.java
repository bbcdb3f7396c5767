/*
 * Animation end listener whose end callback does nothing, so the fade it is attached to has no
 * follow-up.
 */
package app.guide;

import android.view.animation.Animation;

import callback.AnimationEndListener;

public final class MusicStyleAnimEndListener extends AnimationEndListener {


    @Override
    public final void onAnimationEnd(Animation animation) {


    }
}
