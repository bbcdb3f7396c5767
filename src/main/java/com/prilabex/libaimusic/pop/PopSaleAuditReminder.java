package com.prilabex.libaimusic.pop;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

import com.prilabex.libaimusic.R;

import anim.AnimStyles;
import animator.AnimatorBuilder;
import razerdp.basepopup.BasePopupWindow;

/**
 * @describe :审核提醒
 */
public class PopSaleAuditReminder extends BasePopupWindow {

    public PopSaleAuditReminder(Context context) {
        super(context);
        // Transparent background.
        F(context.getColor(com.prilabex.baselib.R.color.color_trans_0));
        G(true);
        H(true);
    }

    @Override
    public final View x() {
        return q(R.layout.pop_sale_audit_remind);
    }

    /**
     * Uses the shared show style; dismissal uses the matching dismiss style.
     */
    @Override
    public final Animator B() {
        AnimatorBuilder animatorBuilder = new AnimatorBuilder();
        animatorBuilder.setStyle(AnimStyles.showStyle);
        return animatorBuilder.buildShowAnimator();
    }

    @Override
    public final Animator z() {
        AnimatorBuilder animatorBuilder = new AnimatorBuilder();
        animatorBuilder.setStyle(AnimStyles.dismissStyle);
        return animatorBuilder.buildDismissAnimator();
    }

}
