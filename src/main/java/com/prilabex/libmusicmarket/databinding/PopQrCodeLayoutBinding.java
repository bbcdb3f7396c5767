/*
 * Binds the QR code popup layout: inflate checks five child ids in order and, if all are present,
 * wraps the root in a binding that keeps nothing else. A missing id ends the checks and is
 * reported by resource name in a NullPointerException.
 */
package com.prilabex.libmusicmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilabex.libmusicmarket.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds only the root; no field refers to the popup's child views.
 */
public final class PopQrCodeLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopQrCodeLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQrCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQrCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_qr_code_layout, parent, false);
    // Attached before the checks, so a failure still leaves the root in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Stop at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.img_pop_close;
      if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      // tv_cancel is also an id in the remove-shelves popup; lookups search only under this root,
      // so the two layouts do not interfere.
      id = R.id.tv_cancel;
      if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.tv_content;
      if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      return new PopQrCodeLayoutBinding((ConstraintLayout) root);
    }
    // For a missing tv_sure, for example, the name ends in :id/tv_sure.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
