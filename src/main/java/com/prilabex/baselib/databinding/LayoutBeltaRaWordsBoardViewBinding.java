/*
 * Inflates the words board layout and binds its ConstraintLayout root together with the
 * recycler_view_words_board RecyclerView. inflate adds the root to the parent when asked, finds
 * the recycler view and builds the binding. If the recycler view is missing, it throws
 * NullPointerException naming the id.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutBeltaRaWordsBoardViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * No adapter or layout manager is set here; the binding only hands out the inflated
     * RecyclerView.
     */
    @NonNull
    public final RecyclerView recyclerViewWordsBoard;

    public LayoutBeltaRaWordsBoardViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerViewWordsBoard) {
        this.rootView = rootView;
        this.recyclerViewWordsBoard = recyclerViewWordsBoard;
    }

    @NonNull
    public static LayoutBeltaRaWordsBoardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBeltaRaWordsBoardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root the parent's layout params while
        // inflate returns the root itself.
        View root = inflater.inflate(R.layout.layout_ai_music_words_board_view, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.recycler_view_words_board;
            RecyclerView recyclerViewWordsBoard = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (recyclerViewWordsBoard == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout.
            return new LayoutBeltaRaWordsBoardViewBinding((ConstraintLayout) root,
                    recyclerViewWordsBoard);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
