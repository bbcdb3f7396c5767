package app.guide;

import android.animation.Animator;
import android.view.View;

import callback.AnimatorCallbacks;

/**
 * When the animator ends, this hides the animation view and then starts typing the first text
 * block.
 */
public final class CopyrightSaleAnimatorListener extends AnimatorCallbacks {
    public final CopyrightSaleGuideFragment fragment;

    public CopyrightSaleAnimatorListener(CopyrightSaleGuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        fragment.viewBinding.animationView.cancelAnimation();
        fragment.viewBinding.animationView.setVisibility(View.GONE);
        fragment.viewBinding.firstPrinterText.startPrinting();
    }
}
