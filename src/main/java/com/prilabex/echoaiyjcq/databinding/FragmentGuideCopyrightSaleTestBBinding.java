/*
 * Binds the views of the fragment_guide_copyright_sale_test_b layout to final typed fields.
 * inflate inflates the layout and calls bind, which resolves eight required ids in order and
 * throws with the resource name of the first missing one. The constructor stores the found Lottie
 * view twice, as progressView and as animationView, so both names act on one view. The root is the
 * argument to bind, cast to ConstraintLayout.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Holds the views of fragment_guide_copyright_sale_test_b.
 */
public final class FragmentGuideCopyrightSaleTestBBinding implements ViewBinding {
  /**
   * The argument given to bind, cast rather than found by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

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

  /**
   * Also assigned to animationView, so this single Lottie view has two field names.
   */
  @NonNull
  public final LottieAnimationView progressView;

  /** The same views under the names the callers use: animationView = progressView. */
  public final LottieAnimationView animationView;

  /**
   * Takes the eight found views and the root, stores them unchanged and checks nothing.
   */
  public FragmentGuideCopyrightSaleTestBBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView scrollView,
      @NonNull AiBoxPrinterEditText firstPrinterText,
      @NonNull AiBoxPrinterEditText secondPrinterText,
      @NonNull AiBoxPrinterEditText thirdPrinterText,
      @NonNull TextView lastText,
      @NonNull TextView nextButton,
      @NonNull TextView skipButton,
      @NonNull LottieAnimationView progressView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.firstPrinterText = firstPrinterText;
    this.secondPrinterText = secondPrinterText;
    this.thirdPrinterText = thirdPrinterText;
    this.lastText = lastText;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.progressView = progressView;
    // animationView and progressView now refer to the same view, so changing the animation through
    // either name affects both.
    this.animationView = progressView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentGuideCopyrightSaleTestBBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideCopyrightSaleTestBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; attaching is done afterwards, by hand.
    View root = inflater.inflate(R.layout.fragment_guide_copyright_sale_test_b, parent, false);
    if (attachToParent) {
      // addView dereferences parent, so attaching needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideCopyrightSaleTestBBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks to the code after this block, where id still names it.
    missingId: {
      id = R.id.scrollView;
      // The cast happens on assignment through the generic lookup, so a wrong widget class throws
      // ClassCastException instead of breaking out.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.progressView;
      LottieAnimationView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentGuideCopyrightSaleTestBBinding((ConstraintLayout) rootView, scrollView, firstPrinterText, secondPrinterText, thirdPrinterText, lastText, nextButton, skipButton, progressView);
    }
    // Produces a name of the form package:id/skipButton when skipButton is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Later missing views go unreported because the lookups stop at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
