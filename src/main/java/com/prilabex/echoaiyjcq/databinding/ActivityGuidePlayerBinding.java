/*
 * Inflates the guide player screen, checks ten child views in order and keeps nine of them, eight
 * of which are also reachable through a second field name. The constructor fills both the original
 * and the alias fields from the same objects; the watermark text is checked but not stored. A
 * missing view ends the labeled block with its id set and is reported as a NullPointerException
 * naming that resource.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.stx.xhb.androidx.XBanner;
import com.prilabex.echoaiyjcq.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityGuidePlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final XBanner blurBanner;

  @NonNull
  public final TextView btnJumpLoadEngine;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMid;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView vBanner;

  // The same views under the names GuidePlayerActivity uses (titleText is the skip text it listens to).
  @NonNull
  public final XBanner banner;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView titleText;

  /**
   * captionText is tvTitle and footerText is v_banner, so titleText does not refer to tvTitle.
   */
  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout indicatorLayout;

  public ActivityGuidePlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull XBanner blurBanner, @NonNull TextView btnJumpLoadEngine, @NonNull ImageView ivLeft,
      @NonNull ImageView ivMid, @NonNull ImageView ivRight, @NonNull LinearLayout llIndicator,
      @NonNull Space spacer, @NonNull TextView tvTitle, @NonNull TextView vBanner) {
    this.rootView = rootView;
    this.blurBanner = blurBanner;
    this.btnJumpLoadEngine = btnJumpLoadEngine;
    this.ivLeft = ivLeft;
    this.ivMid = ivMid;
    this.ivRight = ivRight;
    this.llIndicator = llIndicator;
    this.spacer = spacer;
    this.tvTitle = tvTitle;
    this.vBanner = vBanner;
    this.banner = blurBanner;
    this.leftImage = ivLeft;
    this.centerImage = ivMid;
    this.rightImage = ivRight;
    this.titleText = btnJumpLoadEngine;
    this.captionText = tvTitle;
    this.footerText = vBanner;
    this.indicatorLayout = llIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the parent only supplies layout params; a true
    // attachToParent needs a non-null parent.
    View rootView = inflater.inflate(R.layout.activity_guide_player, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id is assigned before every lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.blurBanner;
      // Each typed lookup casts its result, so a view of the wrong class here throws
      // ClassCastException rather than the missing-view error.
      XBanner blurBanner = ViewBindings.findChildViewById(rootView, id);
      if (blurBanner == null) {
        break missingId;
      }

      id = R.id.btnJumpLoadEngine;
      TextView btnJumpLoadEngine = ViewBindings.findChildViewById(rootView, id);
      if (btnJumpLoadEngine == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivMid;
      ImageView ivMid = ViewBindings.findChildViewById(rootView, id);
      if (ivMid == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.llIndicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWatermarkTop;
      // tvWatermarkTop must exist but is dropped after this check; the binding has no field for
      // it.
      TextView tvWatermarkTop = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkTop == null) {
        break missingId;
      }

      id = R.id.v_banner;
      TextView vBanner = ViewBindings.findChildViewById(rootView, id);
      if (vBanner == null) {
        break missingId;
      }

      // Nine views are passed; the constructor fills the eight alias fields from them, leaving
      // spacer with only one name.
      return new ActivityGuidePlayerBinding((ConstraintLayout) rootView, blurBanner,
          btnJumpLoadEngine, ivLeft, ivMid, ivRight, llIndicator, spacer, tvTitle, vBanner);
    }
    // Example: if ivMid is absent, blurBanner through ivLeft were found, id holds R.id.ivMid, and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
