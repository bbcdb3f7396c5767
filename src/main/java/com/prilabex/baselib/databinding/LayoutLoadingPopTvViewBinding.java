/*
 * Inflates layout_loading_pop_tv_view and wraps its ConstraintLayout root. The inflate method
 * confirms that a LottieAnimationView lottie_loading and a TextView tv_upload_tips exist under the
 * root but keeps only the root, so callers who need those views must look them up from getRoot().
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutLoadingPopTvViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutLoadingPopTvViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingPopTvViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingPopTvViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading_pop_tv_view, parent, false);
    // When attachToParent is true, parent must be non-null here, since it is dereferenced to add
    // the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = (LottieAnimationView) ViewBindings.findChildViewById(root, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.tv_upload_tips;
      TextView tvUploadTips = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvUploadTips == null) {
        break missingId;
      }

      return new LayoutLoadingPopTvViewBinding((ConstraintLayout) root);
    }
    // getResourceName maps the int id to its full name, for example package:id/tv_upload_tips when
    // only the text view is absent, so the exception message names the view instead of a number.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
