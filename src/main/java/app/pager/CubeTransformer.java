/*
 * Cube effect. Each page turns about its vertical axis by up to 90 degrees. It hinges on its right
 * edge when left of centre and on its left edge when right of centre, so neighbouring pages meet
 * like two faces of a box.
 */
package app.pager;

import android.view.View;

public final class CubeTransformer extends PageTransformerBase {
    @Override
    public final void transformOffscreen(View page)
    {
        page.setPivotX(page.getMeasuredWidth());
        page.setPivotY(page.getMeasuredHeight() * (float) 0.5);
        // Offscreen pages are reset to no rotation, since 90 * 0 is 0.
        page.setRotationY(90f * 0);
    }

    @Override
    public final void transformLeft(View page, float transformPos) {
        page.setPivotX(page.getMeasuredWidth());
        page.setPivotY(page.getMeasuredHeight() * (float) 0.5);
        page.setRotationY(90f * transformPos);
    }

    @Override
    public final void transformRight(View page, float transformPos) {
        page.setPivotX(0);
        page.setPivotY(page.getMeasuredHeight() * (float) 0.5);
        page.setRotationY(90f * transformPos);
    }
}
