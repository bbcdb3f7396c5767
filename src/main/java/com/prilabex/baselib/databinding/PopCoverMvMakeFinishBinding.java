/*
 * Inflates pop_cover_mv_make_finish into a binding whose only stored field is the ConstraintLayout
 * root. Static inflate resolves the layout, optionally attaches it, then checks four child ids in
 * order before constructing the binding; getRoot hands back the same root.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopCoverMvMakeFinishBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public PopCoverMvMakeFinishBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static PopCoverMvMakeFinishBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopCoverMvMakeFinishBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; it is applied by hand on the next step.
    View root = inflater.inflate(R.layout.pop_cover_mv_make_finish, parent, false);
    if (attachToParent) {
      // This runs before the child checks, so parent must be non-null when attachToParent is true,
      // and it keeps the root even if a later check throws.
      parent.addView(root);
    }
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_zzyy_wc;
      ImageView imgZzyyWc = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgZzyyWc == null) {
        break missingId;
      }

      id = R.id.tv_hint_1;
      TextView tvHint1 = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_show_music;
      TextView tvShowMusic = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvShowMusic == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other type fails
      // with ClassCastException.
      return new PopCoverMvMakeFinishBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
