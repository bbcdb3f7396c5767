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
 * Binds fragment_m_v_ai_songs. Its fields mirror FragmentMVRalneRixBinding, but each layout
 * declares its own views.
 */
public final class FragmentMVAiSongsBinding implements ViewBinding {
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

  public FragmentMVAiSongsBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentMVAiSongsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container generates the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMVAiSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays under this method's control. The inflater only borrows parent for layout
    // params.
    View root = inflater.inflate(R.layout.fragment_m_v_ai_songs, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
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

      return new FragmentMVAiSongsBinding((ConstraintLayout) root, lottieLoading, rvData,
          tvEmpty);
    }
    // Reached only through a break, with id naming the lookup that returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
