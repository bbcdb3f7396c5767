/*
 * Inflates activity_ai_music_copyright_detail and keeps three of its views, an XBanner, a close
 * image and a text view, besides the ConstraintLayout root. inflate checks twelve child IDs in
 * order and throws a NullPointerException naming the first missing one. The step images, step
 * labels, intro text, status bar view and top background are included in that check but not
 * stored, so a returned binding has every field set.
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

import com.stx.xhb.androidx.XBanner;
import com.prilabex.baselib.widgets.BeltaRaStatusBarView;
import com.prilabex.libaimusic.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityBeltaRaCopyrightDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The binding only finds the banner; no data or adapter is set on it here.
   */
  @NonNull
  public final XBanner bannerIntroduce;

  @NonNull
  public final ImageView imgPageClose;

  @NonNull
  public final TextView tvCopyrightNow;

  /**
   * Stores the three views and the root without checks; inflate is what ensures they are non-null.
   */
  public ActivityBeltaRaCopyrightDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull XBanner bannerIntroduce, @NonNull ImageView imgPageClose,
      @NonNull TextView tvCopyrightNow) {
    this.rootView = rootView;
    this.bannerIntroduce = bannerIntroduce;
    this.imgPageClose = imgPageClose;
    this.tvCopyrightNow = tvCopyrightNow;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeltaRaCopyrightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeltaRaCopyrightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false; attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_ai_music_copyright_detail, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.banner_introduce;
      XBanner bannerIntroduce = (XBanner) ViewBindings.findChildViewById(root, id);
      if (bannerIntroduce == null) {
        break missingId;
      }

      id = R.id.img_page_close;
      ImageView imgPageClose = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgPageClose == null) {
        break missingId;
      }

      // img_step1, img_step1_tag, img_step2 and img_step2_tag are cast to ImageView and must
      // exist, but are not kept.
      id = R.id.img_step1;
      ImageView imgStep1 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgStep1 == null) {
        break missingId;
      }

      id = R.id.img_step1_tag;
      ImageView imgStep1Tag = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgStep1Tag == null) {
        break missingId;
      }

      id = R.id.img_step2;
      ImageView imgStep2 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgStep2 == null) {
        break missingId;
      }

      id = R.id.img_step2_tag;
      ImageView imgStep2Tag = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgStep2Tag == null) {
        break missingId;
      }

      // status_bar must be a BeltaRaStatusBarView or the cast fails; it is checked only and not
      // stored.
      id = R.id.status_bar;
      BeltaRaStatusBarView statusBar = (BeltaRaStatusBarView) ViewBindings.findChildViewById(root, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_copyright_now;
      TextView tvCopyrightNow = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCopyrightNow == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      TextView tvStep1 = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(root, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Reached after all twelve IDs resolve; the root is cast to ConstraintLayout.
      return new ActivityBeltaRaCopyrightDetailBinding((ConstraintLayout) root, bannerIntroduce,
          imgPageClose, tvCopyrightNow);
    }
    // Worked case: if status_bar is missing, the six lookups before it pass, id equals
    // R.id.status_bar at the break, and its resource name ends the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
