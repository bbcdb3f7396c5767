/*
 * Inflates the cover_sing_history_detail_making_item layout, requires six child views and returns
 * a binding holding only the root ConstraintLayout. Views are looked up in a fixed order, and the
 * first one not found becomes a NullPointerException naming its resource id.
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

import androidx.viewbinding.ViewBindings;

public final class CoverSingHistoryDetailMakingItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public CoverSingHistoryDetailMakingItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CoverSingHistoryDetailMakingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoverSingHistoryDetailMakingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; the inflater always gets false, and attaching is done below
    // with addView.
    View root = inflater.inflate(R.layout.cover_sing_history_detail_making_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent and happens before any check, so the root is already in parent
      // if inflate later throws.
      parent.addView(root);
    }
    // Every required child must be present; otherwise the missing id is reported.
    int id;
    missingId: {
      // A break from any step leaves id at that step's value; e.g. if music_making_title alone is
      // missing, the error names music_making_title.
      id = R.id.img_making_icon;
      ImageView imgMakingIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgMakingIcon == null) {
        break missingId;
      }

      id = R.id.music_expected_time;
      TextView musicExpectedTime = (TextView) ViewBindings.findChildViewById(root, id);
      if (musicExpectedTime == null) {
        break missingId;
      }

      id = R.id.music_making_title;
      TextView musicMakingTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (musicMakingTitle == null) {
        break missingId;
      }

      id = R.id.music_marking_cancel;
      TextView musicMarkingCancel = (TextView) ViewBindings.findChildViewById(root, id);
      if (musicMarkingCancel == null) {
        break missingId;
      }

      id = R.id.view_control;
      ConstraintLayout viewControl = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (viewControl == null) {
        break missingId;
      }

      id = R.id.view_item_layout;
      // No cast here, so view_item_layout passes whatever View type it has as long as the id
      // exists.
      View viewItemLayout = ViewBindings.findChildViewById(root, id);
      if (viewItemLayout == null) {
        break missingId;
      }

      // All six ids were found; the root must be a ConstraintLayout for this cast.
      return new CoverSingHistoryDetailMakingItemBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
