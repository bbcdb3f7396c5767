/*
 * Binds the for-sale song list item layout, checking seven child ids in order and returning a
 * binding that keeps only the root. The first id with no view ends the checks, and its resource
 * name goes into a NullPointerException.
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

import androidx.viewbinding.ViewBindings;

/**
 * No child view is stored; after inflate returns, the checked ids are known to exist under
 * getRoot.
 */
public final class SaleSongListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public SaleSongListItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleSongListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no LayoutParams from its XML until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleSongListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sale_song_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Stop at the first required child view that is missing.
    int id;
    missingId: {
      // img_buy_btn and img_watch are looked up as TextViews, so a view of another type with
      // either id throws ClassCastException here.
      id = R.id.img_buy_btn;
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

      id = R.id.img_watch;
      if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.tv_music_style;
      if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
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

      return new SaleSongListItemBinding((ConstraintLayout) root);
    }
    // For example, an item missing only tv_music_style reports a name ending in
    // :id/tv_music_style.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
