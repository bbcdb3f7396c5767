/*
 * Holds the activity_ai_music_authentication views (a RecyclerView, two Groups, a close image and
 * five TextViews) alongside the ConstraintLayout root. inflate resolves twelve child IDs in a
 * fixed order and throws a NullPointerException naming the first one that is absent, so a returned
 * binding never has a null field. tv_empty and the two background views are required by that walk
 * but are not kept.
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.libaimusic.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityBeltaRaAuthenticationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * groupData and groupEmpty are ConstraintLayout Groups; setting visibility on one applies it to
   * all the views it references.
   */
  @NonNull
  public final Group groupData;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView imgPageClose;

  /**
   * The binding only locates this RecyclerView; it sets no adapter, so the caller must supply one
   * before any items show.
   */
  @NonNull
  public final RecyclerView recyclerViewAuthInfo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCorrectDelete;

  @NonNull
  public final TextView tvCorrectSelect;

  @NonNull
  public final TextView tvGoAuth;

  @NonNull
  public final TextView tvManage;

  /**
   * Assigns the given references directly; inflate is the only shown path that guarantees none are
   * null.
   */
  public ActivityBeltaRaAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupData, @NonNull Group groupEmpty, @NonNull ImageView imgPageClose,
      @NonNull RecyclerView recyclerViewAuthInfo, @NonNull TextView tvCancel,
      @NonNull TextView tvCorrectDelete, @NonNull TextView tvCorrectSelect,
      @NonNull TextView tvGoAuth, @NonNull TextView tvManage) {
    this.rootView = rootView;
    this.groupData = groupData;
    this.groupEmpty = groupEmpty;
    this.imgPageClose = imgPageClose;
    this.recyclerViewAuthInfo = recyclerViewAuthInfo;
    this.tvCancel = tvCancel;
    this.tvCorrectDelete = tvCorrectDelete;
    this.tvCorrectSelect = tvCorrectSelect;
    this.tvGoAuth = tvGoAuth;
    this.tvManage = tvManage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeltaRaAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeltaRaAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the attach flag false; when a parent is given, it is used only for layout
    // params until the addView below.
    View root = inflater.inflate(R.layout.activity_ai_music_authentication, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.group_data;
      Group groupData = (Group) ViewBindings.findChildViewById(root, id);
      if (groupData == null) {
        break missingId;
      }

      id = R.id.group_empty;
      Group groupEmpty = (Group) ViewBindings.findChildViewById(root, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.img_page_close;
      ImageView imgPageClose = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgPageClose == null) {
        break missingId;
      }

      id = R.id.recycler_view_auth_info;
      RecyclerView recyclerViewAuthInfo = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerViewAuthInfo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_correct_delete;
      TextView tvCorrectDelete = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCorrectDelete == null) {
        break missingId;
      }

      id = R.id.tv_correct_select;
      TextView tvCorrectSelect = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCorrectSelect == null) {
        break missingId;
      }

      // tv_empty must exist but is checked and dropped, not kept in a field.
      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_go_auth;
      TextView tvGoAuth = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvGoAuth == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvManage == null) {
        break missingId;
      }

      // view_bottom_bg and view_top_bg are untyped lookups checked only for presence.
      id = R.id.view_bottom_bg;
      View viewBottomBg = ViewBindings.findChildViewById(root, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(root, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Called only once all twelve IDs have resolved; the root is cast to ConstraintLayout.
      return new ActivityBeltaRaAuthenticationBinding((ConstraintLayout) root, groupData,
          groupEmpty, imgPageClose, recyclerViewAuthInfo, tvCancel, tvCorrectDelete,
          tvCorrectSelect, tvGoAuth, tvManage);
    }
    // Worked case: if tv_manage is missing, the nine lookups before it pass, id equals
    // R.id.tv_manage at the break, and its resource name completes the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
