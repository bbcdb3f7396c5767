/*
 * Two page effects selected by type. Type 0 flips the page about its vertical axis while keeping
 * it in place. Any other type keeps the page in place and scales it with its distance from centre.
 * Offscreen pages are not touched, so they keep whatever the last left or right transform set.
 */
package app.pager;

import android.view.View;

public final class FlipZoomTransformer extends PageTransformerBase {
    public final int type;

    public FlipZoomTransformer(int type)
    {
        this.type = type;
    }

    @Override
    public final void transformOffscreen(View view) {
    }

    @Override
    public final void transformLeft(View view, float coefficient) {
        switch (type) {
            case 0:
                // Translating by minus width times the coefficient cancels the pager scroll, so
                // the page stays put while it turns toward -180 degrees.
                view.setTranslationX(-view.getWidth() * coefficient);
                view.setRotationY(180f * coefficient);
                // Past -0.5 the rotation passes -90 degrees and the page's back would face the
                // viewer, so the page is hidden. The right side uses 0.5 the same way.
                if(coefficient>-0.5)
                    view.setVisibility(View.VISIBLE);
                else
                    view.setVisibility(View.INVISIBLE);
                return;
            default:
                view.setTranslationX(-view.getWidth() * coefficient);
                view.setPivotX(view.getWidth() * (float) 0.5);
                view.setPivotY(view.getHeight() * (float) 0.5);
                // Scale is 1 at centre and shrinks toward 0 at one page left. Beyond -0.95 the
                // page is made fully transparent.
                float scale = coefficient + 1f;
                view.setScaleX(scale);
                view.setScaleY(scale);
                if (coefficient < -0.95F)
                    view.setAlpha(0);
                else
                    view.setAlpha(1);
                return;
        }
    }

    @Override
    public final void transformRight(View view, float coefficient) {
        switch (type) {
            case 0:
                view.setTranslationX(-view.getWidth() * coefficient);
                view.setRotationY(180f * coefficient);
                if(coefficient<0.5)
                    view.setVisibility(View.VISIBLE);
                else
                    view.setVisibility(View.INVISIBLE);
                return;
            default:
                view.setTranslationX(-view.getWidth() * coefficient);
                view.setPivotX(view.getWidth() * (float) 0.5);
                view.setPivotY(view.getHeight() * (float) 0.5);
                // On the right, coefficient + 1 runs from 1 up to 2. The incoming page starts at
                // up to double size, settles to 1 at centre, and is transparent beyond 0.95.
                float scale = coefficient + 1f;
                view.setScaleX(scale);
                view.setScaleY(scale);
                if (coefficient > 0.95F)
                    view.setAlpha(0f);
                else
                    view.setAlpha(1f);
                return;
        }
    }
}
