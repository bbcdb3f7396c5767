/*
 * A card that steps through three guide lines. Each step narrows the title text to zero width,
 * swaps in the next line, then widens it to that line's measured width. Meanwhile the content
 * background's corner radius and gradient pulse using colours from a GuideInfoEntity. printNext
 * advances currentIndex and stops once the last entry is showing. Two seconds after each swap it
 * posts a runnable built from this view. animateGradient reads entry currentIndex - 1, so it is
 * only called after printNext has incremented the index.
 */
package com.prilabex.echoaiyjcq.widgets;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import java.util.Objects;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.d_2;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.prilabex.baselib.entities.GuideInfoEntity;
import com.prilabex.baselib.utils.DimensionUtils;
import com.prilabex.echoaiyjcq.R;
import com.prilabex.echoaiyjcq.databinding.LayoutAiGuidePrintViewBinding;

import callback.AnimatorCallbacks;
import app.pay2.DeviceHelper;

import java.util.ArrayList;
import java.util.List;

public class AiGuidePrintLoadView extends FrameLayout {
    /**
     * Index of the entry whose text is shown. It starts at 0, and only printNext changes it, by
     * one per call, up to size - 1.
     */
    public int currentIndex;
    /**
     * Filled in the constructor with three entries. printNext and animateGradient index it without
     * bounds checks of their own.
     */
    public List<GuideInfoEntity> guideInfoList;
    public LayoutAiGuidePrintViewBinding binding;
    public TextView textView;
    public TextView backgroundView;
    /** The content text whose width MultiActionRunnable's kind 2 sets (the same view as backgroundView). */
    public TextView contentView;

    /** A width animator listener of this view; MultiActionRunnable's kind 2 reaches the view through outer. */
    public final class WidthAnimatorListener {
        public final AiGuidePrintLoadView outer = AiGuidePrintLoadView.this;
    }

    public AiGuidePrintLoadView(Context context) {
        this(context, null);
    }

    public AiGuidePrintLoadView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AiGuidePrintLoadView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        context = Objects.requireNonNull(context);
        // Inflated without attaching; the root is added at the end of the constructor, after the
        // text and background are set.
        binding = LayoutAiGuidePrintViewBinding.inflate(LayoutInflater.from(context), this, false);
        LinearLayoutCompat container = binding.container;
        textView = binding.titleText;
        backgroundView = binding.contentText;
        contentView = backgroundView;

        guideInfoList = new ArrayList<>();
        // 添加引导信息
        guideInfoList.add(new GuideInfoEntity("歌曲旋律更抓耳、更饱满", context.getColor(R.color.LinearBtnColorStart), context.getColor(R.color.LinearBtnColorEnd), context.getColor(R.color.LinearBtnColorStart), context.getColor(R.color.white)));
        guideInfoList.add(new GuideInfoEntity("声音更有故事感和画面感", context.getColor(R.color.LinearMagicButtonColorStart), context.getColor(R.color.white), context.getColor(R.color.LinearMagicButtonColorStart), context.getColor(R.color.push_color)));
        // This entry takes only text. animateGradient never reaches it, because it reads index
        // currentIndex - 1, which is at most 1.
        guideInfoList.add(new GuideInfoEntity("生成速度与质量大幅提升"));

