/*
 * Pages keep full alpha and shrink in height toward 0.8 with their distance from centre.
 * Translation Z is the position on the left and its negation on the right, so both neighbours sit
 * at or below the centred page.
 */
package app.pager;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class StackTransformer extends PageTransformerBase {
    public StackTransformer() {
    }

    @Override
    public final void transformOffscreen(View view) {
        view.setAlpha(1);
        view.setScaleY(0.8F);
    }

    @Override
    public final void transformLeft(View page, float transformPos) {
        // 当前 View
        float alpha = 0.0F * transformPos + 1.0F;
        // Because the factor is 0.0F, alpha is 1 for every position.
        page.setAlpha(alpha);
        ViewCompat.setTranslationZ(page, transformPos);
        page.setScaleY(Math.max(0.8F, 1 - Math.abs(transformPos)));
    }

    @Override
    public final void transformRight(View page, float transformPos) {
        // 下一个页面
        float alpha = 1.0F - 0.0F * transformPos;
        page.setAlpha(alpha);
        // Negating the positive right position keeps Z at zero or below, the same as on the left.
        ViewCompat.setTranslationZ(page, -transformPos);
        page.setScaleY(Math.max(0.8F, 1 - Math.abs(transformPos)));
    }
}
