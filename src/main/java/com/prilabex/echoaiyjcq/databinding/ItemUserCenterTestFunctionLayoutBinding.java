/*
 * Inflates a panel whose root is a LinearLayoutCompat and binds 17 of its child views: a button,
 * an edit field, five text views and ten constraint rows. The three-argument inflate runs 31 id
 * lookups in ascending id order inside a labelled block. Every lookup must find a view, but only
 * 17 are passed on; the other 14 serve as presence checks. The first miss leaves id at that lookup
 * and jumps to one throw naming the resource. The constructor stores each view twice, under its
 * source name and an alias.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemUserCenterTestFunctionLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated tree; getRoot returns it, and inflate casts to it, so the layout's root
     * element must be a LinearLayoutCompat.
     */
    public final LinearLayoutCompat rootView;

    public final Button btnTest;

    public final ConstraintLayout clTestOne;

    public final ConstraintLayout clTestOneContent;

    public final EditText edtDeviceDynamicPassword;

    public final ConstraintLayout llTestFive;

    public final ConstraintLayout llTestFour;

    public final ConstraintLayout llTestOne;

    public final ConstraintLayout llTestSix;

    public final ConstraintLayout llTestThree;

    public final ConstraintLayout llTestTwo;

    public final ConstraintLayout llTwoTestOne;

    public final ConstraintLayout llTwoTestTwo;

    public final TextView tvDeviceDynamicPassword;

    public final TextView tvFive;

    public final TextView tvFour;

    public final TextView tvOne;

    public final TextView tvSix;

    /** The same view as edtDeviceDynamicPassword, under the name the callers use. */
    public final EditText inputField;

    /** The same view as btnTest, under the name the callers use. */
    public final Button testButton;

    /** The same view as tvDeviceDynamicPassword, under the name the callers use. */
    public final TextView labelOne;

    /** The same view as tvFive, under the name the callers use. */
    public final TextView labelTwo;

    /** The same view as tvFour, under the name the callers use. */
    public final TextView labelThree;

    /** The same view as tvOne, under the name the callers use. */
    public final TextView labelFour;

    /** The same view as tvSix, under the name the callers use. */
    public final TextView labelFive;

    /** The same view as clTestOne, under the name the callers use. */
    public final ConstraintLayout firstRow;

    /** The same view as clTestOneContent, under the name the callers use. */
    public final ConstraintLayout secondRow;

    /** The same view as llTestOne, under the name the callers use. */
    public final ConstraintLayout thirdRow;

    /** The same view as llTestFour, under the name the callers use. */
    public final ConstraintLayout fourthRow;

    /** The same view as llTestFive, under the name the callers use. */
    public final ConstraintLayout fifthRow;

    /** The same view as llTestSix, under the name the callers use. */
    public final ConstraintLayout sixthRow;

    /** The same view as llTestThree, under the name the callers use. */
    public final ConstraintLayout seventhRow;

    /** The same view as llTestTwo, under the name the callers use. */
    public final ConstraintLayout eighthRow;

    /** The same view as llTwoTestOne, under the name the callers use. */
    public final ConstraintLayout ninthRow;

    /** The same view as llTwoTestTwo, under the name the callers use. */
    public final ConstraintLayout tenthRow;

    /**
     * Parameters come in the same order in which the stored views are found in inflate, and the
     * final call passes them positionally. Many share the ConstraintLayout type, so swapping two
     * of them would compile and bind the wrong rows.
     */
    public ItemUserCenterTestFunctionLayoutBinding(LinearLayoutCompat rootView,
            Button btnTest, ConstraintLayout clTestOne,
            ConstraintLayout clTestOneContent,
            EditText edtDeviceDynamicPassword, ConstraintLayout llTestFive,
            ConstraintLayout llTestFour, ConstraintLayout llTestOne,
            ConstraintLayout llTestSix, ConstraintLayout llTestThree,
            ConstraintLayout llTestTwo, ConstraintLayout llTwoTestOne,
            ConstraintLayout llTwoTestTwo,
            TextView tvDeviceDynamicPassword, TextView tvFive,
            TextView tvFour, TextView tvOne, TextView tvSix) {
        this.rootView = rootView;
        this.btnTest = btnTest;
        this.clTestOne = clTestOne;
        this.clTestOneContent = clTestOneContent;
        this.edtDeviceDynamicPassword = edtDeviceDynamicPassword;
        this.llTestFive = llTestFive;
        this.llTestFour = llTestFour;
        this.llTestOne = llTestOne;
        this.llTestSix = llTestSix;
        this.llTestThree = llTestThree;
        this.llTestTwo = llTestTwo;
        this.llTwoTestOne = llTwoTestOne;
        this.llTwoTestTwo = llTwoTestTwo;
        this.tvDeviceDynamicPassword = tvDeviceDynamicPassword;
        this.tvFive = tvFive;
        this.tvFour = tvFour;
        this.tvOne = tvOne;
        this.tvSix = tvSix;
        // An alias's ordinal does not match the word in its source name: thirdRow is llTestOne,
        // seventhRow is llTestThree, eighthRow is llTestTwo and labelFour is tvOne. Check this
        // mapping before switching from one name to the other.
        this.inputField = edtDeviceDynamicPassword;
        this.testButton = btnTest;
        this.labelOne = tvDeviceDynamicPassword;
        this.labelTwo = tvFive;
        this.labelThree = tvFour;
        this.labelFour = tvOne;
        this.labelFive = tvSix;
        this.firstRow = clTestOne;
        this.secondRow = clTestOneContent;
        this.thirdRow = llTestOne;
        this.fourthRow = llTestFour;
        this.fifthRow = llTestFive;
        this.sixthRow = llTestSix;
        this.seventhRow = llTestThree;
        this.eighthRow = llTestTwo;
        this.ninthRow = llTwoTestOne;
        this.tenthRow = llTwoTestTwo;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemUserCenterTestFunctionLayoutBinding inflate(
            LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    public static ItemUserCenterTestFunctionLayoutBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is requested; parent only supplies layout
        // params here, and addView below does the attaching, so the returned view stays the panel
        // root.
        View root = inflater.inflate(2131558627, parent, false);
        // Attaching happens before the required-view checks, so if one of them throws, the root
        // has already been added to parent. A null parent with attachToParent true throws at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Holds the id of the lookup in progress; after a break it names the view that was not
        // found, which the throw turns into a resource name.
        int id;
        missingId: {
            id = 2131361980;
            // Each lookup searches root's descendants through ViewBindings.findChildViewById. A
            // view with this id but of another class fails the cast with ClassCastException
            // instead of reaching the null check.
            Button btnTest = (Button) ViewBindings.findChildViewById(root, id);
            if (btnTest == null) {
                break missingId;
            }

            id = 2131362086;
            ConstraintLayout clTestOne = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (clTestOne == null) {
                break missingId;
            }

            id = 2131362087;
            ConstraintLayout clTestOneContent = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (clTestOneContent == null) {
                break missingId;
            }

            id = 2131362216;
            EditText edtDeviceDynamicPassword = (EditText) ViewBindings.findChildViewById(root, id);
            if (edtDeviceDynamicPassword == null) {
                break missingId;
            }

            id = 2131362856;
            // Presence check only: inflate fails if this view is absent, but no field keeps it.
            // The same pattern repeats for the other unassigned lookups below.
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = 2131363021;
            ConstraintLayout llTestFive = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (llTestFive == null) {
                break missingId;
            }

            id = 2131363022;
            ConstraintLayout llTestFour = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (llTestFour == null) {
                break missingId;
            }

            id = 2131363023;
            ConstraintLayout llTestOne = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (llTestOne == null) {
                break missingId;
            }

            id = 2131363024;
            ConstraintLayout llTestSix = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (llTestSix == null) {
                break missingId;
            }

            // From here to the last ConstraintLayout lookup, kept rows and presence-only checks
            // are interleaved. A view that is only checked still cannot be removed from the layout
            // without making inflate throw.
            id = 2131363096;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = 2131363097;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = 2131363098;
            ConstraintLayout llTestThree = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (llTestThree == null) {
                break missingId;
            }

            id = 2131363099;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = 2131363100;
            ConstraintLayout llTestTwo = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (llTestTwo == null) {
                break missingId;
            }

            id = 2131363101;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = 2131363102;
            ConstraintLayout llTwoTestOne = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (llTwoTestOne == null) {
                break missingId;
            }

            id = 2131363103;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = 2131363104;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = 2131363105;
            ConstraintLayout llTwoTestTwo = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (llTwoTestTwo == null) {
                break missingId;
            }

            id = 2131363106;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            // The text views follow the constraint rows because their ids are higher, and the
            // first missing one in this ascending order is the one reported.
            id = 2131363180;
            TextView tvDeviceDynamicPassword = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvDeviceDynamicPassword == null) {
                break missingId;
            }

            id = 2131363186;
            TextView tvFive = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvFive == null) {
                break missingId;
            }

            id = 2131363187;
            TextView tvFour = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvFour == null) {
                break missingId;
            }

            // Presence-only TextView check; a view with this id that is not a TextView throws
            // ClassCastException instead of passing.
            id = 2131363193;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = 2131363214;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = 2131363513;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = 2131363534;
            TextView tvOne = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvOne == null) {
                break missingId;
            }

            id = 2131363535;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = 2131363571;
            TextView tvSix = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvSix == null) {
                break missingId;
            }

            id = 2131363592;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            id = 2131363608;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            // Reached only when all 31 lookups succeed; the arguments are passed positionally in
            // constructor order.
            return new ItemUserCenterTestFunctionLayoutBinding((LinearLayoutCompat) root, btnTest,
                    clTestOne, clTestOneContent, edtDeviceDynamicPassword, llTestFive, llTestFour,
                    llTestOne, llTestSix, llTestThree, llTestTwo, llTwoTestOne, llTwoTestTwo,
                    tvDeviceDynamicPassword, tvFive, tvFour, tvOne, tvSix);
        }
        // Shared exit for every failed lookup; getResourceName turns the int id into its
        // package:type/entry name, so the message names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
