/*
 * Binds a popup layout and keeps only its ConstraintLayout root. Inflating it also checks that
 * three TextViews with IDs tv_delete, tv_rename and tv_report are present. The three-argument
 * inflate inflates detached and attaches to the parent when asked. It then runs the checks in that
 * order and throws a NullPointerException with the first missing view's resource name. Otherwise
 * it returns a binding wrapping just the root.
 */
package com.prilabex.libaicoversing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilabex.libaicoversing.R;

import util.CharStrategyFactory;

public final class PopCoverPlayToolMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopCoverPlayToolMoreBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCoverPlayToolMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCoverPlayToolMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand below, so the returned root stays the inflated view, not
    // the parent.
    View root = inflater.inflate(R.layout.pop_cover_play_tool_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    // If tv_rename and tv_report are both missing, the message names tv_rename, since the check
    // stops at the first null.
    missingId: {
      id = R.id.tv_delete;
      TextView tvDelete = (TextView) CharStrategyFactory.findChildViewById(id, root);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      TextView tvRename = (TextView) CharStrategyFactory.findChildViewById(id, root);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = (TextView) CharStrategyFactory.findChildViewById(id, root);
      if (tvReport == null) {
        break missingId;
      }

      // Reached only when all three views exist; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new PopCoverPlayToolMoreBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
