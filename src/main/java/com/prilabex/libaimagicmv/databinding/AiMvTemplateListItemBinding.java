/*
 * Inflates a template list item and makes sure seven child views exist: a card, two images, two
 * texts and two plain views used for a check background and a transparency overlay. Both inflate
 * overloads converge on the three-argument form. That form inflates the layout, optionally adds it
 * to the parent and then looks up every ID in order. The first missing ID throws
 * NullPointerException. The two plain View lookups are presence checks only; the others also
 * enforce their widget class through a cast. The result holds just the root ConstraintLayout.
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

public final class AiMvTemplateListItemBinding implements ViewBinding {
    /**
     * Root view of the item, set once; getRoot returns it as a plain View.
     */
    public final ConstraintLayout rootView;

    public AiMvTemplateListItemBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): no parent params and no attachment.
     */
    public static AiMvTemplateListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AiMvTemplateListItemBinding inflate(LayoutInflater inflater,
                                                      ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the item root that later becomes the
        // binding's root.
        View root = inflater.inflate(R.layout.ai_mv_template_list_item, parent, false);
        // The manual add happens before validation, so the view can already be attached when a
        // missing ID throws below.
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookup walks root's descendants. A view with this ID somewhere outside root's
        // subtree would not be found and would still cause the exception.
        CardView cardViewLayout = (CardView) ViewBindings.findChildViewById(root, R.id.card_view_layout);
        if (cardViewLayout == null) {
            String resourceName = root.getResources().getResourceName(R.id.card_view_layout);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ImageView imgCheckIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.img_check_icon);
        if (imgCheckIcon == null) {
            String resourceName = root.getResources().getResourceName(R.id.img_check_icon);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ImageView imgTemplateIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.img_template_icon);
        if (imgTemplateIcon == null) {
            String resourceName = root.getResources().getResourceName(R.id.img_template_icon);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView tvTemplateName = (TextView) ViewBindings.findChildViewById(root, R.id.tv_template_name);
        if (tvTemplateName == null) {
            String resourceName = root.getResources().getResourceName(R.id.tv_template_name);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView tvWatchVideo = (TextView) ViewBindings.findChildViewById(root, R.id.tv_watch_video);
        if (tvWatchVideo == null) {
            String resourceName = root.getResources().getResourceName(R.id.tv_watch_video);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The untyped lookups for view_check_bg and view_transparency accept any View subclass;
        // only their presence is enforced.
        View viewCheckBg = ViewBindings.findChildViewById(root, R.id.view_check_bg);
        if (viewCheckBg == null) {
            String resourceName = root.getResources().getResourceName(R.id.view_check_bg);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        View viewTransparency = ViewBindings.findChildViewById(root, R.id.view_transparency);
        if (viewTransparency == null) {
            String resourceName = root.getResources().getResourceName(R.id.view_transparency);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Every required ID has passed at this point. The remaining failure is a
        // ClassCastException if the root is not a ConstraintLayout.
        return new AiMvTemplateListItemBinding((ConstraintLayout) root);
    }
}
