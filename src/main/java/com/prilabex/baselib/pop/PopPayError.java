/*
 * Shows a fading payment-failure popup with two tap targets, one opening customer service through
 * AppNavigator and one closing the popup. onViewCreated binds both views to this listener, and
 * onClick tells them apart by comparing the tapped view with the two fields. Outside taps are
 * ignored, so the close image is the only tap in the layout that ends the popup.
 */
package com.prilabex.baselib.pop;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilabex.baselib.R;
import com.prilabex.baselib.utils.AppNavigator;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.AlphaConfig;

/**
 * Only closeImage calls dismiss(). Tapping payErrorServerText opens customer service and leaves this
 * popup as it is.
 */
public class PopPayError extends BasePopupWindow implements View.OnClickListener {

    public TextView payErrorServerText;
    public ImageView closeImage;

    public PopPayError(Context context) {
        super(context);

        // Outside touches neither dismiss the popup nor pass through to the screen beneath.
        setOutSideDismiss(false);
        setOutSideTouchable(false);
    }

    @Override
    public final Animator onCreateShowAnimator() {
        return AnimationHelper.asAnimator().withAlpha(AlphaConfig.IN).toShow();
    }

    @Override
    public final void onViewCreated(View contentView) {
        // Both fields must be set before any tap arrives, because onClick compares the tapped view
        // against them by identity.
        payErrorServerText = contentView.findViewById(R.id.tv_click_server);
        closeImage = contentView.findViewById(R.id.img_pop_close);

        payErrorServerText.setOnClickListener(this);
        closeImage.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        if (view == payErrorServerText) {
            AppNavigator.getInstance().openCustomerService();
        } else if (view == closeImage) {
            dismiss();
        }
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_pay_error);
    }

    @Override
    public final Animator onCreateDismissAnimator() {
        return AnimationHelper.asAnimator().withAlpha(AlphaConfig.OUT).toDismiss();
    }
}
