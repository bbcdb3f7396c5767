/*
 * Inflates a view whose root is a LinearLayoutCompat, with a LinearLayoutCompat container and
 * title and content TextViews. inflate looks up all three in ascending id order inside a labelled
 * block, and the first one missing ends in a single throw naming its resource. Each view is stored
 * under its source name and a shorter alias, both set from the same constructor argument.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutAiGuidePrintViewBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;

    public final LinearLayoutCompat agpContainer;

    public final TextView agpContentTxt;

    public final TextView agpTitleTxt;

    /** The same views under the names the callers use: container = agpContainer, titleText = agpTitleTxt, contentText = agpContentTxt. */
    public final LinearLayoutCompat container;
    public final TextView titleText;
    public final TextView contentText;

    /**
     * The parameter order is container, content, title, which differs from the alias declaration
     * order. inflate passes the arguments in this order, so swapping the two TextView arguments
     * would compile and exchange title and content.
     */
    public LayoutAiGuidePrintViewBinding(LinearLayoutCompat rootView,
            LinearLayoutCompat agpContainer, TextView agpContentTxt,
            TextView agpTitleTxt) {
        this.rootView = rootView;
        this.agpContainer = agpContainer;
        this.agpContentTxt = agpContentTxt;
        this.agpTitleTxt = agpTitleTxt;
        this.container = agpContainer;
        this.titleText = agpTitleTxt;
        this.contentText = agpContentTxt;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static LayoutAiGuidePrintViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutAiGuidePrintViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent lends layout params only; addView below attaches the view when asked, and the
        // binding's root is the inflated view, not parent.
        View root = inflater.inflate(2131558638, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            id = 2131362632;
            LinearLayoutCompat agpContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
            if (agpContainer == null) {
                break missingId;
            }

            id = 2131363329;
            TextView agpContentTxt = (TextView) ViewBindings.findChildViewById(root, id);
            if (agpContentTxt == null) {
                break missingId;
            }

            id = 2131363687;
            TextView agpTitleTxt = (TextView) ViewBindings.findChildViewById(root, id);
            if (agpTitleTxt == null) {
                break missingId;
            }

            return new LayoutAiGuidePrintViewBinding((LinearLayoutCompat) root, agpContainer,
                    agpContentTxt, agpTitleTxt);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
