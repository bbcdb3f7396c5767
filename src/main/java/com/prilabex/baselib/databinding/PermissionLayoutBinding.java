/*
 * Inflates permission_layout, whose top view is a RelativeLayout. It checks that the TextViews
 * permission_content and permission_title exist under that root and returns a binding that holds
 * only the RelativeLayout.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBindings;

public final class PermissionLayoutBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the layout's top view; getRoot returns it as a plain View.
   */
  @NonNull
  public final RelativeLayout rootView;

  public PermissionLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.permission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.permission_content;
      // permission_content is checked before permission_title, so when both are absent the
      // exception names permission_content.
      TextView permissionContent = (TextView) ViewBindings.findChildViewById(root, id);
      if (permissionContent == null) {
        break missingId;
      }

      id = R.id.permission_title;
      TextView permissionTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (permissionTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if the layout's top view is of
      // another type.
      return new PermissionLayoutBinding((RelativeLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
