/*
 * Inflates or binds fragment_guide_auto_video1v1 and keeps its ten required child views as final
 * fields beside the root. These are a VideoView, a scroll view, three AiBoxPrinterEditText fields,
 * a LinearLayout with two TextViews, an ImageView and a Lottie animation. bind looks each one up
 * by id under the root and throws NullPointerException naming the first id it can't find. The
 * constructor also copies lottieView into a second field, so both names point to one object.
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
 * Holds the views of fragment_guide_auto_video1v1.
 */
public final class FragmentGuideAutoVideo1v1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * VideoView comes from the doikki videoplayer library; bind only finds it and does not start or
   * configure playback.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The three AiBoxPrinterEditText fields share one type, so their order in the constructor call
   * decides which field gets which view.
   */
  @NonNull
  public final AiBoxPrinterEditText firstPrintText;

  @NonNull
  public final AiBoxPrinterEditText secondPrintText;

  @NonNull
  public final AiBoxPrinterEditText thirdPrintText;

  @NonNull
  public final LinearLayout optionsLayout;

  /**
   * optionButton1 and optionButton2 are both TextViews, so swapped arguments would still compile
   * and bind them the wrong way round.
   */
  @NonNull
  public final TextView optionButton1;

  @NonNull
  public final TextView optionButton2;

  @NonNull
  public final ImageView soundButton;

  @NonNull
  public final LottieAnimationView lottieView;

  /** The same views under the names the callers use: contentLayout = lottieView. */
  public final LottieAnimationView contentLayout;

  public FragmentGuideAutoVideo1v1Binding(@NonNull ConstraintLayout rootView,
      @NonNull VideoView videoView,
      @NonNull NestedScrollView scrollView,
      @NonNull AiBoxPrinterEditText firstPrintText,
      @NonNull AiBoxPrinterEditText secondPrintText,
      @NonNull AiBoxPrinterEditText thirdPrintText,
      @NonNull LinearLayout optionsLayout,
      @NonNull TextView optionButton1,
      @NonNull TextView optionButton2,
      @NonNull ImageView soundButton,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.scrollView = scrollView;
    this.firstPrintText = firstPrintText;
    this.secondPrintText = secondPrintText;
    this.thirdPrintText = thirdPrintText;
    this.optionsLayout = optionsLayout;
    this.optionButton1 = optionButton1;
    this.optionButton2 = optionButton2;
    this.soundButton = soundButton;
    this.lottieView = lottieView;
    // Not a separate lookup: both fields hold the same LottieAnimationView, so a change made
    // through one shows through the other, and no view with id contentLayout is searched for.
    this.contentLayout = lottieView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root that bind cast to ConstraintLayout, never null once bind has succeeded.
    return rootView;
  }

  @NonNull
  public static FragmentGuideAutoVideo1v1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideAutoVideo1v1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's own root comes back; parent only supplies the
    // layout params.
    View root = inflater.inflate(R.layout.fragment_guide_auto_video1v1, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideAutoVideo1v1Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves it set to the view that is
    // missing.
    int id;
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

      id = R.id.firstPrintText;
      AiBoxPrinterEditText firstPrintText = ViewBindings.findChildViewById(rootView, id);
      if (firstPrintText == null) {
        break missingId;
      }

      id = R.id.secondPrintText;
      AiBoxPrinterEditText secondPrintText = ViewBindings.findChildViewById(rootView, id);
      if (secondPrintText == null) {
        break missingId;
      }

      id = R.id.thirdPrintText;
      AiBoxPrinterEditText thirdPrintText = ViewBindings.findChildViewById(rootView, id);
      if (thirdPrintText == null) {
        break missingId;
      }

      id = R.id.optionsLayout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.optionButton1;
      TextView optionButton1 = ViewBindings.findChildViewById(rootView, id);
      if (optionButton1 == null) {
        break missingId;
      }

      id = R.id.optionButton2;
      TextView optionButton2 = ViewBindings.findChildViewById(rootView, id);
      if (optionButton2 == null) {
        break missingId;
      }

      id = R.id.soundButton;
      ImageView soundButton = ViewBindings.findChildViewById(rootView, id);
      if (soundButton == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout, and
      // the arguments must keep the constructor's order.
      return new FragmentGuideAutoVideo1v1Binding((ConstraintLayout) rootView, videoView, scrollView, firstPrintText, secondPrintText, thirdPrintText, optionsLayout, optionButton1, optionButton2, soundButton, lottieView);
    }
    // getResourceName turns the id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
