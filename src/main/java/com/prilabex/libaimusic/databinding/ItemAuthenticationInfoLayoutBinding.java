/*
 * Inflates item_authentication_info_layout and returns a binding over its ConstraintLayout root
 * once thirteen child views are found by id: two CheckBoxes, two constraint Groups, five TextViews
 * and four plain Views. The lookups run in a fixed order and stop at the first absent id, which is
 * reported by resource name in a NullPointerException.
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.prilabex.libaimusic.R;

import viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemAuthenticationInfoLayoutBinding implements ViewBinding {

    /**
     * Holds the inflated layout root. It is final and set once by the constructor, so every
     * getRoot call returns this same instance.
     */
    @NonNull
    public final ConstraintLayout rootView;

    public ItemAuthenticationInfoLayoutBinding(
            /**
             * 根视图
             */
            @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAuthenticationInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAuthenticationInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so it can shape the root's layout params
        // while attaching stays under this method's control.
        View root = inflater.inflate(R.layout.item_authentication_info_layout, parent, false);
        // Attaching happens before the child checks. If a check then fails, the root stays added
        // to parent even though an exception is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every required child view must exist; otherwise the missing id is reported.
        int id;
        // The labelled block lets each failed lookup jump straight to the throw below, with id
        // still set to that lookup's id. Control reaches the return only when all thirteen lookups
        // succeed.
        missingId:
        {
            id = R.id.cb_check;
            CheckBox cbCheck = ViewBindings.findChildViewById(root, id);
            if (cbCheck == null) {
                break missingId;
            }

            id = R.id.cb_select_check;
            CheckBox cbSelectCheck = ViewBindings.findChildViewById(root, id);
            if (cbSelectCheck == null) {
                break missingId;
            }

            id = R.id.group_add_new;
            Group groupAddNew = ViewBindings.findChildViewById(root, id);
            if (groupAddNew == null) {
                break missingId;
            }

            id = R.id.group_check;
            Group groupCheck = ViewBindings.findChildViewById(root, id);
            if (groupCheck == null) {
                break missingId;
            }

            id = R.id.tv_add_new;
            TextView tvAddNew = ViewBindings.findChildViewById(root, id);
            if (tvAddNew == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = ViewBindings.findChildViewById(root, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_id_tag;
            TextView tvIdTag = ViewBindings.findChildViewById(root, id);
            if (tvIdTag == null) {
                break missingId;
            }

            id = R.id.tv_real_name;
            TextView tvRealName = ViewBindings.findChildViewById(root, id);
            if (tvRealName == null) {
                break missingId;
            }

            id = R.id.tv_real_name_tag;
            TextView tvRealNameTag = ViewBindings.findChildViewById(root, id);
            if (tvRealNameTag == null) {
                break missingId;
            }

            id = R.id.view_add_new_auth;
            View viewAddNewAuth = ViewBindings.findChildViewById(root, id);
            if (viewAddNewAuth == null) {
                break missingId;
            }

            id = R.id.view_check;
            View viewCheck = ViewBindings.findChildViewById(root, id);
            if (viewCheck == null) {
                break missingId;
            }

            id = R.id.view_item_bg;
            View viewItemBg = ViewBindings.findChildViewById(root, id);
            if (viewItemBg == null) {
                break missingId;
            }

            id = R.id.view_select_check;
            View viewSelectCheck = ViewBindings.findChildViewById(root, id);
            if (viewSelectCheck == null) {
                break missingId;
            }

            return new ItemAuthenticationInfoLayoutBinding((ConstraintLayout) root);
        }
        // getResourceName turns the int id into a readable package:type/entry name. For example,
        // an absent tv_real_name is reported as ...:id/tv_real_name rather than as a raw number.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
