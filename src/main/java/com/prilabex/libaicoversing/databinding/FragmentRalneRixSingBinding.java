/*
 * Inflates the sing screen layout and verifies ten child views in a fixed order. The root and six
 * of those views become public final fields. Only inflate checks the views; the public constructor
 * takes them as given. Any absent view stops inflation with a NullPointerException naming its
 * resource, so the layout file and this lookup list must change together.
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

import com.prilabex.baselib.widgets.BeltaRaPointsView;
import com.prilabex.libaicoversing.R;
import com.prilabex.libaicoversing.widget.AiPerfectMusicWidget;
import com.prilabex.libaicoversing.widget.AiSoundRecordWidget;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentRalneRixSingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BeltaRaPointsView beltaRaPointsView;

  @NonNull
  public final AiPerfectMusicWidget aiPerfectMusicWidget;

  @NonNull
  public final AiSoundRecordWidget aiSoundRecordWidget;

  @NonNull
  public final LinearLayoutCompat tvCreateSong;

  @NonNull
  public final TextView tvSongsMore;

  @NonNull
  public final View viewBottomBg;

  /**
   * Arguments are stored as passed and nothing is checked here, so a caller that bypasses inflate
   * must supply non-null views itself.
   */
  public FragmentRalneRixSingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BeltaRaPointsView beltaRaPointsView,
      @NonNull AiPerfectMusicWidget aiPerfectMusicWidget,
      @NonNull AiSoundRecordWidget aiSoundRecordWidget,
      @NonNull LinearLayoutCompat tvCreateSong, @NonNull TextView tvSongsMore,
      @NonNull View viewBottomBg) {
    this.rootView = rootView;
    this.beltaRaPointsView = beltaRaPointsView;
    this.aiPerfectMusicWidget = aiPerfectMusicWidget;
    this.aiSoundRecordWidget = aiSoundRecordWidget;
    this.tvCreateSong = tvCreateSong;
    this.tvSongsMore = tvSongsMore;
    this.viewBottomBg = viewBottomBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRalneRixSingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRalneRixSingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build matching LayoutParams
    // without adding the view. The manual addView below then attaches it exactly once.
    View root = inflater.inflate(R.layout.fragment_ai_cover_sing, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must exist; otherwise the first missing ID is reported.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID name, and each one sets id before it is tested.
      // The throw below therefore sees the ID of the first failed lookup.
      id = R.id.ai_music_points;
      BeltaRaPointsView beltaRaPointsView = (BeltaRaPointsView) ViewBindings.findChildViewById(root, id);
      if (beltaRaPointsView == null) {
        break missingId;
      }

      id = R.id.ai_song_widget;
      AiPerfectMusicWidget aiPerfectMusicWidget = (AiPerfectMusicWidget) ViewBindings.findChildViewById(root, id);
      if (aiPerfectMusicWidget == null) {
        break missingId;
      }

      id = R.id.ai_sound_list_widget;
      AiSoundRecordWidget aiSoundRecordWidget = (AiSoundRecordWidget) ViewBindings.findChildViewById(root, id);
      if (aiSoundRecordWidget == null) {
        break missingId;
      }

      id = R.id.tv_create_song;
      LinearLayoutCompat tvCreateSong = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (tvCreateSong == null) {
        break missingId;
      }

      id = R.id.tv_songs_more;
      TextView tvSongsMore = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSongsMore == null) {
        break missingId;
      }

      // The four step views must also be present for inflation to succeed, though none of them
      // becomes a field.
      id = R.id.tv_step1;
      TextView tvStep1 = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step1_title;
      TextView tvStep1Title = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvStep1Title == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step2_title;
      TextView tvStep2Title = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvStep2Title == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg;
      View viewBottomBg = ViewBindings.findChildViewById(root, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // raises ClassCastException here.
      return new FragmentRalneRixSingBinding((ConstraintLayout) root, beltaRaPointsView,
          aiPerfectMusicWidget, aiSoundRecordWidget, tvCreateSong, tvSongsMore, viewBottomBg);
    }
    // getResourceName gives the full package:type/entry form, so a missing tv_songs_more is
    // reported with a name ending in id/tv_songs_more.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
