/*
 * Stand-in for razerdp BasePopup's animation helper (razerdp.util.animation.AnimationHelper), which no
 * registry here serves: builds a popup's show/dismiss Animation or Animator from alpha, scale and
 * translation configs. Only the members the tree calls.
 */
package razerdp.util.animation;

public final class AnimationHelper {
    private AnimationHelper() {
    }

    public static AnimationBuilder asAnimation() {
        return new AnimationBuilder();
    }

    public static AnimatorBuilder asAnimator() {
        return new AnimatorBuilder();
    }
}
