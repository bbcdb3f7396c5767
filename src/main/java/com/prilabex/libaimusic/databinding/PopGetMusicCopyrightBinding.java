/*
 * Inflates the pop_get_music_copyright layout and, before returning a binding, confirms that every
 * child view it requires is present with its declared class. The checked classes include widgets
 * from the com.prilabex.baselib and libaimusic widget packages, a LottieAnimationView and a
 * ConstraintLayout Group. The three-argument inflate inflates detached, optionally adds the root
 * to the parent, and runs the lookups in a labelled block. It then wraps the ConstraintLayout root
 * or throws with the first failing ID's resource name. Only the root is kept, so children have to
 * be found again from getRoot().
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.prilabex.baselib.widgets.BeltaRaPayTypeContainer;
import com.prilabex.baselib.widgets.AiScrollInfoRemindView;
import com.prilabex.libaimusic.R;
import com.prilabex.libaimusic.widgets.BeltaRaCopyrightProtocol;

import androidx.viewbinding.ViewBindings;

/**
 * A binding from inflate reflects a layout that passed every check below; the public constructor
 * accepts any ConstraintLayout without checking.
 */
public final class PopGetMusicCopyrightBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public PopGetMusicCopyrightBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent, so the root carries no parent-derived layout params and stays
     * detached.
     */
    @NonNull
    public static PopGetMusicCopyrightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it
     * unguarded. The root is added before the checks, so it remains in parent if a check then
     * throws.
     */
    @NonNull
    public static PopGetMusicCopyrightBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_get_music_copyright, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every required child view must exist; otherwise the first missing ID is reported.
        int id;
        // Each step sets id before its lookup, so leaving the block by break carries the failing
        // ID out. The order decides which ID is reported when several are missing: ai_pay_type
        // first, view_music_info last.
        missingId: {
            id = R.id.ai_pay_type;
            // The cast to BeltaRaPayTypeContainer means a view with this ID but another class
            // throws ClassCastException rather than the missing-view error; the same holds for
            // every typed lookup here.
            BeltaRaPayTypeContainer aiPayType = ViewBindings.findChildViewById(root, id);
            if (aiPayType == null) {
                break missingId;
            }

            id = R.id.ai_protocol;
            BeltaRaCopyrightProtocol aiProtocol = ViewBindings.findChildViewById(root, id);
            if (aiProtocol == null) {
                break missingId;
            }

            id = R.id.ai_scroll_info;
            AiScrollInfoRemindView aiScrollInfo = ViewBindings.findChildViewById(root, id);
            if (aiScrollInfo == null) {
                break missingId;
            }

            id = R.id.card_music_cover;
            CardView cardMusicCover = ViewBindings.findChildViewById(root, id);
            if (cardMusicCover == null) {
                break missingId;
            }

            id = R.id.container_failed;
            ConstraintLayout containerFailed = ViewBindings.findChildViewById(root, id);
            if (containerFailed == null) {
                break missingId;
            }

            id = R.id.container_loading;
            // container_loading must be a ConstraintLayout here, while the pop_ai_born_song_words
            // binding checks the same ID as a FrameLayout; each check applies only to its own
            // inflated tree.
            ConstraintLayout containerLoading = ViewBindings.findChildViewById(root, id);
            if (containerLoading == null) {
                break missingId;
            }

            id = R.id.container_power;
            ConstraintLayout containerPower = ViewBindings.findChildViewById(root, id);
            if (containerPower == null) {
                break missingId;
            }

            id = R.id.container_state;
            FrameLayout containerState = ViewBindings.findChildViewById(root, id);
            if (containerState == null) {
                break missingId;
            }

            id = R.id.group_pay;
            // Group is a View subclass, so it is found by ID in the same way; only its presence
            // and class are checked.
            Group groupPay = ViewBindings.findChildViewById(root, id);
            if (groupPay == null) {
                break missingId;
            }

            id = R.id.img_cp_bg;
            ImageView imgCpBg = ViewBindings.findChildViewById(root, id);
            if (imgCpBg == null) {
                break missingId;
            }

            id = R.id.img_music_cover;
            ImageView imgMusicCover = ViewBindings.findChildViewById(root, id);
            if (imgMusicCover == null) {
                break missingId;
            }

            id = R.id.img_pop_close;
            ImageView imgPopClose = ViewBindings.findChildViewById(root, id);
            if (imgPopClose == null) {
                break missingId;
            }

            id = R.id.lottie_loading;
            LottieAnimationView lottieLoading = ViewBindings.findChildViewById(root, id);
            if (lottieLoading == null) {
                break missingId;
            }

            id = R.id.tv_authentication;
            TextView tvAuthentication = ViewBindings.findChildViewById(root, id);
            if (tvAuthentication == null) {
                break missingId;
            }

            id = R.id.tv_copyright_getting;
            TextView tvCopyrightGetting = ViewBindings.findChildViewById(root, id);
            if (tvCopyrightGetting == null) {
                break missingId;
            }

            id = R.id.tv_failed_reason;
            TextView tvFailedReason = ViewBindings.findChildViewById(root, id);
            if (tvFailedReason == null) {
                break missingId;
            }

            id = R.id.tv_get_right_now;
            TextView tvGetRightNow = ViewBindings.findChildViewById(root, id);
            if (tvGetRightNow == null) {
                break missingId;
            }

            id = R.id.tv_go_server;
            TextView tvGoServer = ViewBindings.findChildViewById(root, id);
            if (tvGoServer == null) {
                break missingId;
            }

            id = R.id.tv_music_name;
            TextView tvMusicName = ViewBindings.findChildViewById(root, id);
            if (tvMusicName == null) {
                break missingId;
            }

            id = R.id.tv_music_style;
            TextView tvMusicStyle = ViewBindings.findChildViewById(root, id);
            if (tvMusicStyle == null) {
                break missingId;
            }

            id = R.id.tv_music_time;
            TextView tvMusicTime = ViewBindings.findChildViewById(root, id);
            if (tvMusicTime == null) {
                break missingId;
            }

            id = R.id.tv_p;
            TextView tvP = ViewBindings.findChildViewById(root, id);
            if (tvP == null) {
                break missingId;
            }

            id = R.id.tv_power_content;
            TextView tvPowerContent = ViewBindings.findChildViewById(root, id);
            if (tvPowerContent == null) {
                break missingId;
            }

            id = R.id.tv_power_title;
            TextView tvPowerTitle = ViewBindings.findChildViewById(root, id);
            if (tvPowerTitle == null) {
                break missingId;
            }

            id = R.id.tv_y;
            TextView tvY = ViewBindings.findChildViewById(root, id);
            if (tvY == null) {
                break missingId;
            }

            id = R.id.tv_z;
            TextView tvZ = ViewBindings.findChildViewById(root, id);
            if (tvZ == null) {
                break missingId;
            }

            id = R.id.view_music_info;
            // Last check, and a plain View lookup, so any class with this ID passes.
            View viewMusicInfo = ViewBindings.findChildViewById(root, id);
            if (viewMusicInfo == null) {
                break missingId;
            }

            // Reached only when no lookup broke out; root must be a ConstraintLayout for the cast,
            // and the located children are dropped.
            return new PopGetMusicCopyrightBinding((ConstraintLayout) root);
        }
        // Maps the integer ID left by the failing step to its package:type/entry resource name.
        String missingId = root.getResources().getResourceName(id);
        // Thrown as NullPointerException; a missing tv_go_server, for example, gives a message
        // ending in id/tv_go_server.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
