/*
 * Inflates the cover history layout, checks for its list and its empty-state view, and wraps both
 * with the root. The empty-state view is stored under two field names that hold the same object.
 * Showing or hiding either one therefore affects the other.
 */
package com.prilabex.libaicoversing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.libaicoversing.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentRalneRixSingHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views under the names the app.* observers use (same objects). */
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView coverSingList;

  @NonNull
  public final LinearLayout emptyDataHintView;

  /**
   * Argument order differs from field order: the empty-state view comes first, then the root, then
   * the list. The call in inflate follows this order.
   */
  public FragmentRalneRixSingHistoryBinding(@NonNull LinearLayout emptyDataHintView,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView coverSingList) {
    this.rootView = rootView;
    // Both fields receive the same reference, which keeps the two names aliased to one view.
    this.emptyLayout = emptyDataHintView;
    this.coverSingList = coverSingList;
    this.emptyDataHintView = emptyDataHintView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRalneRixSingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRalneRixSingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. attachToParent true requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.fragment_ai_cover_sing_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must exist; otherwise the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.cover_sing_list_rv;
      RecyclerView coverSingList = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (coverSingList == null) {
        break missingId;
      }

      id = R.id.empty_data_hint_view;
      LinearLayout emptyDataHintView = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (emptyDataHintView == null) {
        break missingId;
      }

      return new FragmentRalneRixSingHistoryBinding(emptyDataHintView, (ConstraintLayout) root,
          coverSingList);
    }
    // Example: a layout without empty_data_hint_view fails after the list lookup succeeds, with a
    // message ending in id/empty_data_hint_view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
