/*
 * Inflates the recording tips popup, requires twenty child views and returns a binding that keeps
 * only the root ConstraintLayout. The lookups repeat those of the standards popup and add a
 * checkbox and a second linear row. Both additions fall early in the alphabetical order of the
 * checks. inflate is the only path that performs the checks; the constructor stores its root
 * without verification. Any absent view ends inflation with a NullPointerException carrying that
 * view's resource name, so edits to the layout must keep every ID listed here.
 */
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

import androidx.viewbinding.ViewBindings;

public final class PopRecordVoiceTipsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A binding built through this constructor skips the twenty lookups, so the caller must ensure
   * the root is complete.
   */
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
    // The parent is used for LayoutParams only. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.pop_record_voice_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must exist; otherwise the first missing ID is reported.
    int id;
    missingId: {
      // cb_tip is looked up first because the checks follow alphabetical ID order. A layout
      // missing both cb_tip and tv_title reports cb_tip.
      id = R.id.cb_tip;
      CheckBox cbTip = (CheckBox) ViewBindings.findChildViewById(root, id);
      if (cbTip == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_error_message;
      LinearLayout llErrorMessage = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (llErrorMessage == null) {
        break missingId;
      }

      id = R.id.ll_no_warn;
      LinearLayout llNoWarn = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (llNoWarn == null) {
        break missingId;
      }

      // Lexical order puts tv_condition10, 11 and 12 between tv_condition1 and tv_condition2. So
      // with tv_condition2 and tv_condition12 both absent, the message names tv_condition12.
      id = R.id.tv_condition1;
      TextView tvCondition1 = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCondition1 == null) {
        break missingId;
      }

      id = R.id.tv_condition10;
      TextView tvCondition10 = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCondition10 == null) {
        break missingId;
      }

      id = R.id.tv_condition11;
      TextView tvCondition11 = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCondition11 == null) {
        break missingId;
      }

      id = R.id.tv_condition12;
      TextView tvCondition12 = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCondition12 == null) {
        break missingId;
      }

      id = R.id.tv_condition2;
      TextView tvCondition2 = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCondition2 == null) {
        break missingId;
      }

      id = R.id.tv_condition3;
      TextView tvCondition3 = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCondition3 == null) {
        break missingId;
      }

      id = R.id.tv_condition4;
      TextView tvCondition4 = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCondition4 == null) {
        break missingId;
      }

      id = R.id.tv_condition5;
      TextView tvCondition5 = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCondition5 == null) {
        break missingId;
      }

      id = R.id.tv_condition6;
      TextView tvCondition6 = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCondition6 == null) {
        break missingId;
      }

      id = R.id.tv_condition7;
      TextView tvCondition7 = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCondition7 == null) {
        break missingId;
      }

      id = R.id.tv_condition8;
      TextView tvCondition8 = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCondition8 == null) {
        break missingId;
      }

      id = R.id.tv_condition9;
      TextView tvCondition9 = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCondition9 == null) {
        break missingId;
      }

      id = R.id.tv_start_record;
      TextView tvStartRecord = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvStartRecord == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Plain View lookups accept a widget of any type under these IDs, so only their absence can
      // fail here.
      id = R.id.view_voice_error;
      View viewVoiceError = ViewBindings.findChildViewById(root, id);
      if (viewVoiceError == null) {
        break missingId;
      }

      id = R.id.view_voice_ok;
      View viewVoiceOk = ViewBindings.findChildViewById(root, id);
      if (viewVoiceOk == null) {
        break missingId;
      }

      // This line is reached only after all twenty lookups succeed; the cast requires the layout
      // root to be a ConstraintLayout.
      return new PopRecordVoiceTipsLayoutBinding((ConstraintLayout) root);
    }
    // id still holds the ID whose lookup returned null, since each check breaks out right after
    // assigning it.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
