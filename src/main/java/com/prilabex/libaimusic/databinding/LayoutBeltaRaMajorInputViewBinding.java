/*
 * Wraps the layout_ai_music_major_input_view layout and exposes its printer edit text, song-mode
 * checkbox, song name and description edit texts, clear buttons, arrange controls, a recycler
 * view, a scroll container and limit labels as fields. inflate builds the view and adds it to a
 * parent when asked. It then resolves every required child by id in a fixed alphabetical order;
 * the first absent one ends the search, and a NullPointerException reports its resource name. More
 * views are looked up than are kept: some are only checked for presence, and some reach the
 * constructor but are not stored there.
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilabex.baselib.widgets.BeltaRaCircleBallLoadWidget;
import com.prilabex.baselib.widgets.BeltaRaPrinterEditText;
import com.prilabex.libaimusic.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutBeltaRaMajorInputViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final BeltaRaPrinterEditText aiEtPrinter;

  public final CheckBox cbSongModeSwitch;

  public final ConstraintLayout containerInputView;

  public final ConstraintLayout containerMusicDesc;

  public final ConstraintLayout containerSongDesc;

  public final EditText etMusicDesc;

  public final EditText etSongName;

  public final Group groupInput;

  public final ImageView imgClearDesc;

  public final ImageView imgClearInput;

  public final LinearLayoutCompat linearArrange;

  public final LinearLayoutCompat linearDesc;

  /**
   * Holds the view found under the id load_arrange; the field name does not follow that id, so
   * searching by id will not lead here.
   */
  public final BeltaRaCircleBallLoadWidget loadArrangeWidget;

  public final RecyclerView recyclerViewMusicDesc;

  public final NestedScrollView scrollInput;

  public final TextView tvAiArrange;

  public final TextView tvAiBornWords;

  public final TextView tvAiRestore;

  public final TextView tvDescInputLimit;

  public final TextView tvInputLimit;

  public final TextView tvSongDesc;

  public final TextView tvSongNameLimit;

  /**
   * Typed as plain View because its lookup applies no cast, so any view class carrying the
   * view_bottom_space id can fill this slot.
   */
  public final View viewBottomSpace;

  /**
   * Arguments are matched by position only. containerHsMusicDesc, groupInputDesc, groupMusicMode,
   * groupSelected, linearView, recyclerViewHsMusicDesc and recyclerViewSelected are accepted but
   * never assigned, so there is no field from which to read those views afterwards. Nothing here
   * checks any argument for null.
   */
  public LayoutBeltaRaMajorInputViewBinding(ConstraintLayout rootView,
      BeltaRaPrinterEditText aiEtPrinter, CheckBox cbSongModeSwitch,
      ConstraintLayout containerHsMusicDesc, ConstraintLayout containerInputView,
      ConstraintLayout containerMusicDesc, ConstraintLayout containerSongDesc,
      EditText etMusicDesc, EditText etSongName, Group groupInput,
      Group groupInputDesc, Group groupMusicMode, Group groupSelected,
      ImageView imgClearDesc, ImageView imgClearInput,
      LinearLayoutCompat linearArrange, LinearLayoutCompat linearDesc,
      LinearLayoutCompat linearView, BeltaRaCircleBallLoadWidget loadArrangeWidget,
      RecyclerView recyclerViewHsMusicDesc, RecyclerView recyclerViewMusicDesc,
      RecyclerView recyclerViewSelected, NestedScrollView scrollInput,
      TextView tvAiArrange, TextView tvAiBornWords, TextView tvAiRestore,
      TextView tvDescInputLimit, TextView tvInputLimit,
      TextView tvSongDesc, TextView tvSongNameLimit,
      View viewBottomSpace) {
    this.rootView = rootView;
    this.aiEtPrinter = aiEtPrinter;
    this.cbSongModeSwitch = cbSongModeSwitch;
    this.containerInputView = containerInputView;
    this.containerMusicDesc = containerMusicDesc;
    this.containerSongDesc = containerSongDesc;
    this.etMusicDesc = etMusicDesc;
    this.etSongName = etSongName;
    this.groupInput = groupInput;
    this.imgClearDesc = imgClearDesc;
    this.imgClearInput = imgClearInput;
    this.linearArrange = linearArrange;
    this.linearDesc = linearDesc;
    this.loadArrangeWidget = loadArrangeWidget;
    this.recyclerViewMusicDesc = recyclerViewMusicDesc;
    this.scrollInput = scrollInput;
    this.tvAiArrange = tvAiArrange;
    this.tvAiBornWords = tvAiBornWords;
    this.tvAiRestore = tvAiRestore;
    this.tvDescInputLimit = tvDescInputLimit;
    this.tvInputLimit = tvInputLimit;
    this.tvSongDesc = tvSongDesc;
    this.tvSongNameLimit = tvSongNameLimit;
    this.viewBottomSpace = viewBottomSpace;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root carries no
   * container layout params.
   */
  public static LayoutBeltaRaMajorInputViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutBeltaRaMajorInputViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; a non-null parent still lets the inflater give the root
    // layout params fitting that container.
    View root = inflater.inflate(R.layout.layout_ai_music_major_input_view, parent, false);
    // Adding to parent happens before any lookup. If a lookup then fails, the root stays attached
    // even though no binding is returned. parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Written just before each lookup, so on a break it holds the id of the missing view for the
    // message built after the block.
    int id;
    missingId: {
      // Lookups run in id order. If several views are missing, only the first one in this sequence
      // is reported, and later ones surface only after it is fixed.
      id = R.id.ai_et_printer;
      BeltaRaPrinterEditText aiEtPrinter =
          (BeltaRaPrinterEditText) ViewBindings.findChildViewById(root, id);
      if (aiEtPrinter == null) {
        break missingId;
      }

      id = R.id.cb_song_mode_switch;
      CheckBox cbSongModeSwitch = (CheckBox) ViewBindings.findChildViewById(root, id);
      if (cbSongModeSwitch == null) {
        break missingId;
      }

      // container_config is only tested for presence; it is neither a field nor a constructor
      // argument.
      id = R.id.container_config;
      ConstraintLayout containerConfig =
          (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (containerConfig == null) {
        break missingId;
      }

      // container_hs_music_desc is passed to the constructor but not stored there.
      id = R.id.container_hs_music_desc;
      ConstraintLayout containerHsMusicDesc =
          (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (containerHsMusicDesc == null) {
        break missingId;
      }

      id = R.id.container_input_view;
      ConstraintLayout containerInputView =
          (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (containerInputView == null) {
        break missingId;
      }

      id = R.id.container_music_desc;
      ConstraintLayout containerMusicDesc =
          (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (containerMusicDesc == null) {
        break missingId;
      }

      id = R.id.container_song_desc;
      ConstraintLayout containerSongDesc =
          (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (containerSongDesc == null) {
        break missingId;
      }

      id = R.id.et_music_desc;
      EditText etMusicDesc = (EditText) ViewBindings.findChildViewById(root, id);
      if (etMusicDesc == null) {
        break missingId;
      }

      id = R.id.et_song_name;
      EditText etSongName = (EditText) ViewBindings.findChildViewById(root, id);
      if (etSongName == null) {
        break missingId;
      }

      // Of the four group lookups starting here, only group_input ends up as a field;
      // group_input_desc, group_music_mode and group_selected go to the constructor and stop
      // there.
      id = R.id.group_input;
      Group groupInput = (Group) ViewBindings.findChildViewById(root, id);
      if (groupInput == null) {
        break missingId;
      }

      id = R.id.group_input_desc;
      Group groupInputDesc = (Group) ViewBindings.findChildViewById(root, id);
      if (groupInputDesc == null) {
        break missingId;
      }

      id = R.id.group_music_mode;
      Group groupMusicMode = (Group) ViewBindings.findChildViewById(root, id);
      if (groupMusicMode == null) {
        break missingId;
      }

      id = R.id.group_selected;
      Group groupSelected = (Group) ViewBindings.findChildViewById(root, id);
      if (groupSelected == null) {
        break missingId;
      }

      // img_change_tag is a presence check only.
      id = R.id.img_change_tag;
      ImageView imgChangeTag = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgChangeTag == null) {
        break missingId;
      }

      id = R.id.img_clear_desc;
      ImageView imgClearDesc = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgClearDesc == null) {
        break missingId;
      }

      id = R.id.img_clear_input;
      ImageView imgClearInput = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgClearInput == null) {
        break missingId;
      }

      id = R.id.linear_arrange;
      LinearLayoutCompat linearArrange =
          (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (linearArrange == null) {
        break missingId;
      }

      // linear_control is checked and then dropped. linear_view below goes to the constructor but
      // is not kept.
      id = R.id.linear_control;
      LinearLayoutCompat linearControl =
          (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (linearControl == null) {
        break missingId;
      }

      id = R.id.linear_desc;
      LinearLayoutCompat linearDesc =
          (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (linearDesc == null) {
        break missingId;
      }

      id = R.id.linear_view;
      LinearLayoutCompat linearView =
          (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (linearView == null) {
        break missingId;
      }

      // The view under load_arrange becomes the loadArrangeWidget field.
      id = R.id.load_arrange;
      BeltaRaCircleBallLoadWidget loadArrange =
          (BeltaRaCircleBallLoadWidget) ViewBindings.findChildViewById(root, id);
      if (loadArrange == null) {
        break missingId;
      }

      // nest_song_desc is checked only. The NestedScrollView that is kept is the one under
      // scroll_input further down.
      id = R.id.nest_song_desc;
      NestedScrollView nestSongDesc =
          (NestedScrollView) ViewBindings.findChildViewById(root, id);
      if (nestSongDesc == null) {
        break missingId;
      }

      // Of the three recycler views only recycler_view_music_desc is stored; the hs and selected
      // ones reach the constructor without being assigned.
      id = R.id.recycler_view_hs_music_desc;
      RecyclerView recyclerViewHsMusicDesc =
          (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerViewHsMusicDesc == null) {
        break missingId;
      }

      id = R.id.recycler_view_music_desc;
      RecyclerView recyclerViewMusicDesc =
          (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerViewMusicDesc == null) {
        break missingId;
      }

      id = R.id.recycler_view_selected;
      RecyclerView recyclerViewSelected =
          (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerViewSelected == null) {
        break missingId;
      }

      id = R.id.scroll_input;
      NestedScrollView scrollInput =
          (NestedScrollView) ViewBindings.findChildViewById(root, id);
      if (scrollInput == null) {
        break missingId;
      }

      id = R.id.tv_ai_arrange;
      TextView tvAiArrange = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvAiArrange == null) {
        break missingId;
      }

      id = R.id.tv_ai_born_words;
      TextView tvAiBornWords = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvAiBornWords == null) {
        break missingId;
      }

      id = R.id.tv_ai_restore;
      TextView tvAiRestore = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvAiRestore == null) {
        break missingId;
      }

      // tv_ai_tag is checked but not passed on, as are tv_music_tag, tv_select_desc and
      // tv_selected below.
      id = R.id.tv_ai_tag;
      TextView tvAiTag = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvAiTag == null) {
        break missingId;
      }

      id = R.id.tv_desc_input_limit;
      TextView tvDescInputLimit = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvDescInputLimit == null) {
        break missingId;
      }

      id = R.id.tv_input_limit;
      TextView tvInputLimit = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvInputLimit == null) {
        break missingId;
      }

      id = R.id.tv_music_tag;
      TextView tvMusicTag = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvMusicTag == null) {
        break missingId;
      }

      id = R.id.tv_select_desc;
      TextView tvSelectDesc = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSelectDesc == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tv_song_desc;
      TextView tvSongDesc = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSongDesc == null) {
        break missingId;
      }

      id = R.id.tv_song_name_limit;
      TextView tvSongNameLimit = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSongNameLimit == null) {
        break missingId;
      }

      // These last lookups apply no cast, so each only needs some view with the id.
      // view_bottom_space is kept; view_desc_line, view_hs_line and view_line are presence checks.
      id = R.id.view_bottom_space;
      View viewBottomSpace = ViewBindings.findChildViewById(root, id);
      if (viewBottomSpace == null) {
        break missingId;
      }

      id = R.id.view_desc_line;
      View viewDescLine = ViewBindings.findChildViewById(root, id);
      if (viewDescLine == null) {
        break missingId;
      }

      id = R.id.view_hs_line;
      View viewHsLine = ViewBindings.findChildViewById(root, id);
      if (viewHsLine == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(root, id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout. Many arguments share a type, so their order must match the constructor's
      // parameter list exactly or views land in the wrong fields without any error.
      return new LayoutBeltaRaMajorInputViewBinding((ConstraintLayout) root, aiEtPrinter,
          cbSongModeSwitch, containerHsMusicDesc, containerInputView, containerMusicDesc,
          containerSongDesc, etMusicDesc, etSongName, groupInput, groupInputDesc, groupMusicMode,
          groupSelected, imgClearDesc, imgClearInput, linearArrange, linearDesc, linearView,
          loadArrange, recyclerViewHsMusicDesc, recyclerViewMusicDesc, recyclerViewSelected,
          scrollInput, tvAiArrange, tvAiBornWords, tvAiRestore, tvDescInputLimit, tvInputLimit,
          tvSongDesc, tvSongNameLimit, viewBottomSpace);
    }
    // The message carries the full resource name, for example
    // "com.prilabex.libaimusic:id/ai_et_printer".
    String missingId = root.getResources().getResourceName(id);
    // No binding object is created on this path, so callers get either a binding whose every
    // lookup succeeded or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
