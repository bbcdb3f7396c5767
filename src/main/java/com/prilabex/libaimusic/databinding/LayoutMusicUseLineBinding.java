package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilabex.libaimusic.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutMusicUseLineBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView imgGetCopyright;

  public final ImageView imgPublish;

  public final ImageView imgSell;

  public LayoutMusicUseLineBinding(ConstraintLayout rootView,
      ImageView imgGetCopyright, ImageView imgPublish,
      ImageView imgSell) {
    this.rootView = rootView;
    this.imgGetCopyright = imgGetCopyright;
    this.imgPublish = imgPublish;
    this.imgSell = imgSell;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LayoutMusicUseLineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutMusicUseLineBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_music_use_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup leaves the root attached to parent.
    return bind(root);
  }

  /**
   * rootView must be this layout's top view: children are searched for under it, and on success it
   * is cast to ConstraintLayout, which throws ClassCastException for any other type.
   */
  public static LayoutMusicUseLineBinding bind(View rootView) {
    int id;
    missingId: {
      // The background image and the three img_trans views must exist but are not stored, so they
      // are reachable only through the root.
      id = R.id.img_ai_music_bg;
      ImageView imgBeltaRaBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBeltaRaBg == null) {
        break missingId;
      }

      id = R.id.img_get_copyright;
      ImageView imgGetCopyright = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGetCopyright == null) {
        break missingId;
      }

      id = R.id.img_publish;
      ImageView imgPublish = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPublish == null) {
        break missingId;
      }

      id = R.id.img_sell;
      ImageView imgSell = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSell == null) {
        break missingId;
      }

      id = R.id.img_trans_1;
      ImageView imgTrans1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTrans1 == null) {
        break missingId;
      }

      id = R.id.img_trans_2;
      ImageView imgTrans2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTrans2 == null) {
        break missingId;
      }

      id = R.id.img_trans_3;
      ImageView imgTrans3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTrans3 == null) {
        break missingId;
      }

      return new LayoutMusicUseLineBinding((ConstraintLayout) rootView, imgGetCopyright, imgPublish,
          imgSell);
    }
    // The message uses the full name, for example "com.prilabex.libaimusic:id/img_sell".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
