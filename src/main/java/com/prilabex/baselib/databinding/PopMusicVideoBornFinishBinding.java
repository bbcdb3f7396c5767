/*
 * Inflates the pop_music_video_born_finish layout, attaches it to the parent on request, and
 * confirms that the close and status images and the hint text are present by ID. A missing view
 * breaks out of the labelled block with id set to that view and leads to an exception naming it.
 * When all three are found, the root is wrapped in a binding.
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

public final class PopMusicVideoBornFinishBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public PopMusicVideoBornFinishBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        // Returns the root given to the constructor.
        return rootView;
    }

    public static PopMusicVideoBornFinishBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopMusicVideoBornFinishBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams while attach stays false; attachment happens explicitly
        // below, after which the children are checked.
        View root = inflater.inflate(R.layout.pop_music_video_born_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every required child must exist; the first missing one is reported by its resource name.
        int id;
        // Each check sets id before its lookup. For example, if img_zzyy_wc is missing, img_close
        // passes, id becomes R.id.img_zzyy_wc, and the exception names that view.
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

            // Casts the root to ConstraintLayout only after every check passes; a root of another
            // type throws ClassCastException here.
            return new PopMusicVideoBornFinishBinding((ConstraintLayout) root);
        }
        // Resolves the missing ID to its full package:type/entry name for the message below.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
