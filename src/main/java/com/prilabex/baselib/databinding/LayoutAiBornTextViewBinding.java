/*
 * Inflates layout_ai_born_text_view and exposes three of its children as fields: a
 * BeltaRaPointsView, and TextViews for the content and background. inflate checks the ids in the
 * order ai_points, tv_born_content, view_background, and the first one missing becomes a
 * NullPointerException naming it. Views that are found go straight into the constructor, so any
 * built binding has all three fields set.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.R;
import com.prilabex.baselib.widgets.BeltaRaPointsView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutAiBornTextViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The view found under ai_points.
   */
  @NonNull
  public final BeltaRaPointsView aiPoints;

  @NonNull
  public final TextView tvBornContent;

  /**
   * A TextView, as the lookup casts it, despite its name.
   */
  @NonNull
  public final TextView viewBackground;

  /**
   * Public, so a binding can also be built from views obtained elsewhere; no lookup or null check
   * runs on this path.
   */
  public LayoutAiBornTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BeltaRaPointsView aiPoints, @NonNull TextView tvBornContent,
      @NonNull TextView viewBackground) {
    this.rootView = rootView;
    this.aiPoints = aiPoints;
    this.tvBornContent = tvBornContent;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiBornTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiBornTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is false here; attaching happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ai_born_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // A break skips the constructor, so no partly filled binding is ever returned from inflate.
    missingId: {
      id = R.id.ai_points;
      BeltaRaPointsView aiPoints =
          (BeltaRaPointsView) ViewBindings.findChildViewById(root, id);
      if (aiPoints == null) {
        break missingId;
      }

      id = R.id.tv_born_content;
      TextView tvBornContent = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvBornContent == null) {
        break missingId;
      }

      id = R.id.view_background;
      TextView viewBackground = (TextView) ViewBindings.findChildViewById(root, id);
      if (viewBackground == null) {
        break missingId;
      }

      // Hands over the root and the three views in the order the constructor declares them.
      return new LayoutAiBornTextViewBinding((ConstraintLayout) root, aiPoints, tvBornContent,
          viewBackground);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
