/*
 * Binds the bottom widget that holds the sound region and two song lists. inflate looks up six ids
 * in order and keeps five of them plus the ConstraintLayout root. It treats tv_record_sound as
 * required without storing it. The sound-region view is exposed twice, as exampleSongsLayout and
 * as clSoundRegion, both set from one constructor argument. A missing id stops the lookups and is
 * thrown as a NullPointerException with its resource name.
 */
package com.prilabex.libaimagicmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilabex.libaimagicmv.R;

import androidx.viewbinding.ViewBindings;

public final class AiMvBottomWidgetLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views under the names the app.* observers use (same objects). */
  public final ConstraintLayout exampleSongsLayout;

  @NonNull
  public final ConstraintLayout clSoundRegion;

  @NonNull
  public final LinearLayoutCompat llNoMineSongTip;

  @NonNull
  public final RecyclerView rvExampleSongList;

  @NonNull
  public final RecyclerView rvMineSongList;

  @NonNull
  public final TextView tvCloseExampleSongs;

  /**
   * There is no separate parameter for exampleSongsLayout; both it and clSoundRegion take the
   * clSoundRegion argument.
   */
  public AiMvBottomWidgetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSoundRegion, @NonNull LinearLayoutCompat llNoMineSongTip,
      @NonNull RecyclerView rvExampleSongList, @NonNull RecyclerView rvMineSongList,
      @NonNull TextView tvCloseExampleSongs) {
    this.rootView = rootView;
    this.exampleSongsLayout = clSoundRegion;
    this.clSoundRegion = clSoundRegion;
    this.llNoMineSongTip = llNoMineSongTip;
    this.rvExampleSongList = rvExampleSongList;
    this.rvMineSongList = rvMineSongList;
    this.tvCloseExampleSongs = tvCloseExampleSongs;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMvBottomWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMvBottomWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_mv_bottom_widget_layout, parent, false);
    // The root is added only after a detached inflate. parent must be non-null when attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_sound_region;
      // The lookup result must be a ConstraintLayout, or the cast throws before the null check
      // runs.
      ConstraintLayout clSoundRegion = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (clSoundRegion == null) {
        break missingId;
      }

      id = R.id.ll_no_mine_song_tip;
      LinearLayoutCompat llNoMineSongTip =
          (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (llNoMineSongTip == null) {
        break missingId;
      }

      id = R.id.rv_example_song_list;
      RecyclerView rvExampleSongList = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (rvExampleSongList == null) {
        break missingId;
      }

      id = R.id.rv_mine_song_list;
      RecyclerView rvMineSongList = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (rvMineSongList == null) {
        break missingId;
      }

      id = R.id.tv_close_example_songs;
      TextView tvCloseExampleSongs = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCloseExampleSongs == null) {
        break missingId;
      }

      // Required but not stored: a layout without tv_record_sound makes inflate throw even though
      // no field holds it.
      id = R.id.tv_record_sound;
      TextView tvRecordSound = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvRecordSound == null) {
        break missingId;
      }

      return new AiMvBottomWidgetLayoutBinding((ConstraintLayout) root, clSoundRegion,
          llNoMineSongTip, rvExampleSongList, rvMineSongList, tvCloseExampleSongs);
    }
    // For example, if rv_mine_song_list is missing, the message names that id, and
    // tv_close_example_songs and tv_record_sound are not searched.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
