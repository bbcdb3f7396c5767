/*
 * Two scale effects chosen by type. Type 0 squeezes pages horizontally toward the edge they share
 * with their neighbour. Any other type shrinks page height with distance, down to a floor of 0.8,
 * and offscreen pages get that floor too.
 */
package app.pager;

import android.view.View;

public final class ScaleTransformer extends PageTransformerBase {
    public final int type;

    public ScaleTransformer(int type)
    {
        this.type = type;
    }

    @Override
    public final void transformOffscreen(View page) {
        switch (type) {
            case 0:
                return;
            default:
                page.setScaleY(0.8F);
                return;
        }
    }

    @Override
    public final void transformLeft(View page, float coefficient) {
        switch (type) {
            case 0:
                // The left page pivots on its right edge with a width scale of 1 + coefficient, so
                // at -0.25 it is 0.75 wide.
                float scaleX = 1 + coefficient;
                page.setPivotX((float) page.getWidth());
                page.setScaleX(scaleX);
                return;
            default:
                // Example: coefficient -0.1 gives max(0.8, 0.9) = 0.9, while -0.5 is held at 0.8.
                page.setScaleY(Math.max(0.8F, 1 - Math.abs(coefficient)));
                return;
        }
    }

    @Override
    public final void transformRight(View page, float coefficient) {
        switch (type) {
            case 0:
                // This mirrors the left case, pivoting on the left edge. Only this branch resets
                // alpha to 1.
                float scaleX = 1 - coefficient;
                page.setPivotX(0);
                page.setScaleX(scaleX);
                page.setAlpha(1);
                return;
            default:
                page.setScaleY(Math.max(0.8F, 1 - Math.abs(coefficient)));
                return;
        }
    }
}
