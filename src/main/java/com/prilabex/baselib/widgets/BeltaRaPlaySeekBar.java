/*
 * Draws a playback seek bar: a rounded track, a filled part up to a round thumb, and the current
 * and total time texts below the track. The time setters format the texts and request a layout.
 * onMeasure measures those texts and derives the track width and the time-per-pixel ratio. onDraw
 * places the thumb from dragOffset and stores its bounds, and onTouchEvent hit-tests those bounds
 * and turns finger positions into times with the ratio. Touches therefore give zero or old values
 * until the view has been measured and drawn.
 */
package com.prilabex.baselib.widgets;

import java.util.Objects;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.DimenRes;

import com.prilabex.baselib.R;
import com.prilabex.baselib.utils.CommonUtils;

import app.pay2.DeviceHelper;

public class BeltaRaPlaySeekBar extends View {
    public Paint backgroundPaint;
    public Paint progressPaint;
    public Paint iconPaint;
    /**
     * Distance in px of the thumb centre from its leftmost position; touches and
     * setCurrentTimeAndProgress write it, onDraw reads it.
     */
    public float dragOffset;
    public RectF backgroundRect;
    public RectF progressRect;
    public int seekBarHeight;
    public int iconSize;
    public int trackWidth;
    public long currentTime;
    public long totalTime;
    public TextPaint currentTextPaint;
    public TextPaint totalTextPaint;
    public int textSize;
    public int textColor;
    public int textPaddingTop;
    public int textPaddingBottom;
    public String currentTimeText;
    public String totalTimeText;
    public float[] currentTextWidths;
    public float[] totalTextWidths;
    public int totalTextWidth;
    public int leftPadding;
    public int rightPadding;
    public OnSeekBarDragClickListener dragClickListener;
    public int viewWidth;
    public int backgroundColor;
    public int progressColor;
    public int iconColor;
    /**
     * totalTime / 1000 per pixel of usable track, set in onMeasure; an offset times it gives
     * seconds, and a time in ms divided by it and by 1000 gives an offset.
     */
    public float pixelsPerMillis;
    /**
     * Set on ACTION_DOWN; a press inside the thumb's horizontal span but above or below it sets
     * neither flag.
     */
    public boolean isDraggingThumb;
    public boolean isClickOnTrack;
    public float touchDownX;
    public float touchUpX;
    /**
     * Thumb box from the last onDraw, tested on ACTION_DOWN.
     */
    public float thumbLeft;
    public float thumbTop;
    public float thumbRight;
    public float thumbBottom;

    public BeltaRaPlaySeekBar(Context context) {
        this(context, null);
    }

    public BeltaRaPlaySeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeltaRaPlaySeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        Objects.requireNonNull(context);

