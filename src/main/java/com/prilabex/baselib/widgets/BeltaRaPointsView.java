/*
 * Shows a points count as text next to a square icon, plus a tinted loading icon, all configured
 * from XML attributes on an inflated binding. The inflated content becomes a child only when
 * AppStateManager.isTestChannel() is false. Otherwise the views are still configured but stay
 * detached. setPointsCount updates the text at once and schedules a follow-up task on the
 * main-thread Handler one second later.
 */
package com.prilabex.baselib.widgets;

import java.util.Objects;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilabex.baselib.R;
import com.prilabex.baselib.databinding.LayoutBeltaRaPointsViewBinding;
import com.prilabex.baselib.mgr.AppStateManager;

import androidx.activity.d_2;

public class BeltaRaPointsView extends FrameLayout {
    public final Context context;
    public TextView pointsText;
    public ImageView pointsIcon;
    public ImageView loadIcon;
    public int pointsCount;
    public int textSize;
    public int textColor;
    public int shadowColor;
    public float shadowRadius;
    public int pointsIconSize;
    public int pointsLoadColor;
    public int pointsIconRes;
    public LayoutBeltaRaPointsViewBinding binding;
    /** The count (shown once the points are set) and the loading icon (hidden then), as the delayed task names them. */
    public View contentLayout;
    public View emptyLayout;
    /**
     * Main-looper handler, so tasks from setPointsCount run on the UI thread from whichever thread
     * calls it.
     */
    public Handler handler;

    public BeltaRaPointsView(@NonNull Context context) {
        this(context, null);
    }

    public BeltaRaPointsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeltaRaPointsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = Objects.requireNonNull(context);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BeltaRaPointsView);
        pointsCount = 0;
        // Each value starts from a default, then takes the XML value. The shadow radius and colour
        // start from their zero field values.
        pointsCount = typedArray.getInt(R.styleable.BeltaRaPointsView_pointsCount, pointsCount);
        // getDimension returns pixels, truncated here to an int.
        pointsIconSize = (int) this.context.getResources().getDimension(R.dimen.dp_12);
        pointsIconSize = typedArray.getDimensionPixelSize(R.styleable.BeltaRaPointsView_pointsIconSize, pointsIconSize);
        pointsLoadColor = context.getColor(R.color.color_white_FFF);
        pointsLoadColor = typedArray.getColor(R.styleable.BeltaRaPointsView_pointsLoadColor, pointsLoadColor);
        pointsIconRes = R.mipmap.points_imgs;
        pointsIconRes = typedArray.getResourceId(R.styleable.BeltaRaPointsView_pointsIconRes, pointsIconRes);
        textColor = this.context.getColor(R.color.color_white_FFF);
        textColor = typedArray.getColor(R.styleable.BeltaRaPointsView_android_textColor, textColor);
        textSize = (int) this.context.getResources().getDimension(R.dimen.dp_16);
        textSize = typedArray.getDimensionPixelSize(R.styleable.BeltaRaPointsView_android_textSize, textSize);
        shadowRadius = typedArray.getDimensionPixelSize(R.styleable.BeltaRaPointsView_android_shadowRadius, (int) shadowRadius);
        shadowColor = typedArray.getColor(R.styleable.BeltaRaPointsView_android_shadowColor, shadowColor);
        typedArray.recycle();

        handler = new Handler(Looper.getMainLooper());

        // Inflated without attaching so the root can be added conditionally below.
        binding = LayoutBeltaRaPointsViewBinding.inflate(LayoutInflater.from(this.context), this, false);
        loadIcon = binding.imgPointsLoad;
        pointsIcon = binding.imgPointsTag;
        pointsText = binding.tvPointsCount;
        contentLayout = pointsText;
        emptyLayout = loadIcon;

        // With the default radius of zero no shadow layer is set.
        if (shadowRadius > 0) {
            pointsText.setShadowLayer(shadowRadius, 0, 0, shadowColor);
        }

        ViewGroup.LayoutParams layoutParams = pointsIcon.getLayoutParams();
        // Width and height both take pointsIconSize, keeping the icon square.
        layoutParams.width = layoutParams.height = pointsIconSize;

        pointsIcon.setLayoutParams(layoutParams);
        pointsIcon.setImageResource(pointsIconRes);
        // setTextSize(float) takes sp, but the pixel value is divided by density. For example, 48
        // px at density 3 gives 16 + 0.5 = 16.5, which becomes 16.
        pointsText.setTextSize((int) ((textSize / getDisplayMetrics().density) + 0.5));
        pointsText.setTextColor(textColor);
        pointsText.setText(String.valueOf(pointsCount));

        // The tint recolours the loading icon with pointsLoadColor in every state.
        loadIcon.setImageTintList(ColorStateList.valueOf(pointsLoadColor));

        if (!AppStateManager.isTestChannel()) {
            addView(binding.getRoot());
        }
    }

    private DisplayMetrics getDisplayMetrics() {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * Each call posts its own task, so several calls within a second leave several pending tasks,
     * each running 1000 ms after its call.
     */
    public void setPointsCount(int pointsCount) {
        this.pointsCount = pointsCount;
        pointsText.setText(String.valueOf(pointsCount));
        handler.postDelayed(new d_2(18, this), 1000);
    }

    /**
     * Affects only the tag icon's size; the image resource stays as set in the constructor.
     */
    public void setPointsIconSize(int size) {
        // 设置新的尺寸
        this.pointsIconSize = size;
        // 动态改变布局参数
        ViewGroup.LayoutParams layoutParams = pointsIcon.getLayoutParams();
        // The params object is changed in place and applied, which requests a new layout.
        layoutParams.width = pointsIconSize;
        layoutParams.height = pointsIconSize;
        pointsIcon.setLayoutParams(layoutParams);
    }
}
