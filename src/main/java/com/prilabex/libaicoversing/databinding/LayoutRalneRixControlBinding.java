/*
 * Binds the playback control layout: a ConstraintLayout root holding a BeltaRaPlaySeekBar and five
 * ImageViews, all kept as final fields. The three-argument inflate inflates detached and
 * optionally adds the root to the parent. It then resolves the six children one by one and stops
 * at the first that is missing, throwing a NullPointerException with its resource name. Only when
 * all six resolve is the binding built, and getRoot returns the root.
 */
package com.prilabex.libaicoversing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilabex.baselib.widgets.BeltaRaPlaySeekBar;
import com.prilabex.libaicoversing.R;

import util.CharStrategyFactory;

public final class LayoutRalneRixControlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved from the ID ai_music_play_seek_bar, which differs from the field name, so search the
   * layout for that ID when changing this view.
   */
  @NonNull
  public final BeltaRaPlaySeekBar playSeekBar;

  @NonNull
  public final ImageView imgMakeSame;

  @NonNull
  public final ImageView imgMusicPlay;

  @NonNull
  public final ImageView imgNextMusic;

  @NonNull
  public final ImageView imgPreviousMusic;

  @NonNull
  public final ImageView imgShare;

  /**
   * Takes every child already resolved; inflate is where each is checked for null.
   */
  public LayoutRalneRixControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull BeltaRaPlaySeekBar playSeekBar, @NonNull ImageView imgMakeSame,
      @NonNull ImageView imgMusicPlay, @NonNull ImageView imgNextMusic,
      @NonNull ImageView imgPreviousMusic, @NonNull ImageView imgShare) {
    this.rootView = rootView;
    this.playSeekBar = playSeekBar;
    this.imgMakeSame = imgMakeSame;
    this.imgMusicPlay = imgMusicPlay;
    this.imgNextMusic = imgNextMusic;
    this.imgPreviousMusic = imgPreviousMusic;
    this.imgShare = imgShare;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRalneRixControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRalneRixControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand below, so the method keeps hold of the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_ai_cover_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    // Lookups run in the order seek bar, make-same, play, next, previous, share. If both play and
    // share are absent, only img_music_play is reported, because the first null breaks out with id
    // still set to it.
    missingId: {
      id = R.id.ai_music_play_seek_bar;
      // The cast is checked only at run time: a view with this ID but a different class throws
      // ClassCastException instead of the missing-ID error.
      BeltaRaPlaySeekBar playSeekBar =
          (BeltaRaPlaySeekBar) CharStrategyFactory.findChildViewById(id, root);
      if (playSeekBar == null) {
        break missingId;
      }

      id = R.id.img_make_same;
      ImageView imgMakeSame = (ImageView) CharStrategyFactory.findChildViewById(id, root);
      if (imgMakeSame == null) {
        break missingId;
      }

      id = R.id.img_music_play;
      ImageView imgMusicPlay = (ImageView) CharStrategyFactory.findChildViewById(id, root);
      if (imgMusicPlay == null) {
        break missingId;
      }

      id = R.id.img_next_music;
      ImageView imgNextMusic = (ImageView) CharStrategyFactory.findChildViewById(id, root);
      if (imgNextMusic == null) {
        break missingId;
      }

      id = R.id.img_previous_music;
      ImageView imgPreviousMusic = (ImageView) CharStrategyFactory.findChildViewById(id, root);
      if (imgPreviousMusic == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = (ImageView) CharStrategyFactory.findChildViewById(id, root);
      if (imgShare == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null; the root is cast to ConstraintLayout
      // here.
      return new LayoutRalneRixControlBinding((ConstraintLayout) root, playSeekBar, imgMakeSame,
          imgMusicPlay, imgNextMusic, imgPreviousMusic, imgShare);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
