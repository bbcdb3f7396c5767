/*
 * Last question of the guide. It reports funnel step 4, gets an ActiveUserReporter from a
 * ViewModelProvider, types an intro and fades in four options. A tap stores the choice in
 * FLAG_THREE, joins FLAG_ONE, FLAG_TWO and FLAG_THREE into an order string, opens
 * GuideAbTestSoulLoadEngineActivity with it and finishes the host activity.
 */
package app.guide;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBindFragment2;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.baselib.widgets.AiBoxPrinterEditText;
import com.prilabex.echoaiyjcq.databinding.FragmentGuidePresentMusicBinding;
import com.prilabex.echoaiyjcq.ui.guide.GuideAbTestSoulLoadEngineActivity;
import com.prilabex.echoaiyjcq.ui.guide.SecondAbTestGuideActivity;
import com.prilabex.echoaiyjcq.vm.ActiveUserReporter;

public class GuidePresentMusicFragment extends BaseBindFragment2<FragmentGuidePresentMusicBinding> {
    /**
     * Assigned in initView, so refreshUi relies on initView having run first, or the report call
     * would hit null.
     */
    public ActiveUserReporter viewModel;
    public FunnelReporter musicManager;
    public Handler handler;
    public static final int initialTab = 0;

    @Override
    public final void releaseResources() {

    }

    @Override
    public final void refreshUi() {
        // Each UI refresh triggers a report through the view model.
        viewModel.report();
    }

    @Override
    public final void initView() {
        musicManager = FunnelReporter.getInstance();
        handler = new Handler(Looper.getMainLooper());
        musicManager.reportFunnelEvent(4, FunnelReporter.funnelId1978);
        ReflectViewModelFactory factory = new ReflectViewModelFactory();
        // Scoped to this fragment, so repeated initView calls on the same fragment get the same
        // ActiveUserReporter instance.
        viewModel = new ViewModelProvider(this, factory).get(ActiveUserReporter.class);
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
                moveUpAnimation.setFillAfter(true);
                // Fill-after holds the container at full alpha after the 1500 ms fade.
                fadeOutAnimation.setFillAfter(true);
                moveUpAnimation.setAnimationListener(new PresentMusicAnimEndListener());
                viewBinding.container.setVisibility(View.VISIBLE);
                viewBinding.container.startAnimation(moveUpAnimation);
            }
        });
        // Printing starts 1500 ms after initView, on the main looper.
        handler.postDelayed(() -> {
            viewBinding.inputText.startPrinting();
        }, 1500);
        viewBinding.firstText.setOnClickListener(this);
        viewBinding.secondText.setOnClickListener(this);
        viewBinding.thirdText.setOnClickListener(this);
        viewBinding.fourthText.setOnClickListener(this);
    }


    @Override
    public final void onClick(View v) {
        if (v == viewBinding.firstText) {
            SecondAbTestGuideActivity.FLAG_THREE = 1;
        } else if (v == viewBinding.secondText) {
            SecondAbTestGuideActivity.FLAG_THREE = 2;
        } else if (v == viewBinding.thirdText) {
            SecondAbTestGuideActivity.FLAG_THREE = 3;
        } else if (v == viewBinding.fourthText) {
            SecondAbTestGuideActivity.FLAG_THREE = 4;
        }
        // Each flag is turned to text and concatenated; for example, FLAG_ONE=2, FLAG_TWO=4 and
        // FLAG_THREE=1 give "241", and with single-digit flags the result is three characters
        // long.
        String orderNum = String.valueOf(SecondAbTestGuideActivity.FLAG_ONE) + String.valueOf(SecondAbTestGuideActivity.FLAG_TWO) + String.valueOf(SecondAbTestGuideActivity.FLAG_THREE);
        Intent secondIntent = new Intent(fragmentActivity, GuideAbTestSoulLoadEngineActivity.class);
        secondIntent.putExtra("orderNum", orderNum);
        // The next activity is started before this one is finished, so the guide closes behind it
        // and back navigation does not return here.
        fragmentActivity.startActivity(secondIntent);
        fragmentActivity.finish();
    }

}
