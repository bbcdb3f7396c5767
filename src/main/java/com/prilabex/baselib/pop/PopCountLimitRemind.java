/*
 * Notice popup shown over a BaseBindVmActivity. It closes itself two seconds after each show and
 * has no buttons or click handling of its own.
 */
package com.prilabex.baselib.pop;

import android.animation.Animator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;


import com.prilabex.baselib.R;
import com.prilabex.baselib.base.BaseBindVmActivity;


import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.AlphaConfig;

/**
 * Short notice that fades in to show and fades out to dismiss.
 */
public class PopCountLimitRemind extends BasePopupWindow {
    public static final int DEFAULT_FLAG = 0;

    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Kept as one stored Runnable so that removeCallbacks can find and cancel the dismiss posted
     * by an earlier show; a new method reference on each call would not match it.
     */
    private final Runnable dismissRunnable = this::dismiss;

    public PopCountLimitRemind(BaseBindVmActivity ctx) {
        super(ctx);
    }

    @Override
    public final Animator onCreateShowAnimator() {
        return AnimationHelper.asAnimator().withAlpha(AlphaConfig.IN).toShow();
    }

    @Override
    public final Animator onCreateDismissAnimator() {
        return AnimationHelper.asAnimator().withAlpha(AlphaConfig.OUT).toDismiss();
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_count_limit_remind);
    }

    @Override
    public final void showPopupWindow() {
        super.showPopupWindow();
        // The notice closes itself on the main thread 2000 ms after showPopupWindow().
        handler.removeCallbacks(dismissRunnable);
        // The earlier post is removed first, so showing the notice again while it is open restarts
        // the two-second count and leaves only one pending dismiss.
        handler.postDelayed(dismissRunnable, 2000);
    }

}
