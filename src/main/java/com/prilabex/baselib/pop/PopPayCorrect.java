/*
 * Shows a fading popup that the user cannot close. Outside taps are ignored, onBackPressed
 * consumes the back key, and onViewCreated binds no listeners. Only code holding a reference to
 * the popup can close it, by calling dismiss().
 */
package com.prilabex.baselib.pop;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

import com.prilabex.baselib.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.AlphaConfig;

public class PopPayCorrect extends BasePopupWindow {

    public PopPayCorrect(Context context) {
        super(context);
        // With both flags off, a tap outside the content neither closes the popup nor reaches the
        // views beneath it.
        setOutSideDismiss(false);
        setOutSideTouchable(false);
    }

    @Override
    public final Animator onCreateShowAnimator() {
        return AnimationHelper.asAnimator().withAlpha(AlphaConfig.IN).toShow();
    }

    @Override
    public final void onViewCreated(View contentView) {
    }

    /**
     * This always returns true and never calls super.onBackPressed(), unlike PopOppoCommentReminder, which
     * defers to the base.
     */
    @Override
    public final boolean onBackPressed() {
        //禁止返回
        return true;
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_pay_correct);
    }

    @Override
    public final Animator onCreateDismissAnimator() {
        return AnimationHelper.asAnimator().withAlpha(AlphaConfig.OUT).toDismiss();
    }
}
