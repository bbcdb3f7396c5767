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

import binding.BindingViewFinder;

/**
 * Binding for pop_get_music_copyright. It requires 27 IDs, several of them custom widgets, under a
 * ConstraintLayout root.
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

    @NonNull
    public static PopGetMusicCopyrightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so parent only provides layout params. When attachToParent
     * is true, parent must be non-null.
     */
    @NonNull
    public static PopGetMusicCopyrightBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_get_music_copyright, parent, false);
        // Attaches before validating. A missing view then leaves the root inside parent when the
        // exception propagates.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every required child view must exist; otherwise the first missing ID is reported.
        int id;
        // Each break exits with id set to the failing ID. Only the first missing view in the
        // listed order is reported.
        missingId: {
            id = R.id.ai_pay_type;
            // A custom widget class that cannot be instantiated makes inflate throw
            // InflateException before this check is reached.
            BeltaRaPayTypeContainer aiPayType = BindingViewFinder.findChildView(id, root);
            if (aiPayType == null) {
                break missingId;
            }

            id = R.id.ai_protocol;
            BeltaRaCopyrightProtocol aiProtocol = BindingViewFinder.findChildView(id, root);
            if (aiProtocol == null) {
                break missingId;
            }

            id = R.id.ai_scroll_info;
            AiScrollInfoRemindView aiScrollInfo = BindingViewFinder.findChildView(id, root);
            if (aiScrollInfo == null) {
                break missingId;
            }

            id = R.id.card_music_cover;
            CardView cardMusicCover = BindingViewFinder.findChildView(id, root);
            if (cardMusicCover == null) {
                break missingId;
            }

            id = R.id.container_failed;
            ConstraintLayout containerFailed = BindingViewFinder.findChildView(id, root);
            if (containerFailed == null) {
                break missingId;
            }

            // Held as a ConstraintLayout here, while the same ID is a FrameLayout in
            // pop_ai_born_song_words. Each binding searches only its own root.
            id = R.id.container_loading;
            ConstraintLayout containerLoading = BindingViewFinder.findChildView(id, root);
            if (containerLoading == null) {
                break missingId;
            }

            id = R.id.container_power;
            ConstraintLayout containerPower = BindingViewFinder.findChildView(id, root);
            if (containerPower == null) {
                break missingId;
            }

            id = R.id.container_state;
            FrameLayout containerState = BindingViewFinder.findChildView(id, root);
            if (containerState == null) {
                break missingId;
            }

            id = R.id.group_pay;
            // Group is a ConstraintLayout helper view and is looked up by ID like any other child.
            Group groupPay = BindingViewFinder.findChildView(id, root);
            if (groupPay == null) {
                break missingId;
            }

            id = R.id.img_cp_bg;
            ImageView imgCpBg = BindingViewFinder.findChildView(id, root);
            if (imgCpBg == null) {
                break missingId;
            }

            id = R.id.img_music_cover;
            ImageView imgMusicCover = BindingViewFinder.findChildView(id, root);
            if (imgMusicCover == null) {
                break missingId;
            }

            id = R.id.img_pop_close;
            ImageView imgPopClose = BindingViewFinder.findChildView(id, root);
            if (imgPopClose == null) {
                break missingId;
            }

            id = R.id.lottie_loading;
            LottieAnimationView lottieLoading = BindingViewFinder.findChildView(id, root);
            if (lottieLoading == null) {
                break missingId;
            }

            id = R.id.tv_authentication;
            TextView tvAuthentication = BindingViewFinder.findChildView(id, root);
            if (tvAuthentication == null) {
                break missingId;
            }

            id = R.id.tv_copyright_getting;
            TextView tvCopyrightGetting = BindingViewFinder.findChildView(id, root);
            if (tvCopyrightGetting == null) {
                break missingId;
            }

            id = R.id.tv_failed_reason;
            TextView tvFailedReason = BindingViewFinder.findChildView(id, root);
            if (tvFailedReason == null) {
                break missingId;
            }

            id = R.id.tv_get_right_now;
            TextView tvGetRightNow = BindingViewFinder.findChildView(id, root);
            if (tvGetRightNow == null) {
                break missingId;
            }

            id = R.id.tv_go_server;
            TextView tvGoServer = BindingViewFinder.findChildView(id, root);
            if (tvGoServer == null) {
                break missingId;
            }

            id = R.id.tv_music_name;
            TextView tvMusicName = BindingViewFinder.findChildView(id, root);
            if (tvMusicName == null) {
                break missingId;
            }

            id = R.id.tv_music_style;
            TextView tvMusicStyle = BindingViewFinder.findChildView(id, root);
            if (tvMusicStyle == null) {
                break missingId;
            }

            id = R.id.tv_music_time;
            TextView tvMusicTime = BindingViewFinder.findChildView(id, root);
            if (tvMusicTime == null) {
                break missingId;
            }

            id = R.id.tv_p;
            TextView tvP = BindingViewFinder.findChildView(id, root);
            if (tvP == null) {
                break missingId;
            }

            id = R.id.tv_power_content;
            TextView tvPowerContent = BindingViewFinder.findChildView(id, root);
            if (tvPowerContent == null) {
                break missingId;
            }

            id = R.id.tv_power_title;
            TextView tvPowerTitle = BindingViewFinder.findChildView(id, root);
            if (tvPowerTitle == null) {
                break missingId;
            }

            id = R.id.tv_y;
            TextView tvY = BindingViewFinder.findChildView(id, root);
            if (tvY == null) {
                break missingId;
            }

            id = R.id.tv_z;
            TextView tvZ = BindingViewFinder.findChildView(id, root);
            if (tvZ == null) {
                break missingId;
            }

            id = R.id.view_music_info;
            View viewMusicInfo = BindingViewFinder.findChildView(id, root);
            if (viewMusicInfo == null) {
                break missingId;
            }

            // Reached only when all 27 lookups returned non-null. The root must be a
            // ConstraintLayout for the cast.
            return new PopGetMusicCopyrightBinding((ConstraintLayout) root);
        }
        // Produces a name such as "<package>:id/tv_power_title". An ID not in these resources
        // would throw Resources.NotFoundException instead.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
