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

import views.BindingViewFinder;

/**
 * Typed handles to the six text inputs, the close image and the start button of
 * R.layout.activity_ai_music_auth_user_info. The root is always the inflated ConstraintLayout.
 */
public final class ActivityBeltaRaAuthUserInfoBinding implements ViewBinding {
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
   * No null checks here. imgPageClose is declared first among the fields but passed after the six
   * EditTexts, so match arguments by name.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeltaRaAuthUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching happens next, and only when the flag
    // is true.
    View root = inflater.inflate(R.layout.activity_ai_music_auth_user_info, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Any break jumps past the return with id set to the lookup that failed.
    missingId: {
      id = R.id.et_cn_auth;
      EditText etCnAuth = (EditText) BindingViewFinder.findChildViewById(id, root);
      if (etCnAuth == null) {
        break missingId;
      }

      id = R.id.et_cn_singer;
      EditText etCnSinger = (EditText) BindingViewFinder.findChildViewById(id, root);
      if (etCnSinger == null) {
        break missingId;
      }

      id = R.id.et_en_auth;
      EditText etEnAuth = (EditText) BindingViewFinder.findChildViewById(id, root);
      if (etEnAuth == null) {
        break missingId;
      }

      id = R.id.et_en_singer;
      EditText etEnSinger = (EditText) BindingViewFinder.findChildViewById(id, root);
      if (etEnSinger == null) {
        break missingId;
      }

      id = R.id.et_music_cn_auth;
      EditText etMusicCnAuth = (EditText) BindingViewFinder.findChildViewById(id, root);
      if (etMusicCnAuth == null) {
        break missingId;
      }

      id = R.id.et_music_en_auth;
      EditText etMusicEnAuth = (EditText) BindingViewFinder.findChildViewById(id, root);
      if (etMusicEnAuth == null) {
        break missingId;
      }

      id = R.id.img_page_close;
      ImageView imgPageClose = (ImageView) BindingViewFinder.findChildViewById(id, root);
      if (imgPageClose == null) {
        break missingId;
      }

      // The linear layouts, sv_main_view, the hint and label text views and view_top_bg are only
      // checked for presence. They get no field, but a missing one still aborts inflate.
      id = R.id.linear_music_auth;
      LinearLayout linearMusicAuth = (LinearLayout) BindingViewFinder.findChildViewById(id, root);
      if (linearMusicAuth == null) {
        break missingId;
      }

      id = R.id.linear_singer;
      LinearLayout linearSinger = (LinearLayout) BindingViewFinder.findChildViewById(id, root);
      if (linearSinger == null) {
        break missingId;
      }

      id = R.id.linear_word_auth;
      LinearLayout linearWordAuth = (LinearLayout) BindingViewFinder.findChildViewById(id, root);
      if (linearWordAuth == null) {
        break missingId;
      }

      id = R.id.sv_main_view;
      // If sv_main_view exists but is not a ScrollView, this cast throws ClassCastException, not
      // the missing-view error.
      ScrollView svMainView = (ScrollView) BindingViewFinder.findChildViewById(id, root);
      if (svMainView == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = (TextView) BindingViewFinder.findChildViewById(id, root);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_china_auth;
      TextView tvChinaAuth = (TextView) BindingViewFinder.findChildViewById(id, root);
      if (tvChinaAuth == null) {
        break missingId;
      }

      id = R.id.tv_en_auth;
      TextView tvEnAuth = (TextView) BindingViewFinder.findChildViewById(id, root);
      if (tvEnAuth == null) {
        break missingId;
      }

      id = R.id.tv_hint_detail;
      TextView tvHintDetail = (TextView) BindingViewFinder.findChildViewById(id, root);
      if (tvHintDetail == null) {
        break missingId;
      }

      id = R.id.tv_input_hint;
      TextView tvInputHint = (TextView) BindingViewFinder.findChildViewById(id, root);
      if (tvInputHint == null) {
        break missingId;
      }

      id = R.id.tv_start_auth;
      TextView tvStartAuth = (TextView) BindingViewFinder.findChildViewById(id, root);
      if (tvStartAuth == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = BindingViewFinder.findChildViewById(id, root);
      if (viewTopBg == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, or this cast throws.
      return new ActivityBeltaRaAuthUserInfoBinding((ConstraintLayout) root, etCnAuth,
          etCnSinger, etEnAuth, etEnSinger, etMusicCnAuth, etMusicEnAuth, imgPageClose,
          tvStartAuth);
    }
    // Reports only the first missing ID; later lookups were never tried.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
