/* Stand-in for razerdp BasePopup's razerdp.util.animation.ScaleConfig (preset CENTER: grows from the middle, shrinks back on dismiss). */
package razerdp.util.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class ScaleConfig extends BaseAnimationConfig<ScaleConfig> {
    public static final ScaleConfig CENTER = new ScaleConfig(0f, 1f);

    final float from;
    final float to;

    public ScaleConfig(float from, float to) {
        this.from = from;
        this.to = to;
    }

    @Override
    Animation buildAnimation(boolean dismiss) {
        float start = dismiss ? to : from;
        float end = dismiss ? from : to;
        Animation animation = new ScaleAnimation(start, end, start, end,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(duration);
        return animation;
    }

    @Override
    Animator buildAnimator(boolean dismiss) {
        float start = dismiss ? to : from;
        float end = dismiss ? from : to;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(null, View.SCALE_X, start, end),
                ObjectAnimator.ofFloat(null, View.SCALE_Y, start, end));
        set.setDuration(duration);
        return set;
    }
}
