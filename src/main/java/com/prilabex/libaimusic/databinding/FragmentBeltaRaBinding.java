/*
 * Binds the main music fragment layout, holding its idea input control, an AiBornTextView and a
 * bottom background view. inflate resolves the three children in order and throws with the
 * resource name of the first one missing. Otherwise it returns a binding whose getRoot is the
 * ConstraintLayout.
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.widgets.AiBornTextView;
import com.prilabex.libaimusic.R;
import com.prilabex.libaimusic.widgets.BeltaRaIdeaMajorControl;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentBeltaRaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BeltaRaIdeaMajorControl ideaInputControl;

  @NonNull
  public final AiBornTextView tvBornSong;

  @NonNull
  public final View viewBottomBg;

  public FragmentBeltaRaBinding(@NonNull ConstraintLayout rootView,
      @NonNull BeltaRaIdeaMajorControl ideaInputControl, @NonNull AiBornTextView tvBornSong,
      @NonNull View viewBottomBg) {
    this.rootView = rootView;
    this.ideaInputControl = ideaInputControl;
    this.tvBornSong = tvBornSong;
    this.viewBottomBg = viewBottomBg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeltaRaBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeltaRaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ai_music, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.idea_input_control;
      // The cast assumes the idea_input_control ID is declared as a BeltaRaIdeaMajorControl.
      BeltaRaIdeaMajorControl ideaInputControl = (BeltaRaIdeaMajorControl) ViewBindings.findChildViewById(root, id);
      if (ideaInputControl == null) {
        break missingId;
      }

      id = R.id.tv_born_song;
      AiBornTextView tvBornSong = (AiBornTextView) ViewBindings.findChildViewById(root, id);
      if (tvBornSong == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg;
      // Typed as a plain View, so unlike the two lookups above no cast is needed, and any view
      // class with this ID qualifies.
      View viewBottomBg = ViewBindings.findChildViewById(root, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new FragmentBeltaRaBinding((ConstraintLayout) root, ideaInputControl, tvBornSong,
          viewBottomBg);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
