/*
 * Pairs the lifetime-membership card with a list of other goods and keeps one selection across
 * both. A checkbox click in a list row selects that row and stores its goods. It then reports them
 * to the GoodsCallback and unmarks the lifetime card. In the other direction, the card clears the
 * list selection through its callback. goodsSelector is not assigned in this class and has to be
 * set before list clicks arrive.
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

import com.prilabex.baselib.databinding.LayoutGoodsWidgetV2Binding;
import com.prilabex.baselib.entities.GoodsEntity;
import com.yy.mobile.rollingtextview.RollingTextView;

import ai.adapter.NormalGoodsAdapter;

import app.base.BaseViewHolder;

import callback.GoodsCallback;


/**
 * Implements the forever callback so that BeltaRaForeverVipGoodsView can cast to this class and
 * reach goodsSelector and goodsSelectListener.
 */
public class BeltaRaGoodsWidgetV2 extends FrameLayout implements BaseViewHolder.OnItemClickListener, BeltaRaForeverVipGoodsView.ForeverGoodsSelectCallback {

    public final Context context;

    public BeltaRaForeverVipGoodsView foreverView;
    /**
     * Its selectedPosition is shared with the lifetime card, which writes −1 into it when the card
     * is picked.
     */
    public NormalGoodsAdapter goodsSelector;

    public RecyclerView recyclerView;

    public GoodsEntity foreverGoods;
    public GoodsEntity selectedGoods;
    public GoodsCallback goodsSelectListener;

    public BeltaRaGoodsWidgetV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeltaRaGoodsWidgetV2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = Objects.requireNonNull(context);
        LayoutGoodsWidgetV2Binding binding = LayoutGoodsWidgetV2Binding.inflate(LayoutInflater.from(this.context), this, false);
        foreverView = binding.aiForeverGoods;
        recyclerView = binding.recyclerViewOtherGoods;
        addView(binding.getRoot());
    }

    public GoodsEntity getSelectedGoodsEntity() {
        return selectedGoods;
    }

    public GoodsEntity getForeverGoodsEntity() {
        return foreverGoods;
    }

    public RollingTextView getForeverGoodsRollingView() {
        return foreverView.getRollingForeverPrice();
    }


    public void setOnGoodsSelectListener(GoodsCallback listener) {
        goodsSelectListener = listener;
    }

    @Override
    public final void onItemClick(BaseViewHolder holder, View view, Object item, int position) {
        GoodsEntity entity = (GoodsEntity) item;
        // Only clicks on a row's CheckBox change the selection.
        if (!(view instanceof CheckBox)) return;
        // After the lifetime card has set −1, any row position differs from the stored one, so the
        // list is always refreshed then.
        if (goodsSelector.selectedPosition != position) {
            goodsSelector.selectedPosition = position;
            goodsSelector.refreshUi();
        }
        selectedGoods = entity;

        // The listener gets the row's goods before the card is unmarked.
        if (goodsSelectListener != null) {
            goodsSelectListener.onGoodsSelected(selectedGoods);
        }
        // Unchecks the lifetime card and turns it grey, so only the list row looks selected.
        foreverView.setSelectedState(false);
        int periodType = this.selectedGoods.periodType;
    }
}
