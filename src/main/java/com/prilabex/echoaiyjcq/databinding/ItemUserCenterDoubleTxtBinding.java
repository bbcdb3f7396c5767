/*
 * Inflates a two-text item layout, looks up its two required TextViews and returns a binding that
 * holds them. The lookups run inside a labelled block: each sets id before searching, and any miss
 * breaks out to a single throw that reports the resource name of that id. Both views are kept
 * under two field names each, set from the same constructor arguments.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemUserCenterDoubleTxtBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView tvFirstTxt;

    public final TextView tvSecondTxt;

    /** The same view as tvFirstTxt, under the name the callers use. */
    public final TextView firstText;

    /** The same view as tvSecondTxt, under the name the callers use. */
    public final TextView secondText;

    public ItemUserCenterDoubleTxtBinding(ConstraintLayout rootView,
            TextView tvFirstTxt, TextView tvSecondTxt) {
        this.rootView = rootView;
        this.tvFirstTxt = tvFirstTxt;
        this.tvSecondTxt = tvSecondTxt;
        this.firstText = tvFirstTxt;
        this.secondText = tvSecondTxt;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemUserCenterDoubleTxtBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemUserCenterDoubleTxtBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558625, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Lookups run in ascending id order, so when both views are missing, the first one is the
        // one reported.
        missingId: {
            id = 2131363218;
            TextView tvFirstTxt = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvFirstTxt == null) {
                break missingId;
            }

            id = 2131363318;
            TextView tvSecondTxt = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvSecondTxt == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // type fails here with ClassCastException.
            return new ItemUserCenterDoubleTxtBinding((ConstraintLayout) root, tvFirstTxt,
                    tvSecondTxt);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
