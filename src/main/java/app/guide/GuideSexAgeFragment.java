/*
 * First guide step, collecting gender and age. A robot image fades in, then a chain of listeners
 * types text, fades in the radio group, types a second line and reveals the age wheel and two
 * continue options. Gender is written to the stored user bean on each radio change, and either
 * continue option asks the index callback for step 1.
 */
package app.guide;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RadioGroup;

import app.base.BaseBindFragment2;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.echoaiyjcq.databinding.FragmentGuideSexAgeBinding;

public class GuideSexAgeFragment extends BaseBindFragment2<FragmentGuideSexAgeBinding> implements RadioGroup.OnCheckedChangeListener {

    public Handler handler;


    public FunnelReporter audioManager;
    public static final int defaultIndex = 0;

    @Override
    public final void releaseResources() {

    }

    @Override
    public final void refreshUi() {
        // The gender listener is attached here rather than in initView, so gender is saved only
        // for changes made after refreshUi has run.
        viewBinding.radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public final void initView() {
        this.audioManager = FunnelReporter.getInstance();
        handler = new Handler(Looper.getMainLooper());
        // Reports funnel step 1 under funnelId2065.
        audioManager.reportFunnelEvent(1, FunnelReporter.funnelId2065);
        Animation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        fadeInAnimation.setAnimationListener(new SexAgeFadeInListener(GuideSexAgeFragment.this));
        fadeInAnimation.setDuration(300);
        viewBinding.robotImage.setVisibility(View.VISIBLE);
        viewBinding.robotImage.startAnimation(fadeInAnimation);
        viewBinding.secondEditText.setOnPrintCallback(new SexAgePrintCallback(GuideSexAgeFragment.this));
        handler.postDelayed(() -> {
            viewBinding.secondEditText.startPrinting();
        }, 1500);
        viewBinding.numberWheel.populateAdultAges();
        // Sets the wheel's starting entry after the adult ages are filled in, so the default is
        // chosen from the populated list.
        viewBinding.numberWheel.setDefaultValue("20" + "    " + "岁");
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than radioButton's, including -1 when the group is cleared, stores
        // gender 0.
        if (checkedId == viewBinding.radioButton.getId()) {
            AppStateManager.getUserBean().gender = 1;
            AppStateManager.saveUserBean();
        } else {
            AppStateManager.getUserBean().gender = 0;
            AppStateManager.saveUserBean();
        }
    }

    @Override
    public final void onClick(View v) {
        if (v == viewBinding.textView1 || v == viewBinding.textView2) {
            if (AppStateManager.indexCallback != null) {
                AppStateManager.indexCallback.onIndex(1);
            }
        }
    }
}
