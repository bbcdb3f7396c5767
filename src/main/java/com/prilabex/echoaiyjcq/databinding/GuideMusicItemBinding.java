/*
 * Inflates the guide_music_item layout, requires its blurImageView, imageView1 and musicItemText
 * children to exist with the expected types, and wraps only the root ConstraintLayout.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.widgets.BeltaRaBlurImageView;
import com.prilabex.echoaiyjcq.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class GuideMusicItemBinding implements ViewBinding {
  /**
   * The only view this binding exposes; callers reach the children through it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public GuideMusicItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideMusicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideMusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root. The addView below attaches it when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.guide_music_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id always holds the view being looked up, so a missing one is reported by its name.
    int id;
    // Lookups run in order, so a missing blurImageView is reported before any later miss. A view
    // under one of these ids with a different class fails its cast with a ClassCastException
    // instead.
    missingId: {
      id = R.id.blurImageView;
      BeltaRaBlurImageView blurImageView =
          (BeltaRaBlurImageView) ViewBindings.findChildViewById(root, id);
      if (blurImageView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.musicItemText;
      TextView textView = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      return new GuideMusicItemBinding((ConstraintLayout) root);
    }
    // Turns the numeric id into its package:type/entry name, so the message names the first
    // missing view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
