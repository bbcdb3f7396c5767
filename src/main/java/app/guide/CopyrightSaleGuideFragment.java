package app.guide;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.core.widget.NestedScrollView;

import app.base.BaseBindFragment2;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.widgets.AiBoxPrinterEditText;
import com.prilabex.echoaiyjcq.databinding.FragmentGuideCopyrightSaleBinding;

public class CopyrightSaleGuideFragment extends BaseBindFragment2<FragmentGuideCopyrightSaleBinding> {


    public Handler handler;

    public static final int DEFAULT_FLAG = 0;
    public NestedScrollView scrollView;

    @Override
    public final void releaseResources() {

    }

    @Override
    public final void initView() {
        // Main-looper handler whose job in this class is the delayed start of the first printer
        // below.
        handler = new Handler(Looper.getMainLooper());
        FunnelReporter.getInstance().reportFunnelEvent(4, FunnelReporter.funnelId1977);
        scrollView = viewBinding.scrollView;

        Animation animation = new AlphaAnimation(0, 1.0f);
        animation.setAnimationListener(new CopyrightSaleFadeListener(this));
        animation.setDuration(300);
        viewBinding.titleView.setVisibility(View.VISIBLE);
        viewBinding.titleView.startAnimation(animation);

        // Each finish callback attaches the next printer's callback before calling startPrinting,
        // so the callback is in place before that printer can finish.
        viewBinding.firstPrinterText.setOnPrintCallback(new AiBoxPrinterEditText.PrintListener() {
            @Override
            public void onPrintFinished() {

                // Scrolls to the end after each printer finishes, so the newest text stays in view
                // as the content grows.
                scrollView.fullScroll(View.FOCUS_DOWN);

                viewBinding.secondPrinterText.setOnPrintCallback(new AiBoxPrinterEditText.PrintListener() {
                    @Override
                    public void onPrintFinished() {
                        scrollView.fullScroll(View.FOCUS_DOWN);
                        viewBinding.thirdPrinterText.setOnPrintCallback(new AiBoxPrinterEditText.PrintListener() {
                            @Override
                            public void onPrintFinished() {
                                scrollView.fullScroll(View.FOCUS_DOWN);
                                // Final step of the chain: the bottom layout is shown and faded in
                                // over 1500 ms, and setFillAfter keeps the end state applied after
                                // the fade.
                                viewBinding.bottomLayout.setVisibility(View.VISIBLE);
                                Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                                alphaAnimation.setDuration(1500);
                                alphaAnimation.setFillAfter(true);
                                viewBinding.bottomLayout.startAnimation(alphaAnimation);
                            }

                            @Override
                            public void onCharPrinted() {

                            }
                        });
                        viewBinding.thirdPrinterText.startPrinting();

                    }

                    @Override
                    public void onCharPrinted() {
                    }
                });
                viewBinding.secondPrinterText.startPrinting();
            }

            @Override
            public void onCharPrinted() {
            }
        });
        // A 1500 ms delay leaves time for the title fade (300 ms) and the subtitle fade (300 ms),
        // 600 ms in total, to finish before typing starts.
        handler.postDelayed(() -> viewBinding.firstPrinterText.startPrinting(), 1500);
        viewBinding.nextButton.setOnClickListener(this);
        viewBinding.continueButton.setOnClickListener(this);
    }

    @Override
    public final void refreshUi() {

    }

    @Override
    public final void onClick(View v) {
        // Both buttons lead to the same step, index 4. Nothing happens if no callback is
        // registered.
        if (v == viewBinding.nextButton) {
            if (AppStateManager.indexCallback != null) {
                AppStateManager.indexCallback.onIndex(4);
            }
        }
        if (v == viewBinding.continueButton) {
            if (AppStateManager.indexCallback != null) {
                AppStateManager.indexCallback.onIndex(4);
            }
        }
    }
}
