/*
 * Inflates the guide question layout, looks up its required child views by resource ID and wraps
 * them in an object whose public final fields expose them. The three-argument inflate does all the
 * work, and the one-argument form delegates to it with no parent. Most found views are stored
 * under two field names, so fragments can read one view by either name. Some IDs are only checked
 * for presence and are not kept. If any required view is absent, inflation stops with a
 * NullPointerException naming the first missing ID in lookup order.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.prilabex.baselib.widgets.AiBoxPrinterEditText;
import com.prilabex.echoaiyjcq.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * 此类为 fragment_guide_had_question.xml 布局自动生成的 ViewBinding 类
 */
public final class FragmentGuideHadQuestionBinding implements ViewBinding {
  /** 布局文件的根视图 */
  @NonNull
  public final ConstraintLayout rootView;

  /** The same views under the names the guide fragments read them by. */
  @NonNull
  public final AiBoxPrinterEditText printerText;

  /**
   * Holds the same LinearLayout as optionsLayout. Both fields are set from one constructor
   * argument, so a change made through either name shows through the other.
   */
  @NonNull
  public final LinearLayout optionLayout;

  /**
   * Same CheckBox object as firstCheckBox. The second and third option checks alias secondCheckBox
   * and thirdCheckBox in the same way.
   */
  @NonNull
  public final CheckBox firstOptionCheck;

  @NonNull
  public final CheckBox secondOptionCheck;

  @NonNull
  public final CheckBox thirdOptionCheck;

  /**
   * Same ConstraintLayout as firstContainer. The second and third rows alias secondContainer and
   * thirdContainer in the same way.
   */
  @NonNull
  public final ConstraintLayout firstOptionRow;

  @NonNull
  public final ConstraintLayout secondOptionRow;

  @NonNull
  public final ConstraintLayout thirdOptionRow;

  /**
   * Bound to the TextView passed as titleText, not to a separate view, so a listener or text set
   * here lands on the view that titleText also returns.
   */
  @NonNull
  public final TextView continueButton;

  /**
   * Bound to the same TextView as subtitleText.
   */
  @NonNull
  public final TextView nextButton;

  @NonNull
  public final AiBoxPrinterEditText questionInput;

  @NonNull
  public final ConstraintLayout firstContainer;

  @NonNull
  public final ConstraintLayout secondContainer;

  @NonNull
  public final ConstraintLayout thirdContainer;

  @NonNull
  public final CheckBox firstCheckBox;

  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final CheckBox thirdCheckBox;

  /**
   * Unlike the first three containers, this one has no option-row alias.
   */
  @NonNull
  public final ConstraintLayout fourthContainer;

  @NonNull
  public final LinearLayout optionsLayout;

