/*
 * Disc view that inflates LayoutRalneRixDiscBinding and adds its root as its only child. It keeps
 * no fields, so the binding and its cardDisc view are reachable only inside the constructor.
 */
package com.prilabex.libaicoversing.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.prilabex.libaicoversing.databinding.LayoutRalneRixDiscBinding;

import java.util.Objects;

public class RalneRixDiscWidget extends FrameLayout {

    public RalneRixDiscWidget(Context context) {
        this(context, null);
    }

    public RalneRixDiscWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RalneRixDiscWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Context appContext = Objects.requireNonNull(context);

        new Handler(Looper.getMainLooper());

        // Inflating with attachToRoot false and then calling addView attaches the root exactly
        // once.
        LayoutRalneRixDiscBinding binding = LayoutRalneRixDiscBinding.inflate(LayoutInflater.from(appContext), this, false);
        CardView cardView = binding.cardDisc;

        addView(binding.rootView);
    }
}
