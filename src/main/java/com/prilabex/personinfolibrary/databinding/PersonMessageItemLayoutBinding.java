/*
 * Inflates a person message item whose root must be a ConstraintLayout and confirms it contains
 * one text view by id before wrapping the root. The binding holds only the root; the text view is
 * checked for presence, not kept, and its absence throws a NullPointerException naming the id.
 */
package com.prilabex.personinfolibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.personinfolibrary.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PersonMessageItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PersonMessageItemLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since addView is called on it
    // otherwise.
    View root = inflater.inflate(R.layout.person_message_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required view is checked in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.tv_personal_title;
      TextView tvPersonalTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPersonalTitle == null) {
        break missingId;
      }

      // The root, not the found text view, is cast and kept; a root of another type throws
      // ClassCastException here even though the lookup passed.
      return new PersonMessageItemLayoutBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
