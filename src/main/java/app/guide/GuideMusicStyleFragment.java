/*
 * Guide step where the user picks one of four options after an intro is typed out. initView
 * reports a funnel event and waits 1500 ms before printing the intro. When printing finishes, the
 * option container fades in. Each option click stores its position in the shared static FLAG_TWO
 * and asks the registered index callback to move to step 2.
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
import com.prilabex.echoaiyjcq.databinding.FragmentGuideMusicStyleBinding;
import com.prilabex.echoaiyjcq.ui.guide.SecondAbTestGuideActivity;

public class GuideMusicStyleFragment extends BaseBindFragment2<FragmentGuideMusicStyleBinding> {

    /**
     * Main-looper handler created in initView and used to delay the start of the typing effect.
     */
    public Handler handler;
    public FunnelReporter audioManager;

    public static final int defaultIndex = 0;

    @Override
    public final void releaseResources() {

    }

    @Override
    public final void refreshUi() {

    }

    @Override
    public final void initView() {
        this.audioManager = FunnelReporter.getInstance();
        handler = new Handler(Looper.getMainLooper());
        // Reports funnel step 3 under funnelId1978 each time the view is initialised.
        audioManager.reportFunnelEvent(3, FunnelReporter.funnelId1978);
        viewBinding.inputText.setOnPrintCallback(new AiBoxPrinterEditText.PrintListener() {
            @Override
            public void onCharPrinted() {

            }

            @Override
            public void onPrintFinished() {
                Animation moveUpAnimation = new AlphaAnimation(0.0f, 1.0f);
                Animation fadeOutAnimation = new AlphaAnimation(0.0f, 1.0f);
                moveUpAnimation.setDuration(1500);
                fadeOutAnimation.setDuration(1500);
                // Fill-after keeps the container at full alpha once the 1500 ms fade ends, instead
                // of snapping back.
                moveUpAnimation.setFillAfter(true);
                fadeOutAnimation.setFillAfter(true);
                moveUpAnimation.setAnimationListener(new MusicStyleAnimEndListener());
                // The container is made visible before the animation starts, or the fade would not
                // be seen.
                viewBinding.container.setVisibility(View.VISIBLE);
                viewBinding.container.startAnimation(moveUpAnimation);
            }
        });
        handler.postDelayed(() -> {
            viewBinding.inputText.startPrinting();
        }, 1500);
        // All four option views route to onClick below, which tells them apart by reference.
        viewBinding.firstText.setOnClickListener(this);
        viewBinding.secondText.setOnClickListener(this);
        viewBinding.thirdText.setOnClickListener(this);
        viewBinding.fourthText.setOnClickListener(this);
    }


    @Override
    public final void onClick(View v) {
        // Options map to FLAG_TWO values 1 to 4 in order; for example, tapping thirdText stores 3.
        // With no index callback registered, the value is still stored but the guide does not
        // advance.
        if (v == viewBinding.firstText) {
            SecondAbTestGuideActivity.FLAG_TWO = 1;
            if (AppStateManager.indexCallback != null) {
                AppStateManager.indexCallback.onIndex(2);
            }
        } else if (v == viewBinding.secondText) {
            SecondAbTestGuideActivity.FLAG_TWO = 2;
            if (AppStateManager.indexCallback != null) {
                AppStateManager.indexCallback.onIndex(2);
            }
        } else if (v == viewBinding.thirdText) {
            SecondAbTestGuideActivity.FLAG_TWO = 3;
            if (AppStateManager.indexCallback != null) {
                AppStateManager.indexCallback.onIndex(2);
            }
        } else if (v == viewBinding.fourthText) {
            SecondAbTestGuideActivity.FLAG_TWO = 4;
            if (AppStateManager.indexCallback != null) {
                AppStateManager.indexCallback.onIndex(2);
            }
        }
    }

}
