/*
 * Inflates pop_sell_confiremation_music and requires one ImageView, img_pop_close, and three
 * TextViews, tv_cancel, tv_content and tv_sure, before it returns a binding around the
 * ConstraintLayout root. The lookups go in that order, and the first absent id stops inflate with
 * a NullPointerException carrying its resource name.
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

public final class PopSellConfiremationMusicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopSellConfiremationMusicBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSellConfiremationMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSellConfiremationMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent, if given, only shapes LayoutParams, and attaching is left
    // to the addView below.
    View root = inflater.inflate(R.layout.pop_sell_confiremation_music, parent, false);
    if (attachToParent) {
      // The root is attached before validation, so a missing id still leaves it in parent; parent
      // must not be null here.
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.img_pop_close;
      // img_pop_close must be an ImageView; a view of another class under this id throws
      // ClassCastException before the null check.
      ImageView imgPopClose = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgPopClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSure == null) {
        break missingId;
      }

      return new PopSellConfiremationMusicBinding((ConstraintLayout) root);
    }
    // For example, a layout that lacks tv_sure fails after three successful lookups, with a
    // message ending in <package>:id/tv_sure.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
