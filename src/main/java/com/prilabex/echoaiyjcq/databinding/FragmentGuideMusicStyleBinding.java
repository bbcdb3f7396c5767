/*
 * Inflates the guide music-style layout, checks for seven required child views by ID and exposes
 * them, plus the root ConstraintLayout, as public final fields. The one-argument inflate delegates
 * to the three-argument form with no parent. The Lottie animation view is stored twice, under
 * animationView and contentLayout. If a required view is missing, inflation ends in a
 * NullPointerException naming the first absent ID.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * 此类为 fragment_guide_music_style.xml 布局自动生成的 ViewBinding 类
 */
public final class FragmentGuideMusicStyleBinding implements ViewBinding {
  /** 布局文件的根视图 */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AiBoxPrinterEditText inputText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * The four TextViews are assigned in lookup order, so firstText is the first of the four text
   * IDs searched and fourthText the last.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /** The same views under the names the callers use: contentLayout = animationView. */
  public final LottieAnimationView contentLayout;

  public FragmentGuideMusicStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AiBoxPrinterEditText inputText, @NonNull ConstraintLayout container,
      @NonNull LottieAnimationView animationView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.container = container;
    this.animationView = animationView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    // contentLayout and animationView end up as one object, so anything set through one is seen
    // through the other.
    this.contentLayout = animationView;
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
   * @return FragmentGuideMusicStyleBinding 此布局可见的新对象
   */
  @NonNull
  public static FragmentGuideMusicStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  /**
   * 填充布局并可以选择性地将其附加到父布局.
   *
   * @param inflater 用于填充布局的布局填充器
   * @param parent 可选的父布局, 需要附加时必须提供
   * @param attachToParent 为 {@code true} 时将填充的视图附加到 {@code parent} 上
   * @return FragmentGuideMusicStyleBinding 此布局可见的新对象
   * @throws NullPointerException 缺少必需的子视图时抛出
   */
  @NonNull
  public static FragmentGuideMusicStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. The parent only supplies layout parameters, and attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.fragment_guide_music_style, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. The view is added before any lookup,
      // so it stays attached if a lookup then fails.
      parent.addView(root);
    }
    // 依次查找必需的子视图, 缺失时记下其 ID 用于异常信息
    int id;
    // A missing view breaks out with id still naming it, which skips the return and reaches the
    // throw. Lookup order decides which ID is reported when several views are absent.
    missingId: {
      id = 2131361822;
      AiBoxPrinterEditText inputText =
          (AiBoxPrinterEditText) ViewBindings.findChildViewById(root, id);
      if (inputText == null) {
        break missingId;
      }

      id = 2131362070;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362684;
      LottieAnimationView animationView =
          (LottieAnimationView) ViewBindings.findChildViewById(root, id);
      if (animationView == null) {
        break missingId;
      }

      id = 2131363289;
      TextView text1 = (TextView) ViewBindings.findChildViewById(root, id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131363290;
      TextView text2 = (TextView) ViewBindings.findChildViewById(root, id);
      if (text2 == null) {
        break missingId;
      }

      id = 2131363291;
      TextView text3 = (TextView) ViewBindings.findChildViewById(root, id);
      if (text3 == null) {
        break missingId;
      }

      id = 2131363292;
      TextView text4 = (TextView) ViewBindings.findChildViewById(root, id);
      if (text4 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentGuideMusicStyleBinding((ConstraintLayout) root, inputText, container,
          animationView, text1, text2, text3, text4);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
