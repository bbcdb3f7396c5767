/*
 * Binds the MV video player screen. The inflate path resolves sixteen ids in a fixed order and
 * keeps twelve of the found views as fields beside the ConstraintLayout root. bottom_view,
 * string_network_hint, video_area and view_video_center must exist but are not exposed. Lookups
 * stop at the first id that does not resolve, and that id is turned into its resource name inside
 * a NullPointerException. The one-argument inflate passes a null parent and no attachment, so it
 * returns a binding over a detached root.
 */
package com.prilabex.libaimagicmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilabex.libaimagicmv.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPlayMvVideoBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; it is cast to ConstraintLayout only after all
   * sixteen child lookups succeed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as LinearLayoutCompat. The view with this id must be that class or a subclass, or the
   * cast in inflate throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat clNetworkLayout;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final ImageView imgVideoManager;

  @NonNull
  public final TextView retryNetwork;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvLoacalTime;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final VideoView videoView;

  /**
   * Takes the twelve child views in the same order as the fields. The single call in inflate
   * passes them in that order, so adding a parameter means changing that call as well.
   */
  public ActivityPlayMvVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat clNetworkLayout, @NonNull ImageView imgLoading,
      @NonNull ImageView imgReturn, @NonNull ImageView imgVideoManager,
      @NonNull TextView retryNetwork, @NonNull SeekBar seekBar, @NonNull TextView tvDownload,
      @NonNull TextView tvHeadTitle, @NonNull TextView tvLoacalTime, @NonNull TextView tvShare,
      @NonNull TextView tvTotalTime, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.clNetworkLayout = clNetworkLayout;
    this.imgLoading = imgLoading;
    this.imgReturn = imgReturn;
    this.imgVideoManager = imgVideoManager;
    this.retryNetwork = retryNetwork;
    this.seekBar = seekBar;
    this.tvDownload = tvDownload;
    this.tvHeadTitle = tvHeadTitle;
    this.tvLoacalTime = tvLoacalTime;
    this.tvShare = tvShare;
    this.tvTotalTime = tvTotalTime;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayMvVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root, with no parent needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayMvVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachment, if requested, is done separately on the next lines.
    View root = inflater.inflate(R.layout.activity_play_mv_video, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. It runs before the sixteen checks, so a missing view throws after
      // the root is already attached.
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // First of sixteen ids. A layout missing several views reports only the earliest one in this
      // order.
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(root, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cl_network_layout;
      LinearLayoutCompat clNetworkLayout =
          (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (clNetworkLayout == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.img_return;
      ImageView imgReturn = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgReturn == null) {
        break missingId;
      }

      id = R.id.img_video_manager;
      ImageView imgVideoManager = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgVideoManager == null) {
        break missingId;
      }

      id = R.id.retry_network;
      TextView retryNetwork = (TextView) ViewBindings.findChildViewById(root, id);
      if (retryNetwork == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(root, id);
      if (seekBar == null) {
        break missingId;
      }

      // Presence check only; this text view is not passed to the constructor.
      id = R.id.string_network_hint;
      TextView stringNetworkHint = (TextView) ViewBindings.findChildViewById(root, id);
      if (stringNetworkHint == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tv_loacal_time;
      TextView tvLoacalTime = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvLoacalTime == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Cast to FrameLayout only to verify its type, then discarded.
      id = R.id.video_area;
      FrameLayout videoArea = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (videoArea == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = (VideoView) ViewBindings.findChildViewById(root, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_video_center;
      View viewVideoCenter = ViewBindings.findChildViewById(root, id);
      if (viewVideoCenter == null) {
        break missingId;
      }

      // root is cast to ConstraintLayout only here, so a wrong root type surfaces as
      // ClassCastException after every child has resolved.
      return new ActivityPlayMvVideoBinding((ConstraintLayout) root, clNetworkLayout,
          imgLoading, imgReturn, imgVideoManager, retryNetwork, seekBar, tvDownload, tvHeadTitle,
          tvLoacalTime, tvShare, tvTotalTime, videoView);
    }
    // For example, if videoView is missing, id equals R.id.videoView and view_video_center is
    // never searched.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
