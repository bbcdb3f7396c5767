/*
 * Inflates the dialog_figure_prompt_change tree and wraps its root ConstraintLayout. inflate walks
 * fifteen required ids in a fixed sequence and casts each found view to its expected widget type.
 * It throws a NullPointerException naming the first id that resolves to nothing. Only the root is
 * kept, so callers reach every child through getRoot().
 */
package com.prilabex.libaimagicmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.prilabex.baselib.widgets.BeltaRaPointsView;
import com.prilabex.libaimagicmv.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogFigurePromptChangeBinding implements ViewBinding {
  /**
   * Returned by getRoot. inflate fills it by casting the inflated root, so the layout's outer
   * element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public DialogFigurePromptChangeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFigurePromptChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it. The
   * inflater still receives parent so that the root's layout params match parent's type.
   */
  @NonNull
  public static DialogFigurePromptChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_figure_prompt_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Required children are looked up in order; the first one missing is reported by its id.
    int id;
    // Each lookup that returns null breaks out of this block. Control falls through to the throw
    // only on a miss, and reaches the return at the end only when all fifteen ids resolve.
    missingId: {
      // BeltaRaPointsView comes from com.prilabex.baselib. The view at this id must be that class or a
      // subclass, or the cast throws.
      id = R.id.ai_music_points;
      BeltaRaPointsView beltaRaPoints = (BeltaRaPointsView) ViewBindings.findChildViewById(root, id);
      if (beltaRaPoints == null) {
        break missingId;
      }

      id = R.id.c_input;
      ConstraintLayout cInput = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (cInput == null) {
        break missingId;
      }

      id = R.id.card_data;
      CardView cardData = (CardView) ViewBindings.findChildViewById(root, id);
      if (cardData == null) {
        break missingId;
      }

      id = R.id.container_loading;
      FrameLayout containerLoading = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (containerLoading == null) {
        break missingId;
      }

      id = R.id.et_input_prompt;
      EditText etInputPrompt = (EditText) ViewBindings.findChildViewById(root, id);
      if (etInputPrompt == null) {
        break missingId;
      }

      id = R.id.img_figure;
      ImageView imgFigure = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgFigure == null) {
        break missingId;
      }

      id = R.id.img_page_close;
      ImageView imgPageClose = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgPageClose == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = (LottieAnimationView) ViewBindings.findChildViewById(root, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.ns_crol;
      NestedScrollView nsCrol = (NestedScrollView) ViewBindings.findChildViewById(root, id);
      if (nsCrol == null) {
        break missingId;
      }

      id = R.id.tv_ai_tag;
      TextView tvAiTag = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvAiTag == null) {
        break missingId;
      }

      id = R.id.tv_born_mv;
      TextView tvBornMv = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvBornMv == null) {
        break missingId;
      }

      // The view at tv_make_figure must be a ConstraintLayout or a subclass, or this cast throws.
      id = R.id.tv_make_figure;
      ConstraintLayout tvMakeFigure = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (tvMakeFigure == null) {
        break missingId;
      }

      id = R.id.tv_rand_prompt;
      TextView tvRandPrompt = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvRandPrompt == null) {
        break missingId;
      }

      id = R.id.v_keyboard_bottom;
      // Typed as a plain View, so no cast can fail here; only absence stops inflate.
      View vKeyboardBottom = ViewBindings.findChildViewById(root, id);
      if (vKeyboardBottom == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(root, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // The found children are not forwarded; the constructor takes the root only.
      return new DialogFigurePromptChangeBinding((ConstraintLayout) root);
    }
    // id is the last id assigned, which is the one whose lookup failed. If tv_ai_tag is missing
    // after the first nine ids resolved, the message ends with id/tv_ai_tag.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
