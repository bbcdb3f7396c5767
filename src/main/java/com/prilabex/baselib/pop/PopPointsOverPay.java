/*
 * Shows a popup for buying points packages and drives the order-and-pay flow around a
 * VipPayViewModel. Construction builds the view model on a hand-driven lifecycle holder and
 * requests the goods list. Tapping an item records the selected goods, and the pay button or a
 * confirmed reminder places an order with the chosen pay type, goods group id and price. The order
 * result's payType then picks startPay or sendWeChatPay, and the PayCallback result refreshes user
 * info. Dismissing stops the lifecycle holder that every observer is bound to.
 */
package com.prilabex.baselib.pop;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import ai.adapter.PointsGoodsAdapter;

import app.base.BaseViewHolder;

import app.core.AppBootstrap;

import app.music.popup.ObserverDispatcher;
import app.music.popup.ObserverDispatcherAlt;

import app.pay.PayManager;

import com.prilabex.baselib.R;
import com.prilabex.baselib.entities.Entity;
import com.prilabex.baselib.entities.PointsGoodsEntity;
import com.prilabex.baselib.net.HttpResult;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.utils.ReminderDialogs;
import com.prilabex.baselib.viewmodel.LifecycleOwnerHolder;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.baselib.viewmodel.VipPayViewModel;
import com.prilabex.baselib.widgets.BeltaRaPayTypeContainer;
import com.prilabex.baselib.widgets.BeltaRaProtocol;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import razerdp.basepopup.BasePopupWindow;

/**
 * Acts as its own click, item-click, pay-result and confirm callback, so every handler of the flow
 * shares the selectedGoods and payViewModel fields.
 */
public class PopPointsOverPay extends BasePopupWindow implements View.OnClickListener, BaseViewHolder.OnItemClickListener, PayManager.PayCallback, ReminderDialogs.ConfirmCallback {

    public final Context context;
    public LifecycleOwnerHolder lifecycleOwner;
    public VipPayViewModel payViewModel;
    public ImageView closeButton;
    public RecyclerView goodsRecyclerView;
    public BeltaRaPayTypeContainer payTypeContainer;
    public PointsGoodsAdapter goodsAdapter;
    public TextView payButton;
    public BeltaRaProtocol protocolView;
    /**
     * Null until an item is clicked; the pay button places no order while it is null.
     */
    public PointsGoodsEntity selectedGoods;
    /**
     * Passed to both observer dispatchers and as the third addOrder argument.
     */
    public static final int DEFAULT_VALUE = 0;

    public PopPointsOverPay(Activity act) {
        super(act);
        // The returned instance is not kept.
        FunnelReporter.getInstance();
        WeakReference<Activity> weakAct = new WeakReference<>(act);
        context = weakAct.get();
        // The popup background is a translucent black wash over the screen.
        setBackgroundColor(act.getColor(R.color.color_trans_black_80));
        initViewModel();
        payViewModel.getPointsGoodsList();
    }

    @Override
    public final void onViewCreated(View contentView) {
        lifecycleOwner = new LifecycleOwnerHolder();
        goodsRecyclerView = contentView.findViewById(R.id.recycler_view_points_goods);
        payTypeContainer = contentView.findViewById(R.id.ai_box_pay_type);
        payButton = contentView.findViewById(R.id.tv_points_pay);
        protocolView = contentView.findViewById(R.id.ai_box_protocol);
        closeButton = contentView.findViewById(R.id.img_pop_close);
        closeButton.setOnClickListener(this);
        payButton.setOnClickListener(this);
    }

    @Override
    public final void showPopupWindow() {
        super.showPopupWindow();
    }

