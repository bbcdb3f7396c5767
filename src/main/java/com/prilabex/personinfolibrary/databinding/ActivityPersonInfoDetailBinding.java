/*
 * View binding for activity_person_info_detail: inflate finds five required children and builds a
 * binding that holds four of them plus the root. The detail list is reachable under two field
 * names that point to one RecyclerView. Any missing child ends the lookup with a
 * NullPointerException naming that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.prilabex.personinfolibrary.R;
import com.prilabex.personinfolibrary.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPersonInfoDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvPersoninfoDetailList;

  /** The same view as {@link #rvPersoninfoDetailList}, under the name the activity uses. */
  public final RecyclerView rvPersonInfoDetailList;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvTransfer;

  /**
   * Assigns rvPersoninfoDetailList to both list fields, so setting an adapter through either name
   * affects the same view.
   */
  public ActivityPersonInfoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull RecyclerView rvPersoninfoDetailList,
      @NonNull TextView tvDetailTitle, @NonNull TextView tvTransfer) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rvPersoninfoDetailList = rvPersoninfoDetailList;
    this.rvPersonInfoDetailList = rvPersoninfoDetailList;
    this.tvDetailTitle = tvDetailTitle;
    this.tvTransfer = tvTransfer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches manually if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_person_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child view is looked up in turn; the first missing one ends the block.
    int id;
    // Lookups stop at the first null, leaving id on that view for the error below.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(root, id);
      if (imgBack == null) {
        break missingId;
      }

      // rlHeaderLayout must be present but is not stored in the binding.
      id = R.id.rl_header_layout;
      RelativeLayout rlHeaderLayout = ViewBindings.findChildViewById(root, id);
      if (rlHeaderLayout == null) {
        break missingId;
      }

      id = R.id.rv_personinfo_detail_list;
      RecyclerView rvPersoninfoDetailList = ViewBindings.findChildViewById(root, id);
      if (rvPersoninfoDetailList == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = ViewBindings.findChildViewById(root, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(root, id);
      if (tvTransfer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout must use that as its top element.
      return new ActivityPersonInfoDetailBinding((ConstraintLayout) root, imgBack,
          rvPersoninfoDetailList, tvDetailTitle, tvTransfer);
    }
    // Reached only after a break; the message carries the full resource name of the missing id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
