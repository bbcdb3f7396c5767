/*
 * Binds the remove-from-shelves popup layout: inflate checks four child ids in order and returns a
 * binding holding just the root, or throws a NullPointerException naming the first missing id.
 */
package com.prilabex.libmusicmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilabex.libmusicmarket.R;

import androidx.viewbinding.ViewBindings;

public final class PopRemoveShelvesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopRemoveShelvesBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRemoveShelvesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRemoveShelvesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_remove_shelves, parent, false);
    if (attachToParent) {
      // Added to parent ahead of the checks, so it stays attached if one fails.
      parent.addView(root);
    }
    // The root is cast before any child check, so a root that is not a ConstraintLayout fails with
    // ClassCastException before missing children are looked for.
    ConstraintLayout rootLayout = (ConstraintLayout) root;
    // Stop at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.tv_correct;
      if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.tv_dialog_msg;
      if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.tv_title;
      if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      // Reuses the cast made above rather than casting again.
      return new PopRemoveShelvesBinding(rootLayout);
    }
    // id is the last one assigned, for example tv_title when only that view is absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
