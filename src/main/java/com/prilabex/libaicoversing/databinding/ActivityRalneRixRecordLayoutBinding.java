/*
 * Inflates activity_ai_cover_record_layout and exposes its top ConstraintLayout with seven child
 * views, one of them under two field names. The three-argument inflate requires twelve ids, checks
 * them in a fixed order, and throws NullPointerException naming the first absent one; on success
 * it passes the found views to the constructor. getRoot returns the top view, and the one-argument
 * inflate uses no parent and never attaches.
 */
package com.prilabex.libaicoversing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.libaicoversing.R;
import com.prilabex.libaicoversing.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityRalneRixRecordLayoutBinding implements ViewBinding {
  /**
   * Set from the cast inflated root, so the layout must start with a ConstraintLayout; getRoot
   * returns this view.
   */
  public final ConstraintLayout rootView;

  public final ImageView imgBack;

  public final LinearLayoutCompat llRecordFinishLayout;

  /** The same view as {@link #llRecordFinishLayout}, under the name the activity uses. */
  public final LinearLayoutCompat layoutRecordResult;

  public final Space spaceView;

  public final TextView tvReRecord;

  public final TextView tvStartRecord;

  public final TextView tvStopRecord;

  public final TextView tvSuccess;

  /**
   * Takes the finish layout once and stores it in both llRecordFinishLayout and
   * layoutRecordResult.
   */
  public ActivityRalneRixRecordLayoutBinding(ConstraintLayout rootView,
      ImageView imgBack, LinearLayoutCompat llRecordFinishLayout,
      Space spaceView, TextView tvReRecord, TextView tvStartRecord,
      TextView tvStopRecord, TextView tvSuccess) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llRecordFinishLayout = llRecordFinishLayout;
    // Both fields hold the same reference, so visibility or listeners set through either one act
    // on a single view.
    this.layoutRecordResult = llRecordFinishLayout;
    this.spaceView = spaceView;
    this.tvReRecord = tvReRecord;
    this.tvStartRecord = tvStartRecord;
    this.tvStopRecord = tvStopRecord;
    this.tvSuccess = tvSuccess;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Forwards with a null parent and false, so the root comes back unattached and without
   * parent-derived layout params.
   */
  public static ActivityRalneRixRecordLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRalneRixRecordLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, not parent, and the later
    // ConstraintLayout cast depends on that; parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_ai_cover_record_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // break missingId leaves this block with id holding the failing id, so the code after the
    // block can name exactly which view was absent.
    missingId: {
      id = R.id.cl_bottom_function;
      ConstraintLayout clBottomFunction = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (clBottomFunction == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_record_finish_layout;
      LinearLayoutCompat llRecordFinishLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (llRecordFinishLayout == null) {
        break missingId;
      }

      id = R.id.space_view;
      Space spaceView = (Space) ViewBindings.findChildViewById(root, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tv_re_record;
      TextView tvReRecord = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvReRecord == null) {
        break missingId;
      }

      id = R.id.tv_song_words;
      TextView tvSongWords = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSongWords == null) {
        break missingId;
      }

      id = R.id.tv_start_record;
      TextView tvStartRecord = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvStartRecord == null) {
        break missingId;
      }

      id = R.id.tv_stop_record;
      TextView tvStopRecord = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvStopRecord == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_voice_tip;
      TextView tvVoiceTip = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvVoiceTip == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(root, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(root, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Only reached once all twelve lookups returned a view; a view that is present but has
      // another type fails earlier at its cast with ClassCastException.
      return new ActivityRalneRixRecordLayoutBinding((ConstraintLayout) root, imgBack,
          llRecordFinishLayout, spaceView, tvReRecord, tvStartRecord, tvStopRecord, tvSuccess);
    }
    // The full resource name, for example one ending in id/tv_success when that view is absent, is
    // clearer in a crash log than the raw int.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
