/*
 * Binds the layout_copyright_banner_introduce layout, exposing only its ConstraintLayout root.
 * inflate builds the view and adds it to parent when asked. It then requires
 * img_copyright_introduce to exist before returning. That image view is not kept as a field, so
 * callers reach it through the root.
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilabex.libaimusic.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutCopyrightBannerIntroduceBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public LayoutCopyrightBannerIntroduceBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LayoutCopyrightBannerIntroduceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCopyrightBannerIntroduceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent with attachToRoot false only supplies layout params. Actual attaching is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_copyright_banner_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.img_copyright_introduce;
      ImageView imgCopyrightIntroduce = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgCopyrightIntroduce == null) {
        break missingId;
      }

      // Casting root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new LayoutCopyrightBannerIntroduceBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
