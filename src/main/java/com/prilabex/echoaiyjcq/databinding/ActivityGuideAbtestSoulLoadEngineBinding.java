/*
 * Inflates the soul load-engine guide screen and binds a progress bar, a SoulPlanetsView, a spacer
 * and a progress-number text. All four children are required and are looked up in the order they
 * are stored. The first one missing breaks out of the labeled block with its id kept and causes a
 * NullPointerException naming it. There are no alias fields, so callers use these names directly.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilabex.baselib.soulView.view.SoulPlanetsView;
import com.prilabex.echoaiyjcq.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityGuideAbtestSoulLoadEngineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SoulPlanetsView soulView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView tvProgressNum;

  public ActivityGuideAbtestSoulLoadEngineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull SoulPlanetsView soulView,
      @NonNull Space spacer, @NonNull TextView tvProgressNum) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.soulView = soulView;
    this.spacer = spacer;
    this.tvProgressNum = tvProgressNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideAbtestSoulLoadEngineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideAbtestSoulLoadEngineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; when attachToParent is true the parent must be non-null,
    // because the root is added to it by hand.
    View rootView = inflater.inflate(R.layout.activity_guide_abtest_soul_load_engine, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.soulView;
      // The lookup result is checked as a SoulPlanetsView, so a view of another type at this id
      // throws ClassCastException.
      SoulPlanetsView soulView = ViewBindings.findChildViewById(rootView, id);
      if (soulView == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tvProgressNum;
      TextView tvProgressNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressNum == null) {
        break missingId;
      }

      return new ActivityGuideAbtestSoulLoadEngineBinding((ConstraintLayout) rootView, progressBar,
          soulView, spacer, tvProgressNum);
    }
    // Example: with progressBar present and soulView absent, id is R.id.soulView when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
