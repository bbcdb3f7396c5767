/*
 * Inflates the pop_hs_music_description layout and wraps its ConstraintLayout root in a binding.
 * The three-argument inflate does the work. It inflates without attaching, adds the view to parent
 * if asked, then looks up seven child IDs in a fixed order and returns the binding only when all
 * are found. The one-argument form delegates with a null parent and no attachment.
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.libaimusic.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopHsMusicDescriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopHsMusicDescriptionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHsMusicDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHsMusicDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent for layout
    // parameters while leaving attachment to the next step. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View rootView = inflater.inflate(R.layout.pop_hs_music_description, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // In this labeled block, any failed lookup breaks out with id still holding the ID that
    // failed. The first missing view in this order is therefore the one reported.
    missingId: {
      id = R.id.group_selected;
      Group groupSelected = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupSelected == null) {
        break missingId;
      }

      id = R.id.img_pop_close;
      ImageView imgPopClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPopClose == null) {
        break missingId;
      }

      id = R.id.recycler_view_selected;
      RecyclerView recyclerViewSelected = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSelected == null) {
        break missingId;
      }

      id = R.id.recycler_view_type;
      RecyclerView recyclerViewType = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewType == null) {
        break missingId;
      }

      // The root is cast here, before the last three lookups. A root that is not a
      // ConstraintLayout throws ClassCastException even if later children are also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_correct;
      TextView tvCorrect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new PopHsMusicDescriptionBinding(root);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/view_line when
    // view_line is absent, so the exception names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
