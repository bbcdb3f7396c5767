/*
 * When the earlier animation ends, fades the widget's gift container out over 300 ms, then hides
 * it. Unless the widget already holds a payment popup whose i() returns true, it builds a new
 * PopPaySubscribeVip, stores it on the widget, hands it the widget's subscribe listener, sizes its
 * content view by screen height, attaches a SubGiftDismissListener and calls w(). The widget's
 * context, binding, listeners and popup field are read and written directly, so they must be set
 * before the first animation finishes.
 */
package com.prilabex.baselib.widgets;

import android.animation.Animator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.R;
import com.prilabex.baselib.pop.PopPaySubscribeVip;
import com.prilabex.baselib.utils.AnimatorHelper;

import anim.AnimatorEndAdapter;

    // 订阅成功动画完成监听
    public final class SubGiftAnimatorListener extends AnimatorEndAdapter {
        
        public SubGiftAnimatorListener(BeltaRaSubGiftAnimWidget widget) {
            this.widget = widget;
        }
        
        public final BeltaRaSubGiftAnimWidget widget;
        
        @Override
        public final void onAnimationEnd(Animator animation) {
            // 订阅成功动画播放完成淡出
            AnimatorHelper helper = new AnimatorHelper();
            helper.init(widget.context);
            helper.target = widget.binding.containerGift;
            // Alpha runs from 1.0 to 0.0, so the container is fully transparent before the end
            // listener sets it GONE.
            helper.addAlphaAnimator(0, 1.0F, 0.0F);
            // The listener is assigned before the animation starts, so it fires once the fade
            // completes.
            helper.listener = new AnimatorEndAdapter() {
                @Override
                public final void onAnimationEnd(Animator animation) {
                    widget.binding.containerGift.setVisibility(View.GONE);
                    
                    BeltaRaSubGiftAnimWidget.OnGiftAnimEndListener listener = widget.onGiftAnimEndListener;
                    if (listener != null) {
                        listener.getClass();
                    }
                    
                    // 弹框取消监听
                    SubGiftDismissListener dismissListener = new SubGiftDismissListener(widget);
                    
                    if (widget.popPaySubscribeVip != null && widget.popPaySubscribeVip.i()) {
                        // 弹框已在显示中
                    } else {
                        // 显示订阅支付弹框
                        PopPaySubscribeVip vip = new PopPaySubscribeVip(widget.context);
                        // Storing the popup on the widget lets a later run find it and skip
                        // creating another.
                        widget.popPaySubscribeVip = vip;
                        vip.subscribeListener = widget.subscribeListener;
                        
                        // 按屏幕高度调节弹框内容高度
                        Resources resources = vip.l.getResources();
                        int heightPixels = resources.getDisplayMetrics().heightPixels;
                        ViewGroup.MarginLayoutParams params =
                                (ConstraintLayout.LayoutParams) vip.vipContentView.getLayoutParams();
                        // The comparison is strict: a 2340 px tall screen gets dp_396, while
                        // exactly 1920 px gets dp_198.
                        if (heightPixels > 1920) {
                            params.height = (int) resources.getDimension(R.dimen.dp_396);
                        } else {
                            params.height = (int) resources.getDimension(R.dimen.dp_198);
                        }
                        
                        PopPaySubscribeVip paySubscribeVip = widget.popPaySubscribeVip;
                        // The dismiss listener is attached only to a newly created popup.
                        paySubscribeVip.setOnDismissListener(dismissListener);
                        paySubscribeVip.w();
                    }
                }
            };
            helper.startAnimationsWithDuration(300);
        }
    }
