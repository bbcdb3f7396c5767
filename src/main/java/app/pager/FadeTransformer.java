/*
 * Fades pages by their distance from centre. They are hidden offscreen, fully opaque at centre,
 * and at 0.4 alpha one page away on either side. Example: offset -0.5 gives 0.5*0.6+0.4 = 0.7.
 */
package app.pager;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class FadeTransformer extends PageTransformerBase {

    @Override
    public final void transformOffscreen(View view) {
        ViewCompat.setAlpha(view, 0.0f);
    }

    @Override
    public final void transformLeft(View view, float offset) {
        float alpha = (offset + 1.0F) * 0.6F + 0.4F;
        view.setAlpha(alpha);
    }

    @Override
    public final void transformRight(View view, float offset) {
        float alpha = (1.0F - offset) * 0.6F + 0.4F;
        view.setAlpha(alpha);
    }
}
