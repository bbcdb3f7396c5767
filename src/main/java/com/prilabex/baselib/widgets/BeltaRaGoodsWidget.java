/*
 * Hosts the subscription goods list and a pay-type chooser, and tracks which goods the user
 * picked. A checkbox click in a list row moves the adapter's selection and stores the goods. It
 * then shows or hides the chooser depending on isAgreement and reports the goods to the registered
 * GoodsCallback. goodsAdapter is not assigned in this class, so it has to be set before a row
 * click or a call to getFirstGoodHolder.
 */
package com.prilabex.baselib.widgets;

import java.util.Objects;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.baselib.databinding.LayoutGoodsWidgetBinding;
import com.prilabex.baselib.entities.GoodsEntity;

import ai.adapter.SubscribeGoodsAdapter;

import app.base.BaseViewHolder;

import callback.GoodsCallback;


/**
 * 商品视图
 */
public class BeltaRaGoodsWidget extends FrameLayout implements BaseViewHolder.OnItemClickListener {
    public final Context context;

    public SubscribeGoodsAdapter goodsAdapter;

    public RecyclerView recyclerView;
    public BeltaRaPayTypeContainer payTypeContainer;
    public GoodsEntity cachedGoods;
    public GoodsEntity foreverGoods;
    public GoodsEntity selectedGoods;
    public GoodsCallback goodsSelectListener;

    public BeltaRaGoodsWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeltaRaGoodsWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = Objects.requireNonNull(context);
        LayoutGoodsWidgetBinding binding = LayoutGoodsWidgetBinding.inflate(LayoutInflater.from(this.context), this, false);
        recyclerView = binding.recyclerViewOtherGoods;
        payTypeContainer = binding.aiBoxPayType;
        addView(binding.getRoot());
    }

    /**
     * Returns the chooser's stored payType string, which onItemClick updates before the listener
     * runs.
     */
    public String getVipPayType() {
        return payTypeContainer.getPayType();
    }

    public void setWxPayState(boolean showWeChat) {
        payTypeContainer.setWxPayState(showWeChat);
    }

    public GoodsEntity getSelectedGoodsEntity() {
        return selectedGoods;
    }

    public GoodsEntity getForeverGoodsEntity() {
        return foreverGoods;
    }

    /**
     * Returns the holder at index 0 of the adapter's holders list.
     */
    public BaseViewHolder getFirstGoodHolder() {
        return goodsAdapter.holders.get(0);
    }

    public void setOnGoodsSelectListener(GoodsCallback listener) {
        goodsSelectListener = listener;
    }

    @Override
    public final void onItemClick(BaseViewHolder holder, View view, Object item, int position) {
        GoodsEntity entity = (GoodsEntity) item;
        // Only clicks on a row's CheckBox count; clicks on other views in the row are ignored.
        if (!(view instanceof CheckBox)) return;
        // The adapter is refreshed only when the position changes, so clicking the selected row
        // again redraws nothing.
        if (goodsAdapter.selectedPosition != position) {
            goodsAdapter.selectedPosition = position;
            goodsAdapter.refreshUi();
        }
        selectedGoods = entity;
        GoodsEntity goodsEntity = selectedGoods;

        if (goodsEntity.isAgreement == 1) {
            // Agreement goods hide the chooser, and the pay type is set without touching the
            // checkboxes. The hidden boxes may therefore still show WeChat while getVipPayType
            // returns "ali".
            payTypeContainer.setVisibility(FrameLayout.GONE);
            payTypeContainer.setPayType("ali");// 默认为支付宝
        } else {
            payTypeContainer.setVisibility(FrameLayout.VISIBLE);

            /* 设置支付方式：微信或支付宝 */
            if (payTypeContainer.aliCheckBox.isChecked()) {
                payTypeContainer.setPayType("ali");
            } else if (payTypeContainer.wechatCheckBox.isChecked()) {
                payTypeContainer.setPayType("wechat");
            }
        }

        // The listener runs after payType is settled, so it can call getVipPayType to get the
        // current method.
        if (goodsSelectListener != null) {
            goodsSelectListener.onGoodsSelected(goodsEntity);
        }
        int periodType = this.selectedGoods.periodType;
    }
}
