/*
 * Runs a three-step guide in one frame container, swapping fragments by class and showing a step
 * label built from the current step and the total of 3. The activity registers itself as
 * AppStateManager.indexCallback, so onIndex moves it to a page after 500 ms; releaseResources
 * removes that registration. Its back handler steps back one page, ignores back on the last page,
 * and on the first page needs two presses within two seconds to finish.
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

import app.guide.EmotionGuideFragment;
import app.guide.GuideMusicStyleFragment;
import app.guide.GuidePresentMusicFragment;

import app.base.BaseBindFragment2;

import callback.IndexCallback;

/**
 * @description: Ab测试 引导页面
 **/
public class SecondAbTestGuideActivity extends BaseBindVmActivity<ActivitySecondGuideBinding> implements IndexCallback {
    /**
     * Zero-based page shown. It is set by onIndex and by the back handler, and read by the delayed
     * task when that task runs.
     */
    public int currentIndex;
    public ArrayList fragmentClasses;
    public Handler handler;
    public static int FLAG_ONE = 1;
    public static int FLAG_TWO = 1;
    public static int FLAG_THREE = 1;


    @Override
    public final void onIndex(int index) {
        currentIndex = index;
        // Indexes past the end clamp to the last page; with three pages, index 5 becomes 2.
        if (currentIndex >= fragmentClasses.size()) {
            currentIndex = fragmentClasses.size() - 1;
        }
        // The lambda reads currentIndex when it runs, not when posted, so a second onIndex within
        // 500 ms makes both tasks show the newer page.
        handler.postDelayed(() -> {
            showFragment((Class<? extends BaseBindFragment2<?>>) fragmentClasses.get(currentIndex));
            binding.textView.setText(getString(R.string.guide_step, String.valueOf(currentIndex + 1), String.valueOf(fragmentClasses.size())));
        }, 500L);
    }

    @Override
    public final void releaseResources() {
        // Clears the shared slot only if it still points here, so an instance registered later
        // keeps its callback.
        if (AppStateManager.indexCallback == this) {
            AppStateManager.indexCallback = null;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.imageView) {
            // The image acts as a back button by sending the press through the same dispatcher.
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
        fragmentClasses.add(EmotionGuideFragment.class);
        fragmentClasses.add(GuideMusicStyleFragment.class);
        fragmentClasses.add(GuidePresentMusicFragment.class);

        binding.imageView.setVisibility(View.INVISIBLE);
        binding.textView.setText(getString(R.string.guide_step, String.valueOf(1), String.valueOf(fragmentClasses.size())));

        AppStateManager.indexCallback = this;
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            public long lastBackPressTime;

            @Override
            public final void handleOnBackPressed() {
                if (currentIndex > 0) {
                    // On the last page, back is ignored and the index is left unchanged.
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
                    // Returning here keeps a step from page 1 to page 0 from also counting as the
                    // first exit press.
                    return;
                }
                if (currentIndex == 0) {
                    long currentTime = System.currentTimeMillis();
                    // The first press, or one more than two seconds after the last, shows a toast
                    // and records the time; a press within two seconds finishes. lastBackPressTime
                    // starts at 0, so the very first press always shows the toast.
                    if (currentTime - lastBackPressTime > 2000L) {
                        lastBackPressTime = currentTime;
                        SecondAbTestGuideActivity.this.runOnUiThread(() -> Toast.makeText(SecondAbTestGuideActivity.this, "再按一次退出应用", Toast.LENGTH_LONG).show());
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
        // The container id goes both into the bundle and into navigateToFragment as the target.
        bundle.putInt("AI_GUIDE_CONTAINER_ID", binding.frameLayout.getId());
        navigateToFragment(getSupportFragmentManager(), targetFragmentClass, binding.frameLayout.getId(), bundle);
    }
}
