/*
 * Inflates network_error and confirms that an ImageView close_dialog, the TextViews retry_network
 * and string_network_hint, and a ConstraintLayout v1 are present under the root. It then returns a
 * binding that keeps only the root ConstraintLayout. A missing view stops inflation with a
 * NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;

import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBindings;

public final class NetworkErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public NetworkErrorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching
    // happens separately below, so root stays the inflated view rather than becoming parent.
    View root = inflater.inflate(R.layout.network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.close_dialog;
      ImageView closeDialog = (ImageView) ViewBindings.findChildViewById(root, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.retry_network;
      TextView retryNetwork = (TextView) ViewBindings.findChildViewById(root, id);
      if (retryNetwork == null) {
        break missingId;
      }

      id = R.id.string_network_hint;
      TextView stringNetworkHint = (TextView) ViewBindings.findChildViewById(root, id);
      if (stringNetworkHint == null) {
        break missingId;
      }

      id = R.id.v1;
      // v1 must be a ConstraintLayout; any other view type with this id throws ClassCastException
      // before the null check.
      ConstraintLayout v1 = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (v1 == null) {
        break missingId;
      }

      return new NetworkErrorBinding((ConstraintLayout) root);
    }
    // For example, if retry_network is absent, the block breaks after that lookup, id keeps its
    // value, and the message ends with id/retry_network.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
