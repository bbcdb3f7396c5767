/*
 * Inflates the song-list widget, requires six child views and exposes five of them plus the root,
 * two RecyclerViews among them. Three extra fields alias views already held under their layout
 * names, so code may use either name and get the same object. The three-argument inflate gathers
 * the views in a labelled block and passes them to the constructor; the first missing id ends in a
 * NullPointerException naming it.
 */
package com.prilabex.libaicoversing.databinding;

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

import com.prilabex.libaicoversing.R;

import androidx.viewbinding.ViewBindings;

public final class AiPerfectMusicWidgetLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views under the names the app.* observers use (same objects). */
  public final ConstraintLayout exampleSongsLayout;
  /**
   * Same object as rvMineSongList, not rvExampleSongList.
   */
  public final RecyclerView rvSongs;
  /**
   * Same object as llNoMineSongTip.
   */
  public final LinearLayoutCompat layoutEmpty;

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

  public AiPerfectMusicWidgetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSoundRegion, @NonNull LinearLayoutCompat llNoMineSongTip,
      @NonNull RecyclerView rvExampleSongList, @NonNull RecyclerView rvMineSongList,
      @NonNull TextView tvCloseExampleSongs) {
    this.rootView = rootView;
    // exampleSongsLayout is set from clSoundRegion, so a change made through either name affects
    // one view.
    this.exampleSongsLayout = clSoundRegion;
    this.rvSongs = rvMineSongList;
    this.layoutEmpty = llNoMineSongTip;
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
  public static AiPerfectMusicWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiPerfectMusicWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attachment; parent is used for layout parameters, and attachToParent
    // true demands a non-null parent.
    View root = inflater.inflate(R.layout.ai_perfect_music_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child must be present; otherwise the missing id is reported.
    int id;
    missingId: {
      // Each id is written before its lookup, so a break reports the first missing one; e.g. if
      // only rv_mine_song_list is absent, the message names rv_mine_song_list.
      id = R.id.cl_sound_region;
      ConstraintLayout clSoundRegion = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (clSoundRegion == null) {
        break missingId;
      }

      id = R.id.ll_no_mine_song_tip;
      LinearLayoutCompat llNoMineSongTip = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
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

      // The last required id; a layout without tv_record_sound fails here even if every view
      // handed to the constructor is present.
      id = R.id.tv_record_sound;
      TextView tvRecordSound = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvRecordSound == null) {
        break missingId;
      }

      // The root cast requires ai_perfect_music_widget_layout to have a ConstraintLayout at its
      // top.
      return new AiPerfectMusicWidgetLayoutBinding((ConstraintLayout) root, clSoundRegion,
          llNoMineSongTip, rvExampleSongList, rvMineSongList, tvCloseExampleSongs);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
