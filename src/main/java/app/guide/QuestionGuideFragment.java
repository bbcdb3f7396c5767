/*
 * Guide page that types a question text 1500 ms after setup, then fades in the option layout and,
 * once that fade ends, fades in the animation view. Three check boxes keep a StringBuilder of the
 * selected option texts, one per line, up to date through onCheckedChanged. Tapping a row toggles
 * its check box and goes through the same listener. The next and continue buttons both report
 * index 2 through AppStateManager's callback when one is set.
 */
package app.guide;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.CompoundButton;

import app.base.BaseBindFragment2;
import callback.AnimationEndListener;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.widgets.AiBoxPrinterEditText;
import com.prilabex.echoaiyjcq.databinding.FragmentGuideHadQuestionBinding;

//有疑问
public class QuestionGuideFragment extends BaseBindFragment2<FragmentGuideHadQuestionBinding> implements CompoundButton.OnCheckedChangeListener {


    /**
     * Main-looper handler used to delay the start of typing.
     */
    public Handler handler;

    public static final int DEFAULT_FLAG = 0;


    /**
     * Selected option texts, each followed by a newline, in the order they were checked. For
     * example, checking the third option and then the first gives the third text, a newline, the
     * first text, a newline.
     */
    public StringBuilder selectedText;

    @Override
    public final void releaseResources() {

    }

    @Override
    public final void initView() {
        handler = new Handler(Looper.getMainLooper());
        FunnelReporter.getInstance().reportFunnelEvent(3, FunnelReporter.funnelId1977);
        viewBinding.printerText.setOnPrintCallback(new AiBoxPrinterEditText.PrintListener() {
            @Override
            public void onPrintFinished() {

                Animation firstAlphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                // The second fade is prepared here but started only from the first fade's end
                // listener, so the animation view appears after the option layout has finished
                // fading in.
                AlphaAnimation secondAnimation = new AlphaAnimation(0.0f, 1.0f);
                firstAlphaAnimation.setDuration(1500);
                secondAnimation.setDuration(1500);
                firstAlphaAnimation.setFillAfter(true);
                secondAnimation.setFillAfter(true);
                firstAlphaAnimation.setAnimationListener(new AnimationEndListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // runOnUiThread runs the block at once when already on the main thread and
                        // otherwise posts it there.
                        activity.runOnUiThread(() -> {
                            viewBinding.animationView.setVisibility(View.VISIBLE);
                            viewBinding.animationView.startAnimation(secondAnimation);
                        });
                    }
                });

                viewBinding.optionLayout.setVisibility(View.VISIBLE);
                viewBinding.optionLayout.startAnimation(firstAlphaAnimation);
            }

            @Override
            public void onCharPrinted() {


            }


        });

        // Typing starts 1500 ms after setup through the main-looper handler.
        handler.postDelayed(() -> viewBinding.printerText.startPrinting(), 1500);

        viewBinding.firstOptionCheck.setOnCheckedChangeListener(this);
        viewBinding.secondOptionCheck.setOnCheckedChangeListener(this);
        viewBinding.thirdOptionCheck.setOnCheckedChangeListener(this);

        selectedText = new StringBuilder();

        viewBinding.nextButton.setOnClickListener(this);
        viewBinding.firstOptionRow.setOnClickListener(this);
        viewBinding.secondOptionRow.setOnClickListener(this);
        viewBinding.thirdOptionRow.setOnClickListener(this);
        viewBinding.continueButton.setOnClickListener(this);


    }

    @Override
    public final void refreshUi() {

    }

    /**
     * A checked option appends its text plus a newline. An unchecked option removes the first
     * occurrence of its text and the newline after it, matched by content rather than by position.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The check box's current label is the key, so a box must show the same text when
        // unchecked as when it was checked, or the removal will target the wrong span.
        String text = buttonView.getText().toString();
        if (isChecked) {
            // 如果被勾选，将文本添加到StringBuilder中
            selectedText.append(text).append("\n");
        } else {
            // 如果被取消勾选，从StringBuilder中移除文本
            int start = selectedText.indexOf(text);
            // Example: with "A\nB\n" and B unchecked, indexOf returns 2 and end is 2 + 1 + 1 = 4,
            // so deleting [2, 4) leaves "A\n".
            int end = start + text.length() + 1;
            selectedText.delete(start, end);
        }
    }

    @Override
    public final void onClick(View v) {
        // Next and continue both lead to index 2. Nothing happens if no callback is registered.
        if (v == viewBinding.nextButton) {
            if (AppStateManager.indexCallback != null) {
                AppStateManager.indexCallback.onIndex(2);
            }
        }
        if (v == viewBinding.continueButton) {
            if (AppStateManager.indexCallback != null) {
                AppStateManager.indexCallback.onIndex(2);
            }
        }
        // A row tap flips its check box. setChecked fires onCheckedChanged when the state changes,
        // so selectedText is updated just as for a direct tap on the box.
        if (v == viewBinding.firstOptionRow) {
            viewBinding.firstOptionCheck.setChecked(!viewBinding.firstOptionCheck.isChecked());
        }
        if (v == viewBinding.secondOptionRow) {
            viewBinding.secondOptionCheck.setChecked(!viewBinding.secondOptionCheck.isChecked());
        }
        if (v == viewBinding.thirdOptionRow) {
            viewBinding.thirdOptionCheck.setChecked(!viewBinding.thirdOptionCheck.isChecked());
        }


    }
}
