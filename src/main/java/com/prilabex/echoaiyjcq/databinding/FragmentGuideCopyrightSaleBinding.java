/*
 * Binds the views of the fragment_guide_copyright_sale layout to final typed fields. The inflate
 * overloads inflate the layout and hand the root to bind. bind finds eleven required child ids in
 * a fixed order, from contentLayout through animationView, and throws with the name of the first
 * one missing. Two ConstraintLayout fields come out of this: rootView is the argument cast as it
 * stands, while contentLayout is found by id beneath it. getRoot returns rootView.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * ViewBinding of fragment_guide_copyright_sale.xml: the guide page about selling song copyrights.
 */
public final class FragmentGuideCopyrightSaleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout, found by R.id.contentLayout beneath the root rather than being the
   * root itself; it is the first id bind checks.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * The three printer text fields are separate AiBoxPrinterEditText views, resolved in first,
   * second, third order.
   */
  @NonNull
  public final AiBoxPrinterEditText firstPrinterText;

  @NonNull
  public final AiBoxPrinterEditText secondPrinterText;

  @NonNull
  public final AiBoxPrinterEditText thirdPrinterText;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * continueButton and nextButton are both TextViews under distinct ids, and both are required.
   */
  @NonNull
  public final TextView continueButton;

  @NonNull
  public final TextView nextButton;

  /**
   * Lottie animation view resolved from R.id.animationView, the last id checked before the object
   * is built.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Assigns every view as passed and performs no lookups or null checks; bind does both before
   * calling it.
   */
  public FragmentGuideCopyrightSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull NestedScrollView scrollView,
      @NonNull TextView titleView,
      @NonNull TextView subtitleView,
      @NonNull AiBoxPrinterEditText firstPrinterText,
      @NonNull AiBoxPrinterEditText secondPrinterText,
      @NonNull AiBoxPrinterEditText thirdPrinterText,
      @NonNull LinearLayout bottomLayout,
      @NonNull TextView continueButton,
      @NonNull TextView nextButton,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.firstPrinterText = firstPrinterText;
    this.secondPrinterText = secondPrinterText;
    this.thirdPrinterText = thirdPrinterText;
    this.bottomLayout = bottomLayout;
    this.continueButton = continueButton;
    this.nextButton = nextButton;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the root ConstraintLayout, not contentLayout.
    return rootView;
  }

  @NonNull
  public static FragmentGuideCopyrightSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideCopyrightSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root layout params for that container
    // while leaving it detached.
    View root = inflater.inflate(R.layout.fragment_guide_copyright_sale, parent, false);
    if (attachToParent) {
      // The root is attached to parent here, which must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideCopyrightSaleBinding bind(@NonNull View rootView) {
    // The first required view that is missing names the error.
    int id;
    // A null from any lookup breaks out of this block with id holding that lookup's id, skipping
    // the return.
    missingId: {
      id = R.id.contentLayout;
      // The generic lookup casts to ConstraintLayout on assignment; a view of a different class
      // under this id throws ClassCastException.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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
      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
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
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      id = R.id.continueButton;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }
      id = R.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }
      // All eleven lookups succeeded; the top view of the layout must be a ConstraintLayout for
      // this cast to pass.
      return new FragmentGuideCopyrightSaleBinding((ConstraintLayout) rootView, contentLayout, scrollView, titleView, subtitleView, firstPrinterText, secondPrinterText, thirdPrinterText, bottomLayout, continueButton, nextButton, animationView);
    }
    // Resolves the id to a name such as package:id/continueButton when that view is the one
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view, as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
