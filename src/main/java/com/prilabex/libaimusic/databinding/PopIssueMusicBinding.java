/*
 * Inflates the pop_issue_music layout and returns a binding over its ConstraintLayout root, but
 * only after confirming that eighteen child views exist. The one-argument inflate passes a null
 * parent and no attachment. The three-argument form inflates, optionally attaches to parent, then
 * runs the lookups in order and throws a NullPointerException naming the first ID that is absent.
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.prilabex.baselib.widgets.BeltaRaCircleBallLoadWidget;
import com.prilabex.libaimusic.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the inflated root. getRoot returns this same instance, so callers wanting a plain View and
 * callers wanting the ConstraintLayout share one object.
 */
public final class PopIssueMusicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopIssueMusicBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the inflated view gets no layout parameters from a container and is
   * left unattached.
   */
  @NonNull
  public static PopIssueMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopIssueMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the argument. Attaching, when asked, is done by
    // addView just below, which requires parent to be non-null.
    View rootView = inflater.inflate(R.layout.pop_issue_music, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id pointing at the view that
    // was not found. With all eighteen present, the block returns and the throw below is never
    // reached.
    missingId: {
      id = R.id.frame_loading;
      FrameLayout frameLoading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLoading == null) {
        break missingId;
      }

      id = R.id.img_bgm_load;
      // The cast to the custom load widget throws ClassCastException if the layout places a view
      // of another type under this ID. That failure is distinct from a missing view and is not
      // caught here.
      BeltaRaCircleBallLoadWidget imgBgmLoad = (BeltaRaCircleBallLoadWidget) ViewBindings.findChildViewById(rootView, id);
      if (imgBgmLoad == null) {
        break missingId;
      }

      id = R.id.img_pop_close;
      ImageView imgPopClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPopClose == null) {
        break missingId;
      }

      id = R.id.ll_audio_track;
      LinearLayoutCompat llAudioTrack = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llAudioTrack == null) {
        break missingId;
      }

      id = R.id.ll_audio_track_born;
      LinearLayoutCompat llAudioTrackBorn = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llAudioTrackBorn == null) {
        break missingId;
      }

      id = R.id.ll_music_item;
      LinearLayoutCompat llMusicItem = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llMusicItem == null) {
        break missingId;
      }

      id = R.id.ll_song;
      LinearLayoutCompat llSong = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llSong == null) {
        break missingId;
      }

      id = R.id.ll_song_certificate;
      LinearLayoutCompat llSongCertificate = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llSongCertificate == null) {
        break missingId;
      }

      id = R.id.ll_song_words;
      LinearLayoutCompat llSongWords = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llSongWords == null) {
        break missingId;
      }

      // The Lottie animation view is required too. A layout without lottie_loading fails here
      // after the first nine IDs have passed.
      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.tv_bgm_load;
      TextView tvBgmLoad = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBgmLoad == null) {
        break missingId;
      }

      id = R.id.tv_download_audio_track;
      TextView tvDownloadAudioTrack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadAudioTrack == null) {
        break missingId;
      }

      id = R.id.tv_download_certificate;
      TextView tvDownloadCertificate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadCertificate == null) {
        break missingId;
      }

      id = R.id.tv_download_song;
      TextView tvDownloadSong = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadSong == null) {
        break missingId;
      }

      id = R.id.tv_download_words;
      TextView tvDownloadWords = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadWords == null) {
        break missingId;
      }

      id = R.id.tv_get_right_now;
      TextView tvGetRightNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetRightNow == null) {
        break missingId;
      }

      id = R.id.tv_issue_tip;
      TextView tvIssueTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIssueTip == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; any other root
      // type raises ClassCastException at this point.
      return new PopIssueMusicBinding((ConstraintLayout) rootView);
    }
    // getResourceName yields the full name, such as package:id/tv_issue_tip, so the message says
    // which view is missing rather than giving its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
