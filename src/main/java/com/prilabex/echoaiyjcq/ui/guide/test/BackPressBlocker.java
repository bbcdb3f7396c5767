/*
 * Swallows every back press, button or gesture, while registered, because it starts enabled and
 * its handler does nothing.
 */
package com.prilabex.echoaiyjcq.ui.guide.test;

import androidx.activity.OnBackPressedCallback;

public final class BackPressBlocker extends OnBackPressedCallback {
    public BackPressBlocker() {
        super(true);
    }

    @Override
    public final void handleOnBackPressed() {
        // 空实现：过滤物理返回键（含手势）
    }
}
