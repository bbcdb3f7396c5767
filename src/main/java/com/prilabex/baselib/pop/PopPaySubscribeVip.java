/*
 * Shows the VIP subscription offer and drives its purchase through a VipPayViewModel scoped to a
 * LifecycleOwnerHolder, which onViewCreated starts and dismiss() stops. showPopupWindow opens a
 * loading popup and requests the goods list. Observers on the view model receive goods, user info
 * and order results. A pay tap, once the protocol is agreed, places an order from goodsId,
 * periodType and payAmount. Each checkSubscribeStatus call shows the correction dialog and
 * schedules a user-info refresh through RefreshTask on mainHandler until the fourth call gives up
 * and closes. Funnel steps 3, 4 and 5 mark show, pay tap and pay result.
 */
package com.prilabex.baselib.pop;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;

import com.prilabex.baselib.R;
import com.prilabex.baselib.entities.GoodsEntity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.mgr.PayDialogManager;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.utils.ReminderDialogs;
import com.prilabex.baselib.utils.ViewAnimatorBuilder;
import com.prilabex.baselib.viewmodel.LifecycleOwnerHolder;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.baselib.viewmodel.VipPayViewModel;
import com.prilabex.baselib.widgets.BeltaRaProtocol;
import com.prilabex.baselib.widgets.LoadingPopView;

import java.lang.ref.WeakReference;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.AlphaConfig;

import constants.BehaviorEvent;
import app.songs.PlayFromType;

import app.music.popup.GoodsListObserver;
import app.music.popup.VipPayResultObserver;
import app.music.popup.VipUserInfoObserver;
import app.drm.CallbackRunnable;

import app.core.AppBootstrap;
import app.pay2.DeviceHelper;
import app.base.BaseDialog;
import app.pay.PayManager;

