/* Stand-in for razerdp BasePopup's razerdp.util.animation.AnimatorBuilder: the configs played together as one Animator (the popup sets its target). */
package razerdp.util.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;

import java.util.ArrayList;
import java.util.List;

public class AnimatorBuilder {
    private final List<BaseAnimationConfig<?>> configs = new ArrayList<>();

    public AnimatorBuilder withAlpha(AlphaConfig config) {
        configs.add(config);
        return this;
    }

    public AnimatorBuilder withScale(ScaleConfig config) {
        configs.add(config);
        return this;
    }

    public AnimatorBuilder withTranslation(TranslationConfig config) {
        configs.add(config);
        return this;
    }

    public Animator toShow() {
        return build(false);
    }

    public Animator toDismiss() {
        return build(true);
    }

    private Animator build(boolean dismiss) {
        List<Animator> animators = new ArrayList<>();
        for (BaseAnimationConfig<?> config : configs) {
            animators.add(config.buildAnimator(dismiss));
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        return set;
    }
}
