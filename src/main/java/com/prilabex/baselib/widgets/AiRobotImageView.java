/*
 * An image view that shows a robot picture and bobs it up and down without end while it is on
 * screen. The constructor reads the XML layout size, loads the image and builds the looping
 * animator. onAttachedToWindow starts that animator and onDetachedFromWindow cancels it, so the
 * bobAnimator field links the three and is always set before the view can be attached.
 */
package com.prilabex.baselib.widgets;

import java.util.Objects;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.helper.AppUtils;

import com.prilabex.baselib.R;
import com.prilabex.baselib.utils.ViewAnimatorBuilder;

/**
 * 机器人
 */
public class AiRobotImageView extends AppCompatImageView {

    /**
     * Raw android:layout_width from XML, either in pixels or as the MATCH_PARENT or WRAP_CONTENT
     * constant, used with layoutHeight to build this view's own LayoutParams.
     */
    public int layoutWidth;

    public int layoutHeight;

    public AnimatorSet bobAnimator;

    public AiRobotImageView(@NonNull Context context) {
        this(context, null);
    }

    public AiRobotImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AiRobotImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Context viewContext = Objects.requireNonNull(context);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AiRobotImageView);
        // wrap_content and match_parent keep their layout constants. If an attribute is missing, the
        // field keeps 0.
        layoutWidth = typedArray.getLayoutDimension(R.styleable.AiRobotImageView_android_layout_width, layoutWidth);
        layoutHeight = typedArray.getLayoutDimension(R.styleable.AiRobotImageView_android_layout_height, layoutHeight);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            typedArray.close();
        } else {
            typedArray.recycle();
        }
        setLayoutParams(new ViewGroup.LayoutParams(layoutWidth, layoutHeight));
        AppUtils.loadImageSimple(viewContext, this, R.mipmap.guide_robot);
        ViewAnimatorBuilder viewAnimator = new ViewAnimatorBuilder();
        viewAnimator.init(viewContext);
        viewAnimator.target = this;
        // The offsets rise to -20, fall to 10 and come back to 0, so the last frame equals the
        // first and each repeat starts without a jump.
        viewAnimator.addTranslationY(3000, 0f, -5f, -10f, -15f,
                -20f, -15f, -10f, -5f, 0f, 5f, 10f, 5f, 0f);// 根据高度可自己换算下偏移比例
        // The bobbing loops while the view is attached.
        viewAnimator.repeatCount = ValueAnimator.INFINITE;
        viewAnimator.interpolator = new LinearInterpolator();
        // The returned set is kept so the attach and detach callbacks can start and cancel the
        // same animator.
        bobAnimator = viewAnimator.playWithDuration(0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starting only when the set is not yet started keeps a running set from being restarted
        // from its first frame.
        if (!bobAnimator.isStarted()) {
            bobAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach stops the infinite loop for a view that is no longer shown. A
        // cancelled set reports not started, so the next attach starts it again.
        bobAnimator.cancel();
        super.onDetachedFromWindow();
    }

}
