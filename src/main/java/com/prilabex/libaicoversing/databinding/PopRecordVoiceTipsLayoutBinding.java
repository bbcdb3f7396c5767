package com.prilabex.libaicoversing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.libaicoversing.R;

import androidx.viewbinding.ViewBinding;

import g4.d_2;

/**
 * Checks the same eighteen views as PopRecordVoiceStandardLayoutBinding plus cb_tip and
 * ll_no_warn, twenty in all. Only the root is kept.
 */
public final class PopRecordVoiceTipsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopRecordVoiceTipsLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRecordVoiceTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRecordVoiceTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it; attaching happens separately.
    // Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_record_voice_tips_layout, parent, false);
    // The root is added before the child checks, so a missing child throws while the root is
    // already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must exist; otherwise the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.cb_tip;
      CheckBox cbTip = (CheckBox) d_2.q(id, root);
      if (cbTip == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) d_2.q(id, root);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_error_message;
      LinearLayout llErrorMessage = (LinearLayout) d_2.q(id, root);
      if (llErrorMessage == null) {
        break missingId;
      }

      id = R.id.ll_no_warn;
      LinearLayout llNoWarn = (LinearLayout) d_2.q(id, root);
      if (llNoWarn == null) {
        break missingId;
      }

      // String order of ID names puts tv_condition10 to 12 before tv_condition2. With
      // tv_condition2 and tv_condition11 both missing, tv_condition11 is reported.
      id = R.id.tv_condition1;
      TextView tvCondition1 = (TextView) d_2.q(id, root);
      if (tvCondition1 == null) {
        break missingId;
      }

      id = R.id.tv_condition10;
      TextView tvCondition10 = (TextView) d_2.q(id, root);
      if (tvCondition10 == null) {
        break missingId;
      }

      id = R.id.tv_condition11;
      TextView tvCondition11 = (TextView) d_2.q(id, root);
      if (tvCondition11 == null) {
        break missingId;
      }

      id = R.id.tv_condition12;
      TextView tvCondition12 = (TextView) d_2.q(id, root);
      if (tvCondition12 == null) {
        break missingId;
      }

      id = R.id.tv_condition2;
      TextView tvCondition2 = (TextView) d_2.q(id, root);
      if (tvCondition2 == null) {
        break missingId;
      }

      id = R.id.tv_condition3;
      TextView tvCondition3 = (TextView) d_2.q(id, root);
      if (tvCondition3 == null) {
        break missingId;
      }

      id = R.id.tv_condition4;
      TextView tvCondition4 = (TextView) d_2.q(id, root);
      if (tvCondition4 == null) {
        break missingId;
      }

      id = R.id.tv_condition5;
      TextView tvCondition5 = (TextView) d_2.q(id, root);
      if (tvCondition5 == null) {
        break missingId;
      }

      id = R.id.tv_condition6;
      TextView tvCondition6 = (TextView) d_2.q(id, root);
      if (tvCondition6 == null) {
        break missingId;
      }

      id = R.id.tv_condition7;
      TextView tvCondition7 = (TextView) d_2.q(id, root);
      if (tvCondition7 == null) {
        break missingId;
      }

      id = R.id.tv_condition8;
      TextView tvCondition8 = (TextView) d_2.q(id, root);
      if (tvCondition8 == null) {
        break missingId;
      }

      id = R.id.tv_condition9;
      TextView tvCondition9 = (TextView) d_2.q(id, root);
      if (tvCondition9 == null) {
        break missingId;
      }

      id = R.id.tv_start_record;
      TextView tvStartRecord = (TextView) d_2.q(id, root);
      if (tvStartRecord == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) d_2.q(id, root);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_voice_error;
      // No cast, because any view type under this ID passes; the same applies to view_voice_ok.
      View viewVoiceError = d_2.q(id, root);
      if (viewVoiceError == null) {
        break missingId;
      }

      id = R.id.view_voice_ok;
      View viewVoiceOk = d_2.q(id, root);
      if (viewVoiceOk == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new PopRecordVoiceTipsLayoutBinding((ConstraintLayout) root);
    }
    // id still holds the ID whose check failed, so the message names that view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
