/*
 * Inflates layout_goods_widget_v2 and exposes its ConstraintLayout root together with a
 * BeltaRaForeverVipGoodsView and a RecyclerView found inside it, so callers can use fields instead
 * of repeated view lookups. Objects are normally made by the static inflate methods, which verify
 * that both children exist before calling the constructor; the constructor itself checks nothing.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilabex.baselib.R;
import com.prilabex.baselib.widgets.BeltaRaForeverVipGoodsView;

import androidx.viewbinding.ViewBindings;

public final class LayoutGoodsWidgetV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BeltaRaForeverVipGoodsView aiForeverGoods;

  @NonNull
  public final RecyclerView recyclerViewOtherGoods;

  public LayoutGoodsWidgetV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull BeltaRaForeverVipGoodsView aiForeverGoods,
      @NonNull RecyclerView recyclerViewOtherGoods) {
    this.rootView = rootView;
    this.aiForeverGoods = aiForeverGoods;
    this.recyclerViewOtherGoods = recyclerViewOtherGoods;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsWidgetV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsWidgetV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own top view instead
    // of the parent, which the ConstraintLayout cast below depends on; passing parent still gives
    // the view layout params that match that container.
    View root = inflater.inflate(R.layout.layout_goods_widget_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Every lookup stores its id before searching, so breaking out of this block leaves id holding
    // the first absent view; if both children are absent, the error names ai_forever_goods because
    // it is checked first.
    missingId: {
      id = R.id.ai_forever_goods;
      BeltaRaForeverVipGoodsView aiForeverGoods = (BeltaRaForeverVipGoodsView) ViewBindings.findChildViewById(root, id);
      if (aiForeverGoods == null) {
        break missingId;
      }

      id = R.id.recycler_view_other_goods;
      RecyclerView recyclerViewOtherGoods = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerViewOtherGoods == null) {
        break missingId;
      }

      return new LayoutGoodsWidgetV2Binding((ConstraintLayout) root, aiForeverGoods,
          recyclerViewOtherGoods);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
