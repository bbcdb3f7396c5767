/*
 * Inflates a song list item and checks for five child views: three images, a song-name text and a
 * chosen-state view. The flow is inflate, then an optional manual attach to the parent, then one
 * lookup per ID in order, throwing NullPointerException on the first missing one. view_chose_state
 * is looked up as a plain View without a cast, so any widget type with that ID passes. Only the
 * root ConstraintLayout is retained.
 */
package com.prilabex.libaimagicmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.libaimagicmv.R;
import com.prilabex.libaimagicmv.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class AiMvMineSongListItemBinding implements ViewBinding {
    /**
     * The inflated root, fixed at construction and returned unchanged by getRoot.
     */
    public final ConstraintLayout rootView;

    public AiMvMineSongListItemBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * No parent is used, so nothing is attached and no parent layout params are applied.
     */
    public static AiMvMineSongListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AiMvMineSongListItemBinding inflate(LayoutInflater inflater,
                                                      ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the item's own root; attachment is left to
        // the explicit branch.
        View root = inflater.inflate(R.layout.ai_mv_mine_song_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Typed lookup: the view must be an ImageView or a subclass, or the cast throws
        // ClassCastException.
        ImageView imgChoseState = (ImageView) ViewBindings.findChildViewById(root, R.id.img_chose_state);
        if (imgChoseState == null) {
            String resourceName = root.getResources().getResourceName(R.id.img_chose_state);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ImageView imgSongIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.img_song_icon);
        if (imgSongIcon == null) {
            String resourceName = root.getResources().getResourceName(R.id.img_song_icon);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ImageView imgSongPlayManager = (ImageView) ViewBindings.findChildViewById(root, R.id.img_song_play_manager);
        if (imgSongPlayManager == null) {
            String resourceName = root.getResources().getResourceName(R.id.img_song_play_manager);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView tvSongName = (TextView) ViewBindings.findChildViewById(root, R.id.tv_song_name);
        if (tvSongName == null) {
            String resourceName = root.getResources().getResourceName(R.id.tv_song_name);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // No cast here, so only presence is checked; the check is type-free for this ID.
        View viewChoseState = ViewBindings.findChildViewById(root, R.id.view_chose_state);
        if (viewChoseState == null) {
            String resourceName = root.getResources().getResourceName(R.id.view_chose_state);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Succeeds only when the layout root is a ConstraintLayout.
        return new AiMvMineSongListItemBinding((ConstraintLayout) root);
    }
}
