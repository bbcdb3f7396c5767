/*
 * Inflates the pop_mv_repairing layout, checks three required child ids under its root, and wraps
 * that root. bind throws on the first absent id in its order, naming it.
 */
package com.prilabex.libaimagicmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilabex.baselib.widgets.AiRobotImageView;
import com.prilabex.libaimagicmv.R;

import androidx.viewbinding.ViewBindings;

public final class PopMvRepairingBinding implements ViewBinding {
  /**
   * Root of the hierarchy; bind casts it to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public static PopMvRepairingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMvRepairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the addView below attaches on request and needs
    // parent non-null.
    View root = inflater.inflate(R.layout.pop_mv_repairing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static PopMvRepairingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ai_robot_anim;
      // The cast requires the view at ai_robot_anim to be an AiRobotImageView or a subclass; any
      // other class throws ClassCastException.
      AiRobotImageView aiRobotAnim = (AiRobotImageView) ViewBindings.findChildViewById(rootView, id);
      if (aiRobotAnim == null) {
        break missingId;
      }

      id = R.id.tv_i_know;
      TextView tvIKnow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIKnow == null) {
        break missingId;
      }

      id = R.id.tv_repair_msg;
      TextView tvRepairMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRepairMsg == null) {
        break missingId;
      }

      // Reached only when all three lookups resolved; the found children are discarded.
      return new PopMvRepairingBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Direct construction does no child checks.
   */
  public PopMvRepairingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
