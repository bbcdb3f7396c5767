/*
 * Hosts the ten-page questionnaire guide. fragmentClasses lists the pages in order, and
 * showFragment places one into frameLayout, tagged by class name plus index and given the index as
 * AI_GUIDE_CONTAINER_ID. Pages move forward by calling onIndex through
 * AppStateManager.indexCallback, which initView registers and releaseResources clears. The back
 * callback steps one page back, except on index 8, and at index 0 needs two presses within two
 * seconds to finish. Each page change updates the "n/total" title and shows the robot image only
 * on indices 1, 3, 5 and 6.
 */
package com.prilabex.echoaiyjcq.ui.guide.test;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.utils.StatusBarUtils;
import com.prilabex.echoaiyjcq.R;
import com.prilabex.echoaiyjcq.databinding.ActivitySecondGuideBinding;

import java.util.ArrayList;

import app.base.BaseBindFragment2;
import app.guide.GuideChoiceFunFragment;
import app.guide.GuideSexAgeFragment;

public class SecondGuideTestBActivity extends BaseBindVmActivity<ActivitySecondGuideBinding> implements callback.IndexCallback {
    /**
     * Index of the page shown; showFragment reads it, so it must be set before that call.
     */
    public int currentIndex=0;
    public Handler handler;
    public ArrayList<Class<? extends BaseBindFragment2<?>>> fragmentClasses;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onIndex(int index) {
        currentIndex = index;
        // Clamps to the last position, e.g. index 12 with ten pages gives currentIndex 9.
        if (index >= fragmentClasses.size()) {
            currentIndex = fragmentClasses.size() - 1;
        }
        // The switch runs 500 ms later on the main handler; currentIndex is already updated, so
        // showFragment passes the new index in the arguments.
        handler.postDelayed(()-> {
            // Math.min repeats the clamp for the class lookup, since the lambda uses the raw
            // index.
            showFragment(fragmentClasses.get(Math.min(index, fragmentClasses.size() - 1)));
            // 更新标题文本，例如 "1/5", "2/5"
            binding.textView.setText(getString(R.string.guide_ppt, String.valueOf((index + 1)), String.valueOf(fragmentClasses.size())));
            if (index == 1 || index == 3 || index == 5  || index == 6) {
                binding.robotImageView.setVisibility(View.VISIBLE);
            } else {
                binding.robotImageView.setVisibility(View.GONE);
            }
            // Indices 8 and 9 hide the back arrow.
            if (index == 8 || index == 9) {
                binding.imageView.setVisibility(View.INVISIBLE);
            }
        }, 500);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.imageView) {
            // The arrow goes through the dispatcher, so it follows the same rules as the system
            // back button.
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public final void initData() {
        binding.imageView.setOnClickListener(this);
    }

    @Override
    public final void initView() {
        // 状态栏背景透明
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT,false);
        int statusHeight = StatusBarUtils.getStatusBarHeight(this);
        ViewGroup.LayoutParams params = binding.spacer.getLayoutParams();
        // The spacer takes the status bar height so content starts below the transparent bar.
        params.height = statusHeight;
        handler = new Handler(Looper.getMainLooper());
        fragmentClasses = new ArrayList<>();
        binding.robotImageView.setVisibility(View.GONE);
        fragmentClasses.add(GuideSexAgeFragment.class);
        // List order is page order; GuideYesOrNoFragment sits at 1, 3 and 5 and is told apart by
        // the index in its arguments and tag.
        fragmentClasses.add(GuideYesOrNoFragment.class);
        fragmentClasses.add(GuideMusicTypeFragment.class);
        fragmentClasses.add(GuideYesOrNoFragment.class);
        fragmentClasses.add(GuideCopyrightSaleFragment.class);
        fragmentClasses.add(GuideYesOrNoFragment.class);
        fragmentClasses.add(GuideAutoVideoFragment.class);
        fragmentClasses.add(GuideMusicModelFragment.class);
        fragmentClasses.add(GuideAutoVideoFragment2.class);
        fragmentClasses.add(GuideChoiceFunFragment.class);
        binding.imageView.setVisibility(View.INVISIBLE);
        // Initial title reads 1/10.
        binding.textView.setText(getString(R.string.guide_ppt, String.valueOf((DEFAULT_INDEX + 1)), String.valueOf(fragmentClasses.size())));
        //设置回调
        AppStateManager.indexCallback = this;
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            // Time of the last back press at index 0, used for the two-second exit window.
            public long lastBackPressTime = 0L;
            @Override
            public final void handleOnBackPressed() {
                // 双击退出逻辑
                if (currentIndex > 0) {
                    // 索引 8 的页面不处理返回
                    if (currentIndex == 8) {
                        // Back is ignored entirely on index 8.
                        return;
                    }
                    currentIndex--;
                    if (currentIndex >= fragmentClasses.size()) {
                        currentIndex = fragmentClasses.size() - 1;
                    }
                    // Page 0 is not clamped here, because the outer check already requires
                    // currentIndex above 0 before the decrement.
                    showFragment(fragmentClasses.get(currentIndex));
                    // 更新标题文本，例如 "1/5", "2/5"
                    binding.textView.setText(getString(R.string.guide_ppt, String.valueOf((currentIndex + 1)), String.valueOf(fragmentClasses.size())));
                    if (currentIndex == 1 || currentIndex == 3 || currentIndex == 5  || currentIndex == 6) {
                        binding.robotImageView.setVisibility(View.VISIBLE);
                    } else {
                        binding.robotImageView.setVisibility(View.GONE);
                    }
                    if (currentIndex == 8 || currentIndex == 9) {
                        binding.imageView.setVisibility(View.INVISIBLE);
                    }
                }
                // Also reached right after stepping back from 1 to 0, so that same press starts
                // the exit window and shows the toast.
                if (currentIndex==0){
                    binding.imageView.setVisibility(View.INVISIBLE);
                    long currentTime = System.currentTimeMillis();
                    // A first press, or one more than 2000 ms after the last, only records the
                    // time and shows the toast; a second press within 2000 ms finishes.
                    if (currentTime - lastBackPressTime > 2000) {
                        // 第一次按返回键：提示用户再按一次退出
                        lastBackPressTime = currentTime;
                        runOnUiThread(() -> Toast.makeText(SecondGuideTestBActivity.this, "再按一次退出应用", Toast.LENGTH_LONG).show());
                        return;
                    }
                    // 2秒内再次按返回键：退出应用
                    finish();
                }
            }
        });

        // The first page is shown with currentIndex 0, so its tag ends in 0.
        showFragment(fragmentClasses.get(0));
    }

    @Override
    public final void releaseResources() {
        if (handler != null) {
            // Drops pending delayed page switches so none runs after release.
            handler.removeCallbacksAndMessages(null);
        }
        if (AppStateManager.indexCallback == this) {
            AppStateManager.indexCallback = null;
        }
    }

    public final void showFragment(Class<? extends BaseBindFragment2<?>> clazz) {
        Bundle arguments = new Bundle();
        arguments.putInt("AI_GUIDE_CONTAINER_ID", currentIndex);
        // The tag includes the index, so the same class at indices 1, 3 and 5 gets distinct tags.
        String tag = clazz.getName() + currentIndex;
        showFragment(getSupportFragmentManager(), clazz, binding.frameLayout.getId(), arguments,tag);
    }
}
