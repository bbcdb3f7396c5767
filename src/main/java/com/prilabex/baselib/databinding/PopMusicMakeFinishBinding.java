/*
 * Inflates the pop_music_make_finish layout, optionally attaches it to a parent, and checks by ID
 * that each required image and text view is present. The first missing one ends the labelled block
 * with id naming it, and the method throws with that resource name; otherwise it returns a binding
 * holding only the root.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopMusicMakeFinishBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public PopMusicMakeFinishBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        // Returns the root passed to the constructor, unchanged.
        return rootView;
    }

    public static PopMusicMakeFinishBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopMusicMakeFinishBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with parent for LayoutParams but attach false; the addView below attaches it,
        // and a null parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.pop_music_make_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every required child must exist; the first missing one is reported by its resource name.
        int id;
        // Checks run in a fixed order and each sets id first. If tv_hint_1 is absent, the two
        // image checks pass, id becomes R.id.tv_hint_1, and the message names it.
        missingId: {
            id = R.id.img_close;
            ImageView imgClose = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.img_zzyy_wc;
            ImageView imgZzyyWc = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imgZzyyWc == null) {
                break missingId;
            }

            id = R.id.tv_hint_1;
            TextView tvHint1 = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvHint1 == null) {
                break missingId;
            }

            id = R.id.tv_show_music;
            TextView tvShowMusic = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvShowMusic == null) {
                break missingId;
            }

            // The root is cast only after all four lookups succeed, so a root of another type
            // throws ClassCastException only when every child was found.
            return new PopMusicMakeFinishBinding((ConstraintLayout) root);
        }
        // Produces the full package:type/entry name of the missing ID for the exception message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
