/*
 * Inflates the login layout and exposes its check box, two edit texts, one image, the scroll view,
 * four text views and the root as typed fields. The static inflate methods require fourteen
 * children below the root. They keep ten references and pass them to the constructor along with
 * the root. The card view, the second image, the linear layout and two of the six text views are
 * checked only for presence. rootView and contentLayout end up as the same ConstraintLayout
 * object.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.prilabex.echoaiyjcq.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final ImageView imageView;

  /**
   * inflate passes the root for both this field and rootView, so they hold one object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Stores each argument unchanged. The order must match the order inflate passes, since several
   * parameters share a type.
   */
  public ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull EditText editText1, @NonNull EditText editText2, @NonNull ImageView imageView,
      @NonNull ConstraintLayout contentLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes wait until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which the later
    // casts rely on.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup stores its id first so that a missing view can be reported by resource name.
    int id;
    // A break exits here with id holding the view that was not found.
    missingId: {
      // cardView must exist but is not stored. The same holds for loginImage2, linearLayout,
      // loginText3 and loginText5 below.
      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(root, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(root, id);
      if (checkBox == null) {
        break missingId;
      }

      // The ids loginEdit1 and loginEdit2 fill the fields editText1 and editText2.
      id = R.id.loginEdit1;
      EditText editText1 = (EditText) ViewBindings.findChildViewById(root, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.loginEdit2;
      EditText editText2 = (EditText) ViewBindings.findChildViewById(root, id);
      if (editText2 == null) {
        break missingId;
      }

      // loginImage1 becomes the imageView field. The local imageView1, from loginImage2, is only
      // checked.
      id = R.id.loginImage1;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loginImage2;
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayoutCompat linearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root itself serves as contentLayout. It is cast rather than looked up, so this step
      // can never trigger the missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) root;

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(root, id);
      if (scrollView == null) {
        break missingId;
      }

      // loginText1 and loginText2 map to textView1 and textView2.
      id = R.id.loginText1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.loginText2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.loginText3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.loginText4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.loginText5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.loginText6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView6 == null) {
        break missingId;
      }

      // textView3 receives loginText4 and textView4 receives loginText6. loginText3 and loginText5
      // are not passed on.
      return new ActivityLoginBinding((ConstraintLayout) root, checkBox, editText1, editText2,
          imageView, contentLayout, scrollView, textView1, textView2, textView4, textView6);
    }
    // Resolves the id of the missing view into its resource name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
