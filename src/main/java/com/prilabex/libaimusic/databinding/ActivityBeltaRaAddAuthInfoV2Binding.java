/*
 * Binds the activity_ai_music_add_auth_info_v2 layout, a smaller form than the first add-auth
 * binding whose only EditText fields are email and phone. Inflation checks fifteen child IDs in a
 * fixed order and throws a NullPointerException naming the first one missing. When all are
 * present, the constructor receives ten views plus the ConstraintLayout root. The constructor also
 * points actionButton at the same TextView as tvCorrectAuth, so one view is exposed under two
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

public final class ActivityBeltaRaAddAuthInfoV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BeltaRaCopyrightUserIdUploadWidget aiUserIdUpload;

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
  public final EditText etPhone;

  @NonNull
  public final TextView tvAuthResult;

  @NonNull
  public final TextView tvCorrectAuth;

  @NonNull
  public final TextView tvStartAuth;

  /** tvCorrectAuth under the name androidx.activity.k_2 (22) sets the contact-support text on. */
  @NonNull
  public final TextView actionButton;

  /**
   * Takes no actionButton argument; that field is filled from tvCorrectAuth below, so this
   * constructor is the only place that links the two.
   */
  public ActivityBeltaRaAddAuthInfoV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull BeltaRaCopyrightUserIdUploadWidget aiUserIdUpload, @NonNull EditText etEmail,
      @NonNull EditText etPhone, @NonNull Group groupAddAuth, @NonNull Group groupAuthResult,
      @NonNull ImageView imgAuthResult, @NonNull ImageView imgPageClose,
      @NonNull TextView tvAuthResult, @NonNull TextView tvCorrectAuth,
      @NonNull TextView tvStartAuth) {
    this.rootView = rootView;
    this.aiUserIdUpload = aiUserIdUpload;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.groupAddAuth = groupAddAuth;
    this.groupAuthResult = groupAuthResult;
    this.imgAuthResult = imgAuthResult;
    this.imgPageClose = imgPageClose;
    this.tvAuthResult = tvAuthResult;
    this.tvCorrectAuth = tvCorrectAuth;
    // actionButton is an alias, not a second view: both fields hold the same TextView, so a
    // listener or text set through one is seen through the other.
    this.actionButton = tvCorrectAuth;
    this.tvStartAuth = tvStartAuth;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeltaRaAddAuthInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which leaves placing the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeltaRaAddAuthInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the v2 layout resource. The attach flag is false so that attachment happens only
    // through the explicit addView below, and only when requested.
    View root = inflater.inflate(R.layout.activity_ai_music_add_auth_info_v2, parent, false);
    // parent is declared @Nullable, yet it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Every break exits this block straight to the throw below; the normal path never falls
    // through, because the block ends in a return.
    missingId: {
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

      id = R.id.et_phone;
      EditText etPhone = (EditText) ViewBindings.findChildViewById(root, id);
      if (etPhone == null) {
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

      // tv_email and tv_phone, like the view_* lookups that follow, are only required to exist and
      // are not stored.
      id = R.id.tv_email;
      TextView tvEmail = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_start_auth;
      TextView tvStartAuth = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvStartAuth == null) {
        break missingId;
      }

      id = R.id.view_email;
      View viewEmail = ViewBindings.findChildViewById(root, id);
      if (viewEmail == null) {
        break missingId;
      }

      id = R.id.view_phone;
      View viewPhone = ViewBindings.findChildViewById(root, id);
      if (viewPhone == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(root, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Returns only after all fifteen IDs have resolved; the root is cast to ConstraintLayout, so
      // a different root class would fail here.
      return new ActivityBeltaRaAddAuthInfoV2Binding((ConstraintLayout) root, aiUserIdUpload,
          etEmail, etPhone, groupAddAuth, groupAuthResult, imgAuthResult, imgPageClose,
          tvAuthResult, tvCorrectAuth, tvStartAuth);
    }
    // Worked case: with tv_correct_auth absent, eight lookups succeed, id equals
    // R.id.tv_correct_auth at the break, and that resource name ends the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
