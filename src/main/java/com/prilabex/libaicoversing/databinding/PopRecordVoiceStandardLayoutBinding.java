/*
 * Inflates the voice recording standards popup and requires eighteen child views before returning
 * a binding that keeps only the root ConstraintLayout. The lookups cover a close icon, an error
 * message row, twelve condition labels, a start label, a title and two plain View children.
 * inflate is the only path that performs these checks; the constructor just stores the root. If
 * any lookup fails, inflation stops with a NullPointerException naming that view's resource.
 */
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

import androidx.viewbinding.ViewBindings;

public final class PopRecordVoiceStandardLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nothing is checked here, so a binding built directly skips the view verification done by
   * inflate.
   */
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
    // With attachToRoot false, the parent only provides LayoutParams. attachToParent true calls
    // addView on it, so the parent must not be null in that case.
    View root = inflater.inflate(R.layout.pop_record_voice_standard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must exist; otherwise the first missing ID is reported.
    int id;
    missingId: {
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

      // Lookups follow the lexical order of ID names, which puts tv_condition10 through
      // tv_condition12 before tv_condition2. Example: if tv_condition2 and tv_condition11 are both
      // missing, the block exits first at tv_condition11 and reports it.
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

      // These two are matched as plain View, so a widget of any type with these IDs passes and no
      // cast can fail.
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

      // The cast assumes the layout's top element is a ConstraintLayout.
      return new PopRecordVoiceStandardLayoutBinding((ConstraintLayout) root);
    }
    // getResourceName expands the failing id into package:type/entry form for the message. For
    // example, the name ends in id/view_voice_ok when that view is the first one missing.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
