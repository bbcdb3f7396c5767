/*
 * Exposes six text inputs, a close image and a start text view from the
 * activity_ai_music_auth_user_info layout, together with its ConstraintLayout root. inflate builds
 * the tree, then resolves eighteen child IDs in order; the first missing ID ends the walk with a
 * NullPointerException carrying its resource name. The three LinearLayouts, the ScrollView and
 * five label TextViews are looked up only to confirm they exist, then discarded. All fields are
 * final and set once by the constructor, so the references never change after construction.
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.libaimusic.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityBeltaRaAuthUserInfoBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; inflate casts it to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPageClose;

  @NonNull
  public final EditText etCnAuth;

  @NonNull
  public final EditText etCnSinger;

  @NonNull
  public final EditText etEnAuth;

  @NonNull
  public final EditText etEnSinger;

  @NonNull
  public final EditText etMusicCnAuth;

  @NonNull
  public final EditText etMusicEnAuth;

  @NonNull
  public final TextView tvStartAuth;

  /**
   * The parameter order differs from the field declaration order. inflate passes arguments in the
   * constructor's order, so reordering either one means updating the call in inflate.
   */
  public ActivityBeltaRaAuthUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCnAuth, @NonNull EditText etCnSinger, @NonNull EditText etEnAuth,
      @NonNull EditText etEnSinger, @NonNull EditText etMusicCnAuth,
      @NonNull EditText etMusicEnAuth, @NonNull ImageView imgPageClose,
      @NonNull TextView tvStartAuth) {
    this.rootView = rootView;
    this.etCnAuth = etCnAuth;
    this.etCnSinger = etCnSinger;
    this.etEnAuth = etEnAuth;
    this.etEnSinger = etEnSinger;
    this.etMusicCnAuth = etMusicCnAuth;
    this.etMusicEnAuth = etMusicEnAuth;
    this.imgPageClose = imgPageClose;
    this.tvStartAuth = tvStartAuth;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeltaRaAuthUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeltaRaAuthUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the attach decision rests only
    // on attachToParent below.
    View root = inflater.inflate(R.layout.activity_ai_music_auth_user_info, parent, false);
    // attachToParent = true requires a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // A break anywhere in this block skips the return and lands on the throw, with id still set to
    // the failed lookup.
    missingId: {
      id = R.id.et_cn_auth;
      EditText etCnAuth = (EditText) ViewBindings.findChildViewById(root, id);
      if (etCnAuth == null) {
        break missingId;
      }

      id = R.id.et_cn_singer;
      EditText etCnSinger = (EditText) ViewBindings.findChildViewById(root, id);
      if (etCnSinger == null) {
        break missingId;
      }

      id = R.id.et_en_auth;
      EditText etEnAuth = (EditText) ViewBindings.findChildViewById(root, id);
      if (etEnAuth == null) {
        break missingId;
      }

      id = R.id.et_en_singer;
      EditText etEnSinger = (EditText) ViewBindings.findChildViewById(root, id);
      if (etEnSinger == null) {
        break missingId;
      }

      id = R.id.et_music_cn_auth;
      EditText etMusicCnAuth = (EditText) ViewBindings.findChildViewById(root, id);
      if (etMusicCnAuth == null) {
        break missingId;
      }

      id = R.id.et_music_en_auth;
      EditText etMusicEnAuth = (EditText) ViewBindings.findChildViewById(root, id);
      if (etMusicEnAuth == null) {
        break missingId;
      }

      id = R.id.img_page_close;
      ImageView imgPageClose = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgPageClose == null) {
        break missingId;
      }

      // The LinearLayouts and the ScrollView are cast to their exact types, so changing one of
      // them to another view class fails here with ClassCastException, even though none of them
      // are kept.
      id = R.id.linear_music_auth;
      LinearLayout linearMusicAuth = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (linearMusicAuth == null) {
        break missingId;
      }

      id = R.id.linear_singer;
      LinearLayout linearSinger = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (linearSinger == null) {
        break missingId;
      }

      id = R.id.linear_word_auth;
      LinearLayout linearWordAuth = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (linearWordAuth == null) {
        break missingId;
      }

      id = R.id.sv_main_view;
      ScrollView svMainView = (ScrollView) ViewBindings.findChildViewById(root, id);
      if (svMainView == null) {
        break missingId;
      }

      // tv_auth, tv_china_auth, tv_en_auth, tv_hint_detail and tv_input_hint must be present but
      // are not stored in the binding.
      id = R.id.tv_auth;
      TextView tvAuth = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_china_auth;
      TextView tvChinaAuth = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvChinaAuth == null) {
        break missingId;
      }

      id = R.id.tv_en_auth;
      TextView tvEnAuth = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvEnAuth == null) {
        break missingId;
      }

      id = R.id.tv_hint_detail;
      TextView tvHintDetail = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvHintDetail == null) {
        break missingId;
      }

      id = R.id.tv_input_hint;
      TextView tvInputHint = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvInputHint == null) {
        break missingId;
      }

      id = R.id.tv_start_auth;
      TextView tvStartAuth = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvStartAuth == null) {
        break missingId;
      }

      // An untyped View lookup, so only the ID's presence matters, not the view class.
      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(root, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Only eight of the eighteen found views, plus the root, reach the constructor.
      return new ActivityBeltaRaAuthUserInfoBinding((ConstraintLayout) root, etCnAuth,
          etCnSinger, etEnAuth, etEnSinger, etMusicCnAuth, etMusicEnAuth, imgPageClose,
          tvStartAuth);
    }
    // Worked case: if linear_singer is missing, the seven EditText and image lookups and
    // linear_music_auth pass, the ninth lookup breaks out, and its resource name goes into the
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