  /**
   * Reachable only through this name; the Lottie view has no alias.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Takes each required view once and fans it out to both of its names. Nothing here checks IDs or
   * types, so a caller outside inflate must pass the views that belong to this layout.
   */
  public FragmentGuideHadQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AiBoxPrinterEditText questionInput, @NonNull ConstraintLayout firstContainer,
      @NonNull ConstraintLayout secondContainer, @NonNull ConstraintLayout thirdContainer,
      @NonNull CheckBox firstCheckBox, @NonNull CheckBox secondCheckBox,
      @NonNull CheckBox thirdCheckBox, @NonNull ConstraintLayout fourthContainer,
      @NonNull LinearLayout optionsLayout, @NonNull LottieAnimationView animationView,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    // printerText and questionInput receive the same argument, so they always refer to one view.
    this.printerText = questionInput;
    this.optionLayout = optionsLayout;
    this.firstOptionCheck = firstCheckBox;
    this.secondOptionCheck = secondCheckBox;
    this.thirdOptionCheck = thirdCheckBox;
    this.firstOptionRow = firstContainer;
    this.secondOptionRow = secondContainer;
    this.thirdOptionRow = thirdContainer;
    // The titleText argument fills continueButton and the subtitleText argument fills nextButton,
    // so each of these TextViews is reached under two names.
    this.continueButton = titleText;
    this.nextButton = subtitleText;
    // From here down, each field takes the argument with its own name, which is the second
    // reference to the views assigned above.
    this.questionInput = questionInput;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.thirdCheckBox = thirdCheckBox;
    this.fourthContainer = fourthContainer;
    this.optionsLayout = optionsLayout;
    this.animationView = animationView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /** {@inheritDoc} */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * 参考 {@link #inflate(LayoutInflater, ViewGroup, boolean)} 填充此布局.
   *
   * @param inflater 用于填充布局的布局填充器
   * @return FragmentGuideHadQuestionBinding 此布局可见的新对象
   */
  @NonNull
  public static FragmentGuideHadQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view stays detached and its root layout parameters
    // are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  /**
   * 填充布局并可以选择性地将其附加到父布局.
   *
   * @param inflater 用于填充布局的布局填充器
   * @param parent 可选的父布局, 需要附加时必须提供
   * @param attachToParent 为 {@code true} 时将填充的视图附加到 {@code parent} 上
   * @return FragmentGuideHadQuestionBinding 此布局可见的新对象
   * @throws NullPointerException 缺少必需的子视图时抛出
   */
  @NonNull
  public static FragmentGuideHadQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true. Passing parent still lets the
    // inflater build layout parameters for the root, and the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.fragment_guide_had_question, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException before any child lookup. The view stays attached even if a
      // later lookup fails and an exception is thrown.
      parent.addView(root);
    }
    // 依次查找必需的子视图, 缺失时记下其 ID 用于异常信息
    int id;
    // Each lookup stores its ID in id before searching. A break out of this labeled block
    // therefore leaves id holding the first missing view's ID, while full success returns before
    // the throw below. The order of lookups decides which ID is reported when several views are
    // missing.
    missingId: {
      id = 2131361822;
      // The cast throws ClassCastException if the view under this ID is not an
      // AiBoxPrinterEditText, and the same holds for every cast below. A null result passes
      // through the cast and is caught by the check that follows.
      AiBoxPrinterEditText questionInput =
          (AiBoxPrinterEditText) ViewBindings.findChildViewById(root, id);
      if (questionInput == null) {
        break missingId;
      }

      id = 2131361983;
      ConstraintLayout firstContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = 2131361984;
      ConstraintLayout secondContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = 2131361985;
      ConstraintLayout thirdContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (thirdContainer == null) {
        break missingId;
      }

      id = 2131361998;
      // This ID and the next two must be present, but the views found are not stored in any field.
      if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131361999;
      if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362000;
      if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362032;
      CheckBox firstCheckBox = (CheckBox) ViewBindings.findChildViewById(root, id);
      if (firstCheckBox == null) {
        break missingId;
      }

      id = 2131362036;
      CheckBox secondCheckBox = (CheckBox) ViewBindings.findChildViewById(root, id);
      if (secondCheckBox == null) {
        break missingId;
      }

      id = 2131362037;
      CheckBox thirdCheckBox = (CheckBox) ViewBindings.findChildViewById(root, id);
      if (thirdCheckBox == null) {
        break missingId;
      }

      id = 2131362104;
      ConstraintLayout fourthContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (fourthContainer == null) {
        break missingId;
      }

      id = 2131362629;
      LinearLayout optionsLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = 2131362684;
      LottieAnimationView animationView =
          (LottieAnimationView) ViewBindings.findChildViewById(root, id);
      if (animationView == null) {
        break missingId;
      }

      id = 2131363243;
      TextView titleText = (TextView) ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363332;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(root, id);
      if (subtitleText == null) {
        break missingId;
      }

      // These six TextView IDs are presence checks only; none of them is passed to the
      // constructor.
      id = 2131363334;
      if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131363335;
      if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131363336;
      if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131363337;
      if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131363338;
      if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131363339;
      if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      // Casts the inflated root to ConstraintLayout, which throws ClassCastException if the
      // layout's root is another type.
      return new FragmentGuideHadQuestionBinding((ConstraintLayout) root, questionInput,
          firstContainer, secondContainer, thirdContainer, firstCheckBox, secondCheckBox,
          thirdCheckBox, fourthContainer, optionsLayout, animationView, titleText, subtitleText);
    }
    // getResourceName turns the numeric ID into its package:type/entry resource name, which makes
    // the exception message readable.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
