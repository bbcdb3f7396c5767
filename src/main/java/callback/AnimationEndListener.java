package callback;

import android.view.animation.Animation;

/**
 * A no-op view-animation listener, the Animation twin of AnimatorCallbacks: subclasses override
 * only the events they need.
 */
public class AnimationEndListener implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
