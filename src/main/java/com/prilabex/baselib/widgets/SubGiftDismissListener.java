/*
 * When the subscribe popup closes, this clears the global sub-gift flag and dismisses the gift
 * animation popup that the widget registered as its dismissListener. If no listener is registered,
 * nothing happens and the flag keeps its value.
 */
package com.prilabex.baselib.widgets;

import com.prilabex.baselib.pop.PopSubGiftAnimation;
import com.prilabex.baselib.utils.FuncUsageLimitUtils;

import razerdp.basepopup.BasePopupWindow;

public final class SubGiftDismissListener extends BasePopupWindow.OnDismissListener {
    public final BeltaRaSubGiftAnimWidget widget;

    public SubGiftDismissListener(BeltaRaSubGiftAnimWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onDismiss() {
        BeltaRaSubGiftAnimWidget.OnSubPayPopDismissListener dismissListener = this.widget.dismissListener;
        if (dismissListener != null) {
            PopSubGiftAnimation popSubGiftAnimation =
                    (PopSubGiftAnimation) dismissListener;
            // The flag is cleared before dismiss() is called.
            FuncUsageLimitUtils.isSubGiftShowing = false;
            popSubGiftAnimation.dismiss();
        }
    }
}
