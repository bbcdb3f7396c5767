/*
 * Binds the hot song list item layout, checking that seven child ids exist before returning a
 * binding that keeps only the root. The checks run in a fixed order, and the first missing id is
 * reported by resource name in a NullPointerException, so no binding is ever returned for an item
 * missing one of them.
 */
package com.prilabex.libmusicmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilabex.libmusicmarket.R;

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBindings;

/**
 * getRoot is the only way to the item's views through this binding; children found during inflate
 * are not kept.
 */
public final class HotSongListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public HotSongListItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HotSongListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout_ attributes give it no LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotSongListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hot_song_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Stop at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.blur_view_bg;
      if ((BlurView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.img_blur_bg;
      if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.img_buy_btn;
      // img_buy_btn is looked up as a TextView, and the cast throws ClassCastException if the view
      // with that id is of another type.
      if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.img_music_icon;
      if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.img_record_icon;
      if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.tv_song_name;
      if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.tv_song_price;
      if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      return new HotSongListItemBinding((ConstraintLayout) root);
    }
    // Names the id the failed check left in id, such as one ending in :id/tv_song_price.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
