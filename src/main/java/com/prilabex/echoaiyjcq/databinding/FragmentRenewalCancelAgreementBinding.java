/*
 * Inflates the fragment_renewal_cancel_agreement layout and keeps references to three
 * ConstraintLayout sections, one image and eight TextViews alongside the root. inflate looks up
 * fifteen ids in order: three sections, three images, a LinearLayout, then eight agreement texts.
 * It builds the binding only if all are found, and the first miss throws a NullPointerException
 * naming that id.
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

import com.prilabex.echoaiyjcq.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentRenewalCancelAgreementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view under R.id.imageView6, the second of the three image lookups.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * textView1 to textView8 are filled from R.id.agreementText1 to R.id.agreementText8, in matching
   * order.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * constraintLayout1 to constraintLayout3 come from the ids of the same names, which are the
   * first three lookups in inflate.
   */
  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * The parameter order is sections, then image, then texts, which differs from the field
   * declaration order. Any positional call must follow this signature.
   */
  public FragmentRenewalCancelAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout1, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView imageView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the inflated layout root; inflate finds every other field's view inside it.
    return rootView;
  }

  @NonNull
  public static FragmentRenewalCancelAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view stays detached and its root layout attributes get no LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenewalCancelAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root. A parent, when given, only
    // supplies LayoutParams here.
    View root = inflater.inflate(R.layout.fragment_renewal_cancel_agreement, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // id always holds the view being looked up, so a missing one is reported by its name.
    int id;
    // Each null lookup breaks to the throw after this block, with id still naming that lookup. The
    // order decides what is reported: if both imageView7 and agreementText3 are missing, id is
    // R.id.imageView7, which is checked earlier, and only that id is named.
    missingId: {
      id = R.id.constraintLayout1;
      ConstraintLayout constraintLayout1 =
          (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 =
          (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 =
          (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      // imageView2, imageView7 and linearLayout must be present as well, or inflate throws.
      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.agreementText1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.agreementText2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.agreementText3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.agreementText4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.agreementText5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.agreementText6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.agreementText7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.agreementText8;
      TextView textView8 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView8 == null) {
        break missingId;
      }

      // The casts of root and of each found view rely on the layout's element types; a mismatch
      // throws a ClassCastException.
      return new FragmentRenewalCancelAgreementBinding((ConstraintLayout) root,
          constraintLayout1, constraintLayout2, constraintLayout3, imageView, textView1,
          textView2, textView3, textView4, textView5, textView6, textView7, textView8);
    }
    // getResourceName maps the numeric id to its package:type/entry name, for example
    // com.prilabex.echoaiyjcq:id/agreementText3.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
