/*
 * Inflates view_toast_custom, requires its tv_toast_str TextView, and wraps the root
 * RelativeLayout in a binding that exposes only that root.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ViewToastCustomBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewToastCustomBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params without attaching it; addView below attaches only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_toast_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must exist; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.tv_toast_str;
      TextView tvToastStr = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvToastStr == null) {
        break missingId;
      }

      // Reached only when tv_toast_str exists; throws ClassCastException if the layout root is not
      // a RelativeLayout.
      return new ViewToastCustomBinding((RelativeLayout) root);
    }
    // The only break comes from the tv_toast_str lookup, so the message always names that entry.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
