/*
 * Inflates a one-row item with a title and a separating view, checks that both exist, and wraps
 * them with the ConstraintLayout root. Failure handling is shared: the labelled block sets id
 * before each lookup and jumps to one throw that names the missing resource. The title and the
 * separator each get two field names that hold the same object.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemUserCenterFunctionBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final View centerLine;

    public final TextView tvTitle;

    /** The same view as tvTitle, under the name the callers use. */
    public final TextView titleText;

    /** The same view as centerLine, under the name the callers use. */
    public final View divider;

    public ItemUserCenterFunctionBinding(ConstraintLayout rootView,
            TextView tvTitle, View centerLine) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.centerLine = centerLine;
        this.titleText = tvTitle;
        this.divider = centerLine;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemUserCenterFunctionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemUserCenterFunctionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating with attachToRoot false, so the binding's root
        // is the item view, not parent.
        View root = inflater.inflate(2131558626, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            id = 2131363318;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = 2131363708;
            // There is no cast here, so any View class under this id satisfies the check.
            View centerLine = ViewBindings.findChildViewById(root, id);
            if (centerLine == null) {
                break missingId;
            }

            return new ItemUserCenterFunctionBinding((ConstraintLayout) root, tvTitle,
                    centerLine);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
