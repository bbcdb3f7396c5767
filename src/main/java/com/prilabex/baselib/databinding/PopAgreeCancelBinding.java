/*
 * Inflates pop_agree_cancel and looks for the TextViews tv_cancel, tv_correct and tv_dialog_msg
 * under its ConstraintLayout root. Once all three are found, it returns a binding that holds only
 * that root; the first absent view ends inflation with a NullPointerException that names it.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBindings;

public final class PopAgreeCancelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopAgreeCancelBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAgreeCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAgreeCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_agree_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // This cast happens before any child is checked, so a top view that is not a
      // ConstraintLayout fails with ClassCastException even when all three children are present,
      // and the missing-id message is never reached.
      ConstraintLayout _rootView = (ConstraintLayout) root;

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

      // Returns the root cast above; the three TextViews are not stored.
      return new PopAgreeCancelBinding(_rootView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
