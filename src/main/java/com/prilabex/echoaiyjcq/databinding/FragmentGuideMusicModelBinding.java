/*
 * Inflates the guide music-model layout, finds six required child views by ID in a fixed order and
 * wraps them, with the root ConstraintLayout, in an object of public final fields. The
 * one-argument inflate delegates to the three-argument one with no parent. Five of the found views
 * are also exposed under a second field name, so one view can be reached two ways. A missing view
 * ends inflation with a NullPointerException that names the first ID not found.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.baselib.widgets.AiRobotImageView;
import com.prilabex.echoaiyjcq.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * 此类为 fragment_guide_music_model.xml 布局自动生成的 ViewBinding 类
 */
public final class FragmentGuideMusicModelBinding implements ViewBinding {
  /** 布局文件的根视图 */
  @NonNull
  public final ConstraintLayout rootView;

  /** The same views under the names the guide fragments read them by. */
  @NonNull
  public final AiRobotImageView titleView;

  /**
   * Refers to the TextView passed as thirdText, so it shares that view's state.
   */
  @NonNull
  public final TextView subtitleView;

  /**
   * Same LinearLayout object as optionsLayout.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Same TextView as firstText, and nextButton below is the same as secondText; neither is a view
   * of its own.
   */
  @NonNull
  public final TextView continueButton;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final AiRobotImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Stores each argument except recyclerView under two names. titleView holds the AiRobotImageView
   * passed as imageView.
   */
  public FragmentGuideMusicModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout optionsLayout, @NonNull AiRobotImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.titleView = imageView;
    this.subtitleView = thirdText;
    this.bottomLayout = optionsLayout;
    this.continueButton = firstText;
    this.nextButton = secondText;
    this.optionsLayout = optionsLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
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
   * @return FragmentGuideMusicModelBinding 此布局可见的新对象
   */
  @NonNull
  public static FragmentGuideMusicModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  /**
   * 填充布局并可以选择性地将其附加到父布局.
   *
   * @param inflater 用于填充布局的布局填充器
   * @param parent 可选的父布局, 需要附加时必须提供
   * @param attachToParent 为 {@code true} 时将填充的视图附加到 {@code parent} 上
   * @return FragmentGuideMusicModelBinding 此布局可见的新对象
   * @throws NullPointerException 缺少必需的子视图时抛出
   */
  @NonNull
  public static FragmentGuideMusicModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. Attaching, when asked, is done by addView below, which needs a non-null
    // parent and happens before any lookup can fail.
    View root = inflater.inflate(R.layout.fragment_guide_music_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // 依次查找必需的子视图, 缺失时记下其 ID 用于异常信息
    int id;
    // A failed lookup breaks out of this block with id still set to the ID just searched. That
    // skips the return and reaches the throw.
    missingId: {
      id = 2131362620;
      LinearLayout optionsLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = 2131362690;
      AiRobotImageView imageView = (AiRobotImageView) ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362969;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363243;
      // The three TextViews are matched to constructor slots by lookup order: text1 becomes
      // firstText, text2 becomes secondText and text3 becomes thirdText.
      TextView text1 = (TextView) ViewBindings.findChildViewById(root, id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131363426;
      TextView text2 = (TextView) ViewBindings.findChildViewById(root, id);
      if (text2 == null) {
        break missingId;
      }

      id = 2131363522;
      TextView text3 = (TextView) ViewBindings.findChildViewById(root, id);
      if (text3 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentGuideMusicModelBinding((ConstraintLayout) root, optionsLayout,
          imageView, recyclerView, text1, text2, text3);
    }
    // Converts the missing ID to its resource name so the exception message identifies the view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
