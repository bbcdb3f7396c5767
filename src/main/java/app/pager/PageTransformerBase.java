/*
 * Shared dispatcher for the page transformers. It works out each page's position from its layout
 * instead of using the position argument, then passes the page to one of three hooks that
 * subclasses implement.
 */
package app.pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class PageTransformerBase implements ViewPager.PageTransformer {
    @Override
    public final void transformPage(View page, float position) {
        if (page.getParent() instanceof ViewPager) {
            ViewPager viewPager = (ViewPager) page.getParent();

            // The page width is the pager's measured width minus its left and right padding.
            int offset = viewPager.getMeasuredWidth() - viewPager.getPaddingLeft() - viewPager.getPaddingRight();

            // Position is the page's left edge relative to the scrolled content start, measured in
            // page widths: 0 is centred, -1 is one page left and 1 is one page right. Example:
            // left 2160, scrollX 1080, no padding and width 1080 give 1. Pages whose parent is not
            // a ViewPager are left untouched.
            float transformPos = (float) (page.getLeft() - viewPager.getScrollX() - viewPager.getPaddingLeft()) / offset;
            // Anything beyond one page on either side goes to transformOffscreen. Exactly -1 and 0
            // count as left, and exactly 1 counts as right.
            if (transformPos < -1) {
                transformOffscreen(page);
            } else if (transformPos <= 0) {
                transformLeft(page, transformPos);
            } else if (transformPos <= 1) {
                transformRight(page, transformPos);
            } else {
                transformOffscreen(page);
            }
        }
    }

    public abstract void transformOffscreen(View page);

    public abstract void transformLeft(View page, float transformPos);

    public abstract void transformRight(View page, float transformPos);
}
