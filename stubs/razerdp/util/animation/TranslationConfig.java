/* Stand-in for razerdp BasePopup's razerdp.util.animation.TranslationConfig (presets FROM_BOTTOM and TO_BOTTOM, in parts of the content's height). */
package razerdp.util.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class TranslationConfig extends BaseAnimationConfig<TranslationConfig> {
    public static final TranslationConfig FROM_BOTTOM = new TranslationConfig(1f, 0f);
    public static final TranslationConfig TO_BOTTOM = new TranslationConfig(0f, 1f);

    final float fromY;
    final float toY;

    public TranslationConfig(float fromY, float toY) {
        this.fromY = fromY;
        this.toY = toY;
    }

    @Override
    Animation buildAnimation(boolean dismiss) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(duration);
        return animation;
    }

    @Override
    Animator buildAnimator(boolean dismiss) {
        return ObjectAnimator.ofFloat(null, HEIGHT_FRACTION_Y, fromY, toY).setDuration(duration);
    }

    /** The view's translationY in parts of its height. */
    static final Property<View, Float> HEIGHT_FRACTION_Y = new Property<View, Float>(Float.class, "heightFractionY") {
        @Override
        public Float get(View view) {
            return view.getHeight() == 0 ? 0f : view.getTranslationY() / view.getHeight();
        }

        @Override
        public void set(View view, Float value) {
            view.setTranslationY(value * view.getHeight());
        }
    };
}
