/*
 * Inflates the bottom list item layout and checks that its card, voice icon and selection view
 * exist, keeping only the root. The work is done in the three-argument inflate, which throws a
 * NullPointerException naming the first missing id.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class CorpBottomListLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds only the root. The card_view, img_voice_icon and view_chose_item children have to be
   * found again by id from getRoot().
   */
  public CorpBottomListLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CorpBottomListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorpBottomListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.corp_bottom_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(root, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_voice_icon;
      ImageView imgVoiceIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgVoiceIcon == null) {
        break missingId;
      }

      id = R.id.view_chose_item;
      // This lookup has no cast, so a view of any type with this id passes the check.
      View viewChoseItem = ViewBindings.findChildViewById(root, id);
      if (viewChoseItem == null) {
        break missingId;
      }

      // The checked children are not passed on; reaching this line only shows that all three ids
      // were found. A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new CorpBottomListLayoutBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
