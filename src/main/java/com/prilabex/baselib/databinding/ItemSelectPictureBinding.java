/*
 * Inflates item_select_picture and checks for an ImageView, a RadioButton and a TextView under its
 * root before returning a binding. The one-argument inflate forwards with no parent and no
 * attaching. The first missing id, in the order img_local_picture, rb_select_picture,
 * tv_example_tip, ends the checks with a NullPointerException naming that resource. Only the root
 * is kept.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemSelectPictureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public static ItemSelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; a non-null parent only lends its layout
    // params.
    View root = inflater.inflate(R.layout.item_select_picture, parent, false);
    // Attaching happens before the checks, so a failure below leaves root already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id is assigned before each lookup so the failure message can name the exact missing view.
    missingId: {
      id = R.id.img_local_picture;
      ImageView imgLocalPicture = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgLocalPicture == null) {
        break missingId;
      }

      id = R.id.rb_select_picture;
      RadioButton rbSelectPicture = (RadioButton) ViewBindings.findChildViewById(root, id);
      if (rbSelectPicture == null) {
        break missingId;
      }

      id = R.id.tv_example_tip;
      TextView tvExampleTip = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvExampleTip == null) {
        break missingId;
      }

      return new ItemSelectPictureBinding((ConstraintLayout) root);
    }
    // For example, if rb_select_picture is absent, id still holds it here and the message gives
    // its full resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ItemSelectPictureBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
