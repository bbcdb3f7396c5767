/*
 * Inflates pop_more_mine_songs_layout, whose root is a RelativeLayout, and wraps that root after
 * checking six children, among them a Lottie view, a nested RelativeLayout and a RecyclerView. The
 * three-argument inflate inflates without attaching, adds to parent on request, runs the checks in
 * order and builds the binding; the one-argument overload passes null and false.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopMoreMineSongsLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because the layout's root is cast to that class when the binding is
   * built.
   */
  public final RelativeLayout rootView;

  public PopMoreMineSongsLayoutBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static PopMoreMineSongsLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopMoreMineSongsLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout parameters here; the actual attach is the addView
    // call below and requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_more_mine_songs_layout, parent, false);
    if (attachToParent) {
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

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = (LottieAnimationView) ViewBindings.findChildViewById(root, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      // rl_loading is a RelativeLayout inside the root, separate from rootView.
      RelativeLayout rlLoading = (RelativeLayout) ViewBindings.findChildViewById(root, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.rv_songs_list;
      RecyclerView rvSongsList = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (rvSongsList == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout means a layout whose root is another class fails here with
      // ClassCastException after all children passed.
      return new PopMoreMineSongsLayoutBinding((RelativeLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
