/*
 * Inflates item_permission_set_layout, requires an ImageView under permissionIcon and TextViews
 * under permissionTitle and permissionDesc, and exposes only the root ConstraintLayout.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.echoaiyjcq.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemPermissionSetLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemPermissionSetLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root. If attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_permission_set_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id always holds the view being looked up, so a missing one is reported by its name.
    int id;
    // Lookups run icon, title, description, and the first one that returns null breaks to the
    // throw with id still set to it.
    missingId: {
      id = R.id.permissionIcon;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.permissionTitle;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView1 == null) {
        break missingId;
      }

      // Shares the permissionDesc id name with item_permission_animal_info_set_layout, but this
      // lookup searches only this binding's own tree.
      id = R.id.permissionDesc;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView2 == null) {
        break missingId;
      }

      return new ItemPermissionSetLayoutBinding((ConstraintLayout) root);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
