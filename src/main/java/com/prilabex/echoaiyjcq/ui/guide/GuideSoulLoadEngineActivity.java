/*
 * Shows a loading screen of six spinning icons, each beside a label formatted with a model name
 * and a percentage that starts at 0%. initView binds the six spinners, gives them one endless
 * linear rotation and swallows back presses. initData must run after it, because it reads the
 * spinners and mainHandler; it hands each spinner and label to FadeInPairTask and posts
 * SoulLoadProgressTask on the main thread. applyProgress turns a step count into a capped
 * percentage and swaps a spinner for the success image at 100.
 */
package com.prilabex.echoaiyjcq.ui.guide;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.CountIdManager;
import com.prilabex.baselib.utils.StatusBarUtils;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.echoaiyjcq.R;
import com.prilabex.echoaiyjcq.databinding.ActivityGuideSoulLoadEngineBinding;
import com.prilabex.echoaiyjcq.vm.ActiveUserReporter;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.guide.FadeInPairTask;
import app.guide.SoulLoadProgressTask;

import ai.adapter.PlanetAdapter;

/**
 * @description: 灵魂加载引擎
 **/
public class GuideSoulLoadEngineActivity extends BaseBindVmActivity<ActivityGuideSoulLoadEngineBinding> {
    public static final int INITIAL_VALUE = 0;
    /** INITIAL_VALUE under the name the guide fragments read. */
    public static final int IDLE = INITIAL_VALUE;
    /**
     * Created in initView through a reflective factory; initData calls report on it once.
     */
    public ActiveUserReporter viewModel;
    public ImageView firstSpinner, secondSpinner, thirdSpinner, fourthSpinner, fifthSpinner, sixthSpinner;
    /**
     * Main-looper handler created in initView; releaseResources removes everything still queued on
     * it.
     */
    public Handler mainHandler;


    @Override
    public final void releaseResources() {
        // Null until initView runs, so a release before setup skips the cleanup.
        if (mainHandler != null) {
            // A null token removes every pending callback and message, so queued progress work
            // cannot touch views after release.
            mainHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void initData() {
        viewModel.report();
        binding.textView1.setText(getString(R.string.soul_load_progress, "\u5343\u4ebf\u53c2\u6570\u8bed\u8a00\u6a21\u578b\u6b4c\u8bcd\u63a8\u7406\u7ec4\u4ef6", "0%"));
        binding.textView2.setText(getString(R.string.soul_load_progress, "MusicLM \u97f3\u9891\u8bed\u8a00\u6a21\u578b", "0%"));
        binding.textView3.setText(getString(R.string.soul_load_progress, "JukeBox Transformer\u795e\u7ecf\u7f51\u7edc", "0%"));
        binding.textView4.setText(getString(R.string.soul_load_progress, "Stable Audio2.0 \u6f5c\u7a7a\u95f4\u751f\u6210\u6846\u67b6", "0%"));
        binding.textView5.setText(getString(R.string.soul_load_progress, "Lyria RealTime \u5b9e\u65f6\u5149\u8c31\u6269\u6563\u5f15\u64ce", "0%"));
        binding.textView6.setText(getString(R.string.soul_load_progress, "MuseGAN\u591a\u8f68\u5bf9\u6297\u751f\u6210\u7f51\u7edc", "0%"));

        updateSpinnerLabel(firstSpinner, binding.textView1);
        updateSpinnerLabel(secondSpinner, binding.textView2);
        updateSpinnerLabel(thirdSpinner, binding.textView3);
        updateSpinnerLabel(fourthSpinner, binding.textView4);
        updateSpinnerLabel(fifthSpinner, binding.textView5);
        updateSpinnerLabel(sixthSpinner, binding.textView6);

        mainHandler.post(new SoulLoadProgressTask(this));
    }

    @Override
    public final void initView() {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, false);
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        CountIdManager.getInstance().reportFunnelEvent(12, CountIdManager.funnelId2065);
        // Pads the layout by the status bar height, since the bar above is made transparent.
        binding.spaceView.getLayoutParams().height = statusBarHeight;
        mainHandler = new Handler(Looper.getMainLooper());
        viewModel = new ViewModelProvider(this, new ReflectViewModelFactory()).get(ActiveUserReporter.class);
        binding.planetsView.setAdapter(new PlanetAdapter());
        firstSpinner = binding.imageView1;
        secondSpinner = binding.imageView2;
        thirdSpinner = binding.imageView3;
        fourthSpinner = binding.imageView4;
        fifthSpinner = binding.imageView5;
        sixthSpinner = binding.imageView6;
        // One animation object is shared by all six spinners, so they turn in step, one full turn
        // per second, until applyProgress clears a spinner.
        Animation rotation = new RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setDuration(1000L);
        rotation.setRepeatCount(Animation.INFINITE);
        firstSpinner.startAnimation(rotation);
        secondSpinner.startAnimation(rotation);
        thirdSpinner.startAnimation(rotation);
        fourthSpinner.startAnimation(rotation);
        fifthSpinner.startAnimation(rotation);
        sixthSpinner.startAnimation(rotation);
        // Tied to this activity's lifecycle; while it is active, back presses are consumed, so the
        // back key cannot leave the loading screen.
        getOnBackPressedDispatcher().addCallback(this, new ConsumeBackCallback());
    }

    /**
     * runOnUiThread runs the task at once when called on the main thread, and otherwise posts it
     * there.
     */
    public final void updateSpinnerLabel(ImageView spinner, TextView label) {
        runOnUiThread(new FadeInPairTask(spinner, label));
    }


    /**
     * Multiplies progress by 8 and divides by steps, truncating toward zero. For example, progress
     * 25 and steps 2 give 25 times 8 over 2, which is 100, so the spinner stops, shows the success
     * image and 100 is returned. Progress 13 and steps 1 give 104, which also finishes the spinner
     * and is returned as 100.
     */
    public static int applyProgress(GuideSoulLoadEngineActivity activity, int progress, int steps, ImageView show) {
        // 计算进度
        BigDecimal value = CommonUtils.toBigDecimal(progress)
                .multiply(CommonUtils.toBigDecimal(Integer.valueOf(8)))
                .divide(CommonUtils.toBigDecimal(Integer.valueOf(steps)), 0, RoundingMode.DOWN);

        int result = value.intValue();

        // 达到终点（100%）就停止动画
        if (result >= 100) {
            show.clearAnimation();
            show.setImageResource(R.drawable.soul_load_success);
        }
        if (result > 100) {
            result = 100;
        }
        return result;
    }

}
