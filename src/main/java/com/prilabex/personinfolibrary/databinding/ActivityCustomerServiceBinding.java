/*
 * View binding for activity_customer_service: inflate finds four required children and stores the
 * web view and title under two field names each. A missing child stops the lookup and raises a
 * NullPointerException naming its resource id.
 */
package com.prilabex.personinfolibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.prilabex.personinfolibrary.R;
import com.prilabex.personinfolibrary.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityCustomerServiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final WebView activityFeedBackWebview;

  /** The same view as {@link #activityFeedBackWebview}, under the name the activity uses. */
  public final WebView webView;

  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final TextView tvCustomertitle;

  /** The same view as {@link #tvCustomertitle}, under the name the activity uses. */
  public final TextView tvCustomerTitle;

  /**
   * webView and tvCustomerTitle are assigned the same objects as activityFeedBackWebview and
   * tvCustomertitle, so changes through either name affect one view.
   */
  public ActivityCustomerServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView activityFeedBackWebview, @NonNull ImageView imgReturn,
      @NonNull TextView tvCustomertitle) {
    this.rootView = rootView;
    this.activityFeedBackWebview = activityFeedBackWebview;
    this.webView = activityFeedBackWebview;
    this.imgReturn = imgReturn;
    this.tvCustomertitle = tvCustomertitle;
    this.tvCustomerTitle = tvCustomertitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment happens below, and only when
    // attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child view is looked up in turn; the first missing one ends the block.
    int id;
    // Lookups run in a fixed order, and a break leaves id on the first view that was not found.
    missingId: {
      id = R.id.activity_feed_back_webview;
      WebView activityFeedBackWebview = ViewBindings.findChildViewById(root, id);
      if (activityFeedBackWebview == null) {
        break missingId;
      }

      id = R.id.img_return;
      ImageView imgReturn = ViewBindings.findChildViewById(root, id);
      if (imgReturn == null) {
        break missingId;
      }

      // Checked only for presence; the constructor does not receive this view.
      id = R.id.rl_top_layout;
      RelativeLayout rlTopLayout = ViewBindings.findChildViewById(root, id);
      if (rlTopLayout == null) {
        break missingId;
      }

      id = R.id.tv_customertitle;
      TextView tvCustomertitle = ViewBindings.findChildViewById(root, id);
      if (tvCustomertitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element must be of that type.
      return new ActivityCustomerServiceBinding((RelativeLayout) root,
          activityFeedBackWebview, imgReturn, tvCustomertitle);
    }
    // Reached only through a break, so id names the missing view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
