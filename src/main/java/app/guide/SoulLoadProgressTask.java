/*
 * Self-reposting ticker for the loading screen. Each run advances a shared counter by one, asks
 * the activity for six progress values by passing 10, 8, 9, 12, 15 and 17 with the six spinners,
 * and writes each value as a percentage into one of six labels. It reposts itself on the
 * activity's main handler every 8 ms until the sixth value reaches 100, then opens the main screen
 * and finishes the loading activity.
 */
package app.guide;

import android.app.Activity;
import android.content.Intent;

import app.core.AppBootstrap;
import app.pay2.DeviceHelper;
import com.prilabex.echoaiyjcq.R;
import com.prilabex.echoaiyjcq.databinding.ActivityGuideSoulLoadEngineBinding;
import com.prilabex.echoaiyjcq.ui.MainActivity;
import com.prilabex.echoaiyjcq.ui.guide.GuideSoulLoadEngineActivity;

public final class SoulLoadProgressTask implements Runnable {

    public final GuideSoulLoadEngineActivity activity;
    /**
     * Tick count shared by all six values; it starts at 0, so the first run uses 1.
     */
    public int progress;

    public SoulLoadProgressTask(GuideSoulLoadEngineActivity activity) {
        this.activity = activity;
        progress = 0;
    }

    @Override
    public final void run() {
        int progress3 = ++this.progress;
        // All six calls take the same tick count, so only the numbers passed and the spinners make
        // the values differ.
        int firstProgress = GuideSoulLoadEngineActivity.applyProgress(this.activity, progress3, 10, this.activity.firstSpinner);
        int secondProgress = GuideSoulLoadEngineActivity.applyProgress(this.activity, this.progress, 8, this.activity.secondSpinner);
        int thirdProgress = GuideSoulLoadEngineActivity.applyProgress(this.activity, this.progress, 9, this.activity.thirdSpinner);
        int fourthProgress = GuideSoulLoadEngineActivity.applyProgress(this.activity, this.progress, 12, this.activity.fourthSpinner);
        int fifthProgress = GuideSoulLoadEngineActivity.applyProgress(this.activity, this.progress, 15, this.activity.fifthSpinner);
        int sixthProgress = GuideSoulLoadEngineActivity.applyProgress(this.activity, this.progress, 17, this.activity.sixthSpinner);

        // Logs the sixth value, the one that decides when loading ends.
        DeviceHelper.logDebug("wdc progress6="+sixthProgress);
        ((ActivityGuideSoulLoadEngineBinding) this.activity.binding).textView1.setText(this.activity.getString(R.string.str_first_create, new Object[]{"千亿参数语言模型歌词推理组件", firstProgress + "%"}));
        ((ActivityGuideSoulLoadEngineBinding) this.activity.binding).textView2.setText(this.activity.getString(R.string.str_first_create, new Object[]{"MusicLM 音频语言模型", secondProgress + "%"}));
        ((ActivityGuideSoulLoadEngineBinding) this.activity.binding).textView3.setText(this.activity.getString(R.string.str_first_create, new Object[]{"JukeBox Transformer神经网络", thirdProgress + "%"}));
        ((ActivityGuideSoulLoadEngineBinding) this.activity.binding).textView4.setText(this.activity.getString(R.string.str_first_create, new Object[]{"Stable Audio2.0 潜空间生成框架", fourthProgress + "%"}));
        ((ActivityGuideSoulLoadEngineBinding) this.activity.binding).textView5.setText(this.activity.getString(R.string.str_first_create, new Object[]{"Lyria RealTime 实时光谱扩散引擎", fifthProgress + "%"}));
        ((ActivityGuideSoulLoadEngineBinding) this.activity.binding).textView6.setText(this.activity.getString(R.string.str_first_create, new Object[]{"MuseGAN多轨对抗生成网络", sixthProgress + "%"}));

        // Only the sixth value is checked, so the screen moves on when it reaches 100, whatever
        // the other five show.
        if (sixthProgress >= 100) {
            // Open the main screen from the current top activity
            Activity currentActivity = AppBootstrap.getCurrentActivity();
            // The intent is built from the current top activity, not this one, and carries
            // KEY_FROM_GUIDE=true for MainActivity.
            Intent intent = new Intent(currentActivity, MainActivity.class);
            intent.putExtra("KEY_FROM_GUIDE", true);
            currentActivity.startActivity(intent);
            this.activity.finish();
        } else {
            // Reposting only in this branch stops the loop once the main screen is launched.
            this.activity.mainHandler.postDelayed(this, 8);
        }
    }
}
