/*
 * Inflates item_permission_animal_info_set_layout, requires a SwitchMaterial under switchMaterial
 * and a TextView under permissionDesc, and exposes only the root ConstraintLayout.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilabex.echoaiyjcq.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemPermissionAnimalInfoSetLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemPermissionAnimalInfoSetLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionAnimalInfoSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionAnimalInfoSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root. A non-null parent only supplies LayoutParams
    // until the addView below.
    View root = inflater.inflate(R.layout.item_permission_animal_info_set_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id always holds the view being looked up, so a missing one is reported by its name.
    int id;
    // The switch is looked up first, so if both views are missing, only switchMaterial is named.
    missingId: {
      id = R.id.switchMaterial;
      // The element under this id must be a Material Components SwitchMaterial; a plain Switch
      // there fails the cast with a ClassCastException.
      SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(root, id);
      if (switchMaterial == null) {
        break missingId;
      }

      id = R.id.permissionDesc;
      TextView textView = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemPermissionAnimalInfoSetLayoutBinding((ConstraintLayout) root);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
