/*
 * Wraps the layout_ai_music_idea_major_contol layout in an object holding typed references to its
 * two mode cards, the idea and major input views, and a nested binding for the included use-line
 * layout. Both inflate overloads inflate the layout and add it to a parent if asked. They then
 * look up each required child by id in a fixed order. The first absent child stops the lookups and
 * raises a NullPointerException naming it. Some children are required to exist but are not kept as
 * fields.
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.prilabex.libaimusic.R;
import com.prilabex.libaimusic.widgets.BeltaRaIdeaInputView;
import com.prilabex.libaimusic.widgets.BeltaRaMajorInputView;

import androidx.viewbinding.ViewBindings;

public final class LayoutBeltaRaIdeaMajorContolBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final CardView cardIdeaMode;

  public final CardView cardMajorMode;

  public final BeltaRaIdeaInputView ideaInput;

  /**
   * Holds a binding built over the included view, so that layout's image views are reached through
   * this object rather than as direct fields of this class.
   */
  public final LayoutMusicUseLineBinding includeUseLine;

  public final BeltaRaMajorInputView majorInput;

  /**
   * Arguments are stored as given; nothing here checks them for null, so only the inflate path
   * guarantees every field is filled.
   */
  public LayoutBeltaRaIdeaMajorContolBinding(LinearLayoutCompat rootView,
      CardView cardIdeaMode, CardView cardMajorMode,
      BeltaRaIdeaInputView ideaInput, LayoutMusicUseLineBinding includeUseLine,
      BeltaRaMajorInputView majorInput) {
    this.rootView = rootView;
    this.cardIdeaMode = cardIdeaMode;
    this.cardMajorMode = cardMajorMode;
    this.ideaInput = ideaInput;
    this.includeUseLine = includeUseLine;
    this.majorInput = majorInput;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static LayoutBeltaRaIdeaMajorContolBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutBeltaRaIdeaMajorContolBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; passing parent with false only lets it build layout
    // params for the root. Attaching is done by addView below, which needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ai_music_idea_major_contol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each step writes the id just before its lookup, so when a lookup returns null and breaks out
    // of the block, id still names the view that was missing.
    int id;
    missingId: {
      id = R.id.card_idea_mode;
      CardView cardIdeaMode = (CardView) ViewBindings.findChildViewById(root, id);
      if (cardIdeaMode == null) {
        break missingId;
      }

      id = R.id.card_major_mode;
      CardView cardMajorMode = (CardView) ViewBindings.findChildViewById(root, id);
      if (cardMajorMode == null) {
        break missingId;
      }

      // frame_idea must be present, yet it is not passed to the constructor, so callers can reach
      // it only through the root.
      id = R.id.frame_idea;
      FrameLayout frameIdea = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (frameIdea == null) {
        break missingId;
      }

      id = R.id.idea_input;
      BeltaRaIdeaInputView ideaInput =
          (BeltaRaIdeaInputView) ViewBindings.findChildViewById(root, id);
      if (ideaInput == null) {
        break missingId;
      }

      id = R.id.include_use_line;
      View includeUseLine = ViewBindings.findChildViewById(root, id);
      if (includeUseLine == null) {
        break missingId;
      }
      // bind runs its own lookups inside the included view and throws if one of its children is
      // missing, so a failure here can report an id from the use-line layout instead of one from
      // this layout.
      LayoutMusicUseLineBinding binding_includeUseLine = LayoutMusicUseLineBinding.bind(includeUseLine);

      id = R.id.major_input;
      BeltaRaMajorInputView majorInput =
          (BeltaRaMajorInputView) ViewBindings.findChildViewById(root, id);
      if (majorInput == null) {
        break missingId;
      }

      // view_idea_mode and view_major_mode are presence checks only, like frame_idea above.
      id = R.id.view_idea_mode;
      FrameLayout viewIdeaMode = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (viewIdeaMode == null) {
        break missingId;
      }

      id = R.id.view_major_mode;
      FrameLayout viewMajorMode = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (viewMajorMode == null) {
        break missingId;
      }

      // Casting root throws ClassCastException if the layout's top element is not a
      // LinearLayoutCompat.
      return new LayoutBeltaRaIdeaMajorContolBinding((LinearLayoutCompat) root, cardIdeaMode,
          cardMajorMode, ideaInput, binding_includeUseLine, majorInput);
    }
    // getResourceName returns the "package:type/entry" form, for example
    // "com.prilabex.libaimusic:id/frame_idea".
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
