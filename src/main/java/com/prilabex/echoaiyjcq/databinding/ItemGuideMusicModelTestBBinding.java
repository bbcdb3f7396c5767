/*
 * Inflates item_guide_music_model_test_b, requires an ImageView, a LinearLayout header, a
 * RecyclerView and two TextViews under their ids, and exposes only the root ConstraintLayout.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.echoaiyjcq.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemGuideMusicModelTestBBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemGuideMusicModelTestBBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideMusicModelTestBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideMusicModelTestBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself. A non-null parent only sets LayoutParams
    // until addView attaches it below.
    View root = inflater.inflate(R.layout.item_guide_music_model_test_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id always holds the view being looked up, so a missing one is reported by its name.
    int id;
    // Five lookups run in order, and the first one that returns null breaks to the throw with id
    // still set to it.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Unlike the item_guide_music_model lookups, this one also requires textView5, which is
      // checked before textView.
      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView5 == null) {
        break missingId;
      }

      // If both textView5 and textView are missing, only textView5 is named, because it is checked
      // first.
      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemGuideMusicModelTestBBinding((ConstraintLayout) root);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
