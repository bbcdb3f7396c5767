/*
 * Inflates fragment_ai_magic_mv and exposes seven of its children, including two custom widgets,
 * as final fields. inflate looks up nine required ids in a fixed sequence and throws a
 * NullPointerException naming the first missing one. The seven kept views go to the constructor,
 * which stores each under two names: the id-derived one and a second alias. Both names always
 * refer to one object.
 */
package com.prilabex.libaimagicmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.widgets.BeltaRaPointsView;
import com.prilabex.libaimagicmv.R;
import com.prilabex.libaimagicmv.widget.AiMvBottomMusicWidget;
import com.prilabex.libaimagicmv.widget.AiMvProtagonistWidget;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentAiMagicMvBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is found at R.id.ai_music_points, and musicPointsView aliases it.
   */
  @NonNull
  public final BeltaRaPointsView beltaRaPoints;

  @NonNull
  public final AiMvProtagonistWidget aiMvTopWidget;

  @NonNull
  public final AiMvBottomMusicWidget aiSongWidget;

  @NonNull
  public final TextView tvBornMv;

  /**
   * The lookup casts tv_create_song to ConstraintLayout, so the view there must be one or a
   * subclass.
   */
  @NonNull
  public final ConstraintLayout tvCreateSong;

  @NonNull
  public final TextView tvSongsMore;

  @NonNull
  public final View viewBottomBg;

  /** The same view as {@link #aiSongWidget}, under the name the fragment uses. */
  public final AiMvBottomMusicWidget songWidget;

  /** The same view as {@link #aiMvTopWidget}, under the name the fragment uses. */
  public final AiMvProtagonistWidget mvTopWidget;

  /** The same view as {@link #tvCreateSong}, under the name the fragment uses. */
  public final ConstraintLayout createSongLayout;

  /** The same view as {@link #tvSongsMore}, under the name the fragment uses. */
  public final TextView songsMoreText;

  /** The same view as {@link #tvBornMv}, under the name the fragment uses. */
  public final TextView bornMvText;

  /** The same view as {@link #beltaRaPoints}, under the name the fragment uses. */
  public final BeltaRaPointsView musicPointsView;

  /** The same view as {@link #viewBottomBg}, under the name the fragment uses. */
  public final View bottomBgView;

  /**
   * There are eight positional parameters: two TextViews, and two ConstraintLayouts counting
   * rootView. A swap between same-typed ones still compiles, so keep the order in step with the
   * call at the end of inflate.
   */
  public FragmentAiMagicMvBinding(@NonNull ConstraintLayout rootView,
      @NonNull BeltaRaPointsView beltaRaPoints,
      @NonNull AiMvProtagonistWidget aiMvTopWidget,
      @NonNull AiMvBottomMusicWidget aiSongWidget,
      @NonNull TextView tvBornMv,
      @NonNull ConstraintLayout tvCreateSong,
      @NonNull TextView tvSongsMore,
      @NonNull View viewBottomBg) {
    this.rootView = rootView;
    this.beltaRaPoints = beltaRaPoints;
    this.aiMvTopWidget = aiMvTopWidget;
    this.aiSongWidget = aiSongWidget;
    this.tvBornMv = tvBornMv;
    this.tvCreateSong = tvCreateSong;
    this.tvSongsMore = tvSongsMore;
    this.viewBottomBg = viewBottomBg;
    // Each alias copies a reference assigned just above. An alias and its source field are the
    // same object, so changes made through either name show on one view.
    this.songWidget = aiSongWidget;
    this.mvTopWidget = aiMvTopWidget;
    this.createSongLayout = tvCreateSong;
    this.songsMoreText = tvSongsMore;
    this.bornMvText = tvBornMv;
    this.musicPointsView = beltaRaPoints;
    this.bottomBgView = viewBottomBg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiMagicMvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView runs on it without a check. The
   * root is attached before the child lookups, so a later miss still leaves it in parent.
   */
  @NonNull
  public static FragmentAiMagicMvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ai_magic_mv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Required children are looked up in order; the first one missing is reported by its id.
    int id;
    // A null lookup breaks out of this labelled block to the throw. The return inside the block
    // runs only once all nine ids have resolved.
    missingId: {
      id = R.id.ai_music_points;
      BeltaRaPointsView beltaRaPoints = (BeltaRaPointsView) ViewBindings.findChildViewById(root, id);
      if (beltaRaPoints == null) {
        break missingId;
      }

      id = R.id.ai_mv_top_widget;
      // The view at each of these ids must be the named widget class or a subclass; otherwise the
      // cast throws ClassCastException before the null check.
      AiMvProtagonistWidget aiMvTopWidget = (AiMvProtagonistWidget) ViewBindings.findChildViewById(root, id);
      if (aiMvTopWidget == null) {
        break missingId;
      }

      id = R.id.ai_song_widget;
      AiMvBottomMusicWidget aiSongWidget = (AiMvBottomMusicWidget) ViewBindings.findChildViewById(root, id);
      if (aiSongWidget == null) {
        break missingId;
      }

      id = R.id.tv_born_mv;
      TextView tvBornMv = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvBornMv == null) {
        break missingId;
      }

      id = R.id.tv_create_song;
      ConstraintLayout tvCreateSong = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (tvCreateSong == null) {
        break missingId;
      }

      id = R.id.tv_songs_more;
      TextView tvSongsMore = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSongsMore == null) {
        break missingId;
      }

      // tv_step2 and tv_step2_title must exist for inflate to succeed; neither is passed to the
      // constructor.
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

      // Only the seven views held in fields are passed, and the root is cast to ConstraintLayout.
      return new FragmentAiMagicMvBinding((ConstraintLayout) root, beltaRaPoints,
          aiMvTopWidget, aiSongWidget, tvBornMv, tvCreateSong, tvSongsMore, viewBottomBg);
    }
    // id names the lookup that returned null. For example, with tv_songs_more absent, the first
    // five lookups pass and the message ends in id/tv_songs_more.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
