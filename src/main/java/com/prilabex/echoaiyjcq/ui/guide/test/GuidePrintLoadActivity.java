/*
 * Loading screen of the guide. It reports funnel step 9 and, after two seconds, prints the next
 * step of the center view and reveals the hLayout row. It also starts a progress ticker posted on
 * the outer progress bar and disables the back button for the whole screen.
 */
package com.prilabex.echoaiyjcq.ui.guide.test;

import android.view.View;
import android.widget.TextView;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.widgets.BeltaRaEffectProgressBar;
import com.prilabex.echoaiyjcq.R;
import com.prilabex.echoaiyjcq.databinding.ActivityGuidePrintLoadBinding;
import com.prilabex.echoaiyjcq.widgets.AiGuidePrintLoadView;

public class GuidePrintLoadActivity extends BaseBindVmActivity<ActivityGuidePrintLoadBinding> {
    public static final int DEFAULT_INDEX = 0;
    public AiGuidePrintLoadView printLoadView;
    public TextView percentText;
    public PrintProgressTicker progressRunnable;
    public int containerId = DEFAULT_INDEX;
    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        FunnelReporter.getInstance().reportFunnelEvent(9, FunnelReporter.funnelId2065);
        printLoadView = binding.centerLoadView;
        progressBar = binding.pbOuter;
        percentText = binding.tvStepTip;
        // hLayout keeps its layout visibility until this 2000 ms delay has passed.
        printLoadView.postDelayed(() -> { printLoadView.printNext(); findViewById(R.id.hLayout).setVisibility(View.VISIBLE);}, 2000);
        // 获取 containerId
        containerId = getIntent().getIntExtra("AI_GUIDE_CONTAINER_ID", DEFAULT_INDEX);
        // 启动进度任务
        if (progressRunnable == null) progressRunnable = new PrintProgressTicker(this);
        // Removing any queued ticker first means a repeated initView leaves one ticker running,
        // not two.
        progressBar.removeCallbacks(progressRunnable); // 避免重复启动
        progressBar.post(progressRunnable);
        // 拦截返回键
        getOnBackPressedDispatcher().addCallback(new BackPressBlocker());
    }

    public BeltaRaEffectProgressBar progressBar;

    @Override
    public final void releaseResources() {
    }
}
