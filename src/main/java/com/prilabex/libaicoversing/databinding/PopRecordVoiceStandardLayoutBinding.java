package com.prilabex.libaicoversing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Exposes only the root. All eighteen checked views must be present in the layout, or inflate
 * throws.
 */
public final class PopRecordVoiceStandardLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopRecordVoiceStandardLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRecordVoiceStandardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRecordVoiceStandardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it; attaching happens separately.
    // Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_record_voice_standard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must exist; otherwise the first missing ID is reported.
    int id;
    missingId: {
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

      // Checks follow ID names in string order, so tv_condition10 to 12 run before tv_condition2.
      // If tv_condition2 and tv_condition10 are both missing, the message names tv_condition10.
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
      // No cast, because any view type under this ID satisfies the check; the same applies to
      // view_voice_ok.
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
      return new PopRecordVoiceStandardLayoutBinding((ConstraintLayout) root);
    }
    // id still holds the ID whose check failed, so the message names that view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
