/*
 * Inflates the voice-name edit popup and confirms that its input field, close icon, length label,
 * confirm label and title exist. Only the root ConstraintLayout is kept. inflate is the checked
 * entry point, while the constructor accepts whatever root it is given. A missing view raises a
 * NullPointerException carrying that view's resource name.
 */
package com.prilabex.libaicoversing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.libaicoversing.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopEditVoiceNameLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopEditVoiceNameLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEditVoiceNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEditVoiceNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends LayoutParams without attaching. attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.pop_edit_voice_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must exist; otherwise the first missing ID is reported.
    int id;
    missingId: {
      // Checks run in alphabetical ID order, so if both et_input_name and tv_title are absent,
      // et_input_name is the one reported.
      id = R.id.et_input_name;
      EditText etInputName = (EditText) ViewBindings.findChildViewById(root, id);
      if (etInputName == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_name_length;
      TextView tvNameLength = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvNameLength == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeed; the cast assumes a
      // ConstraintLayout root.
      return new PopEditVoiceNameLayoutBinding((ConstraintLayout) root);
    }
    // id holds the last ID assigned, which is the failing one because the block exits right after
    // a null result.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
