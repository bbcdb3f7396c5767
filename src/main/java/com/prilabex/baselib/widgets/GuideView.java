package com.prilabex.baselib.widgets;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The guide overlay MainActivity keeps: it sits in parentView while isShowing, and
 * GuideHideClickListener takes it out of there.
 */
public class GuideView extends FrameLayout {
    public ViewGroup parentView;
    public boolean isShowing;

    public GuideView(Context context) {
        super(context);
    }
}
