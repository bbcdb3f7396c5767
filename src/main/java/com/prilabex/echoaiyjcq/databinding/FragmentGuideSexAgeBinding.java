/*
 * Inflates the fragment_guide_sex_age layout, checks that each required child view is there, and
 * keeps typed references to those views in public final fields so callers need no lookups of their
 * own. The static inflate methods build instances: they inflate the layout, attach it to a parent
 * if asked, look up each id in a fixed order and pass the found views to the constructor. The
 * first lookup that returns null ends the build with a NullPointerException naming that id's
 * resource. An instance holds only these references, and getRoot returns the inflated
 * ConstraintLayout.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.prilabex.baselib.widgets.AiBoxPrinterEditText;
import com.prilabex.baselib.widgets.AiRobotImageView;
import com.prilabex.baselib.widgets.NumberWheelView;
import com.prilabex.echoaiyjcq.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentGuideSexAgeBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value of getRoot. inflate casts the inflated view to
   * ConstraintLayout, so the layout's root element must be one, or a ClassCastException follows.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /** The same views under the names the guide fragments read them by. */
  @NonNull
  public final AiBoxPrinterEditText nextEditText;

  /**
   * Same object as contentView, because the constructor assigns both fields from one argument.
   */
  @NonNull
  public final View numberWheelFrame;

  /**
   * Same object as container, assigned from the same constructor argument.
   */
  @NonNull
  public final LinearLayout textViewsLayout;

  /**
   * Also reachable as nextEditText, since both fields hold the one view found under
   * R.id.firstEditText.
   */
  @NonNull
  public final AiBoxPrinterEditText firstEditText;

  @NonNull
  public final LinearLayout container;

  /**
   * inflate fills this from the view whose id is R.id.view.
   */
  @NonNull
  public final View contentView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AiBoxPrinterEditText secondEditText;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final AiRobotImageView robotImage;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final NumberWheelView numberWheel;

  /**
   * Stores references and checks nothing. inflate has already confirmed that each view exists, so
   * a direct caller should pass views from inside rootView if the fields are to stay descendants
   * of getRoot.
   */
  public FragmentGuideSexAgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AiBoxPrinterEditText firstEditText, @NonNull AiBoxPrinterEditText secondEditText,
      @NonNull View contentView, @NonNull NumberWheelView numberWheel,
      @NonNull LinearLayout container, @NonNull LottieAnimationView animationView,
      @NonNull AiRobotImageView robotImage, @NonNull RadioButton radioButton,
      @NonNull RadioGroup radioGroup, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.nextEditText = firstEditText;
    this.numberWheelFrame = contentView;
    this.textViewsLayout = container;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.contentView = contentView;
    this.numberWheel = numberWheel;
    this.container = container;
    this.animationView = animationView;
    this.robotImage = robotImage;
    this.radioButton = radioButton;
    this.radioGroup = radioGroup;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideSexAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a container, and the
    // view stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideSexAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. A non-null parent still supplies the root's LayoutParams, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_guide_sex_age, parent, false);
    // If attachToParent is true and parent is null, this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // id always holds the view being looked up, so a missing one is reported by its name.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, so reaching the
    // return inside means every lookup succeeded. Lookups run in the order written, so only the
    // first missing id is reported: if both secondEditText and textView3 are absent, id holds
    // R.id.secondEditText at the break.
    missingId: {
      id = R.id.firstEditText;
      // The cast relies on the layout's element type. A view of another class under this id fails
      // with a ClassCastException instead of the missing-view error.
      AiBoxPrinterEditText firstEditText =
          (AiBoxPrinterEditText) ViewBindings.findChildViewById(root, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.secondEditText;
      AiBoxPrinterEditText secondEditText =
          (AiBoxPrinterEditText) ViewBindings.findChildViewById(root, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(root, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.numberWheel;
      NumberWheelView numberWheel = (NumberWheelView) ViewBindings.findChildViewById(root, id);
      if (numberWheel == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView =
          (LottieAnimationView) ViewBindings.findChildViewById(root, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.robotImage;
      AiRobotImageView robotImage = (AiRobotImageView) ViewBindings.findChildViewById(root, id);
      if (robotImage == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(root, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(root, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(root, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView3 == null) {
        break missingId;
      }

      return new FragmentGuideSexAgeBinding((ConstraintLayout) root, firstEditText,
          secondEditText, view, numberWheel, container, animationView, robotImage, radioButton2,
          radioGroup, textView1, textView2, textView3);
    }
    // getResourceName turns the int id into a package:type/entry string such as
    // com.prilabex.echoaiyjcq:id/numberWheel, so the message shows the id's name rather than a
    // number.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
