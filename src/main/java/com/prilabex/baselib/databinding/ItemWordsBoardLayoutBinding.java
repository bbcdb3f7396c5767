/*
 * Inflates item_words_board_layout, requires a single tv_words TextView under the root, and wraps
 * that root in a binding. The one-argument inflate forwards with no parent and no attaching, and a
 * missing tv_words throws a NullPointerException naming it.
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

public final class ItemWordsBoardLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public static ItemWordsBoardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordsBoardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params; attaching is handled just below.
    View root = inflater.inflate(R.layout.item_words_board_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, before the check runs.
      parent.addView(root);
    }
    int id;
    // With only one required view, the break path can only ever report tv_words.
    missingId: {
      id = R.id.tv_words;
      TextView tvWords = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvWords == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout.
      return new ItemWordsBoardLayoutBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ItemWordsBoardLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
