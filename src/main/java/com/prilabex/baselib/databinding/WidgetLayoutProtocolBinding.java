/*
 * Inflates widget_layout_protocol, requires a cb_protocol CheckBox and a tv_protocol TextView, and
 * returns a binding that holds both alongside the root ConstraintLayout. Lookups run in that order
 * and the first absent id is named in the exception.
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

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class WidgetLayoutProtocolBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Non-null when built by inflate; this class never reads or changes its checked state.
   */
  @NonNull
  public final CheckBox cbProtocol;

  /**
   * Comes from the tv_protocol lookup in inflate.
   */
  @NonNull
  public final TextView tvProtocol;

  /**
   * Stores the three views as given, without checking their ids or that they share a layout.
   */
  public WidgetLayoutProtocolBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbProtocol, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives parent-based layout params; addView
    // attaches only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_layout_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must exist; the first missing id is reported.
    int id;
    // A break leaves id at the failed lookup; reaching the return means both views were found.
    missingId: {
      id = R.id.cb_protocol;
      CheckBox cbProtocol = (CheckBox) ViewBindings.findChildViewById(root, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new WidgetLayoutProtocolBinding((ConstraintLayout) root, cbProtocol, tvProtocol);
    }
    // If cb_protocol is missing, tv_protocol is never looked up and the message names cb_protocol.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