        // 默认背景
        int endColor = guideInfoList.get(0).endColor;
        // Both stops use entry 0's endColor, so the card starts as a solid colour with 12dp
        // corners.
        GradientDrawable gradientDrawable =
                new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{endColor, endColor});
        gradientDrawable.setCornerRadius((float) DimensionUtils.dpToPx(12));
        backgroundView.setBackground(gradientDrawable);

        // 第一条提示词信息
        String firstInfo = guideInfoList.get(0).guideInfo;
        textView.setText(firstInfo);

        addView(binding.rootView);
    }

    // 背景填充渐变
    public static void setGradientBackground(AiGuidePrintLoadView view, int startColor, int endColor) {
        // Each call installs a fresh GradientDrawable, which resets the corner radius to 12dp.
        // Every background set in this class is a GradientDrawable, which the cast in
        // animateGradient relies on.
        view.backgroundView.setBackground(null);
        // 设置渐变背景
        GradientDrawable gradientDrawable =
                new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
        gradientDrawable.setCornerRadius((float) DimensionUtils.dpToPx(12));
        view.backgroundView.setBackground(gradientDrawable);

    }

    public final void animateGradient(final int duration, final boolean isLeftToRight) {

        // With currentIndex 0 this would read index -1 and throw. printNext increments first, so
        // the first step reads entry 0.
        GuideInfoEntity info = guideInfoList.get(currentIndex - 1);

        int startColor = info.startColor;
        int endColor = info.endColor;
        int nextEndColor = info.nextEndColor;
        int initialRadius = DimensionUtils.dpToPx(13);
        int targetRadius = DimensionUtils.dpToPx(100);
        // The radius rises from 13dp to 100dp and falls back to 13dp within one duration.
        ValueAnimator cornerRadiusAnimator = ValueAnimator.ofInt(initialRadius, targetRadius, initialRadius);
        cornerRadiusAnimator.setDuration(duration);
        cornerRadiusAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int newCornerRadius = (int) animation.getAnimatedValue();
                // Posted, so it applies to whatever drawable is the background when it runs,
                // including one just installed by setGradientBackground.
                backgroundView.post(() -> ((GradientDrawable) backgroundView.getBackground()).setCornerRadius(newCornerRadius));
            }
        });
        cornerRadiusAnimator.addListener(new AnimatorCallbacks() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Left-to-right starts with the entry's start-to-end gradient. The other direction
                // shows a solid nextEndColor, which stays after the animation ends.
                if (isLeftToRight) {
                    setGradientBackground(AiGuidePrintLoadView.this, startColor, endColor);
                } else {
                    setGradientBackground(AiGuidePrintLoadView.this, nextEndColor, nextEndColor);

                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (isLeftToRight) {
                    // Left-to-right ends on a solid startColor.
                    setGradientBackground(AiGuidePrintLoadView.this, startColor, startColor);
                }
            }
        });
        cornerRadiusAnimator.start();
    }

    /** printNext under the name TestUiClickListener calls. */
    public final void startAnimation() {
        printNext();
    }

    public final void printNext() {
        // 如果是最后一条信息，则不再执行动画
        if (currentIndex == guideInfoList.size() - 1) {
            DeviceHelper.logInfo("执行完毕");
            return;
        }

        // 获取当前字符串内容
        String currentContent = guideInfoList.get(currentIndex).guideInfo;

        // 设置文本内容
        textView.setText(currentContent);

        // 获取字体宽度
        Paint textPaint = textView.getPaint();
        // Sums the widths as floats and rounds up once at the end. Widths 10.6, 10.6, 10.6
        // give 31.8, used as 32.
        float currentTextWidth = 0;
        float[] widths = new float[currentContent.length()];
        textPaint.getTextWidths(currentContent, widths);
        for (int i = 0; i < widths.length; i++) {
            currentTextWidth += widths[i];
        }

        // Incremented before either animation starts, so the end listener and both animateGradient
        // calls see the new index.
        currentIndex += 1;
        // 执行下一条提示词信息
        String newContent = guideInfoList.get(currentIndex).guideInfo;
        //获取字体宽度
        float newContentWidth = 0;
        float[] newWidths = new float[newContent.length()];
        textPaint.getTextWidths(newContent, newWidths);
        for (int i = 0; i < newWidths.length; i++) {
            newContentWidth += newWidths[i];
        }

        // 移动出场的动画
        ValueAnimator leftMoveAnimator = ValueAnimator.ofInt((int) Math.ceil(currentTextWidth), 0);
        // 设置动画时长
        leftMoveAnimator.setDuration(500);
        // 监听动画
        leftMoveAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int width = (int) animation.getAnimatedValue();
                // Width is applied per frame through post. Reaching 0 hides the old text just
                // before it is replaced.
                textView.post(() -> textView.setWidth(width));
            }
        });
        // Measured with the title's paint before the text changes. Widths summing to 95.2 give
        // 96px.
        int targetWidth = (int) Math.ceil(newContentWidth);
        leftMoveAnimator.addListener(new AnimatorCallbacks() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 设置文本内容
                textView.setText(newContent);
                // Runs in the exit animation's end callback, 500 ms after the step began.
                DeviceHelper.logInfo("新的信息 = " + newContent);
                DeviceHelper.logInfo("新的信息控件宽度 = " + targetWidth);

                // 执行移动动画
                ValueAnimator moveAnimator = ValueAnimator.ofInt(0, targetWidth);
                // 设置动画时长
                moveAnimator.setDuration(500);
                // 监听动画
                moveAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation1) {
                        int newWidth = (int) animation1.getAnimatedValue();
                        // Grows from 0 to targetWidth over 500 ms, revealing the new text.
                        textView.post(() -> textView.setWidth(newWidth));
                    }
                });

                // The second pulse reads the entry just left (currentIndex - 1) and shows its
                // nextEndColor.
                animateGradient(500, false);
                // The 2000 ms delay posted next counts from here, so a step reaches its delayed
                // runnable about 2.5 s after printNext starts.
                moveAnimator.start();

                // 启动定时器，等待 2 秒后执行
                AiGuidePrintLoadView.this.postDelayed(new d_2(24, AiGuidePrintLoadView.this), 2000L);
            }
        });

        // The first pulse and the exit animation both last 500 ms and start together.
        animateGradient(500, true);
        // 启动动画
        leftMoveAnimator.start();
    }

}
