/*
 * Inflates the guide welcome layout and exposes two printer edit texts, the robot image, one
 * image, three linear layouts and a Lottie animation as typed fields. The static inflate methods
 * require twelve children to exist. They keep eight of them plus the root and pass those to the
 * constructor. The others, such as the status bar view, must be present but are not stored.
 * contentLayout is a second name for the Lottie view, so work done through either field acts on
 * one object.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.prilabex.baselib.widgets.AiBoxPrinterEditText;
import com.prilabex.baselib.widgets.BeltaRaStatusBarView;
import com.prilabex.baselib.widgets.AiRobotImageView;
import com.prilabex.echoaiyjcq.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityGuideWelcomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AiBoxPrinterEditText editText1;

  @NonNull
  public final AiBoxPrinterEditText editText2;

  @NonNull
  public final AiRobotImageView robotImageView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LottieAnimationView lottieView;

  /** The same views under the names the callers use: contentLayout = lottieView. */
  public final LottieAnimationView contentLayout;

  /**
   * contentLayout is not a parameter. It is always set from lottieView, so the two fields cannot
   * point at different views.
   */
  public ActivityGuideWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AiBoxPrinterEditText editText1, @NonNull AiBoxPrinterEditText editText2,
      @NonNull AiRobotImageView robotImageView, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.robotImageView = robotImageView;
    this.imageView = imageView;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    // lottieView and contentLayout are assigned the same reference.
    this.lottieView = lottieView;
    this.contentLayout = lottieView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout's root gets no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back. parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_guide_welcome, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup stores its id first so that a missing view can be reported by resource name.
    int id;
    // A break leaves the block with id set to the view that was not found.
    missingId: {
      // The field editText1 is filled from the layout id editText3, and editText2 from editText4.
      // Renaming ids in the layout must keep this mapping.
      id = R.id.editText3;
      AiBoxPrinterEditText editText1 = (AiBoxPrinterEditText) ViewBindings.findChildViewById(root, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText4;
      AiBoxPrinterEditText editText2 = (AiBoxPrinterEditText) ViewBindings.findChildViewById(root, id);
      if (editText2 == null) {
        break missingId;
      }

      // layout1 is looked up only to confirm it exists. Removing it from the layout makes inflate
      // throw, even though the binding does not keep it.
      id = R.id.layout1;
      ConstraintLayout layout1 = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.robotImageView;
      AiRobotImageView robotImageView = (AiRobotImageView) ViewBindings.findChildViewById(root, id);
      if (robotImageView == null) {
        break missingId;
      }

      // The view with id ruleIc becomes the imageView field.
      id = R.id.ruleIc;
      ImageView ruleIc = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ruleIc == null) {
        break missingId;
      }

      // safetyLayout and signalLayout are required in the same way as layout1 and are likewise not
      // stored.
      id = R.id.safetyLayout;
      LinearLayout safetyLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (safetyLayout == null) {
        break missingId;
      }

      id = R.id.serviceLayout;
      LinearLayout serviceLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.signalLayout;
      LinearLayout signalLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (signalLayout == null) {
        break missingId;
      }

      id = R.id.signalLayout1;
      LinearLayout signalLayout1 = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (signalLayout1 == null) {
        break missingId;
      }

      id = R.id.signalLayout2;
      LinearLayout signalLayout2 = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (signalLayout2 == null) {
        break missingId;
      }

      // The XML id uses an underscore (lottie_view) while the field is lottieView.
      id = R.id.lottie_view;
      LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(root, id);
      if (lottieView == null) {
        break missingId;
      }

      // The status bar view must exist and be of this type, or inflate fails, but it is not passed
      // on.
      id = R.id.statusView;
      BeltaRaStatusBarView statusView = (BeltaRaStatusBarView) ViewBindings.findChildViewById(root, id);
      if (statusView == null) {
        break missingId;
      }

      // The argument order maps serviceLayout, signalLayout1 and signalLayout2 onto linearLayout1,
      // linearLayout2 and linearLayout3 in that order.
      return new ActivityGuideWelcomeBinding((ConstraintLayout) root, editText1, editText2,
          robotImageView, ruleIc, serviceLayout, signalLayout1, signalLayout2, lottieView);
    }
    // Turns the id left by the failed lookup into its resource name for the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
