/*
 * Binds layout_ai_music_copyright_user_id_upload by inflating it and requiring five child views
 * under its ConstraintLayout root: a Group, two ImageViews, a LinearLayout and a TextView. Every
 * checked view is kept in a field, so the binding exposes the whole set plus the root. A missing
 * view makes inflate throw NullPointerException naming the first absent ID.
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.prilabex.libaimusic.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutBeltaRaCopyrightUserIdUploadBinding implements ViewBinding {
    /**
     * A ConstraintLayout Group holds no content of its own. Setting its visibility applies to the
     * views it references in the layout.
     */
    public final Group groupUploaded;
    public final ImageView imgPictureDelete;
    public final ImageView imgUploadedPicture;
    public final LinearLayout linearAddPicture;
    public final ConstraintLayout rootView;
    public final TextView tvIllegalRemind;

    public LayoutBeltaRaCopyrightUserIdUploadBinding(ConstraintLayout rootView2, Group groupUploaded2, ImageView imgPictureDelete2, ImageView imgUploadedPicture2, LinearLayout linearAddPicture2, TextView tvIllegalRemind2) {
        this.rootView = rootView2;
        this.groupUploaded = groupUploaded2;
        this.imgPictureDelete = imgPictureDelete2;
        this.imgUploadedPicture = imgUploadedPicture2;
        this.linearAddPicture = linearAddPicture2;
        this.tvIllegalRemind = tvIllegalRemind2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static LayoutBeltaRaCopyrightUserIdUploadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params. Attaching, if requested, is done by hand right
        // after and before the checks.
        View root = inflater.inflate(R.layout.layout_ai_music_copyright_user_id_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Checks run in this order: group, delete image, uploaded picture, add-picture container,
        // reminder text. i names whichever failed first.
        int i = R.id.group_uploaded;
        Group group = (Group) ViewBindings.findChildViewById(root, i);
        if (group != null) {
            i = R.id.img_picture_delete;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, i);
            if (imageView != null) {
                i = R.id.img_uploaded_picture;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(root, i);
                if (imageView2 != null) {
                    i = R.id.linear_add_picture;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root, i);
                    if (linearLayout != null) {
                        i = R.id.tv_illegal_remind;
                        TextView textView = (TextView) ViewBindings.findChildViewById(root, i);
                        if (textView != null) {
                            // The cast to ConstraintLayout happens only here, after all five
                            // lookups have passed.
                            return new LayoutBeltaRaCopyrightUserIdUploadBinding((ConstraintLayout) root, group, imageView, imageView2, linearLayout, textView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    /**
     * Passes no parent, so the root gets no container layout params and stays detached until the
     * caller adds it.
     */
    public static LayoutBeltaRaCopyrightUserIdUploadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
