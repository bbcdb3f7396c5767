/*
 * Inflates item_guide_music_model_child, requires a TextView under R.id.textView, and exposes only
 * the root ConstraintLayout.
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

public final class ItemGuideMusicModelChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemGuideMusicModelChildBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideMusicModelChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideMusicModelChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root. attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_guide_music_model_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Holds the id being looked up, so the throw below can name it.
    int id;
    // There is a single lookup: if R.id.textView is absent, the block breaks and that id's name is
    // reported.
    missingId: {
      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemGuideMusicModelChildBinding((ConstraintLayout) root);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
