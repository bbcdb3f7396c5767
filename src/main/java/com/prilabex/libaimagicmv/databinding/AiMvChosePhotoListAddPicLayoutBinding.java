/*
 * Binds the add-picture cell of the chosen-photo list. Only the ConstraintLayout root is stored.
 * inflate confirms that tv_order_num and view_parent exist, in that order, and throws a
 * NullPointerException naming the first one it cannot find. Callers that need those views must
 * look them up from getRoot().
 */
package com.prilabex.libaimagicmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilabex.libaimagicmv.R;

import androidx.viewbinding.ViewBindings;

public final class AiMvChosePhotoListAddPicLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds only the root; the child views checked in inflate cannot be reached through this object.
   */
  public AiMvChosePhotoListAddPicLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMvChosePhotoListAddPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMvChosePhotoListAddPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout root is returned and only added to parent if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.ai_mv_chose_photo_list_add_pic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_order_num;
      TextView tvOrderNum = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.view_parent;
      View viewParent = ViewBindings.findChildViewById(root, id);
      if (viewParent == null) {
        break missingId;
      }

      // The two found views go out of scope here; only the root, cast to ConstraintLayout, is
      // passed on.
      return new AiMvChosePhotoListAddPicLayoutBinding((ConstraintLayout) root);
    }
    // For example, if tv_order_num is missing, view_parent is never looked up and the message
    // names tv_order_num.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
