/*
 * Binds the views of the fragment_guide_auto_video layout to final typed fields. inflate, with or
 * without a parent, inflates the layout and passes the root to bind; bind also accepts a root
 * inflated elsewhere. bind resolves eleven required ids in field order and throws on the first one
 * it cannot find, so a binding exists only when every field holds a view. getRoot hands back the
 * ConstraintLayout at the top.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prilabex.baselib.widgets.AiBoxPrinterEditText;
import com.prilabex.echoaiyjcq.R;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * ViewBinding of fragment_guide_auto_video.xml: the guide page with the intro video, three printed lines and the start button.
 */
public final class FragmentGuideAutoVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as plain View, so any widget under R.id.headerView satisfies the lookup, and callers get
   * only View methods unless they cast it themselves.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final AiBoxPrinterEditText printTextOne;

  @NonNull
  public final AiBoxPrinterEditText printTextTwo;

  @NonNull
  public final AiBoxPrinterEditText printTextThree;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView startButton;

  /**
   * ImageView resolved from R.id.ivMute, the last of the eleven ids bind checks.
   */
  @NonNull
  public final ImageView ivMute;

  /**
   * Assigns each view unchanged and checks nothing; bind is the path that makes sure none is null.
   */
  public FragmentGuideAutoVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoView videoView,
      @NonNull NestedScrollView scrollView,
      @NonNull View headerView,
      @NonNull TextView subtitleView,
      @NonNull AiBoxPrinterEditText printTextOne,
      @NonNull AiBoxPrinterEditText printTextTwo,
      @NonNull AiBoxPrinterEditText printTextThree,
      @NonNull LinearLayout bottomLayout,
      @NonNull TextView nextButton,
      @NonNull TextView startButton,
      @NonNull ImageView ivMute) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.scrollView = scrollView;
    this.headerView = headerView;
    this.subtitleView = subtitleView;
    this.printTextOne = printTextOne;
    this.printTextTwo = printTextTwo;
    this.printTextThree = printTextThree;
    this.bottomLayout = bottomLayout;
    this.nextButton = nextButton;
    this.startButton = startButton;
    this.ivMute = ivMute;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns rootView, the ConstraintLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static FragmentGuideAutoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideAutoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that container without adding it yet.
    View root = inflater.inflate(R.layout.fragment_guide_auto_video, parent, false);
    if (attachToParent) {
      // The root is added here, after inflation. parent is dereferenced, so attachToParent true
      // needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideAutoVideoBinding bind(@NonNull View rootView) {
    // The first required view that is missing names the error.
    int id;
    // A break from anywhere in this block skips the constructor call and lands on the throw, with
    // id still set to the lookup that failed.
    missingId: {
      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.headerView;
      // The target type is View, so this lookup cannot fail a cast; only a missing id stops it.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }
      id = R.id.printTextOne;
      // Each typed lookup casts on assignment. A view of the wrong class under this id therefore
      // throws ClassCastException instead of reaching the missing-id error.
      AiBoxPrinterEditText printTextOne = ViewBindings.findChildViewById(rootView, id);
      if (printTextOne == null) {
        break missingId;
      }
      id = R.id.printTextTwo;
      AiBoxPrinterEditText printTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (printTextTwo == null) {
        break missingId;
      }
      id = R.id.printTextThree;
      AiBoxPrinterEditText printTextThree = ViewBindings.findChildViewById(rootView, id);
      if (printTextThree == null) {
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
      id = R.id.startButton;
      TextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }
      id = R.id.ivMute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }
      // All eleven views were found. The root must itself be a ConstraintLayout, or this cast
      // throws.
      return new FragmentGuideAutoVideoBinding((ConstraintLayout) rootView, videoView, scrollView, headerView, subtitleView, printTextOne, printTextTwo, printTextThree, bottomLayout, nextButton, startButton, ivMute);
    }
    // getResourceName gives a name of the form package:id/entry, so a missing bottomLayout shows
    // up as package:id/bottomLayout in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, so a caller catching it
    // must expect that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
