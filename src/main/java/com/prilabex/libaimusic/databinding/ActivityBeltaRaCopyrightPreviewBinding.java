package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.libaimusic.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityBeltaRaCopyrightPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCopyrightPreview;

  @NonNull
  public final ImageView imgCopyrightRemind;

  @NonNull
  public final ImageView imgPageClose;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  public ActivityBeltaRaCopyrightPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCopyrightPreview, @NonNull ImageView imgCopyrightRemind,
      @NonNull ImageView imgPageClose, @NonNull TextView tvSave, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.imgCopyrightPreview = imgCopyrightPreview;
    this.imgCopyrightRemind = imgCopyrightRemind;
    this.imgPageClose = imgPageClose;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeltaRaCopyrightPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeltaRaCopyrightPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from it while still
    // returning the inflated root. Attaching here instead would make LayoutInflater return the
    // parent.
    View root = inflater.inflate(R.layout.activity_ai_music_copyright_preview, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    // Each step writes its ID to id before the search, so a break leaves id naming the view that
    // was not found.
    missingId: {
      id = R.id.img_copyright_preview;
      ImageView imgCopyrightPreview = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgCopyrightPreview == null) {
        break missingId;
      }

      id = R.id.img_copyright_remind;
      ImageView imgCopyrightRemind = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgCopyrightRemind == null) {
        break missingId;
      }

      id = R.id.img_page_close;
      ImageView imgPageClose = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgPageClose == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvShare == null) {
        break missingId;
      }

      // The top background must exist for inflation to succeed, though no field keeps it.
      id = R.id.view_top_bg;
      if (ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      return new ActivityBeltaRaCopyrightPreviewBinding((ConstraintLayout) root,
          imgCopyrightPreview, imgCopyrightRemind, imgPageClose, tvSave, tvShare);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
