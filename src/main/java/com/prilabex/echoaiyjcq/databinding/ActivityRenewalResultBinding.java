/*
 * Inflates the renewal result layout and exposes two constraint layouts and one text view as typed
 * fields. The static inflate methods require eight children to exist: an image, a toolbar, a
 * Lottie view, two result texts and the three kept views. Only the three kept views and the root
 * reach the constructor. The first lookup that fails raises a NullPointerException naming that
 * view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.prilabex.baselib.widgets.AiBaseToolBar;
import com.prilabex.echoaiyjcq.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityRenewalResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView textView;

  /**
   * Stores the three children and the root as given. Both constraint layout parameters share a
   * type, so their order must match the order inflate uses.
   */
  public ActivityRenewalResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout1, @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenewalResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenewalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root comes back. parent, if any, supplies layout
    // params only.
    View root = inflater.inflate(R.layout.activity_renewal_result, parent, false);
    // A true value needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup stores its id first so that a missing view can be reported by resource name.
    int id;
    // A break lands after this block with id set to the view that was not found.
    missingId: {
      id = R.id.constraintLayout1;
      ConstraintLayout constraintLayout1 = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      // imageView is required but not stored. toolbar, view, resultText1 and resultText2 below are
      // handled the same way.
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AiBaseToolBar toolbar = (AiBaseToolBar) ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      // The view with id view must be a LottieAnimationView, or the cast throws ClassCastException
      // before the null check runs.
      id = R.id.view;
      LottieAnimationView view = (LottieAnimationView) ViewBindings.findChildViewById(root, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.resultText1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.resultText2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView2 == null) {
        break missingId;
      }

      // Only this text view, found by the id textView, is kept.
      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityRenewalResultBinding((ConstraintLayout) root, constraintLayout1,
          constraintLayout2, textView);
    }
    // Resolves the id of the missing view into its resource name for the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
