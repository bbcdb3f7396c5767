/*
 * Inflates widget_layout_pay_type_container, checks nine child ids in a fixed order, and keeps
 * seven of the found views as fields beside the root ConstraintLayout: two CheckBoxes, two
 * LinearLayouts, two TextViews and viewBg. Inflate fills locals from the lookups and passes them,
 * in constructor order, to the public constructor. That constructor just stores what it receives.
 * The first absent id stops inflation with a NullPointerException naming it.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class WidgetLayoutPayTypeContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * cbAliPay and cbWxPay come from cb_ali_pay and cb_wx_pay; nothing in this class links their
   * checked states, so any choice between them is managed outside it.
   */
  @NonNull
  public final CheckBox cbAliPay;

  @NonNull
  public final CheckBox cbWxPay;

  /**
   * Containers found under linear_ali_pay and linear_wx_pay.
   */
  @NonNull
  public final LinearLayout linearAliPay;

  @NonNull
  public final LinearLayout linearWxPay;

  /**
   * Text views found under tv_ali_pay and tv_wx_pay.
   */
  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvWxPay;

  /**
   * Plain View, matching the untyped lookup of view_bg, so any view type under that id is
   * accepted.
   */
  @NonNull
  public final View viewBg;

  /**
   * Assigns each argument to the field of the same name without checks, so passing two same-typed
   * views in swapped order, such as the two CheckBoxes, swaps the fields without error.
   */
  public WidgetLayoutPayTypeContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAliPay, @NonNull CheckBox cbWxPay, @NonNull LinearLayout linearAliPay,
      @NonNull LinearLayout linearWxPay, @NonNull TextView tvAliPay, @NonNull TextView tvWxPay,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.cbAliPay = cbAliPay;
    this.cbWxPay = cbWxPay;
    this.linearAliPay = linearAliPay;
    this.linearWxPay = linearWxPay;
    this.tvAliPay = tvAliPay;
    this.tvWxPay = tvWxPay;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutPayTypeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutPayTypeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; addView attaches only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_layout_pay_type_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must exist; the first missing id is reported.
    int id;
    // A break leaves id at the failed lookup. For example, if img_wx is missing, both CheckBoxes
    // and img_ali were found, id is R.id.img_wx, and the message ends with :id/img_wx.
    missingId: {
      id = R.id.cb_ali_pay;
      CheckBox cbAliPay = (CheckBox) ViewBindings.findChildViewById(root, id);
      if (cbAliPay == null) {
        break missingId;
      }

      id = R.id.cb_wx_pay;
      CheckBox cbWxPay = (CheckBox) ViewBindings.findChildViewById(root, id);
      if (cbWxPay == null) {
        break missingId;
      }

      id = R.id.img_ali;
      ImageView imgAli = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgAli == null) {
        break missingId;
      }

      id = R.id.img_wx;
      ImageView imgWx = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgWx == null) {
        break missingId;
      }

      id = R.id.linear_ali_pay;
      LinearLayout linearAliPay = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (linearAliPay == null) {
        break missingId;
      }

      id = R.id.linear_wx_pay;
      LinearLayout linearWxPay = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (linearWxPay == null) {
        break missingId;
      }

      id = R.id.tv_ali_pay;
      TextView tvAliPay = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvAliPay == null) {
        break missingId;
      }

      id = R.id.tv_wx_pay;
      TextView tvWxPay = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvWxPay == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(root, id);
      if (viewBg == null) {
        break missingId;
      }

      // Argument order must follow the constructor parameters; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new WidgetLayoutPayTypeContainerBinding((ConstraintLayout) root, cbAliPay, cbWxPay,
          linearAliPay, linearWxPay, tvAliPay, tvWxPay, viewBg);
    }
    // Reached only through a break, with id naming the first id whose lookup returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
