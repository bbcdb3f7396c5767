/*
 * Binds the goods widget layout: a ConstraintLayout root with the BeltaRaPayTypeContainer under
 * ai_box_pay_type and the recycler_view_other_goods RecyclerView. inflate creates the layout with
 * the parent used only for layout params and attaches it when asked. It then finds both children
 * in that order. If either is missing, it leaves the labelled block and throws
 * NullPointerException with that id's resource name.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.baselib.R;
import com.prilabex.baselib.widgets.BeltaRaPayTypeContainer;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutGoodsWidgetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The binding exposes the container instance the layout created, without any further setup.
     */
    @NonNull
    public final BeltaRaPayTypeContainer aiBoxPayType;

    @NonNull
    public final RecyclerView recyclerViewOtherGoods;

    public LayoutGoodsWidgetBinding(@NonNull ConstraintLayout rootView,
            @NonNull BeltaRaPayTypeContainer aiBoxPayType,
            @NonNull RecyclerView recyclerViewOtherGoods) {
        this.rootView = rootView;
        this.aiBoxPayType = aiBoxPayType;
        this.recyclerViewOtherGoods = recyclerViewOtherGoods;
    }

    @NonNull
    public static LayoutGoodsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGoodsWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_goods_widget, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.ai_box_pay_type;
            // The view under ai_box_pay_type must be an BeltaRaPayTypeContainer; another type
            // throws ClassCastException before the null check.
            BeltaRaPayTypeContainer aiBoxPayType = (BeltaRaPayTypeContainer) ViewBindings.findChildViewById(root, id);
            if (aiBoxPayType == null) {
                break missingId;
            }

            // Checked after the pay type container, so when both are missing the message names
            // ai_box_pay_type.
            id = R.id.recycler_view_other_goods;
            RecyclerView recyclerViewOtherGoods = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (recyclerViewOtherGoods == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the layout's top element is a
            // ConstraintLayout.
            return new LayoutGoodsWidgetBinding((ConstraintLayout) root, aiBoxPayType,
                    recyclerViewOtherGoods);
        }
        // getResourceName gives the package:id/entry form used in the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
