/*
 * Inflates a list item layout and requires seven child views before returning a binding: a card,
 * four images, a voice-name text and a chosen-item view. The three-argument inflate is where both
 * overloads end up. It inflates without attaching, adds the root to the parent only when asked,
 * then walks the IDs in a fixed order. A missing ID throws NullPointerException naming it, and a
 * wrong widget class throws ClassCastException. view_chose_item is checked for presence only,
 * since it is fetched as a plain View.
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

public final class AiMvPreProtaginistListLayoutBinding implements ViewBinding {
    /**
     * Public final root view; no other child view references are stored on the binding.
     */
    public final ConstraintLayout rootView;

    public AiMvPreProtaginistListLayoutBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Delegates with parent null and attachToParent false; the caller must add the returned root
     * to a container itself.
     */
    public static AiMvPreProtaginistListLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AiMvPreProtaginistListLayoutBinding inflate(LayoutInflater inflater,
                                                              ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent without
        // adding it. Passing null leaves them unset.
        View root = inflater.inflate(R.layout.ai_mv_pre_protaginist_list_layout, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // This layout uses card_view as the card ID, unlike the img_card_view ID in the history
        // item layouts.
        CardView cardView = (CardView) ViewBindings.findChildViewById(root, R.id.card_view);
        if (cardView == null) {
            String resourceName = root.getResources().getResourceName(R.id.card_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ImageView imgChoseItem = (ImageView) ViewBindings.findChildViewById(root, R.id.img_chose_item);
        if (imgChoseItem == null) {
            String resourceName = root.getResources().getResourceName(R.id.img_chose_item);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Checks proceed one ID at a time, so a layout lacking img_movin_del and img_voice_icon
        // reports img_movin_del, the earlier of the two.
        ImageView imgMovinDel = (ImageView) ViewBindings.findChildViewById(root, R.id.img_movin_del);
        if (imgMovinDel == null) {
            String resourceName = root.getResources().getResourceName(R.id.img_movin_del);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ImageView imgMovinPrefabricated = (ImageView) ViewBindings.findChildViewById(root, R.id.img_movin_prefabricated);
        if (imgMovinPrefabricated == null) {
            String resourceName = root.getResources().getResourceName(R.id.img_movin_prefabricated);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ImageView imgVoiceIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.img_voice_icon);
        if (imgVoiceIcon == null) {
            String resourceName = root.getResources().getResourceName(R.id.img_voice_icon);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView tvVoiceName = (TextView) ViewBindings.findChildViewById(root, R.id.tv_voice_name);
        if (tvVoiceName == null) {
            String resourceName = root.getResources().getResourceName(R.id.tv_voice_name);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Fetched untyped, so any view class with this ID satisfies the check.
        View viewChoseItem = ViewBindings.findChildViewById(root, R.id.view_chose_item);
        if (viewChoseItem == null) {
            String resourceName = root.getResources().getResourceName(R.id.view_chose_item);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast to ConstraintLayout throws if the layout root is another ViewGroup type.
        return new AiMvPreProtaginistListLayoutBinding((ConstraintLayout) root);
    }
}
