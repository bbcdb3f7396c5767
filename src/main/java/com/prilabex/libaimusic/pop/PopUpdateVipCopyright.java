/*
 * Sells a VIP upgrade in a popup and follows a purchase through to the refreshed user state.
 * Creating the view requests goods with argument 5 from BeltaRaCopyrightManager, and
 * onGoodsUpdated either shows the price on the pay button or shows a toast and dismisses. A pay
 * click goes through the protocol check and startPayment, which may redirect to login and then
 * places an order. onPairResult opens the payment through PayManager, onResult refreshes user
 * info, and onUserInfoResult hands that info to ResultUpdater on the main thread. checkCorrectPay
 * schedules a bounded number of user-info re-fetches using correctCount, the retry task and the
 * main handler. Funnel events 3, 4 and 5 mark showing, starting payment and onResult.
 */
package com.prilabex.libaimusic.pop;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.base.BasePresenter;
import com.prilabex.baselib.entities.GoodsEntity;
import com.prilabex.baselib.entities.UserInfoEntity;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.mgr.PayDialogManager;
import com.prilabex.baselib.net.Contact;
import com.prilabex.baselib.utils.AppNavigator;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.utils.DialogUtils;
import com.prilabex.baselib.utils.ReminderDialogs;
import com.prilabex.baselib.widgets.BeltaRaPayTypeContainer;
import com.prilabex.baselib.widgets.BeltaRaProtocol;
import com.prilabex.echoaiyjcq.IApplication;
import com.prilabex.libaimusic.R;
import com.prilabex.libaimusic.mgr.BeltaRaCopyrightManager;

import java.util.Locale;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.AlphaConfig;
import app.core.AppBootstrap;
import app.songs.FeatureKey;
import app.listener.GoodsListener;
import app.listener.ResultListener;
import app.pay2.DeviceHelper;
import app.pay.PayManager;
import beltara.popup.WordPopupDismissListener;
import renewal.ResultUpdater;
import app.drm.CallbackRunnable;

import razerdp.basepopup.BasePopupWindow;

/**
 * @describe :vip购买
 */
