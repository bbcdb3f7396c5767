/*
 * Stand-in for razerdp BasePopup's razerdp.util.animation.BaseAnimationConfig: one kind of change of a
 * popup's content (alpha, scale or translation) from a start to an end value, over a duration.
 */
package razerdp.util.animation;

import android.animation.Animator;
import android.view.animation.Animation;

public abstract class BaseAnimationConfig<T extends BaseAnimationConfig<T>> {
    long duration = 300L;

    @SuppressWarnings("unchecked")
    public T duration(long duration) {
        this.duration = duration;
        return (T) this;
    }

    /** The change for showing; dismissing plays it reversed. */
    abstract Animation buildAnimation(boolean dismiss);

    abstract Animator buildAnimator(boolean dismiss);
}
