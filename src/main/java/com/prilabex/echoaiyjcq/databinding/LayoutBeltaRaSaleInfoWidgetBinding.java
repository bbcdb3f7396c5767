/*
 * Inflates a card layout with a ConstraintLayout root and binds a CardView and four TextViews. The
 * three-argument inflate makes 12 lookups in ascending id order; all must find a view, but seven
 * are presence checks whose results are not kept. The first miss breaks out of the labelled block
 * with id left at that lookup, and one throw names its resource. Each stored TextView also gets an
 * alias from the same constructor argument.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutBeltaRaSaleInfoWidgetBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final CardView cardView;

    public final TextView tvOriginalPrice;

    public final TextView tvPrice;

    public final TextView tvPriceUnit;

    public final TextView tvTick;

    /** The same views under the names the callers use: noteText = tvOriginalPrice, titleText = tvTick, originalPriceText = tvPriceUnit, priceText = tvPrice. */
    public final TextView noteText;
    public final TextView titleText;
    public final TextView originalPriceText;
    public final TextView priceText;

    /**
     * Four TextView parameters sit side by side and are passed positionally from inflate, so a
     * swap compiles and binds the wrong text.
     */
    public LayoutBeltaRaSaleInfoWidgetBinding(ConstraintLayout rootView,
            CardView cardView, TextView tvOriginalPrice,
            TextView tvPrice, TextView tvPriceUnit, TextView tvTick) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
        this.tvPriceUnit = tvPriceUnit;
        this.tvTick = tvTick;
        // An alias and its source name share one object, so text set through either shows in the
        // same view. Check the pairing here, since originalPriceText is not tvOriginalPrice.
        this.noteText = tvOriginalPrice;
        this.titleText = tvTick;
        this.originalPriceText = tvPriceUnit;
        this.priceText = tvPrice;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static LayoutBeltaRaSaleInfoWidgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutBeltaRaSaleInfoWidgetBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent lends layout params only; attaching is done by addView below, and a null parent
        // with attachToParent true throws there.
        View root = inflater.inflate(2131558651, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            id = 2131362017;
            CardView cardView = (CardView) ViewBindings.findChildViewById(root, id);
            if (cardView == null) {
                break missingId;
            }

            // Presence-only check for an ImageView; the view must exist but is not stored.
            id = 2131362397;
            if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = 2131363173;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = 2131363174;
            TextView tvOriginalPrice = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = 2131363490;
            TextView tvPrice = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = 2131363525;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = 2131363526;
            TextView tvPriceUnit = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvPriceUnit == null) {
                break missingId;
            }

            id = 2131363532;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = 2131363533;
            TextView tvTick = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvTick == null) {
                break missingId;
            }

            id = 2131363609;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            // The last two lookups are uncast, so a View of any class under these ids passes, and
            // a layout lacking either one fails only after all earlier checks.
            id = 2131363694;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = 2131363695;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            return new LayoutBeltaRaSaleInfoWidgetBinding((ConstraintLayout) root, cardView,
                    tvOriginalPrice, tvPrice, tvPriceUnit, tvTick);
        }
        // id still holds the failed lookup, so the message names the first missing view in
        // ascending id order.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
