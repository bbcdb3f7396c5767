/*
 * Binds the publish detail layout, keeping references to its close image and publish-now text.
 * inflate checks four children by ID in turn and throws with the name of the first one missing.
 * Only two of them become fields; the status bar and top background are verified and then dropped.
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.widgets.BeltaRaStatusBarView;
import com.prilabex.libaimusic.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityBeltaRaPublishDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPageClose;

  @NonNull
  public final TextView tvPublishNow;

  public ActivityBeltaRaPublishDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPageClose, @NonNull TextView tvPublishNow) {
    this.rootView = rootView;
    this.imgPageClose = imgPageClose;
    this.tvPublishNow = tvPublishNow;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeltaRaPublishDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeltaRaPublishDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when requested, happens on the next
    // line so that the root itself is returned.
    View root = inflater.inflate(R.layout.activity_ai_music_publish_detail, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.img_page_close;
      ImageView imgPageClose = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgPageClose == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // The cast still runs, so the status bar view must be a BeltaRaStatusBarView as well as
      // present, though the binding keeps no field for it.
      BeltaRaStatusBarView statusBar = (BeltaRaStatusBarView) ViewBindings.findChildViewById(root, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_publish_now;
      TextView tvPublishNow = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPublishNow == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      if (ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      // The root and two children go to the constructor after all four lookups pass.
      return new ActivityBeltaRaPublishDetailBinding((ConstraintLayout) root, imgPageClose,
          tvPublishNow);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
