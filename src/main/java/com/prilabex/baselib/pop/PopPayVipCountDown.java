/*
 * Shows a dark-dimmed, fading time-limited VIP offer. bindGoods fills the prices from a
 * GoodsEntity and starts a countdown whose ticks write hour, minute, second and millisecond text
 * and whose finish closes the popup. Pay and close taps, the protocol confirmation and the back
 * key report behaviour events and forward to AppStateManager.textCallback when one is set.
 * dismiss() cancels and clears the CountDownUtils timer and listener, so bindGoods must run before
 * any path reaches dismiss().
 */
package com.prilabex.baselib.pop;

import java.util.Objects;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.prilabex.baselib.R;
import com.prilabex.baselib.entities.GoodsEntity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.utils.CountDownUtils;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.utils.ReminderDialogs;
import com.prilabex.baselib.widgets.BeltaRaPayTypeContainer;
import com.prilabex.baselib.widgets.BeltaRaProtocol;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.AlphaConfig;

import click.ClickUtils;
import constants.BehaviorEvent;

/**
 * Countdown offer popup. Payment is handed to AppStateManager.textCallback. With no callback set, a
 * pay tap only reports the click event.
 */
public class PopPayVipCountDown extends BasePopupWindow implements View.OnClickListener, ReminderDialogs.ConfirmCallback {

    public BeltaRaPayTypeContainer payTypeContainer;
    public TextView closeText;
    public TextView correctText;
    public CountDownUtils countDownHelper;
    public TextView hourText;
    public TextView minText;
    public TextView secText;
    public TextView millisText;
    public TextView leftOriginalPriceText;
    public TextView rightOriginalPriceText;
    public TextView newPriceText;
    public TextView minusPriceText;

    public BeltaRaProtocol protocolView;
    public final Context context;

    public PopPayVipCountDown(Context context) {
        super(context);

        // requireNonNull throws at once on a null context, before getColor is reached.
        this.context = Objects.requireNonNull(context);
        FunnelReporter.getInstance();
        setBackgroundColor(context.getColor(R.color.color_trans_black_90));

    }

    @Override
    public final Animation onCreateShowAnimation() {
        // This popup uses the view Animation API for show and dismiss rather than an Animator.
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow();
    }

    @Override
    public final void onViewCreated(View contentView) {
        closeText = contentView.findViewById(R.id.tv_pop_close);
        leftOriginalPriceText = contentView.findViewById(R.id.tv_left_o_price);
        rightOriginalPriceText = contentView.findViewById(R.id.tv_right_o_price);
        minusPriceText = contentView.findViewById(R.id.tv_minus_price);
        correctText = contentView.findViewById(R.id.tv_pay_vip_correct);
        hourText = contentView.findViewById(R.id.tv_count_down_hour);
        minText = contentView.findViewById(R.id.tv_count_down_min);
        secText = contentView.findViewById(R.id.tv_count_down_sec);
        millisText = contentView.findViewById(R.id.tv_count_down_millis);
        newPriceText = contentView.findViewById(R.id.tv_ads_new_price);

        payTypeContainer = contentView.findViewById(R.id.ai_box_pay_type);
        protocolView = contentView.findViewById(R.id.ai_box_protocol);

        // Only the close and pay text views get listeners. The pay-type container and protocol
        // view are only read in onClick and onConfirm.
        closeText.setOnClickListener(this);
        correctText.setOnClickListener(this);
    }

    @Override
    public final void showPopupWindow() {
        super.showPopupWindow();
        AppStateManager.reportBehavior(BehaviorEvent.POP_SHOW.eventId);
    }

    public final void bindGoods(GoodsEntity goods) {
        float originalPrice = goods.oPrice;
        float payAmount = goods.price;

        // Prices are cut to whole numbers by casting. Price 19.9 and oPrice 99.0 show 19 as the
        // new price and 99 in both original-price labels.
        int leftNum = (int) payAmount;
        newPriceText.setText(String.valueOf(leftNum));

        int rightNum = (int) originalPrice;
        leftOriginalPriceText.setText(context.getString(R.string.format_o_price_forever, String.valueOf(rightNum)));
        rightOriginalPriceText.setText(context.getString(R.string.format_o_price_forever, String.valueOf(rightNum)));

        // The saving is cast from the float difference, not from the shown integers. oPrice 30.0
        // and price 19.5 show 30 and 19 but a saving of (int) 10.5 = 10.
        int metusCost = (int) (originalPrice - payAmount);
        minusPriceText.setText(context.getString(R.string.format_rmb_num, String.valueOf(metusCost)));

        // bindGoods must run before dismiss(), because dismiss() reads countDownHelper without a null check.
        countDownHelper = CountDownUtils.getInstance(getContext());
        // The helper comes from getInstance, and dismiss() cancels and clears the timer and
        // listener on that same object. The countdown starts with the values 15 and 1000.
        countDownHelper.startCountDown(15, 1000, new CountDownUtils.CountDownListener() {
            @Override
            public final void onTick2(String hour, String min, String sec, String millisecond) {
                hourText.setText(hour);
                minText.setText(min);
                secText.setText(sec);
                millisText.setText(millisecond);
            }
            @Override
            public final void onFinish2() {
                hourText.setText("00");
                minText.setText("00");
                secText.setText("00");
                millisText.setText("000");
                // At the end of the countdown, the digits are zeroed before dismiss() closes out the
                // timer.
                PopPayVipCountDown.this.dismiss();
            }
        });
    }

    @Override
    public final void onConfirm(boolean cbChecked) {
        // A confirmed protocol pays through textCallback with the selected pay type. Unlike
        // onClick, no pay click event is reported on this path.
        if (cbChecked) {
            if (AppStateManager.textCallback != null) {
                AppStateManager.textCallback.onText(payTypeContainer.getPayType());
            }
        }
        protocolView.setCbChecked(cbChecked);
    }

    @Override
    public final void onClick(View view) {
        // The fast-click guard runs before the branch, so it throttles both close and pay taps.
        if (ClickUtils.isFastClick(view))    return;
        if (view == closeText) {
            // Close goes through onBackPressed, so it reports the back event and takes the same
            // textCallback choice as the back key.
            onBackPressed();
        } else if (view == correctText) {
            // The click is reported before the protocol check, so it counts even when payment
            // stops for agreement.
            AppStateManager.reportBehavior(BehaviorEvent.POP_CLICK_PAY.eventId);
            if (protocolView.checkProtocolAgreed(this)) return;

            if (AppStateManager.textCallback != null) {
                AppStateManager.textCallback.onText(payTypeContainer.getPayType());
            }
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Cancelling and dropping the timer and clearing the listener keeps onTick2 and onFinish2
        // from touching views after dismiss().
        CountDownUtils helper = this.countDownHelper;
        CountDownTimer timer = helper.countDownTimer;
        if (timer != null) {
            timer.cancel();
            helper.countDownTimer = null;
        }
        if (helper.listener != null) {
            helper.listener = null;
        }
        System.gc();
    }

    @Override
    public final boolean onBackPressed() {
        // The back event is reported and the popup dismissed before the textCallback check. With a
        // callback set, closePage() runs and the key is consumed. Otherwise the base result is
        // returned.
        AppStateManager.reportBehavior(BehaviorEvent.POP_BACK.eventId);
        dismiss();
        // With a payCallback, this calls onStart() and returns true. Without one, it falls back to
        // super.onBackPressed().
        if (AppStateManager.textCallback == null) return super.onBackPressed();
        else AppStateManager.textCallback.closePage();
        return true;
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_pay_vip_count_down);
    }

    @Override
    public final Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss();
    }
}
