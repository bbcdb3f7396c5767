/*
 * Inflates the activity_protocol_web layout and keeps typed references to its close image, title
 * text and WebView. inflate checks four ids in order and throws naming the first absent one;
 * view_top_bg must be present but is not kept.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityProtocolWebBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgPageClose;

    @NonNull
    public final TextView tvWebTitle;

    @NonNull
    public final WebView webProtocol;

    /**
     * Assigns the three views and root that inflate has already checked.
     */
    public ActivityProtocolWebBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgPageClose, @NonNull TextView tvWebTitle,
            @NonNull WebView webProtocol) {
        this.rootView = rootView;
        this.imgPageClose = imgPageClose;
        this.tvWebTitle = tvWebTitle;
        this.webProtocol = webProtocol;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProtocolWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProtocolWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params here; attaching happens via addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_protocol_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // id is set before each search, so a break leaves it on the first id not found and the
        // later ones are not searched.
        missingId: {
            id = R.id.img_page_close;
            ImageView imgPageClose = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imgPageClose == null) {
                break missingId;
            }

            id = R.id.tv_web_title;
            TextView tvWebTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvWebTitle == null) {
                break missingId;
            }

            // Required for inflate to succeed, yet the view is dropped after the check.
            id = R.id.view_top_bg;
            View viewTopBg = ViewBindings.findChildViewById(root, id);
            if (viewTopBg == null) {
                break missingId;
            }

            id = R.id.web_protocol;
            WebView webProtocol = (WebView) ViewBindings.findChildViewById(root, id);
            if (webProtocol == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ActivityProtocolWebBinding((ConstraintLayout) root, imgPageClose,
                    tvWebTitle, webProtocol);
        }
        // The message carries the package:id/name string, e.g. ending in id/web_protocol when the
        // WebView is missing.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
