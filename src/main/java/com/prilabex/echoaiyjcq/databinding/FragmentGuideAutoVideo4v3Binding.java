/*
 * Binds the views of the fragment_guide_auto_video4v3 layout to typed final fields, so callers
 * reach them without doing their own lookups. Both inflate overloads inflate the layout and end in
 * bind, and bind can also take a root that was inflated elsewhere. bind resolves twelve required
 * child ids in a fixed order and stops at the first one it cannot find, throwing with that id's
 * resource name. An instance is built only when all twelve are found. After that the fields never
 * change, and getRoot returns the ConstraintLayout at the top of the tree.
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
import com.airbnb.lottie.LottieAnimationView;
import com.prilabex.baselib.widgets.AiBoxPrinterEditText;
import com.prilabex.echoaiyjcq.R;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Holds the views of fragment_guide_auto_video4v3.
 */
public final class FragmentGuideAutoVideo4v3Binding implements ViewBinding {
  /**
   * Top of the tree. bind gets it by casting the view it was passed, so no id lookup finds it and
   * it is the same object the caller holds.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Player widget class from the doikki video player library, resolved from R.id.videoView.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout actionView;

  /**
   * The three printer text fields are looked up by three separate ids, first, second and third in
   * that order. A missing one stops bind before any later view is tried.
   */
  @NonNull
  public final AiBoxPrinterEditText firstPrinterText;

  @NonNull
  public final AiBoxPrinterEditText secondPrinterText;

  @NonNull
  public final AiBoxPrinterEditText thirdPrinterText;

  @NonNull
  public final TextView lastText;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final ImageView muteButton;

  /**
   * The constructor also stores this view in contentLayout, so one Lottie view is reachable under
   * two field names.
   */
  @NonNull
  public final LottieAnimationView progressView;

  /** The same views under the names the callers use: contentLayout = progressView. */
  public final LottieAnimationView contentLayout;

  /**
   * Stores each argument as it is and does no lookups or null checks, which is why bind checks
   * every view before calling it.
   */
  public FragmentGuideAutoVideo4v3Binding(@NonNull ConstraintLayout rootView,
      @NonNull VideoView videoView,
      @NonNull NestedScrollView scrollView,
      @NonNull TextView titleView,
      @NonNull LinearLayout actionView,
      @NonNull AiBoxPrinterEditText firstPrinterText,
      @NonNull AiBoxPrinterEditText secondPrinterText,
      @NonNull AiBoxPrinterEditText thirdPrinterText,
      @NonNull TextView lastText,
      @NonNull TextView nextButton,
      @NonNull TextView skipButton,
      @NonNull ImageView muteButton,
      @NonNull LottieAnimationView progressView) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.actionView = actionView;
    this.firstPrinterText = firstPrinterText;
    this.secondPrinterText = secondPrinterText;
    this.thirdPrinterText = thirdPrinterText;
    this.lastText = lastText;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.muteButton = muteButton;
    this.progressView = progressView;
    // Both fields now refer to the same LottieAnimationView, so starting, stopping or hiding the
    // animation through contentLayout changes what progressView shows too.
    this.contentLayout = progressView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout given to the constructor, the view to place in a hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentGuideAutoVideo4v3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached and the inflater has no container to build its
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideAutoVideo4v3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params are made for that
    // container. false stops the inflater from attaching it, because that step is done below by
    // hand.
    View root = inflater.inflate(R.layout.fragment_guide_auto_video4v3, parent, false);
    // addView is called on parent, so a caller asking to attach must pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A fresh root goes through the same checks as any root handed to bind directly.
    return bind(root);
  }

  @NonNull
  public static FragmentGuideAutoVideo4v3Binding bind(@NonNull View rootView) {
    // Holds the id tried last, so after a break it names the view that was not found.
    int id;
    // Any null lookup breaks out of this labelled block, skips the return and falls through to the
    // throw.
    missingId: {
      id = R.id.videoView;
      // findChildViewById is generic, so the cast to VideoView happens at this assignment. A view
      // of another class under this id throws ClassCastException, while a null result goes on to
      // the check.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.actionView;
      LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.firstPrinterText;
      AiBoxPrinterEditText firstPrinterText = ViewBindings.findChildViewById(rootView, id);
      if (firstPrinterText == null) {
        break missingId;
      }

      id = R.id.secondPrinterText;
      AiBoxPrinterEditText secondPrinterText = ViewBindings.findChildViewById(rootView, id);
      if (secondPrinterText == null) {
        break missingId;
      }

      id = R.id.thirdPrinterText;
      AiBoxPrinterEditText thirdPrinterText = ViewBindings.findChildViewById(rootView, id);
      if (thirdPrinterText == null) {
        break missingId;
      }

      id = R.id.lastText;
      TextView lastText = ViewBindings.findChildViewById(rootView, id);
      if (lastText == null) {
        break missingId;
      }

      id = R.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.skipButton;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.muteButton;
      ImageView muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = R.id.progressView;
      LottieAnimationView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast needs the layout's top view to be
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentGuideAutoVideo4v3Binding((ConstraintLayout) rootView, videoView, scrollView, titleView, actionView, firstPrinterText, secondPrinterText, thirdPrinterText, lastText, nextButton, skipButton, muteButton, progressView);
    }
    // Turns the numeric id into its full resource name, of the form package:id/muteButton when
    // muteButton was the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when later ones are missing as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
