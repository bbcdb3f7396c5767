/*
 * Inflates the print-load guide screen and binds its center load view, outer progress bar and step
 * tip text. Four children are required, including a status bar view that is checked but not kept.
 * The first missing one exits the labeled block with its id, and a NullPointerException naming it
 * is thrown. When all checks pass, the root is cast to ConstraintLayout for the binding.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilabex.baselib.widgets.BeltaRaEffectProgressBar;
import com.prilabex.baselib.widgets.BeltaRaStatusBarView;
import com.prilabex.echoaiyjcq.R;
import com.prilabex.echoaiyjcq.widgets.AiGuidePrintLoadView;

import androidx.viewbinding.ViewBindings;

public final class ActivityGuidePrintLoadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AiGuidePrintLoadView centerLoadView;

  @NonNull
  public final BeltaRaEffectProgressBar pbOuter;

  @NonNull
  public final TextView tvStepTip;

  public ActivityGuidePrintLoadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AiGuidePrintLoadView centerLoadView, @NonNull BeltaRaEffectProgressBar pbOuter,
      @NonNull TextView tvStepTip) {
    this.rootView = rootView;
    this.centerLoadView = centerLoadView;
    this.pbOuter = pbOuter;
    this.tvStepTip = tvStepTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidePrintLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidePrintLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; when attachToParent is true the parent must be
    // non-null, because the root is added by hand.
    View rootView = inflater.inflate(R.layout.activity_guide_print_load, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.centerLoadView;
      AiGuidePrintLoadView centerLoadView = ViewBindings.findChildViewById(rootView, id);
      if (centerLoadView == null) {
        break missingId;
      }

      id = R.id.pbOuter;
      BeltaRaEffectProgressBar pbOuter = ViewBindings.findChildViewById(rootView, id);
      if (pbOuter == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      // statusBarView is required by this check but not passed on, so callers cannot reach it
      // through the binding.
      BeltaRaStatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tvStepTip;
      TextView tvStepTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTip == null) {
        break missingId;
      }

      return new ActivityGuidePrintLoadBinding((ConstraintLayout) rootView, centerLoadView, pbOuter,
          tvStepTip);
    }
    // Example: with centerLoadView and pbOuter found but tvStepTip absent, id is R.id.tvStepTip
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
