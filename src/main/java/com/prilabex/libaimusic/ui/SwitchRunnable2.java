package com.prilabex.libaimusic.ui;

import app.core.AppBootstrap;

import android.widget.Toast;

import com.prilabex.libaimusic.widgets.BeltaRaCopyrightProtocol;
import com.prilabex.libmusicmarket.MusicStoreDetailsActivity;
import com.prilabex.personinfolibrary.CustomerServiceActivity;

/**
 * 按类型对目标对象执行对应操作的 Runnable
 */
public final class SwitchRunnable2 implements Runnable {

    public final int type;
    public final Object target;

    public SwitchRunnable2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        // Each caller must pair type with a target of the matching class, or the cast in that case
        // throws ClassCastException.
        switch (type) {
            case 0:
                BeltaRaHistoryFragment.DismissListener dismissListener = (BeltaRaHistoryFragment.DismissListener) target;
                dismissListener.fragment.musicListViewModel.refresh();
                return;
            case 1:
                ((BeltaRaCopyrightProtocol) target).setCbChecked(true);
                return;
            case 2:
                MusicStoreDetailsActivity mainActivity = (MusicStoreDetailsActivity) target;
                mainActivity.hideLoading();
                mainActivity.showServiceQrCode();
                return;
            default:
                // The bridge is an inner class of the customer service page, the current activity.
                Toast.makeText(AppBootstrap.getCurrentActivity(), "正在尝试打开微信，请稍候...", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
