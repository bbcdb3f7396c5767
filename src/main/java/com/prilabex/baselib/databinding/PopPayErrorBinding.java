/*
 * Inflates pop_pay_error and requires five child views (two ImageViews, two TextViews and one
 * plain View) before it returns a binding around the ConstraintLayout root. The three-argument
 * inflate does the work: it inflates without attaching, adds the root to parent if asked, then
 * checks the ids in order and throws naming the first one that is absent.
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

public final class PopPayErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopPayErrorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPayErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so the root's layout_ attributes get no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPayErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_pay_error, parent, false);
    // The root is added before the checks, so a throw below leaves it already in parent. parent
    // must not be null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id is set before every lookup, so after a break it holds the failing id. For example, if
    // img_pop_close is absent, checking stops there, and tv_click_server and the ids after it are
    // never looked up.
    missingId: {
      id = R.id.img_error_tag;
      ImageView imgErrorTag = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgErrorTag == null) {
        break missingId;
      }

      id = R.id.img_pop_close;
      ImageView imgPopClose = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgPopClose == null) {
        break missingId;
      }

      id = R.id.tv_click_server;
      TextView tvClickServer = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvClickServer == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(root, id);
      if (viewBg == null) {
        break missingId;
      }

      return new PopPayErrorBinding((ConstraintLayout) root);
    }
    // The message ends with the full resource name, such as <package>:id/tv_error_msg when that
    // view is the first one missing.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
