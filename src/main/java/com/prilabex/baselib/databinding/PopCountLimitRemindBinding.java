/*
 * Inflates pop_count_limit_remind, checks that a view with id view_pop_bg exists beneath its
 * ConstraintLayout root, and returns a binding that holds only that root.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBindings;

public final class PopCountLimitRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopCountLimitRemindBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCountLimitRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCountLimitRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the view is added to parent after inflation, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.pop_count_limit_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // This is the only required child. Since it is not cast, any view type with this id passes,
      // and its absence jumps straight to the exception below with id set to view_pop_bg.
      id = R.id.view_pop_bg;
      View viewPopBg = ViewBindings.findChildViewById(root, id);
      if (viewPopBg == null) {
        break missingId;
      }

      return new PopCountLimitRemindBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
