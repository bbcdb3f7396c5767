/*
 * Binds the pop_cover_play_tool_more layout, whose ConstraintLayout root is the sole state kept.
 * The three-argument inflate does the work: inflate, optional attach, then three ordered child
 * checks; the one-argument form passes a null parent and false.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopCoverPlayToolMoreBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public PopCoverPlayToolMoreBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static PopCoverPlayToolMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopCoverPlayToolMoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With the inflate(inflater) overload parent is null, so the root's layout parameters from XML
    // are not generated.
    View root = inflater.inflate(R.layout.pop_cover_play_tool_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this block with id set to that view; a missing tv_rename,
    // for example, skips the tv_report check and names tv_rename.
    missingId: {
      id = R.id.tv_delete;
      TextView tvDelete = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      TextView tvRename = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvReport == null) {
        break missingId;
      }

      return new PopCoverPlayToolMoreBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
