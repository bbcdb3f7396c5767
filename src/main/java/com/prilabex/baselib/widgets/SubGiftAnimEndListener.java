/*
 * Chains the end of the subscription gift animation into a 300 ms fade-out of the gift container,
 * then into the subscribe-VIP payment popup. When the fade ends, the container is hidden. Unless a
 * subscribe popup is already showing, a new PopPaySubscribeVip is built and stored in the widget's
 * subPayPop. It gets the widget's animCount as goodsType and is shown with a
 * SubGiftDismissListener attached.
 */
package com.prilabex.baselib.widgets;

import android.animation.Animator;
import android.view.View;

import androidx.annotation.Nullable;

import beltara.popup.BeltaRaWordsDialog;
import callback.AnimatorCallbacks;
import com.prilabex.baselib.pop.PopPaySubscribeVip;
import com.prilabex.baselib.utils.FuncUsageLimitUtils;
import com.prilabex.baselib.utils.ViewAnimatorBuilder;

import razerdp.basepopup.BasePopupWindow;

public final class SubGiftAnimEndListener extends AnimatorCallbacks {
    public final BeltaRaSubGiftAnimWidget widget;

    public SubGiftAnimEndListener(BeltaRaSubGiftAnimWidget beltaRaSubGiftAnimWidget) {
        this.widget = beltaRaSubGiftAnimWidget;
    }

    @Override
    public final void onAnimationEnd(@Nullable Animator animation) {
        ViewAnimatorBuilder viewAnimatorBuilder = new ViewAnimatorBuilder();
        viewAnimatorBuilder.init(this.widget.context);
        viewAnimatorBuilder.target = this.widget.binding.containerGift;
        // Alpha runs from 1 to 0, fading the container out before it is set to GONE.
        viewAnimatorBuilder.addAlpha(0, 1F, 0F);
        viewAnimatorBuilder.listener = new AnimatorCallbacks() {
            @Override
            public final void onAnimationEnd(@Nullable Animator animation) {
                widget.binding.containerGift.setVisibility(View.GONE);
                SubGiftDismissListener subGiftDismissListener = new SubGiftDismissListener(SubGiftAnimEndListener.this.widget);
                BasePopupWindow subPayPop = SubGiftAnimEndListener.this.widget.subPayPop;
                // 订阅弹窗已在显示时不再重复弹出
                if (subPayPop != null && subPayPop.isShowing()) {
                    return;
                }
                // When the static payCallback is set, it is passed to the popup. Otherwise the
                // context-only constructor is used.
                if (FuncUsageLimitUtils.payCallback != null) {
                    BeltaRaWordsDialog callback = FuncUsageLimitUtils.payCallback;
                    SubGiftAnimEndListener.this.widget.subPayPop = new PopPaySubscribeVip(callback, SubGiftAnimEndListener.this.widget.context);
                } else {
                    SubGiftAnimEndListener.this.widget.subPayPop = new PopPaySubscribeVip(SubGiftAnimEndListener.this.widget.context);
                }
                PopPaySubscribeVip payPop = SubGiftAnimEndListener.this.widget.subPayPop;
                // animCount from the widget selects the goods type the payment popup offers.
                payPop.goodsType = SubGiftAnimEndListener.this.widget.animCount;
                // Set before showPopupWindow() so the new popup carries the dismiss listener.
                payPop.setOnDismissListener(subGiftDismissListener);
                payPop.showPopupWindow();
            }
        };
        // Nothing animates until playWithDuration starts the animator for 300 ms, so target and
        // listener must be set before this call.
        viewAnimatorBuilder.playWithDuration(300);
    }
}
