/*
 * Inflates the layout_ai_cover_control resource and binds its playback controls: a
 * BeltaRaPlaySeekBar, a RalneRixScheduleView, a BeltaRaShareView, three ImageViews and the
 * tv_make_same TextView. inflate looks up nine ids in a fixed order, and the first one missing
 * raises a NullPointerException naming it. The found views go to the constructor, so every field
 * of a returned binding is non-null. Several fields drop an ai_ prefix from their ids; for
 * example, ai_share_view is stored as shareView.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.R;
import com.prilabex.baselib.widgets.RalneRixScheduleView;
import com.prilabex.baselib.widgets.BeltaRaPlaySeekBar;
import com.prilabex.baselib.widgets.BeltaRaShareView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutRalneRixControlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under ai_music_play_seek_bar.
   */
  @NonNull
  public final BeltaRaPlaySeekBar musicPlaySeekBar;

  /**
   * Found under ai_schedule_view.
   */
  @NonNull
  public final RalneRixScheduleView scheduleView;

  /**
   * Found under ai_share_view.
   */
  @NonNull
  public final BeltaRaShareView shareView;

  /**
   * Found under img_music_play; img_next_music and img_previous_music fill the two fields below.
   */
  @NonNull
  public final ImageView imgMusicPlay;

  @NonNull
  public final ImageView imgNextMusic;

  @NonNull
  public final ImageView imgPreviousMusic;

  @NonNull
  public final TextView tvMakeSame;

  /**
   * Public, so a binding can be built from views obtained elsewhere; no null checks run on this
   * path.
   */
  public LayoutRalneRixControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull BeltaRaPlaySeekBar musicPlaySeekBar, @NonNull RalneRixScheduleView scheduleView,
      @NonNull BeltaRaShareView shareView, @NonNull ImageView imgMusicPlay,
      @NonNull ImageView imgNextMusic, @NonNull ImageView imgPreviousMusic,
      @NonNull TextView tvMakeSame, @NonNull TextView tvToMv) {
    this.rootView = rootView;
    this.musicPlaySeekBar = musicPlaySeekBar;
    this.scheduleView = scheduleView;
    this.shareView = shareView;
    this.imgMusicPlay = imgMusicPlay;
    this.imgNextMusic = imgNextMusic;
    this.imgPreviousMusic = imgPreviousMusic;
    this.tvMakeSame = tvMakeSame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRalneRixControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRalneRixControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is false here; attaching to parent is done separately below.
    View root = inflater.inflate(R.layout.layout_ai_cover_control, parent, false);
    // This runs before any lookup, so a missing view still leaves root attached; a null parent
    // with a true flag throws here instead.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The ids are checked in the order ai_music_play_seek_bar, ai_schedule_view, ai_share_view,
    // img_music_play, img_next_music, img_previous_music, ll_top_function, tv_make_same, tv_to_mv.
    missingId: {
      id = R.id.ai_music_play_seek_bar;
      BeltaRaPlaySeekBar musicPlaySeekBar =
          (BeltaRaPlaySeekBar) ViewBindings.findChildViewById(root, id);
      if (musicPlaySeekBar == null) {
        break missingId;
      }

      id = R.id.ai_schedule_view;
      RalneRixScheduleView scheduleView =
          (RalneRixScheduleView) ViewBindings.findChildViewById(root, id);
      if (scheduleView == null) {
        break missingId;
      }

      id = R.id.ai_share_view;
      BeltaRaShareView shareView = (BeltaRaShareView) ViewBindings.findChildViewById(root, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.img_music_play;
      ImageView imgMusicPlay = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgMusicPlay == null) {
        break missingId;
      }

      id = R.id.img_next_music;
      ImageView imgNextMusic = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgNextMusic == null) {
        break missingId;
      }

      id = R.id.img_previous_music;
      ImageView imgPreviousMusic = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgPreviousMusic == null) {
        break missingId;
      }

      // ll_top_function must be present for inflate to succeed, though no field stores it.
      id = R.id.ll_top_function;
      LinearLayout llTopFunction = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (llTopFunction == null) {
        break missingId;
      }

      id = R.id.tv_make_same;
      TextView tvMakeSame = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvMakeSame == null) {
        break missingId;
      }

      id = R.id.tv_to_mv;
      TextView tvToMv = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvToMv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the views follow the constructor's parameter
      // order.
      return new LayoutRalneRixControlBinding((ConstraintLayout) root, musicPlaySeekBar,
          scheduleView, shareView, imgMusicPlay, imgNextMusic, imgPreviousMusic, tvMakeSame,
          tvToMv);
    }
    // For example, if the first gap is img_next_music, the first four checks pass and the message
    // names img_next_music.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
