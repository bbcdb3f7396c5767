package com.prilabex.baselib.pop;

import android.animation.Animator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.x0_2;

import com.prilabex.baselib.R;
import com.prilabex.baselib.base.BaseBindVmActivity;

import anim.AnimatorBuilder;
import animation.PopAnimPresets;

import razerdp.basepopup.BasePopupWindow;

/**
 * Short notice using PopAnimPresets.DEFAULT_CONFIG for both the show and the dismiss animations.
 */
public class PopCountLimitRemind extends BasePopupWindow {
    public static final int DEFAULT_FLAG = 0;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public PopCountLimitRemind(BaseBindVmActivity ctx) {
        super(ctx);
    }

    @Override
    public final Animator B() {
        AnimatorBuilder animatorSet = new AnimatorBuilder();
        animatorSet.withConfig(PopAnimPresets.DEFAULT_CONFIG);
        return animatorSet.toShow();
    }

    @Override
    public final Animator z() {
        AnimatorBuilder animatorSet = new AnimatorBuilder();
        animatorSet.withConfig(PopAnimPresets.DEFAULT_CONFIG);
        return animatorSet.toDismiss();
    }

    @Override
    public final View x() {
        return q(R.layout.pop_count_limit_remind);
    }

    @Override
    public final void I() {
        super.I();
        // x0_2(10, this) runs on the main thread 2000 ms after I().
        handler.postDelayed(new x0_2(10, this), 2000);
    }

}
