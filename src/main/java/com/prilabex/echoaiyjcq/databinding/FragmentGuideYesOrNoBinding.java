/*
 * Inflates the fragment_guide_yes_or_no layout, requires eight child views to be present, and
 * keeps references to six of them alongside the root. inflate looks up each id in order and builds
 * the binding only when all are found. The first miss throws a NullPointerException naming that
 * id.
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

public final class FragmentGuideYesOrNoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout innerLayout;

  /**
   * Holds the view found under R.id.iconImage.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Holds the view found under R.id.container.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Field names follow position, not ids: textView1 comes from R.id.yesOrNoText1, textView2 from
   * R.id.textView2 and textView3 from R.id.yesOrNoText2.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  public FragmentGuideYesOrNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout innerLayout, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.innerLayout = innerLayout;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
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
  public static FragmentGuideYesOrNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideYesOrNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the layout root itself is returned. A non-null parent still shapes
    // the root's LayoutParams, and attaching happens on the next line when asked.
    View root = inflater.inflate(R.layout.fragment_guide_yes_or_no, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // id always holds the view being looked up, so a missing one is reported by its name.
    int id;
    // The first lookup that returns null breaks to the throw with id still set to that lookup. For
    // example, a layout lacking yesOrNoText2 gives a message naming yesOrNoText2.
    missingId: {
      id = R.id.innerLayout;
      ConstraintLayout innerLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.yesOrNoText1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.yesOrNoText2;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView3 == null) {
        break missingId;
      }

      // R.id.textView and R.id.view2 are required as well; if either is absent, inflate throws.
      id = R.id.textView;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(root, id);
      if (view2 == null) {
        break missingId;
      }

      return new FragmentGuideYesOrNoBinding((ConstraintLayout) root, innerLayout, imageView,
          container, textView1, textView2, textView3);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
