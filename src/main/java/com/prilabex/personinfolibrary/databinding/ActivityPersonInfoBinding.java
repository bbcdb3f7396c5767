/*
 * View binding for activity_person_info: inflate looks up four required children, stores imgBack
 * and rvPersonalList, and throws a NullPointerException naming the first id it cannot find.
 */
package com.prilabex.personinfolibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.prilabex.personinfolibrary.R;
import com.prilabex.personinfolibrary.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPersonInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvPersonalList;

  public ActivityPersonInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull RecyclerView rvPersonalList) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rvPersonalList = rvPersonalList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent itself when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child view is looked up in turn; the first missing one ends the block.
    int id;
    // A break exits with id set to the view that failed, which skips the return.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(root, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rv_personal_list;
      RecyclerView rvPersonalList = ViewBindings.findChildViewById(root, id);
      if (rvPersonalList == null) {
        break missingId;
      }

      // tvHint and viewTopBg must exist but are not passed to the constructor.
      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(root, id);
      if (tvHint == null) {
        break missingId;
      }

      // Typed as a plain View, so any widget with this id satisfies the check.
      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(root, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityPersonInfoBinding((ConstraintLayout) root, imgBack, rvPersonalList);
    }
    // getResourceName turns the failing id into its readable resource name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
