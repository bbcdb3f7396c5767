/*
 * Animates the tab indicator by fading instead of sliding. For the first half of the transition it
 * stays on the start tab and fades out; from the midpoint it sits on the end tab and fades in.
 */
package tabs.animation;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import animation.Interpolation;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

public final class FadeIndicatorAnimator extends TabIndicatorInterpolator {
    @Override
    public final void updateIndicatorForOffset(@NonNull TabLayout tabLayout, @NonNull View startTitle, @NonNull View endTitle, float fraction, @NonNull Drawable indicator) {
        View view = fraction < 0.5F ? startTitle : endTitle;
        RectF tabBounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, view);
        float alpha = fraction < 0.5F ? Interpolation.lerpInRange(1F, 0F, 0, 0.5F, fraction) : Interpolation.lerpInRange(0F, 1F, 0.5F, 1F, fraction);
        // Only the horizontal edges change; top and bottom are kept from the current bounds.
        indicator.setBounds((int) tabBounds.left, indicator.getBounds().top, (int) tabBounds.right, indicator.getBounds().bottom);
        // The 0 to 1 alpha is scaled to the 0 to 255 range that Drawable.setAlpha takes.
        indicator.setAlpha((int) (alpha * 255));
    }
}
