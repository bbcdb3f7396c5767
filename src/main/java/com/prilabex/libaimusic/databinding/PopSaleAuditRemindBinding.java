/*
 * Inflates pop_sale_audit_remind and wraps its ConstraintLayout root. No child view is required,
 * so no ID lookups run.
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.libaimusic.R;

import androidx.viewbinding.ViewBinding;

public final class PopSaleAuditRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopSaleAuditRemindBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSaleAuditRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSaleAuditRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment happens on the next line if asked.
    View rootView = inflater.inflate(R.layout.pop_sale_audit_remind, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // With no children to verify, the root is the only thing checked before the cast below. That
    // cast throws ClassCastException for a root that is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopSaleAuditRemindBinding((ConstraintLayout) rootView);
  }
}
