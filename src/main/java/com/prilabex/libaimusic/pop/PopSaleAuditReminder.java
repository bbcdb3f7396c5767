/*
 * A notice popup inflated from pop_sale_audit_remind with no wired views or callbacks; it fades in
 * and out and closes when the user touches outside it.
 */
package com.prilabex.libaimusic.pop;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

import com.prilabex.libaimusic.R;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.AlphaConfig;
import razerdp.basepopup.BasePopupWindow;

/**
 * @describe :审核提醒
 */
public class PopSaleAuditReminder extends BasePopupWindow {

    public PopSaleAuditReminder(Context context) {
        super(context);
        setBackgroundColor(context.getColor(com.prilabex.baselib.R.color.color_trans_0));
        // Outside dismissal together with outside touchability lets a tap beyond the content close
        // the popup.
        setOutSideDismiss(true);
        setOutSideTouchable(true);
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_sale_audit_remind);
    }

    @Override
    public final Animator onCreateShowAnimator() {
        return AnimationHelper.asAnimator().withAlpha(AlphaConfig.IN).toShow();
    }

    @Override
    public final Animator onCreateDismissAnimator() {
        return AnimationHelper.asAnimator().withAlpha(AlphaConfig.OUT).toDismiss();
    }

}
