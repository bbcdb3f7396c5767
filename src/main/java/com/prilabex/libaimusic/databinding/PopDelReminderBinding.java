/*
 * Inflates the pop_del_reminder layout and returns a binding over its ConstraintLayout root only
 * after finding each of its four required children with the expected class; otherwise it throws
 * naming the first absent ID.
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilabex.libaimusic.R;

import androidx.viewbinding.ViewBindings;

public final class PopDelReminderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public PopDelReminderBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PopDelReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopDelReminderBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and, when attachToParent is true, added to parent before
        // the checks; parent must then be non-null.
        View root = inflater.inflate(R.layout.pop_del_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every required child view must exist; otherwise the first missing ID is reported.
        int id;
        // Lookups run img_lookout, tv_remind_cancel, tv_remind_correct, tv_remind_msg in that
        // order; id always holds the one being tried, so a break passes the failing ID down.
        missingId: {
            id = R.id.img_lookout;
            ImageView imgLookout = ViewBindings.findChildViewById(root, id);
            if (imgLookout == null) {
                break missingId;
            }

            id = R.id.tv_remind_cancel;
            TextView tvRemindCancel = ViewBindings.findChildViewById(root, id);
            if (tvRemindCancel == null) {
                break missingId;
            }

            id = R.id.tv_remind_correct;
            TextView tvRemindCorrect = ViewBindings.findChildViewById(root, id);
            if (tvRemindCorrect == null) {
                break missingId;
            }

            id = R.id.tv_remind_msg;
            TextView tvRemindMsg = ViewBindings.findChildViewById(root, id);
            if (tvRemindMsg == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a ConstraintLayout; the found children
            // are not kept.
            return new PopDelReminderBinding((ConstraintLayout) root);
        }
        // Converts the failing ID to its package:type/entry resource name for the message below.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
