/*
 * Consumes every back press while enabled, so registered dispatchers skip default back navigation.
 */
package com.prilabex.echoaiyjcq.ui.guide;

import androidx.activity.OnBackPressedCallback;

public final class LoadEngineBackBlocker extends OnBackPressedCallback {

    // 初始为 true，表示拦截
    public LoadEngineBackBlocker() {
        super(true);
    }

    /**
     * An empty body still consumes the event.
     */
    @Override
    public void handleOnBackPressed() {
        // ✅ 直接屏蔽返回，什么都不做
    }
}
