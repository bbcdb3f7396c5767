/*
 * Inflates item_video_tab_layout and confirms it has an img_ai_tag ImageView and a tv_tab_name
 * TextView before wrapping the root. The single-argument inflate forwards with no parent and no
 * attaching. A missing child stops the checks with a NullPointerException carrying its resource
 * name. Only the root ConstraintLayout is stored.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemVideoTabLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public static ItemVideoTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent gives root no container layout params; a non-null one supplies them without
    // attaching.
    View root = inflater.inflate(R.layout.item_video_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // img_ai_tag is checked first, so when both views are missing only img_ai_tag is reported.
    missingId: {
      id = R.id.img_ai_tag;
      ImageView imgAiTag = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgAiTag == null) {
        break missingId;
      }

      id = R.id.tv_tab_name;
      TextView tvTabName = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTabName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ItemVideoTabLayoutBinding((ConstraintLayout) root);
    }
    // The id from the failed step becomes a readable resource name here.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ItemVideoTabLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
