/*
 * Binds the views of the activity_ai_music_add_auth_info layout to typed final fields, so callers
 * can reach them without doing their own lookups. The three-argument inflate builds the view tree,
 * then walks a fixed list of child IDs and stops at the first one it cannot find, throwing a
 * NullPointerException that names it. The constructor runs only when every listed ID resolves, so
 * a returned binding holds thirteen non-null references, the root included. The tv_email, tv_id,
 * tv_phone and tv_real_name labels and the plain view_* views must exist, but they are not kept in
 * fields.
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.prilabex.libaimusic.R;
import com.prilabex.libaimusic.widgets.BeltaRaCopyrightUserIdUploadWidget;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityBeltaRaAddAuthInfoBinding implements ViewBinding {
  /**
   * Same object as the inflated layout root, cast to ConstraintLayout in inflate; getRoot returns
   * it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BeltaRaCopyrightUserIdUploadWidget aiUserIdUpload;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call shows or hides that whole set together.
   */
  @NonNull
  public final Group groupAddAuth;

  @NonNull
  public final Group groupAuthResult;

  @NonNull
  public final ImageView imgAuthResult;

  @NonNull
  public final ImageView imgPageClose;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final TextView tvAuthResult;

  @NonNull
  public final TextView tvCorrectAuth;

  @NonNull
  public final TextView tvStartAuth;

  public ActivityBeltaRaAddAuthInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BeltaRaCopyrightUserIdUploadWidget aiUserIdUpload, @NonNull EditText etEmail,
      @NonNull EditText etId, @NonNull EditText etPhone, @NonNull EditText etRealName,
      @NonNull Group groupAddAuth, @NonNull Group groupAuthResult, @NonNull ImageView imgAuthResult,
      @NonNull ImageView imgPageClose, @NonNull TextView tvAuthResult,
      @NonNull TextView tvCorrectAuth, @NonNull TextView tvStartAuth) {
    this.rootView = rootView;
    this.aiUserIdUpload = aiUserIdUpload;
    this.etEmail = etEmail;
    this.etId = etId;
    this.etPhone = etPhone;
    this.etRealName = etRealName;
    this.groupAddAuth = groupAddAuth;
    this.groupAuthResult = groupAuthResult;
    this.imgAuthResult = imgAuthResult;
    this.imgPageClose = imgPageClose;
    this.tvAuthResult = tvAuthResult;
    this.tvCorrectAuth = tvCorrectAuth;
    this.tvStartAuth = tvStartAuth;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. With no parent, the inflater has no container
   * to build layout params from, so the root's layout_* attributes produce no params here.
   */
  @NonNull
  public static ActivityBeltaRaAddAuthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeltaRaAddAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false, so the inflater only uses parent (when given) to build
    // layout params. Attaching is done by hand below, which keeps the returned view equal to the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_ai_music_add_auth_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the ID that failed.
      // Each assignment must stay ahead of its lookup for the error message to be correct.
      id = R.id.ai_user_id_upload;
      BeltaRaCopyrightUserIdUploadWidget aiUserIdUpload = (BeltaRaCopyrightUserIdUploadWidget) ViewBindings.findChildViewById(root, id);
      if (aiUserIdUpload == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = (EditText) ViewBindings.findChildViewById(root, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_id;
      EditText etId = (EditText) ViewBindings.findChildViewById(root, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) ViewBindings.findChildViewById(root, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_real_name;
      EditText etRealName = (EditText) ViewBindings.findChildViewById(root, id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.group_add_auth;
      Group groupAddAuth = (Group) ViewBindings.findChildViewById(root, id);
      if (groupAddAuth == null) {
        break missingId;
      }

      id = R.id.group_auth_result;
      Group groupAuthResult = (Group) ViewBindings.findChildViewById(root, id);
      if (groupAuthResult == null) {
        break missingId;
      }

      id = R.id.img_auth_result;
      ImageView imgAuthResult = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgAuthResult == null) {
        break missingId;
      }

      id = R.id.img_page_close;
      ImageView imgPageClose = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgPageClose == null) {
        break missingId;
      }

      id = R.id.tv_auth_result;
      TextView tvAuthResult = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvAuthResult == null) {
        break missingId;
      }

      id = R.id.tv_correct_auth;
      TextView tvCorrectAuth = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCorrectAuth == null) {
        break missingId;
      }

      // tv_email, tv_id, tv_phone and tv_real_name are only required to exist; they are dropped
      // after the check and not passed to the constructor.
      id = R.id.tv_email;
      TextView tvEmail = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_start_auth;
      TextView tvStartAuth = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvStartAuth == null) {
        break missingId;
      }

      // These lookups are untyped View, so any view class with this ID passes. As with the labels
      // above, only presence is checked.
      id = R.id.view_email;
      View viewEmail = ViewBindings.findChildViewById(root, id);
      if (viewEmail == null) {
        break missingId;
      }

      id = R.id.view_id;
      View viewId = ViewBindings.findChildViewById(root, id);
      if (viewId == null) {
        break missingId;
      }

      id = R.id.view_phone;
      View viewPhone = ViewBindings.findChildViewById(root, id);
      if (viewPhone == null) {
        break missingId;
      }

      id = R.id.view_real_name;
      View viewRealName = ViewBindings.findChildViewById(root, id);
      if (viewRealName == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(root, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. The cast assumes the layout root is a
      // ConstraintLayout and fails with ClassCastException otherwise.
      return new ActivityBeltaRaAddAuthInfoBinding((ConstraintLayout) root, aiUserIdUpload,
          etEmail, etId, etPhone, etRealName, groupAddAuth, groupAuthResult, imgAuthResult,
          imgPageClose, tvAuthResult, tvCorrectAuth, tvStartAuth);
    }
    // Worked case: if et_phone is absent, the first three lookups pass, id is set to
    // R.id.et_phone, and the null check breaks out. getResourceName then turns that int into its
    // package:type/entry name for the message.
    String missingId = root.getResources().getResourceName(id);
    // Throwing here instead of returning means no caller ever receives a binding with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
