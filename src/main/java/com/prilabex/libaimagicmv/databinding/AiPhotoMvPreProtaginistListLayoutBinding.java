/*
 * Inflates the ai_photo_mv_pre_protaginist_list_layout tree and wraps its root. inflate requires
 * six child ids to resolve, checked in a fixed sequence, and throws a NullPointerException naming
 * the first absent one. The binding holds only the root, so callers reach its children through
 * getRoot().
 */
package com.prilabex.libaimagicmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.libaimagicmv.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class AiPhotoMvPreProtaginistListLayoutBinding implements ViewBinding {
  /**
   * The only stored view; getRoot returns it, and inflate fills it by casting the inflated root to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public AiPhotoMvPreProtaginistListLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiPhotoMvPreProtaginistListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, and it receives the root before the child
   * checks run.
   */
  @NonNull
  public static AiPhotoMvPreProtaginistListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_photo_mv_pre_protaginist_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Required children are looked up in order; the first one missing is reported by its id.
    int id;
    // A null lookup breaks out of this block to the throw below. The return at the block's end is
    // reached only when all six ids resolve.
    missingId: {
      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(root, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_chose_item;
      ImageView imgChoseItem = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgChoseItem == null) {
        break missingId;
      }

      id = R.id.img_movin_del;
      ImageView imgMovinDel = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgMovinDel == null) {
        break missingId;
      }

      id = R.id.img_voice_icon;
      ImageView imgVoiceIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgVoiceIcon == null) {
        break missingId;
      }

      id = R.id.tv_voice_name;
      TextView tvVoiceName = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvVoiceName == null) {
        break missingId;
      }

      id = R.id.view_chose_item;
      View viewChoseItem = ViewBindings.findChildViewById(root, id);
      if (viewChoseItem == null) {
        break missingId;
      }

      // The found children are not passed on; the constructor takes only the root.
      return new AiPhotoMvPreProtaginistListLayoutBinding((ConstraintLayout) root);
    }
    // id holds the id whose lookup returned null. For example, it is R.id.img_voice_icon after
    // card_view, img_chose_item and img_movin_del were found.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
