/*
 * Wraps the inflated disc-play layout, whose root is a ConstraintLayout, and exposes the cover
 * image and title text as final fields. Callers go through one of the two inflate factories. The
 * longer one inflates detached, adds the root to the parent when asked, and looks up each required
 * child in a fixed order. It then either builds the binding or throws a NullPointerException
 * naming the first ID it could not find. getRoot returns that same root, so the binding works
 * anywhere a ViewBinding is expected.
 */
package com.prilabex.libaicoversing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilabex.libaicoversing.R;

import util.CharStrategyFactory;

public final class FragmentRalneRixPlayDiscBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views that are already resolved; inflate is the path that guarantees none of them is
   * null.
   */
  public FragmentRalneRixPlayDiscBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCover, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRalneRixPlayDiscBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRalneRixPlayDiscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand below keeps the inflated root as the
    // value returned here; with attach true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_ai_cover_play_disc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed; if
    // imgCover is found but tvTitle is not, the message names tvTitle's resource.
    missingId: {
      id = R.id.imgCover;
      ImageView imgCover = (ImageView) CharStrategyFactory.findChildViewById(id, root);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) CharStrategyFactory.findChildViewById(id, root);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentRalneRixPlayDiscBinding((ConstraintLayout) root, imgCover, tvTitle);
    }
    // Turns the numeric ID into its full resource name so the message is readable.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
