/*
 * Runs a six-step guide in one frame container, showing fragments by class and a step label built
 * from the current step and the total of 6. The activity registers itself as
 * AppStateManager.indexCallback; onIndex stores the clamped index and posts MultiActionRunnable
 * with a 500 ms delay, while releaseResources undoes the registration. Back steps one page back
 * except on the last page, shows the robot image only when landing on page 1, and on the first
 * page needs two presses within two seconds to finish.
 */
package com.prilabex.echoaiyjcq.ui.guide;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.utils.StatusBarUtils;
import com.prilabex.echoaiyjcq.R;
import com.prilabex.echoaiyjcq.databinding.ActivitySecondGuideBinding;

import java.util.ArrayList;

import app.guide.CopyrightSaleGuideFragment;
import app.guide.GuideAutoVideoFragment;
import app.guide.GuideChoiceFunFragment;
import app.guide.GuideSexAgeFragment;
import app.guide.MusicModelGuideFragment;
import app.guide.QuestionGuideFragment;

import app.base.BaseBindFragment2;
import app.base.MultiActionRunnable;


import callback.IndexCallback;

/**
 * @description: 引导页面
 **/
public class SecondGuideActivity extends BaseBindVmActivity<ActivitySecondGuideBinding> implements IndexCallback {
    /**
     * Zero-based page shown; written by onIndex and by the back handler.
     */
    public int currentIndex;

    public static final int DEFAULT_FLAG = 0;

    public ArrayList fragmentClasses;
    public Handler handler;

    @Override
    public final void onIndex(int index) {
        currentIndex = index;
        if (currentIndex >= fragmentClasses.size()) {
            currentIndex = fragmentClasses.size() - 1;
        }
        // The runnable gets the index as passed in, not the clamped currentIndex, so an index past
        // the end reaches MultiActionRunnable unchanged.
        handler.postDelayed(new MultiActionRunnable(index, 1, this), 500L);
    }

    @Override
    public final void releaseResources() {
        // Clears the shared slot only while it still points here, so a newer instance's
        // registration survives.
        if (AppStateManager.indexCallback == this) {
            AppStateManager.indexCallback = null;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.imageView) {
            // Routes the image tap through the dispatcher so it acts exactly like the back key.
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public final void initData() {
        binding.imageView.setOnClickListener(this);
    }

    @Override
    public final void initView() {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, false);
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        binding.spacer.getLayoutParams().height = statusBarHeight;
        handler = new Handler(Looper.getMainLooper());
        fragmentClasses = new ArrayList<>();
        // Hidden at start; the back handler later shows it only on page 1.
        binding.robotImageView.setVisibility(View.GONE);
        fragmentClasses.add(GuideSexAgeFragment.class);
        fragmentClasses.add(QuestionGuideFragment.class);
        fragmentClasses.add(GuideAutoVideoFragment.class);
        fragmentClasses.add(CopyrightSaleGuideFragment.class);
        fragmentClasses.add(MusicModelGuideFragment.class);
        fragmentClasses.add(GuideChoiceFunFragment.class);
        binding.imageView.setVisibility(View.INVISIBLE);
        binding.textView.setText(getString(R.string.guide_step, String.valueOf(1), String.valueOf(fragmentClasses.size())));

        AppStateManager.indexCallback = this;
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            public long lastBackPressTime;

            @Override
            public final void handleOnBackPressed() {
                if (currentIndex > 0) {
                    // The last page swallows back and keeps the index.
                    if (currentIndex == fragmentClasses.size() - 1) {
                        return;
                    } else {
                        currentIndex = currentIndex - 1;
                    }
                    if (currentIndex >= fragmentClasses.size()) {
                        currentIndex = fragmentClasses.size() - 1;
                    }
                    showFragment((Class<? extends BaseBindFragment2<?>>) fragmentClasses.get(currentIndex));
                    binding.textView.setText(getString(R.string.guide_step, String.valueOf(currentIndex + 1), String.valueOf(fragmentClasses.size())));
                    // A press from page 2 lands on page 1 and shows the robot image; landing on
                    // any other page hides it.
                    if (currentIndex == 1) {
                        binding.robotImageView.setVisibility(View.VISIBLE);
                    } else {
                        binding.robotImageView.setVisibility(View.GONE);
                    }
                }
                // No return comes before this check, so a press that moves from page 1 to page 0
                // also counts here. In the same call it hides the image button and shows the toast
                // or finishes.
                if (currentIndex == DEFAULT_FLAG) {
                    binding.imageView.setVisibility(View.INVISIBLE);
                    long currentTime = System.currentTimeMillis();
                    // lastBackPressTime starts at 0, so the first press shows the toast. A second
                    // press within two seconds finishes; later presses show the toast again.
                    if (currentTime - lastBackPressTime > 2000L) {
                        lastBackPressTime = currentTime;
                        SecondGuideActivity.this.runOnUiThread(() -> Toast.makeText(SecondGuideActivity.this, "再按一次退出应用", Toast.LENGTH_LONG).show());
                    } else {
                        finish();
                    }
                }
            }
        };
        // 注册返回键回调
        dispatcher.addCallback(callback);
        showFragment((Class<? extends BaseBindFragment2<?>>) fragmentClasses.get(0));
    }

    public final void showFragment(Class<? extends BaseBindFragment2<?>> targetFragmentClass) {
        Bundle bundle = new Bundle();
        // The container id is sent both in the bundle and as the navigation target.
        bundle.putInt("AI_GUIDE_CONTAINER_ID", binding.frameLayout.getId());
        navigateToFragment(getSupportFragmentManager(), targetFragmentClass, binding.frameLayout.getId(), bundle);
    }
}
