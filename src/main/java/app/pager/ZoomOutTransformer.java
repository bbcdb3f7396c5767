/*
 * Zoom-out effect. Neighbouring pages shrink to no less than 0.85 and fade to 0.65 alpha as they
 * move one page away, and offscreen pages are hidden.
 */
package app.pager;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ZoomOutTransformer extends PageTransformerBase {
    @Override
    public final void transformOffscreen(View view) {
        ViewCompat.setAlpha(view, 0);
    }

    @Override
    public final void transformLeft(View view, float coefficient) {
        // Scale reaches its floor of 0.85 at coefficient -0.15. Alpha maps scale 0.85..1 linearly
        // onto 0.65..1. Example: -0.1 gives scale 0.9 and alpha (0.05/0.15)*0.35+0.65 ≈ 0.77.
        float scale = Math.max(0.85F, coefficient + 1);
        float height = view.getHeight();
        float shrink = 1 - scale;

        // The page moves by half the width it lost, minus a quarter of the height it lost. The
        // right side applies exactly the opposite shift.
        view.setTranslationX(view.getWidth() * shrink / 2 - height * shrink / 2 / 2);

        view.setScaleX(scale);
        view.setScaleY(scale);

        view.setAlpha((scale - 0.85F) / 0.14999998F * 0.35000002F + 0.65F);
    }

    @Override
    public final void transformRight(View view, float coefficient) {
        float scale = Math.max(0.85F, 1 - coefficient);
        float height = view.getHeight();
        float shrink = 1 - scale;

        float translateRightOffset = -(view.getWidth() * shrink / 2);
        float translateLeftOffset = height * shrink / 2 / 2;

        view.setTranslationX(translateLeftOffset + translateRightOffset);

        view.setScaleX(scale);
        view.setScaleY(scale);

        view.setAlpha((scale - 0.85F) / 0.14999998F * 0.35000002F + 0.65F);
    }
}
