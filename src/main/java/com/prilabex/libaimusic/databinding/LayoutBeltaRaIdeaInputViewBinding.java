/*
 * Binds layout_ai_music_idea_input_view, whose views include a CheckBox, a BeltaRaPrinterEditText,
 * a RecyclerView and a FrameLayout. inflate checks eight IDs in a fixed order and keeps six of
 * them; group_music_mode and tv_music_tag must exist but get no field. The first null lookup
 * aborts with a NullPointerException naming that ID, and a view of the wrong class fails with
 * ClassCastException at its cast.
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilabex.baselib.widgets.BeltaRaPrinterEditText;
import com.prilabex.libaimusic.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutBeltaRaIdeaInputViewBinding implements ViewBinding {
    public final CheckBox cbSongModeSwitch;
    /**
     * Typed as the custom BeltaRaPrinterEditText, so the view at et_input_idea must be that class
     * or a subclass.
     */
    public final BeltaRaPrinterEditText etInputIdea;
    public final ImageView imgClearInput;
    public final RecyclerView recyclerViewIdea;
    public final ConstraintLayout rootView;
    public final TextView tvInputLimit;
    /**
     * The FrameLayout found at view_input_bg. LayoutBeltaRaIdeaInputViewV2Binding checks the same
     * ID but does not keep it.
     */
    public final FrameLayout viewInputBg;

    public LayoutBeltaRaIdeaInputViewBinding(ConstraintLayout rootView2, CheckBox cbSongModeSwitch2, BeltaRaPrinterEditText etInputIdea2, ImageView imgClearInput2, RecyclerView recyclerViewIdea2, TextView tvInputLimit2, FrameLayout viewInputBg2) {
        this.rootView = rootView2;
        this.cbSongModeSwitch = cbSongModeSwitch2;
        this.etInputIdea = etInputIdea2;
        this.imgClearInput = imgClearInput2;
        this.recyclerViewIdea = recyclerViewIdea2;
        this.tvInputLimit = tvInputLimit2;
        this.viewInputBg = viewInputBg2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static LayoutBeltaRaIdeaInputViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. Attaching happens below, before any check, so
        // a failed check leaves the view inside parent.
        View root = inflater.inflate(R.layout.layout_ai_music_idea_input_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // i is updated before each lookup, so the throw names the first missing ID in this
        // sequence.
        int i = R.id.cb_song_mode_switch;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(root, i);
        if (checkBox != null) {
            i = R.id.et_input_idea;
            BeltaRaPrinterEditText beltaRaPrinterEditText = (BeltaRaPrinterEditText) ViewBindings.findChildViewById(root, i);
            if (beltaRaPrinterEditText != null) {
                i = R.id.group_music_mode;
                // Presence check only for the group_music_mode Group; no reference is kept.
                if (((Group) ViewBindings.findChildViewById(root, i)) != null) {
                    i = R.id.img_clear_input;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, i);
                    if (imageView != null) {
                        i = R.id.recycler_view_idea;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, i);
                        if (recyclerView != null) {
                            i = R.id.tv_input_limit;
                            TextView textView = (TextView) ViewBindings.findChildViewById(root, i);
                            if (textView != null) {
                                i = R.id.tv_music_tag;
                                // tv_music_tag is also required but not stored; reach it through
                                // getRoot() if needed.
                                if (((TextView) ViewBindings.findChildViewById(root, i)) != null) {
                                    i = R.id.view_input_bg;
                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, i);
                                    if (frameLayout != null) {
                                        return new LayoutBeltaRaIdeaInputViewBinding((ConstraintLayout) root, checkBox, beltaRaPrinterEditText, imageView, recyclerView, textView, frameLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with all views present except tv_music_tag, six lookups succeed, i is
        // R.id.tv_music_tag, and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    public static LayoutBeltaRaIdeaInputViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
