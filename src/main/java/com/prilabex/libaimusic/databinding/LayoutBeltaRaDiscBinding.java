/*
 * Binds layout_ai_music_disc: inflate requires six views under the ConstraintLayout root and
 * stores all of them. These include the custom BeltaRaScrollMusicDesc and BeltaRaWordsBoardView
 * widgets and a CardView. The lookups run in a fixed order, and the first one that returns null
 * ends inflate with a NullPointerException naming its ID. The one-argument inflate delegates with
 * no parent and no attach.
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilabex.baselib.widgets.BeltaRaScrollMusicDesc;
import com.prilabex.baselib.widgets.BeltaRaWordsBoardView;
import com.prilabex.libaimusic.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutBeltaRaDiscBinding implements ViewBinding {
    /**
     * Filled from the view with ID ai_scroll_music_type. The field and ID names differ, so
     * searching the layout for the field name will not find it.
     */
    public final BeltaRaScrollMusicDesc aiScrollMusicDesc;
    public final BeltaRaWordsBoardView aiWordsBoard;
    public final CardView cardDisc;
    public final ImageView imgDefaultDisc;
    public final ImageView imgDiscCard;
    public final ConstraintLayout rootView;
    public final TextView tvMusicName;

    /**
     * Assigns every reference without checks. inflate calls it only once all six lookups are
     * non-null.
     */
    public LayoutBeltaRaDiscBinding(ConstraintLayout rootView2, BeltaRaScrollMusicDesc aiScrollMusicDesc2, BeltaRaWordsBoardView aiWordsBoard2, CardView cardDisc2, ImageView imgDefaultDisc2, ImageView imgDiscCard2, TextView tvMusicName2) {
        this.rootView = rootView2;
        this.aiScrollMusicDesc = aiScrollMusicDesc2;
        this.aiWordsBoard = aiWordsBoard2;
        this.cardDisc = cardDisc2;
        this.imgDefaultDisc = imgDefaultDisc2;
        this.imgDiscCard = imgDiscCard2;
        this.tvMusicName = tvMusicName2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static LayoutBeltaRaDiscBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even with a non-null parent: the inflater builds layout params for
        // parent, and attaching is left to the next step.
        View root = inflater.inflate(R.layout.layout_ai_music_disc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If the view with this ID is not an BeltaRaScrollMusicDesc, the cast throws
        // ClassCastException instead of the missing-view error.
        int i = R.id.ai_scroll_music_type;
        BeltaRaScrollMusicDesc beltaRaScrollMusicDesc = (BeltaRaScrollMusicDesc) ViewBindings.findChildViewById(root, i);
        if (beltaRaScrollMusicDesc != null) {
            // Reassigning i before each lookup keeps the exception message tied to the view that
            // actually failed.
            i = R.id.ai_words_board;
            BeltaRaWordsBoardView beltaRaWordsBoardView = (BeltaRaWordsBoardView) ViewBindings.findChildViewById(root, i);
            if (beltaRaWordsBoardView != null) {
                i = R.id.card_disc;
                CardView cardView = (CardView) ViewBindings.findChildViewById(root, i);
                if (cardView != null) {
                    i = R.id.img_default_disc;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, i);
                    if (imageView != null) {
                        i = R.id.img_disc_card;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(root, i);
                        if (imageView2 != null) {
                            i = R.id.tv_music_name;
                            TextView textView = (TextView) ViewBindings.findChildViewById(root, i);
                            if (textView != null) {
                                // Arguments follow the constructor's order. The two ImageViews go
                                // default disc, then disc card, and swapping them would still
                                // compile.
                                return new LayoutBeltaRaDiscBinding((ConstraintLayout) root, beltaRaScrollMusicDesc, beltaRaWordsBoardView, cardView, imageView, imageView2, textView);
                            }
                        }
                    }
                }
            }
        }
        // For example, if card_disc is absent, the first two lookups succeed, i is R.id.card_disc,
        // and the message ends with id/card_disc.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    public static LayoutBeltaRaDiscBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
