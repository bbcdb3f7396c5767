/*
 * Inflates the sound-recording widget and requires eleven child views, of which the binding keeps
 * eight plus the root: two ImageViews, two LinearLayouts, two RecyclerViews and two TextViews.
 * manageText is a second name for tvManager. The three-argument inflate finds each view in a
 * labelled block, builds the binding from the found views, and on the first null throws a
 * NullPointerException with that id's resource name.
 */
package com.prilabex.libaicoversing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilabex.libaicoversing.R;

import androidx.viewbinding.ViewBindings;

public final class AiSoundRecordWidgetLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views under the names the app.* observers use (same objects). */
  public final TextView manageText;

  @NonNull
  public final ImageView imgMineChoseLine;

  @NonNull
  public final ImageView imgPrefabricateChoseLine;

  @NonNull
  public final LinearLayout llMineSound;

  @NonNull
  public final LinearLayout llPrefabricateSound;

  @NonNull
  public final RecyclerView rvExampleSoundList;

  @NonNull
  public final RecyclerView rvMineSoundList;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvRecordSound;

  /**
   * All eight view arguments have passed a null check in inflate before this runs; manageText and
   * tvManager receive the same tvManager argument.
   */
  public AiSoundRecordWidgetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMineChoseLine, @NonNull ImageView imgPrefabricateChoseLine,
      @NonNull LinearLayout llMineSound, @NonNull LinearLayout llPrefabricateSound,
      @NonNull RecyclerView rvExampleSoundList, @NonNull RecyclerView rvMineSoundList,
      @NonNull TextView tvManager, @NonNull TextView tvRecordSound) {
    this.rootView = rootView;
    // Alias of tvManager: both fields reference one TextView, so changes through either are
    // visible through the other.
    this.manageText = tvManager;
    this.imgMineChoseLine = imgMineChoseLine;
    this.imgPrefabricateChoseLine = imgPrefabricateChoseLine;
    this.llMineSound = llMineSound;
    this.llPrefabricateSound = llPrefabricateSound;
    this.rvExampleSoundList = rvExampleSoundList;
    this.rvMineSoundList = rvMineSoundList;
    this.tvManager = tvManager;
    this.tvRecordSound = tvRecordSound;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiSoundRecordWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and attachToParent false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiSoundRecordWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for LayoutParams; the attach flag is handled below with
    // addView.
    View root = inflater.inflate(R.layout.ai_sound_record_widget_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; this addView happens before any child check, so a thrown error
      // still leaves the root attached.
      parent.addView(root);
    }
    // Every required child must be present; otherwise the missing id is reported.
    int id;
    missingId: {
      // cl_sound_region, tv_mine_sound and tv_prefabricate_sound must exist for inflation to
      // succeed even though the constructor takes none of them.
      id = R.id.cl_sound_region;
      ConstraintLayout clSoundRegion = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (clSoundRegion == null) {
        break missingId;
      }

      // Lookups run top to bottom; e.g. with cl_sound_region found and img_mine_chose_line
      // missing, id holds R.id.img_mine_chose_line when the block exits and nothing after it is
      // searched.
      id = R.id.img_mine_chose_line;
      ImageView imgMineChoseLine = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgMineChoseLine == null) {
        break missingId;
      }

      id = R.id.img_prefabricate_chose_line;
      ImageView imgPrefabricateChoseLine = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgPrefabricateChoseLine == null) {
        break missingId;
      }

      id = R.id.ll_mine_sound;
      LinearLayout llMineSound = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (llMineSound == null) {
        break missingId;
      }

      id = R.id.ll_prefabricate_sound;
      LinearLayout llPrefabricateSound = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (llPrefabricateSound == null) {
        break missingId;
      }

      id = R.id.rv_example_sound_list;
      RecyclerView rvExampleSoundList = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (rvExampleSoundList == null) {
        break missingId;
      }

      id = R.id.rv_mine_sound_list;
      RecyclerView rvMineSoundList = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (rvMineSoundList == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_mine_sound;
      TextView tvMineSound = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvMineSound == null) {
        break missingId;
      }

      id = R.id.tv_prefabricate_sound;
      TextView tvPrefabricateSound = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPrefabricateSound == null) {
        break missingId;
      }

      id = R.id.tv_record_sound;
      TextView tvRecordSound = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvRecordSound == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several share a type, so a
      // swap would compile and bind the wrong view.
      return new AiSoundRecordWidgetLayoutBinding((ConstraintLayout) root, imgMineChoseLine,
          imgPrefabricateChoseLine, llMineSound, llPrefabricateSound, rvExampleSoundList,
          rvMineSoundList, tvManager, tvRecordSound);
    }
    // getResourceName yields the package:type/entry name that the message appends.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
