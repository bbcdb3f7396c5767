/*
 * Binds the disc fragment layout and exposes the disc widget stored in beltaRaDisc. inflate finds
 * that single child by ID and throws with its resource name if it is absent. Otherwise it wraps
 * the ConstraintLayout root and the widget.
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.libaimusic.R;
import com.prilabex.libaimusic.widgets.BeltaRaDiscWidget;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentBeltaRaPlayDiscBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under ai_music_disc, an ID whose name differs from this field's.
   */
  @NonNull
  public final BeltaRaDiscWidget beltaRaDisc;

  public FragmentBeltaRaPlayDiscBinding(@NonNull ConstraintLayout rootView,
      @NonNull BeltaRaDiscWidget beltaRaDisc) {
    this.rootView = rootView;
    this.beltaRaDisc = beltaRaDisc;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeltaRaPlayDiscBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeltaRaPlayDiscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; the attach step is done by hand below.
    View root = inflater.inflate(R.layout.fragment_ai_music_play_disc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The required child is looked up; if it is missing it is reported by name.
    int id;
    missingId: {
      id = R.id.ai_music_disc;
      // The cast requires the ai_music_disc view to be a BeltaRaDiscWidget; another class would
      // throw ClassCastException rather than the missing-view error.
      BeltaRaDiscWidget beltaRaDisc = (BeltaRaDiscWidget) ViewBindings.findChildViewById(root, id);
      if (beltaRaDisc == null) {
        break missingId;
      }

      return new FragmentBeltaRaPlayDiscBinding((ConstraintLayout) root, beltaRaDisc);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
