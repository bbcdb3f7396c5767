/*
 * Draws a horizontal glowing progress bar: a dark oval track, a bright dot at the progress point,
 * a pulsing blurred wedge behind the dot, and a gradient band with a blurred outline that runs up
 * to the dot. setProgress turns seconds into progressWidth. The pulse animator feeds a 0–255 alpha
 * back and forth through onAnimationUpdate. Both of these only invalidate, and onDraw rebuilds
 * every shape from those fields plus the viewWidth stored in onMeasure. The pulse starts in the
 * constructor, is cancelled on detach and is restarted on attach.
 */
package com.prilabex.baselib.widgets;

import java.util.Objects;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.prilabex.baselib.R;
import com.prilabex.baselib.mgr.AppStatusStore;


/**
 * 进度条
 */
public class BeltaRaEffectProgressBar extends View implements ValueAnimator.AnimatorUpdateListener {
    public final float paddingTop;
    public final float paddingBottom;
    public final float paddingLeft;
    public final float paddingRight;
    /**
     * Set in onMeasure from the width spec. setProgress and onDraw both read it.
     */
    public float viewWidth;
    /**
     * Sets the dot size: the dot is 2 × margin wide and sticks out margin / 6 above and below the
     * track.
     */
    public final float margin;
    public final float barHeight;
    // 填充笔刷
    public Paint fillPaint;
    // 光点笔刷
    public Paint dotPaint;
    // 辉光笔刷
    public Paint glowPaint;
    // 渐变笔刷
    public Paint gradientPaint;
    // 描边笔刷
    public Paint outlinePaint;

    public RectF ringBounds;
    public Path ringPath;

    public Path dotPath;
    public RectF dotBounds;

    public Path glowPath;
    public RectF glowBounds;

    public Path gradientPath;
    public RectF gradientBounds;

    public LinearGradient fillGradient;
    public LinearGradient strokeGradient;

    public Path outlinePath;
    public RectF outlineBounds;

    /**
     * Current pulse value from 0 to 255, written by onAnimationUpdate and applied to glowPaint on
     * each draw.
     */
    public int alpha;

    /**
     * Pixel offset of the dot's left edge, measured from paddingLeft.
     */
    public float progressWidth;

    public final Context context;

    private final ValueAnimator pulseAnimator;

    public BeltaRaEffectProgressBar(Context context) {
        this(context, null);
    }

    public BeltaRaEffectProgressBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BeltaRaEffectProgressBar(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.context = Objects.requireNonNull(context);
        // getDimension returns pixels as a float, which may be fractional on some densities.
        this.paddingTop = getDimen(R.dimen.dp_20);
        this.paddingBottom = getDimen(R.dimen.dp_20);
        this.paddingLeft = getDimen(R.dimen.dp_20);
        this.paddingRight = getDimen(R.dimen.dp_20);
        this.barHeight = getDimen(R.dimen.dp_2);
        this.margin = getDimen(R.dimen.dp_4);
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.fillPaint.setColor(this.context.getColor(R.color.color_15364E));
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.ringBounds = new RectF();
        this.ringPath = new Path();
        this.dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.dotPaint.setColor(this.context.getColor(R.color.white));
        this.dotPaint.setStyle(Paint.Style.FILL);
        this.dotPaint.setShadowLayer(20F, 0.5F, 0.5F, this.context.getColor(R.color.color_54CEE8));
        this.dotBounds = new RectF();
        this.dotPath = new Path();
        this.glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.glowPaint.setColor(this.context.getColor(R.color.color_54CEE8));
        this.glowPaint.setStyle(Paint.Style.FILL);
        this.glowPaint.setShadowLayer(16F, 0.5F, 0.5F, this.context.getColor(R.color.color_54CEE8));
        BlurMaskFilter filter = new BlurMaskFilter(15F, BlurMaskFilter.Blur.NORMAL);
        this.glowPaint.setMaskFilter(filter);
        this.glowBounds = new RectF();
        this.glowPath = new Path();
        this.gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.gradientPaint.setStyle(Paint.Style.FILL);
        this.gradientBounds = new RectF();
        this.gradientPath = new Path();
        this.outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.outlinePaint.setColor(this.context.getColor(R.color.color_56CFE8));
        this.outlinePaint.setStyle(Paint.Style.FILL);
        this.outlinePaint.setShadowLayer(10F, 0.5F, 0.5F, this.context.getColor(R.color.color_56CFE8));
        this.outlinePaint.setMaskFilter(new BlurMaskFilter(6F, BlurMaskFilter.Blur.NORMAL));
        this.outlineBounds = new RectF();
        this.outlinePath = new Path();
        // ofInt from 0 to 255 with REVERSE and INFINITE rises over 1 s and falls over the next 1
        // s, so one full pulse takes 2 s.
        ValueAnimator animator = ValueAnimator.ofInt(0, 255);
        animator.setDuration(1000L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(this);
        // The animator runs from construction, before any attach. The isStarted guard in
        // onAttachedToWindow keeps it from being started twice.
        animator.start();
        this.pulseAnimator = animator;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After a detach has cancelled the animator, isStarted is false, so reattaching starts the
        // pulse again from 0.
        if (!this.pulseAnimator.isStarted()) {
            this.pulseAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        this.pulseAnimator.cancel();
        super.onDetachedFromWindow();
    }

    public final float getDimen(int id) {
        return this.context.getResources().getDimension(id);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width takes the spec size in every measure mode. The height is fixed at barHeight
        // plus top and bottom padding, for example 2 + 20 + 20 = 42 dp.
        int size = MeasureSpec.getSize(widthMeasureSpec);
        this.viewWidth = size;
        setMeasuredDimension(size, (int) (barHeight + paddingTop + paddingBottom));
    }

    public final void setProgress(float durationSeconds) {
        Boolean adV = AppStatusStore.flag;
        // A full bar equals 100 s, because the input is scaled by 1000 and compared with 100000.
        // Inputs at or above 100 s pin the dot to the end.
        float fullProgress = 100000F;
        float currentProgress = durationSeconds * 1000;
        if (currentProgress >= fullProgress) {
            currentProgress = fullProgress;
        }
        // Example: 25 s gives 25000 / 100000 = 0.25. With viewWidth 1000, margin 8 and 40 px on
        // each side, the room is 1000 − (16 + 80) = 904, so progressWidth is 226.
        float progress = currentProgress / fullProgress;
        // Reserving 2 × margin plus both paddings makes a full bar put the dot's left edge at
        // viewWidth − paddingRight − 2 × margin. Its right edge then lands exactly on viewWidth −
        // paddingRight.
        this.progressWidth = progress * (this.viewWidth - (this.margin * 2 + (this.paddingLeft + this.paddingRight)));
        // postInvalidate may be called from any thread, so setProgress does not have to run on the
        // UI thread.
        postInvalidate();
        requestLayout();
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // A ValueAnimator built with ofInt hands back a boxed Integer.
        this.alpha = (Integer) animator.getAnimatedValue();
        postInvalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制底色
        this.ringBounds.top = paddingTop;
        // The track is an oval inscribed in a barHeight-tall rectangle, which shows as a thin
        // capsule between the paddings.
        this.ringBounds.right = this.viewWidth - paddingRight;
        this.ringBounds.left = this.paddingLeft;
        this.ringBounds.bottom = paddingTop + barHeight;
        this.ringPath.reset();
        this.ringPath.addOval(this.ringBounds, Path.Direction.CCW);
        canvas.drawPath(this.ringPath, this.fillPaint);

        // 绘制光点
        this.dotBounds.top = paddingTop - (margin / 6);
        this.dotBounds.bottom = ringBounds.bottom + (margin / 6);
        this.dotBounds.left = paddingLeft + progressWidth;
        this.dotBounds.right = dotBounds.left + margin * 2;
        this.dotPath.reset();
        this.dotPath.addOval(dotBounds, Path.Direction.CCW);

        // 绘制辉光
        float mDotArcWidth = getDimen(R.dimen.dp_4);
        // The glow oval spans from x = 0 to 4 dp past the dot and is 8 dp taller than the dot on
        // each side.
        float arcRight = dotBounds.right + mDotArcWidth;
        this.glowBounds.top = dotBounds.top - mDotArcWidth * 2;
        this.glowBounds.bottom = dotBounds.bottom + mDotArcWidth * 2;
        this.glowBounds.left = 0;
        this.glowBounds.right = arcRight;
        this.glowPaint.setAlpha(this.alpha);
        // With useCenter set, a 80° sweep from −40° draws a wedge pointing right from the oval's
        // centre to its right edge near the dot. It is drawn at once, so every path below paints
        // over it.
        canvas.drawArc(this.glowBounds, -40, 80, true, this.glowPaint);

        // 绘制色带
        this.gradientBounds.top = this.ringBounds.top;
        this.gradientBounds.bottom = this.ringBounds.bottom;
        this.gradientBounds.left = this.ringBounds.left;
        // The band stops margin / 2 short of the dot's right edge, so it overlaps the dot.
        this.gradientBounds.right = this.dotBounds.right - margin / 2;
        if (this.fillGradient == null) {
            this.fillGradient = new LinearGradient(0, 0, this.gradientBounds.right,
                    this.gradientBounds.bottom, this.context.getColor(R.color.color_15364E),
                    this.context.getColor(R.color.white), Shader.TileMode.CLAMP);
            this.gradientPaint.setShader(this.fillGradient);
            // Clearing the field right after use makes the null check pass on every draw. A new
            // gradient is therefore built each frame over 0 to the current band's right edge, and
            // the ramp stretches as progress grows.
            this.fillGradient = null;
        }
        this.gradientPath.reset();
        // The 300 px corner radius is far larger than the band's height, so the ends come out
        // fully round.
        this.gradientPath.addRoundRect(this.gradientBounds, 300, 300, Path.Direction.CCW);

        float mOutlineMargin = getDimen(R.dimen.dp_1);
        // The outline is the band grown by 1 dp on every side and blurred, so it reads as a halo.
        this.outlineBounds.top = this.gradientBounds.top - mOutlineMargin;
        this.outlineBounds.bottom = this.gradientBounds.bottom + mOutlineMargin;
        this.outlineBounds.left = this.gradientBounds.left - mOutlineMargin;
        this.outlineBounds.right = this.gradientBounds.right + mOutlineMargin;
        if (this.strokeGradient == null) {
            // This gradient is rebuilt every frame the same way, fading from transparent at the
            // left to cyan toward the band's end.
            this.strokeGradient = new LinearGradient(0, 0, this.outlineBounds.right,
                    this.outlineBounds.bottom, this.context.getColor(R.color.transparent),
                    this.context.getColor(R.color.color_54CEE8), Shader.TileMode.CLAMP);
            this.outlinePaint.setShader(this.strokeGradient);
            this.strokeGradient = null;
        }
        this.outlinePath.reset();
        this.outlinePath.addRoundRect(this.outlineBounds, 20, 20, Path.Direction.CCW);

        // 绘制辉光
        canvas.drawPath(this.glowPath, this.glowPaint);
        // Each later path paints over the earlier ones, so the band ends up on top of the dot and
        // the outline.
        canvas.drawPath(this.outlinePath, this.outlinePaint);
        canvas.drawPath(this.dotPath, this.dotPaint);
        canvas.drawPath(this.gradientPath, this.gradientPaint);
    }
}
