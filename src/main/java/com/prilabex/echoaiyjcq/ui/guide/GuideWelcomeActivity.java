/*
 * Runs the welcome screen. On setup it logs a funnel event, shows the animation view, fades the
 * robot image in over one second and posts a task on the main looper with a 500 ms delay.
 * showCurrentPage animates whichever of three stored layouts currentPage points at, and attaches
 * WelcomeNextPageListener to that animation.
 */
package com.prilabex.echoaiyjcq.ui.guide;

import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

import androidx.activity.k_2;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.utils.CountIdManager;
import com.prilabex.baselib.utils.ViewAnimatorBuilder;
import com.prilabex.echoaiyjcq.databinding.ActivityGuideWelcomeBinding;

import java.util.ArrayList;

import app.guide.WelcomeNextPageListener;

/**
 * @description: 引导页面 欢迎使用
 **/
public class GuideWelcomeActivity extends BaseBindVmActivity<ActivityGuideWelcomeBinding> {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Index into pageLayouts; it must stay between 0 and 2, or the get in showCurrentPage throws.
     */
    public int currentPage = DEFAULT_INDEX;
    public UiHandler handler = new UiHandler(Looper.getMainLooper());
    public ArrayList pageLayouts;
    @Override
    public final void initView() {
        CountIdManager.getInstance().reportFunnelEvent(1, CountIdManager.funnelId1977);
        binding.lottieView.setVisibility(View.VISIBLE);
        // Insertion order sets page order: index 0 is linearLayout2, then linearLayout3, then
        // linearLayout1.
        pageLayouts = new ArrayList<>();
        pageLayouts.add(binding.linearLayout2);
        pageLayouts.add(binding.linearLayout3);
        pageLayouts.add(binding.linearLayout1);
        handler.postDelayed(new k_2(14, this), 500L);

        binding.robotImageView.setVisibility(View.VISIBLE);
        AlphaAnimation animation = new AlphaAnimation(0F, 1F);
        animation.setDuration(1000L);
        binding.robotImageView.startAnimation(animation);
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void releaseResources() {

    }

    public static void showCurrentPage(GuideWelcomeActivity context) {
        context.binding.editText1.setPrintTimeInterval(50);
        LinearLayout currentLayout = (LinearLayout) context.pageLayouts.get(context.currentPage);
        ViewAnimatorBuilder helper = new ViewAnimatorBuilder();
        helper.init(context);
        helper.target = currentLayout;
        // Fades the page from 0 to full opacity over 800 ms, and a 900 ms scale effect follows in
        // the same builder.
        helper.addAlpha(800, 0.0F, 1.0F);
        helper.addScale(900,
                1.0F, 1.2F,
                0.9F, 1.1F,
                1.0F);
        helper.listener = new WelcomeNextPageListener(context);
        // Starts the built animation, whose listener holds this activity.
        helper.playWithDuration(0);
    }

}
