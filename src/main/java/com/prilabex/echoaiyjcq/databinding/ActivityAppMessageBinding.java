/*
 * Inflates the app message screen and binds its back button, message group and message list. Five
 * named views, plus one looked up by a literal id, must all be present; the empty-page image and
 * the message tab text are checked but not kept. A failed lookup leaves its id in id and exits the
 * labeled block, which throws a NullPointerException with that view's resource name.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilabex.echoaiyjcq.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAppMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Group messageGroup;

  @NonNull
  public final RecyclerView recyclerView;

  /** The same views under the names the callers use: emptyLayout = messageGroup, messageList = recyclerView. */
  public final Group emptyLayout;
  public final RecyclerView messageList;

  public ActivityAppMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull Group messageGroup, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.messageGroup = messageGroup;
    this.recyclerView = recyclerView;
    this.emptyLayout = messageGroup;
    this.messageList = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.activity_app_message, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPageEmpty;
      ImageView ivPageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivPageEmpty == null) {
        break missingId;
      }

      id = R.id.messageGroup;
      // Group is a ConstraintLayout helper that sets visibility for the views it references, so
      // hiding it hides those views rather than a container.
      Group messageGroup = ViewBindings.findChildViewById(rootView, id);
      if (messageGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvMessageTab;
      TextView tvMessageTab = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTab == null) {
        break missingId;
      }

      // Checked by literal id for presence only; it is not stored.
      id = 2131363715;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Only four of the found views reach the constructor, which fills the alias fields from
      // them.
      return new ActivityAppMessageBinding((ConstraintLayout) rootView, ivBack, messageGroup,
          recyclerView);
    }
    // Example: if tvMessageTab is missing, id is R.id.tvMessageTab and the thrown message ends
    // with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
