/*
 * Inflates pop_video_illegal_report, confirms that twelve required child ids resolve, and wraps
 * the root NestedScrollView in a binding. The single-argument inflate delegates with no parent.
 * The three-argument one inflates, optionally attaches, runs the lookups in a fixed order, and
 * either returns the binding or throws naming the first absent id. Only the root is exposed,
 * through rootView and getRoot.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopVideoIllegalReportBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Does no checking; a binding built here skips the id verification that inflate performs.
   */
  public PopVideoIllegalReportBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVideoIllegalReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVideoIllegalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields parent-based layout params; addView then
    // attaches only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_video_illegal_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must exist; the first missing id is reported.
    int id;
    // A break leaves id at the failed lookup; falling through to the return means all twelve
    // lookups found a view.
    missingId: {
      id = R.id.et_input_report;
      EditText etInputReport = (EditText) ViewBindings.findChildViewById(root, id);
      if (etInputReport == null) {
        break missingId;
      }

      id = R.id.img_pop_close;
      ImageView imgPopClose = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgPopClose == null) {
        break missingId;
      }

      id = R.id.img_upload_first;
      ImageView imgUploadFirst = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgUploadFirst == null) {
        break missingId;
      }

      id = R.id.img_upload_second;
      ImageView imgUploadSecond = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgUploadSecond == null) {
        break missingId;
      }

      id = R.id.img_upload_third;
      ImageView imgUploadThird = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgUploadThird == null) {
        break missingId;
      }

      id = R.id.linear_upload_pic;
      LinearLayout linearUploadPic = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (linearUploadPic == null) {
        break missingId;
      }

      // The root is itself a NestedScrollView, but this check still needs findChildViewById to
      // find a view with id scroll_view, and the cast requires that view to be a NestedScrollView
      // as well.
      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(root, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_pop_reminder;
      TextView tvPopReminder = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPopReminder == null) {
        break missingId;
      }

      id = R.id.tv_pop_report_title;
      TextView tvPopReportTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPopReportTitle == null) {
        break missingId;
      }

      id = R.id.tv_report_submit;
      TextView tvReportSubmit = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvReportSubmit == null) {
        break missingId;
      }

      id = R.id.tv_upload_pic;
      TextView tvUploadPic = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvUploadPic == null) {
        break missingId;
      }

      id = R.id.view_pop_bg;
      // Plain View type, so any view under view_pop_bg passes.
      View viewPopBg = ViewBindings.findChildViewById(root, id);
      if (viewPopBg == null) {
        break missingId;
      }

      // After every id is found, the cast throws ClassCastException if the layout root is not a
      // NestedScrollView.
      return new PopVideoIllegalReportBinding((NestedScrollView) root);
    }
    // If img_upload_second is absent, the three lookups before it passed and id equals
    // R.id.img_upload_second, so the message ends with :id/img_upload_second.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
