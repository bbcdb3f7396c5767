/*
 * Shows a timed loading screen. A main-looper Handler advances a progress bar from 1 to 100 in
 * uneven steps. It then opens GuideAbTestListenerActivity, forwarding the orderNum extra it
 * received, and finishes. initView starts the ticks, releaseResources drops any pending ones, and
 * the back key is blocked.
 */
package com.prilabex.echoaiyjcq.ui.guide;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import ai.adapter.PlanetAdapter;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.utils.StatusBarUtils;
import com.prilabex.echoaiyjcq.databinding.ActivityGuideAbtestSoulLoadEngineBinding;

public class GuideAbTestSoulLoadEngineActivity extends BaseBindVmActivity<ActivityGuideAbtestSoulLoadEngineBinding> {
    public FunnelReporter musicMgr;
    public static final int IDLE = 0;
    public int progress = 0;
    public Handler handler;

    @Override
    public final void initData() {
    }

    @Override
    public final void releaseResources() {
        // Removes every pending tick, so a released screen never reaches 100 and never starts the
        // next activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void initView() {
        musicMgr = FunnelReporter.getInstance();
        StatusBarUtils.setStatusBarColor(this, 0, false);

        // 获取状态栏高度
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);

        // 设置 spacer 的布局高度
        ViewGroup.LayoutParams params = binding.spacer.getLayoutParams();
        params.height = statusBarHeight;

        handler = new Handler(Looper.getMainLooper());

        binding.soulView.setAdapter(new PlanetAdapter());

        musicMgr.reportFunnelEvent(5, FunnelReporter.funnelId1978);
        // 进度条定时更新
        Runnable progressRunnable = new Runnable() {
            @Override
            public void run() {
                // Each tick adds 1 percent, and the delay before the next tick depends on the
                // value just shown.
                progress++;
                binding.progressBar.setProgress(progress);
                binding.tvProgressNum.setText(progress + "%");

                if (progress == 100) {
                    handler.removeCallbacks(this);
                    String orderNum = getIntent().getStringExtra("orderNum");
                    Intent intent = new Intent(GuideAbTestSoulLoadEngineActivity.this, GuideAbTestListenerActivity.class);
                    intent.putExtra("orderNum", orderNum);
                    startActivity(intent);
                    finish();
                } else {
                    // Delays are 150 ms for 85 to 89, 500 ms for 90 to 94 and 30 ms otherwise. The
                    // whole run takes about 84×30 + 5×150 + 5×500 + 5×30 = 5920 ms, and most of
                    // that time is spent past 85%.
                    if (progress >= 85 && progress < 90)
                        handler.postDelayed(this, 150);
                    else if (progress >= 90 && progress < 95)
                        handler.postDelayed(this, 500);
                    else
                        handler.postDelayed(this, 30);
                }
            }
        };
        handler.post(progressRunnable);

        OnBackPressedDispatcher xiancengActivity = getOnBackPressedDispatcher();
        OnBackPressedCallback gongyuActivity = new SoulLoadBackBlocker();
        xiancengActivity.addCallback(gongyuActivity);
    }
}
