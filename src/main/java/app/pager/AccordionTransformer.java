/*
 * Accordion page effect. Offscreen pages are hidden, and pages at or left of centre are reset to
 * normal. The page on the right stays in place while it shrinks and fades as it moves away.
 */
package app.pager;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class AccordionTransformer extends PageTransformerBase {
    @Override
    public final void transformOffscreen(View view) {
        ViewCompat.setAlpha(view, 0);
    }

    @Override
    public final void transformLeft(View page, float transformPos) {
        page.setAlpha(1);
        page.setTranslationX(0);
        page.setScaleX(1);
        page.setScaleY(1);
    }

    @Override
    public final void transformRight(View page, float transformPos) {
        float alpha = 1 - transformPos;
        page.setAlpha(alpha);
        // The negative translation cancels the pager scroll, which keeps the right page fixed on
        // screen.
        page.setTranslationX(-page.getWidth() * transformPos);

        // Scale runs from 1 at position 0 down to 0.8 at position 1. At 0.5 the alpha is 0.5,
        // giving a scale of 0.5*0.2+0.8 = 0.9.
        float scaleFactor = alpha * 0.19999999F + 0.8F;
        page.setScaleX(scaleFactor);
        page.setScaleY(scaleFactor);
    }
}
