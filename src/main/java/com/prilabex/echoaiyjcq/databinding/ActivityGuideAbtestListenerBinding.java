/*
 * Inflates the listener A/B-test guide screen, checks fifteen child views in order, and keeps
 * eight of them plus the root. The first missing view stops the labeled block with its id still
 * set, and a NullPointerException naming that resource is thrown. Six children are only checked
 * for presence, five by literal id and v_banner by name, and are not stored.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilabex.echoaiyjcq.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityGuideAbtestListenerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView titleReleaseText;

  @NonNull
  public final TextView titleSoundText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View vpDividerBottom;

  /** The same views as vpDividerBottom, headerImage, titleReleaseText and titleSoundText, under the names the callers use. */
  public final View bottomDivider;
  public final ImageView logoImage;
  public final TextView descriptionText;
  public final TextView subtitleText;

  /**
   * Each alias gets the same reference as its source, so a change made through either name affects
   * the one view.
   */
  public ActivityGuideAbtestListenerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull ImageView headerImage, @NonNull Space spacer,
      @NonNull TextView titleReleaseText, @NonNull TextView titleSoundText,
      @NonNull TextView titleText, @NonNull View topDivider, @NonNull View vpDividerBottom) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.headerImage = headerImage;
    this.spacer = spacer;
    this.titleReleaseText = titleReleaseText;
    this.titleSoundText = titleSoundText;
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.vpDividerBottom = vpDividerBottom;
    this.bottomDivider = vpDividerBottom;
    this.logoImage = headerImage;
    this.descriptionText = titleReleaseText;
    this.subtitleText = titleSoundText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideAbtestListenerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideAbtestListenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; attaching by hand needs a non-null parent.
    View rootView = inflater.inflate(R.layout.activity_guide_abtest_listener, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id is reassigned before each lookup, so after a break it always names the view being
    // checked.
    int id;
    missingId: {
      id = 2131362080;
      // The cast applies to the lookup result, so a present view of another type throws
      // ClassCastException instead of the missing-view error.
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = 2131362480;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // Like the other literal-id checks, these two TextViews must exist but are not kept.
      id = 2131363254;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363256;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.titleReleaseText;
      TextView titleReleaseText = ViewBindings.findChildViewById(rootView, id);
      if (titleReleaseText == null) {
        break missingId;
      }

      id = R.id.titleSoundText;
      TextView titleSoundText = ViewBindings.findChildViewById(rootView, id);
      if (titleSoundText == null) {
        break missingId;
      }

      // titleText is kept under its own name only; the title-related aliases point at
      // titleReleaseText and titleSoundText instead.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363414;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363417;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // v_banner must be a TextView but is not stored in this binding.
      id = R.id.v_banner;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.vp_divider_bottom;
      View vpDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (vpDividerBottom == null) {
        break missingId;
      }

      // Argument order must match the constructor: backImage, headerImage, spacer, the two title
      // text views, titleText, then the two dividers.
      return new ActivityGuideAbtestListenerBinding((ConstraintLayout) rootView, backImage,
          headerImage, spacer, titleReleaseText, titleSoundText, titleText, topDivider,
          vpDividerBottom);
    }
    // Example: if topDivider is absent, every earlier check has passed and id holds
    // R.id.topDivider, so its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
