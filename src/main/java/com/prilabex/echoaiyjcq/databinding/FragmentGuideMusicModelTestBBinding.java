/*
 * Inflates the test-b guide music-model layout, looks up seven required child views by ID and
 * keeps them, with the root ConstraintLayout, in public final fields. The one-argument inflate
 * forwards to the three-argument one with no parent. Unlike the music-model binding, no view has a
 * second field name, and an extra TextView is looked up before the others. A missing view stops
 * inflation with a NullPointerException naming the first ID that was not found.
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
 * 此类为 fragment_guide_music_model_test_b.xml 布局自动生成的 ViewBinding 类
 */
public final class FragmentGuideMusicModelTestBBinding implements ViewBinding {
  /** 布局文件的根视图 */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final AiRobotImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from the first TextView looked up, whose ID the music-model binding does not use. The
   * ID that binding stores as firstText feeds secondText here, and each later text field shifts
   * down by one in the same way.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Holds the view whose ID the music-model binding stores as thirdText.
   */
  @NonNull
  public final TextView fourthText;

  /**
   * Stores each argument under exactly one field. Nothing here checks that the views belong to
   * this layout.
   */
  public FragmentGuideMusicModelTestBBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout optionsLayout, @NonNull AiRobotImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.optionsLayout = optionsLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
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
   * @return FragmentGuideMusicModelTestBBinding 此布局可见的新对象
   */
  @NonNull
  public static FragmentGuideMusicModelTestBBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  /**
   * 填充布局并可以选择性地将其附加到父布局.
   *
   * @param inflater 用于填充布局的布局填充器
   * @param parent 可选的父布局, 需要附加时必须提供
   * @param attachToParent 为 {@code true} 时将填充的视图附加到 {@code parent} 上
   * @return FragmentGuideMusicModelTestBBinding 此布局可见的新对象
   * @throws NullPointerException 缺少必需的子视图时抛出
   */
  @NonNull
  public static FragmentGuideMusicModelTestBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout parameters; attachment is left to addView
    // below.
    View root = inflater.inflate(R.layout.fragment_guide_music_model_test_b, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null. A view added
      // here stays attached even if a later lookup fails.
      parent.addView(root);
    }
    // 依次查找必需的子视图, 缺失时记下其 ID 用于异常信息
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not found
    // and jumps past the return to the throw.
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

      id = 2131363175;
      // Looked up before the other TextViews, so this ID is reported first if several of them are
      // missing.
      TextView text0 = (TextView) ViewBindings.findChildViewById(root, id);
      if (text0 == null) {
        break missingId;
      }

      id = 2131363243;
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

      // The argument order here must match the constructor's parameter order, since text0 through
      // text3 fill firstText through fourthText by position.
      return new FragmentGuideMusicModelTestBBinding((ConstraintLayout) root, optionsLayout,
          imageView, recyclerView, text0, text1, text2, text3);
    }
    // Turns the missing ID into its resource name for the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
