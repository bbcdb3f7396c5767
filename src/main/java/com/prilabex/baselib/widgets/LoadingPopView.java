package com.prilabex.baselib.widgets;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import animhelper.AnimatorBuilder;
import popanim.AnimStyles;

import com.prilabex.baselib.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 加载弹窗
 */
public class LoadingPopView extends BasePopupWindow {

    /**
     * Both constructors apply the same three settings and a transparent background, so keep them
     * in step.
     */
    public LoadingPopView(Context context) {
        super(context);
        G(false);
        H(false);
        F(context.getColor(R.color.color_trans_0)); // 透明背景
    }

    public LoadingPopView(Dialog dialog, Context context) {
        super(dialog);
        G(false);
        H(false);
        F(context.getColor(R.color.color_trans_0)); // 透明背景
    }

    @Override
    public final void D(View view) {

    }

    @Override
    public final View x() {
        // Content comes from layout_loading_pop_view.
        return q(R.layout.layout_loading_pop_view);
    }

    @Override
    public final Animator z() {
        // Dismissal uses the fixed DISMISS_CONFIG animation.
        AnimatorBuilder animatorBuilder = new AnimatorBuilder();
        animatorBuilder.withConfig(AnimStyles.DISMISS_CONFIG);
        return animatorBuilder.toDismiss();
    }

    @Override
    public final Animator B() {
        // Showing uses the fixed SHOW_CONFIG animation.
        AnimatorBuilder animatorBuilder = new AnimatorBuilder();
        animatorBuilder.withConfig(AnimStyles.SHOW_CONFIG);
        return animatorBuilder.toShow();
    }

    @Override
    public final void I() { if (t()) return; super.I(); }

}
