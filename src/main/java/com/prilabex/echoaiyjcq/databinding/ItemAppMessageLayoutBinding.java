/*
 * Inflates item_app_message_layout, checks that appMessageTitle and appMessageContent exist as
 * TextViews, and exposes only the root ConstraintLayout.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.echoaiyjcq.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemAppMessageLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemAppMessageLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is left detached and receives no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_app_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id always holds the view being looked up, so a missing one is reported by its name.
    int id;
    // If appMessageTitle is absent, the block breaks with id still set to it, so the message names
    // the title even if the content is missing too.
    missingId: {
      id = R.id.appMessageTitle;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.appMessageContent;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView2 == null) {
        break missingId;
      }

      return new ItemAppMessageLayoutBinding((ConstraintLayout) root);
    }
    // getResourceName supplies the id's package:type/entry name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
