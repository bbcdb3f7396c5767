/*
 * Inflates layout_ai_camera_video_view and binds its first-frame ImageView and its VideoView as
 * fields. The one-argument inflate forwards with no parent and no attaching. If img_first_frame or
 * video_view is absent, the first one missing ends inflate with a NullPointerException naming it,
 * so a returned binding always holds both views.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutAiCameraVideoViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The view found under img_first_frame.
   */
  @NonNull
  public final ImageView imgFirstFrame;

  /**
   * The platform VideoView found under video_view.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Public, so a binding can wrap views obtained elsewhere; nothing is checked on this path.
   */
  public LayoutAiCameraVideoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgFirstFrame, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.imgFirstFrame = imgFirstFrame;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiCameraVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiCameraVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; a non-null parent only lends layout params.
    View root = inflater.inflate(R.layout.layout_ai_camera_video_view, parent, false);
    // A true attachToParent requires a non-null parent, and root is attached before the checks
    // below.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // img_first_frame is checked first, so when both views are missing only it is reported.
    missingId: {
      id = R.id.img_first_frame;
      ImageView imgFirstFrame = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgFirstFrame == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = (VideoView) ViewBindings.findChildViewById(root, id);
      if (videoView == null) {
        break missingId;
      }

      // Expects a ConstraintLayout root; any other root type throws ClassCastException here.
      return new LayoutAiCameraVideoViewBinding((ConstraintLayout) root, imgFirstFrame,
          videoView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
