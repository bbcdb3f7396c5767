/*
 * Inflates pop_cover_rename and returns a binding around its ConstraintLayout root after
 * confirming four children exist, including an EditText. Construction goes through the static
 * inflate methods; the public constructor just stores the root, which getRoot returns unchanged.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopCoverRenameBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public PopCoverRenameBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static PopCoverRenameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it in the
   * attach case.
   */
  public static PopCoverRenameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_cover_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    missingId: {
      id = R.id.et_input_rename;
      // The cast also enforces type: a view with this id that is not an EditText throws
      // ClassCastException rather than reaching the missing-id path.
      EditText etInputRename = (EditText) ViewBindings.findChildViewById(root, id);
      if (etInputRename == null) {
        break missingId;
      }

      id = R.id.img_pop_close;
      ImageView imgPopClose = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgPopClose == null) {
        break missingId;
      }

      id = R.id.tv_rename_correct;
      TextView tvRenameCorrect = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvRenameCorrect == null) {
        break missingId;
      }

      id = R.id.tv_rename_limit;
      TextView tvRenameLimit = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvRenameLimit == null) {
        break missingId;
      }

      return new PopCoverRenameBinding((ConstraintLayout) root);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
