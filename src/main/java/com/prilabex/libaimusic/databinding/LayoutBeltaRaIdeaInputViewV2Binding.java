/*
 * Binds layout_ai_music_idea_input_view_v2 by inflating it, attaching it to the parent when asked,
 * and then looking up nine IDs under its ConstraintLayout root in a fixed order. Six of the found
 * views, among them a Material TabLayout, go into public final fields beside the root;
 * group_music_mode and tv_music_tag are only checked. The first lookup that returns null ends
 * inflate with a NullPointerException naming that ID.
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

import com.google.android.material.tabs.TabLayout;
import com.prilabex.baselib.widgets.BeltaRaPrinterEditText;
import com.prilabex.libaimusic.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for layout_ai_music_idea_input_view_v2. It runs the same checks as
 * LayoutBeltaRaIdeaInputViewBinding plus a required tab_layout. view_input_bg must still exist,
 * but no field exposes it here.
 */
public final class LayoutBeltaRaIdeaInputViewV2Binding implements ViewBinding {
    public final CheckBox cbSongModeSwitch;
    public final BeltaRaPrinterEditText etInputIdea;
    public final ImageView imgClearInput;
    public final RecyclerView recyclerViewIdea;
    public final ConstraintLayout rootView;
    /**
     * Filled from tab_layout, which is checked after recycler_view_idea and before tv_input_limit.
     * A missing tab_layout therefore stops the walk before the later IDs are looked at.
     */
    public final TabLayout tabLayout;
    public final TextView tvInputLimit;

    /**
     * Stores rootView and six views as given, with no null checks. Callers other than inflate must
     * pass non-null views themselves, and the trailing parameter has no effect on the resulting
     * fields.
     */
    public LayoutBeltaRaIdeaInputViewV2Binding(ConstraintLayout rootView2, CheckBox cbSongModeSwitch2, BeltaRaPrinterEditText etInputIdea2, ImageView imgClearInput2, RecyclerView recyclerViewIdea2, TabLayout tabLayout2, TextView tvInputLimit2, FrameLayout viewInputBg) {
        this.rootView = rootView2;
        this.cbSongModeSwitch = cbSongModeSwitch2;
        this.etInputIdea = etInputIdea2;
        this.imgClearInput = imgClearInput2;
        this.recyclerViewIdea = recyclerViewIdea2;
        this.tabLayout = tabLayout2;
        this.tvInputLimit = tvInputLimit2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static LayoutBeltaRaIdeaInputViewV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params to the inflater. Attaching is done in
        // the next step, before any lookup.
        View root = inflater.inflate(R.layout.layout_ai_music_idea_input_view_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // i holds the ID being tested, so the exception names the first absent view in this order.
        int i = R.id.cb_song_mode_switch;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(root, i);
        if (checkBox != null) {
            i = R.id.et_input_idea;
            BeltaRaPrinterEditText beltaRaPrinterEditText = (BeltaRaPrinterEditText) ViewBindings.findChildViewById(root, i);
            if (beltaRaPrinterEditText != null) {
                i = R.id.group_music_mode;
                // Presence check only; the Group is not kept.
                if (((Group) ViewBindings.findChildViewById(root, i)) != null) {
                    i = R.id.img_clear_input;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, i);
                    if (imageView != null) {
                        i = R.id.recycler_view_idea;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, i);
                        if (recyclerView != null) {
                            i = R.id.tab_layout;
                            // TabLayout comes from the Material Components library, and its cast
                            // requires that class or a subclass at tab_layout.
                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(root, i);
                            if (tabLayout != null) {
                                i = R.id.tv_input_limit;
                                TextView textView = (TextView) ViewBindings.findChildViewById(root, i);
                                if (textView != null) {
                                    i = R.id.tv_music_tag;
                                    // tv_music_tag must exist but is not stored.
                                    if (((TextView) ViewBindings.findChildViewById(root, i)) != null) {
                                        i = R.id.view_input_bg;
                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, i);
                                        if (frameLayout != null) {
                                            // frameLayout is passed to the constructor only to
                                            // fill its last parameter.
                                            return new LayoutBeltaRaIdeaInputViewV2Binding((ConstraintLayout) root, checkBox, beltaRaPrinterEditText, imageView, recyclerView, tabLayout, textView, frameLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tab_layout is missing, five lookups succeed, i is R.id.tab_layout, and
        // the message ends with id/tab_layout.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    public static LayoutBeltaRaIdeaInputViewV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
