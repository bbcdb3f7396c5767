/*
 * Handles the end of the first typed line. The radio group is shown and faded in over 1500 ms, and
 * when that fade ends the next text field is given a SexAgeRevealPrintCallback and starts typing.
 */
package app.guide;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import callback.AnimationEndListener;
import com.prilabex.baselib.widgets.AiBoxPrinterEditText;

public final class SexAgePrintCallback implements AiBoxPrinterEditText.PrintListener {

    public final GuideSexAgeFragment owner;

    public SexAgePrintCallback(GuideSexAgeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCharPrinted() {

    }

    @Override
    public void onPrintFinished() {
        owner.viewBinding.radioGroup.setVisibility(View.VISIBLE);
        Animation moveUpAnimation = new AlphaAnimation(0.0f, 1.0f);
        moveUpAnimation.setDuration(1500);
        moveUpAnimation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // The callback is set before startPrinting so that the finish event of this line
                // reaches the reveal step.
                owner.viewBinding.nextEditText.setOnPrintCallback(new SexAgeRevealPrintCallback(owner));
                owner.viewBinding.nextEditText.startPrinting();

            }
        });
        owner.viewBinding.radioGroup.startAnimation(moveUpAnimation);
    }
}
