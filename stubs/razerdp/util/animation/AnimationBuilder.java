/* Stand-in for razerdp BasePopup's razerdp.util.animation.AnimationBuilder: the configs played together as one Animation. */
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    private final List<BaseAnimationConfig<?>> configs = new ArrayList<>();

    public AnimationBuilder withAlpha(AlphaConfig config) {
        configs.add(config);
        return this;
    }

    public AnimationBuilder withScale(ScaleConfig config) {
        configs.add(config);
        return this;
    }

    public AnimationBuilder withTranslation(TranslationConfig config) {
        configs.add(config);
        return this;
    }

    public Animation toShow() {
        return build(false);
    }

    public Animation toDismiss() {
        return build(true);
    }

    private Animation build(boolean dismiss) {
        AnimationSet set = new AnimationSet(false);
        for (BaseAnimationConfig<?> config : configs) {
            set.addAnimation(config.buildAnimation(dismiss));
        }
        return set;
    }
}
