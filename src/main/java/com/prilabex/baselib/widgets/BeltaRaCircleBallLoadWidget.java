/*
 * Shows a fixed loading image that spins without end while the view is attached to a window. The
 * constructor reads the tint and layout size from XML attributes and falls back to 30 dp. Unless
 * the channel is "myautotest", it also builds a one-second linear rotation that repeats forever.
 * Attaching starts that animator and detaching cancels it, and onMeasure always reports the size
 * read at construction.
 */
package com.prilabex.baselib.widgets;

import java.util.Objects;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.prilabex.baselib.R;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.DimensionUtils;
import com.prilabex.baselib.utils.ViewAnimatorBuilder;


/**
 * 转动小球
 */
public class BeltaRaCircleBallLoadWidget extends AppCompatImageView {
    /**
     * Zero is both the default when the attribute is absent and the value that skips tinting
     * below.
     */
    public int tintColor;
    public int width;
    public int height;
    public AnimatorSet spinAnimator;

    public BeltaRaCircleBallLoadWidget(Context context) {
        this(context, null);
    }

    public BeltaRaCircleBallLoadWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeltaRaCircleBallLoadWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final Context _context = Objects.requireNonNull(context);
        new Handler(Looper.getMainLooper());
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BeltaRaCircleBallLoadWidget);
        tintColor = typedArray.getColor(R.styleable.BeltaRaCircleBallLoadWidget_android_tint, 0);
        // getLayoutDimension returns negative values for match_parent (-1) and wrap_content (-2),
        // so both are replaced by 30 dp. An explicit size such as 48dp keeps its pixel value.
        width = typedArray.getLayoutDimension(R.styleable.BeltaRaCircleBallLoadWidget_android_layout_width, DimensionUtils.dpToPx(30));
        if (width < 0) width = DimensionUtils.dpToPx(30);
        height = typedArray.getLayoutDimension(R.styleable.BeltaRaCircleBallLoadWidget_android_layout_height, DimensionUtils.dpToPx(30));
        if (height < 0) height = DimensionUtils.dpToPx(30);
        // TypedArray became AutoCloseable on API 31 (S), so close() is used there and recycle() on
        // older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            typedArray.close();
        else
            typedArray.recycle();
        setImageResource(R.mipmap.looklook_loading_big);
        if (tintColor != 0) {
            setImageTintList(ColorStateList.valueOf(tintColor));
        }
        // On that channel no animator is built and spinAnimator stays null. The null checks in
        // onAttachedToWindow and onDetachedFromWindow rely on this.
        if (!CommonUtils.getChannel().equals("myautotest")){
            ViewAnimatorBuilder animatorBuilder = new ViewAnimatorBuilder();
            animatorBuilder.init(_context);
            animatorBuilder.target = this;
            animatorBuilder.repeatCount = ValueAnimator.INFINITE;
            animatorBuilder.addRotation(1000, 0F, 360F);
            // A linear interpolator keeps the speed constant, so there is no slowdown where each
            // 0–360 turn wraps into the next repeat.
            animatorBuilder.interpolator = new LinearInterpolator();
            // The result is kept so the attach and detach callbacks can start and cancel the same
            // animator.
            spinAnimator = animatorBuilder.play();

        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The animator starts only when it is not already started, so an attach leaves a spin that
        // is already running alone.
        if (spinAnimator != null && !spinAnimator.isStarted()) {
            spinAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (spinAnimator != null) {
            // Cancelling stops the endless rotation once the view leaves the window, and it clears
            // the started state so the next attach starts it again.
            spinAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super is called to satisfy the measure contract, and its result is then replaced by the
        // fixed size, whatever the parent's specs allow.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(this.width, this.height);
    }

}
