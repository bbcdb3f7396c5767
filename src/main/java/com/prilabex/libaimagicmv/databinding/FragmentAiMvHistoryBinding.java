/*
 * Inflates fragment_ai_mv_history, checks that its two required children exist, and holds them
 * together with the root in final fields. A missing child stops inflate with a
 * NullPointerException naming its id.
 */
package com.prilabex.libaimagicmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.libaimagicmv.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentAiMvHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyDataHintView;

  @NonNull
  public final RecyclerView musicListRv;

  /**
   * The parameter order differs from the field order: the hint view comes first, then the root,
   * then the list. The call in inflate follows this order.
   */
  public FragmentAiMvHistoryBinding(@NonNull LinearLayout emptyDataHintView,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView musicListRv) {
    this.rootView = rootView;
    this.emptyDataHintView = emptyDataHintView;
    this.musicListRv = musicListRv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiMvHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, as addView is called on it before any
   * lookup.
   */
  @NonNull
  public static FragmentAiMvHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ai_mv_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Required children are looked up in order; the first one missing is reported by its id.
    int id;
    // Leaving this block by break skips the return and leads to the throw. id then holds the
    // missing view's id, for example R.id.music_list_rv if only the hint view was found.
    missingId: {
      id = R.id.empty_data_hint_view;
      LinearLayout emptyDataHintView = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (emptyDataHintView == null) {
        break missingId;
      }

      id = R.id.music_list_rv;
      RecyclerView musicListRv = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (musicListRv == null) {
        break missingId;
      }

      return new FragmentAiMvHistoryBinding(emptyDataHintView, (ConstraintLayout) root,
          musicListRv);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
