/*
 * Binds pop_func_use_perm, whose root and container_data child are both ConstraintLayouts. Inflate
 * builds the view tree, attaches it when asked, and verifies five child ids before wrapping the
 * root; the one-argument overload passes a null parent and false.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopFuncUsePermBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public PopFuncUsePermBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static PopFuncUsePermBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Throws NullPointerException naming the missing id when a required child is absent, and
   * ClassCastException when a child or the root has another type.
   */
  public static PopFuncUsePermBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_func_use_perm, parent, false);
    if (attachToParent) {
      // Attachment precedes the checks, so a thrown error can leave the root inside parent.
      parent.addView(root);
    }
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    missingId: {
      id = R.id.container_data;
      // container_data is a nested ConstraintLayout, distinct from the root that the binding
      // keeps.
      ConstraintLayout containerData = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (containerData == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_correct;
      TextView tvCorrect = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tv_dialog_msg;
      TextView tvDialogMsg = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvDialogMsg == null) {
        break missingId;
      }

      id = R.id.tv_special_info;
      TextView tvSpecialInfo = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSpecialInfo == null) {
        break missingId;
      }

      // All five lookups succeeded; the root itself, not container_data, becomes rootView.
      return new PopFuncUsePermBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
