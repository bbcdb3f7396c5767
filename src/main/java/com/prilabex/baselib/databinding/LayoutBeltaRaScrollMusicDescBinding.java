/*
 * Binds the scroll music description layout, whose root is a HorizontalScrollView holding the
 * tv_music_style text view. inflate adds the root to the parent when asked, casts it, and looks up
 * the text view. If the text view is absent, it throws NullPointerException naming the id.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutBeltaRaScrollMusicDescBinding implements ViewBinding {
    @NonNull
    public final HorizontalScrollView rootView;

    /**
     * Refers to the same object as rootView; both come from the single root cast in inflate.
     */
    @NonNull
    public final HorizontalScrollView scrollView;

    @NonNull
    public final TextView tvMusicStyle;

    public LayoutBeltaRaScrollMusicDescBinding(@NonNull HorizontalScrollView rootView,
            @NonNull HorizontalScrollView scrollView, @NonNull TextView tvMusicStyle) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.tvMusicStyle = tvMusicStyle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBeltaRaScrollMusicDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBeltaRaScrollMusicDescBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; inflate returns the layout root itself.
        View root = inflater.inflate(R.layout.layout_ai_music_scroll_music_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The root serves as the scroll view, so this cast comes before any lookup, and a root
            // of another type fails with ClassCastException rather than the missing-view message.
            HorizontalScrollView scrollView = (HorizontalScrollView) root;

            id = R.id.tv_music_style;
            TextView tvMusicStyle = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvMusicStyle == null) {
                break missingId;
            }

            return new LayoutBeltaRaScrollMusicDescBinding(scrollView,
                    scrollView, tvMusicStyle);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
