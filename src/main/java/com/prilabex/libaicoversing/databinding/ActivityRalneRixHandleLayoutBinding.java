/*
 * Inflates the activity_ai_cover_handle_layout resource and keeps typed references to its top
 * ConstraintLayout and seven child views. The three-argument inflate looks up thirteen required
 * ids in a fixed order and throws NullPointerException naming the first one that is absent;
 * otherwise it passes the found views to the constructor. getRoot returns the top view for
 * setContentView or a parent container, and the one-argument inflate forwards with no parent and
 * no attach.
 */
package com.prilabex.libaicoversing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.libaicoversing.R;
import com.prilabex.libaicoversing.R;
import com.prilabex.libaicoversing.widget.PlayAudioSeekBar;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityRalneRixHandleLayoutBinding implements ViewBinding {
  /**
   * Filled by casting the inflated root, so the layout's outer element must be a ConstraintLayout
   * or inflate throws ClassCastException.
   */
  public final ConstraintLayout rootView;

  public final ConstraintLayout clRecordTip;

  public final ImageView imgBack;

  public final ImageView imgContralPlay;

  public final PlayAudioSeekBar playSeekBar;

  public final Space spaceView;

  public final TextView tvReRecord;

  public final TextView tvSureUse;

  /**
   * Stores each argument as given, with no null checks; inflate calls it only after every lookup
   * has returned a view.
   */
  public ActivityRalneRixHandleLayoutBinding(ConstraintLayout rootView,
      ConstraintLayout clRecordTip, ImageView imgBack,
      ImageView imgContralPlay, PlayAudioSeekBar playSeekBar,
      Space spaceView, TextView tvReRecord, TextView tvSureUse) {
    this.rootView = rootView;
    this.clRecordTip = clRecordTip;
    this.imgBack = imgBack;
    this.imgContralPlay = imgContralPlay;
    this.playSeekBar = playSeekBar;
    this.spaceView = spaceView;
    this.tvReRecord = tvReRecord;
    this.tvSureUse = tvSureUse;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes have no container to build params from,
   * which suits setContentView; attachToParent is fixed to false, so addView is never called on
   * null.
   */
  public static ActivityRalneRixHandleLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRalneRixHandleLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root rather than parent, while a
    // non-null parent still supplies layout params; attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_ai_cover_handle_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the id just tried,
    // skipping the return and reaching the throw below.
    missingId: {
      id = R.id.cl_record_tip;
      ConstraintLayout clRecordTip = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (clRecordTip == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_contral_play;
      ImageView imgContralPlay = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgContralPlay == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.playSeekBar;
      PlayAudioSeekBar playSeekBar = (PlayAudioSeekBar) ViewBindings.findChildViewById(root, id);
      if (playSeekBar == null) {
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

      id = R.id.tv_record_stander1;
      TextView tvRecordStander1 = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvRecordStander1 == null) {
        break missingId;
      }

      id = R.id.tv_record_stander2;
      TextView tvRecordStander2 = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvRecordStander2 == null) {
        break missingId;
      }

      id = R.id.tv_record_stander3;
      TextView tvRecordStander3 = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvRecordStander3 == null) {
        break missingId;
      }

      id = R.id.tv_sure_use;
      TextView tvSureUse = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSureUse == null) {
        break missingId;
      }

      id = R.id.view_layout;
      View viewLayout = ViewBindings.findChildViewById(root, id);
      if (viewLayout == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(root, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; a view of the wrong type fails
      // earlier at its own cast with ClassCastException, not with the missing-view message.
      return new ActivityRalneRixHandleLayoutBinding((ConstraintLayout) root, clRecordTip,
          imgBack, imgContralPlay, playSeekBar, spaceView, tvReRecord, tvSureUse);
    }
    // getResourceName turns the int id into a readable package:type/entry name, so a missing
    // img_back yields a message ending in id/img_back.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
