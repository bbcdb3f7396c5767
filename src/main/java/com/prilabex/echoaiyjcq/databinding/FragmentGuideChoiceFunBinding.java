/*
 * Binds the views of the fragment_guide_choice_fun layout to final typed fields. The inflate
 * overloads inflate the layout and pass its root to bind, which resolves eight required child ids
 * in order: the video view, the header, the subtitle, two option texts, the bottom layout, the
 * next button and the mute image. The first id that is not found ends bind with an exception
 * naming it. Otherwise the views go unchanged into the constructor and stay fixed for the life of
 * the object.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prilabex.echoaiyjcq.R;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * ViewBinding of fragment_guide_choice_fun.xml: the guide page that lets the user choose a function, over the intro MV.
 */
public final class FragmentGuideChoiceFunBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VideoView videoView;

  /**
   * Resolved as plain View, so whatever widget carries R.id.headerView is accepted without a cast
   * failing.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final TextView subtitleView;

  /**
   * optionOne and optionTwo are both TextViews, looked up by separate ids one after the other; a
   * missing optionOne means optionTwo is never tried.
   */
  @NonNull
  public final TextView optionOne;

  @NonNull
  public final TextView optionTwo;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final ImageView ivMute;

  /**
   * Stores the eight views and the root as given, with no lookups or null checks of its own.
   */
  public FragmentGuideChoiceFunBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoView videoView,
      @NonNull View headerView,
      @NonNull TextView subtitleView,
      @NonNull TextView optionOne,
      @NonNull TextView optionTwo,
      @NonNull LinearLayout bottomLayout,
      @NonNull TextView nextButton,
      @NonNull ImageView ivMute) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.headerView = headerView;
    this.subtitleView = subtitleView;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.bottomLayout = bottomLayout;
    this.nextButton = nextButton;
    this.ivMute = ivMute;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout root that bind obtained by casting its argument.
    return rootView;
  }

  @NonNull
  public static FragmentGuideChoiceFunBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is left unattached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideChoiceFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to shape the root's layout params; attaching is left to the step
    // below.
    View root = inflater.inflate(R.layout.fragment_guide_choice_fun, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so attaching needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideChoiceFunBinding bind(@NonNull View rootView) {
    // The first required view that is missing names the error.
    int id;
    // Each failed lookup breaks here with id set to the view not found, which the code after the
    // block turns into the error.
    missingId: {
      id = R.id.videoView;
      // The generic lookup casts on assignment, so a view of another class under this id throws
      // ClassCastException rather than breaking out.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }
      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }
      id = R.id.optionOne;
      TextView optionOne = ViewBindings.findChildViewById(rootView, id);
      if (optionOne == null) {
        break missingId;
      }
      id = R.id.optionTwo;
      TextView optionTwo = ViewBindings.findChildViewById(rootView, id);
      if (optionTwo == null) {
        break missingId;
      }
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      id = R.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }
      id = R.id.ivMute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }
      // Reached only once all eight lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentGuideChoiceFunBinding((ConstraintLayout) rootView, videoView, headerView, subtitleView, optionOne, optionTwo, bottomLayout, nextButton, ivMute);
    }
    // Maps the failing id to a name of the form package:id/optionTwo, for example when optionTwo
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
