/*
 * Inflates widget_layout_copyright_protocol and, unlike the other bindings here, keeps the two
 * children it verifies. The CheckBox cb_protocol and the TextView tv_protocol become final fields
 * next to the ConstraintLayout root. The three-argument inflate looks both up in order and passes
 * them to the constructor; the one-argument overload calls it with no parent.
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.libaimusic.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class WidgetLayoutCopyrightProtocolBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is non-null when the binding comes from inflate, since construction there happens
   * only after both lookups succeed.
   */
  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Stores the root and the two children as given; it does no lookups itself.
   */
  public WidgetLayoutCopyrightProtocolBinding(@NonNull ConstraintLayout rootView,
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
  public static WidgetLayoutCopyrightProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutCopyrightProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.widget_layout_copyright_protocol, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.cb_protocol;
      // A view under cb_protocol that is not a CheckBox throws ClassCastException before the null
      // check is reached.
      CheckBox cbProtocol = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      return new WidgetLayoutCopyrightProtocolBinding((ConstraintLayout) rootView, cbProtocol,
          tvProtocol);
    }
    // Reports cb_protocol or tv_protocol by resource name, whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