public class PopPaySubscribeVip extends BasePopupWindow implements PayManager.PayCallback
        , View.OnClickListener
        , ReminderDialogs.ConfirmCallback {

    public VipPayViewModel vipViewModel;
    public LifecycleOwnerHolder lifecycleHolder;

    public TextView topPriceText;
    public TextView leftDiscountText;
    public TextView payDescText;
    public TextView subPayText;
    public TextView countDownText;
    public ImageView closeImage;

    public BeltaRaProtocol protocolView;

    public final FunnelReporter eventTracker;

    /**
     * payVip reads goodsId, periodType and payAmount as they stand at the tap. This class never
     * assigns them, so they must be filled before the pay button is used.
     */
    public float originalPrice;
    public float payAmount;
    public int goodsType;
    public final Context context;
    public int goodsId;
    public GoodsEntity goods;
    public int periodType;
    /**
     * Counts checkSubscribeStatus calls since the last reset. It returns to DEFAULT_VALUE after
     * the fourth call.
     */
    public int correctCount;
    /**
     * Created on first need and then reused, so removeCallbacks can cancel a refresh still pending
     * from an earlier call.
     */
    public RefreshTask retryTask;
    public final Handler mainHandler;
    public LoadingPopView loadingView;
    public static final int DEFAULT_VALUE = 0;

    public PopPaySubscribeVip(Context context) {
        super(context);

        this.context = context;
        // The dimmed background colour is read from resources, so context must be non-null here.
        setBackgroundColor(context.getColor(R.color.color_trans_black_80));
        setOutSideDismiss(false);
        setOutSideTouchable(false);

        eventTracker = FunnelReporter.getInstance();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final Animator onCreateShowAnimator() {
        return AnimationHelper.asAnimator().withAlpha(AlphaConfig.IN).toShow();
    }

    @Override
    public final void onViewCreated(View contentView) {
        lifecycleHolder = new LifecycleOwnerHolder();

        CardView cardTable = contentView.findViewById(R.id.card_table);
        closeImage = contentView.findViewById(R.id.img_pop_close);
        topPriceText = contentView.findViewById(R.id.tv_top_price);
        leftDiscountText = contentView.findViewById(R.id.tv_left_15);
        payDescText = contentView.findViewById(R.id.tv_pay_desc);
        subPayText = contentView.findViewById(R.id.tv_sub_pay);

        protocolView = contentView.findViewById(R.id.ai_box_protocol);
        countDownText = contentView.findViewById(R.id.tv_sub_count_down);

        // The current activity supplies the highlight colour and the animator context, so one must
        // exist when the content view is created.
        Activity topActivity = AppBootstrap.getCurrentActivity();

        SpannableString spannableString = new SpannableString("");
        TextView descTextView = leftDiscountText;
        String value = descTextView.getText().toString();
        spannableString = new SpannableString(value);

        // 创建颜色的 ForegroundColorSpan
        int color_15 = 15;
        String str_15 = String.valueOf(color_15);
        int color = topActivity.getColor(R.color.color_F53303);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);

        // 查找并设置颜色范围
        int startIndex = value.indexOf(str_15);
        // Only the first "15" in the label's existing text is coloured. For "Save 15 today",
        // indexOf gives 5, so characters 5 to 7 (end exclusive) get the span. Without a "15" the
        // text is set back unchanged.
        if(startIndex != -1) {
            int endIndex = startIndex + str_15.length();
            // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the start of the range take the
            // colour, but not text inserted at its end.
            spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        descTextView.setText(spannableString);

        LinearInterpolator linearInterpolator = new LinearInterpolator();
        ViewAnimatorBuilder viewAnimator = new ViewAnimatorBuilder();
                viewAnimator.init(topActivity);
                viewAnimator.target = subPayText;
                // Repeated without end, scale 1 → 0.9 → 1 over 2000 ms pulses the pay button
                // continuously.
                viewAnimator.repeatCount = ValueAnimator.INFINITE;
                viewAnimator.addScale(2000, 1F, 0.9F, 1F);
                viewAnimator.interpolator = linearInterpolator;
                viewAnimator.playWithDuration(0);

        subPayText.setOnClickListener(this);
        closeImage.setOnClickListener(this);

        // When AppStateManager's channel check returns true, the countdown label is set to GONE,
        // so it takes no space in the layout.
        if (AppStateManager.isHuaweiChannel()) {
            countDownText.setVisibility(View.GONE);
        }

        // This second LifecycleOwnerHolder replaces the first one. The ViewModel and observers
        // below bind to it, and dismiss() stops it.
        lifecycleHolder = new LifecycleOwnerHolder();
        // The holder is started before the observers attach, since LiveData delivers values only
        // to owners that are at least started.
        lifecycleHolder.startLifecycle();

        LifecycleOwnerHolder lifecycleOwner = this.lifecycleHolder;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");

        ReflectViewModelFactory factory = new ReflectViewModelFactory();

        // Scoped to the new holder, so the VipPayViewModel built here by ReflectViewModelFactory
        // belongs to this content view's holder alone.
        vipViewModel = new ViewModelProvider(lifecycleOwner, factory).get(VipPayViewModel.class);

        // Each observer receives this popup and reacts to goods, user info or order results for as
        // long as the holder stays started.
        vipViewModel.goodsList.observe(lifecycleHolder, new GoodsListObserver(this));
        vipViewModel.userInfo.observe(lifecycleHolder, new VipUserInfoObserver(this));
        vipViewModel.addOrderResult.observe(lifecycleHolder, new VipPayResultObserver(this));
    }

    @Override
    public final void showPopupWindow() {
        super.showPopupWindow();
        AppStateManager.reportBehavior(BehaviorEvent.SUB_POP_SHOW.eventId);

        Activity topActivity = AppBootstrap.getCurrentActivity();
        // The loading popup is built and shown on the current activity's UI thread. It is kept in
        // loadingView so it can be closed later.
        topActivity.runOnUiThread(() -> {
            // The goods load behind a loading popup; the goods observer closes it.
            loadingView = new LoadingPopView(topActivity);
            loadingView.showPopupWindow();
        });

        AppStateManager.isTable();
        // Funnel step 3 marks the popup being shown. Steps 4 and 5 follow in payVip and onResult.
        eventTracker.reportFunnelEvent(3, FunnelReporter.funnelId_table);

        if (goodsType == PlayFromType.AI_MUSIC.id || goodsType == PlayFromType.AI_COVER_SING.id) {
        } else if (goodsType == PlayFromType.AI_MAGIC_MV.id) {
        }
        // Goods are requested on every show. The result arrives through the goodsList observer
        // registered in onViewCreated.
        vipViewModel.getGoodsList();
    }

    public final void payVip() {
        AppStateManager.reportBehavior(BehaviorEvent.SUB_POP_CLICK_PAY.eventId);

        AppStateManager.isTable();
        eventTracker.reportFunnelEvent(4, FunnelReporter.funnelId_table);

        if (goodsType == PlayFromType.AI_MUSIC.id || goodsType == PlayFromType.AI_COVER_SING.id) {
        } else if (goodsType == PlayFromType.AI_MAGIC_MV.id) {
        }
        // The order uses the fixed pay type "ali" and sends payAmount as text, so 19.9F is sent as
        // "19.9".
        vipViewModel.addOrder("ali", goodsId, periodType, String.valueOf(payAmount));
    }

    public final void checkSubscribeStatus() {

        PayDialogManager payDialogManager = PayDialogManager.getInstance(context);
        String userCode = AppStateManager.getUserCode("correctPay");
        if (retryTask == null) retryTask = new RefreshTask(this);

        // Any refresh still queued from an earlier call is cancelled first, so at most one
        // RefreshTask waits on mainHandler.
        mainHandler.removeCallbacks(retryTask);

        correctCount++;

        // The correction dialog is shown on every call, including the final failing one.
        payDialogManager.showPayCorrect();

        AppStateManager.sendLogWithUserCode("correct_sub_pay", userCode, "&correctCount=" + correctCount);

        DeviceHelper.logInfo("用户会员信息未更新 检索次数 = " + correctCount);

        // First call: refresh posted at once. Second and third: each after 3000 ms. Fourth: no
        // refresh, a failure log, and the close path below.
        if (correctCount == 1) mainHandler.post(retryTask);
        else if (correctCount < 4){
            mainHandler.postDelayed(retryTask, 3000L);
        } else {
            AppStateManager.sendLogWithUserCode("correct_sub_pay_failed", userCode, "&correctCount=" + correctCount);

            // The count is reset before closing, so a later round starts again with an immediate
            // refresh.
            correctCount = DEFAULT_VALUE;

            BasePopupWindow.OnDismissListener dismissListener = new BasePopupWindow.OnDismissListener() {
                @Override
                public final void onDismiss() {
                    PopPaySubscribeVip.this.dismiss();
                }
            };
            // The dismiss listener goes to PayDialogManager's handler inside a CallbackRunnable
            // with the value 5. This popup closes when that listener's onDismiss runs.
            payDialogManager.handler.post(new CallbackRunnable(5, payDialogManager, dismissListener));
        }
    }

    @Override
    public final void onResult(boolean success) {
        // The success event and funnel step 5 are reported whatever success holds, and user info
        // is re-queried in every case.
        AppStateManager.reportBehavior(BehaviorEvent.SUB_POP_PAY_SUCCESS.eventId);

        AppStateManager.isTable();
        eventTracker.reportFunnelEvent(5, FunnelReporter.funnelId_table);

        if (goodsType == PlayFromType.AI_MUSIC.id || goodsType == PlayFromType.AI_COVER_SING.id) {
        } else if (goodsType == PlayFromType.AI_MAGIC_MV.id) {
        }

        vipViewModel.getUserInfo(true, false);
    }

    @Override
    public final void onConfirm(boolean cbChecked) {
        // A checked confirmation pays at once. The protocol view's checkbox is synced to the
        // choice either way.
        if (cbChecked) payVip();
        protocolView.setCbChecked(cbChecked);
    }

    @Override
    public final void onClick(View view) {
        if (view == subPayText) {
            // A true result stops the tap here. This popup is passed as the ConfirmCallback, so a
            // later confirmation arrives through onConfirm.
            if (protocolView.checkProtocolAgreed(this)) return;
            payVip();
        } else if (view == closeImage) {
            // Close goes through onBackPressed() so the back-click event is reported before dismiss().
            onBackPressed();
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Stopping the holder ends delivery to the three observers. lifecycleHolder is set in
        // onViewCreated, so that must have run before dismiss().
        lifecycleHolder.stopLifecycle();

        // refreshAfterDismiss is a one-shot flag. Clearing it here means only one refresh is posted,
        // 300 ms later.
        if (AppStateManager.refreshAfterDismiss) {
            AppStateManager.refreshAfterDismiss = false;
            // The refresh task is posted 300 ms after dismissal on the main looper.
            mainHandler.postDelayed(new app.music.popup.RefreshTask(), 300L);
        }
    }

    @Override
    public final boolean onBackPressed() {
        AppStateManager.reportBehavior(BehaviorEvent.SUB_POP_CLICK_BACK.eventId);
        dismiss();
        // Returning true tells the base the back key is consumed, since dismiss() has already run.
        return true;
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_pay_subscribe_vip);
    }

    @Override
    public final Animator onCreateDismissAnimator() {
        return AnimationHelper.asAnimator().withAlpha(AlphaConfig.OUT).toDismiss();
    }

    /**
     * Builds on a BaseDialog instead of a Context but repeats the same setup. context is still
     * required for the background colour.
     */
    public PopPaySubscribeVip(BaseDialog dialog, Context context) {
        super(dialog);

        this.context = context;
        setBackgroundColor(context.getColor(R.color.color_trans_black_80));
        setOutSideDismiss(false);
        setOutSideTouchable(false);

        eventTracker = FunnelReporter.getInstance();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Each run re-queries user info with the same (true, false) arguments onResult uses. It
     * depends on onViewCreated having created the popup's vipViewModel.
     */
    public static final class RefreshTask implements Runnable {
        public final PopPaySubscribeVip popup;

        public RefreshTask(PopPaySubscribeVip popup_cp) {
            this.popup = new WeakReference<PopPaySubscribeVip>(popup_cp).get();
        }

        @Override
        public final void run() {
            popup.vipViewModel.getUserInfo(true, false);
        }
    }
}
