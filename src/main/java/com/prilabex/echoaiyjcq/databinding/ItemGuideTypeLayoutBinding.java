/*
 * Inflates item_guide_type_layout, requires a TextView under R.id.textView7, and exposes only the
 * root ConstraintLayout.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.echoaiyjcq.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemGuideTypeLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemGuideTypeLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_guide_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Keeps the id being looked up so the throw can report it by name.
    int id;
    // There is a single lookup: a missing textView7 breaks out to the throw, and the id is
    // reported by name.
    missingId: {
      id = R.id.textView7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView7 == null) {
        break missingId;
      }

      return new ItemGuideTypeLayoutBinding((ConstraintLayout) root);
    }
    // getResourceName turns the numeric id into its package:type/entry name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
