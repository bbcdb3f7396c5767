/*
 * Welcome screen that reports funnel step 0, shows the Lottie view and fades in the robot image
 * over one second. 500 ms later it runs an alpha-and-scale entry animation on the layout picked by
 * currentIndex from a list holding linearLayout2, linearLayout3 and linearLayout1 in that order.
 * WelcomeStepAnimEndListener receives the end of that animation.
 */
package com.prilabex.echoaiyjcq.ui.guide.test;

import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.echoaiyjcq.databinding.ActivityGuideWelcomeTestBBinding;

import java.util.ArrayList;

public class GuideWelcomeTestBActivity extends BaseBindVmActivity<ActivityGuideWelcomeTestBBinding> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Indexes layouts, so 0 selects linearLayout2, not linearLayout1.
     */
    public int currentIndex = 0; // 当前展示的布局索引
    public ArrayList layouts;
    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        FunnelReporter.getInstance().reportFunnelEvent(0, FunnelReporter.funnelId2065);

        binding.lottieView.setVisibility(View.VISIBLE);
        layouts = new ArrayList<LinearLayout>();
        layouts.add(binding.linearLayout2);
        layouts.add(binding.linearLayout3);
        layouts.add(binding.linearLayout1);
        // layouts is filled before this post, so playEntryAnimation never reads an empty list.
        handler.postDelayed(() -> playEntryAnimation(this), 500);

        binding.robotImageView.setVisibility(View.VISIBLE);
        Animation alphaAnim = new android.view.animation.AlphaAnimation(0f, 1f);
        alphaAnim.setDuration(1000);
        // 启动动画
        binding.robotImageView.startAnimation(alphaAnim);
    }

    /**
     * Created during field initialisation on the main looper, so it is ready before initView posts
     * to it.
     */
    public WelcomeHandler handler = new WelcomeHandler(Looper.getMainLooper());

    public static void playEntryAnimation(GuideWelcomeTestBActivity activitySelf) {
        activitySelf.binding.editText3.setPrintTimeInterval(50);
        LinearLayout layout = (LinearLayout) activitySelf.layouts.get(activitySelf.currentIndex);
        com.prilabex.baselib.utils.ViewAnimatorBuilder animatorBuilder = new com.prilabex.baselib.utils.ViewAnimatorBuilder();
        animatorBuilder.init(activitySelf);
        animatorBuilder.target = layout;
        animatorBuilder.addAlpha(800, 0f, 1f); // 透明度动画
        // Scale runs 1.0 to 1.2 to 0.9 to 1.1 and back to 1.0 over 900 ms, a bounce that ends at
        // normal size.
        animatorBuilder.addScale(900, 1.0f, 1.2f, 0.9f, 1.1f, 1.0f); // 缩放动画
        animatorBuilder.listener = new WelcomeStepAnimEndListener(activitySelf); // 动画结束监听
        animatorBuilder.playWithDuration(0); // 启动动画
    }

    @Override
    public final void releaseResources() {
    }
}
