/*
 * Binds the rename popup layout and keeps only its ConstraintLayout root. Inflating it also checks
 * for an EditText, an ImageView and two TextViews by ID. The three-argument inflate inflates
 * detached and attaches to the parent when asked. It then runs the checks in a fixed order and
 * throws a NullPointerException naming the first missing view's resource. When all are present it
 * wraps the root.
 */
package com.prilabex.libaicoversing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilabex.libaicoversing.R;

import util.CharStrategyFactory;

public final class PopCoverRenameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopCoverRenameBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCoverRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCoverRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand below, so the method works with the inflated root
    // itself.
    View root = inflater.inflate(R.layout.pop_cover_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    // Checks run in the order et_input_rename, img_pop_close, tv_rename_correct, tv_rename_limit;
    // with the close image and the limit text both gone, img_pop_close is reported.
    missingId: {
      id = R.id.et_input_rename;
      // A view under this ID that is not an EditText throws ClassCastException, not the missing-ID
      // error.
      EditText etInputRename = (EditText) CharStrategyFactory.findChildViewById(id, root);
      if (etInputRename == null) {
        break missingId;
      }

      id = R.id.img_pop_close;
      ImageView imgPopClose = (ImageView) CharStrategyFactory.findChildViewById(id, root);
      if (imgPopClose == null) {
        break missingId;
      }

      id = R.id.tv_rename_correct;
      TextView tvRenameCorrect = (TextView) CharStrategyFactory.findChildViewById(id, root);
      if (tvRenameCorrect == null) {
        break missingId;
      }

      id = R.id.tv_rename_limit;
      TextView tvRenameLimit = (TextView) CharStrategyFactory.findChildViewById(id, root);
      if (tvRenameLimit == null) {
        break missingId;
      }

      // Only the root is passed on, after all four checks succeed.
      return new PopCoverRenameBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
