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

import views.BindingViewFinder;

/**
 * Typed handles to the views of R.layout.activity_ai_music_add_auth_info. Every field is final and
 * set once in the constructor. The root is always the ConstraintLayout that was inflated.
 */
public final class ActivityBeltaRaAddAuthInfoBinding implements ViewBinding {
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

  @NonNull
  public static ActivityBeltaRaAddAuthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeltaRaAddAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply LayoutParams without adding
    // the view yet.
    View root = inflater.inflate(R.layout.activity_ai_music_add_auth_info, parent, false);
    // Attaching is done by hand. A true flag with a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Leaving this block by break means a lookup failed. id still holds the ID that was tried
    // last, and the message below names it.
    missingId: {
      id = R.id.ai_user_id_upload;
      // A view with this ID but of another class makes the cast throw ClassCastException instead
      // of the NullPointerException below.
      BeltaRaCopyrightUserIdUploadWidget aiUserIdUpload = (BeltaRaCopyrightUserIdUploadWidget) BindingViewFinder.findChildViewById(id, root);
      if (aiUserIdUpload == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = (EditText) BindingViewFinder.findChildViewById(id, root);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_id;
      EditText etId = (EditText) BindingViewFinder.findChildViewById(id, root);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) BindingViewFinder.findChildViewById(id, root);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_real_name;
      EditText etRealName = (EditText) BindingViewFinder.findChildViewById(id, root);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.group_add_auth;
      Group groupAddAuth = (Group) BindingViewFinder.findChildViewById(id, root);
      if (groupAddAuth == null) {
        break missingId;
      }

      id = R.id.group_auth_result;
      Group groupAuthResult = (Group) BindingViewFinder.findChildViewById(id, root);
      if (groupAuthResult == null) {
        break missingId;
      }

      id = R.id.img_auth_result;
      ImageView imgAuthResult = (ImageView) BindingViewFinder.findChildViewById(id, root);
      if (imgAuthResult == null) {
        break missingId;
      }

      id = R.id.img_page_close;
      ImageView imgPageClose = (ImageView) BindingViewFinder.findChildViewById(id, root);
      if (imgPageClose == null) {
        break missingId;
      }

      id = R.id.tv_auth_result;
      TextView tvAuthResult = (TextView) BindingViewFinder.findChildViewById(id, root);
      if (tvAuthResult == null) {
        break missingId;
      }

      id = R.id.tv_correct_auth;
      TextView tvCorrectAuth = (TextView) BindingViewFinder.findChildViewById(id, root);
      if (tvCorrectAuth == null) {
        break missingId;
      }

      // The views from tv_email through view_top_bg get no field and are only checked for
      // presence. Removing any of them from the layout still makes inflate throw.
      id = R.id.tv_email;
      TextView tvEmail = (TextView) BindingViewFinder.findChildViewById(id, root);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = (TextView) BindingViewFinder.findChildViewById(id, root);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) BindingViewFinder.findChildViewById(id, root);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = (TextView) BindingViewFinder.findChildViewById(id, root);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_start_auth;
      TextView tvStartAuth = (TextView) BindingViewFinder.findChildViewById(id, root);
      if (tvStartAuth == null) {
        break missingId;
      }

      id = R.id.view_email;
      View viewEmail = BindingViewFinder.findChildViewById(id, root);
      if (viewEmail == null) {
        break missingId;
      }

      id = R.id.view_id;
      View viewId = BindingViewFinder.findChildViewById(id, root);
      if (viewId == null) {
        break missingId;
      }

      id = R.id.view_phone;
      View viewPhone = BindingViewFinder.findChildViewById(id, root);
      if (viewPhone == null) {
        break missingId;
      }

      id = R.id.view_real_name;
      View viewRealName = BindingViewFinder.findChildViewById(id, root);
      if (viewRealName == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = BindingViewFinder.findChildViewById(id, root);
      if (viewTopBg == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityBeltaRaAddAuthInfoBinding((ConstraintLayout) root, aiUserIdUpload,
          etEmail, etId, etPhone, etRealName, groupAddAuth, groupAuthResult, imgAuthResult,
          imgPageClose, tvAuthResult, tvCorrectAuth, tvStartAuth);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry form of the
    // first missing ID.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
