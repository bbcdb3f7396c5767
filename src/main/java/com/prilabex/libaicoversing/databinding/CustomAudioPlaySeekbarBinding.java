/*
 * Inflates the audio seek-bar layout and checks that its text view and seek bar exist, throwing a
 * NullPointerException that names the first absent ID. Only the root ConstraintLayout is kept as a
 * field.
 */
package com.prilabex.libaicoversing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.libaicoversing.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class CustomAudioPlaySeekbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public CustomAudioPlaySeekbarBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAudioPlaySeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAudioPlaySeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root.
    // attachToParent true calls addView on the parent below, so the parent must not be null then.
    View root = inflater.inflate(R.layout.custom_audio_play_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must exist; otherwise the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.progress_text;
      TextView progressText = (TextView) ViewBindings.findChildViewById(root, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = (SeekBar) ViewBindings.findChildViewById(root, id);
      if (seekbar == null) {
        break missingId;
      }

      return new CustomAudioPlaySeekbarBinding((ConstraintLayout) root);
    }
    // Example: if progress_text exists but seekbar does not, id still holds R.id.seekbar here, and
    // the message ends with the resource name for id/seekbar.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
