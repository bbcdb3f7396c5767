/*
 * Inflates widget_layout_inter_base_tool_bar, checks three child ids in order, and keeps two of
 * the found views, imgPageClose and tvToolBarTitle, as fields beside the root ConstraintLayout.
 * The lookups fill locals that are passed straight to the constructor. A missing id ends inflation
 * with a NullPointerException naming that id.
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

import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class WidgetLayoutInterBaseToolBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Non-null whenever the binding comes from inflate, which found it under img_page_close.
   */
  @NonNull
  public final ImageView imgPageClose;

  /**
   * Comes from the tv_tool_bar_title lookup in inflate.
   */
  @NonNull
  public final TextView tvToolBarTitle;

  /**
   * Assigns the views as passed, with no check that they come from the same layout or carry the
   * expected ids.
   */
  public WidgetLayoutInterBaseToolBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPageClose, @NonNull TextView tvToolBarTitle) {
    this.rootView = rootView;
    this.imgPageClose = imgPageClose;
    this.tvToolBarTitle = tvToolBarTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutInterBaseToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutInterBaseToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params;
    // addView attaches only when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_layout_inter_base_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must exist; the first missing id is reported.
    int id;
    // A break leaves id at the failed lookup. For example, if img_page_close exists but
    // tv_tool_bar_title does not, id is R.id.tv_tool_bar_title and view_top_bg is never looked up.
    missingId: {
      id = R.id.img_page_close;
      ImageView imgPageClose = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgPageClose == null) {
        break missingId;
      }

      id = R.id.tv_tool_bar_title;
      TextView tvToolBarTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvToolBarTitle == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(root, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Argument order matches the constructor parameters; the root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new WidgetLayoutInterBaseToolBarBinding((ConstraintLayout) root, imgPageClose,
          tvToolBarTitle);
    }
    // getResourceName yields package:type/entry, so the message ends like :id/view_top_bg.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
