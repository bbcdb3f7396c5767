/*
 * Shows one lifetime-membership product card with a rolling price, original price, discount,
 * points and a countdown, and lets the user pick it as the current product. bindGoods fills the
 * texts from a GoodsEntity and starts the countdown. A click on the buy view marks the card
 * selected, clears the list selection held by the registered BeltaRaGoodsWidgetV2, stores the
 * goods there and forwards them to that widget's listener. setSelectedState only switches the
 * checkbox, the text colours and the icon tints between two palettes.
 */
package com.prilabex.baselib.widgets;

import java.util.Objects;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.TextViewCompat;

import com.prilabex.baselib.R;
import com.prilabex.baselib.databinding.LayoutBeltaRaForeverGoodsViewBinding;
import com.prilabex.baselib.entities.GoodsEntity;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.utils.CountDownUtils;
import com.yy.mobile.rollingtextview.RollingTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Locale;

import ai.adapter.NormalGoodsAdapter;



/**
 * 永久会员商品视图
 */
public class BeltaRaForeverVipGoodsView extends FrameLayout implements View.OnClickListener {
    @NotNull
    public final Context context;
    @NotNull
    public LayoutBeltaRaForeverGoodsViewBinding binding;

    @Nullable
    public ForeverGoodsSelectCallback selectCallback;

    @NotNull
    public TextView countdownView;

    @NotNull
    public TextView discountView;

    @NotNull
    public CheckBox checkBox;

    @NotNull
    public RollingTextView foreverPriceView;

    @NotNull
    public BeltaRaSpanTextView originalPriceView;

    @NotNull
    public TextView pointsView;

    @NotNull
    public View buyView;
    /** The same plain cover view (view_check_forever_vip), under the name the pay page's guide animation hides it by. */
    public View placeholderView;

    /**
     * Stays null until bindGoods receives a non-null entity. onClick passes it on as is.
     */
    @Nullable
    public GoodsEntity goods;

    /**
     * Only BeltaRaGoodsWidgetV2 may be registered as this callback. onClick casts to it and would
     * throw ClassCastException for any other type.
     */
    public interface ForeverGoodsSelectCallback {
    }

    public BeltaRaForeverVipGoodsView(@NotNull Context context) {
        this(context, null);
    }

