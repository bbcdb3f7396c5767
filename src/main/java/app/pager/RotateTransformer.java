/*
 * Swings pages like a fan around their bottom centre, by 15 degrees per page of distance. Right
 * pages reuse the left formula, so they tilt the opposite way from left pages. Offscreen pages are
 * reset upright.
 */
package app.pager;

import android.view.View;

public final class RotateTransformer extends PageTransformerBase {
    @Override
    public final void transformOffscreen(View page) {
        page.setPivotX(page.getMeasuredWidth() * 0.5f);
        page.setPivotY(page.getMeasuredHeight());
        page.setRotation(0);
    }

    @Override
    public final void transformLeft(View page, float transformPos) {
        page.setPivotX(page.getMeasuredWidth() * 0.5f);
        page.setPivotY(page.getMeasuredHeight());
        page.setRotation(15 * transformPos);
    }

    @Override
    public final void transformRight(View page, float transformPos) {
        transformLeft(page, transformPos);
    }
}
