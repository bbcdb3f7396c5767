/*
 * Type 0 leaves every page untouched. Any other type keeps pages in place against the scroll and
 * scales and fades them together by distance from centre, so a page one page away reaches scale
 * and alpha 0.
 */
package app.pager;

import android.view.View;

public final class ZoomFadeTransformer extends PageTransformerBase {
    public final int type;

    public ZoomFadeTransformer(int type) {
        this.type = type;
    }

    /**
     * Offscreen pages are not reset, so they keep the values from their last left or right
     * transform.
     */
    @Override
    public final void transformOffscreen(View page) {
    }

    @Override
    public final void transformLeft(View page, float transformPos) {
        switch (type) {
            case 0: return;
            default:
                // Example: at -0.3 the page is scaled to 0.7 about its centre and given alpha 0.7.
                float scale = transformPos + 1;
                page.setTranslationX(-page.getWidth() * transformPos);
                page.setPivotX(page.getWidth() * (float) 0.5);
                page.setPivotY(page.getHeight() * (float) 0.5);
                page.setScaleX(scale);
                page.setScaleY(scale);
                page.setAlpha(scale);
                return;
        }
    }

    @Override
    public final void transformRight(View page, float transformPos) {
        switch (type) {
            case 0: return;
            default:
                // At 0.3 on the right, scale and alpha are both 1 - 0.3 = 0.7, mirroring the left
                // side.
                float scale = 1 - transformPos;
                page.setTranslationX(-page.getWidth() * transformPos);
                page.setPivotX(page.getWidth() * (float) 0.5);
                page.setPivotY(page.getHeight() * (float) 0.5);
                page.setScaleX(scale);
                page.setScaleY(scale);
                page.setAlpha(scale);
                return;
        }
    }
}
