/*
 * Binds the lyrics layout, whose root is itself a NestedScrollView, so one object is exposed
 * twice, as rootView and as scrollView, next to the lyrics TextView. The three-argument inflate
 * inflates detached and attaches the root to the parent when asked. It then checks that the lyrics
 * view exists and either builds the binding or throws a NullPointerException carrying that view's
 * resource name.
 */
package com.prilabex.libaicoversing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.prilabex.libaicoversing.R;

import util.CharStrategyFactory;

public final class FragmentRalneRixPlayWordsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvLyrics;

  public FragmentRalneRixPlayWordsBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvLyrics) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvLyrics = tvLyrics;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRalneRixPlayWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRalneRixPlayWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ai_cover_play_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root itself is the scroll view.
    NestedScrollView scrollView = (NestedScrollView) root;

    int id;
    missingId: {
      id = R.id.tvLyrics;
      TextView tvLyrics = (TextView) CharStrategyFactory.findChildViewById(id, root);
      if (tvLyrics == null) {
        break missingId;
      }

      // The same root object fills both the rootView and scrollView parameters.
      return new FragmentRalneRixPlayWordsBinding(scrollView, scrollView, tvLyrics);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
