/*
 * Moves the tab indicator between tabs by giving its two edges different easing, one from sine and
 * one from one minus cosine. Both eased fractions run from 0 at the start tab to 1 at the end tab,
 * so the indicator stretches during the move and settles at the end tab's width.
 */
package tabs.animation;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import animation.Interpolation;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

public final class SineIndicatorAnimator extends TabIndicatorInterpolator {
    @Override
    public final void updateIndicatorForOffset(@NonNull TabLayout tabLayout, @NonNull View startTitle, @NonNull View endTitle, float fraction, @NonNull Drawable indicator) {
        RectF startBounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, startTitle);
        RectF endBounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, endTitle);
        float expansionFraction;
        float offsetFraction;
        // Example at fraction 0.5: sin(π/4) ≈ 0.707 and 1 - cos(π/4) ≈ 0.293. Moving right, the
        // right edge gets the larger fraction and leads; moving left, the roles swap.
        if (startBounds.left < endBounds.left) {
            expansionFraction = (float) (1f - Math.cos(fraction * Math.PI / 2f));
            offsetFraction = (float) Math.sin(fraction * Math.PI / 2f);
        } else {
            expansionFraction = (float) Math.sin(fraction * Math.PI / 2f);
            offsetFraction = (float) (1f - Math.cos(fraction * Math.PI / 2f));
        }
        int left = Interpolation.lerp((int) startBounds.left, expansionFraction, (int) endBounds.left);
        int right = Interpolation.lerp((int) startBounds.right, offsetFraction, (int) endBounds.right);
        indicator.setBounds(left, indicator.getBounds().top, right, indicator.getBounds().bottom);
    }
}
