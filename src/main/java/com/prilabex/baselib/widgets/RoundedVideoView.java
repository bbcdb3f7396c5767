/*
 * A VideoView that clips its drawing to a rounded rectangle. The four corner radii come from XML
 * attributes. The constructor reads a shared radius and copies it to every corner, then lets each
 * per-corner attribute override it. onDraw rebuilds the clip path from the current size and those
 * radii on each draw, before VideoView draws.
 */
package com.prilabex.baselib.widgets;

import java.util.Objects;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilabex.baselib.R;

public class RoundedVideoView extends VideoView {
    // 为所有角落指定一个半径
    public int cornerRadius = 0;
    // 或单独指定每个角落的半径
    public float topLeftRadius = 0;
    public float topRightRadius = 0;
    public float bottomLeftRadius = 0;
    public float bottomRightRadius = 0;

    /**
     * 绘制视频圆角的剪切路径
     */
    @Nullable
    public Path clipPath;

    /**
     * 视图的剪切边界
     */
    @Nullable
    public RectF clipBounds;

    public RoundedVideoView(@NonNull Context context) {
        this(context, null);
    }

    public RoundedVideoView(@NonNull Context context,
                            @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedVideoView(@NonNull Context context,
                            @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Context checkedContext = Objects.requireNonNull(context);

        TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.RoundedVideoView);

        cornerRadius =
                a.getDimensionPixelSize(R.styleable.
                        RoundedVideoView_allCornerRadius, cornerRadius);

        // 如果整体圆角半径已设置
        if (cornerRadius > 0) {
            topLeftRadius = cornerRadius;
            topRightRadius = cornerRadius;
            bottomLeftRadius = cornerRadius;
            bottomRightRadius = cornerRadius;
        }
        // The current radius is cast to int because getDimensionPixelSize takes an int default.
        topLeftRadius =
                a.getDimensionPixelSize(R.styleable.
                        RoundedVideoView_topLeftRadius, (int) topLeftRadius);
        topRightRadius =
                a.getDimensionPixelSize(R.styleable.
                        RoundedVideoView_topRightRadius, (int) topRightRadius);
        bottomLeftRadius =
                a.getDimensionPixelSize(R.styleable.
                        RoundedVideoView_bottomLeftRadius, (int) bottomLeftRadius);
        bottomRightRadius =
                a.getDimensionPixelSize(R.styleable.
                        RoundedVideoView_bottomRightRadius, (int) bottomRightRadius);
        // TypedArray implements AutoCloseable from API 31 (S). Older versions release it with
        // recycle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            a.close();
        } else {
            a.recycle();
        }

        // The path and bounds are allocated once here and reused in every onDraw call.
        clipPath = new Path();
        clipBounds = new RectF();
    }

    @Override
    public final void onDraw(@Nullable Canvas canvas) {
        final int width = getWidth();
        final int height = getHeight();

        // The bounds are taken from the current view size, so the clip follows layout changes.
        clipBounds.set(0f, 0f, width, height);

        // addRoundRect takes x/y radius pairs clockwise from the top-left: top-left, top-right,
        // bottom-right, bottom-left. Equal x and y make each corner circular.
        final float[] roundedCorners = new float[8];
        roundedCorners[0] = roundedCorners[1] = topLeftRadius;
        roundedCorners[2] = roundedCorners[3] = topRightRadius;
        roundedCorners[4] = roundedCorners[5] = bottomRightRadius;
        roundedCorners[6] = roundedCorners[7] = bottomLeftRadius;

        clipPath.reset();
        clipPath.addRoundRect(clipBounds, roundedCorners, Path.Direction.CW);
        // Clipping before super.onDraw is what masks the superclass drawing to the rounded shape.
        canvas.clipPath(clipPath);

        super.onDraw(canvas);
    }
}
