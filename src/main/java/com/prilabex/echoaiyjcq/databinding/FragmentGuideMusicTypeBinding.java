/*
 * Inflates the guide music-type layout, verifies nine required child views by ID and keeps eight
 * of them, with the root ConstraintLayout, in public final fields. The one-argument inflate
 * forwards to the three-argument form with no parent. The Lottie view is exposed both as
 * animationView and as typeLayout. The second LinearLayoutCompat lookup only checks presence. Any
 * absent view ends inflation with a NullPointerException naming the first missing ID.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.prilabex.baselib.widgets.AiBoxPrinterEditText;
import com.prilabex.echoaiyjcq.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * 此类为 fragment_guide_music_type.xml 布局自动生成的 ViewBinding 类
 */
public final class FragmentGuideMusicTypeBinding implements ViewBinding {
  /** 布局文件的根视图 */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Comes from the first of two LinearLayoutCompat lookups; the second one is checked but not
   * kept.
   */
  @NonNull
  public final LinearLayoutCompat compatLayout;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * The three inputs are filled in lookup order, so firstInput is the first input ID searched and
   * thirdInput the last.
   */
  @NonNull
  public final AiBoxPrinterEditText firstInput;

  @NonNull
  public final AiBoxPrinterEditText secondInput;

  @NonNull
  public final AiBoxPrinterEditText thirdInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /** The same views under the names the callers use: typeLayout = animationView. */
  public final LottieAnimationView typeLayout;

  /**
   * Stores each parameter once under its own name, then copies animationView into typeLayout as a
   * second reference.
   */
  public FragmentGuideMusicTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat compatLayout, @NonNull LottieAnimationView animationView,
      @NonNull AiBoxPrinterEditText firstInput, @NonNull AiBoxPrinterEditText secondInput,
      @NonNull AiBoxPrinterEditText thirdInput, @NonNull RecyclerView recyclerView,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.compatLayout = compatLayout;
    this.animationView = animationView;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
    // typeLayout has no @NonNull annotation but always holds the same reference as animationView.
    this.typeLayout = animationView;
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
   * @return FragmentGuideMusicTypeBinding 此布局可见的新对象
   */
  @NonNull
  public static FragmentGuideMusicTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  /**
   * 填充布局并可以选择性地将其附加到父布局.
   *
   * @param inflater 用于填充布局的布局填充器
   * @param parent 可选的父布局, 需要附加时必须提供
   * @param attachToParent 为 {@code true} 时将填充的视图附加到 {@code parent} 上
   * @return FragmentGuideMusicTypeBinding 此布局可见的新对象
   * @throws NullPointerException 缺少必需的子视图时抛出
   */
  @NonNull
  public static FragmentGuideMusicTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout parameters; attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.fragment_guide_music_type, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null. The view is
      // attached before the lookups, so it stays attached if a lookup fails.
      parent.addView(root);
    }
    // 依次查找必需的子视图, 缺失时记下其 ID 用于异常信息
    int id;
    // Each step records its ID in id before searching. A break therefore carries the missing ID
    // past the return to the throw below.
    missingId: {
      id = 2131362620;
      LinearLayoutCompat compatLayout =
          (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (compatLayout == null) {
        break missingId;
      }

      id = 2131362638;
      // The view found here is only tested for presence and is not passed to the constructor.
      if ((LinearLayoutCompat) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362684;
      LottieAnimationView animationView =
          (LottieAnimationView) ViewBindings.findChildViewById(root, id);
      if (animationView == null) {
        break missingId;
      }

      id = 2131362862;
      AiBoxPrinterEditText firstInput =
          (AiBoxPrinterEditText) ViewBindings.findChildViewById(root, id);
      if (firstInput == null) {
        break missingId;
      }

      id = 2131362863;
      AiBoxPrinterEditText secondInput =
          (AiBoxPrinterEditText) ViewBindings.findChildViewById(root, id);
      if (secondInput == null) {
        break missingId;
      }

      id = 2131362864;
      AiBoxPrinterEditText thirdInput =
          (AiBoxPrinterEditText) ViewBindings.findChildViewById(root, id);
      if (thirdInput == null) {
        break missingId;
      }

      id = 2131362916;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363275;
      TextView text1 = (TextView) ViewBindings.findChildViewById(root, id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131363598;
      TextView text2 = (TextView) ViewBindings.findChildViewById(root, id);
      if (text2 == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException if the layout root is
      // another type.
      return new FragmentGuideMusicTypeBinding((ConstraintLayout) root, compatLayout,
          animationView, firstInput, secondInput, thirdInput, recyclerView, text1, text2);
    }
    // Turns the missing ID into its resource name so the message identifies the view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
