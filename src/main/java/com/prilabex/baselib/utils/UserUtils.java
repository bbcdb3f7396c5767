package com.prilabex.baselib.utils;

import com.prilabex.baselib.base.BasePresenter;

/**
 * User helpers: the encoded common "param" the requests carry, and a refresh of the stored user
 * info from the server (GetUserInfoCallback saves it).
 */
public final class UserUtils {

    public static String getParam() {
        return AttributionManager.buildEncryptedCommonInfo();
    }

    public static void refreshUser() {
        BasePresenter.Companion.getUserInfo((userInfo, msg, code) -> {
        });
    }
}
