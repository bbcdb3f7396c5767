/*
 * Inflates pop_music_description and returns a binding over its ConstraintLayout root once seven
 * required children are found. The single-argument inflate forwards to the three-argument form
 * with a null parent. That form inflates detached, attaches if asked, checks each child ID in
 * order from et_input_desc to tv_desc_limit, and throws on the first gap.
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class PopMusicDescriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopMusicDescriptionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMusicDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMusicDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters at this point; the view is not
    // attached yet.
    View rootView = inflater.inflate(R.layout.pop_music_description, parent, false);
    // Attachment is done manually here. A null parent with attachToParent true fails on this call.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // The id variable carries the ID under test out of the block, which is how the code after the
    // block knows which view to name.
    missingId: {
      id = R.id.et_input_desc;
      // A view found under et_input_desc that is not an EditText throws ClassCastException instead
      // of the missing-view exception.
      EditText etInputDesc = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInputDesc == null) {
        break missingId;
      }

      id = R.id.group_input;
      Group groupInput = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupInput == null) {
        break missingId;
      }

      id = R.id.img_clear_input;
      ImageView imgClearInput = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClearInput == null) {
        break missingId;
      }

      id = R.id.img_pop_close;
      ImageView imgPopClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPopClose == null) {
        break missingId;
      }

      id = R.id.recycler_view_type;
      RecyclerView recyclerViewType = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewType == null) {
        break missingId;
      }

      id = R.id.tv_correct;
      TextView tvCorrect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tv_desc_limit;
      TextView tvDescLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescLimit == null) {
        break missingId;
      }

      return new PopMusicDescriptionBinding((ConstraintLayout) rootView);
    }
    // For example, if img_clear_input is absent, the first two checks pass and the third breaks,
    // so the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
