package com.prilabex.baselib.pop;

import android.app.Activity;
import android.view.View;

import app.core.AppBootstrap;

import com.prilabex.baselib.utils.AppNavigator;
import com.prilabex.baselib.utils.NoUnderlineClickableSpan;
import com.prilabex.libaimusic.pop.PopCopyrightInfo;

public final class CopyrightClickListener extends NoUnderlineClickableSpan {
    @Override
    public final void onClick(View view) {
        if (AppNavigator.getInstance().listener != null) {
            Activity act = AppBootstrap.getCurrentActivity();
            PopCopyrightInfo popCopyrightInfo = new PopCopyrightInfo(act);
            popCopyrightInfo.confirmListener = null;
            // With both buttons hidden, the popup offers no confirm or cancel action of its own
            // and only shows the information.
            popCopyrightInfo.correctButton.setVisibility(View.GONE);
            popCopyrightInfo.cancelButton.setVisibility(View.GONE);
            popCopyrightInfo.showPopupWindow();
        }
    }
}
