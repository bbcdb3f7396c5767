/*
 * Inflates pop_more_mine_mv_songs_layout and wraps its ConstraintLayout root after checking six
 * children, including a material TabLayout and a ViewPager2. Both inflate overloads end in the
 * three-argument one, which inflates detached, attaches on request, verifies the ids in order and
 * only then constructs the binding; getRoot returns the stored root.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopMoreMineMvSongsLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public PopMoreMineMvSongsLayoutBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static PopMoreMineMvSongsLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Throws NullPointerException naming the first missing child, and ClassCastException when a
   * child or the root has another class than the one cast to.
   */
  public static PopMoreMineMvSongsLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_more_mine_mv_songs_layout, parent, false);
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

      id = R.id.outer_tab_layout;
      // The TabLayout and ViewPager2 are only checked for presence and class here; no link between
      // them is made in this method.
      TabLayout outerTabLayout = (TabLayout) ViewBindings.findChildViewById(root, id);
      if (outerTabLayout == null) {
        break missingId;
      }

      id = R.id.outer_view_pager;
      ViewPager2 outerViewPager = (ViewPager2) ViewBindings.findChildViewById(root, id);
      if (outerViewPager == null) {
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

      id = R.id.v_top_tab_bg;
      // v_top_tab_bg is read as a plain View, so its class is not constrained.
      View vTopTabBg = ViewBindings.findChildViewById(root, id);
      if (vTopTabBg == null) {
        break missingId;
      }

      return new PopMoreMineMvSongsLayoutBinding((ConstraintLayout) root);
    }
    // id holds the last assigned id, which is the one that failed, e.g. outer_view_pager when the
    // pager is absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
