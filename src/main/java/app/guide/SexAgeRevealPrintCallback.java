/*
 * Final reveal of the gender and age step, run when the second line has been typed. The age wheel
 * and its frame appear with a 500 ms fade, the choice layout fades in over 2000 ms, and the two
 * choices get the owner as click listener.
 */
package app.guide;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.prilabex.baselib.widgets.AiBoxPrinterEditText;

public final class SexAgeRevealPrintCallback implements AiBoxPrinterEditText.PrintListener {


    public final GuideSexAgeFragment owner;

    public SexAgeRevealPrintCallback(GuideSexAgeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCharPrinted() {

    }

    @Override
    public void onPrintFinished() {

        // Fade in the age wheel
        Animation wheelAnimation = new AlphaAnimation(0.0f, 1.0f);
        wheelAnimation.setDuration(500);
        owner.viewBinding.numberWheel.setVisibility(View.VISIBLE);
        owner.viewBinding.numberWheelFrame.setVisibility(View.VISIBLE);
        owner.viewBinding.numberWheel.startAnimation(wheelAnimation);

        // Fade in the choices and make them clickable
        Animation textViewsAnimation = new AlphaAnimation(0.0f, 1.0f);
        textViewsAnimation.setDuration(2000);
        owner.viewBinding.textViewsLayout.setVisibility(View.VISIBLE);
        owner.viewBinding.textViewsLayout.startAnimation(textViewsAnimation);
        // Listeners are bound only here, so the choices cannot advance the guide before this
        // reveal runs.
        owner.viewBinding.textView1.setOnClickListener(owner);
        owner.viewBinding.textView2.setOnClickListener(owner);
    }
}
