/*
 * Binds the views of the fragment_guide_had_emotion layout to final typed fields. Both inflate
 * overloads end in bind, which resolves seven required ids in order: the content layout, one
 * printer text, the option layout, three option buttons and the Lottie view. A missing id ends
 * bind with an exception naming it. Otherwise the views are stored once and the root
 * ConstraintLayout comes back from getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.prilabex.baselib.widgets.AiBoxPrinterEditText;
import com.prilabex.echoaiyjcq.R;

/**
 * ViewBinding of fragment_guide_had_emotion.xml: the guide page that asks for the user's mood.
 */
public final class FragmentGuideHadEmotionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by R.id.contentLayout inside the root, separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Unlike the three-line pages, this page binds just one AiBoxPrinterEditText.
   */
  @NonNull
  public final AiBoxPrinterEditText printerText;

  @NonNull
  public final LinearLayout optionLayout;

  /**
   * The three option TextViews are checked in first, second, third order, after optionLayout.
   */
  @NonNull
  public final TextView firstOptionButton;

  @NonNull
  public final TextView secondOptionButton;

  @NonNull
  public final TextView thirdOptionButton;

  /**
   * Lottie view from R.id.animationView, the seventh and last id checked.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Stores all eight references as passed, without checks.
   */
  public FragmentGuideHadEmotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull AiBoxPrinterEditText printerText,
      @NonNull LinearLayout optionLayout,
      @NonNull TextView firstOptionButton,
      @NonNull TextView secondOptionButton,
      @NonNull TextView thirdOptionButton,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.printerText = printerText;
    this.optionLayout = optionLayout;
    this.firstOptionButton = firstOptionButton;
    this.secondOptionButton = secondOptionButton;
    this.thirdOptionButton = thirdOptionButton;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the root, not contentLayout.
    return rootView;
  }

  @NonNull
  public static FragmentGuideHadEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideHadEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the inflater does not attach the root.
    View root = inflater.inflate(R.layout.fragment_guide_had_emotion, parent, false);
    if (attachToParent) {
      // A null parent here fails when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideHadEmotionBinding bind(@NonNull View rootView) {
    // The first required view that is missing names the error.
    int id;
    // Any null lookup breaks out of this block, leaving id at the view not found.
    missingId: {
      id = R.id.contentLayout;
      // A view of a class other than ConstraintLayout under this id throws ClassCastException at
      // this assignment.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.printerText;
      AiBoxPrinterEditText printerText = ViewBindings.findChildViewById(rootView, id);
      if (printerText == null) {
        break missingId;
      }
      id = R.id.optionLayout;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }
      id = R.id.firstOptionButton;
      TextView firstOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (firstOptionButton == null) {
        break missingId;
      }
      id = R.id.secondOptionButton;
      TextView secondOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondOptionButton == null) {
        break missingId;
      }
      id = R.id.thirdOptionButton;
      TextView thirdOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdOptionButton == null) {
        break missingId;
      }
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }
      // All seven lookups succeeded; the root must be a ConstraintLayout for this cast.
      return new FragmentGuideHadEmotionBinding((ConstraintLayout) rootView, contentLayout, printerText, optionLayout, firstOptionButton, secondOptionButton, thirdOptionButton, animationView);
    }
    // Gives a name of the form package:id/thirdOptionButton when that button is the first one
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named in the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
