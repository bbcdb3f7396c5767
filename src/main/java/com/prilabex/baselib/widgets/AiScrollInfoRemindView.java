package com.prilabex.baselib.widgets;

import java.util.Objects;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.AppBootstrap;
import app.ui.audio.RemindAnimEndListener;

import com.prilabex.baselib.databinding.LayoutAiScrollInfoRemindViewBinding;
import com.prilabex.baselib.utils.AppNavigator;
import com.prilabex.baselib.utils.DimensionUtils;
import com.prilabex.baselib.utils.ViewAnimatorBuilder;
import com.prilabex.libaimusic.pop.PopCopyrightInfo;

import callback.AnimatorCallbacks;
import callback.CopyrightConfirmListener;

public class AiScrollInfoRemindView extends FrameLayout implements View.OnClickListener {

    public final Context context;

    /**
     * Scroll speed in pixels per millisecond. startMarquee sets it, and its end callback reads it
     * to time the return animation.
     */
    public float pixelsPerDp;

    public static final int DEFAULT_STATE = 0;

    public LayoutAiScrollInfoRemindViewBinding binding;

    /**
     * When true, the popup shows its correction button and divider. It is read at click time, so a
     * change applies from the next tap.
     */
    public boolean showButton;

    /**
     * Handed to each popup created on click as its confirmListener.
     */
    public CopyrightConfirmListener correctListener;

    public void setIsShowButton(boolean show) {
        this.showButton = show;
    }

    public void setOnCorrectListener(CopyrightConfirmListener listener) {
        this.correctListener = listener;
    }

    public TextView infoTextView;

    public AiScrollInfoRemindView(@NonNull Context context) {
        this(context, null);
    }

    public AiScrollInfoRemindView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AiScrollInfoRemindView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = Objects.requireNonNull(context);
        binding = LayoutAiScrollInfoRemindViewBinding.inflate(LayoutInflater.from(this.context), this, false);
        infoTextView = binding.tvInfoRemind;
        setOnClickListener(this);
        addView(binding.getRoot());
        postDelayed(new androidx.activity.UiActionRunnable2(21, this), 1000L);
    }

    public final void startMarquee() {
        // 测量文本宽度
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // The width is unspecified so the text measures at its full single-line width instead of
        // wrapping, and the height is fixed at 26dp.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(DimensionUtils.dpToPx(26), View.MeasureSpec.EXACTLY);
        infoTextView.measure(widthSpec, heightSpec);
        int textWidth = infoTextView.getMeasuredWidth();

        DimensionUtils.dpToPx(27);
        // The speed is chosen so the text travels its own width in 15000 ms. For example, a 3000px
        // line gives 0.2 px per ms.
        pixelsPerDp = textWidth / 15000f;
        ViewAnimatorBuilder animatorBuilder = new ViewAnimatorBuilder();
        animatorBuilder.init(context);
        animatorBuilder.target = infoTextView;
        animatorBuilder.interpolator = new LinearInterpolator();
        ObjectAnimator animator = ObjectAnimator.ofFloat(animatorBuilder.target, "translationX", 0f, -textWidth);
        animator.setDuration(15000);
        // The repeat count comes from the builder's default value, which this method does not
        // change.
        animator.setRepeatCount(animatorBuilder.repeatCount);
        animatorBuilder.animators.add(animator);
        animatorBuilder.listener = new AnimatorCallbacks() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                DimensionUtils.dpToPx(27);
                // 计算新移动范围
                int moveDistance = getResources().getDisplayMetrics().widthPixels;
                infoTextView.getMeasuredWidth();
                // Dividing the screen width by the saved speed keeps the return at the same pace.
                // A 1080px screen at 0.2 px/ms takes 5400 ms. A zero-width text leaves the speed
                // at 0, the division gives infinity, and the int cast turns that into
                // Integer.MAX_VALUE.
                float startX = moveDistance;
                // 计算动画持续时间
                float duration = startX / pixelsPerDp;
                // 文本从屏幕右侧移回原位
                ViewAnimatorBuilder animatorBuilder = new ViewAnimatorBuilder();
                animatorBuilder.init(context);
                animatorBuilder.target = infoTextView;
                animatorBuilder.interpolator = new LinearInterpolator();
                ObjectAnimator returnAnimator = ObjectAnimator.ofFloat(animatorBuilder.target, "translationX", startX, 0f);
                returnAnimator.setDuration((int) duration);
                returnAnimator.setRepeatCount(animatorBuilder.repeatCount);
                animatorBuilder.animators.add(returnAnimator);
                animatorBuilder.listener = new RemindAnimEndListener(AiScrollInfoRemindView.this);
                animatorBuilder.playWithDuration(0);
            }
        };
        animatorBuilder.playWithDuration(0);
    }

    @Override
    public final void onClick(View view) {
        AppNavigator navigator = AppNavigator.getInstance();
        // The flag and the listener are each read once, so the popup is set up from one snapshot
        // of both.
        boolean show = showButton;
        CopyrightConfirmListener listener = correctListener;
        // The click is ignored when navigator.context is null. The popup is attached to the top
        // activity from AppBootstrap, not to this view's context.
        if (navigator.context != null) {
            Activity activity = AppBootstrap.getTopActivity();
            PopCopyrightInfo info = new PopCopyrightInfo(activity);
            info.confirmListener = listener;
            // The button and its divider are toggled together, so the divider never shows without
            // the button.
            if (show) {
                info.correctButton.setVisibility(View.VISIBLE);
                info.correctDivider.setVisibility(View.VISIBLE);
            } else {
                info.correctButton.setVisibility(View.GONE);
                info.correctDivider.setVisibility(View.GONE);
            }
            info.showPopupWindow();
        }
    }

}
