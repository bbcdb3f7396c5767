/* Stand-in for razerdp BasePopup's razerdp.util.animation.AlphaConfig (presets IN and OUT). */
package razerdp.util.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class AlphaConfig extends BaseAnimationConfig<AlphaConfig> {
    public static final AlphaConfig IN = new AlphaConfig(0f, 1f);
    public static final AlphaConfig OUT = new AlphaConfig(1f, 0f);

    final float from;
    final float to;

    public AlphaConfig(float from, float to) {
        this.from = from;
        this.to = to;
    }

    @Override
    Animation buildAnimation(boolean dismiss) {
        Animation animation = new AlphaAnimation(from, to);
        animation.setDuration(duration);
        return animation;
    }

    @Override
    Animator buildAnimator(boolean dismiss) {
        return ObjectAnimator.ofFloat(null, View.ALPHA, from, to).setDuration(duration);
    }
}
