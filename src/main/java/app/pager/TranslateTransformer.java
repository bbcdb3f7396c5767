/*
 * Leaves left and offscreen pages alone and holds the right page in place by cancelling the scroll
 * with a negative translation. As a result, only pages left of centre visibly move.
 */
package app.pager;

import android.view.View;

public final class TranslateTransformer extends PageTransformerBase {
    @Override
    public final void transformOffscreen(View page) {
    }

    @Override
    public final void transformLeft(View page, float transformPos) {
    }

    @Override
    public final void transformRight(View page, float transformPos) {
        page.setTranslationX(-page.getWidth() * transformPos);
    }
}
