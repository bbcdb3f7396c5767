/*
 * Inflates the custom toast layout and exposes only its ConstraintLayout root. inflate still
 * demands the tv_toast_str text view and throws with its resource name if it is absent. It does
 * not store that view, so reaching it means searching the root.
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.libaimusic.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class AiChatToastCustomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public AiChatToastCustomBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiChatToastCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiChatToastCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, shapes layout params only; the inflated view, not the parent, comes
    // back.
    View root = inflater.inflate(R.layout.ai_chat_toast_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The required child is looked up; if it is missing it is reported by name.
    int id;
    missingId: {
      id = R.id.tv_toast_str;
      TextView tvToastStr = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvToastStr == null) {
        break missingId;
      }

      // Reached only when the text view exists; the cast assumes the root is a ConstraintLayout.
      return new AiChatToastCustomBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
