/*
 * Inflates layout_ai_copyright_control_view and requires a TextView with ID tv_play_copyright
 * under its ConstraintLayout root. It exposes both the root and that TextView, and if the TextView
 * is absent inflate throws NullPointerException naming its ID.
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilabex.libaimusic.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutAiCopyrightControlViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView tvPlayCopyright;

    public LayoutAiCopyrightControlViewBinding(ConstraintLayout rootView2, TextView tvPlayCopyright2) {
        this.rootView = rootView2;
        this.tvPlayCopyright = tvPlayCopyright2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static LayoutAiCopyrightControlViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the layout params. Attaching happens in the next
        // step and before the check, so a failed check leaves the view inside parent.
        View root = inflater.inflate(R.layout.layout_ai_copyright_control_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The ID is held in i so the exception message can name it through getResourceName.
        int i = R.id.tv_play_copyright;
        TextView tvPlayCopyright = (TextView) ViewBindings.findChildViewById(root, i);
        if (tvPlayCopyright != null) {
            return new LayoutAiCopyrightControlViewBinding((ConstraintLayout) root, tvPlayCopyright);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    public static LayoutAiCopyrightControlViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
