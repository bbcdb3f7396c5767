/*
 * Inflates the changeable-idea guide layout and wraps its LinearLayoutCompat root, with no child
 * views to verify.
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.prilabex.libaimusic.R;

import androidx.viewbinding.ViewBinding;

public final class GuideSelectChangableIdeaBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public GuideSelectChangableIdeaBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideSelectChangableIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideSelectChangableIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.guide_select_changable_idea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With no children to look up there is no missingId block; the only check is that the root is
    // non-null.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the layout's top element is a LinearLayoutCompat.
    return new GuideSelectChangableIdeaBinding((LinearLayoutCompat) root);
  }
}
