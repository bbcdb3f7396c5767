/*
 * A transparent popup that plays a gift reveal on a BeltaRaSubGiftAnimWidget each time it is
 * shown. Showing resets the widget's views to a starting state and grows and fades in the price
 * block over 1200 ms. It also queues a UiActionRunnable2 on the widget's handler for 1400 ms
 * later, fills in the festival text and spins the light image. Outside taps neither dismiss the
 * popup nor pass through, and dismissing clears FuncUsageLimitUtils.isCanVipPopShow.
 */
package com.prilabex.baselib.pop;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.activity.UiActionRunnable2;

import app.pay2.DeviceHelper;

import app.ui.audio.GiftFadeRepeatListener;
import app.ui.audio.GiftRotateEndListener;

import com.prilabex.baselib.R;
import com.prilabex.baselib.utils.FuncUsageLimitUtils;
import com.prilabex.baselib.widgets.BeltaRaSubGiftAnimWidget;

import androidx.fragment.app.Fragment;

import razerdp.basepopup.BasePopupWindow;

public class PopSubGiftAnimation extends BasePopupWindow implements BeltaRaSubGiftAnimWidget.OnGiftAnimEndListener, BeltaRaSubGiftAnimWidget.OnSubPayPopDismissListener {

    public BeltaRaSubGiftAnimWidget giftWidget;

    public PopSubGiftAnimation(Context context) {
        super(context);
        setBackgroundColor(context.getColor(R.color.color_trans_0));
        setOutSideDismiss(false);
        setOutSideTouchable(false);
    }

    @Override
    public final void onViewCreated(View contentView) {
        giftWidget = contentView.findViewById(R.id.ai_box_sub_gift);
        giftWidget.setOnGiftAnimEndListener(this);
        giftWidget.setOnSubPayPopDismissListener(this);
    }

    @Override
    public final void showPopupWindow() {
        super.showPopupWindow();
        // Every show first makes the cover and price visible at full alpha, hides the gift box at
        // zero offset, hides both price tags and clears the light and star animations, so repeat
        // shows begin alike.
        BeltaRaSubGiftAnimWidget widget = giftWidget;
        widget.binding.imgGiftCover.setVisibility(View.VISIBLE);
        widget.binding.containerPrice.setVisibility(View.VISIBLE);
        widget.binding.imgGiftCover.setAlpha(1.0F);
        widget.binding.containerPrice.setAlpha(1.0F);
        widget.binding.imgGiftBox.setTranslationX(0.0F);
        widget.binding.imgGiftBox.setTranslationY(0.0F);
        widget.binding.imgGiftBox.setVisibility(View.GONE);
        widget.binding.tvSpecialPriceEnd.setVisibility(View.GONE);
        widget.binding.tvPriceTag.setVisibility(View.GONE);
        widget.binding.imgLight.clearAnimation();
        widget.binding.imgStar.clearAnimation();
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(widget.binding.containerPrice, "scaleX", 0.0F, 1.0F);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(widget.binding.containerPrice, "scaleY", 0.0F, 1.0F);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(widget.binding.containerPrice, "alpha", 0.0F, 1.0F);
        AnimatorSet animatorSet = new AnimatorSet();
        // Three playTogether calls with one animator each still start all three at once on
        // start(), and all share the 1200 ms duration.
        animatorSet.playTogether(scaleXAnimator);
        animatorSet.playTogether(scaleYAnimator);
        animatorSet.playTogether(alphaAnimator);
        animatorSet.setDuration(1200L);
        // GiftRotateEndListener receives the set's animator events and is given the widget.
        animatorSet.addListener(new GiftRotateEndListener(widget));
        animatorSet.start();
        // Waiting 1400 ms leaves 200 ms after the 1200 ms grow-in ends before the queued action
        // runs.
        widget.handler.postDelayed(new UiActionRunnable2(20, widget), 1400L);
        String festivalName = DeviceHelper.getFestivalName();
        // The festival name from DeviceHelper fills the format string's placeholder.
        widget.binding.tvFestival.setText(widget.context.getString(R.string.format_vip_pay_festival_cheap, festivalName));
        // Pivot type 1 is Animation.RELATIVE_TO_SELF, so with 0.5F on both axes the light spins
        // about its own centre.
        Animation rotateAnimation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(2000L);
        // One repeat means two 2000 ms turns, so GiftFadeRepeatListener's fade starts after about 2000 ms.
        rotateAnimation.setRepeatCount(1);
        rotateAnimation.setAnimationListener(new GiftFadeRepeatListener(widget));
        widget.binding.imgLight.startAnimation(rotateAnimation);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Set to false on every dismiss, whatever closed the popup.
        FuncUsageLimitUtils.isCanVipPopShow = false;
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_sub_gift_animation);
    }

    /**
     * Same setup as the context constructor, but the popup is hosted by a Fragment; context
     * supplies only the background colour.
     */
    public PopSubGiftAnimation(Fragment host, Context context) {
        super(host);
        setBackgroundColor(context.getColor(R.color.color_trans_0));
        setOutSideDismiss(false);
        setOutSideTouchable(false);
    }

    @Override
    public final boolean onBackPressed() {
        return false;
    }
}
