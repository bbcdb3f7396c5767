/*
 * A loading popup built on BasePopupWindow that fades in and out over a transparent background and
 * cannot be closed by touching outside it. Both constructors apply the same outside-touch and
 * background settings, and one of them builds the popup from a Dialog instead of a context.
 */
package com.prilabex.baselib.widgets;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.view.View;


import com.prilabex.baselib.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.AlphaConfig;

/**
 * 加载弹窗
 */
public class LoadingPopView extends BasePopupWindow {

    public LoadingPopView(Context context) {
        super(context);
        setOutSideDismiss(false);
        setOutSideTouchable(false);
        setBackgroundColor(context.getColor(R.color.color_trans_0)); // 透明背景
    }

    public LoadingPopView(Dialog dialog, Context context) {
        super(dialog);
        setOutSideDismiss(false);
        setOutSideTouchable(false);
        setBackgroundColor(context.getColor(R.color.color_trans_0)); // 透明背景
    }

    @Override
    public final void onViewCreated(View view) {

    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.layout_loading_pop_view);
    }

    @Override
    public final Animator onCreateDismissAnimator() {
        return AnimationHelper.asAnimator().withAlpha(AlphaConfig.OUT).toDismiss();
    }

    @Override
    public final Animator onCreateShowAnimator() {
        return AnimationHelper.asAnimator().withAlpha(AlphaConfig.IN).toShow();
    }

    /**
     * It returns early while the popup is already shown, so repeated calls neither show a second
     * copy nor replay the fade-in.
     */
    @Override
    public final void showPopupWindow() { if (isShowing()) return; super.showPopupWindow(); }

}
