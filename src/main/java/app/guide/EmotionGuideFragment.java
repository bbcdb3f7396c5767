/*
 * Guide page that types a printer text 1500 ms after setup and, when the typing finishes, fades in
 * the option layout over 1500 ms. Each of the three option buttons writes its choice, 1, 2 or 3,
 * into the static SecondAbTestGuideActivity.FLAG_ONE, which is shared with that activity. It then
 * reports index 1 through AppStateManager's callback when one is set.
 */
package app.guide;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import app.base.BaseBindFragment2;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.widgets.AiBoxPrinterEditText;
import com.prilabex.echoaiyjcq.databinding.FragmentGuideHadEmotionBinding;
import com.prilabex.echoaiyjcq.ui.guide.SecondAbTestGuideActivity;

//有情绪
public class EmotionGuideFragment extends BaseBindFragment2<FragmentGuideHadEmotionBinding> {


    /**
     * Holds the FunnelReporter singleton fetched in initView. It is used to report funnel event 2
     * when the page is set up.
     */
    public FunnelReporter player;

    public Handler handler;

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void releaseResources() {

    }

    @Override
    public final void initView() {
        player = FunnelReporter.getInstance();
        handler = new Handler(Looper.getMainLooper());
        player.reportFunnelEvent(2, FunnelReporter.funnelId1978);
        viewBinding.printerText.setOnPrintCallback(new AiBoxPrinterEditText.PrintListener() {
            @Override
            public void onPrintFinished() {

                Animation firstAlphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                Animation secondAlphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                firstAlphaAnimation.setDuration(1500);
                secondAlphaAnimation.setDuration(1500);
                // setFillAfter keeps the fade's final, fully opaque state applied after the 1500
                // ms animation ends.
                firstAlphaAnimation.setFillAfter(true);
                secondAlphaAnimation.setFillAfter(true);
                // The attached listener does nothing when the fade ends, so nothing further
                // follows the option layout's fade.
                firstAlphaAnimation.setAnimationListener(new EmptyAnimationListener());

                viewBinding.optionLayout.setVisibility(View.VISIBLE);
                viewBinding.optionLayout.startAnimation(firstAlphaAnimation);
            }

            @Override
            public void onCharPrinted() {


            }


        });
        // Typing starts 1500 ms after setup through the main-looper handler, not straight away.
        handler.postDelayed(() -> viewBinding.printerText.startPrinting(), 1500);
        viewBinding.firstOptionButton.setOnClickListener(this);
        viewBinding.secondOptionButton.setOnClickListener(this);
        viewBinding.thirdOptionButton.setOnClickListener(this);
    }

    @Override
    public final void refreshUi() {

    }

    @Override
    public final void onClick(View v) {
        // The choice is stored before onIndex is called, so FLAG_ONE already holds 1, 2 or 3 when
        // the callback runs. It is stored even when no callback is registered.
        if (v == viewBinding.firstOptionButton) {
            SecondAbTestGuideActivity.FLAG_ONE = 1;
            if (AppStateManager.indexCallback != null) {
                AppStateManager.indexCallback.onIndex(1);
            }
        }
        if (v == viewBinding.secondOptionButton) {
            SecondAbTestGuideActivity.FLAG_ONE = 2;
            if (AppStateManager.indexCallback != null) {
                AppStateManager.indexCallback.onIndex(1);
            }
        }
        if (v == viewBinding.thirdOptionButton) {
            SecondAbTestGuideActivity.FLAG_ONE = 3;
            if (AppStateManager.indexCallback != null) {
                AppStateManager.indexCallback.onIndex(1);
            }
        }
    }
}
