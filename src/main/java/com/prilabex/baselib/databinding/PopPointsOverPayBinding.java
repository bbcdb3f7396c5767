/*
 * Inflates pop_points_over_pay, checks its required children by id and class, and returns a
 * binding that keeps only the ConstraintLayout root. The flow is: inflate without attaching, add
 * the root to parent if asked, run a labeled block of ordered lookups, then return either the
 * binding or a NullPointerException built from the first missing id's resource name.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.baselib.R;
import com.prilabex.baselib.widgets.BeltaRaPayTypeContainer;
import com.prilabex.baselib.widgets.BeltaRaProtocol;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Binds pop_points_over_pay. Seven ids must exist, including this package's
 * BeltaRaPayTypeContainer and BeltaRaProtocol widgets.
 */
public final class PopPointsOverPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopPointsOverPayBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPointsOverPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root keeps no parent-generated LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPointsOverPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_points_over_pay, parent, false);
    // This runs before any child check, so on a later throw the root stays in parent. parent must
    // not be null when this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each id is stored before its lookup, so id names the view that broke out of the block.
    missingId: {
      id = R.id.ai_box_pay_type;
      BeltaRaPayTypeContainer aiBoxPayType = (BeltaRaPayTypeContainer) ViewBindings.findChildViewById(root, id);
      if (aiBoxPayType == null) {
        break missingId;
      }

      id = R.id.ai_box_protocol;
      BeltaRaProtocol aiBoxProtocol = (BeltaRaProtocol) ViewBindings.findChildViewById(root, id);
      if (aiBoxProtocol == null) {
        break missingId;
      }

      id = R.id.data_container;
      ConstraintLayout dataContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.img_pop_close;
      ImageView imgPopClose = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgPopClose == null) {
        break missingId;
      }

      id = R.id.recycler_view_points_goods;
      // recycler_view_points_goods must be an androidx RecyclerView; a view of another class here
      // throws ClassCastException rather than the missing-view error.
      RecyclerView recyclerViewPointsGoods = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerViewPointsGoods == null) {
        break missingId;
      }

      id = R.id.tv_points_over_msg;
      TextView tvPointsOverMsg = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPointsOverMsg == null) {
        break missingId;
      }

      id = R.id.tv_points_pay;
      TextView tvPointsPay = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPointsPay == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null views.
      return new PopPointsOverPayBinding((ConstraintLayout) root);
    }
    // For example, a missing tv_points_pay, the last check, gives a message ending in
    // <package>:id/tv_points_pay after all six earlier lookups pass.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
