package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Binds fragment_m_v_ai_cover. It has the same fields and ids as FragmentMVAiSongsBinding but
 * inflates a different layout.
 */
public final class FragmentMVRalneRixBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieLoading;

  /** The same view as {@link #lottieLoading}, under the name the mv.ai pages use. */
  public final LottieAnimationView loadingView;

  @NonNull
  public final RecyclerView rvData;

  /** The same view as {@link #rvData}, under the name the mv.ai pages use. */
  public final RecyclerView dataList;

  @NonNull
  public final TextView tvEmpty;

  /** The same view as {@link #tvEmpty}, under the name the mv.ai pages use. */
  public final TextView emptyView;

  /**
   * An instance built directly gets no non-null check. Use inflate to get one with every view
   * verified.
   */
  public FragmentMVRalneRixBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieLoading, @NonNull RecyclerView rvData,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.lottieLoading = lottieLoading;
    this.loadingView = lottieLoading;
    this.rvData = rvData;
    this.dataList = rvData;
    this.tvEmpty = tvEmpty;
    this.emptyView = tvEmpty;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMVRalneRixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMVRalneRixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while the root stays
    // detached.
    View root = inflater.inflate(R.layout.fragment_m_v_ai_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The order of these lookups decides which id appears in the exception when more than one is
      // absent.
      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading =
          (LottieAnimationView) ViewBindings.findChildViewById(root, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast.
      return new FragmentMVRalneRixBinding((ConstraintLayout) root, lottieLoading, rvData,
          tvEmpty);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
