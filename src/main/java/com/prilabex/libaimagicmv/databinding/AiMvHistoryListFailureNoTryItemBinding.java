/*
 * Inflates the failed history item layout that has no retry action and requires eight child views.
 * It is the same sequence as the failure item binding, except tv_faile_example and tv_faile_reason
 * take the place of the re-make and title text views. The entry point is the three-argument
 * inflate. It inflates the layout unattached, optionally adds it to the parent, looks up each ID
 * in turn and throws on the first one that is missing. Only the root ConstraintLayout is kept in
 * the result; the looked-up views serve as a presence and type check on the layout.
 */
package com.prilabex.libaimagicmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.libaimagicmv.R;
import com.prilabex.libaimagicmv.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class AiMvHistoryListFailureNoTryItemBinding implements ViewBinding {
    /**
     * Set only through the constructor; getRoot returns this same instance every time.
     */
    public final ConstraintLayout rootView;

    public AiMvHistoryListFailureNoTryItemBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent; equivalent to inflate(inflater, null, false).
     */
    public static AiMvHistoryListFailureNoTryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The order matters for failure handling: inflate, then attach, then verify. A layout missing
     * any of the eight IDs never yields a binding, but it may already sit inside parent.
     */
    public static AiMvHistoryListFailureNoTryItemBinding inflate(LayoutInflater inflater,
                                                                 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ai_mv_history_list_failure_no_try_item, parent, false);
        // Adding manually instead of through the inflater keeps the return value of
        // inflater.inflate as the layout root itself and not the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // findChildViewById searches below root, so the ID must belong to a descendant and not to
        // the root element itself.
        CardView imgCardView = (CardView) ViewBindings.findChildViewById(root, R.id.img_card_view);
        if (imgCardView == null) {
            String resourceName = root.getResources().getResourceName(R.id.img_card_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ImageView imgFaileIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.img_faile_icon);
        if (imgFaileIcon == null) {
            String resourceName = root.getResources().getResourceName(R.id.img_faile_icon);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ImageView imgMvCover = (ImageView) ViewBindings.findChildViewById(root, R.id.img_mv_cover);
        if (imgMvCover == null) {
            String resourceName = root.getResources().getResourceName(R.id.img_mv_cover);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ImageView imgSelectState = (ImageView) ViewBindings.findChildViewById(root, R.id.img_select_state);
        if (imgSelectState == null) {
            String resourceName = root.getResources().getResourceName(R.id.img_select_state);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // These two lookups are where this binding differs from the retry variant. A layout
        // missing either one fails here even if the shared IDs above are present.
        TextView tvFaileExample = (TextView) ViewBindings.findChildViewById(root, R.id.tv_faile_example);
        if (tvFaileExample == null) {
            String resourceName = root.getResources().getResourceName(R.id.tv_faile_example);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView tvFaileReason = (TextView) ViewBindings.findChildViewById(root, R.id.tv_faile_reason);
        if (tvFaileReason == null) {
            String resourceName = root.getResources().getResourceName(R.id.tv_faile_reason);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView tvMvName = (TextView) ViewBindings.findChildViewById(root, R.id.tv_mv_name);
        if (tvMvName == null) {
            String resourceName = root.getResources().getResourceName(R.id.tv_mv_name);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView tvMvTime = (TextView) ViewBindings.findChildViewById(root, R.id.tv_mv_time);
        if (tvMvTime == null) {
            String resourceName = root.getResources().getResourceName(R.id.tv_mv_time);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast succeeds only when the layout's top element is a ConstraintLayout or a subclass
        // of it.
        return new AiMvHistoryListFailureNoTryItemBinding((ConstraintLayout) root);
    }
}
