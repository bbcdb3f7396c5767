/*
 * Inflates the pop_ai_born_song_words layout and checks, one ID at a time, that each child view it
 * requires is present with the expected class before returning a binding. The three-argument
 * inflate inflates detached, optionally adds the root to the parent, and runs the lookups in a
 * labelled block. It then either wraps the root or throws with the first failing ID's resource
 * name. The binding stores only the root ConstraintLayout, so children such as the RecyclerViews
 * and the EditText have to be found again through getRoot().
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.prilabex.libaimusic.R;

import androidx.viewbinding.ViewBindings;

/**
 * A binding from inflate means the checked children existed at inflation time; building one
 * through the constructor skips that check.
 */
public final class PopAiBornSongWordsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public PopAiBornSongWordsBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * No parent is supplied, so the root's own layout attributes are not turned into layout
     * params; the root is returned detached.
     */
    @NonNull
    public static PopAiBornSongWordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Requires a non-null parent whenever attachToParent is true, since addView is called on it
     * without a check. Because the root is added before the lookups, a failing lookup throws with
     * the root already inside parent.
     */
    @NonNull
    public static PopAiBornSongWordsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_ai_born_song_words, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every required child view must exist; otherwise the first missing ID is reported.
        int id;
        // Every lookup updates id first, so breaking here carries the failing ID out to the error
        // path. With several views absent, the earliest in this order, from c_create_new_dialog
        // down to view_pop_bg, is the one reported.
        missingId: {
            id = R.id.c_create_new_dialog;
            ConstraintLayout cCreateNewDialog = ViewBindings.findChildViewById(root, id);
            if (cCreateNewDialog == null) {
                break missingId;
            }

            id = R.id.c_edit_view;
            ConstraintLayout cEditView = ViewBindings.findChildViewById(root, id);
            if (cEditView == null) {
                break missingId;
            }

            id = R.id.container_loading;
            FrameLayout containerLoading = ViewBindings.findChildViewById(root, id);
            if (containerLoading == null) {
                break missingId;
            }

            id = R.id.drawer_layout;
            // The DrawerLayout is searched for like any other descendant; a view with this ID of
            // another class fails the cast with ClassCastException, not the missing-ID error.
            DrawerLayout drawerLayout = ViewBindings.findChildViewById(root, id);
            if (drawerLayout == null) {
                break missingId;
            }

            id = R.id.et_input_linggan;
            EditText etInputLinggan = ViewBindings.findChildViewById(root, id);
            if (etInputLinggan == null) {
                break missingId;
            }

            id = R.id.img_new_chat;
            ImageView imgNewChat = ViewBindings.findChildViewById(root, id);
            if (imgNewChat == null) {
                break missingId;
            }

            id = R.id.img_pop_close;
            ImageView imgPopClose = ViewBindings.findChildViewById(root, id);
            if (imgPopClose == null) {
                break missingId;
            }

            id = R.id.img_send_linggan;
            ImageView imgSendLinggan = ViewBindings.findChildViewById(root, id);
            if (imgSendLinggan == null) {
                break missingId;
            }

            id = R.id.linear_nav;
            LinearLayout linearNav = ViewBindings.findChildViewById(root, id);
            if (linearNav == null) {
                break missingId;
            }

            id = R.id.lottie_loading;
            // lottie_loading must be a LottieAnimationView from the Lottie library, or a subclass,
            // for the cast to succeed.
            LottieAnimationView lottieLoading = ViewBindings.findChildViewById(root, id);
            if (lottieLoading == null) {
                break missingId;
            }

            id = R.id.nsv_words_content;
            NestedScrollView nsvWordsContent = ViewBindings.findChildViewById(root, id);
            if (nsvWordsContent == null) {
                break missingId;
            }

            id = R.id.rv_command;
            RecyclerView rvCommand = ViewBindings.findChildViewById(root, id);
            if (rvCommand == null) {
                break missingId;
            }

            id = R.id.rv_history;
            RecyclerView rvHistory = ViewBindings.findChildViewById(root, id);
            if (rvHistory == null) {
                break missingId;
            }

            id = R.id.rv_words_content;
            RecyclerView rvWordsContent = ViewBindings.findChildViewById(root, id);
            if (rvWordsContent == null) {
                break missingId;
            }

            id = R.id.tv_empty_hint;
            TextView tvEmptyHint = ViewBindings.findChildViewById(root, id);
            if (tvEmptyHint == null) {
                break missingId;
            }

            id = R.id.tv_new_dialog_hint;
            TextView tvNewDialogHint = ViewBindings.findChildViewById(root, id);
            if (tvNewDialogHint == null) {
                break missingId;
            }

            id = R.id.tv_remind;
            TextView tvRemind = ViewBindings.findChildViewById(root, id);
            if (tvRemind == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_word_num;
            TextView tvWordNum = ViewBindings.findChildViewById(root, id);
            if (tvWordNum == null) {
                break missingId;
            }

            id = R.id.tv_words_history;
            // This ID is expected to be an ImageView; a TextView here would fail the cast.
            ImageView tvWordsHistory = ViewBindings.findChildViewById(root, id);
            if (tvWordsHistory == null) {
                break missingId;
            }

            id = R.id.v_bottom;
            // Plain View lookups such as this one and the remaining v_ and view_ IDs accept any
            // class, so only their presence is checked.
            View vBottom = ViewBindings.findChildViewById(root, id);
            if (vBottom == null) {
                break missingId;
            }

            id = R.id.v_keyboard_bottom;
            View vKeyboardBottom = ViewBindings.findChildViewById(root, id);
            if (vKeyboardBottom == null) {
                break missingId;
            }

            id = R.id.v_new_dialog_bg;
            View vNewDialogBg = ViewBindings.findChildViewById(root, id);
            if (vNewDialogBg == null) {
                break missingId;
            }

            id = R.id.v_top;
            View vTop = ViewBindings.findChildViewById(root, id);
            if (vTop == null) {
                break missingId;
            }

            id = R.id.view_pop_bg;
            View viewPopBg = ViewBindings.findChildViewById(root, id);
            if (viewPopBg == null) {
                break missingId;
            }

            // Reached only after all lookups succeed; root must be a ConstraintLayout or the cast
            // throws, and none of the found children are kept.
            return new PopAiBornSongWordsBinding((ConstraintLayout) root);
        }
        // getResourceName maps the integer in id to its package:type/entry name for a readable
        // message.
        String missingId = root.getResources().getResourceName(id);
        // Thrown as NullPointerException with that name appended; a missing rv_history, for
        // example, produces a message ending in id/rv_history.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
