/*
 * Inflates the item_song_words_detail layout and checks that sixteen child views exist under its
 * ConstraintLayout root, but the binding object keeps only the root. The two-argument-plus-flag
 * inflate inflates the layout, attaches it to the parent if asked, walks the IDs in a fixed order,
 * and then either wraps the root or throws. The one-argument inflate delegates with no parent and
 * no attach, so callers reach the inner views through getRoot().
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilabex.libaimusic.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSongWordsDetailBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot(). Because the constructor takes a
     * ConstraintLayout, inflate casts the inflated root, and a layout whose top view is another
     * type fails with ClassCastException at that cast.
     */
    public final ConstraintLayout rootView;

    public ItemSongWordsDetailBinding(ConstraintLayout rootView2) {
        this.rootView = rootView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ItemSongWordsDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when a parent is given. The parent only supplies layout
        // params, and attaching is done by hand below, so the same path serves both attach modes.
        View root = inflater.inflate(R.layout.item_song_words_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // i holds the ID currently being checked, so when a lookup returns null the exception
        // below names the first missing view in this order.
        int i = R.id.c_song_words;
        // Each lookup only tests presence and type. The found views are dropped, so none is kept
        // for later use.
        if (((ConstraintLayout) ViewBindings.findChildViewById(root, i)) != null) {
            i = R.id.c_words_analysis_view;
            if (((ConstraintLayout) ViewBindings.findChildViewById(root, i)) != null) {
                i = R.id.img_name_copy;
                if (((ImageView) ViewBindings.findChildViewById(root, i)) != null) {
                    i = R.id.img_param_copy;
                    if (((ImageView) ViewBindings.findChildViewById(root, i)) != null) {
                        i = R.id.img_words_copy;
                        if (((ImageView) ViewBindings.findChildViewById(root, i)) != null) {
                            i = R.id.r_input_m;
                            if (((RelativeLayout) ViewBindings.findChildViewById(root, i)) != null) {
                                i = R.id.tv_input;
                                if (((TextView) ViewBindings.findChildViewById(root, i)) != null) {
                                    i = R.id.tv_must_use;
                                    if (((TextView) ViewBindings.findChildViewById(root, i)) != null) {
                                        i = R.id.tv_name;
                                        if (((TextView) ViewBindings.findChildViewById(root, i)) != null) {
                                            i = R.id.tv_name_hint;
                                            if (((TextView) ViewBindings.findChildViewById(root, i)) != null) {
                                                i = R.id.tv_param;
                                                if (((TextView) ViewBindings.findChildViewById(root, i)) != null) {
                                                    i = R.id.tv_param_hint;
                                                    if (((TextView) ViewBindings.findChildViewById(root, i)) != null) {
                                                        i = R.id.tv_print;
                                                        if (((TextView) ViewBindings.findChildViewById(root, i)) != null) {
                                                            i = R.id.tv_redraw;
                                                            if (((TextView) ViewBindings.findChildViewById(root, i)) != null) {
                                                                i = R.id.tv_words;
                                                                if (((TextView) ViewBindings.findChildViewById(root, i)) != null) {
                                                                    i = R.id.tv_words_hint;
                                                                    if (((TextView) ViewBindings.findChildViewById(root, i)) != null) {
                                                                        return new ItemSongWordsDetailBinding((ConstraintLayout) root);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if tv_name is absent, i equals
        // R.id.tv_name and getResourceName gives a name ending in id/tv_name, which is appended to
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    /**
     * With no parent and no attach, the returned root has no layout params from a container, and
     * the caller must add it to a hierarchy itself.
     */
    public static ItemSongWordsDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