    public final void initViewModel() {
        lifecycleOwner.startLifecycle();
        // ViewModelProvider takes the holder as its ViewModelStoreOwner, so the VipPayViewModel
        // lives in the holder's store rather than the activity's.
        payViewModel = new ViewModelProvider(lifecycleOwner, new ReflectViewModelFactory()).get(VipPayViewModel.class);
        payViewModel.pointsGoodsResult.observe(lifecycleOwner, new ObserverDispatcher(this, DEFAULT_VALUE));
        payViewModel.addOrderResult.observe(lifecycleOwner, o -> {
            HttpResult result = (HttpResult) o;
            Activity currentActivity = AppBootstrap.getCurrentActivity();
            // Payment starts only for a non-null result whose code is non-zero; a null result or
            // code 0 is ignored.
            if (result != null && result.code != 0) {
                // result.result is cast to Entity, whose payType and body drive the payment; a
                // payload of another type throws ClassCastException.
                String payType = ((Entity) result.result).payType;
                PayManager payManager = PayManager.getInstance();
                // Clears the success tip of the last payment before each new one.
                payManager.successTip = "";
                // Example: payType "ali" calls startPay with flags false and true; "wx", null or
                // any other value falls to sendWeChatPay.
                if ("ali".equals(payType)) {
                    payManager.startPay(currentActivity, false, true, ((Entity) result.result).body, PopPointsOverPay.this);
                } else {
                    // autoFinish is set only on this branch, before sendWeChatPay is called.
                    payManager.autoFinish = true;
                    payManager.sendWeChatPay(currentActivity, ((Entity) result.result).body, PopPointsOverPay.this);
                }
            }
        });
        // User info refreshed by onResult arrives here.
        payViewModel.userInfo.observe(lifecycleOwner, new ObserverDispatcherAlt(this, DEFAULT_VALUE));
    }

    @Override
    public final void onResult(boolean success) {
        // Any payment outcome, success or not, triggers a user info refresh, whose value lands in
        // the userInfo observer.
        payViewModel.getUserInfo(true, false);
    }

    @Override
    public final void onItemClick(BaseViewHolder holder, View view, Object data, int position) {
        // Stores the clicked goods for the next order, then moves the adapter highlight to the
        // clicked position and redraws it.
        selectedGoods = (PointsGoodsEntity) data;
        goodsAdapter.selectedPosition = position;
        goodsAdapter.refreshUi();
    }

    @Override
    public final void onConfirm(boolean agreed) {
        // The order is placed only when the user agreed in the reminder, with the same fields as
        // the pay-button path in onClick.
        if (agreed) {
            String payWay = payTypeContainer.getPayType();
            float amount = selectedGoods.price;
            int goodsId = selectedGoods.goodsgroupId;
            payViewModel.addOrder(payWay, goodsId, DEFAULT_VALUE, String.valueOf(amount));
        }
        // The checkbox follows the user's answer.
        protocolView.setCbChecked(agreed);
    }

    @Override
    public final void onClick(View view) {
        if (view == closeButton) {
            dismiss();
        } else if (view == payButton && selectedGoods != null && !protocolView.checkProtocolAgreed(this)) {
            String payWay = payTypeContainer.getPayType();
            float amount = selectedGoods.price;
            int goodsId = selectedGoods.goodsgroupId;
            // The amount travels as text; for example, price 6.0f becomes "6.0".
            payViewModel.addOrder(payWay, goodsId, DEFAULT_VALUE, String.valueOf(amount));
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // The window closes first, and then the lifecycle holder the observers are bound to is
        // stopped.
        lifecycleOwner.stopLifecycle();
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_points_over_pay);
    }

    /**
     * Same setup as the activity constructor, but the popup is hosted by a Fragment; act still
     * supplies the background color and the context field.
     */
    public PopPointsOverPay(Fragment host, Activity act) {
        super(host);
        FunnelReporter.getInstance();
        WeakReference<Activity> weakAct = new WeakReference<>(act);
        context = weakAct.get();
        setBackgroundColor(act.getColor(R.color.color_trans_black_80));
        initViewModel();
        payViewModel.getPointsGoodsList();
    }
}
