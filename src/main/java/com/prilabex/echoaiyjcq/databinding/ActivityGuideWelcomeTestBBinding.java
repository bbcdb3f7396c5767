/*
 * Inflates the test-B variant of the guide welcome layout and exposes four printer edit texts, the
 * robot image, one image, three linear layouts and a Lottie animation as typed fields. The static
 * inflate methods require fourteen children to exist. They keep ten of them plus the root and pass
 * those to the constructor. layout1, safetyLayout, signalLayout and the status bar view are
 * checked for presence only. contentLayout is another name for the Lottie view, so either field
 * reaches the same object.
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

public final class ActivityGuideWelcomeTestBBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AiBoxPrinterEditText editText1;

  @NonNull
  public final AiBoxPrinterEditText editText2;

  @NonNull
  public final AiBoxPrinterEditText editText3;

  @NonNull
  public final AiBoxPrinterEditText editText4;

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
   * contentLayout is not a parameter. It is always copied from lottieView, so the two fields
   * cannot diverge.
   */
  public ActivityGuideWelcomeTestBBinding(@NonNull ConstraintLayout rootView,
      @NonNull AiBoxPrinterEditText editText1, @NonNull AiBoxPrinterEditText editText2,
      @NonNull AiBoxPrinterEditText editText3, @NonNull AiBoxPrinterEditText editText4,
      @NonNull AiRobotImageView robotImageView, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.robotImageView = robotImageView;
    this.imageView = imageView;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.lottieView = lottieView;
    // contentLayout and lottieView hold the same reference.
    this.contentLayout = lottieView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideWelcomeTestBBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_* attributes are not applied until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideWelcomeTestBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root, not parent, is returned. parent only supplies
    // layout params when non-null.
    View root = inflater.inflate(R.layout.activity_guide_welcome_test_b, parent, false);
    // A true value needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup stores its id first so that a missing view can be reported by resource name.
    int id;
    // Any break lands after this block, where id names the first view that was not found.
    missingId: {
      // Unlike the plain welcome binding, each edit text id here maps to the field with the same
      // number, editText1 through editText4.
      id = R.id.editText1;
      AiBoxPrinterEditText editText1 = (AiBoxPrinterEditText) ViewBindings.findChildViewById(root, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText2;
      AiBoxPrinterEditText editText2 = (AiBoxPrinterEditText) ViewBindings.findChildViewById(root, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.editText3;
      AiBoxPrinterEditText editText3 = (AiBoxPrinterEditText) ViewBindings.findChildViewById(root, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.editText4;
      AiBoxPrinterEditText editText4 = (AiBoxPrinterEditText) ViewBindings.findChildViewById(root, id);
      if (editText4 == null) {
        break missingId;
      }

      // layout1 must exist for inflate to succeed but is not stored.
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

      // safetyLayout and signalLayout are required but dropped, like layout1.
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

      // Lookup uses the underscore id lottie_view for the lottieView field.
      id = R.id.lottie_view;
      LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(root, id);
      if (lottieView == null) {
        break missingId;
      }

      // The status bar view is required and must be this type, but the binding does not keep it.
      id = R.id.statusView;
      BeltaRaStatusBarView statusView = (BeltaRaStatusBarView) ViewBindings.findChildViewById(root, id);
      if (statusView == null) {
        break missingId;
      }

      // serviceLayout, signalLayout1 and signalLayout2 become linearLayout1, linearLayout2 and
      // linearLayout3 in that order.
      return new ActivityGuideWelcomeTestBBinding((ConstraintLayout) root, editText1, editText2,
          editText3, editText4, robotImageView, ruleIc, serviceLayout, signalLayout1, signalLayout2,
          lottieView);
    }
    // Resolves the id of the missing view into its resource name for the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
