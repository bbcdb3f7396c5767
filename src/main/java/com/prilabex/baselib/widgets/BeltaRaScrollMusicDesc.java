/*
 * Shows a music description in a horizontal scroll view. Two seconds after a non-empty text is
 * set, it smooth-scrolls the text toward its end.
 */
package com.prilabex.baselib.widgets;

import java.util.Objects;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilabex.baselib.databinding.LayoutBeltaRaScrollMusicDescBinding;

import app.ui.audio.ScrollBackwardTask;
import app.ui.audio.ScrollForwardTask;

public class BeltaRaScrollMusicDesc extends FrameLayout {

    public ScrollBackwardTask scrollBackwardTask;
    public ScrollForwardTask scrollForwardTask;
    /** The back-and-forth scroll tasks under the names they read each other by (set on first use). */
    public ScrollForwardTask scrollListener;
    public ScrollBackwardTask scrollCallback;
    public HorizontalScrollView scrollView;
    public TextView descText;

    public BeltaRaScrollMusicDesc(@NonNull Context context) {
        this(context, null);
    }

    public BeltaRaScrollMusicDesc(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeltaRaScrollMusicDesc(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflated detached, then the root is added as the only child.
        LayoutBeltaRaScrollMusicDescBinding binding = LayoutBeltaRaScrollMusicDescBinding.inflate(LayoutInflater.from(Objects.requireNonNull(context)), this, false);

        scrollView = binding.scrollView;
        descText = binding.tvMusicStyle;
        addView(binding.getRoot());
    }

    /**
     * Empty or null text is still set but schedules no scroll. The target is text width minus view
     * width, read when the task runs: a 600 px text in a 400 px view scrolls to 200. Each call
     * posts another task.
     */
    public final void setMusicDesc(String desc) {
        descText.setText(desc);
        if (TextUtils.isEmpty(desc)) {
            return;
        }

        postDelayed(() -> scrollView.smoothScrollTo(descText.getWidth() - scrollView.getWidth(), 0), 2000);
    }
}
