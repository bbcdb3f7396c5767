/*
 * Binds the forever goods view layout: a ConstraintLayout root holding a checkbox, a rolling price
 * text, a span text view, a plain view and twelve text views, each exposed as a public final
 * field. inflate creates the layout with the parent used only for layout params and adds it when
 * asked. It then looks up every child in field order. The first lookup that returns null ends the
 * labelled block, and its id becomes the NullPointerException message. Only a complete set reaches
 * the constructor, which stores the references as given.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.R;
import com.prilabex.baselib.widgets.BeltaRaSpanTextView;
import com.yy.mobile.rollingtextview.RollingTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutBeltaRaForeverGoodsViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbForeverVip;

    /**
     * RollingTextView comes from the com.yy.mobile.rollingtextview library; inflate casts to it,
     * so the layout must use that class under rolling_forever_price.
     */
    @NonNull
    public final RollingTextView rollingForeverPrice;

    @NonNull
    public final TextView tvBorn;

    @NonNull
    public final TextView tvBornIntro;

    @NonNull
    public final TextView tvCountDown;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvForeverTitle;

    /**
     * Typed as BeltaRaSpanTextView rather than TextView, so the layout must declare that widget
     * class under tv_o_price or the lookup cast fails.
     */
    @NonNull
    public final BeltaRaSpanTextView tvOPrice;

    @NonNull
    public final TextView tvPercentPrice;

    @NonNull
    public final TextView tvPointsCount;

    @NonNull
    public final TextView tvPriceTag;

    @NonNull
    public final TextView tvRequest;

    @NonNull
    public final TextView tvRequestIntro;

    @NonNull
    public final TextView tvTool;

    @NonNull
    public final TextView tvToolIntro;

    /**
     * Held as a plain View, so any widget type under view_check_forever_vip is accepted.
     */
    @NonNull
    public final View viewCheckForeverVip;

    public LayoutBeltaRaForeverGoodsViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox cbForeverVip, @NonNull RollingTextView rollingForeverPrice,
            @NonNull TextView tvBorn, @NonNull TextView tvBornIntro,
            @NonNull TextView tvCountDown, @NonNull TextView tvDiscount,
            @NonNull TextView tvForeverTitle, @NonNull BeltaRaSpanTextView tvOPrice,
            @NonNull TextView tvPercentPrice, @NonNull TextView tvPointsCount,
            @NonNull TextView tvPriceTag, @NonNull TextView tvRequest,
            @NonNull TextView tvRequestIntro, @NonNull TextView tvTool,
            @NonNull TextView tvToolIntro, @NonNull View viewCheckForeverVip) {
        this.rootView = rootView;
        this.cbForeverVip = cbForeverVip;
        this.rollingForeverPrice = rollingForeverPrice;
        this.tvBorn = tvBorn;
        this.tvBornIntro = tvBornIntro;
        this.tvCountDown = tvCountDown;
        this.tvDiscount = tvDiscount;
        this.tvForeverTitle = tvForeverTitle;
        this.tvOPrice = tvOPrice;
        this.tvPercentPrice = tvPercentPrice;
        this.tvPointsCount = tvPointsCount;
        this.tvPriceTag = tvPriceTag;
        this.tvRequest = tvRequest;
        this.tvRequestIntro = tvRequestIntro;
        this.tvTool = tvTool;
        this.tvToolIntro = tvToolIntro;
        this.viewCheckForeverVip = viewCheckForeverVip;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBeltaRaForeverGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no container layout params apply and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBeltaRaForeverGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The resource inflated is layout_ai_music_forever_goods_view; parent is passed with
        // attachToRoot false so it supplies layout params while the returned view stays the layout
        // root.
        View root = inflater.inflate(R.layout.layout_ai_music_forever_goods_view, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each lookup sets id before searching, so after a break id still names the view that
            // was not found; for example, a missing tv_discount leaves id at R.id.tv_discount and
            // the five views already found are dropped.
            id = R.id.cb_forever_vip;
            // findChildViewById returns null when no descendant has the id; a view of the wrong
            // class instead throws ClassCastException at this cast.
            CheckBox cbForeverVip = (CheckBox) ViewBindings.findChildViewById(root, id);
            if (cbForeverVip == null) {
                break missingId;
            }

            id = R.id.rolling_forever_price;
            RollingTextView rollingForeverPrice = (RollingTextView) ViewBindings.findChildViewById(root, id);
            if (rollingForeverPrice == null) {
                break missingId;
            }

            id = R.id.tv_born;
            TextView tvBorn = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvBorn == null) {
                break missingId;
            }

            id = R.id.tv_born_intro;
            TextView tvBornIntro = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvBornIntro == null) {
                break missingId;
            }

            id = R.id.tv_count_down;
            TextView tvCountDown = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvCountDown == null) {
                break missingId;
            }

            id = R.id.tv_discount;
            TextView tvDiscount = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tv_forever_title;
            TextView tvForeverTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvForeverTitle == null) {
                break missingId;
            }

            id = R.id.tv_o_price;
            BeltaRaSpanTextView tvOPrice = (BeltaRaSpanTextView) ViewBindings.findChildViewById(root, id);
            if (tvOPrice == null) {
                break missingId;
            }

            id = R.id.tv_percent_price;
            TextView tvPercentPrice = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvPercentPrice == null) {
                break missingId;
            }

            id = R.id.tv_points_count;
            TextView tvPointsCount = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvPointsCount == null) {
                break missingId;
            }

            id = R.id.tv_price_tag;
            TextView tvPriceTag = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvPriceTag == null) {
                break missingId;
            }

            id = R.id.tv_request;
            TextView tvRequest = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvRequest == null) {
                break missingId;
            }

            id = R.id.tv_request_intro;
            TextView tvRequestIntro = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvRequestIntro == null) {
                break missingId;
            }

            id = R.id.tv_tool;
            TextView tvTool = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvTool == null) {
                break missingId;
            }

            id = R.id.tv_tool_intro;
            TextView tvToolIntro = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvToolIntro == null) {
                break missingId;
            }

            id = R.id.view_check_forever_vip;
            // No cast is applied here, matching the plain View field.
            View viewCheckForeverVip = ViewBindings.findChildViewById(root, id);
            if (viewCheckForeverVip == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeed; the root cast requires the layout's
            // top element to be a ConstraintLayout.
            return new LayoutBeltaRaForeverGoodsViewBinding((ConstraintLayout) root,
                    cbForeverVip, rollingForeverPrice, tvBorn, tvBornIntro, tvCountDown, tvDiscount,
                    tvForeverTitle, tvOPrice, tvPercentPrice, tvPointsCount, tvPriceTag,
                    tvRequest, tvRequestIntro, tvTool, tvToolIntro, viewCheckForeverVip);
        }
        // Resources.getResourceName throws Resources.NotFoundException if the id has no name,
        // which would replace the NullPointerException below.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
