/*
 * Inflates the guide present-music layout, finds seven required child views by ID and holds them
 * with the root ConstraintLayout in public final fields. The one-argument inflate passes a null
 * parent to the three-argument one, which does the lookups in a fixed order. Each view is kept
 * under one field name only. A missing view ends inflation with a NullPointerException naming the
 * first ID not found.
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
 * 此类为 fragment_guide_present_music.xml 布局自动生成的 ViewBinding 类
 */
public final class FragmentGuidePresentMusicBinding implements ViewBinding {
  /** 布局文件的根视图 */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AiBoxPrinterEditText inputText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * Stores each argument once under its own name. Unlike the music-style binding, no alias field
   * is filled.
   */
  public FragmentGuidePresentMusicBinding(@NonNull ConstraintLayout rootView,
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
   * @return FragmentGuidePresentMusicBinding 此布局可见的新对象
   */
  @NonNull
  public static FragmentGuidePresentMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  /**
   * 填充布局并可以选择性地将其附加到父布局.
   *
   * @param inflater 用于填充布局的布局填充器
   * @param parent 可选的父布局, 需要附加时必须提供
   * @param attachToParent 为 {@code true} 时将填充的视图附加到 {@code parent} 上
   * @return FragmentGuidePresentMusicBinding 此布局可见的新对象
   * @throws NullPointerException 缺少必需的子视图时抛出
   */
  @NonNull
  public static FragmentGuidePresentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout parameters; addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.fragment_guide_present_music, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. The view is added before the lookups,
      // so it remains attached if one of them fails.
      parent.addView(root);
    }
    // 依次查找必需的子视图, 缺失时记下其 ID 用于异常信息
    int id;
    // The IDs searched here and their order match the music-style binding's lookups. A break
    // leaves id set to the first one not found.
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

      // Argument order must match the constructor, since text1 through text4 fill firstText
      // through fourthText by position.
      return new FragmentGuidePresentMusicBinding((ConstraintLayout) root, inputText, container,
          animationView, text1, text2, text3, text4);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
