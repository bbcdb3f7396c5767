package com.prilabex.libaimusic.mgr;

import android.app.Activity;

import app.core.AppBootstrap;

import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.utils.SpConfig;
import com.prilabex.libaimusic.pop.PopUpdateVipCopyright;

public final class VipCopyrightDialogHelper {

    public static void show(final PopUpdateVipCopyright.PayCallback callback) {
        Activity activity = AppBootstrap.getCurrentActivity();
        PopUpdateVipCopyright popup = new PopUpdateVipCopyright(activity);
        popup.payCallback = callback;

        // Type defaults to 0 when unset; for a member, any value outside 1 to 4 leaves the popup's
        // own title unchanged.
        int type = SpConfig.getPrefs().getInt("SP_KEY_USER_VIP_TYPE", 0);
        // Non-members get the expired title whatever the stored type.
        if (AppStateManager.isHadIsVip()) {
            if (type == 1) { //周
                popup.titleView.setText("当前周会员");
            } else if (type == 2) { //月
                popup.titleView.setText("当前月会员");
            } else if (type == 3) { //季
                popup.titleView.setText("当前季度会员");
            } else if (type == 4) { //年
                popup.titleView.setText("当前年会员");
            }
        } else
            popup.titleView.setText("会员已到期");
        popup.showPopupWindow();
    }
}
