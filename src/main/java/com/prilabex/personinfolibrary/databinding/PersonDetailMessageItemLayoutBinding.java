/*
 * Inflates a person-detail message item, verifies that fourteen views exist under its root by id,
 * and wraps only the LinearLayout root in a binding. None of the found views is stored, so the
 * binding exposes nothing but the root; the lookups serve to fail early when the layout lacks one.
 * The one-argument inflate passes a null parent and no attachment to the three-argument form,
 * which does all the work.
 */
package com.prilabex.personinfolibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilabex.personinfolibrary.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PersonDetailMessageItemLayoutBinding implements ViewBinding {
  /**
   * Filled by casting the inflated root, so a layout whose top element is not a LinearLayout fails
   * with ClassCastException inside inflate.
   */
  @NonNull
  public final LinearLayout rootView;

  public PersonDetailMessageItemLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonDetailMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonDetailMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterward, not through inflate, keeps root as the inflated item itself; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.person_detail_message_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required view is checked in turn; the first missing one leaves the block with its id.
    int id;
    // The labeled block gives all fourteen checks one exit: break jumps to the throw after it,
    // while a full pass returns from inside, so the code past the block runs only on failure.
    missingId: {
      id = R.id.rl_detail_content;
      RelativeLayout rlDetailContent = (RelativeLayout) ViewBindings.findChildViewById(root, id);
      if (rlDetailContent == null) {
        break missingId;
      }

      id = R.id.rl_detail_gather;
      RelativeLayout rlDetailGather = (RelativeLayout) ViewBindings.findChildViewById(root, id);
      if (rlDetailGather == null) {
        break missingId;
      }

      id = R.id.rl_detail_goal;
      RelativeLayout rlDetailGoal = (RelativeLayout) ViewBindings.findChildViewById(root, id);
      if (rlDetailGoal == null) {
        break missingId;
      }

      id = R.id.rl_detail_scene;
      RelativeLayout rlDetailScene = (RelativeLayout) ViewBindings.findChildViewById(root, id);
      if (rlDetailScene == null) {
        break missingId;
      }

      id = R.id.tv_child_person_gather_reason;
      TextView tvChildPersonGatherReason = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvChildPersonGatherReason == null) {
        break missingId;
      }

      id = R.id.tv_child_person_gather_title;
      TextView tvChildPersonGatherTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvChildPersonGatherTitle == null) {
        break missingId;
      }

      id = R.id.tv_child_person_goal_reason;
      TextView tvChildPersonGoalReason = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvChildPersonGoalReason == null) {
        break missingId;
      }

      id = R.id.tv_child_person_reason;
      TextView tvChildPersonReason = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvChildPersonReason == null) {
        break missingId;
      }

      id = R.id.tv_child_person_scene_reason;
      TextView tvChildPersonSceneReason = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvChildPersonSceneReason == null) {
        break missingId;
      }

      id = R.id.tv_child_person_scene_title;
      TextView tvChildPersonSceneTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvChildPersonSceneTitle == null) {
        break missingId;
      }

      id = R.id.tv_child_person_title;
      TextView tvChildPersonTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvChildPersonTitle == null) {
        break missingId;
      }

      id = R.id.tv_child_person_title_goal;
      TextView tvChildPersonTitleGoal = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvChildPersonTitleGoal == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      // view_line is tried last, so it is named in the error only when the thirteen views before
      // it were all found.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(root, id);
      if (viewLine == null) {
        break missingId;
      }

      // The found views go out of scope here; only the root is passed on.
      return new PersonDetailMessageItemLayoutBinding((LinearLayout) root);
    }
    // This String shares the label's name; Java keeps labels and variables in separate namespaces,
    // so it is an ordinary local holding the full resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
