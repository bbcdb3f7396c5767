/*
 * Inflates tab_item_idea_type_layout, checks for img_tab_tag and then tv_tab_name, and returns a
 * binding over its LinearLayout root. The one-argument inflate passes no parent and no attachment.
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilabex.libaimusic.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Unlike the other bindings here, the root is a LinearLayout, so both the field and the object
 * getRoot returns have that type.
 */
public final class TabItemIdeaTypeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TabItemIdeaTypeLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemIdeaTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemIdeaTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. attachToParent true requires a non-null parent for the
    // addView below.
    View rootView = inflater.inflate(R.layout.tab_item_idea_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.img_tab_tag;
      ImageView imgTabTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTabTag == null) {
        break missingId;
      }

      id = R.id.tv_tab_name;
      TextView tvTabName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new TabItemIdeaTypeLayoutBinding((LinearLayout) rootView);
    }
    // Names the missing ID, img_tab_tag or tv_tab_name, by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
