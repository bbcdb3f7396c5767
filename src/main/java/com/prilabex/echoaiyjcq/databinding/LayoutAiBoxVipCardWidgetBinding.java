/*
 * Inflates a card widget with a ConstraintLayout root and binds nine of its views: a CardView, a
 * constraint Group, three ImageViews and four TextViews. The three-argument inflate runs 14
 * lookups in ascending id order, and each must succeed; five of them are presence checks whose
 * views are not kept. A miss breaks out of the labelled block with id still set to that lookup,
 * and one throw reports its resource name. The constructor then gives seven of the views a second
 * field name.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutAiBoxVipCardWidgetBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final CardView cardView;

    public final Group group;

    public final ImageView ivBoxTwo;

    public final ImageView ivBoxTwoClone;

    public final ImageView ivMidBox;

    public final TextView tvBtnSubscribe;

    public final TextView tvContent;

    public final TextView tvPrice;

    public final TextView tvTitle;

    /** The same views under the names the callers use: badgeText = tvTitle, subtitleText = tvContent, titleText = tvBtnSubscribe, iconOne = ivBoxTwo, priceText = tvPrice, iconThree = ivMidBox, iconTwo = ivBoxTwoClone. */
    public final TextView badgeText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ImageView iconOne;
    public final TextView priceText;
    public final ImageView iconThree;
    public final ImageView iconTwo;

    /**
     * Several parameters share a type and inflate passes them positionally, so reordering the
     * TextView or ImageView arguments would compile and bind the wrong views.
     */
    public LayoutAiBoxVipCardWidgetBinding(ConstraintLayout rootView,
            CardView cardView, Group group,
            ImageView ivBoxTwo, ImageView ivBoxTwoClone,
            ImageView ivMidBox, TextView tvBtnSubscribe,
            TextView tvContent, TextView tvPrice, TextView tvTitle) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.group = group;
        this.ivBoxTwo = ivBoxTwo;
        this.ivBoxTwoClone = ivBoxTwoClone;
        this.ivMidBox = ivMidBox;
        this.tvBtnSubscribe = tvBtnSubscribe;
        this.tvContent = tvContent;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
        // Aliases are assigned from the parameters, so each alias and its source field are one
        // object; a change made through either name shows through both.
        this.badgeText = tvTitle;
        this.subtitleText = tvContent;
        this.titleText = tvBtnSubscribe;
        this.iconOne = ivBoxTwo;
        this.priceText = tvPrice;
        this.iconThree = ivMidBox;
        this.iconTwo = ivBoxTwoClone;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static LayoutAiBoxVipCardWidgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutAiBoxVipCardWidgetBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching is left to the next lines, and a null
        // parent with attachToParent true throws at addView.
        View root = inflater.inflate(2131558632, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            id = 2131362016;
            CardView cardView = (CardView) ViewBindings.findChildViewById(root, id);
            if (cardView == null) {
                break missingId;
            }

            id = 2131362347;
            Group group = (Group) ViewBindings.findChildViewById(root, id);
            if (group == null) {
                break missingId;
            }

            // Presence check: the view must exist in the layout, but no field keeps it.
            id = 2131362397;
            if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = 2131362452;
            ImageView ivBoxTwo = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivBoxTwo == null) {
                break missingId;
            }

            id = 2131362454;
            ImageView ivBoxTwoClone = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivBoxTwoClone == null) {
                break missingId;
            }

            id = 2131362501;
            ImageView ivMidBox = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivMidBox == null) {
                break missingId;
            }

            // Two adjacent presence-only TextView checks; a view under either id that is not a
            // TextView throws ClassCastException instead of counting as missing.
            id = 2131363313;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = 2131363314;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = 2131363368;
            TextView tvBtnSubscribe = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvBtnSubscribe == null) {
                break missingId;
            }

            id = 2131363369;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvContent == null) {
                break missingId;
            }

            id = 2131363372;
            TextView tvPrice = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = 2131363373;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = 2131363609;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Uncast check, so a View of any class with this id passes. It is the last lookup, so
            // a layout missing only this view fails after every other check has run.
            id = 2131363693;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            // Reached only when all 14 lookups succeed; root is cast to ConstraintLayout, so the
            // layout's root element must be one.
            return new LayoutAiBoxVipCardWidgetBinding((ConstraintLayout) root, cardView, group,
                    ivBoxTwo, ivBoxTwoClone, ivMidBox, tvBtnSubscribe, tvContent, tvPrice,
                    tvTitle);
        }
        // Shared exit for every miss; id still holds the failing lookup's id, and getResourceName
        // turns it into a package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