        @SuppressLint("CustomViewStyleable")
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BeltaRaPlaySeekBar);

        // Each attribute computes a default first, then lets the XML value override it.
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getDisplayMetrics());
        textSize = typedArray.getDimensionPixelSize(R.styleable.BeltaRaPlaySeekBar_android_textSize, textSize);
        textColor = context.getColor(R.color.color_73736F);
        textColor = typedArray.getColor(R.styleable.BeltaRaPlaySeekBar_android_textColor, textColor);
        textPaddingTop = dimenToPixels(R.dimen.dp_10);
        textPaddingTop = typedArray.getDimensionPixelSize(R.styleable.BeltaRaPlaySeekBar_android_paddingTop, textPaddingTop);
        textPaddingBottom = dimenToPixels(R.dimen.dp_10);
        textPaddingBottom = typedArray.getDimensionPixelSize(R.styleable.BeltaRaPlaySeekBar_android_paddingBottom, textPaddingBottom);
        // Without an explicit paddingTop, layout_marginStart (or 10dp) becomes the text's top
        // spacing; paddingBottom falls back to layout_marginEnd in the same way.
        if (!typedArray.hasValue(R.styleable.BeltaRaPlaySeekBar_android_paddingTop)) {
            textPaddingTop = dimenToPixels(R.dimen.dp_10);
            textPaddingTop = typedArray.getDimensionPixelSize(R.styleable.BeltaRaPlaySeekBar_android_layout_marginStart, textPaddingTop);
        }
        if (!typedArray.hasValue(R.styleable.BeltaRaPlaySeekBar_android_paddingBottom)) {
            textPaddingBottom = dimenToPixels(R.dimen.dp_10);
            textPaddingBottom = typedArray.getDimensionPixelSize(R.styleable.BeltaRaPlaySeekBar_android_layout_marginEnd, textPaddingBottom);
        }
        seekBarHeight = dimenToPixels(R.dimen.dp_4);
        seekBarHeight = typedArray.getDimensionPixelSize(R.styleable.BeltaRaPlaySeekBar_seekBarHeight, seekBarHeight);
        iconSize = dimenToPixels(R.dimen.dp_16);
        iconSize = typedArray.getDimensionPixelSize(R.styleable.BeltaRaPlaySeekBar_seekBarIconSize, iconSize);
        backgroundColor = context.getColor(R.color.color_trans_white_20);
        backgroundColor = typedArray.getColor(R.styleable.BeltaRaPlaySeekBar_seekBarBackgroundColor, backgroundColor);
        progressColor = context.getColor(R.color.color_F6F6F6);
        progressColor = typedArray.getColor(R.styleable.BeltaRaPlaySeekBar_seekBarProgressColor, progressColor);
        iconColor = context.getColor(R.color.color_F6F6F6);
        iconColor = typedArray.getColor(R.styleable.BeltaRaPlaySeekBar_seekBarIconColor, iconColor);
        typedArray.recycle();

        // Runs before the paints exist so both time strings and their width arrays are non-null by
        // the first onMeasure.
        setCurrentTime(0);
        setTotalTime(0);

        currentTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        totalTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        currentTextPaint.setColor(textColor);
        currentTextPaint.setTextSize(textSize);
        totalTextPaint.setColor(textColor);
        totalTextPaint.setTextSize(textSize);
        backgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        backgroundPaint.setStrokeJoin(Paint.Join.ROUND);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is centred on the outline, so the drawn bar extends half of seekBarHeight
        // beyond the rectangle on every side.
        backgroundPaint.setStrokeWidth(seekBarHeight);
        backgroundPaint.setColor(backgroundColor);
        progressPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        progressPaint.setStrokeJoin(Paint.Join.ROUND);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(seekBarHeight);
        progressPaint.setColor(progressColor);
        iconPaint.setStyle(Paint.Style.FILL);
        iconPaint.setColor(iconColor);
        backgroundRect = new RectF();
        progressRect = new RectF();

        // onMeasure subtracts both 8dp sides from the width to get trackWidth.
        rightPadding = leftPadding = dimenToPixels(R.dimen.dp_8);
    }

    private DisplayMetrics getDisplayMetrics() {
        return getResources().getDisplayMetrics();
    }

    public final int dimenToPixels(@DimenRes int dimenId) {
        return (int) getResources().getDimension(dimenId);
    }

    private int getItemMaxHeight() {
        return Math.max(iconSize, textSize);
    }

    /**
     * Changes the number and text only, not dragOffset, so the thumb stays put; touch code sets
     * dragOffset itself. The array is resized because onMeasure fills it with getTextWidths, which
     * requestLayout triggers.
     */
    public final void setCurrentTime(long time) {
        this.currentTime = time;
        currentTimeText = CommonUtils.formatDuration(currentTime);
        currentTextWidths = new float[currentTimeText.length()];

        requestLayout();
        postInvalidate();
    }

    /**
     * Also moves the thumb by inverting the ratio: at ratio 0.1786, time 90000 gives 90000 /
     * 0.1786 / 1000 ≈ 504 px. A zero ratio (no total or not yet measured) puts the thumb at the
     * start.
     */
    public final void setCurrentTimeAndProgress(long time) {
        this.currentTime = time;
        currentTimeText = CommonUtils.formatDuration(currentTime);
        currentTextWidths = new float[currentTimeText.length()];

        dragOffset = pixelsPerMillis > 0 ? (float) currentTime / pixelsPerMillis / 1000 : 0;

        requestLayout();
        postInvalidate();
    }

    /**
     * Returns the ratio from the last onMeasure, not a percentage; zero before the first measure.
     */
    public float getProgressPercent() {
        return pixelsPerMillis;
    }

    public void setOnSeekBarDragClickListener(OnSeekBarDragClickListener listener) {
        this.dragClickListener = listener;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;

        totalTimeText = CommonUtils.formatDuration(totalTime);
        totalTextWidths = new float[totalTimeText.length()];

        requestLayout();
        postInvalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制直线进度条
        float maxHeight = (getItemMaxHeight() / 2f) + textPaddingTop;

        // The track is centred on the line half the tallest item below textPaddingTop; the local
        // rightPadding is the track's right edge, not the field.
        float leftPadding = this.leftPadding;
        float topPadding = maxHeight - (seekBarHeight / 2f);
        float rightPadding = trackWidth + this.leftPadding;
        float bottomPadding = topPadding + seekBarHeight;
        backgroundRect.left = leftPadding;
        backgroundRect.top = topPadding;
        backgroundRect.right = rightPadding;
        backgroundRect.bottom = bottomPadding;
        int round = dimenToPixels(R.dimen.dp_32);
        canvas.drawRoundRect(backgroundRect, round, maxHeight, backgroundPaint);

        // The current time starts three quarters of the left padding in (24 px gives x = 18), and
        // the total time ends three quarters of the right padding before the edge. Both use the
        // same baseline below the track.
        float currentTextX = leftPadding - (this.leftPadding / 4f);
        float currentTextY = getItemMaxHeight() - textSize / 3f + textPaddingTop + bottomPadding;

        canvas.drawText(currentTimeText, currentTextX, currentTextY, currentTextPaint);

        float totalTextX = viewWidth - (totalTextWidth + (this.rightPadding / 4f * 3));
        float totalTextY = getItemMaxHeight() - textSize / 3f + textPaddingTop + bottomPadding;
        canvas.drawText(totalTimeText, totalTextX, totalTextY, totalTextPaint);
        float thumbRadius = iconSize / 2f;
        // thumbInset is a quarter of iconSize. The thumb centre starts thumbInset px right of the
        // track start.
        float thumbInset = thumbRadius / 2f;

        // 绘制拖动圆点
        float progress = this.backgroundRect.left + thumbInset;
        float centerX = progress + dragOffset;
        float centerY = (getItemMaxHeight() / 2f) + textPaddingTop;

        // Clamping keeps the centre on the track: with 24 px padding, iconSize 48 and trackWidth
        // 1032, it stays between 36 and 1068.
        float minCenterX = this.backgroundRect.left + thumbInset;
        float maxCenterX = rightPadding + thumbInset;

        if (centerX >= maxCenterX) {
            centerX = maxCenterX;
        } else if (centerX <= minCenterX) {
            centerX = minCenterX;
        }

        // 计算滑块的最左边、最上面、最右边、最下面的坐标
        thumbLeft = centerX - (iconSize / 2f);
        thumbRight = centerX + (iconSize / 2f);
        thumbTop = centerY - (iconSize / 2f);
        thumbBottom = centerY + (iconSize / 2f);

        // The fill runs from the track start to the clamped thumb centre.
        progressRect.left = this.backgroundRect.left;
        progressRect.top = this.backgroundRect.top;
        progressRect.right = centerX;
        progressRect.bottom = this.backgroundRect.bottom;

        canvas.drawRoundRect(progressRect, round, maxHeight, progressPaint);

        canvas.drawCircle(centerX, centerY, thumbRadius, iconPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the total text's widths are summed; onDraw uses that sum to right-align the total
        // time.
        currentTextPaint.getTextWidths(currentTimeText, currentTextWidths);
        totalTextPaint.getTextWidths(totalTimeText, totalTextWidths);

        totalTextWidth = 0;
        for (float i : currentTextWidths) {
        }

        for (float i : totalTextWidths) {
            totalTextWidth += i;
        }

        kotlin.jvm.internal.SpreadBuilder authInfo = new kotlin.jvm.internal.SpreadBuilder(2);

        authInfo.add(currentTextWidths);
        authInfo.add(totalTextWidths);

        // Height is the tallest item plus both paddings plus textSize: iconSize 48, textSize 36
        // and 30 px paddings give 48 + 96 = 144.
        int maxWidth = getItemMaxHeight();
        int maxHeight = textPaddingTop + textPaddingBottom + textSize;

        int width = MeasureSpec.getSize(widthMeasureSpec);
        viewWidth = width;

        trackWidth = width - (leftPadding + rightPadding);

        // Usable length is the track minus half the icon: totalTime 180000, width 1080, 24 px
        // sides and iconSize 48 give 180 / (1032 - 24) ≈ 0.1786.
        pixelsPerMillis = (totalTime / 1000f) / (trackWidth - (iconSize / 2f));
        setMeasuredDimension(width, maxWidth + maxHeight);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // 记录按下位置的X坐标
            touchDownX = event.getX();
            float touchDownY = event.getY();
            // Horizontal test first; inside the thumb's span a drag starts only if the press is
            // also within its height, and anywhere else counts as a tap on the track.
            if (touchDownX >= thumbLeft && touchDownX <= thumbRight) {
                // 判断是否在滑块范围内
                isDraggingThumb = touchDownY >= thumbTop && touchDownY <= thumbBottom; // 标记拖动进度条按钮
                isClickOnTrack = false;
            } else {
                isClickOnTrack = true; // 标记点击直线进度条
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            // 处理滑动事件
            // 如果在拖动圆点...
            if (isDraggingThumb) {
                // The finger is taken as the thumb centre: x 552 gives 552 - 24 - 24 = 504 and
                // round(504 * 0.1786) * 1000 = 90000, whole seconds only. Out-of-range times keep
                // dragOffset but leave the time and listener unchanged.
                dragOffset = event.getX() - backgroundRect.left - (iconSize / 2f);
                long time = Math.round(dragOffset * pixelsPerMillis) * 1000L;
                if (time >= 0 && time <= totalTime) {
                    setCurrentTime(time);

                    if (dragClickListener != null) {
                        dragClickListener.onDragging();
                    }
                }
                DeviceHelper.logDebug("devnova 拖动进度 progress = " + dragOffset);
            }
        } else if (action == MotionEvent.ACTION_UP) {
            // 处理手指抬起事件
            // 记录抬起位置的X坐标
            touchUpX = event.getX();
            float touchUpY = event.getY();
            // 判断是否点击直线进度条
            if (isClickOnTrack) {
                // A tap uses the raw distance from the track start, without the half-icon shift
                // used while dragging.
                dragOffset = touchUpX - backgroundRect.left;
                long time = Math.round(dragOffset * pixelsPerMillis) * 1000L;
                if (time >= 0 && time <= totalTime) {
                    setCurrentTime(time);
                }
            }

            // Reported on every release, with currentTime even if it did not change.
            if (dragClickListener != null) {
                dragClickListener.onDragFinished(currentTime);
            }

            isDraggingThumb = false;
        } else if (action == MotionEvent.ACTION_CANCEL) {
            // A cancelled gesture clears both flags and reports nothing.
            isDraggingThumb = false;
            isClickOnTrack = false;
        }
        // Consuming every event keeps MOVE and UP coming after DOWN.
        return true;
    }

    /**
     * onDragging fires on each accepted thumb move, onDragFinished on each ACTION_UP.
     */
    public interface OnSeekBarDragClickListener {
        /*** 进行拖动回调 */
        void onDragging();

        /*** 拖动完成回调 */
        void onDragFinished(long currentTime);
    }
}
