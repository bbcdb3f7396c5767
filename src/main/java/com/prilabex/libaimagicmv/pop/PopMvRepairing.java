/*
 * Shows a one-button notice, layout pop_mv_repairing, that fades in and out over a dimmed
 * background; its button only closes it.
 */
package com.prilabex.libaimagicmv.pop;

import android.animation.Animator;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;

import com.prilabex.libaimagicmv.R;

import razerdp.basepopup.BasePopupWindow;

public class PopMvRepairing extends BasePopupWindow implements View.OnClickListener {
    public PopMvRepairing(Activity context) {
        super(context);
        // dimmed popup background
        setBackgroundColor(context.getColor(com.prilabex.baselib.R.color.color_trans_black_80));
    }

    @Override
    public final Animator onCreateShowAnimator() {
        return AnimationHelper.asAnimator().withAlpha(AlphaConfig.IN).toShow();
    }

    @Override
    public final Animator onCreateDismissAnimator() {
        return AnimationHelper.asAnimator().withAlpha(AlphaConfig.OUT).toDismiss();
    }

    @Override
    public final void onViewCreated(View view) {
        // Kept as a local, because only its click matters and no other method reads it.
        TextView knowText = view.findViewById(R.id.tv_i_know);
        knowText.setOnClickListener(this);
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_mv_repairing);
    }

    /**
     * Only tv_i_know has this listener, so any click reaching here ends in dismiss().
     */
    @Override
    public final void onClick(View v) {
        dismiss();
    }
}
