/*
 * Inflates pop_protocol and confirms that four TextViews (pop_title, tv_protocol_agree,
 * tv_protocol_desc and tv_protocol_disagree) are under the root before it wraps the
 * ConstraintLayout root in a binding. The checks run in that order, and the first one not found
 * stops inflate with a NullPointerException naming its resource.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopProtocolBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopProtocolBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView below does, and then parent must not be null.
    View root = inflater.inflate(R.layout.pop_protocol, parent, false);
    if (attachToParent) {
      // The root joins parent before the checks, so a throw below leaves it attached.
      parent.addView(root);
    }
    int id;
    // id holds the resource just looked up, so on a break it identifies the missing view. The
    // TextViews that are found are not stored.
    missingId: {
      id = R.id.pop_title;
      TextView popTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (popTitle == null) {
        break missingId;
      }

      id = R.id.tv_protocol_agree;
      TextView tvProtocolAgree = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvProtocolAgree == null) {
        break missingId;
      }

      id = R.id.tv_protocol_desc;
      TextView tvProtocolDesc = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvProtocolDesc == null) {
        break missingId;
      }

      id = R.id.tv_protocol_disagree;
      TextView tvProtocolDisagree = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvProtocolDisagree == null) {
        break missingId;
      }

      // Needs the layout root to be a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new PopProtocolBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
