/* Stand-in for XBanner's (com.github.xiaohaibin:XBanner) page transformers, which no registry here serves: the ones the tree picks. */
package com.stx.xhb.androidx.transformers;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public enum Transformer {
    /** Pages slide side by side, unchanged. */
    Default,
    /** The page leaving fades out while the one coming fades in. */
    Alpha;

    /** The pager's transformer for this kind (null for Default). */
    public ViewPager2.PageTransformer create() {
        if (this == Alpha) {
            return (View page, float position) -> page.setAlpha(1f - Math.min(1f, Math.abs(position)));
        }
        return null;
    }
}
