/*
 * Inflates the AI consumption record screen and binds its back button, record list, swipe-refresh
 * layout and an included empty-state layout. Required views are looked up in order; the first
 * missing one ends the labeled block with its id, and a NullPointerException naming it is raised.
 * The empty-state child is wrapped in its own LayoutEmptyStateBinding, and two fields repeat the
 * refresh and empty-state objects under other names.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.prilabex.baselib.databinding.LayoutEmptyStateBinding;
import com.prilabex.echoaiyjcq.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAiConsumptionLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LayoutEmptyStateBinding layoutEmptyState;

  @NonNull
  public final RecyclerView rvRecordList;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  /** The same views under the names the callers use: swipeRefresh = srlRefresh, emptyState = layoutEmptyState. */
  public final SwipeRefreshLayout swipeRefresh;
  public final LayoutEmptyStateBinding emptyState;

  public ActivityAiConsumptionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull LayoutEmptyStateBinding layoutEmptyState,
      @NonNull RecyclerView rvRecordList, @NonNull SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutEmptyState = layoutEmptyState;
    this.rvRecordList = rvRecordList;
    this.srlRefresh = srlRefresh;
    this.swipeRefresh = srlRefresh;
    this.emptyState = layoutEmptyState;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiConsumptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiConsumptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.activity_ai_consumption_layout, parent, false);
    // A parent must be given when attachToParent is true; the root is added before any child check
    // runs.
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutEmptyState;
      View layoutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyState == null) {
        break missingId;
      }
      // The included layout's root is cast to ConstraintLayout, so a root of another type throws
      // ClassCastException here rather than the missing-view error.
      LayoutEmptyStateBinding binding_layoutEmptyState =
          new LayoutEmptyStateBinding((ConstraintLayout) layoutEmptyState);

      id = R.id.rvRecordList;
      RecyclerView rvRecordList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecordList == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // This child is looked up by a literal id and only checked for presence; it is not stored in
      // the binding.
      id = 2131363715;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      return new ActivityAiConsumptionLayoutBinding((ConstraintLayout) rootView, ivBack,
          binding_layoutEmptyState, rvRecordList, srlRefresh);
    }
    // id holds the last id tried, so the message names the first view that was missing, for
    // example rvRecordList if the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
