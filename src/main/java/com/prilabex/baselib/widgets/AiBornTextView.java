/*
 * A button-like view that stacks a background view, a text label and a BeltaRaPointsView from an
 * inflated layout. The constructor reads text, enabled state, points count, icon size, text color,
 * text size and background from XML, with fallbacks from resources. It then pushes each value into
 * the child views. The points view is shown only when AppStatusStore reports VIP status at the
 * time setPoints runs. setEnabled forwards the state to the background view so its selector can
 * change appearance.
 */
package com.prilabex.baselib.widgets;

import java.util.Objects;

import com.prilabex.baselib.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;


import androidx.core.content.ContextCompat;

import com.prilabex.baselib.databinding.LayoutAiBornTextViewBinding;
import com.prilabex.baselib.mgr.AppStatusStore;

public class AiBornTextView extends FrameLayout {
    public String bornContent;
    public int pointsCount;
    public int textSize;
    public Drawable background;
    public LayoutAiBornTextViewBinding binding;
    public TextView bgView;
    public boolean enabled;
    public int pointsIconSize;
    public int textColor;
    public TextView textView;
    public BeltaRaPointsView pointsView;

    public AiBornTextView(Context context) {
        this(context, null);
    }

    public AiBornTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AiBornTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Context mContext = Objects.requireNonNull(context);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AiBornTextView);
        this.bornContent = typedArray.getString(R.styleable.AiBornTextView_android_text);
        // Enabled is on unless XML says otherwise.
        this.enabled = typedArray.getBoolean(R.styleable.AiBornTextView_android_enabled, true);
        this.pointsCount = 0;
        this.pointsCount = typedArray.getInt(R.styleable.AiBornTextView_pointsCount, 0);
        int dimension = (int) mContext.getResources().getDimension(R.dimen.dp_12);
        this.pointsIconSize = dimension;
        // The icon size falls back to the dp_12 dimension, in pixels.
        this.pointsIconSize = typedArray.getDimensionPixelSize(R.styleable.AiBornTextView_pointsIconSize, dimension);
        this.textColor = mContext.getColor(R.color.color_F6F6F6);
        // The text color falls back to the F6F6F6 color resource.
        this.textColor = typedArray.getColor(R.styleable.AiBornTextView_android_textColor, this.textColor);
        int dimension2 = (int) mContext.getResources().getDimension(R.dimen.dp_15);
        this.textSize = dimension2;
        // The text size falls back to the dp_15 dimension, in pixels. It is applied later in pixel
        // units.
        this.textSize = typedArray.getDimensionPixelSize(R.styleable.AiBornTextView_android_textSize, dimension2);
        this.background = typedArray.getDrawable(R.styleable.AiBornTextView_android_background);
        // Without an XML background, the enabled-state selector drawable is used.
        if (this.background == null) {
            this.background = ContextCompat.getDrawable(context, R.drawable.selector_born_video_enabled_8dp);
        }
        // On API 31 and above TypedArray is AutoCloseable and is closed; older releases recycle
        // it.
        if (Build.VERSION.SDK_INT >= 31) {
            typedArray.close();
        } else {
            typedArray.recycle();
        }
        this.binding = LayoutAiBornTextViewBinding.inflate(LayoutInflater.from(mContext), this, false);
        this.bgView = this.binding.viewBackground;
        this.textView = this.binding.tvBornContent;
        this.pointsView = this.binding.aiPoints;
        // Unit 0 is pixels, matching the pixel sizes read above.
        this.textView.setTextSize(0, this.textSize);
        this.textView.setTextColor(this.textColor);
        this.bgView.setBackground(this.background);
        // Applies the VIP check now. A later change in VIP status needs another setPoints call to
        // show or hide the points.
        setPoints(this.pointsCount);
        setPointsIconSize(this.pointsIconSize);
        // An empty or missing text leaves the layout's own label text in place.
        if (!TextUtils.isEmpty(this.bornContent)) {
            this.textView.setText(this.bornContent);
        }
        addView(this.binding.rootView);
        // Runs after the child views exist, so the background view receives the XML enabled state.
        setEnabled(this.enabled);
    }

    public void setBornContent(String bornContent) {
        this.bornContent = bornContent;
        this.textView.setText(bornContent);
    }

    @Override // android.view.View
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.enabled = enabled;
        // The background view follows the enabled state, so its selector drawable can show the
        // matching look.
        this.bgView.setEnabled(enabled);
    }

    public void setPoints(int points) {
        this.pointsCount = points;
        // The count is stored either way, but it is shown only for VIP users.
        if (AppStatusStore.isHadIsVip()) {
            this.pointsView.setPointsCount(points);
            // 0 makes the points view visible and 8 removes it from layout.
            this.pointsView.setVisibility(0);
        } else {
            this.pointsView.setVisibility(8);
        }
    }

    /**
     * Forwards the size to the points view and keeps a copy in the field.
     */
    public void setPointsIconSize(int points) {
        this.pointsIconSize = points;
        this.pointsView.setPointsIconSize(points);
    }
}