    public BeltaRaForeverVipGoodsView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeltaRaForeverVipGoodsView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = Objects.requireNonNull(context);
        // The layout is inflated without attaching and then added at the end of the constructor,
        // so its root is the only child of this FrameLayout.
        this.binding = LayoutBeltaRaForeverGoodsViewBinding.inflate(LayoutInflater.from(this.context), this, false);
        this.countdownView = this.binding.tvCountDown;
        this.discountView = this.binding.tvDiscount;
        this.checkBox = this.binding.cbForeverVip;
        this.foreverPriceView = this.binding.rollingForeverPrice;
        this.originalPriceView = this.binding.tvOPrice;
        this.pointsView = this.binding.tvPointsCount;
        this.buyView = this.binding.viewCheckForeverVip;
        this.placeholderView = this.buyView;
        // The buy view is the only view given this listener, and onClick checks for it by
        // identity.
        this.buyView.setOnClickListener(this);
        this.addView(this.binding.getRoot());
    }

    public final void bindGoods(@Nullable GoodsEntity goods) {
        // A null entity only shows a toast. The previous goods and texts stay as they were.
        if (goods == null) {
            Toast.makeText(this.context, "数据解析异常，请稍后重试", Toast.LENGTH_SHORT).show();
            return;
        }
        this.goods = goods;
        // Prices are truncated by the int cast, so 199.9 is shown as "￥199".
        this.originalPriceView.setSpanContent(new StringBuilder("￥").append((int) goods.oPrice).toString());
        // When the user's hadVipPageAnim flag is false, the rolling view shows the original price
        // instead of the sale price.
        if (AppStatusStore.getUserBean().hadVipPageAnim)
            this.foreverPriceView.setText(String.valueOf((int) goods.price));
        else
            this.foreverPriceView.setText(String.valueOf((int) goods.oPrice));

        GoodsEntity goodsEntity = this.goods;
        // The difference is computed as a float and then truncated. For example, 299 − 199.5 =
        // 99.5 is shown as 99.
        float foreverDiscount = goodsEntity.oPrice - goodsEntity.price;
        this.discountView.setText(new StringBuilder("特惠立减￥").append((int) foreverDiscount).toString());

        pointsView.setText(context.getString(R.string.format_get_str_points, String.valueOf(goods.points)));

        CountDownUtils.getInstance(this.context).startCountDown(15, 1001, new CountDownUtils.CountDownListener() {
            @Override
            public void onTick2(@NotNull String hours, @NotNull String minutes, @NotNull String seconds, @NotNull String days) {
                // Only hours, minutes and seconds are shown. The days value that is passed in is
                // ignored.
                BeltaRaForeverVipGoodsView.this.countdownView.setText(String.format(Locale.getDefault(), "%s:%s:%s", hours, minutes, seconds));
            }

            @Override
            public void onFinish2() {
                countdownView.setText("00:00:00");
            }
        });
    }

    public final void setSelectedState(boolean isSelected) {
        // setSelectedState(true) gives the gold palette and false gives the grey one. Ticking the
        // checkbox here keeps it matched with the colours.
        this.checkBox.setChecked(isSelected);
        int titleColor;
        int subTitleColor;
        if (isSelected) {
            titleColor = this.context.getColor(R.color.color_FEE0B0);
            subTitleColor = this.context.getColor(R.color.color_A79475);
        } else {
            titleColor = this.context.getColor(R.color.color_DDDDDD);
            subTitleColor = this.context.getColor(R.color.color_A4A4A4);
        }
        // 标题颜色
        this.binding.tvPriceTag.setTextColor(titleColor);
        this.binding.rollingForeverPrice.setTextColor(titleColor);
        this.binding.tvForeverTitle.setTextColor(titleColor);

        // 权益颜色
        this.binding.tvRequest.setTextColor(titleColor);
        this.binding.tvBorn.setTextColor(titleColor);
        this.binding.tvTool.setTextColor(titleColor);
        TextViewCompat.setCompoundDrawableTintList(this.binding.tvRequest, ColorStateList.valueOf(titleColor));
        TextViewCompat.setCompoundDrawableTintList(this.binding.tvBorn, ColorStateList.valueOf(titleColor));
        TextViewCompat.setCompoundDrawableTintList(this.binding.tvTool, ColorStateList.valueOf(titleColor));

        // 副文本颜色
        this.binding.tvPercentPrice.setTextColor(subTitleColor);
        this.binding.tvOPrice.setTextColor(subTitleColor);
        this.binding.tvRequestIntro.setTextColor(subTitleColor);
        this.binding.tvBornIntro.setTextColor(subTitleColor);
        this.binding.tvToolIntro.setTextColor(subTitleColor);
        this.binding.tvPointsCount.setTextColor(subTitleColor);
    }

    @NotNull
    /** bindGoods under the name the pay page's goods observer calls. */
    public final void setGoods(@Nullable GoodsEntity goods) {
        bindGoods(goods);
    }

    /**
     * Lets BeltaRaGoodsWidgetV2 hand out the rolling price view through
     * getForeverGoodsRollingView.
     */
    public RollingTextView getRollingForeverPrice() {
        return foreverPriceView;
    }

    @Override
    public final void onClick(View v) {
        if (v == this.buyView) {
            // The card marks itself selected even when no callback is registered.
            setSelectedState(true);
            GoodsEntity goodsEntity = this.goods;
            ForeverGoodsSelectCallback foreverGoodsSelectCallback = this.selectCallback;
            if (foreverGoodsSelectCallback != null) {
                final BeltaRaGoodsWidgetV2 goodsWidget = (BeltaRaGoodsWidgetV2) foreverGoodsSelectCallback;
                final NormalGoodsAdapter goodsAdapter = goodsWidget.goodsSelector;
                // −1 means no list row is selected. The adapter is refreshed only when a row
                // actually loses its selection.
                if (goodsAdapter.selectedPosition != -1) {
                    goodsAdapter.selectedPosition = -1;
                    goodsAdapter.refreshUi();
                }
                // The goods are stored in the widget before its listener runs, so the listener can
                // read selectedGoods. This value is null if bindGoods never received an entity.
                goodsWidget.selectedGoods = goodsEntity;
                if (goodsWidget.goodsSelectListener != null) {
                    goodsWidget.goodsSelectListener.onGoodsSelected(goodsEntity);
                }
            }
        }
    }

    /**
     * The callback is read on every click, and passing null unregisters it.
     */
    public void setOnForeverGoodsSelectCallback(@Nullable ForeverGoodsSelectCallback callback) {
        this.selectCallback = callback;
    }

}