public class PopUpdateVipCopyright extends BasePopupWindow
        implements View.OnClickListener,
        GoodsListener,
        DialogUtils.ConfirmCallback,
        ResultListener,PayManager.PayCallback,
        Contact.UserInfoDataView {
    public TextView titleView;
    public BeltaRaPayTypeContainer payContainer;
    public GoodsEntity goods;
    public TextView payButton;
    public BeltaRaProtocol protocolView;
    public ImageView closeButton;
    public ConstraintLayout loadingContainer;
    /**
     * Passed as the first placeOrder argument and used to reset correctCount.
     */
    public static final int ZERO_VALUE = 0;
    /**
     * A main-looper handler, so dismiss, the retries and ResultUpdater run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final FunnelReporter funnelReporter = FunnelReporter.getDefault();
    /**
     * Taken from the activity that is current when the object is built, not from the constructor
     * argument; toasts, login and the pay dialogs use it.
     */
    public final Activity activity = AppBootstrap.getCurrentActivity();

    /**
     * Counts checkCorrectPay calls since the last reset and returns to 0 on the fourth call.
     */
    public int correctCount ;
    /**
     * Created once and reused so that removeCallbacks can cancel the pending copy before a new one
     * is posted.
     */
    public Runnable correctPayRetryTask;
    public PayCallback payCallback;

    public PopUpdateVipCopyright(Activity activity) {
        super(activity);
        final int color = activity.getColor(com.prilabex.baselib.R.color.color_trans_black_80);
        setBackgroundColor(color);
    }

    @Override
    public final void onViewCreated(View contentView) {

        titleView = contentView.findViewById(R.id.tv_left_title);
        payContainer = contentView.findViewById(R.id.ai_pay_type);
        payButton = contentView.findViewById(R.id.tv_correct_pay);
        protocolView = contentView.findViewById(R.id.ai_protocol);
        closeButton = contentView.findViewById(R.id.img_pop_close);
        loadingContainer = contentView.findViewById(R.id.container_loading);

        closeButton.setOnClickListener(this);
        // Only close and pay take clicks; goods loading starts as soon as the views exist, and its
        // result arrives in onGoodsUpdated.
        payButton.setOnClickListener(this);
        // 获取商品信息
        BeltaRaCopyrightManager.loadGoods(5, this);

    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_update_vip_copyright);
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
    public final void showPopupWindow() {
        super.showPopupWindow();
        // Funnel step 3 is reported on every show.
        funnelReporter.reportFunnelEvent(
                3, FunnelReporter.funnelId);
    }

    public final void startPayment() {
        // A true result ends the attempt before any funnel event or order.
        if (CommonUtils.checkNetworkAndNotify()) {
            return;
        }
        funnelReporter.reportFunnelEvent(
                4, FunnelReporter.funnelId);
        // Login is forced only when the VIP feature is available and the channel check is false;
        // the popup then closes through the handler instead of paying.
        if (AppStatusStore.checkFunctionAvailable(FeatureKey.Vip)) {
            if (!AppStatusStore.isChannelNotZero()) {
                ((IApplication) AppNavigator
                        .getInstance()
                        .listener)
                        .startLoginActivity(activity,
                                new Intent());
                handler.post(this::dismiss);
                return;
            }
        }
        // Without loaded goods the click does nothing, and no loading view appears.
        if (goods == null) {
            return;
        }
        loadingContainer.post(() -> loadingContainer.setVisibility(View.VISIBLE));
        // The chosen pay type is copied into goods before ordering, and the order result comes
        // back in onPairResult.
        goods.payType = payContainer.getPayType();
        BeltaRaCopyrightManager.placeOrder(ZERO_VALUE, goods, this);
    }

    public final void checkCorrectPay() {
        PayDialogManager payDialogManager =
                PayDialogManager.getInstance(activity);
        String CORRECT_PAY = "correctPay";
        String userId = AppStatusStore.getUserCode(
                CORRECT_PAY);
        if (correctPayRetryTask == null) {
            correctPayRetryTask = new Runnable() {
                @Override
                public final void run() {
                    BasePresenter.getUserInfo(PopUpdateVipCopyright.this);
                }
            };
        }
        // Cancelling first keeps at most one retry queued.
        handler.removeCallbacks(correctPayRetryTask);
        correctCount++;
        // The pay-correct dialog is shown on every call, including the last one.
        payDialogManager.showPayCorrect();

        AppStatusStore.sendLogWithUserCode(
                "correct_pay",
                userId,
                "&correctCount=" + correctCount
        );

        DeviceHelper.logInfo("用户会员信息未更新 检索次数 = " + correctCount);
        // Schedule trace: the first call fetches at once and the second and third fetch after 3000
        // ms each. The fourth logs the failure, resets the count to 0 and posts CallbackRunnable 5
        // on the pay dialog handler, so a fifth call starts over as the first.
        if (correctCount == 1) {
            handler.post(correctPayRetryTask);
        } else {
            final int MAX_RETRY_COUNT = 4;
            if (correctCount < MAX_RETRY_COUNT) {
                handler.postDelayed(
                        correctPayRetryTask,
                        3000L);
            } else {
                AppStatusStore.sendLogWithUserCode(
                        "correct_pay_failed",
                        userId,
                        new StringBuilder().append(
                                "&correctCount=")
                                .append(correctCount).toString());
                correctCount = ZERO_VALUE;

                PayDialogManager dialogM =
                        PayDialogManager
                                .getInstance(activity)
                        ;
                WordPopupDismissListener dismissListener =
                        new WordPopupDismissListener();
                int MSG_PAY_RETRY = 5;
                dialogM.handler.post(new CallbackRunnable(
                        MSG_PAY_RETRY,
                        dialogM,
                        dismissListener));
            }

        }


    }

    @Override
    public final void onPairResult(int pairResult, String orderId,
                             String payType) {
        // The loading view is hidden for every result, and only result 1 goes on to pay.
        loadingContainer.post(() -> loadingContainer.setVisibility(View.GONE));
        if (pairResult == 1) {
            final PayManager
                    payM =
                    PayManager
                            .getInstance();
            String PAY_WINDOW_HEAD = "恭喜您已升级成为永久VIP用户";
            // The success text is set on the shared PayManager before either launch.
            payM.successTip = PAY_WINDOW_HEAD;
            Activity cuActivity =
                    AppBootstrap.getCurrentActivity();
            // The "ali" type goes to startPay; any other type turns off autoFinish and goes to
            // sendWeChatPay.
            if ("ali".equals(payType)) {
                payM.startPay(cuActivity, false, false, orderId, this);
                return;
            } else {
                payM.autoFinish = false;
                payM.sendWeChatPay(cuActivity, orderId, this);
            }


        }
    }


    @Override
    public final void onGoodsUpdated(int resultCode, GoodsEntity entity) {
        if (resultCode == 1) {
            this.goods = entity;
            // A zero decimal part is dropped: 68.0 splits into "68" and "0", so the button reads
            // "继续 ￥68", while 68.5 stays "68.5".
            float price = goods.price;

            String priceText = String.valueOf(price);
            String METHOD_RENEWAL = "\\.";
            try {
                String[] parts =
                        priceText.split(METHOD_RENEWAL);
                String last = parts[parts.length - 1];
                priceText =
                        last.equals("0") ?
                                String.valueOf((int) price) :
                                String.valueOf(price);
            } catch (Exception e) {
                // If the split fails for any reason, the plain float text is used.
                e.printStackTrace();
                priceText = String.valueOf(price);
            }

            String payText = String.format(
                    Locale.CHINA,
                    "继续 ￥%s",
                    priceText);

            payButton.setText(payText);
        } else {
            // Any result other than 1 closes the popup after a toast.
            Toast.makeText(
                    activity,
                    "升级权益获取异常，请稍后重试",
                    Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }

    @Override
    public final void onResult(boolean result) {
        funnelReporter.reportFunnelEvent(
                5, FunnelReporter.funnelId);
        // The refreshed user info arrives in onUserInfoResult.
        BasePresenter.getUserInfo(this);
    }

    @Override
    public final void onConfirm(boolean result) {
        // A true answer starts payment at once, and the checkbox is set to match the answer either
        // way.
        if (result) {
            startPayment();
        }
        protocolView.setCbChecked(result);
    }

    @Override
    public final void onClick(View view) {
        if (view == closeButton) {
            dismiss();
        } else if (view == payButton) {
            // This popup is passed as the confirm callback; a false return starts payment here,
            // otherwise payment waits for onConfirm.
            final boolean noCheck =
                    protocolView.checkProtocolAgreed(this);
            if (!noCheck) {
                startPayment();
            }
        }
    }

    @Override
    public final void onUserInfoResult(UserInfoEntity userInfo, String token,
                                 int resultCode) {
        // The result is handed to ResultUpdater through the main handler, so it is handled on the
        // UI thread whatever thread called back.
        handler.post(new ResultUpdater(
                this, userInfo, resultCode));
    }

    /**
     * Declares the type of the payCallback field.
     */
    public interface PayCallback {
        void onSuccess();
    }
}
