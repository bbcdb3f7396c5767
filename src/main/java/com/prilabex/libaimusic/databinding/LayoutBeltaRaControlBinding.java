/*
 * Binds layout_ai_music_control: inflate checks ten views under its ConstraintLayout root in a
 * fixed order and keeps nine of them, plus the root, in public final fields. Those fields include
 * the custom AiCopyrightControlView, BeltaRaPlaySeekBar and BeltaRaShareView widgets alongside
 * plain ImageViews and TextViews. ll_top_function must exist but is not stored, so code that needs
 * it has to look it up from getRoot(). The first missing view stops the walk with a
 * NullPointerException naming its ID.
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilabex.baselib.widgets.BeltaRaPlaySeekBar;
import com.prilabex.baselib.widgets.BeltaRaShareView;
import com.prilabex.libaimusic.R;
import com.prilabex.libaimusic.widgets.AiCopyrightControlView;

import androidx.viewbinding.ViewBindings;

public final class LayoutBeltaRaControlBinding implements ViewBinding {
    /**
     * Filled from the view with ID ai_copyright_control. The cast in inflate makes that view's
     * class part of what the layout must provide.
     */
    public final AiCopyrightControlView aiCopyrightControl;
    /**
     * Filled from ID ai_music_play_seek_bar, which does not match the field name.
     */
    public final BeltaRaPlaySeekBar beltaRaPlaySeekBar;
    public final BeltaRaShareView aiShareView;
    public final ImageView imgMusicPlay;
    public final ImageView imgNextMusic;
    public final ImageView imgPreviousMusic;
    public final ConstraintLayout rootView;
    public final TextView tvMakeSame;
    public final TextView tvToCover;
    public final TextView tvToMv;

    /**
     * Stores each reference as given, with no null checks. inflate calls it only after every
     * lookup has succeeded, so instances built there hold no null fields.
     */
    public LayoutBeltaRaControlBinding(ConstraintLayout rootView2, AiCopyrightControlView aiCopyrightControl2, BeltaRaPlaySeekBar beltaRaPlaySeekBar2, BeltaRaShareView aiShareView2, ImageView imgMusicPlay2, ImageView imgNextMusic2, ImageView imgPreviousMusic2, TextView tvMakeSame2, TextView tvToCover2, TextView tvToMv2) {
        this.rootView = rootView2;
        this.aiCopyrightControl = aiCopyrightControl2;
        this.beltaRaPlaySeekBar = beltaRaPlaySeekBar2;
        this.aiShareView = aiShareView2;
        this.imgMusicPlay = imgMusicPlay2;
        this.imgNextMusic = imgNextMusic2;
        this.imgPreviousMusic = imgPreviousMusic2;
        this.tvMakeSame = tvMakeSame2;
        this.tvToCover = tvToCover2;
        this.tvToMv = tvToMv2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static LayoutBeltaRaControlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The resource name differs from the class name: this binding is tied to
        // layout_ai_music_control. The parent is passed only for layout params.
        View root = inflater.inflate(R.layout.layout_ai_music_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // i tracks the ID under test and is reassigned before each lookup, so at the throw it
        // still holds the ID that came back null.
        int i = R.id.ai_copyright_control;
        AiCopyrightControlView aiCopyrightControlView = (AiCopyrightControlView) ViewBindings.findChildViewById(root, i);
        if (aiCopyrightControlView != null) {
            i = R.id.ai_music_play_seek_bar;
            BeltaRaPlaySeekBar beltaRaPlaySeekBar2 = (BeltaRaPlaySeekBar) ViewBindings.findChildViewById(root, i);
            if (beltaRaPlaySeekBar2 != null) {
                i = R.id.ai_share_view;
                BeltaRaShareView beltaRaShareView = (BeltaRaShareView) ViewBindings.findChildViewById(root, i);
                if (beltaRaShareView != null) {
                    i = R.id.img_music_play;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, i);
                    if (imageView != null) {
                        i = R.id.img_next_music;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(root, i);
                        if (imageView2 != null) {
                            i = R.id.img_previous_music;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(root, i);
                            if (imageView3 != null) {
                                i = R.id.ll_top_function;
                                // Presence check only: ll_top_function is required, but its
                                // reference is not kept.
                                if (((LinearLayout) ViewBindings.findChildViewById(root, i)) != null) {
                                    i = R.id.tv_make_same;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(root, i);
                                    if (textView != null) {
                                        i = R.id.tv_to_cover;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(root, i);
                                        if (textView2 != null) {
                                            i = R.id.tv_to_mv;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(root, i);
                                            if (textView3 != null) {
                                                // Argument order must match the constructor. The
                                                // ImageViews go play, next, previous, and the
                                                // TextViews go make-same, cover, mv; swapping two of
                                                // the same type compiles but binds the wrong views.
                                                return new LayoutBeltaRaControlBinding((ConstraintLayout) root, aiCopyrightControlView, beltaRaPlaySeekBar2, beltaRaShareView, imageView, imageView2, imageView3, textView, textView2, textView3);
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
        // For example, with every view present except img_next_music, four lookups succeed, i is
        // R.id.img_next_music, and the message names that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    public static LayoutBeltaRaControlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
