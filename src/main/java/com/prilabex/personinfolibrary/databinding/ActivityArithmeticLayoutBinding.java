/*
 * View binding for activity_arithmetic_layout: inflate builds the view tree, confirms that eight
 * required child ids are present, and keeps the root plus imgReturn and tvArithmeticNumber. The
 * first id that cannot be found ends the lookup and raises a NullPointerException naming that
 * resource.
 */
package com.prilabex.personinfolibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.prilabex.personinfolibrary.R;
import com.prilabex.personinfolibrary.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityArithmeticLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final TextView tvArithmeticNumber;

  /**
   * Takes views that inflate has already found; it does no lookups of its own.
   */
  public ActivityArithmeticLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgReturn, @NonNull TextView tvArithmeticNumber) {
    this.rootView = rootView;
    this.imgReturn = imgReturn;
    this.tvArithmeticNumber = tvArithmeticNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArithmeticLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArithmeticLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, and the root is added by hand only when asked;
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_arithmetic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child view is looked up in turn; the first missing one ends the block.
    int id;
    // Any break jumps past the return with id still holding the resource that failed, and that id
    // is what the error reports.
    missingId: {
      id = R.id.img_return;
      ImageView imgReturn = ViewBindings.findChildViewById(root, id);
      if (imgReturn == null) {
        break missingId;
      }

      // The binding does not keep this view, but it must still exist for inflation to succeed.
      id = R.id.rl_top_layout;
      RelativeLayout rlTopLayout = ViewBindings.findChildViewById(root, id);
      if (rlTopLayout == null) {
        break missingId;
      }

      id = R.id.tv_arithmetic;
      TextView tvArithmetic = ViewBindings.findChildViewById(root, id);
      if (tvArithmetic == null) {
        break missingId;
      }

      id = R.id.tv_arithmetic_name;
      TextView tvArithmeticName = ViewBindings.findChildViewById(root, id);
      if (tvArithmeticName == null) {
        break missingId;
      }

      id = R.id.tv_arithmetic_number;
      TextView tvArithmeticNumber = ViewBindings.findChildViewById(root, id);
      if (tvArithmeticNumber == null) {
        break missingId;
      }

      id = R.id.tv_customertitle;
      TextView tvCustomertitle = ViewBindings.findChildViewById(root, id);
      if (tvCustomertitle == null) {
        break missingId;
      }

      id = R.id.tv_moxing_name;
      TextView tvMoxingName = ViewBindings.findChildViewById(root, id);
      if (tvMoxingName == null) {
        break missingId;
      }

      id = R.id.tv_moxingbianhao_name;
      TextView tvMoxingbianhaoName = ViewBindings.findChildViewById(root, id);
      if (tvMoxingbianhaoName == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout.
      return new ActivityArithmeticLayoutBinding((RelativeLayout) root, imgReturn,
          tvArithmeticNumber);
    }
    // getResourceName returns the full "package:id/name" form, so a missing tv_arithmetic is
    // reported under its id name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
