/*
 * Runs a guide page of animated text with no video. initView posts a delayed runnable and links
 * three printed lines so that each line's finish registers and starts the next, scrolling to the
 * bottom each time, and the last text then fades in. The first line is started by the end
 * listener, which hides the progress view. Next and skip both ask AppStatusStore's index callback
 * for the page after containerId, which refreshUi reads from the arguments.
 */
package com.prilabex.echoaiyjcq.ui.guide.test;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.activity.UiActionRunnable2;
import androidx.core.widget.NestedScrollView;

import app.base.BaseBindFragment2;
import callback.IndexCallback;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.widgets.AiBoxPrinterEditText;
import com.prilabex.echoaiyjcq.databinding.FragmentGuideCopyrightSaleTestBBinding;

public class GuideCopyrightSaleFragment extends BaseBindFragment2<FragmentGuideCopyrightSaleTestBBinding> {

    /**
     * Position of this page in the guide; next and skip request containerId + 1.
     */
    public int containerId = DEFAULT_CONTAINER_ID;
    public static final int DEFAULT_CONTAINER_ID = 0;
    public Handler handler;
    public NestedScrollView scrollView;

    @Override
    public void initView() {
        // On the main looper, so the runnable posted below runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        FunnelReporter.getInstance().reportFunnelEvent(5, FunnelReporter.funnelId2065);
        scrollView = viewBinding.scrollView;
        // Each next listener is attached only when the previous line finishes, so the lines print
        // in order: first, second, third, then the closing text.
        viewBinding.firstPrinterText.setOnPrintCallback(new AiBoxPrinterEditText.PrintListener() {
            @Override
            public void onPrintFinished() {
                scrollView.fullScroll(View.FOCUS_DOWN);
                viewBinding.secondPrinterText.setOnPrintCallback(new AiBoxPrinterEditText.PrintListener() {

                    @Override
                    public void onPrintFinished() {
                        scrollView.fullScroll(View.FOCUS_DOWN);
                        viewBinding.thirdPrinterText.setOnPrintCallback(new AiBoxPrinterEditText.PrintListener() {

                            @Override
                            public void onPrintFinished() {
                                scrollView.fullScroll(View.FOCUS_DOWN);
                                viewBinding.lastText.setVisibility(View.VISIBLE);
                                // A 1500 ms fade in, with setFillAfter keeping the closing text
                                // visible afterwards.
                                AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
                                alphaAnimation.setDuration(1500);
                                alphaAnimation.setFillAfter(true);
                                viewBinding.lastText.startAnimation(alphaAnimation);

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
        // Runs UiActionRunnable2 with 24 and this fragment 1500 ms later, on the main thread.
        handler.postDelayed(new UiActionRunnable2(24, this), 1500);
        viewBinding.nextButton.setOnClickListener(this);
        viewBinding.skipButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both buttons go to the next page, and nothing happens if no index callback is
        // registered.
        if (v == viewBinding.nextButton) {
            IndexCallback indexCallback = AppStatusStore.indexCallback;
            if (indexCallback != null) {
                indexCallback.onIndex(containerId + 1);
            }
        } else if (v == viewBinding.skipButton) {
            IndexCallback indexCallback = AppStatusStore.indexCallback;
            if (indexCallback != null) {
                indexCallback.onIndex(containerId + 1);
            }
        }
    }

    @Override
    public void refreshUi() {
        // Without arguments, containerId keeps its current value, which starts at 0.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        containerId = bundle.getInt("AI_GUIDE_CONTAINER_ID");
    }

    @Override
    public void releaseResources() {

    }

    /**
     * The loading stage's end listener under the nested name UiActionRunnable2 uses; it does what
     * the top-level CopyrightSaleAnimationEndListener does.
     */
    public static final class CopyrightSaleAnimationEndListener extends callback.AnimatorCallbacks {
        /**
         * Each end event is forwarded here, so both class names behave the same.
         */
        public final com.prilabex.echoaiyjcq.ui.guide.test.CopyrightSaleAnimationEndListener delegate;

        public CopyrightSaleAnimationEndListener(GuideCopyrightSaleFragment fragment) {
            this.delegate = new com.prilabex.echoaiyjcq.ui.guide.test.CopyrightSaleAnimationEndListener(fragment);
        }

        @Override
        public void onAnimationEnd(android.animation.Animator animator) {
            delegate.onAnimationEnd(animator);
        }
    }
}
